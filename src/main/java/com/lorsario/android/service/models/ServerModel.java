/*
 * Serializable holder pairing a long adid with an int appurlid, each exposed through a plain
 * getter and setter with no checks.
 */
package com.lorsario.android.service.models;

import java.io.Serializable;

public class ServerModel implements Serializable {
    private long adid;
    private int appurlid;

    public long getAdid() {
        return adid;
    }

    public void setAdid(long adid) {
        this.adid = adid;
    }

    public int getAppurlid() {
        return appurlid;
    }

    public void setAppurlid(int appurlid) {
        this.appurlid = appurlid;
    }
}
