package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class LuckyListData implements Serializable {


    public static class DataBean implements Serializable {

        private List<ItemsBean> items;
        private List<IssueBean> issue;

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

        public static class IssueBean implements Serializable {

            private String lastissue;

            public String getLastissue() {
                return lastissue;
            }

            public void setLastissue(String lastissue) {
                this.lastissue = lastissue;
            }
        }

        public static class ItemsBean implements Serializable {

            private String number;
            private String opentime;
            private int countdown;
            private int opendown;
            private int isopen;
            private long tmoney;
            private int wmember;
            private String openresult;
            private long customeTime;
            private long openCountDown;
            private String detail1;
            private String detail2;
            private String detail3;
            private int isinvest;
            private long tmoney_all;
            private long id;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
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

            public int getIsopen() {
                return isopen;
            }

            public void setIsopen(int isopen) {
                this.isopen = isopen;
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

            public String getOpenresult() {
                return openresult;
            }

            public void setOpenresult(String openresult) {
                this.openresult = openresult;
            }

            public long getCustomeTime() {
                return customeTime;
            }

            public void setCustomeTime(long customeTime) {
                this.customeTime = customeTime;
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

            public int getIsinvest() {
                return isinvest;
            }

            public void setIsinvest(int isinvest) {
                this.isinvest = isinvest;
            }

            public long getTmoney_all() {
                return tmoney_all;
            }

            public void setTmoney_all(long tmoney_all) {
                this.tmoney_all = tmoney_all;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }
        }
    }
}
