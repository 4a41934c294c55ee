package com.lorsario.android.login.data;

import java.io.Serializable;

/**
 * Reply of ac_ThirdLoginNew: data.isjump 1 when the third-party account must be bound to an
 * account first, 0 when it signs in (data.userid, data.token).
 */
public class NewWeChatLoginBean extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int isjump;
        private long userid;
        private String token;

        public int getIsjump() {
            return isjump;
        }

        public void setIsjump(int isjump) {
            this.isjump = isjump;
        }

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
