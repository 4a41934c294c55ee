package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

/**
 * 积分记录(MyCenter_ChangeMoney): one page of records.
 */
public class IconRecordData implements Serializable {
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
