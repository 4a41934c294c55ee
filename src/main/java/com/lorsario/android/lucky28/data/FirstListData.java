/*
 * Pairs a list of IssueBean summaries with a list of ItemsBean rows; both lists are null until
 * their setters run and are held by reference. ItemsBean mixes int fields, such as countdown and
 * opendown, with long fields, such as openCountDown, customeTime and tmoney_all. No method relates
 * any field to another, so each value is exactly what a setter last stored. Every class is
 * Serializable without a serialVersionUID, so changing a field changes the derived identifier and
 * breaks reading older streams.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

public class FirstListData implements Serializable {


    /**
     * This is declared as a list, and nothing here limits its size. Readers should not assume it
     * holds exactly one element or any element at all.
     */
    private List<IssueBean> issue;
    private List<ItemsBean> items;


    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<IssueBean> getIssue() {
        return issue;
    }

    public void setIssue(List<IssueBean> issue) {
        this.issue = issue;
    }

    /**
     * Shares its simple name with IssueData.IssueBean but has different fields, so the two are not
     * interchangeable.
     */
    public static class IssueBean implements Serializable{

        private String lastissue;
        /**
         * totalcount is a plain int kept apart from the size of the items list, and nothing here
         * keeps the two equal.
         */
        private int totalcount;

        public String getLastissue() {
            return lastissue;
        }

        public void setLastissue(String lastissue) {
            this.lastissue = lastissue;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }
    }

    /**
     * Its simple name clashes with the ItemsBean classes of AutoPlayInfoData and EasyCodeData, so
     * qualify it as FirstListData.ItemsBean when more than one is imported.
     */
    public static class ItemsBean implements Serializable{

        private long id;
        private String number;
        private String nowtime;
        private String opentime;
        /**
         * countdown and opendown are ints while openCountDown is a long. Assigning the long back
         * into either int needs a cast, which wraps past 2147483647.
         */
        private int countdown;
        private int opendown;
        private int isinvest;
        private int isopen;
        private String openresultdetail;
        /**
         * openresult and openresultdetail are Strings with no parsing here. detail1 to detail3 are
         * separate fields, and nothing in this class splits one String into the others.
         */
        private String openresult;
        /**
         * tmoney and tmoney_all are independent longs; setting one leaves the other unchanged.
         */
        private long tmoney;
        private int wmember;
        private int rn;

        /**
         * These five fields start at 0 or null like the rest and hold only what their own setters
         * store.
         */
        private long openCountDown;
        private String detail1;
        private String detail2;
        private String detail3;
        private long customeTime;

        /**
         * The underscore carries into the accessors getTmoney_all and setTmoney_all, so name-based
         * mapping must use that exact spelling.
         */
        private long tmoney_all;

        public long getTmoney_all() {
            return tmoney_all;
        }

        public void setTmoney_all(long tmoney_all) {
            this.tmoney_all = tmoney_all;
        }

        public long getOpenCountDown() {
            return openCountDown;
        }

        public void setOpenCountDown(long openCountDown) {
            this.openCountDown = openCountDown;
        }

        public String getDetail1() {
            return detail1;
        }

        public void setDetail1(String detail1) {
            this.detail1 = detail1;
        }

        public String getDetail2() {
            return detail2;
        }

        public void setDetail2(String detail2) {
            this.detail2 = detail2;
        }

        public String getDetail3() {
            return detail3;
        }

        public void setDetail3(String detail3) {
            this.detail3 = detail3;
        }

        public long getCustomeTime() {
            return customeTime;
        }

        public void setCustomeTime(long customeTime) {
            this.customeTime = customeTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNowtime() {
            return nowtime;
        }

        public void setNowtime(String nowtime) {
            this.nowtime = nowtime;
        }

        public String getOpentime() {
            return opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public int getOpendown() {
            return opendown;
        }

        public void setOpendown(int opendown) {
            this.opendown = opendown;
        }

        public int getIsinvest() {
            return isinvest;
        }

        public void setIsinvest(int isinvest) {
            this.isinvest = isinvest;
        }

        public int getIsopen() {
            return isopen;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public String getOpenresultdetail() {
            return openresultdetail;
        }

        public void setOpenresultdetail(String openresultdetail) {
            this.openresultdetail = openresultdetail;
        }

        public String getOpenresult() {
            return openresult;
        }

        public void setOpenresult(String openresult) {
            this.openresult = openresult;
        }

        public long getTmoney() {
            return tmoney;
        }

        public void setTmoney(long tmoney) {
            this.tmoney = tmoney;
        }

        public int getWmember() {
            return wmember;
        }

        public void setWmember(int wmember) {
            this.wmember = wmember;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }
    }
}
