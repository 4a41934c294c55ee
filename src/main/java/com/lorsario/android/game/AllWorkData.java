/*
 * Serializable holder for a grouped response. It carries several lists of task entries (ListBean),
 * a list of banner entries (AdbannerBean) and a list of SDK display switches (SDKShowTypeBean).
 * Every field is set through a plain setter. Most list getters replace a null field with a new
 * empty ArrayList, so callers can iterate without a null check. getAdbanner and getNewlist return
 * the stored field as is, so they can yield null. The nested beans implement Serializable as well,
 * because serializing the outer object also writes every element of its lists.
 */
package com.lorsario.android.game;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 聚合的数据
 */
public class AllWorkData implements Serializable {

    //聚合数据
    private List<ListBean> newlist;	//新游尝试


    //金币的广告轮播图
    private List<AdbannerBean> adbanner;

    //是否显示SDK配置
    private List<SDKShowTypeBean> SDKShowType;



    //极速奖励和深度广告
    private List<ListBean> prolist;		//特邀推荐
    private List<ListBean> fastlist;		//极速奖励
    private List<ListBean> depthlist;		//深度任务
    private List<ListBean> hotlist;		//热门推荐
	private List<ListBean> hotrecommend;		//热门推荐


    /**
     * When the field is null this returns a fresh empty ArrayList, not the field. Items added to
     * that returned list are therefore not kept; call setHotrecommend to store a list.
     */
    public List<ListBean> getHotrecommend() {
        return hotrecommend == null ? new ArrayList<>() : hotrecommend;
    }

    public void setHotrecommend(List<ListBean> hotrecommend) {
        this.hotrecommend = hotrecommend;
    }

    /**
     * Follows the same null-to-empty rule as the other list getters, with the element type written
     * out instead of using the diamond.
     */
    public List<SDKShowTypeBean> getSDKShowType() {
        return SDKShowType == null ? new ArrayList<SDKShowTypeBean>() : SDKShowType;
    }

    public void setSDKShowType(List<SDKShowTypeBean> SDKShowType) {
        this.SDKShowType = SDKShowType;
    }

    /**
     * Also null-safe: an unset field yields a new empty list on every call, so two calls never
     * return the same instance.
     */
    public List<ListBean> getProlist() {
        return prolist == null ? new ArrayList<>() : prolist;
    }

    public void setProlist(List<ListBean> prolist) {
        this.prolist = prolist;
    }

    public List<ListBean> getFastlist() {
        return fastlist == null ? new ArrayList<>() : fastlist;
    }

    public void setFastlist(List<ListBean> fastlist) {
        this.fastlist = fastlist;
    }

    public List<ListBean> getDepthlist() {
        return depthlist == null ? new ArrayList<>() : depthlist;
    }

    public void setDepthlist(List<ListBean> depthlist) {
        this.depthlist = depthlist;
    }

    public List<ListBean> getHotlist() {
        return hotlist == null ? new ArrayList<>() : hotlist;
    }

    public void setHotlist(List<ListBean> hotlist) {
        this.hotlist = hotlist;
    }

    /**
     * Unlike the list getters above, this returns the field unchanged, so it is null until
     * setAdbanner stores a list.
     */
    public List<AdbannerBean> getAdbanner() {
        return adbanner;
    }

    public void setAdbanner(List<AdbannerBean> adbanner) {
        this.adbanner = adbanner;
    }

    /**
     * Returns the raw field, so callers must handle null here.
     */
    public List<ListBean> getNewlist() {
        return newlist;
    }

    public void setNewlist(List<ListBean> newlist) {
        this.newlist = newlist;
    }

    /**
     * One entry in any of the ListBean lists. Unset ints default to 0, which matches none of the
     * values the field comments list for isexclusive or isfastaward.
     */
    public static class ListBean implements Serializable {

        private String edition;//游戏版本号，为空默认1.0.0
        private int isexclusive;// 是否主播独占任务，1：是；2：否
        private int isextra;// 是否主播专属任务
        private int isfastaward;// 1 极速奖励；2 非极速奖励
        private int remain;// 剩余份数
        private int iswechat;// 0：图文 ； 1：微信赠送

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

        private long adid;// 信息ID
        private String adname;// 游戏名字
        private String imgurl;// 图标地址
        private String intro;// 简介
        private int apptemplate;// 模板类型  1    金币广告模板
        private String clicklink;// 跳转链接
        private int showorder;// 排序

        /**
         * The egg and coin rewards are kept as text rather than numbers, so any arithmetic on them
         * needs parsing first.
         */
        private String displayeggs;// 首次赠送的长腿蛋
        private String goldeggs;// 完成奖励金币+长腿蛋
        /**
         * Stored as a double, so the amount may be fractional and carries binary rounding when
         * summed or formatted.
         */
        private double dismoney;// 完成奖励代币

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
     * Banner entry. isshow and ctype are plain ints, so a missing value reads as 0, which the
     * field comments map to closed and to no jump.
     */
    public static class AdbannerBean implements Serializable {
        private int isshow; //是否开启            1 开启 ；0 关闭
        private String imgurl;
        private String click;
        private int ctype;	//跳转类型 1 跳转游戏；2跳转聚合游戏；3新游尝试；4活动 ；0不跳转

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

    /**
     * Holds a single switch. The int default of 0 means off according to the field comment.
     */
    public static class SDKShowTypeBean implements Serializable {

        private int midong_isshow;		//米动广告        1 开启 ；0 关闭



        public int getMidong_isshow() {
            return midong_isshow;
        }

        public void setMidong_isshow(int midong_isshow) {
            this.midong_isshow = midong_isshow;
        }
    }
}
