package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tad_Extra_RankHead: the periods a task's ranking can be shown for, under data.
 */
public class RankData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<RankListBean> RankList;

        public List<RankListBean> getRankList() {
            return RankList;
        }

        /**
         * One period: its label and its bounds; select is the choice made in the period picker.
         */
        public static class RankListBean implements Serializable {
            private String range;
            private String btime;
            private String etime;
            private boolean select;

            public String getRange() {
                return range;
            }

            public String getBtime() {
                return btime;
            }

            public String getEtime() {
                return etime;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
