/*
 * Holds one award response as plain mutable state: a status code, a message, one DataBean and four
 * lists of nested beans. Each field has a getter and setter pair that stores or returns the
 * reference unchanged. No method checks, copies or derives anything, so every field keeps the Java
 * default (0 or null) until its setter runs. The outer class and all five nested static classes
 * implement Serializable, which Java serialization needs because the outer object's fields hold
 * the nested beans and lists of them.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes the lists held in its fields, so any list passed to a setter
 * must itself be serializable (an ArrayList is); otherwise writing fails with
 * NotSerializableException.
 */
public class AdAwardMsg implements Serializable {

    /**
     * Stays 0 until setStatus runs; this class gives the code no meaning and puts no range on it.
     */
    private int status;
    /**
     * A single nested object, unlike the four fields below that hold lists; it is null until
     * setData runs.
     */
    private DataBean data;
    private String msg;
    /**
     * None of the list fields has a null guard: each getter returns null if its setter was never
     * called or was given null, so callers must check before iterating.
     */
    private List<CashpopupBean> cashpopup;
    private List<FloatinfoBean> floatinfo;
    private List<NextawardBean> nextaward;
    private List<UserlevelBean> userlevel;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's list.
     */
    public List<CashpopupBean> getCashpopup() {
        return cashpopup;
    }

    public void setCashpopup(List<CashpopupBean> cashpopup) {
        this.cashpopup = cashpopup;
    }

    public List<FloatinfoBean> getFloatinfo() {
        return floatinfo;
    }

    public void setFloatinfo(List<FloatinfoBean> floatinfo) {
        this.floatinfo = floatinfo;
    }

    public List<NextawardBean> getNextaward() {
        return nextaward;
    }

    public void setNextaward(List<NextawardBean> nextaward) {
        this.nextaward = nextaward;
    }

    public List<UserlevelBean> getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(List<UserlevelBean> userlevel) {
        this.userlevel = userlevel;
    }

    /**
     * A static nested class, so it can be created and deserialized without an enclosing AdAwardMsg
     * instance.
     */
    public static class CashpopupBean implements Serializable {
        /**
         * isPopup and awardtype are ints rather than booleans or enums; nothing here limits which
         * values they take.
         */
        private int isPopup;
        /**
         * The amount is kept as a String, so any arithmetic on it needs parsing first;
         * FloatinfoBean holds a field of the same name, also as a String.
         */
        private String awardmoney;
        private int awardtype;

        public int getIsPopup() {
            return isPopup;
        }

        public void setIsPopup(int isPopup) {
            this.isPopup = isPopup;
        }

        public String getAwardmoney() {
            return awardmoney;
        }

        public void setAwardmoney(String awardmoney) {
            this.awardmoney = awardmoney;
        }

        public int getAwardtype() {
            return awardtype;
        }

        public void setAwardtype(int awardtype) {
            this.awardtype = awardtype;
        }
    }

    /**
     * Shares awardmoney and awardtype with CashpopupBean and adds further display Strings; the two
     * classes have no common supertype, so code handling both must read each one separately.
     */
    public static class FloatinfoBean implements Serializable {
        private String extraeggs;
        private String awardmoney;
        private String awardmsg;
        private int awardtype;
        private String showmoney;
        private String showcoupon;

        public String getExtraeggs() {
            return extraeggs;
        }

        public void setExtraeggs(String extraeggs) {
            this.extraeggs = extraeggs;
        }

        public String getAwardmoney() {
            return awardmoney;
        }

        public void setAwardmoney(String awardmoney) {
            this.awardmoney = awardmoney;
        }

        public String getAwardmsg() {
            return awardmsg;
        }

        public void setAwardmsg(String awardmsg) {
            this.awardmsg = awardmsg;
        }

        public int getAwardtype() {
            return awardtype;
        }

        public void setAwardtype(int awardtype) {
            this.awardtype = awardtype;
        }

        public String getShowmoney() {
            return showmoney;
        }

        public void setShowmoney(String showmoney) {
            this.showmoney = showmoney;
        }

        public String getShowcoupon() {
            return showcoupon;
        }

        public void setShowcoupon(String showcoupon) {
            this.showcoupon = showcoupon;
        }
    }
    /**
     * dlevel is the only int here; the money values are Strings, so comparing them numerically
     * needs parsing.
     */
    public static class NextawardBean implements Serializable {

        private String event;
        private String goldmoney;
        private int dlevel;
        private String nextredmoney;

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(String goldmoney) {
            this.goldmoney = goldmoney;
        }

        public int getDlevel() {
            return dlevel;
        }

        public void setDlevel(int dlevel) {
            this.dlevel = dlevel;
        }

        public String getNextredmoney() {
            return nextredmoney;
        }

        public void setNextredmoney(String nextredmoney) {
            this.nextredmoney = nextredmoney;
        }
    }
    /**
     * Two Strings with no checks on their content; both stay null until set.
     */
    public static class UserlevelBean implements Serializable {
        private String imgurl;
        private String click;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }
    }

    /**
     * The widest nested bean: two ints (showType, ispopout) and eleven Strings, all defaulting to
     * 0 or null and none validated.
     */
    public static class DataBean implements Serializable {

        private int showType;
        private String picture;
        private String content;
        /**
         * Because the field is named getmoney, its accessors come out as getGetmoney and
         * setGetmoney; renaming the field alone would not change them.
         */
        private String getmoney;
        private String showImg;
        private String title;
        private String showUrl;
        private String invimgs;
        private String shareimg;
        private String hbimg;
        private int ispopout;
        private String hbtitle;
        private String hbmoneys;

        /**
         * Accessors here are not in field order, which has no effect in Java.
         */
        public int getIspopout() {
            return ispopout;
        }

        public void setIspopout(int ispopout) {
            this.ispopout = ispopout;
        }

        public String getInvimgs() {
            return invimgs;
        }

        public void setInvimgs(String invimgs) {
            this.invimgs = invimgs;
        }

        public String getShareimg() {
            return shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public String getHbimg() {
            return hbimg;
        }

        public void setHbimg(String hbimg) {
            this.hbimg = hbimg;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGetmoney() {
            return getmoney;
        }

        public void setGetmoney(String getmoney) {
            this.getmoney = getmoney;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getHbtitle() {
            return hbtitle;
        }

        public void setHbtitle(String hbtitle) {
            this.hbtitle = hbtitle;
        }

        public String getHbmoneys() {
            return hbmoneys;
        }

        public void setHbmoneys(String hbmoneys) {
            this.hbmoneys = hbmoneys;
        }
    }
}
