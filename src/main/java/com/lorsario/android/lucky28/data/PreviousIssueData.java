package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class PreviousIssueData implements Serializable {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

        private String bettinglist;
        private long tmoney;

        public String getBettinglist() {
            return bettinglist;
        }

        public void setBettinglist(String bettinglist) {
            this.bettinglist = bettinglist;
        }

        public long getTmoney() {
            return tmoney;
        }

        public void setTmoney(long tmoney) {
            this.tmoney = tmoney;
        }
    }
}
