package com.lorsario.android.change.data;

import java.io.Serializable;

/**
 * One entry of the exchange home page's grid: texts, a picture's address or a drawable (iv_one).
 */
public class ExchangeData implements Serializable {
    private String title;
    private String des;
    private String imgurl;
    private int iv_one;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getIv_one() {
        return iv_one;
    }

    public void setIv_one(int iv_one) {
        this.iv_one = iv_one;
    }
}
