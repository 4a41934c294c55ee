/*
 * Holds one detail response as five lists, of ADInfoBean, AwardListBean, IspopoutBean, ButInfoBean
 * and VipcnInfoBean entries, and each nested class is a flat holder of strings, ints, a double or
 * string lists. Every getter returns the stored field itself and every setter replaces it, with no
 * copying, null checks or defaults, so a list that is read out and then altered is also altered
 * inside the bean. Unlike OtherWorkData, SearchData and the tab classes, neither this class nor
 * its nested classes implement Serializable.
 */
package com.lorsario.android.work.data;

import java.util.List;

public class NewEnjoyWrokDetailBean {


    /**
     * All five lists stay null until their setter runs, so code that reads them must test for null
     * before iterating. An empty list and an absent one are different states.
     */
    private List<ADInfoBean> ADInfo;
    private List<AwardListBean> awardList;
    private List<IspopoutBean> ispopout;
    private List<ButInfoBean> ButInfo;
    private List<VipcnInfoBean> VipcnInfo;


    /**
     * Returns the live list, not a copy, so removing or reordering entries through it changes this
     * bean for every other holder.
     */
    public List<ADInfoBean> getADInfo() {
        return ADInfo;
    }

    public void setADInfo(List<ADInfoBean> ADInfo) {
        this.ADInfo = ADInfo;
    }

    public List<AwardListBean> getAwardList() {
        return awardList;
    }

    public void setAwardList(List<AwardListBean> awardList) {
        this.awardList = awardList;
    }

    public List<IspopoutBean> getIspopout() {
        return ispopout;
    }

    public void setIspopout(List<IspopoutBean> ispopout) {
        this.ispopout = ispopout;
    }

    public List<ButInfoBean> getButInfo() {
        return ButInfo;
    }

    public void setButInfo(List<ButInfoBean> ButInfo) {
        this.ButInfo = ButInfo;
    }

    public List<VipcnInfoBean> getVipcnInfo() {
        return VipcnInfo;
    }

    public void setVipcnInfo(List<VipcnInfoBean> VipcnInfo) {
        this.VipcnInfo = VipcnInfo;
    }

    /**
     * Four String fields, each null until set; no getter here falls back to a default value.
     */
    public static class VipcnInfoBean {

        private String yhname;
        private String yhjjd;
        private String yhimg;
        private String yhgzh;

        public String getYhname() {
            return yhname;
        }

        public void setYhname(String yhname) {
            this.yhname = yhname;
        }

        public String getYhjjd() {
            return yhjjd;
        }

        public void setYhjjd(String yhjjd) {
            this.yhjjd = yhjjd;
        }

        public String getYhimg() {
            return yhimg;
        }

        public void setYhimg(String yhimg) {
            this.yhimg = yhimg;
        }

        public String getYhgzh() {
            return yhgzh;
        }

        public void setYhgzh(String yhgzh) {
            this.yhgzh = yhgzh;
        }
    }

    /**
     * Every int field defaults to 0 on a bean that was never filled, so an unset isbind reads as
     * the first state in its note and an unset isshow reads as hidden.
     */
    public static class ButInfoBean {

        private int isbind;// 0否，1是，点击绑定操作，2 已经绑定成功
        /**
         * appurlid and downurl are stored independently; nothing here checks that a non-zero id
         * comes with a non-null URL.
         */
        private int appurlid;
        private String downurl;
        private int buttontype;
        private int isshow; //0是隐藏，1是显示
        private String buttonname;

        public int getIsbind() {
            return isbind;
        }

        public void setIsbind(int isbind) {
            this.isbind = isbind;
        }

        public int getAppurlid() {
            return appurlid;
        }

        public void setAppurlid(int appurlid) {
            this.appurlid = appurlid;
        }

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public int getButtontype() {
            return buttontype;
        }

        public void setButtontype(int buttontype) {
            this.buttontype = buttontype;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public String getButtonname() {
            return buttonname;
        }

        public void setButtonname(String buttonname) {
            this.buttonname = buttonname;
        }
    }

    /**
     * Wraps a single int; a bean whose setter was never called reports isshow as 0.
     */
    public static class IspopoutBean {

        private int isshow;

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }
    }

    /**
     * Keeps amounts in two forms: showmoney as a double that is ready for arithmetic, and
     * goldmoney and showeggs as Strings that must be parsed before use.
     */
    public static class AwardListBean {


        private int rn;
        private String showeggs;
        private double showmoney;
        /**
         * status and trystatus read 0 when never set, and for status that matches the first value
         * in its note rather than signalling that no value arrived.
         */
        private int status;// 0完成评价     1完成试玩
        private int trystatus; // 1 试玩成功

        /**
         * Null until set; this class enforces no structure on the strings inside.
         */
        private List<String> eventList;
        private String playmemo;
        private String goldmoney;


        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }

        public String getShoweggs() {
            return showeggs;
        }

        public void setShoweggs(String showeggs) {
            this.showeggs = showeggs;
        }

        public double getShowmoney() {
            // Because the field is a primitive double, this never returns null; an unset value
            // reads as 0.0, which cannot be told apart from a real zero amount.
            return showmoney;
        }

        public void setShowmoney(double showmoney) {
            this.showmoney = showmoney;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTrystatus() {
            return trystatus;
        }

        public void setTrystatus(int trystatus) {
            this.trystatus = trystatus;
        }

        public List<String> getEventList() {
            return eventList;
        }

        public void setEventList(List<String> eventList) {
            this.eventList = eventList;
        }

        public String getPlaymemo() {
            return playmemo;
        }

        public void setPlaymemo(String playmemo) {
            this.playmemo = playmemo;
        }

        public String getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(String goldmoney) {
            this.goldmoney = goldmoney;
        }
    }

