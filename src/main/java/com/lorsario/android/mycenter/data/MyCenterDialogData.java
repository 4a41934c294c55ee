package com.lorsario.android.mycenter.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * 我的页面的活动弹窗(MyCenter_Activity): the dialog to show on the "mine" page, if any.
 */
public class MyCenterDialogData extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
    }
}
