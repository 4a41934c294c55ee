/*
 * Holds four lists of nested record types as plain mutable state: other code fills them through
 * the setters and reads them back through the getters. Nothing here validates, derives or links
 * one list to another. No constructor is declared, so a new instance has every list null until its
 * setter runs, and readers must check for that before iterating. The outer class and all four
 * nested classes implement Serializable, so a fully populated instance can go through Java object
 * serialization in one piece.
 */
package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field here or in a nested class therefore makes previously serialized copies fail to
 * read back with InvalidClassException.
 */
public class MyWithDrawData implements Serializable {


    /**
     * Each list field holds exactly the reference its setter was given, with no copy. Later
     * changes the caller makes to that list show through the getter, and a null passed in stays
     * null.
     */
    private List<ActinfoBean> actinfo;
    private List<SelectMoneyBean> selectMoney;
    private List<UserinfoBean> userinfo;
    /**
     * The element types of the four lists are distinct nested classes. SelectMoneyBean and
     * ActselectMoney share several field names but have no common supertype, so one cannot stand
     * in for the other.
     */
    private List<ActselectMoney> actselectMoney;

    /**
     * Returns the stored reference itself, which is null if setActinfo was never called.
     */
    public List<ActinfoBean> getActinfo() {
        return actinfo;
    }

    /**
     * Replaces the whole list rather than merging into it; passing null clears it.
     */
    public void setActinfo(List<ActinfoBean> actinfo) {
        this.actinfo = actinfo;
    }

    public List<SelectMoneyBean> getSelectMoney() {
        return selectMoney;
    }

    public void setSelectMoney(List<SelectMoneyBean> selectMoney) {
        this.selectMoney = selectMoney;
    }