    /**
     * The widest holder in this file: image and name text, Android and iOS launch identifiers,
     * amounts, sizes and versions kept as Strings, and many int flags, none of them validated or
     * cross-checked.
     */
    public static class ADInfoBean {

        private String imgUrl;//广告图片
        private int showBut;
        private int iswechat;
        private String iosPagename;
        private String iosUrlSchemes;
        /**
         * Typed as Object, so its runtime type is whatever was stored; callers need an instanceof
         * check before casting it to a list or map.
         */
        private Object descriptionList;
        private List<String> warmtipsList; // 计划表,操作要求图片集合
        private String adname;
        private String pagename;
        /**
         * Amounts and sizes are Strings, so they keep the exact text they were set with. They need
         * parsing before any sum or comparison, and parsing fails on null or non-numeric text.
         */
        private String displayMoney;//展示留存总金额
        private String displayEggs;  //展示金蛋数量
        private String appSize;  //APP大小
        private String edition;  //版本
        /**
         * Reached through getUStatus and setUStatus with a capital U. It reads 0 when never set,
         * which is neither of the values listed in its note.
         */
        private int uStatus; // 用户状态, 1 待完成任务卡, 2 待回传、已回传
        private String dialog;
        private int hasstrategy;
        private int showEggsIcon;
        private int limitStatus;

        private int status;
        private String merid;
        /**
         * Exposed as getPlaydata and setPlaydata with a lowercase d, so the accessor names and the
         * field name differ only in case.
         */
        private String playData;
        /**
         * Held as an int, while OtherTabData stores adid as a long; moving a value from there to
         * here needs a narrowing cast.
         */
        private int adid;
        private String playremain;
        private String moneystr;
        private String tasktime;
        private List<String> showMsg;//说明文字

        /**
         * isexclusive and exclusiveUrl are set separately, so a bean can hold 1 with a null
         * exclusiveUrl; code that follows the URL must check it.
         */
        private int isexclusive;  //是否是APP专属试玩任务 0：非专属，1：专属
        private String exclusiveUrl;  //专属试玩任务APP下载地址
        private int isfastaward; //是否是快速奖励0:否，1：是
        public String getPlaydata() {
            return playData;
        }

        public void setPlaydata(String playdata) {
            this.playData = playdata;
        }

        public String getDialog() {
            return dialog;
        }

        public void setDialog(String dialog) {
            this.dialog = dialog;
        }

        public int getHasstrategy() {
            return hasstrategy;
        }

        public void setHasstrategy(int hasstrategy) {
            this.hasstrategy = hasstrategy;
        }

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public String getPlayremain() {
            return playremain;
        }

        public void setPlayremain(String playremain) {
            this.playremain = playremain;
        }

        public String getTasktime() {
            return tasktime;
        }

        public void setTasktime(String tasktime) {
            this.tasktime = tasktime;
        }

        public String getMoneystr() {
            return moneystr;
        }

        public void setMoneystr(String moneystr) {
            this.moneystr = moneystr;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public String getAppSize() {
            return appSize;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public int getShowBut() {
            return showBut;
        }

        public void setShowBut(int showBut) {
            this.showBut = showBut;
        }

        public String getIosPagename() {
            return iosPagename;
        }

        public void setIosPagename(String iosPagename) {
            this.iosPagename = iosPagename;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public int getShowEggsIcon() {
            return showEggsIcon;
        }

        public void setShowEggsIcon(int showEggsIcon) {
            this.showEggsIcon = showEggsIcon;
        }

        public int getLimitStatus() {
            return limitStatus;
        }

        public void setLimitStatus(int limitStatus) {
            this.limitStatus = limitStatus;
        }

        public String getIosUrlSchemes() {
            return iosUrlSchemes;
        }

        public void setIosUrlSchemes(String iosUrlSchemes) {
            this.iosUrlSchemes = iosUrlSchemes;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPagename() {
            return pagename;
        }

        public void setPagename(String pagename) {
            this.pagename = pagename;
        }

        public String getDisplayMoney() {
            return displayMoney;
        }

        public void setDisplayMoney(String displayMoney) {
            this.displayMoney = displayMoney;
        }

        public int getIsexclusive() {
            return isexclusive;
        }

        public void setIsexclusive(int isexclusive) {
            this.isexclusive = isexclusive;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDisplayEggs() {
            return displayEggs;
        }

        public void setDisplayEggs(String displayEggs) {
            this.displayEggs = displayEggs;
        }

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
            this.adid = adid;
        }

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public int getUStatus() {
            return uStatus;
        }

        public void setUStatus(int uStatus) {
            this.uStatus = uStatus;
        }

        /**
         * Returns the raw Object exactly as stored; no conversion happens on read.
         */
        public Object getDescriptionList() {
            return descriptionList;
        }

        public void setDescriptionList(Object descriptionList) {
            this.descriptionList = descriptionList;
        }

        public String getExclusiveUrl() {
            return exclusiveUrl;
        }

        public void setExclusiveUrl(String exclusiveUrl) {
            this.exclusiveUrl = exclusiveUrl;
        }

        public List<String> getShowMsg() {
            return showMsg;
        }

        public void setShowMsg(List<String> showMsg) {
            this.showMsg = showMsg;
        }

        /**
         * Returns the stored list or null, like the other list getters in this class.
         */
        public List<String> getWarmtipsList() {
            return warmtipsList;
        }

        public void setWarmtipsList(List<String> warmtipsList) {
            this.warmtipsList = warmtipsList;
        }
    }
}
