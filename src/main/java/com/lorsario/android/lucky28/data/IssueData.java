/*
 * Pairs two lists, lastissue of LastissueBean and issue of IssueBean; each is null until set and
 * is returned by reference rather than copied. The beans store counts and amounts as long and
 * results and times as String, with no computation, so every value is exactly what a setter last
 * stored. All three classes are Serializable and declare no serialVersionUID, so the JVM derives
 * one from the fields. Adding, removing or retyping a field makes older serialized data fail to
 * load with InvalidClassException.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

public class IssueData implements Serializable {

    /**
     * The list field lastissue and the String field lastissue inside LastissueBean share one name.
     * getLastissue() returns the list on this class and the String on the bean.
     */
    private List<LastissueBean> lastissue;
    private List<IssueBean> issue;

    public List<LastissueBean> getLastissue() {
        return lastissue;
    }

    public void setLastissue(List<LastissueBean> lastissue) {
        this.lastissue = lastissue;
    }

    public List<IssueBean> getIssue() {
        return issue;
    }

    public void setIssue(List<IssueBean> issue) {
        this.issue = issue;
    }

    public static class LastissueBean implements Serializable {

        private String lastissue;
        private String lresult;
        /**
         * tmember is a long here, unlike the int tmember in CurrentOpenData and
         * EasyCodeData.ItemsBean. Moving it into those needs a narrowing cast, and (int)
         * 2147483648L gives -2147483648.
         */
        private long tmember;
        private long tmoney;
        private long mygoldeggs;

        public String getLastissue() {
            return lastissue;
        }

        public void setLastissue(String lastissue) {
            this.lastissue = lastissue;
        }

        public String getLresult() {
            return lresult;
        }

        public void setLresult(String lresult) {
            this.lresult = lresult;
        }

        public long getTmember() {
            return tmember;
        }

        public void setTmember(long tmember) {
            this.tmember = tmember;
        }

        public long getTmoney() {
            return tmoney;
        }

        public void setTmoney(long tmoney) {
            this.tmoney = tmoney;
        }

        public long getMygoldeggs() {
            return mygoldeggs;
        }

        public void setMygoldeggs(long mygoldeggs) {
            this.mygoldeggs = mygoldeggs;
        }
    }

    /**
     * Shares its simple name with FirstListData.IssueBean but has different fields, so the two are
     * not interchangeable.
     */
    public static class IssueBean implements Serializable {

        private int countdown;
        private String ctime;
        private int isinvest;
        private int isopen;
        /**
         * list is a single String, not a collection; any splitting of its content happens outside
         * this class.
         */
        private String list;
        private long tmoney;
        /**
         * tmoney, tmoney_u and winmoney are independent longs, and nothing here derives any one of
         * them from the others.
         */
        private long tmoney_u;
        private long tmember;
        private long winmoney;
        private String openresult;

        public long getTmoney() {
            return tmoney;
        }

        public void setTmoney(long tmoney) {
            this.tmoney = tmoney;
        }

        public String getOpenresult() {
            return openresult;
        }

        public void setOpenresult(String openresult) {
            this.openresult = openresult;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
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

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getList() {
            return list;
        }

        public void setList(String list) {
            this.list = list;
        }

        public long getTmoney_u() {
            return tmoney_u;
        }

        public void setTmoney_u(long tmoney_u) {
            this.tmoney_u = tmoney_u;
        }

        public long getTmember() {
            return tmember;
        }

        public void setTmember(long tmember) {
            this.tmember = tmember;
        }

        public long getWinmoney() {
            return winmoney;
        }

        public void setWinmoney(long winmoney) {
            this.winmoney = winmoney;
        }
    }
}
