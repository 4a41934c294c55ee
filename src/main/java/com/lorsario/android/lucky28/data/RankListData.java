package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class RankListData implements Serializable {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

        private String headurl;
        private String nickname;
        private long tmoney;
        private long gmoney;
        private long winmoney;

        public String getHeadurl() {
            return headurl;
        }

        public void setHeadurl(String headurl) {
            this.headurl = headurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public long getTmoney() {
            return tmoney;
        }

        public void setTmoney(long tmoney) {
            this.tmoney = tmoney;
        }

        public long getGmoney() {
            return gmoney;
        }

        public void setGmoney(long gmoney) {
            this.gmoney = gmoney;
        }

        public long getWinmoney() {
            return winmoney;
        }

        public void setWinmoney(long winmoney) {
            this.winmoney = winmoney;
        }
    }
}
