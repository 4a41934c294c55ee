package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class OpenAnalysisData implements Serializable {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

        private String issue;
        private String ctime;
        private String lresult;
        private long wmember;
        private long tmoney;
        private String trend;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getLresult() {
            return lresult;
        }

        public void setLresult(String lresult) {
            this.lresult = lresult;
        }

        public long getWmember() {
            return wmember;
        }

        public void setWmember(long wmember) {
            this.wmember = wmember;
        }

        public long getTmoney() {
            return tmoney;
        }

        public void setTmoney(long tmoney) {
            this.tmoney = tmoney;
        }

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }
    }
}
