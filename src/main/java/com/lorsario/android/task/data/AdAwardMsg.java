/*
 * Holds the result of claiming an ad reward: a data object with texts, image addresses and popup
 * settings, plus a list of cash popup entries and a list of floating award messages. It extends
 * CodeData, so it also carries whatever fields that type defines, and it is Serializable. The
 * classes only store and return values. Most string getters in DataBean replace null with an empty
 * string, while the list getters and the getters of the two entry classes return fields as stored,
 * possibly null.
 */
package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * 广告领取奖励的数据
 */
public class AdAwardMsg extends CodeData implements Serializable {

    private DataBean data;
    /**
     * getCashpopup returns this list as stored, so it is null when no list was set, and the same
     * holds for floatinfo.
     */
    private List<CashpopupBean> cashpopup;
    private List<FloatinfoBean> floatinfo;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * One floating award message: its text, its amount kept as a string, and an integer type code.
     */
    public static class FloatinfoBean {

        private String awardmsg;
        private String awardmoney;
        private int awardtype;

        public String getAwardmsg() {
            return awardmsg;
        }

        public void setAwardmsg(String awardmsg) {
            this.awardmsg = awardmsg;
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
     * One cash popup entry. isPopup and awardtype are plain ints whose meanings are not defined
     * here, and both are 0 when never set.
     */
    public static class CashpopupBean {

        private int isPopup;
        private int awardtype;
        private String awardmoney;

        public int getIsPopup() {
            return isPopup;
        }

        public void setIsPopup(int isPopup) {
            this.isPopup = isPopup;
        }

        public int getAwardtype() {
            return awardtype;
        }

        public void setAwardtype(int awardtype) {
            this.awardtype = awardtype;
        }

        public String getAwardmoney() {
            return awardmoney;
        }

        public void setAwardmoney(String awardmoney) {
            this.awardmoney = awardmoney;
        }
    }

    /**
     * Main payload of the reward result, whose int fields are 0 when never set.
     */
    public static class DataBean {

        private int ispopout;
        private String shareimg;
        private String getmoney;
        private String title;
        private String content;
        private String hbimg;
        private String invimgs;
        private String picture;
        private String hbtitle;
        private int showType;
        private String showImg;
        private String showUrl;

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getShowImg() {
            // Mapping null to "" lets callers test with isEmpty or hand the value to views without
            // a null check, so an unset showImg yields "".
            return showImg == null ? "" : showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getShowUrl() {
            return showUrl == null ? "" : showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        /**
         * Declared among the methods but used like the other fields, and its getter also maps null
         * to "".
         */
        private String hbmoneys;

        public String getHbmoneys() {
            return hbmoneys == null ? "" : hbmoneys;
        }

        public void setHbmoneys(String hbmoneys) {
            this.hbmoneys = hbmoneys;
        }

        public String getHbtitle() {
            return hbtitle == null ? "" : hbtitle;
        }

        public void setHbtitle(String hbtitle) {
            this.hbtitle = hbtitle;
        }

        public String getHbimg() {
            return hbimg == null ? "" : hbimg;
        }

        public void setHbimg(String hbimg) {
            this.hbimg = hbimg;
        }

        /**
         * Unlike the neighbouring string getters, this returns the stored value unchanged, so it
         * can be null.
         */
        public String getGetmoney() {
            return getmoney;
        }

        public void setGetmoney(String getmoney) {
            this.getmoney = getmoney;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getInvimgs() {
            return invimgs == null ? "" : invimgs;
        }

        public void setInvimgs(String invimgs) {
            this.invimgs = invimgs;
        }

        public String getPicture() {
            return picture == null ? "" : picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getShareimg() {
            return shareimg == null ? "" : shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public int getIspopout() {
            return ispopout;
        }

        public void setIspopout(int ispopout) {
            this.ispopout = ispopout;
        }
    }

}
