package com.lorsario.android.work.data;

import java.io.Serializable;

/**
 * The floating activity picture of the task screens (act_ActivityFloat): its image, its size in dp
 * and where a tap leads.
 */
public class ActBannerImageBean implements Serializable {

    private String floatimg;
    private String floatclick;
    private int floatctype;
    private int imgwidth;
    private int imgheight;

    public String getFloatimg() {
        return floatimg;
    }

    public String getFloatclick() {
        return floatclick;
    }

    public int getFloatctype() {
        return floatctype;
    }

    public int getImgwidth() {
        return imgwidth;
    }

    public int getImgheight() {
        return imgheight;
    }
}
