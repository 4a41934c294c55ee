package com.lorsario.android.mycenter.data;

import java.io.Serializable;

/**
 * 提现结果(TG_Withdraw_Alipay): the texts and pictures of the success dialog.
 */
public class DrawResultBean implements Serializable {
    private String title;
    private String content;
    private String detail;
    private String imgpath;
    private String sximg;
    private String sxclick;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getSximg() {
        return sximg;
    }

    public void setSximg(String sximg) {
        this.sximg = sximg;
    }

    public String getSxclick() {
        return sxclick;
    }

    public void setSxclick(String sxclick) {
        this.sxclick = sxclick;
    }
}
