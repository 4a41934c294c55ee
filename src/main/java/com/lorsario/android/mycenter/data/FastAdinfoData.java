/*
 * Plain holder for two int values, adid and apptemplate, each 0 until set; unlike the other data
 * classes, it is not Serializable.
 */
package com.lorsario.android.mycenter.data;

public class FastAdinfoData {


    private int adid;
    private int apptemplate;

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public int getApptemplate() {
        return apptemplate;
    }

    public void setApptemplate(int apptemplate) {
        this.apptemplate = apptemplate;
    }
}
