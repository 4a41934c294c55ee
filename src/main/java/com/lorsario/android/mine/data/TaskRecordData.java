package com.lorsario.android.mine.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * MyCenter_GoldMoneyFlow (retrofit): one page of the balance's movements in data.items.
 */
public class TaskRecordData extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean implements Serializable {
            private String title;
            private String itime;
            private long goldmoney;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getItime() {
                return itime;
            }

            public void setItime(String itime) {
                this.itime = itime;
            }

            public long getGoldmoney() {
                return goldmoney;
            }

            public void setGoldmoney(long goldmoney) {
                this.goldmoney = goldmoney;
            }
        }
    }
}
