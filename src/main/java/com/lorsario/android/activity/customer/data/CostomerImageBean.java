package com.lorsario.android.activity.customer.data;

import java.io.Serializable;

/**
 * A picture of a problem report or a post: type 0 a picture picked, 1 the "add" cell, 2 a picture
 * already uploaded; imgUrl its path or address.
 */
public class CostomerImageBean implements Serializable {
    private int type;
    private String imgUrl;

    public CostomerImageBean(int type, String imgUrl) {
        this.type = type;
        this.imgUrl = imgUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
