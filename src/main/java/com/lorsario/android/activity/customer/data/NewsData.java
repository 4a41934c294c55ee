/*
 * Serializable holder for three string values, signed, hasmsg and entertainmsg, each read and
 * written through its own getter and setter; all three stay null until set.
 */
package com.lorsario.android.activity.customer.data;

import java.io.Serializable;

public class NewsData implements Serializable {

    private String signed;
    private String hasmsg;
    private String entertainmsg;

    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }

    public String getHasmsg() {
        return hasmsg;
    }

    public void setHasmsg(String hasmsg) {
        this.hasmsg = hasmsg;
    }

    public String getEntertainmsg() {
        return entertainmsg;
    }

    public void setEntertainmsg(String entertainmsg) {
        this.entertainmsg = entertainmsg;
    }
}
