/*
 * Holds hot recommendation entries under itime. Each ItimeBean carries a trade name, pid, cid and
 * issue as Strings plus an integer ctype. Unlike ExchangeListOrderData, neither class is
 * Serializable.
 */
package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class HotRecommendBean {

    private List<ItimeBean> itime;

    public List<ItimeBean> getItime() {
        return itime;
    }

    public void setItime(List<ItimeBean> itime) {
        this.itime = itime;
    }

    /**
     * ctype is the only primitive field and reads 0 until set, while each String reads null.
     */
    public static class ItimeBean {
        private String tradename;
        private String pid;
        private String cid;
        private String issue;
        private int ctype;

        public String getTradename() {
            return tradename;
        }

        public void setTradename(String tradename) {
            this.tradename = tradename;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }
    }
}
