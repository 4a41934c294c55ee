/*
 * Holds the notice texts and game lists for a game challenge screen, as a plain serializable data
 * holder. The outer object carries two notice strings and two lists, one of banner entries and one
 * of game list entries. Both entry types are static nested classes that implement Serializable, so
 * the whole object can be serialized as long as the list objects stored in it are serializable
 * too. No method validates or converts anything: each getter returns the field exactly as the
 * matching setter stored it.
 */
package com.lorsario.android.game.data;

import java.io.Serializable;
import java.util.List;

public class GameNoticeData implements Serializable {
    /**
     * The two notice strings are independent and stay null until their setters are called.
     */
    private String notice;
    private String notice1;

    /**
     * Null until setGameBanner is called; the getter returns this same list reference, so a caller
     * that edits it changes this object's contents.
     */
    private List<GameBannerBean> GameBanner;

    // 小游戏列表
    private List<GameListBean> GameList;

    public String getNotice1() {
        return notice1;
    }

    public void setNotice1(String notice1) {
        this.notice1 = notice1;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<GameListBean> getGameList() {
        return GameList;
    }

    public void setGameList(List<GameListBean> GameList) {
        this.GameList = GameList;
    }

    public List<GameBannerBean> getGameBanner() {
        return GameBanner;
    }

    public void setGameBanner(List<GameBannerBean> GameBanner) {
        this.GameBanner = GameBanner;
    }

    /**
     * Static, so an entry can be created and serialized without an outer GameNoticeData instance.
     */
    public static class GameBannerBean implements Serializable {

        private String bannerurl;

        /**
         * The game is identified both by this string and by the int gid, and no setter keeps the
         * two in step.
         */
        private String gameid;
        // 游戏排行
        private int ranks;
        /**
         * Int fields default to 0 when never set, so a count of 0 cannot be told apart from a
         * missing value.
         */
        private int playnums;
        // 累计积分
        private int score;
        // 当前等级
        private int dlevel;
        // 用户ID
        private int userid;
        private String linkurl;
        private String gamename;
        private int gid;
        //类型
        private int type;
        /**
         * Stored separately from linkurl; neither URL falls back to the other.
         */
        private String jumpurl;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getRanks() {
            return ranks;
        }

        public void setRanks(int ranks) {
            this.ranks = ranks;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getDlevel() {
            return dlevel;
        }

        public void setDlevel(int dlevel) {
            this.dlevel = dlevel;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public int getPlaynums() {
            return playnums;
        }

        public void setPlaynums(int playnums) {
            this.playnums = playnums;
        }

        public String getBannerurl() {
            return bannerurl;
        }

        public void setBannerurl(String bannerurl) {
            this.bannerurl = bannerurl;
        }
    }

    /**
     * 小游戏列表
     */
    public static class GameListBean implements Serializable {

        /**
         * Has the same fields as GameBannerBean except that it adds imgurl and has no type field,
         * so code that copies between the two must handle those fields itself.
         */
        private String linkurl;
        //游戏排行
        private int ranks;
        private String gameid;
        //游戏跳转地址
        private String jumpurl;
        /**
         * Like gameid, kept apart from it, and 0 when unset.
         */
        private int gid;
        //游戏图片
        private String imgurl;
        //游戏名称
        private String gamename;
        private String bannerurl;
        /**
         * Plain int, so a negative or zero count is stored unchanged.
         */
        private int playnums;
        // 积分
        private int score;
        // 等级
        private int dlevel;

        // 用户ID
        private int userid;

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public int getRanks() {
            return ranks;
        }

        public void setRanks(int ranks) {
            this.ranks = ranks;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getBannerurl() {
            return bannerurl;
        }

        public void setBannerurl(String bannerurl) {
            this.bannerurl = bannerurl;
        }

        public int getPlaynums() {
            return playnums;
        }

        public void setPlaynums(int playnums) {
            this.playnums = playnums;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getDlevel() {
            return dlevel;
        }

        public void setDlevel(int dlevel) {
            this.dlevel = dlevel;
        }

        /**
         * Returns 0 when setUserid was never called.
         */
        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }
}
