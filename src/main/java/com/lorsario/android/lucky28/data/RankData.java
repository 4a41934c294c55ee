/*
 * Wraps a list of RankListBean entries, each holding a range label, begin and end time strings and
 * a selected flag. getRankList returns the stored list itself, so edits made through it change
 * this object.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

public class RankData implements Serializable {
    private List<RankListBean> RankList;

    public List<RankListBean> getRankList() {
        return RankList;
    }

    public void setRankList(List<RankListBean> RankList) {
        this.RankList = RankList;
    }

    public static class RankListBean implements Serializable {
        private String range;
        private String btime;
        private String etime;
        /**
         * No constructor sets this flag, so it stays false until setSelect is called. Because it
         * is not transient, it is kept when the bean is serialized.
         */
        private boolean select;

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public String getBtime() {
            return btime;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
