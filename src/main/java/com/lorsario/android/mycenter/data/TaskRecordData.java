package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

/**
 * 任务记录(MyCenter_GoldMoneyFlow): one page of records.
 */
public class TaskRecordData implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
    }
}
