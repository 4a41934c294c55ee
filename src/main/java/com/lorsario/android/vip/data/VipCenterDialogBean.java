package com.lorsario.android.vip.data;

/**
 * VC_ActivityFloat: the VIP centre's floating activity picture.
 */
public class VipCenterDialogBean {

    private int aid;
    private String imgurl;
    private int ctype;
    private String click;

    public int getAid() {
        return aid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getCtype() {
        return ctype;
    }

    public String getClick() {
        return click;
    }
}
