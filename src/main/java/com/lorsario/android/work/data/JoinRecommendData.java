/*
 * Wraps one list of ListBean entries; getList returns the stored list itself, or null if setList
 * was never called. Neither class implements Serializable, and neither checks any value.
 */
package com.lorsario.android.work.data;

import java.util.List;

public class JoinRecommendData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class separate from AllWorkData.ListBean despite the same simple name and
     * overlapping fields, so code that imports both must qualify one of them.
     */
    public static class ListBean {
        /**
         * adid is an int here, whereas AllWorkData.ListBean stores it as a long.
         */
        private int adid;
        private String adname;
        private int apptemplate;
        private String imgurl;
        /**
         * dismoney is a String here but a double in AllWorkData.ListBean, so moving a value
         * between the two needs parsing or formatting.
         */
        private String dismoney;
        private String edition;
        /**
         * The is-prefixed flags are ints defaulting to 0, so their accessors keep the get prefix
         * rather than is.
         */
        private int isfastaward;
        private int isexclusive;
        private int iswechat;
        /**
         * There is no goldeggs field here, unlike AllWorkData.ListBean.
         */
        private String displayeggs;

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
            this.adid = adid;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getDismoney() {
            return dismoney;
        }

        public void setDismoney(String dismoney) {
            this.dismoney = dismoney;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public int getIsexclusive() {
            return isexclusive;
        }

        public void setIsexclusive(int isexclusive) {
            this.isexclusive = isexclusive;
        }

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public String getDisplayeggs() {
            return displayeggs;
        }

        public void setDisplayeggs(String displayeggs) {
            this.displayeggs = displayeggs;
        }
    }
}
