/*
 * Holds a ranking list whose entries each carry a user id, a time String and an int rn. The entry
 * getters turn a null String into an empty one, while getRankList returns null when the list is
 * unset.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class ChongjiRankData implements Serializable {


    private List<RankListBean> RankList;

    public List<RankListBean> getRankList() {
        return RankList;
    }

    public void setRankList(List<RankListBean> RankList) {
        this.RankList = RankList;
    }

    public static class RankListBean implements Serializable {

        private String userid;
        private String itime;
        private int rn;

        /**
         * Returns "" instead of null, so callers can call String methods on the result without a
         * check. An id that was never set looks the same as one set to "".
         */
        public String getUserid() {
            return userid == null ? "" : userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getItime() {
            return itime == null ? "" : itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }
    }
}
