package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class RecordDataByData implements Serializable {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {

        private long gain;
        private String dtime;

        public long getGain() {
            return gain;
        }

        public void setGain(long gain) {
            this.gain = gain;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }
    }
}
