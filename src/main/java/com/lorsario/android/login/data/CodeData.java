package com.lorsario.android.login.data;

import java.io.Serializable;

/**
 * The envelope every server reply starts with: status (0 for success, 1000 for an expired
 * sign-in) and the server's message. The reply beans extend it.
 */
public class CodeData implements Serializable {
    private int status;
    private String msg;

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
}
