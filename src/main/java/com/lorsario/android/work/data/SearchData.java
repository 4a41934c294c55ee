/*
 * Holds a search result as a list of ListBean rows plus a list of banner entries that reuse
 * AllWorkData.AdbannerBean rather than a class of their own. ListBean is a flat mutable record
 * that mixes int flags, String text and amounts, and one double, with a getter and setter for each
 * field and no checks, defaults or copies. Both lists are null until set, and the outer class and
 * ListBean implement Serializable.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class SearchData implements Serializable {

    private List<ListBean> list;
    /**
     * The element type comes from AllWorkData, so any change to AdbannerBean changes what this
     * list holds.
     */
    private List<AllWorkData.AdbannerBean> adbanner;


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<AllWorkData.AdbannerBean> getAdbanner() {
        return adbanner;
    }

    public void setAdbanner(List<AllWorkData.AdbannerBean> adbanner) {
        this.adbanner = adbanner;
    }

    public static class ListBean implements Serializable{


        private int apptemplate;
        private String event;
        private String fastevent;
        private String limitstr;
        private String edition;
        /**
         * iswechat, isexclusive and isfastaward are plain ints that read 0 on a row where they
         * were never set.
         */
        private int iswechat;
        private String showmoney;//展示奖励的余额数值
        private int isexclusive;
        private int isfastaward;
        private int adid;
        private String adname;
        private String imgurl;
        /**
         * dismoney is a double while showmoney and goldeggs are Strings, so only dismoney can be
         * summed or compared without parsing. An unset dismoney reads as 0.0, not null.
         */
        private double dismoney;
        private String intro;
        private String goldeggs;
        private String clicklink;
        /**
         * ustatus is a String here, while ADInfoBean keeps its uStatus as an int. Moving values
         * between them needs Integer.parseInt or String.valueOf, and parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String ustatus;
        private int status;
        /**
         * Stored as given; this class does no sorting or ordering by it.
         */
        private int showorder;
        private int remain;

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public String getEvent() {
            return event;
        }


        public void setEvent(String event) {
            this.event = event;
        }

        public String getShowmoney() {
            return showmoney;
        }

        public void setShowmoney(String showmoney) {
            this.showmoney = showmoney;
        }

        public String getFastevent() {
            return fastevent;
        }

        public void setFastevent(String fastevent) {
            this.fastevent = fastevent;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
            this.adid = adid;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLimitstr() {
            return limitstr;
        }

        public void setLimitstr(String limitstr) {
            this.limitstr = limitstr;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getClicklink() {
            return clicklink;
        }

        public void setClicklink(String clicklink) {
            this.clicklink = clicklink;
        }

        public int getShoworder() {
            return showorder;
        }

        public void setShoworder(int showorder) {
            this.showorder = showorder;
        }

        public double getDismoney() {
            return dismoney;
        }

        public void setDismoney(double dismoney) {
            this.dismoney = dismoney;
        }

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public int getIsexclusive() {
            return isexclusive;
        }

        public void setIsexclusive(int isexclusive) {
            this.isexclusive = isexclusive;
        }

        public String getUstatus() {
            return ustatus;
        }

        public void setUstatus(String ustatus) {
            this.ustatus = ustatus;
        }

        public String getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(String goldeggs) {
            this.goldeggs = goldeggs;
        }
    }
}
