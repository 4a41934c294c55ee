package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class CustomModeData implements Serializable {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

        private String name;
        private String eggs;
        private int modeid;
        private int losemodeid;
        private int winmodeid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEggs() {
            return eggs;
        }

        public void setEggs(String eggs) {
            this.eggs = eggs;
        }

        public int getModeid() {
            return modeid;
        }

        public void setModeid(int modeid) {
            this.modeid = modeid;
        }

        public int getLosemodeid() {
            return losemodeid;
        }

        public void setLosemodeid(int losemodeid) {
            this.losemodeid = losemodeid;
        }

        public int getWinmodeid() {
            return winmodeid;
        }

        public void setWinmodeid(int winmodeid) {
            this.winmodeid = winmodeid;
        }
    }
}
