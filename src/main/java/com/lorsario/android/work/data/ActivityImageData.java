package com.lorsario.android.work.data;

import java.io.Serializable;

/**
 * The floating picture of a task's detail page (AR_AdActivityFloat): image, size in dp, and the
 * link and link type a tap opens.
 */
public class ActivityImageData implements Serializable {

    private int bid;
    private String imgurl;
    private String click;
    private int ctype;
    private int imgwidth;
    private int imgheight;

    public int getBid() {
        return bid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getClick() {
        return click;
    }

    public int getCtype() {
        return ctype;
    }

    public int getImgwidth() {
        return imgwidth;
    }

    public int getImgheight() {
        return imgheight;
    }
}
