package com.lorsario.android.game;

import com.lorsario.android.fragment.work.HotGameBean;
import com.lorsario.android.login.data.CodeData;
import java.io.Serializable;
import java.util.List;

/**
 * The home tab's reply of LittleGame_SDK_GameCenter (through Retrofit): data.sj_games, the games listed on the home page.
 */
public class GameCenterBean extends CodeData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<HotGameBean> sj_games;

        public List<HotGameBean> getSj_games() {
            return sj_games;
        }

        public void setSj_games(List<HotGameBean> sj_games) {
            this.sj_games = sj_games;
        }
    }
}
