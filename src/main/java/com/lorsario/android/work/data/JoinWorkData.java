/*
 * Holds a nested data tree as plain JavaBeans with no logic. The outer object carries three lists:
 * Adidsarr entries that each wrap a list of id strings, ItemsBean records, and Items1Bean records.
 * Values go in through setters and come back out of getters unchanged. Each list getter returns
 * the stored reference, so edits made through a returned list change this object. Every class in
 * the tree implements Serializable, so the whole graph can go through Java serialization as long
 * as the list instances themselves are serializable.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field here or in a nested bean makes instances serialized before the change fail to
 * deserialize.
 */
public class JoinWorkData implements Serializable {

    /**
     * All three lists are null until their setters run, so callers need a null check before
     * iterating any of them.
     */
    private List<Adidsarr> adidsarr;
    private List<ItemsBean> items;
    private List<Items1Bean> items1;

    /**
     * Returns the list object itself rather than a copy, so adding or removing entries through it
     * changes this object's state; the other list getters behave the same way.
     */
    public List<Adidsarr> getAdidsarr() {
        return adidsarr;
    }

    public void setAdidsarr(List<Adidsarr> adidsarr) {
        this.adidsarr = adidsarr;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<Items1Bean> getItems1() {
        return items1;
    }

    public void setItems1(List<Items1Bean> items1) {
        this.items1 = items1;
    }

    /**
     * Wraps a single list of id strings, so each entry of adidsarr is an object holding its own
     * list rather than a bare string; that list is null until setAdids runs.
     */
    public static class Adidsarr implements Serializable {

        private List<String> adids;

        public List<String> getAdids() {
            return adids;
        }

        public void setAdids(List<String> adids) {
            this.adids = adids;
        }
    }

    /**
     * One entry of the items list. The int fields whose names begin with "is" (isexclusive,
     * iswechat, isfastaward, isdepth) read 0 until set. The two boolean fields, ischeck and
     * isVisibility, start false. Every String field stays null until its setter runs.
     */
    public static class ItemsBean implements Serializable {

        /**
         * adid is a long here but an int in MoneyInnerCommonBean and NewCpaData.ADInfoBean.
         * Casting a value of 2147483648 from this field into one of those gives -2147483648.
         */
        private long adid;
        private String adname;
        private String imgurl;
        private int apptemplate;
        private int isexclusive;
        private int iswechat;
        private int isfastaward;
        private String edition;
        private String clicklink;
        private String getmoney;
        private String getgoldmoney;
        private String getmoneystr;
        private String remainmoney;
        private int remainday;
        private String ustatus;
        private String goldeggs;
        private String displayeggs;
        /**
         * dismoney and displaymoney are doubles here, while the fields ending in "money" above
         * them are Strings. A double cannot hold most decimals exactly: 0.1 + 0.2 gives
         * 0.30000000000000004. Sums built from these can therefore drift in the last digits.
         */
        private double dismoney;
        private int rn;
        private String cpaevent;
        private String cparetimes;
        private String mhadid;
        private boolean ischeck = false;//是否选中
        private double displaymoney;

        private int isdepth;

        /**
         * Its accessors are isVisibility() and setVisibility(), so java.beans introspection
         * reports this property as "visibility", not "isVisibility"; it stays false until
         * setVisibility(true) is called.
         */
        private boolean isVisibility = false;

        private String intro;

        public String getMhadid() {
            return mhadid;
        }

        public void setMhadid(String mhadid) {
            this.mhadid = mhadid;
        }

        public int getIsexclusive() {
            return isexclusive;
        }

        public void setIsexclusive(int isexclusive) {
            this.isexclusive = isexclusive;
        }

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public boolean isVisibility() {
            return isVisibility;
        }

        public void setVisibility(boolean visibility) {
            isVisibility = visibility;
        }

        public String getGetmoneystr() {
            return getmoneystr;
        }

        public void setGetmoneystr(String getmoneystr) {
            this.getmoneystr = getmoneystr;
        }

        /**
         * Returns the selection flag that starts false; it changes only through setIscheck, so
         * each item keeps its own state independent of the others in the list.
         */
        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public double getDisplaymoney() {
            return displaymoney;
        }

        public void setDisplaymoney(double displaymoney) {
            this.displaymoney = displaymoney;
        }

        public int getIsdepth() {
            return isdepth;
        }

        public void setIsdepth(int isdepth) {
            this.isdepth = isdepth;
        }

        public int getRemainday() {
            return remainday;
        }

        public void setRemainday(int remainday) {
            this.remainday = remainday;
        }

        public long getAdid() {
            return adid;
        }

        public void setAdid(long adid) {
            this.adid = adid;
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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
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

        public String getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(String goldeggs) {
            this.goldeggs = goldeggs;
        }

        public String getGetmoney() {
            return getmoney;
        }

        public void setGetmoney(String getmoney) {
            this.getmoney = getmoney;
        }

        public String getRemainmoney() {
            return remainmoney;
        }

        public void setRemainmoney(String remainmoney) {
            this.remainmoney = remainmoney;
        }

        public String getUstatus() {
            return ustatus;
        }

        public void setUstatus(String ustatus) {
            this.ustatus = ustatus;
        }

        public String getDisplayeggs() {
            return displayeggs;
        }

        public void setDisplayeggs(String displayeggs) {
            this.displayeggs = displayeggs;
        }

        public double getDismoney() {
            return dismoney;
        }

        public void setDismoney(double dismoney) {
            this.dismoney = dismoney;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }

        public String getCpaevent() {
            return cpaevent;
        }

        public void setCpaevent(String cpaevent) {
            this.cpaevent = cpaevent;
        }

        public String getCparetimes() {
            return cparetimes;
        }

        public void setCparetimes(String cparetimes) {
            this.cparetimes = cparetimes;
        }

        public String getGetgoldmoney() {
            return getgoldmoney;
        }

        public void setGetgoldmoney(String getgoldmoney) {
            this.getgoldmoney = getgoldmoney;
        }
    }

    /**
     * Its only field is mainmoney, but the accessors are named getRemainmoney and setRemainmoney.
     * Code that maps by field name therefore sees a mainmoney key, while code working through the
     * accessors sees a remainmoney property. Renaming either side changes which one a given mapper
     * matches.
     */
    public static class Items1Bean implements Serializable {

        private String mainmoney;

        public String getRemainmoney() {
            return mainmoney;
        }

        public void setRemainmoney(String mainmoney) {
            this.mainmoney = mainmoney;
        }
    }
}
