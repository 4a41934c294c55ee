/*
 * Carries one dialog record as plain values with no logic. Five fields are public, so writing them
 * directly and calling their setters have the same effect.
 */
package com.lorsario.android.fragment.newfirst.data;

public class NewPeopleWorkDialogBean {

    public long adid;
    public String imgurl;
    public String content;
    public String btnname;
    public String title;
    private int oldapptemplate;
    /**
     * oldadid and oldapptemplate are kept beside adid. Nothing here relates them or updates them
     * together, so a caller has to set each one.
     */
    private long oldadid;
    /**
     * isfloat is a long that defaults to 0 when it is never set.
     */
    private long isfloat;

    public long getAdid() {
        return adid;
    }

    public void setAdid(long adid) {
        this.adid = adid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnname() {
        return btnname;
    }

    public void setBtnname(String btnname) {
        this.btnname = btnname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOldapptemplate() {
        return oldapptemplate;
    }

    public void setOldapptemplate(int oldapptemplate) {
        this.oldapptemplate = oldapptemplate;
    }

    public long getOldadid() {
        return oldadid;
    }

    public void setOldadid(long oldadid) {
        this.oldadid = oldadid;
    }

    public long getIsfloat() {
        return isfloat;
    }

    public void setIsfloat(long isfloat) {
        this.isfloat = isfloat;
    }
}
