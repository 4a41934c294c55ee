/*
 * Carries a list of AdinfoBean records, each holding ids, a template number, several strings and
 * money values, all exposed through plain accessors with no validation. Both the wrapper and the
 * nested class are Serializable, so Java serialization can write the whole graph while the list
 * holds only these beans.
 */
package com.lorsario.android.punchclock.data;

import java.io.Serializable;
import java.util.List;

public class PaySuccessWorkData implements Serializable {


    /**
     * Starts as null; the getter returns the stored reference, not a copy.
     */
    private List<AdinfoBean> adinfo;

    public List<AdinfoBean> getAdinfo() {
        return adinfo;
    }

    public void setAdinfo(List<AdinfoBean> adinfo) {
        this.adinfo = adinfo;
    }

    public static class AdinfoBean implements Serializable {

        /**
         * adid is a long while apptemplate is an int, so an id above 2147483647 fits in adid but
         * would overflow apptemplate.
         */
        private long adid;
        private int apptemplate;
        private String adname;
        private String imgurl;
        private String event;
        /**
         * goldmoney is numeric, while displaymoney and dismoney are kept as strings, so nothing
         * here links them by arithmetic or formatting; each setter stores its value exactly as
         * given.
         */
        private long goldmoney;
        private String displaymoney;
        private String dismoney;
        private String edition;

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public long getAdid() {
            return adid;
        }

        public void setAdid(long adid) {
            this.adid = adid;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getDisplaymoney() {
            return displaymoney;
        }

        public void setDisplaymoney(String displaymoney) {
            this.displaymoney = displaymoney;
        }

        public String getDismoney() {
            return dismoney;
        }

        public void setDismoney(String dismoney) {
            this.dismoney = dismoney;
        }
    }
}
