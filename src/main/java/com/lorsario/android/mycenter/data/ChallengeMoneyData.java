/*
 * Serializable holder for a list of withdrawal records; WithDrawRecordAdapter reads each ItemsBean
 * to fill one row.
 */
package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

public class ChallengeMoneyData implements Serializable {


    /**
     * Null until setItems or deserialization fills it; an adapter given this list calls size() on
     * it.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Implements Serializable itself, so records can be serialized along with the outer object
     * that holds them.
     */
    public static class ItemsBean implements Serializable {

        private String account;
        private String itime;
        /**
         * Kept as a String and shown as is, so any currency text must already be in the value.
         */
        private String money;
        private int rn;
        /**
         * A value of 1 gives statusmsg the highlight colour in the record list; any other value
         * shows it greyed.
         */
        private int statuscolor;
        private String statusmsg;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatusmsg() {
            return statusmsg;
        }

        public void setStatusmsg(String statusmsg) {
            this.statusmsg = statusmsg;
        }

        public int getStatuscolor() {
            return statuscolor;
        }

        public void setStatuscolor(int statuscolor) {
            this.statuscolor = statuscolor;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }
    }
}
