/*
 * Carries two lists, one of ClockfloatBean and one of AdlistBean, each stored and returned by
 * reference with no null fallback. Both element types are inner (non-static) classes, so every
 * element is tied to an enclosing DKDialogData instance.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class DKDialogData implements Serializable {


    private List<ClockfloatBean> clockfloat;
    private List<AdlistBean> adlist;

    /**
     * Returns the stored list itself, or null if it was never set; there is no empty-list fallback
     * as in AllWorkData.
     */
    public List<ClockfloatBean> getClockfloat() {
        return clockfloat;
    }

    public void setClockfloat(List<ClockfloatBean> clockfloat) {
        this.clockfloat = clockfloat;
    }

    public List<AdlistBean> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<AdlistBean> adlist) {
        this.adlist = adlist;
    }


    /**
     * A non-static inner class: constructing one needs an outer instance (outer.new
     * ClockfloatBean()), and each element holds a hidden reference to that instance. Java
     * serialization of an element therefore also writes the outer object, which works only because
     * DKDialogData is Serializable.
     */
    public class ClockfloatBean implements Serializable {

        private int ctype;
        private String click;
        /**
         * click and iosclick are independent Strings; setting one leaves the other unchanged.
         */
        private String iosclick;
        /**
         * ishow and ctype are ints with no range check here.
         */
        private int ishow;
        private String imgpath;

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getIosclick() {
            return iosclick;
        }

        public void setIosclick(String iosclick) {
            this.iosclick = iosclick;
        }

        public int getIshow() {
            return ishow;
        }

        public void setIshow(int ishow) {
            this.ishow = ishow;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }
    }

    /**
     * Also a non-static inner class, with the same outer-instance requirement and hidden outer
     * reference as ClockfloatBean.
     */
    public class AdlistBean implements Serializable {

        /**
         * adid is an int here but a long in AllWorkData.ListBean.
         */
        private int adid;
        private String adname;
        private String title;
        private int apptemplate;
        private String imgurl;
        private String clicklink;

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
            this.adid = adid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getClicklink() {
            return clicklink;
        }

        public void setClicklink(String clicklink) {
            this.clicklink = clicklink;
        }
    }
}
