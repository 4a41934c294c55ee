/*
 * Holds one response as eight list fields, each typed by one of the nested bean classes declared
 * below. The outer class and every nested bean implement Serializable, so a whole instance can be
 * written with Java serialization, provided each stored List implementation is serializable too.
 * Getters and setters pass references straight through with no copying, so a caller that edits a
 * returned list edits the stored one. Most String getters return null when a field is unset, but
 * four return an empty string instead: the eggs-game URL and mobile number in UserinfoBean, and
 * issue and tradetype in ChangelistBean.
 */
package com.lorsario.android.playhall.data;

import java.io.Serializable;
import java.util.List;

public class PlayHallData implements Serializable {


    /**
     * Each list field stays null until its setter runs, and the getters return that null rather
     * than an empty list, so callers must null-check before iterating.
     */
    private List<H5gamelist> h5gamelist;
    /**
     * User values arrive as a list, so code that wants one user's fields must check for null and
     * emptiness before taking an element.
     */
    private List<UserinfoBean> userinfo;
    private List<BannerBean> banner;
    private List<GeteggslistBean> geteggslist;
    private List<PlaynumBean> playnum;
    private List<ChangedynamicBean> changedynamic;
    private List<ChangelistBean> changelist;
    private List<AdrecommendBean> adrecommend;

    public List<H5gamelist> getH5gamelist() {
        return h5gamelist;
    }

    public void setH5gamelist(List<H5gamelist> h5gamelist) {
        this.h5gamelist = h5gamelist;
    }

