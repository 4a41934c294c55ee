/*
 * Stores a result as JoinWorkData holding one DataBean, which holds three lists: items of
 * ItemsBean, adidsarr of Adidsarr and items1 of Items1Bean. Every method is a plain getter or
 * setter that returns or replaces the stored value as is, with no defaults, copies or checks, so
 * lists that were never set read as null. Only JoinWorkData and DataBean implement Serializable;
 * the three element types do not. Some accessor names do not match their fields, so field-based
 * and getter-based handling see different names.
 */
package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Adds one DataBean field to what CodeData provides; getData returns null until setData is called.
 */
public class JoinWorkData extends CodeData implements Serializable{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, but ItemsBean, Items1Bean and Adidsarr do not, so Java
     * serialization of a DataBean succeeds only while its lists are null or empty; any element in
     * them makes it throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private List<ItemsBean> items;
        /**
         * Each Adidsarr wraps a further list of Strings, so those adids values are reached two
         * lists deep, as getAdidsarr().get(i).getAdids().get(j), and either level may be null.
         */
        private List<Adidsarr> adidsarr;
        private List<Items1Bean> items1;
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
         * Holds one String field named mainmoney, which its accessors expose as getRemainmoney and
         * setRemainmoney; on ItemsBean the same getter name reads a separate field that is
         * actually named remainmoney.
         */
        public static class Items1Bean {
            private String mainmoney;

            public String getRemainmoney() {
                return mainmoney;
            }

            public void setRemainmoney(String mainmoney) {
                this.mainmoney = mainmoney;
            }
        }

        public static class ItemsBean {

            private int rn;
            /**
             * dismoney and displaymoney are doubles that read as 0.0 when unset, while getmoney,
             * getmoneystr and remainmoney are Strings that read as null when unset.
             */
            private double dismoney;
            private String getmoney;
            private String displayeggs;
            private int apptemplate;
            private String adname;
            private int remainday;
            /**
             * A long here, while mhadid beside it is a String; ustatus is also a String, whereas
             * ADInfoBean in HighWorkDetailData keeps its uStatus as an int.
             */
            private long adid;
            private String goldeggs;
            private String ustatus;
            private String intro;
            private String clicklink;
            private int isdepth;
            private String imgurl;
            private double displaymoney;
            /**
             * ischeck and isVisibility both start false; the explicit initialisers only restate
             * the default value for boolean fields.
             */
            private boolean ischeck = false;
            private String edition;
            private int isfastaward;
            private int iswechat;
            private int isexclusive;
            private String getmoneystr;
            private boolean isVisibility=false;
            private String remainmoney;
            private String mhadid;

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

            /**
             * Named after the field itself, so the JavaBeans property derived from this getter is
             * visibility, while the field is isVisibility.
             */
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
             * Called isIscheck because the field ischeck already begins with "is"; the JavaBeans
             * property derived from it is ischeck.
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

            /**
             * Declared at the end of the class, after the other accessors; both fields are Strings
             * and stay null until set.
             */
            private String cpaevent;
            private String cparetimes;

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


        }

        /**
         * Holds one list of String adids, which is returned as stored and may be null.
         */
        public static class Adidsarr {
            private List<String> adids;

            public List<String> getAdids() {
                return adids;
            }

            public void setAdids(List<String> adids) {
                this.adids = adids;
            }
        }
    }
}
