/*
 * Plain holder for two lists, dbinfo and withdraw, each exposed through a getter and setter that
 * store and return the list itself. Unlike ChangeData it is not Serializable, and neither nested
 * class is. A getter returns null until its setter has been called, so callers must check before
 * iterating.
 */
package com.lorsario.android.fragment.newfirst.data;

import java.util.List;

public class HomeRefreshData {

    private List<DbinfoBean>    dbinfo;
    private List<WithdrawBean> withdraw;

    public List<WithdrawBean> getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(List<WithdrawBean> withdraw) {
        this.withdraw = withdraw;
    }

    public List<DbinfoBean> getDbinfo() {
        return dbinfo;
    }

    public void setDbinfo(List<DbinfoBean> dbinfo) {
        this.dbinfo = dbinfo;
    }

    /**
     * Pairs a tips string with the int flag isshoweggs.
     */
    public static class DbinfoBean {
        private String tips;
        private int    isshoweggs;

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getIsshoweggs() {
            return isshoweggs;
        }

        public void setIsshoweggs(int isshoweggs) {
            this.isshoweggs = isshoweggs;
        }
    }

    /**
     * Mixes numeric and text values: hasnum, chatstatus and totalnum are int and goldmoney is
     * long, while totalmoney and tips are strings. So totalmoney reaches callers as text, and any
     * arithmetic on it needs parsing first.
     */
    public static class WithdrawBean {
        private int    hasnum;
        private int    chatstatus;
        private long   goldmoney;
        private int    totalnum;
        private String tips;
        private String totalmoney;

        public int getHasnum() {
            return hasnum;
        }

        public void setHasnum(int hasnum) {
            this.hasnum = hasnum;
        }

        public int getChatstatus() {
            return chatstatus;
        }

        public void setChatstatus(int chatstatus) {
            this.chatstatus = chatstatus;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(int totalnum) {
            this.totalnum = totalnum;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }
    }

}
