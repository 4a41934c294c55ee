/*
 * Wraps a list of ItemsBean records, each a set of int flags and strings that are stored and
 * returned unchanged through plain accessors. It does not implement Serializable.
 */
package com.lorsario.android.punchclock.data;

import java.util.List;

public class PunchclockClockInData {


    /**
     * Null until setItems runs; the getter returns the stored list itself.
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
         * The three int fields default to 0 and the three strings to null until set; nothing here
         * checks ranges, and statictime stays a String with no time parsing.
         */
        private int butrefresh;
        private int usertakemoney;
        private int clockstatus;
        private String showmsg;
        private String butmsg;
        private String statictime;

        public int getUsertakemoney() {
            return usertakemoney;
        }

        public void setUsertakemoney(int usertakemoney) {
            this.usertakemoney = usertakemoney;
        }

        public int getClockstatus() {
            return clockstatus;
        }

        public void setClockstatus(int clockstatus) {
            this.clockstatus = clockstatus;
        }

        public String getShowmsg() {
            return showmsg;
        }

        public void setShowmsg(String showmsg) {
            this.showmsg = showmsg;
        }

        public String getButmsg() {
            return butmsg;
        }

        public void setButmsg(String butmsg) {
            this.butmsg = butmsg;
        }


        public String getStatictime() {
            return statictime;
        }

        public void setStatictime(String statictime) {
            this.statictime = statictime;
        }

        public int getButrefresh() {
            return butrefresh;
        }

        public void setButrefresh(int butrefresh) {
            this.butrefresh = butrefresh;
        }
    }
}
