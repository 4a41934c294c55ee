/*
 * Models one page of Pinduoduo rebate rows for PinduoduoRabateFragment, which appends getItems to
 * the list its adapter draws. Each ItemsBean holds an avatar, nickname, time, order id, a double
 * pay price, a long award amount with a separate text form, status and rn. The accessors only
 * store and return values, and both classes are Serializable so a page can be serialized together
 * with its rows.
 */
package com.lorsario.android.rebate.data;

import java.io.Serializable;
import java.util.List;

public class PinduoduoMyRataListData implements Serializable {

    /**
     * May be null; the fragment then adds no rows for that page.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

        private String headimg;
        private String nickname;
        private String itime;
        private String orderid;
        /**
         * A double here, where MyRataListData keeps pay_price as a String, so code that reads this
         * field can't be shared between the two row types.
         */
        private double pay_price;
        private long awardmoney;
        private int status;
        private int rn;

        /**
         * Stored apart from awardmoney; setting one does not update the other.
         */
        private String newawardmoney;


        public String getNewawardmoney() {
            return newawardmoney;
        }

        public void setNewawardmoney(String newawardmoney) {
            this.newawardmoney = newawardmoney;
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

        public double getPay_price() {
            return pay_price;
        }

        public void setPay_price(double pay_price) {
            this.pay_price = pay_price;
        }

        public long getAwardmoney() {
            return awardmoney;
        }

        public void setAwardmoney(long awardmoney) {
            this.awardmoney = awardmoney;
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
