package com.lorsario.android.information.data;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Index_PushFloat: whether to show the guide to turning notices on (pushfloat 1).
 */
public class OpenNoticeData implements Serializable {
    private int status;
    private String msg;
    private List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean implements Serializable {
        private int pushfloat;

        public int getPushfloat() {
            return pushfloat;
        }

        public void setPushfloat(int pushfloat) {
            this.pushfloat = pushfloat;
        }
    }
}
