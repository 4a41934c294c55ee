/*
 * Holds a parsed dialog response: a status code, a message and a DataBean with two lists, items
 * and adlist. Each class is a plain bean with a private field plus a getter and setter per value.
 * All nested types implement Serializable, which Java serialization of the whole tree requires. In
 * ItemsBean, six getters turn a null field into an empty string, while the other getters return
 * the field as it is.
 */
package com.lorsario.android.fragment.first.data;

import java.io.Serializable;
import java.util.List;

/**
 * 弹出框数据类
 */
public class DialogData implements Serializable {

    /**
     * Primitive fields default to 0 and object fields to null when a value is never set.
     */
    private int status;
    private DataBean data;
    private String msg;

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
     * Both lists stay null until set, so callers must check them before iterating.
     */
    public static class DataBean implements Serializable {
        private List<ItemsBean> items;
        private List<AdlistBean> adlist;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public List<AdlistBean> getAdlist() {
            return adlist;
        }

        public void setAdlist(List<AdlistBean> adlist) {
            this.adlist = adlist;
        }

        /**
         * Mixes numeric and string fields. A new field needs its own getter and setter, and any
         * new nested type must also be Serializable or serializing the tree fails.
         */
        public static class ItemsBean  implements Serializable{
            /**
             * moneys is a double, while money, strmoney, moneynew and goldmoney are strings; they
             * are separate fields with no conversion between them.
             */
            private double moneys;
            private int ctype;
            private int bindshow;
            private int opentype;
            private int isvisitor;
            private int chatstatus;
            private int apptemplate;
            private int aid;
            private String imgurl;
            private String adname;
            private String title;
            private String content;
            private String moneydes;
            /**
             * adid here is a String, but AdlistBean.adid is an int, so ids from the two lists
             * cannot be compared directly.
             */
            private String adid;
            private String fintro;
            private String adimgurl;
            private String goldmoney;
            private String money;
            private String strmoney;
            private String btnname;
            private String describe;
            private String showtype;
            private String click;
            private String moneynew;
            private String mimgurl;
            private String ximgurl;
            private String newuserurl;

            public String getMoneynew() {
                return moneynew;
            }

            public void setMoneynew(String moneynew) {
                this.moneynew = moneynew;
            }

            public String getMimgurl() {
                return mimgurl;
            }

            public void setMimgurl(String mimgurl) {
                this.mimgurl = mimgurl;
            }

            public String getXimgurl() {
                return ximgurl;
            }

            public void setXimgurl(String ximgurl) {
                this.ximgurl = ximgurl;
            }

            public int getIsvisitor() {
                return isvisitor;
            }

            public void setIsvisitor(int isvisitor) {
                this.isvisitor = isvisitor;
            }

            public int getChatstatus() {
                return chatstatus;
            }

            public void setChatstatus(int chatstatus) {
                this.chatstatus = chatstatus;
            }

            public String getNewuserurl() {
                return newuserurl;
            }

            public void setNewuserurl(String newuserurl) {
                this.newuserurl = newuserurl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getBtnname() {
                return btnname;
            }

            public void setBtnname(String btnname) {
                this.btnname = btnname;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getAdname() {
                return adname;
            }

            public void setAdname(String adname) {
                this.adname = adname;
            }

            public String getShowtype() {
                return showtype;
            }

            public void setShowtype(String showtype) {
                this.showtype = showtype;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Returns "" instead of null, so callers can put the result into text without a null
             * check.
             */
            public String getMoneydes() {
                return moneydes==null?"":moneydes;
            }

            public void setMoneydes(String moneydes) {
                this.moneydes = moneydes;
            }

            /**
             * Follows the same null-to-empty rule as getMoneydes; setAdid still stores null as
             * given.
             */
            public String getAdid() {
                return adid==null?"":adid;
            }

            public void setAdid(String adid) {
                this.adid = adid;
            }

            /**
             * Null becomes "" here as well.
             */
            public String getFintro() {
                return fintro==null?"":fintro;
            }

            public void setFintro(String fintro) {
                this.fintro = fintro;
            }

            /**
             * Null becomes "" here too, unlike getImgurl, which can return null.
             */
            public String getAdimgurl() {
                return adimgurl==null?"":adimgurl;
            }

            public void setAdimgurl(String adimgurl) {
                this.adimgurl = adimgurl;
            }

            /**
             * goldmoney here is a String and null becomes "", while FirstPageBaseData holds a long
             * field of the same name.
             */
            public String getGoldmoney() {
                return goldmoney==null?"":goldmoney;
            }

            public void setGoldmoney(String goldmoney) {
                this.goldmoney = goldmoney;
            }

            public int getApptemplate() {
                return apptemplate;
            }

            public void setApptemplate(int apptemplate) {
                this.apptemplate = apptemplate;
            }

            /**
             * This is the last of the six null-to-empty getters.
             */
            public String getStrmoney() {
                return strmoney==null?"":strmoney;
            }

            public void setStrmoney(String strmoney) {
                this.strmoney = strmoney;
            }

            /**
             * The default of 0.0 cannot be told apart from a received zero.
             */
            public double getMoneys() {
                return moneys;
            }

            public void setMoneys(double moneys) {
                this.moneys = moneys;
            }

            public int getAid() {
                return aid;
            }

            public void setAid(int aid) {
                this.aid = aid;
            }

            /**
             * Returns null when unset, with no fallback.
             */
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

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public int getBindshow() {
                return bindshow;
            }

            public void setBindshow(int bindshow) {
                this.bindshow = bindshow;
            }

            public int getOpentype() {
                return opentype;
            }

            public void setOpentype(int opentype) {
                this.opentype = opentype;
            }
        }

        /**
         * Holds six fields, each with a getter and setter, and none with a null fallback.
         */
        public static class AdlistBean implements Serializable{

            private int apptemplate;
            private String clicklink;
            /**
             * Is an int, so an unset adid reads as 0.
             */
            private int adid;
            private String imgurl;
            private String adname;
            private String title;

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

            /**
             * May return null when no link was set.
             */
            public String getClicklink() {
                return clicklink;
            }

            public void setClicklink(String clicklink) {
                this.clicklink = clicklink;
            }
        }
    }
}
