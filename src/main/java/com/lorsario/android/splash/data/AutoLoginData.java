package com.lorsario.android.splash.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * Reply of ac_DeviceAutoLogin and ad_DeviceLogin: status 0 with the signed-in user in data, 10 to
 * sign in by phone, 1099 to sign the device in.
 */
public class AutoLoginData extends CodeData implements Serializable {
    private DataBean data;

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