    public List<UserinfoBean> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<UserinfoBean> userinfo) {
        this.userinfo = userinfo;
    }

    public List<ActselectMoney> getActselectMoney() {
        return actselectMoney;
    }

    public void setActselectMoney(List<ActselectMoney> actselectMoney) {
        this.actselectMoney = actselectMoney;
    }

    /**
     * Static nested, so instances exist without an outer object and serialize on their own. It
     * must keep implementing Serializable, or serializing an outer instance that holds one throws
     * NotSerializableException.
     */
    public static class ActinfoBean implements Serializable {
        private String imgurl;
        private String title;
        /**
         * ctype defaults to 0 when never set, so a stored 0 cannot be told apart from an unset
         * value.
         */
        private int ctype;
        private String tip;
        private String click;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getClick() {
            return click;
        }

        /**
         * Stores the string as given; no format check is made on it.
         */
        public void setClick(String click) {
            this.click = click;
        }
    }


    /**
     * The largest record here, mixing ints, Strings, doubles and one long. Every field starts at
     * its Java default (0, 0.0 or null) until its setter runs.
     */
    public static class UserinfoBean implements Serializable {
        private int adflux;
        private int onecash;
        /**
         * The fields with an is prefix here are ints rather than booleans. They can hold any int
         * value, default to 0, and callers decide which values count as set.
         */
        private int istoday;
        private int newdaily;
        private String codetitle;
        private String codedes;
        private String codeurl;
        private String mobileno;
        private int iswithdraw;
        /**
         * totalmoney, challenge and totalgold are double, so they carry fractions with binary
         * rounding. goldmoney is a whole-number long, so moving a value between them needs an
         * explicit cast or rounding step; for example, (long) 2.99 gives 2.
         */
        private double totalmoney;
        /**
         * goldmoney is a long here and in the other record types, so values above the int limit of
         * 2147483647 fit without overflow.
         */
        private long goldmoney;
        private double challenge;
        private int iswechat;
        /**
         * Text fields such as this one are stored without trimming or validation; an empty string
         * and null are kept as distinct values.
         */
        private String bankcode;
        private String wechatname;
        private String cname;
        private int isalipay;
        private double totalgold;
        private String notes;
        private String jdjrurl;
        private int ischatbang;
        private int mobilestatus;
        private int visitortype;
        private String jiaytitle;
        private String jiayimgurl;
        private String jiaycontent;
        private String jiayclick;
        private int isjiay;
        private String popcontent;
        private int issxpop;

        public int getIssxpop() {
            return issxpop;
        }

        public void setIssxpop(int issxpop) {
            this.issxpop = issxpop;
        }

        public String getPopcontent() {
            return popcontent;
        }

        public void setPopcontent(String popcontent) {
            this.popcontent = popcontent;
        }

        public int getIsjiay() {
            return isjiay;
        }

        public void setIsjiay(int isjiay) {
            this.isjiay = isjiay;
        }

        public String getJiaytitle() {
            return jiaytitle;
        }

        public void setJiaytitle(String jiaytitle) {
            this.jiaytitle = jiaytitle;
        }

        public String getJiayimgurl() {
            return jiayimgurl;
        }

        public void setJiayimgurl(String jiayimgurl) {
            this.jiayimgurl = jiayimgurl;
        }

        public String getJiaycontent() {
            return jiaycontent;
        }

        public void setJiaycontent(String jiaycontent) {
            this.jiaycontent = jiaycontent;
        }

        public String getJiayclick() {
            return jiayclick;
        }

        public void setJiayclick(String jiayclick) {
            this.jiayclick = jiayclick;
        }

        public int getVisitortype() {
            return visitortype;
        }

        public void setVisitortype(int visitortype) {
            this.visitortype = visitortype;
        }

        public int getMobilestatus() {
            return mobilestatus;
        }

        public void setMobilestatus(int mobilestatus) {
            this.mobilestatus = mobilestatus;
        }

        public int getIschatbang() {
            return ischatbang;
        }

        public void setIschatbang(int ischatbang) {
            this.ischatbang = ischatbang;
        }

        public String getJdjrurl() {
            return jdjrurl;
        }

        public void setJdjrurl(String jdjrurl) {
            this.jdjrurl = jdjrurl;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public double getTotalgold() {
            return totalgold;
        }

        public void setTotalgold(double totalgold) {
            this.totalgold = totalgold;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public int getIsalipay() {
            return isalipay;
        }

        public void setIsalipay(int isalipay) {
            this.isalipay = isalipay;
        }

        public String getBankcode() {
            return bankcode;
        }

        public void setBankcode(String bankcode) {
            this.bankcode = bankcode;
        }

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public String getWechatname() {
            return wechatname;
        }

        public void setWechatname(String wechatname) {
            this.wechatname = wechatname;
        }

        public String getCodetitle() {
            return codetitle;
        }

        public void setCodetitle(String codetitle) {
            this.codetitle = codetitle;
        }

        public String getCodedes() {
            return codedes;
        }

        public void setCodedes(String codedes) {
            this.codedes = codedes;
        }

        public String getCodeurl() {
            return codeurl;
        }

        public void setCodeurl(String codeurl) {
            this.codeurl = codeurl;
        }

        public int getAdflux() {
            return adflux;
        }

        public void setAdflux(int adflux) {
            this.adflux = adflux;
        }

        public int getOnecash() {
            return onecash;
        }

        public void setOnecash(int onecash) {
            this.onecash = onecash;
        }

        public int getIstoday() {
            return istoday;
        }

        public void setIstoday(int istoday) {
            this.istoday = istoday;
        }

        public int getNewdaily() {
            return newdaily;
        }

        public void setNewdaily(int newdaily) {
            this.newdaily = newdaily;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public int getIswithdraw() {
            return iswithdraw;
        }

        public void setIswithdraw(int iswithdraw) {
            this.iswithdraw = iswithdraw;
        }

        /**
         * Returns 0 until a value is set; the field is never derived from totalmoney or totalgold.
         */
        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public double getTotalmoney() {
            return totalmoney;
        }

        /**
         * Stores the double unchanged; there is no rounding to a fixed number of decimals here.
         */
        public void setTotalmoney(double totalmoney) {
            this.totalmoney = totalmoney;
        }

        public double getChallenge() {
            return challenge;
        }

        public void setChallenge(double challenge) {
            this.challenge = challenge;
        }
    }

    /**
     * Element type of the outer selectMoney list. It is a different type from
     * TzbExchangeData.SelectMoneyBean despite the shared simple name, so imports must pick the
     * right one.
     */
    public static class SelectMoneyBean implements Serializable {
        /**
         * money is held as text while goldmoney is a long. Numeric comparison or sorting on money
         * needs parsing first, because as strings "10" sorts before "9".
         */
        private String money;
        private int rnum;
        private String msg;
        private int showStatue;
        /**
         * The field is named isSelect, but by JavaBeans naming the accessors isSelect() and
         * setSelect() expose a property called select. Code that works by field name sees
         * isSelect, while code that works by property name sees select.
         */
        private boolean isSelect;
        private long goldmoney;
        private int smscheck;

        public int getSmscheck() {
            return smscheck;
        }

        public void setSmscheck(int smscheck) {
            this.smscheck = smscheck;
        }

        public int getShowStatue() {
            return showStatue;
        }

        public void setShowStatue(int showStatue) {
            this.showStatue = showStatue;
        }

        /**
         * Returns false for a newly created instance, since the field is never initialised.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Writes only this entry's flag and clears no other entry, so keeping a single selection
         * across a list is left to the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getRnum() {
            return rnum;
        }

        public void setRnum(int rnum) {
            this.rnum = rnum;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


    /**
     * Element type of the actselectMoney list. It repeats every field of SelectMoneyBean and adds
     * more strings and ints, but the two are unrelated classes, so code handling both must treat
     * each type separately.
     */
    public static class ActselectMoney implements Serializable {


        private String money;
        private String content;
        private int iswithdraw;
        private String title;
        private int rnum;
        private String strategyurl;
        private String msg;
        private int showStatue;
        /**
         * Has the same split between field name isSelect and property name select as
         * SelectMoneyBean.
         */
        private boolean isSelect;
        private long goldmoney;
        private String btnname;
        private int needdaye;
        /**
         * needdaye and playdaye are independent ints; nothing here compares them or keeps one
         * within the bounds of the other.
         */
        private int playdaye;
        private String tips;
        private String tipdes;
        private int smscheck;

        public int getSmscheck() {
            return smscheck;
        }

        public void setSmscheck(int smscheck) {
            this.smscheck = smscheck;
        }

        public String getTipdes() {
            return tipdes;
        }

        public void setTipdes(String tipdes) {
            this.tipdes = tipdes;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getPlaydaye() {
            return playdaye;
        }

        public void setPlaydaye(int playdaye) {
            this.playdaye = playdaye;
        }

        public int getNeeddaye() {
            return needdaye;
        }

        public void setNeeddaye(int needdaye) {
            this.needdaye = needdaye;
        }

        public String getBtnname() {
            return btnname;
        }

        public void setBtnname(String btnname) {
            this.btnname = btnname;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Like SelectMoneyBean.setSelect, this sets only this entry's flag.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getShowStatue() {
            return showStatue;
        }

        public void setShowStatue(int showStatue) {
            this.showStatue = showStatue;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIswithdraw() {
            return iswithdraw;
        }

        public void setIswithdraw(int iswithdraw) {
            this.iswithdraw = iswithdraw;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getRnum() {
            return rnum;
        }

        public void setRnum(int rnum) {
            this.rnum = rnum;
        }

        public String getStrategyurl() {
            return strategyurl;
        }

        /**
         * Stored as a plain String; no URL parsing or checking happens here.
         */
        public void setStrategyurl(String strategyurl) {
            this.strategyurl = strategyurl;
        }

        public String getMsg() {
            return msg;
        }

        /**
         * msg can be null or empty; display code must handle both, since the setter accepts
         * either.
         */
        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

}
