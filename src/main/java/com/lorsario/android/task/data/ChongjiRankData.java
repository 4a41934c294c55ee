/*
 * Holds a ranking result: a data object wrapping a list of rank entries, each with a user id, a
 * time string and an integer rank number. All three types are Serializable and only store values,
 * and the entry getters turn null strings into "".
 */
package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

public class ChongjiRankData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<RankListBean> RankList;

        /**
         * Returns the list as stored, so it is null if never set.
         */
        public List<RankListBean> getRankList() {
            return RankList;
        }

        public void setRankList(List<RankListBean> RankList) {
            this.RankList = RankList;
        }

        public static class RankListBean implements Serializable {

            private String userid;
            private String itime;
            /**
             * It is 0 when never set.
             */
            private int rn;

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
}
