/*
 * Holds one page of rebate order records as a list of ItemsBean rows. Each row carries an avatar,
 * nickname, time, order id, paid price, a numeric and a text backeggs amount, status, rn and
 * awardtype. The outer class only wraps the list, rows are built through the constructor or the
 * setters, and every getter returns its field unchanged.
 */
package com.lorsario.android.rebate.data;

import java.util.List;

public class MyRataListData {

    /**
     * Null until setItems is called; the getter hands back the same list object, so a caller that
     * changes it changes this holder too.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * Sets eight of the ten fields: newbackeggs stays null and awardtype stays 0 until their
         * setters are called. The int backeggs is widened into the long field, so rows built here
         * only hold backeggs values within int range.
         */
        public ItemsBean(String headimg, String nickname, String itime, String orderid, String pay_price, int backeggs, int status, int rn) {
            this.headimg = headimg;
            this.nickname = nickname;
            this.itime = itime;
            this.orderid = orderid;
            this.pay_price = pay_price;
            this.backeggs = backeggs;
            this.status = status;
            this.rn = rn;
        }

        /**
         * Text form kept apart from the long backeggs; nothing in this class derives one from the
         * other, so both must be set to stay in step.
         */
        private String newbackeggs;
        private String headimg;
        private String nickname;
        private String itime;
        private String orderid;
        private String pay_price;
        private long backeggs;
        private int status;
        private int rn;
        private int awardtype;

        public String getNewbackeggs() {
            return newbackeggs;
        }

        public void setNewbackeggs(String newbackeggs) {
            this.newbackeggs = newbackeggs;
        }

        public int getAwardtype() {
            return awardtype;
        }

        public void setAwardtype(int awardtype) {
            this.awardtype = awardtype;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public long getBackeggs() {
            return backeggs;
        }

        public void setBackeggs(long backeggs) {
            this.backeggs = backeggs;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }
    }
}
