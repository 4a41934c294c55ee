package com.lorsario.android.login.data;

import java.io.Serializable;

/**
 * The signed-in user as the app stores it (SPUtil, under ProjectConfig.SP_LOGIN_KEY) and as the
 * sign-in replies carry it: the same fields as BaseLoginData.LoginData.
 */
public class LoginData implements Serializable {
    private long userid;
    /**
     * 用户中心用户名
     */
    private String userName;
    /**
     * 手机号
     */
    private String mobileno;
    /**
     * 密码
     */
    private String pwd;
    /**
     * 请求token
     */
    private String token;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
