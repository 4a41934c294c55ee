package com.lorsario.android.playhall.data;

import java.io.Serializable;

/**
 * Reply of the new user's gold-egg gift (NB_IndexNewUserGetEggs): the picture of the gift dialog,
 * and what its button opens (type 6 the nurturing game, else a page by its click value).
 */
public class GetMoneyData implements Serializable {
    private String imgurl;
    private int type;
    private String click;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }
}
