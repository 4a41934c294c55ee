/*
 * Describes one item as it appears in the lists of MoneyInnerBean, as a flat JavaBean with no
 * logic. Every int field whose name starts with "is" (iswechat, isexclusive, isfastaward, isnew,
 * isrecommend, issubsidy, iseasy, ishighback, iscjrank, ishighrecharge) reads 0 until set. The
 * only boolean, isBanner, starts false. An item can also carry its own adbanner list, which stays
 * null until set.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

public class MoneyInnerCommonBean implements Serializable {

    /**
     * adid is an int here but a long in JoinWorkData.ItemsBean, so an id of 3000000000 cast down
     * into this field becomes -1294967296.
     */
    private int adid;
    private String adname;
    private String intro;
    private String imgurl;
    private int apptemplate;
    private String clicklink;
    /**
     * dismoney is a String here but a double in JoinWorkData.ItemsBean. Moving values between the
     * two needs Double.parseDouble or String.valueOf. parseDouble throws NumberFormatException for
     * non-numeric text and NullPointerException for null.
     */
    private String dismoney;
    private String displayeggs;
    private int iswechat;
    private int isexclusive;
    private int isfastaward;
    /**
     * awardnum is a long, while remain and remainday are ints. All three read 0 until set, so a
     * stored 0 cannot be told apart from a value that was never set.
     */
    private long awardnum;
    private int remain;
    private int isnew;
    private int isrecommend;
    private String btallmoney;
    private int issubsidy;
    private int remainday;

    private String firstmoney;
    private String firsttitle;
    private String event;

    /**
     * 是否是轮播图
     */
    private boolean isBanner = false;


    /**
     * 是否简单赚
     */

    private int iseasy;
    /**
     * 是否是高额回馈
     */
    private int ishighback;
    private int iscjrank;

    /**
     * 是否是高充
     */
    private int ishighrecharge;
    /**
     * A banner list carried by this single item, separate from the adbanner list in
     * MoneyInnerBean. It is null until set, and getAdbanner returns the same list object.
     */
    private List<AllWorkData.AdbannerBean> adbanner;

    private String fastevent;

    //高额回馈提示语
    private String highmsg;

    /**
     * The three rank fields are independent ints, and nothing in this class sorts by them. Each
     * reads 0 until set, so items with no rank all tie at 0 in any comparison built on these
     * values.
     */
    private int adrank1; //排序值
    private int adrank2; //排序值
    private int adrank3; //排序值


    public String getHighmsg() {
        return highmsg;
    }

    public void setHighmsg(String highmsg) {
        this.highmsg = highmsg;
    }

    public String getDisplayeggs() {
        return displayeggs;
    }

    public void setDisplayeggs(String displayeggs) {
        this.displayeggs = displayeggs;
    }

    public int getAdrank1() {
        return adrank1;
    }

    public void setAdrank1(int adrank1) {
        this.adrank1 = adrank1;
    }

    public int getAdrank2() {
        return adrank2;
    }

    public void setAdrank2(int adrank2) {
        this.adrank2 = adrank2;
    }

    public int getAdrank3() {
        return adrank3;
    }

    public void setAdrank3(int adrank3) {
        this.adrank3 = adrank3;
    }

    public int getRemainday() {
        return remainday;
    }

    public void setRemainday(int remainday) {
        this.remainday = remainday;
    }

    public String getFirstmoney() {
        return firstmoney;
    }

    public void setFirstmoney(String firstmoney) {
        this.firstmoney = firstmoney;
    }

    public String getFirsttitle() {
        return firsttitle;
    }

    public void setFirsttitle(String firsttitle) {
        this.firsttitle = firsttitle;
    }

    public int getIseasy() {
        return iseasy;
    }

    public void setIseasy(int iseasy) {
        this.iseasy = iseasy;
    }

    public int getIshighback() {
        return ishighback;
    }

    public void setIshighback(int ishighback) {
        this.ishighback = ishighback;
    }

    public int getIscjrank() {
        return iscjrank;
    }

    public void setIscjrank(int iscjrank) {
        this.iscjrank = iscjrank;
    }

    public int getIshighrecharge() {
        return ishighrecharge;
    }

    public void setIshighrecharge(int ishighrecharge) {
        this.ishighrecharge = ishighrecharge;
    }

    public List<AllWorkData.AdbannerBean> getAdbanner() {
        return adbanner;
    }

    public void setAdbanner(List<AllWorkData.AdbannerBean> adbanner) {
        this.adbanner = adbanner;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getFastevent() {
        return fastevent;
    }

    public void setFastevent(String fastevent) {
        this.fastevent = fastevent;
    }

    /**
     * The accessors isBanner() and setBanner() make the introspected property name "banner". This
     * returns true only after setBanner(true), since the field starts false.
     */
    public boolean isBanner() {
        return isBanner;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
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

    public String getDismoney() {
        return dismoney;
    }

    public void setDismoney(String dismoney) {
        this.dismoney = dismoney;
    }

    public int getIswechat() {
        return iswechat;
    }

    public void setIswechat(int iswechat) {
        this.iswechat = iswechat;
    }

    public int getIsexclusive() {
        return isexclusive;
    }

    public void setIsexclusive(int isexclusive) {
        this.isexclusive = isexclusive;
    }

    public int getIsfastaward() {
        return isfastaward;
    }

    public void setIsfastaward(int isfastaward) {
        this.isfastaward = isfastaward;
    }

    public long getAwardnum() {
        return awardnum;
    }

    public void setAwardnum(long awardnum) {
        this.awardnum = awardnum;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getIsnew() {
        return isnew;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public String getBtallmoney() {
        return btallmoney;
    }

    public void setBtallmoney(String btallmoney) {
        this.btallmoney = btallmoney;
    }

    public int getIssubsidy() {
        return issubsidy;
    }

    public void setIssubsidy(int issubsidy) {
        this.issubsidy = issubsidy;
    }
}
