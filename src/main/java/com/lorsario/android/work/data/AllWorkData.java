/*
 * Groups six lists of ad entries, one list of banners and one list of SDKShowTypeBean flags, each
 * stored as given by its setter. Six of the eight getters (hotrecommend, SDKShowType, prolist,
 * fastlist, depthlist, hotlist) never return null: on a null field they hand back a new empty
 * ArrayList. getAdbanner and getNewlist return their field as is. The nested ListBean type is the
 * element type of all six ad lists, so one entry shape serves each of them.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every nested class also implements Serializable, which is needed because serializing this object
 * writes out the lists and each of their elements.
 */
public class AllWorkData implements Serializable {

    /**
     * The field name starts with capitals, so its accessors are getSDKShowType and setSDKShowType
     * rather than a lower-camel form.
     */
    private List<SDKShowTypeBean> SDKShowType;
    private List<ListBean> hotrecommend;
    private List<ListBean> prolist;
    private List<ListBean> fastlist;
    private List<ListBean> depthlist;
    /**
     * newlist and adbanner lack the null fallback that the other six lists get in their getters.
     */
    private List<ListBean> newlist;
    private List<AdbannerBean> adbanner;
    private List<ListBean> hotlist;


    /**
     * On a null field this returns a fresh empty ArrayList that is not stored, so adding to it
     * leaves the field null and the next call returns another new empty list. On a non-null field
     * the stored list itself is returned, so edits made through it do stick.
     */
    public List<ListBean> getHotrecommend() {
        if (hotrecommend == null) {
            return new ArrayList<>();
        }
        return hotrecommend;
    }

    public void setHotrecommend(List<ListBean> hotrecommend) {
        this.hotrecommend = hotrecommend;
    }

    /**
     * Same null fallback as getHotrecommend; an empty result cannot tell a caller whether the
     * field was never set or was set to an empty list.
     */
    public List<SDKShowTypeBean> getSDKShowType() {
        if (SDKShowType == null) {
            return new ArrayList<>();
        }
        return SDKShowType;
    }

    public void setSDKShowType(List<SDKShowTypeBean> SDKShowType) {
        this.SDKShowType = SDKShowType;
    }

    public List<ListBean> getProlist() {
        if (prolist == null) {
            return new ArrayList<>();
        }
        return prolist;
    }

    public void setProlist(List<ListBean> prolist) {
        this.prolist = prolist;
    }

    public List<ListBean> getFastlist() {
        if (fastlist == null) {
            return new ArrayList<>();
        }
        return fastlist;
    }

    public void setFastlist(List<ListBean> fastlist) {
        this.fastlist = fastlist;
    }

    public List<ListBean> getDepthlist() {
        if (depthlist == null) {
            return new ArrayList<>();
        }
        return depthlist;
    }

    public void setDepthlist(List<ListBean> depthlist) {
        this.depthlist = depthlist;
    }

    public List<ListBean> getHotlist() {
        if (hotlist == null) {
            return new ArrayList<>();
        }
        return hotlist;
    }

    public void setHotlist(List<ListBean> hotlist) {
        this.hotlist = hotlist;
    }

    /**
     * No null fallback here: returns null until setAdbanner runs with a list, so callers must
     * check before iterating.
     */
    public List<AdbannerBean> getAdbanner() {
        return adbanner;
    }

    public void setAdbanner(List<AdbannerBean> adbanner) {
        this.adbanner = adbanner;
    }

    /**
     * Also unguarded, unlike the other five ListBean getters; a loop over getNewlist() on unset
     * data throws NullPointerException, so callers must null-check.
     */
    public List<ListBean> getNewlist() {
        return newlist;
    }

    public void setNewlist(List<ListBean> newlist) {
        this.newlist = newlist;
    }

    /**
     * Carries one int that defaults to 0 when unset; this class gives its values no meaning.
     */
    public static class SDKShowTypeBean implements Serializable {

        private int midong_isshow;

        public int getMidong_isshow() {
            return midong_isshow;
        }

        public void setMidong_isshow(int midong_isshow) {
            this.midong_isshow = midong_isshow;
        }
    }

    /**
     * One entry shape used by all six ListBean lists; its int flags default to 0 and its Strings
     * to null when unset, and no field is validated.
     */
    public static class ListBean implements Serializable {
        private String edition;
        private int isexclusive;
        private int isextra;
        private int isfastaward;
        private int remain;

        private int iswechat;
        /**
         * adid is a long here, whereas DKDialogData.AdlistBean and JoinRecommendData.ListBean use
         * int, so copying an id into those needs a narrowing cast.
         */
        private long adid;
        private String adname;
        private String imgurl;
        private String intro;
        private int apptemplate;
        /**
         * dismoney is a double here but a String in JoinRecommendData.ListBean and BatchPriceBean,
         * so values move between them only through conversion.
         */
        private double dismoney;

        private String clicklink;
        private int showorder;

        /**
         * displayeggs and goldeggs are plain Strings with no format check.
         */
        private String displayeggs;
        private String goldeggs;

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public int getIsexclusive() {
            return isexclusive;
        }

        public void setIsexclusive(int isexclusive) {
            this.isexclusive = isexclusive;
        }

        public int getIsextra() {
            return isextra;
        }

        public void setIsextra(int isextra) {
            this.isextra = isextra;
        }

        public int getIsfastaward() {
            return isfastaward;
        }

        public void setIsfastaward(int isfastaward) {
            this.isfastaward = isfastaward;
        }

        public int getRemain() {
            return remain;
        }

        public void setRemain(int remain) {
            this.remain = remain;
        }

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public long getAdid() {
            return adid;
        }

        public void setAdid(long adid) {
            this.adid = adid;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getClicklink() {
            return clicklink;
        }

        public void setClicklink(String clicklink) {
            this.clicklink = clicklink;
        }

        public int getShoworder() {
            return showorder;
        }

        public void setShoworder(int showorder) {
            this.showorder = showorder;
        }

        public String getDisplayeggs() {
            return displayeggs;
        }

        public void setDisplayeggs(String displayeggs) {
            this.displayeggs = displayeggs;
        }

        public String getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(String goldeggs) {
            this.goldeggs = goldeggs;
        }

        public double getDismoney() {
            return dismoney;
        }

        public void setDismoney(double dismoney) {
            this.dismoney = dismoney;
        }


    }

    /**
     * Banner entry; isshow and ctype are plain ints and the class puts no check on them.
     */
    public static class AdbannerBean implements Serializable {
        private int mid;
        private int isshow;
        private String imgurl;
        private String click;
        private int ctype;

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }
    }
}
