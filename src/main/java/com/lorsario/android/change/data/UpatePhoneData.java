package com.lorsario.android.change.data;

import com.lorsario.android.login.data.CodeData;
import java.io.Serializable;

/**
 * ac_AccountUpMobile: whether to show a notice (isshow, des) before the phone is changed.
 */
public class UpatePhoneData extends CodeData implements Serializable {
    private int isshow;
    private String des;

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
