package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tad_Extra_RankList: the ranking of one period, best first.
 */
public class RankListData implements Serializable {

    private List<RankListBean> RankList;

    public List<RankListBean> getRankList() {
        return RankList;
    }

    public static class RankListBean implements Serializable {
        private String account;
        private String nickname;
        private long score;

        public String getAccount() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }

        public long getScore() {
            return score;
        }
    }
}
