package com.lorsario.android.login.data;

import java.io.Serializable;

/**
 * Reply of ad_GetUserLastLogin: how this device signed in last (logintype 0-3) and with which
 * account.
 */
public class GetLastAccountBean extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int logintype;
        private String loginaccount;

        public int getLogintype() {
            return logintype;
        }

        public void setLogintype(int logintype) {
            this.logintype = logintype;
        }

        public String getLoginaccount() {
            return loginaccount;
        }

        public void setLoginaccount(String loginaccount) {
            this.loginaccount = loginaccount;
        }
    }
}
