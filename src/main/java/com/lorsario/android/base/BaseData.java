package com.lorsario.android.base;

import java.io.Serializable;

/**
 * A server reply that carries only its status and message.
 */
public class BaseData implements Serializable {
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
