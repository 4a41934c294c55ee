/*
 * Serializable holder for a game home response: a notice, a second notice, a game list and a list
 * of banner entries. Every getter returns its field unchanged, so each value is null until it is
 * set. The field comment says notice is the fallback when notice1 is missing, but no fallback is
 * applied in this class. GameListBean and GameBannerBean share most fields. The banner adds type,
 * which chooses between a game and a link, and it has no imgurl.
 */
package com.lorsario.android.game;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏首页的 公告   游戏列表
 */
public class GameNoticeData implements Serializable {

    /**
     * notice : 没信号擦，婶婶睡着了，等醒你就知道错了
     */
    //若没有 一级标题的话 则用回首页的公告
    private String notice; //公告内容
    private String notice1;// 游戏一级标题内容
    private List<GameListBean> GameList; //游戏列表
    private List<GameBannerBean> GameBanner;//轮播图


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

    /**
     * The setters assign the capitalized fields without this., which works only because the
     * parameters are named gameList and gameBanner. Renaming a parameter to match its field would
     * turn the line into a self-assignment that leaves the field unchanged.
     */
    public void setGameList(List<GameListBean> gameList) {
        GameList = gameList;
    }

    public List<GameBannerBean> getGameBanner() {
        return GameBanner;
    }

    public void setGameBanner(List<GameBannerBean> gameBanner) {
        GameBanner = gameBanner;
    }

    /**
     * Entry in GameList. score and dlevel default to 0 when unset, which the field comments treat
     * as hidden.
     */
    public static class GameListBean implements Serializable {


        private int userid; //用户ID，未登录为0
        private int gid;
        private String bannerurl;
        private String imgurl;
        private String gamename;
        private String jumpurl; //黄金跳转链接
        private int playnums;
        private int score; //返回   0不显示,否则显示
        private int dlevel; //返回   0不显示,否则显示
        private String gameid;
        private String linkurl;//  游戏跳转链接
        private int ranks; //临时添加值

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

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }


    /**
     * Unrelated to GameListBean even though the fields overlap, so a change to one class is not
     * reflected in the other. It has bannerurl but no imgurl.
     */
    public static class GameBannerBean implements Serializable {
        private int userid; //用户ID，未登录为0
        private int gid;
        private String bannerurl;
        private String gamename;
        private String jumpurl; //黄金跳转链接
        private int playnums;
        private int score; //返回   0不显示,否则显示
        private int dlevel; //返回   0不显示,否则显示
        private String gameid;
        private String linkurl;// 跳转链接 gameid是空时，跳转这个连接
        private int ranks; //临时添加值
        /**
         * An unset type reads as 0, which is the game case in the field comment.
         */
        private int type;  //0  游戏是轮播图     1 轮播图设置为 连接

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
}
