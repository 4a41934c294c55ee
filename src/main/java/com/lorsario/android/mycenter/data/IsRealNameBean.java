package com.lorsario.android.mycenter.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * ICvalid: whether the user has passed the real-name check (data.isvalid 1) or not (0).
 */
public class IsRealNameBean extends CodeData implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private int isvalid;

        public int getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(int isvalid) {
            this.isvalid = isvalid;
        }
    }
}
