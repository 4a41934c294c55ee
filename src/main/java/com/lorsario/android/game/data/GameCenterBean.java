/*
 * Gathers the lists for one screen: tabs, banners, message lines, four game lists of the same
 * element type, and an "others" list of text fields. The sample comment shows the expected shape,
 * with each top-level key holding an array. Unlike the egg data classes, neither this class nor
 * its nested types implement Serializable, so they cannot be passed through Java serialization.
 * Each setter stores the reference it is given, and each getter returns null until its setter has
 * run.
 */
package com.lorsario.android.game.data;

import java.util.List;

public class GameCenterBean {


    /**
     * tablist : [{"name":"推荐","ordernum":1},{"name":"捕鱼","ordernum":2},{"name":"赚钱","ordernum":3},{"name":"创收","ordernum":4},{"name":"棋牌","ordernum":5}]
     * others : [{"timesicon":"timesicon.png","timestitle":"剩余3次免费抽奖","timescontent":"免费抽奖3次已用完。","newstitle":"最新信息摘要","newlog":"消息摘要消息摘要消息摘要"}]
     * banner : [{"click":"点击图片","ctype":1,"imgurl":"图片路径地址","ranks":1,"score":9,"gtype":1,"gameid":"58"}]
     * msglist : [{"msg":"恭喜获得1.00元","golds":100,"gtype":1}]
     * hot_games : [{"imgurl":"livm576530o.png","gamename":"捕鱼达人","score":4,"currentnum":42,"gameid":"1"}]
     * cb_games : []
     * sj_games : []
     * new_games : []
     */

    private List<Tablist> tablist;
    private List<BannerBean> banner;
    private List<MsglistBean> msglist;
    /**
     * The field names keep the underscores from the source keys, which is why the accessors read
     * getHot_games and similar.
     */
    private List<HotGameBean> hot_games;
    /**
     * The sample shows cb_games, sj_games and new_games as empty arrays, so callers should expect
     * empty lists as well as null.
     */
    private List<HotGameBean> cb_games;
    private List<HotGameBean> sj_games;
    private List<HotGameBean> new_games;
    /**
     * A list even though the sample holds one object; callers read an element after checking the
     * size.
     */
    private List<OthersBean> others;

    public List<Tablist> getTablist() {
        return tablist;
    }

    public void setTablist(List<Tablist> tablist) {
        this.tablist = tablist;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<MsglistBean> getMsglist() {
        return msglist;
    }

    public void setMsglist(List<MsglistBean> msglist) {
        this.msglist = msglist;
    }

    public List<HotGameBean> getHot_games() {
        return hot_games;
    }

    public void setHot_games(List<HotGameBean> hot_games) {
        this.hot_games = hot_games;
    }

    public List<HotGameBean> getCb_games() {
        return cb_games;
    }

    public void setCb_games(List<HotGameBean> cb_games) {
        this.cb_games = cb_games;
    }

    public List<HotGameBean> getSj_games() {
        return sj_games;
    }

    public void setSj_games(List<HotGameBean> sj_games) {
        this.sj_games = sj_games;
    }

    public List<HotGameBean> getNew_games() {
        return new_games;
    }

    public void setNew_games(List<HotGameBean> new_games) {
        this.new_games = new_games;
    }

    public List<OthersBean> getOthers() {
        return others;
    }

    public void setOthers(List<OthersBean> others) {
        this.others = others;
    }

    /**
     * name and ordernum appear in the sample; type and checked do not, so unless set they keep the
     * defaults 0 and false.
     */
    public static class Tablist {
        /**
         * name : 推荐
         * ordernum : 1
         */
        private String name;
        private int ordernum;
        private int type;
        /**
         * Boolean getter follows the isX naming convention, so it reads isChecked rather than
         * getChecked.
         */
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }
    }

    /**
     * Five String fields that all default to null.
     */
    public static class OthersBean {
        /**
         * timesicon : timesicon.png
         * timestitle : 剩余3次免费抽奖
         * timescontent : 免费抽奖3次已用完。
         * newstitle : 最新信息摘要
         * newlog : 消息摘要消息摘要消息摘要
         */

        private String timesicon;
        private String timestitle;
        private String timescontent;
        private String newstitle;
        private String newlog;

        public String getTimesicon() {
            return timesicon;
        }

        public void setTimesicon(String timesicon) {
            this.timesicon = timesicon;
        }

        public String getTimestitle() {
            return timestitle;
        }

        public void setTimestitle(String timestitle) {
            this.timestitle = timestitle;
        }

        public String getTimescontent() {
            return timescontent;
        }

        public void setTimescontent(String timescontent) {
            this.timescontent = timescontent;
        }

        public String getNewstitle() {
            return newstitle;
        }

        public void setNewstitle(String newstitle) {
            this.newstitle = newstitle;
        }

        public String getNewlog() {
            return newlog;
        }

        public void setNewlog(String newlog) {
            this.newlog = newlog;
        }
    }

    /**
     * gameid is a String even though the sample value is numeric, so comparing it with an int id
     * needs parsing first. jumpurl is not in the sample and stays null unless set.
     */
    public static class BannerBean {
        /**
         * click : 点击图片
         * ctype : 1
         * imgurl : 图片路径地址
         * ranks : 1
         * score : 9
         * gtype : 1
         * gameid : 58
         */

        private String click;
        /**
         * ctype and gtype are separate int codes; the sample sets both to 1.
         */
        private int ctype;
        private String imgurl;
        private int ranks;
        private int score;
        private int gtype;
        private String gameid;
        private String jumpurl;

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public int getGtype() {
            return gtype;
        }

        public void setGtype(int gtype) {
            this.gtype = gtype;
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
     * nickname does not appear in the sample, so it may stay null while msg, golds and gtype are
     * filled.
     */
    public static class MsglistBean {
        /**
         * msg : 恭喜获得1.00元
         * golds : 100
         * gtype : 1
         */

        private String msg;
        private String nickname;
        /**
         * golds is an int, so values beyond Integer.MAX_VALUE cannot be held here.
         */
        private int golds;
        private int gtype;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getGolds() {
            return golds;
        }

        public void setGolds(int golds) {
            this.golds = golds;
        }

        public int getGtype() {
            return gtype;
        }

        public void setGtype(int gtype) {
            this.gtype = gtype;
        }
    }
}
