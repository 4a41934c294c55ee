/*
 * Carries a list of InfoBean entries. Each entry holds two parallel sets of title, description and
 * image URL fields, split by f and e prefixes, plus a button name, a goldmoney amount and an
 * infourl. The class only stores these values; nothing here reads or checks them.
 */
package com.lorsario.android.playhall.data;

import java.util.List;

public class GetCoinData {

    /**
     * Starts as null. getInfo returns the same list that was set, not a copy.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {
        /**
         * fdescript : 特效字
         * edescript : 我的钱箱。。。
         * ftitle : 完成任务，金蛋+1000；
         * btnname : 我的钱箱
         * etitle : 努力成长中。。。
         * goldmoney : 0
         */


        private String fdescript;
        /**
         * Fields that share an f or e prefix (ftitle, fdescript and fimgurl against etitle,
         * edescript and eimgurl) form two parallel sets with the same shape.
         */
        private String edescript;
        private String ftitle;
        private String btnname;
        private String etitle;
        private String fimgurl;
        /**
         * A long, so it reads 0 when unset, matching the sample value for goldmoney above.
         */
        private long goldmoney;
        private String eimgurl;
        /**
         * A plain string with no format check, like the two image URL fields.
         */
        private String infourl;

        public String getFdescript() {
            return fdescript;
        }

        public void setFdescript(String fdescript) {
            this.fdescript = fdescript;
        }

        public String getEdescript() {
            return edescript;
        }

        public void setEdescript(String edescript) {
            this.edescript = edescript;
        }

        public String getFtitle() {
            return ftitle;
        }

        public void setFtitle(String ftitle) {
            this.ftitle = ftitle;
        }

        public String getBtnname() {
            return btnname;
        }

        public void setBtnname(String btnname) {
            this.btnname = btnname;
        }

        public String getEtitle() {
            return etitle;
        }

        public void setEtitle(String etitle) {
            this.etitle = etitle;
        }

        public String getFimgurl() {
            return fimgurl;
        }

        public void setFimgurl(String fimgurl) {
            this.fimgurl = fimgurl;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getEimgurl() {
            return eimgurl;
        }

        public void setEimgurl(String eimgurl) {
            this.eimgurl = eimgurl;
        }

        public String getInfourl() {
            return infourl;
        }

        public void setInfourl(String infourl) {
            this.infourl = infourl;
        }
    }
}
