/*
 * Holds one ad entry with an image, a description and a show flag. It also carries the adid,
 * apptemplate, adname and clicklink values that OtherTaskAdapter uses to route a tap. Every field
 * is public and also has a getter and setter, so both paths read and write the same state.
 */
package com.lorsario.android.fragment.newfirst.data;

public class MainFloatPlayAdBean {

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    /**
     * Declared after the accessors; in Java, field order does not affect the methods above.
     */
    public String imgurl;
    public String clicklink;
    public String descript;
    public int isshow;
    public long adid;
    public int apptemplate;
    public String adname;

    public long getAdid() {
        return adid;
    }

    public void setAdid(long adid) {
        this.adid = adid;
    }

    public int getApptemplate() {
        return apptemplate;
    }

    public void setApptemplate(int apptemplate) {
        this.apptemplate = apptemplate;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getClicklink() {
        return clicklink;
    }

    public void setClicklink(String clicklink) {
        this.clicklink = clicklink;
    }
}
