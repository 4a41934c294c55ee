/*
 * Holds the task popup data: an image URL, the task list that GetEggsAdapter displays, and a list
 * of user summaries with gold-egg and cash-box balances. Each ClassifylistBean carries what one
 * row needs. ctype picks the button action, btnstatus gates it, and looktime drives the countdown.
 * mid is reported on tap, and click and tid are forwarded to the host callbacks. All classes are
 * plain getter and setter holders with no checks, so unset ints read as 0 and unset references as
 * null.
 */
package com.lorsario.android.playhall.data;

import java.util.List;

public class EggsDialogBean {

    private String popimgurl;
    /**
     * Its accessors are named getClassifylist and setClassifylist, so code that maps by field name
     * sees tasklist while bean-property code sees classifylist.
     */
    private List<ClassifylistBean> tasklist;
    private List<UserInfoBean> userinfo;

    public List<ClassifylistBean> getClassifylist() {
        return tasklist;
    }

    public void setClassifylist(List<ClassifylistBean> classifylist) {
        this.tasklist = classifylist;
    }

    public List<UserInfoBean> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<UserInfoBean> userinfo) {
        this.userinfo = userinfo;
    }

    public String getPopimgurl() {
        return popimgurl;
    }

    public void setPopimgurl(String popimgurl) {
        this.popimgurl = popimgurl;
    }

    public static class ClassifylistBean {
        private int tid;
        private String title;
        private String content;
        private int ctype;
        private String click;
        private String imgurl;
        /**
         * An unset value defaults to 0, which the adapter treats as an incomplete task: the button
         * stays active, and ctypes 1, 3, 4 and 6 act on tap.
         */
        private int btnstatus ; //1能点击，后台会控制具体判断   2 已领取，不能点击  0未完成 走逻辑跳转到需要完成任务的相关页面
        private String tipmsg;
        /**
         * Passed to AppUtils.buryingPoit before most task actions run.
         */
        private int mid;
        private String btnname;
        /**
         * The adapter only starts its countdown when ctype is 3 and this value is above zero. Zero
         * or a negative value shows the button at once.
         */
        private int looktime; //可观看广告时间

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getBtnstatus() {
            return btnstatus;
        }

        public void setBtnstatus(int btnstatus) {
            this.btnstatus = btnstatus;
        }

        public String getTipmsg() {
            return tipmsg;
        }

        public void setTipmsg(String tipmsg) {
            this.tipmsg = tipmsg;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getBtnname() {
            return btnname;
        }

        public void setBtnname(String btnname) {
            this.btnname = btnname;
        }

        public int getLooktime() {
            return looktime;
        }

        public void setLooktime(int looktime) {
            this.looktime = looktime;
        }
    }

    public static class UserInfoBean {

        private String mobileno;
        /**
         * Both balances are long, like the goldeggs amount in the EggsListData records.
         */
        private long goldeggs;
        private long cashbox;

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public long getCashbox() {
            return cashbox;
        }

        public void setCashbox(long cashbox) {
            this.cashbox = cashbox;
        }
    }
}
