package com.lorsario.android.login.data;

import java.io.Serializable;

/**
 * Reply of ad_BindUserThirdLogin: the account the third-party login was bound to, signed in
 * (userid, token, mobileno beside status; the same userid and token in data).
 */
public class ConfirmBindingData extends CodeData implements Serializable {
    private long userid;
    private String token;
    private String mobileno;
    private DataBean data;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private long userid;
        private String token;

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
