/*
 * Wraps a single list of award records. Each AwardListBean holds only text fields, including the
 * time value, so nothing here parses, sorts or validates them.
 */
package com.lorsario.android.vip.data;

import java.util.List;

public class CumuData {

    /**
     * getAwardList returns this same list reference, so changes a caller makes to that list show
     * up here. It is null until setAwardList is called.
     */
    private List<AwardListBean> AwardList;

    public List<AwardListBean> getAwardList() {
        return AwardList;
    }

    public void setAwardList(List<AwardListBean> AwardList) {
        this.AwardList = AwardList;
    }

    public static class AwardListBean {

        /**
         * title : string
         * vipname : string
         * event : string
         * vipaward : string
         * itime : string
         */

        private String title;
        private String vipname;
        private String event;
        private String vipaward;
        /**
         * itime is kept as a String, so any ordering or date arithmetic needs the caller to parse
         * it first.
         */
        private String itime;
        /**
         * vipawardnew sits beside vipaward but is not among the keys listed above. The two are
         * separate fields, and setting one leaves the other unchanged.
         */
        private String vipawardnew;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVipname() {
            return vipname;
        }

        public void setVipname(String vipname) {
            this.vipname = vipname;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getVipaward() {
            return vipaward;
        }

        public void setVipaward(String vipaward) {
            this.vipaward = vipaward;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getVipawardnew() {
            return vipawardnew;
        }

        public void setVipawardnew(String vipawardnew) {
            this.vipawardnew = vipawardnew;
        }
    }
}
