package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Third_Wangbaiwan: the token appended to the partner page's address.
 */
public class WbWSdkData implements Serializable {
    private int status;
    private String msg;
    private List<TokenBean> token;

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

    public List<TokenBean> getToken() {
        return token;
    }

    public void setToken(List<TokenBean> token) {
        this.token = token;
    }

    public static class TokenBean implements Serializable {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