    public List<UserinfoBean> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<UserinfoBean> userinfo) {
        this.userinfo = userinfo;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<GeteggslistBean> getGeteggslist() {
        return geteggslist;
    }

    public void setGeteggslist(List<GeteggslistBean> geteggslist) {
        this.geteggslist = geteggslist;
    }

    public List<PlaynumBean> getPlaynum() {
        return playnum;
    }

    public void setPlaynum(List<PlaynumBean> playnum) {
        this.playnum = playnum;
    }

    public List<ChangedynamicBean> getChangedynamic() {
        return changedynamic;
    }

    public void setChangedynamic(List<ChangedynamicBean> changedynamic) {
        this.changedynamic = changedynamic;
    }

    public List<ChangelistBean> getChangelist() {
        return changelist;
    }

    public void setChangelist(List<ChangelistBean> changelist) {
        this.changelist = changelist;
    }

    public List<AdrecommendBean> getAdrecommend() {
        return adrecommend;
    }

    public void setAdrecommend(List<AdrecommendBean> adrecommend) {
        this.adrecommend = adrecommend;
    }


    /**
     * Every int and long field here reads 0 when never set, and the int flags get no boolean
     * conversion, so callers compare the raw numbers themselves.
     */
    public static class UserinfoBean implements Serializable {

        /**
         * Held as long, so values beyond int's limit of 2,147,483,647 still fit; goldeggs below
         * uses the same type.
         */
        private long cashbox;
        private long goldeggs;
        private int isvip;
        private String mobileno;
        private int issetcashpsw;
        private int mobilestatus;
        private int isEggGame;
        private String eggsGameTag;
        private String eggsGameUrl;

        public String getEggsGameTag() {
            return eggsGameTag;
        }

        public void setEggsGameTag(String eggsGameTag) {
            this.eggsGameTag = eggsGameTag;
        }

        public int getIsEggGame() {
            return isEggGame;
        }

        public void setIsEggGame(int isEggGame) {
            this.isEggGame = isEggGame;
        }

        /**
         * Returns "" instead of null so the URL can go straight into string operations;
         * eggsGameTag has no such guard and can still come back null.
         */
        public String getEggsGameUrl() {
            return eggsGameUrl == null ? "" : eggsGameUrl;
        }

        public void setEggsGameUrl(String eggsGameUrl) {
            this.eggsGameUrl = eggsGameUrl;
        }

        public int getMobilestatus() {
            return mobilestatus;
        }

        public void setMobilestatus(int mobilestatus) {
            this.mobilestatus = mobilestatus;
        }

        public int getIssetcashpsw() {
            return issetcashpsw;
        }

        public void setIssetcashpsw(int issetcashpsw) {
            this.issetcashpsw = issetcashpsw;
        }

        /**
         * Uses the same null-to-empty rule as getEggsGameUrl, so a single length check of zero
         * covers both an unset and a blank mobile number.
         */
        public String getMobileno() {
            return mobileno == null ? "" : mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public long getCashbox() {
            return cashbox;
        }

        public void setCashbox(long cashbox) {
            this.cashbox = cashbox;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }
    }

    /**
     * No getter in this bean guards against null, and ctype reads 0 when unset, so 0 cannot be
     * told apart from a missing value.
     */
    public static class BannerBean implements Serializable {

        private String imgurl;
        private String click;
        private int ctype;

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
     * Pairs a long goldeggs amount with userid and descript, both kept as Strings, so any numeric
     * use of userid needs parsing by the caller.
     */
    public static class GeteggslistBean implements Serializable {

        private long goldeggs;
        private String userid;
        private String descript;

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }
    }

    /**
     * Both num and type are Strings, so code that treats num as a number must parse it and handle
     * null or non-numeric text itself.
     */
    public static class PlaynumBean implements Serializable {

        private String num;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * itime is kept as the raw String and is never parsed into a date or time value here.
     */
    public static class ChangedynamicBean implements Serializable {

        private String nickname;
        private String tradename;
        private String itime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTradename() {
            return tradename;
        }

        public void setTradename(String tradename) {
            this.tradename = tradename;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }
    }

    public static class ChangelistBean implements Serializable {

        private String issue;
        private String tradetype;
        private String imgurl;
        private String tradename;
        private long goldeggs;

        /**
         * issue and tradetype are the only fields in this bean whose getters turn null into "";
         * imgurl and tradename can still come back null, and goldeggs reads 0 when unset.
         */
        public String getIssue() {
            return issue == null ? "" : issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getTradetype() {
            return tradetype == null ? "" : tradetype;
        }

        public void setTradetype(String tradetype) {
            this.tradetype = tradetype;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getTradename() {
            return tradename;
        }

        public void setTradename(String tradename) {
            this.tradename = tradename;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }
    }

    /**
     * adid is a long, and status, apptemplate and iswechat are ints that read 0 when unset, while
     * dismoney, edition and limitstr stay raw Strings that this class never parses.
     */
    public static class AdrecommendBean implements Serializable {

        private int status;
        private int apptemplate;
        private String limitstr;
        private String imgurl;
        private String adname;
        private String eintro;
        private long adid;
        private String edition;
        private String dismoney;
        private int iswechat;
        private String clicklink;

        public int getIswechat() {
            return iswechat;
        }

        public void setIswechat(int iswechat) {
            this.iswechat = iswechat;
        }

        public String getDismoney() {
            return dismoney;
        }

        public void setDismoney(String dismoney) {
            this.dismoney = dismoney;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public long getAdid() {
            return adid;
        }

        public void setAdid(long adid) {
            this.adid = adid;
        }

        public String getEintro() {
            return eintro;
        }

        public void setEintro(String eintro) {
            this.eintro = eintro;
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

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getLimitstr() {
            return limitstr;
        }

        public void setLimitstr(String limitstr) {
            this.limitstr = limitstr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getClicklink() {
            return clicklink;
        }

        public void setClicklink(String clicklink) {
            this.clicklink = clicklink;
        }
    }

    /**
     * Holds two separate URL strings, linkurl and jumpurl, next to an int gid and a String gameid,
     * so the two identifiers have different types and cannot be swapped for each other.
     */
    public static class H5gamelist implements Serializable {

        private int gid;
        private String imgurl;
        private String title;
        private String content;
        private String gameid;
        private int ranks;
        private int score;
        private String linkurl;
        private String jumpurl;

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getRanks() {
            return ranks;
        }

        public void setRanks(int ranks) {
            this.ranks = ranks;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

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

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }
    }

}
