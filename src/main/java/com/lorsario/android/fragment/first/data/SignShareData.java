package com.lorsario.android.fragment.first.data;

import java.io.Serializable;

/**
 * Reply of a share reward (first share of the personal centre, sign-in share): the amount given.
 */
public class SignShareData implements Serializable {
    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String sharemoney;

        public String getSharemoney() {
            return sharemoney;
        }

        public void setSharemoney(String sharemoney) {
            this.sharemoney = sharemoney;
        }
    }
}
