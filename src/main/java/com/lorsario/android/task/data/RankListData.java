package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tad_Extra_RankList: the ranking of one period, best first, under data.
 */
public class RankListData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<RankListBean> RankList;

        public List<RankListBean> getRankList() {
            return RankList;
        }

        public static class RankListBean implements Serializable {
            private String account;
            private String nickname;
            private String score;

            public String getAccount() {
                return account;
            }

            public String getNickname() {
                return nickname;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
