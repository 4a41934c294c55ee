/*
 * Holds two lists of serializable records, each with a getter and a setter. items1 entries carry a
 * single mobileNo string, and items entries carry many scalar fields. Setters store the given list
 * reference without copying it, and getters return that reference, or null when nothing was set.
 */
package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

public class MyExchangeData implements Serializable {

    /**
     * items1 and items are independent; neither setter touches the other list, and neither getter
     * replaces null with an empty list.
     */
    private List<Items1Bean> items1;
    private List<ItemsBean> items;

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
    public static class Items1Bean implements Serializable {
        private String mobileNo;

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }
    }

    /**
     * Amounts appear twice in different types. goldeggs is an int, prizemoney and vouchermoney are
     * longs, and newgoldeggs, newprizemoney and newvouchermoney are Strings alongside them. No
     * setter keeps a pair in step, so each must be set on its own.
     */
    public static class ItemsBean implements Serializable{

        private int ischeck;
        private String itime;
        private String imgurl;
        private String descript;
        private int goldeggs;
        /**
         * statusr as an int and status as a String are separate fields; setting one leaves the
         * other unchanged.
         */
        private int statusr;
        private String status;
        private int qstatus;
        private String cid;
        private String issue;
        private int tradetype;
        /**
         * prizemoney and vouchermoney are long while goldeggs is int, so goldeggs cannot hold more
         * than 2147483647.
         */
        private long prizemoney;
        private long vouchermoney;

        private String newgoldeggs;
        private String newprizemoney;
        private String newvouchermoney;

        public String getNewvouchermoney() {
            return newvouchermoney;
        }

        public void setNewvouchermoney(String newvouchermoney) {
            this.newvouchermoney = newvouchermoney;
        }

        public String getNewprizemoney() {
            return newprizemoney;
        }

        public void setNewprizemoney(String newprizemoney) {
            this.newprizemoney = newprizemoney;
        }

        public String getNewgoldeggs() {
            return newgoldeggs;
        }

        public void setNewgoldeggs(String newgoldeggs) {
            this.newgoldeggs = newgoldeggs;
        }

        public long getVouchermoney() {
            return vouchermoney;
        }

        public void setVouchermoney(long vouchermoney) {
            this.vouchermoney = vouchermoney;
        }

        public long getPrizemoney() {
            return prizemoney;
        }

        public void setPrizemoney(long prizemoney) {
            this.prizemoney = prizemoney;
        }

        public int getIscheck() {
            return ischeck;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public int getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(int goldeggs) {
            this.goldeggs = goldeggs;
        }

        public int getStatusr() {
            return statusr;
        }

        public void setStatusr(int statusr) {
            this.statusr = statusr;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getQstatus() {
            return qstatus;
        }

        public void setQstatus(int qstatus) {
            this.qstatus = qstatus;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public int getTradetype() {
            return tradetype;
        }

        public void setTradetype(int tradetype) {
            this.tradetype = tradetype;
        }
    }
}
