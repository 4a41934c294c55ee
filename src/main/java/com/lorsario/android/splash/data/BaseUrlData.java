/*
 * Holds one netaddress string behind a plain getter and setter, unvalidated.
 */
package com.lorsario.android.splash.data;

public class BaseUrlData {
    private String netaddress;

    public String getNetaddress() {
        return netaddress;
    }

    public void setNetaddress(String netaddress) {
        this.netaddress = netaddress;
    }
}
