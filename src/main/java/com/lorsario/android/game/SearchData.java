/*
 * Serializable data holder for a search result: a list of ListBean entries and a list of banner
 * entries typed as AllWorkData.AdbannerBean. Every field is private with a plain getter and setter
 * and no checks, so values come back exactly as set and unset references stay null. Both classes
 * implement Serializable, so a whole result, entries included, can be passed in serialized form.
 */
package com.lorsario.android.game;

import java.io.Serializable;
import java.util.List;

public class SearchData implements Serializable {

    /**
     * Stays null until setList is called; nothing in this class creates an empty list.
     */
    private List<ListBean> list;

    /**
     * One entry of the result list; each field maps to exactly one getter and setter pair, and an
     * unset field reads as 0 for int, 0.0 for double and null for String.
     */
    public static class ListBean implements Serializable {

        private int adid;
        private String adname;
        private int status;
        private String limitstr;
        private String imgurl;
        private String intro;
        private String clicklink;
        private int showorder;
        /**
         * Held as a double while showmoney is text; they are separate fields and nothing here
         * converts between them.
         */
        private double dismoney;
        private int iswechat;
        private int isexclusive;
        /**
         * Independent of status: status is an int and this is a String, and setting one leaves the
         * other unchanged.
         */
        private String ustatus;
        private String goldeggs;
        private int isfastaward;
        private String edition;
        private int apptemplate;
        private String fastevent;
        private String showmoney;
        private String event;
        /**
         * Reads as 0 until setRemain is called.
         */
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

    /**
     * Returns the stored reference itself, so changes made to the returned list show through in
     * this object.
     */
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

    /**
     * Declared after its accessors; like list it stays null until setAdbanner is called, and the
     * setter stores the caller's list reference rather than a copy.
     */
    private List<AllWorkData.AdbannerBean> adbanner;
}
