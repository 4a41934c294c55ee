/*
 * Wraps a single list of ItemsBean rows, each a Serializable set of eight fields that are read and
 * written only through getters and setters. The list is null until setItems runs, and the getter
 * returns the stored reference rather than a copy.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

public class EasyCodeData implements Serializable {


    private List<ItemsBean> items;


    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }


    /**
     * This is distinct from the ItemsBean classes in AutoPlayInfoData and FirstListData despite
     * the shared simple name. Refer to it as EasyCodeData.ItemsBean wherever those are also in
     * scope.
     */
    public static class ItemsBean implements Serializable {

        private int rn;
        private String issue;
        private int tmember;
        private String itime;
        private long winmoney;
        /**
         * status is a plain int with no range check; any value passed to setStatus is stored as
         * given.
         */
        private int status;
        private String lresult;
        /**
         * trend and lresult are Strings kept exactly as set; nothing here parses or validates
         * their content.
         */
        private String trend;

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }

        public String getLresult() {
            return lresult;
        }

        public void setLresult(String lresult) {
            this.lresult = lresult;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public int getTmember() {
            return tmember;
        }

        public void setTmember(int tmember) {
            this.tmember = tmember;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public long getWinmoney() {
            return winmoney;
        }

        public void setWinmoney(long winmoney) {
            this.winmoney = winmoney;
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
