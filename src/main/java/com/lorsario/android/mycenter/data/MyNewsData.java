package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

/**
 * 我的系统消息(MyCenter_Message): one page of messages.
 */
public class MyNewsData implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private String descript;
        private String itime;

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }
    }
}
