/*
 * Holds one response's worth of data as eleven lists, each with its own nested record type, and
 * does nothing beyond get/set pairs. Data goes in through setters, or by direct writes where a
 * field is public, and comes out through getters. Nothing is validated, copied, converted or
 * derived, so whatever a caller or deserializer stores is exactly what the next reader sees. The
 * lists share no state and need no call order, but each one stays null until something sets it.
 * UListBean nests a second list level, WorkPlayListBean, so its data runs two levels deep.
 */
package com.lorsario.android.fragment.newfirst.data;

import java.util.List;

public class NewPeopleHomeBean {

    /**
     * Every list field starts as null, not as an empty list, until its setter runs, so a reader
     * must null-check before iterating or calling size(); an empty list and a missing one are
     * different cases here.
     */
    private List<UListBean> ulist;
    private List<UserinfoBean> userinfo;
    private List<HotactivityBean> hotactivity;
    private List<MymsgBean> mymsg;
    private List<WithdrawDTO> withdraw;
    private List<MyfunctionDTO> myfunction;
    private List<SupperadlistDTO> supperadlist;
    private List<TablistBean> tablist;
    private List<TradeListBean> tradelist;
    private List<YyfunListBean> yyfun;
    private List<AddynamicDTO> addynamic;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean's contents for every later reader; all the other list getters
     * behave the same way.
     */
    public List<UListBean> getUlist() {
        return ulist;
    }

    /**
     * Keeps the caller's reference and accepts null, replacing any earlier list whole. Later
     * changes the caller makes to that list show through getUlist, and this holds for every list
     * setter in this class.
     */
    public void setUlist(List<UListBean> ulist) {
        this.ulist = ulist;
    }

    public List<UserinfoBean> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<UserinfoBean> userinfo) {
        this.userinfo = userinfo;
    }

    public List<HotactivityBean> getHotactivity() {
        return hotactivity;
    }

    public void setHotactivity(List<HotactivityBean> hotactivity) {
        this.hotactivity = hotactivity;
    }

    public List<MymsgBean> getMymsg() {
        return mymsg;
    }

    public void setMymsg(List<MymsgBean> mymsg) {
        this.mymsg = mymsg;
    }

    public List<WithdrawDTO> getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(List<WithdrawDTO> withdraw) {
        this.withdraw = withdraw;
    }

    public List<MyfunctionDTO> getMyfunction() {
        return myfunction;
    }

    public void setMyfunction(List<MyfunctionDTO> myfunction) {
        this.myfunction = myfunction;
    }

    public List<SupperadlistDTO> getSupperadlist() {
        return supperadlist;
    }

    public void setSupperadlist(List<SupperadlistDTO> supperadlist) {
        this.supperadlist = supperadlist;
    }

    public List<TablistBean> getTablist() {
        return tablist;
    }

    public void setTablist(List<TablistBean> tablist) {
        this.tablist = tablist;
    }

    public List<TradeListBean> getTradelist() {
        return tradelist;
    }

    public void setTradelist(List<TradeListBean> tradelist) {
        this.tradelist = tradelist;
    }

    public List<YyfunListBean> getYyfun() {
        return yyfun;
    }

    public void setYyfun(List<YyfunListBean> yyfun) {
        this.yyfun = yyfun;
    }

    public List<AddynamicDTO> getAddynamic() {
        return addynamic;
    }

    public void setAddynamic(List<AddynamicDTO> addynamic) {
        this.addynamic = addynamic;
    }

    /**
     * One element of ulist. Besides its own values it owns a playlist, so two ulist entries can
     * each carry a separate list of WorkPlayListBean; the two levels are never merged or
     * cross-checked.
     */
    public static class UListBean {
        private String headimg;
        /**
         * rank is an int, so an unset rank reads as 0, which cannot be told apart from a real 0.
         * Nothing here sorts ulist by rank, so the list order is just the order the setter was
         * given.
         */
        private int rank;
        /**
         * userid is a long and defaults to 0 when never set, with the same ambiguity as rank.
         */
        private long userid;
        private String nickname;
        /**
         * The amount is kept as text rather than a number, so any sum or comparison needs the
         * caller to parse it. WorkPlayListBean has its own awardmoney field of the same type, and
         * nothing keeps the two values in step.
         */
        private String awardmoney;
        /**
         * Null until setPlaylist runs; getPlaylist hands back this same reference.
         */
        private List<WorkPlayListBean> playlist;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAwardmoney() {
            return awardmoney;
        }

        public void setAwardmoney(String awardmoney) {
            this.awardmoney = awardmoney;
        }

        public List<WorkPlayListBean> getPlaylist() {
            return playlist;
        }

        public void setPlaylist(List<WorkPlayListBean> playlist) {
            this.playlist = playlist;
        }

        /**
         * Declared without static, so each instance holds a hidden reference to an enclosing
         * UListBean. Code outside UListBean can only create one as outer.new WorkPlayListBean(),
         * while every other nested type here is static and needs no outer object.
         */
        public class WorkPlayListBean {
            private String adname;
            private int apptemplate;
            /**
             * click is a String and isclick is a separate int. Nothing here derives one from the
             * other, so setting click leaves isclick at whatever it was, 0 by default.
             */
            private String click;
            private String imgurl;
            private int isclick;
            /**
             * adid is a long, like SupperadlistDTO.adid, and apptemplate is an int in both
             * classes. Values can therefore be copied between the two field by field without any
             * conversion.
             */
            private long adid;
            private String awardmoney;

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }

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

            public int getIsclick() {
                return isclick;
            }

            public void setIsclick(int isclick) {
                this.isclick = isclick;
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

            public String getAwardmoney() {
                return awardmoney;
            }

            public void setAwardmoney(String awardmoney) {
                this.awardmoney = awardmoney;
            }
        }
    }

    /**
     * Three groups of fields, head, float and back, each pair an image string with a click string
     * and an int ctype. The setters are independent, so changing one group leaves the other two as
     * they were.
     */
    public static class UserinfoBean {
        private String headimg;
        private String headclick;
        private int headctype;
        private String floatimg;
        private String floatclick;
        private int floatctype;
        /**
         * isnew is an int, not a boolean; any meaning given to its values belongs to the caller,
         * and an unset value reads as 0.
         */
        private int isnew;
        private String backimg;
        private String backclick;
        private int backctype;
        /**
         * backcolor is stored as plain text. Nothing here parses it or checks its format, so a
         * malformed value only shows up in whatever code consumes it.
         */
        private String backcolor;
        /**
         * headwidth and headheight default to 0 when unset. Code that scales by them or divides by
         * them has to handle 0 itself, for example when a ratio is taken as headwidth /
         * headheight.
         */
        private int headwidth;
        private int headheight;
        /**
         * WithdrawDTO also has a chatstatus field. The two are unrelated fields, so setting one
         * never updates the other.
         */
        private int chatstatus;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getHeadclick() {
            return headclick;
        }

        public void setHeadclick(String headclick) {
            this.headclick = headclick;
        }

        public int getHeadctype() {
            return headctype;
        }

        public void setHeadctype(int headctype) {
            this.headctype = headctype;
        }

        public String getFloatimg() {
            return floatimg;
        }

        public void setFloatimg(String floatimg) {
            this.floatimg = floatimg;
        }

        public String getFloatclick() {
            return floatclick;
        }

        public void setFloatclick(String floatclick) {
            this.floatclick = floatclick;
        }

        public int getFloatctype() {
            return floatctype;
        }

        public void setFloatctype(int floatctype) {
            this.floatctype = floatctype;
        }

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public String getBackimg() {
            return backimg;
        }

        public void setBackimg(String backimg) {
            this.backimg = backimg;
        }

        public String getBackclick() {
            return backclick;
        }

        public void setBackclick(String backclick) {
            this.backclick = backclick;
        }

        public int getBackctype() {
            return backctype;
        }

        public void setBackctype(int backctype) {
            this.backctype = backctype;
        }

        public String getBackcolor() {
            return backcolor;
        }

        public void setBackcolor(String backcolor) {
            this.backcolor = backcolor;
        }

        public int getHeadwidth() {
            return headwidth;
        }

        public void setHeadwidth(int headwidth) {
            this.headwidth = headwidth;
        }

        public int getHeadheight() {
            return headheight;
        }

        public void setHeadheight(int headheight) {
            this.headheight = headheight;
        }

        public int getChatstatus() {
            return chatstatus;
        }

        public void setChatstatus(int chatstatus) {
            this.chatstatus = chatstatus;
        }
    }

    /**
     * Two strings, both null until set, and no numeric fields, so nothing in this record carries a
     * default value.
     */
    public static class AddynamicDTO {
        private String headimg;
        private String descript;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }
    }

    /**
     * Mixes public fields (fname, imgurl, click, ctype) with private ones. The public four can be
     * read or written directly, skipping the accessors, and both routes reach the same field
     * because the accessors add nothing.
     */
    public static class YyfunListBean {
        public String fname;
        public String imgurl;
        public String click;
        private String ximgurl;
        /**
         * looktime, ismaxnum, toastm and ftipmsg share their names and types with fields of
         * MyfunctionDTO. The classes are unrelated, though, so moving data between them means
         * copying each field by hand.
         */
        private int looktime;
        private int ismaxnum;
        private String toastm;
        public int ctype;
        private String ftipmsg;

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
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

        public String getXimgurl() {
            return ximgurl;
        }

        public void setXimgurl(String ximgurl) {
            this.ximgurl = ximgurl;
        }

        public int getLooktime() {
            return looktime;
        }

        public void setLooktime(int looktime) {
            this.looktime = looktime;
        }

        public int getIsmaxnum() {
            return ismaxnum;
        }

        public void setIsmaxnum(int ismaxnum) {
            this.ismaxnum = ismaxnum;
        }

        public String getToastm() {
            return toastm;
        }

        public void setToastm(String toastm) {
            this.toastm = toastm;
        }

        public String getFtipmsg() {
            return ftipmsg;
        }

        public void setFtipmsg(String ftipmsg) {
            this.ftipmsg = ftipmsg;
        }
    }

    /**
     * The amount appears twice, as goldmoney (long) and newgoldmoney (String). Nothing here
     * converts one into the other, so the two values can disagree, for example 500 in goldmoney
     * while newgoldmoney holds other text.
     */
    public static class TradeListBean {
        /**
         * issue is a String, kept exactly as given, with no parsing.
         */
        private String issue;
        private String tradename;
        private long goldmoney;
        private String imgurl;
        private String newgoldmoney;


        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }


        public String getTradename() {
            return tradename;
        }

        public void setTradename(String tradename) {
            this.tradename = tradename;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getNewgoldmoney() {
            return newgoldmoney;
        }

        public void setNewgoldmoney(String newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
    }

    /**
     * Pairs an int stype with a text typename. Nothing here checks that stype values in tablist
     * are unique, so duplicates are stored as given.
     */
    public static class TablistBean {
        private int stype;
        private String typename;

        public int getStype() {
            return stype;
        }

        public void setStype(int stype) {
            this.stype = stype;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }


    /**
     * itime is kept as a String and is never parsed into a time value, so sorting by it compares
     * text, not instants. noticecnt is an int that reads 0 when unset.
     */
    public static class MymsgBean {
        private String click;
        private String title;
        private String itime;
        /**
         * id is an int, unlike the long adid and userid fields elsewhere in this class.
         */
        private int id;
        private int ctype;
        private int msgtype;
        private int noticecnt;

        public int getNoticecnt() {
            return noticecnt;
        }

        public void setNoticecnt(int noticecnt) {
            this.noticecnt = noticecnt;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(int msgtype) {
            this.msgtype = msgtype;
        }
    }

    /**
     * The smallest record with a click string and an int ctype; the same pair also appears in
     * UserinfoBean groups, MymsgBean and YyfunListBean.
     */
    public static class HotactivityBean {
        private String click;
        private String imgurl;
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
     * hasnum and totalnum are plain ints, and nothing checks that they are non-negative or that
     * hasnum <= totalnum. A pair such as 7 and 5 is stored just as given.
     */
    public static class WithdrawDTO {
        private int hasnum;
        private int totalnum;
        /**
         * The amount again comes in two forms, goldmoney as a long and totalmoney as a String, and
         * this class does no arithmetic or conversion between them.
         */
        private long goldmoney;
        private String tips;
        private int chatstatus;
        /**
         * isuser is an int, so an unset value reads as 0, the same as an explicit 0.
         */
        private int isuser;
        private String totalmoney;

        public int getHasnum() {
            return hasnum;
        }

        public void setHasnum(int hasnum) {
            this.hasnum = hasnum;
        }

        public int getTotalnum() {
            return totalnum;
        }

        public void setTotalnum(int totalnum) {
            this.totalnum = totalnum;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getChatstatus() {
            return chatstatus;
        }

        public void setChatstatus(int chatstatus) {
            this.chatstatus = chatstatus;
        }

        public int getIsuser() {
            return isuser;
        }

        public void setIsuser(int isuser) {
            this.isuser = isuser;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }
    }

    /**
     * fid, vid and mid are independent ints, and none of them is checked for uniqueness within
     * myfunction. Each one defaults to 0 when absent.
     */
    public static class MyfunctionDTO {
        private int fid;
        private String fname;
        private String imgurl;
        private String ftipmsg;
        private String click;
        /**
         * imgwidth and imgheight default to 0 if never set, just as headwidth and headheight do in
         * UserinfoBean.
         */
        private int imgwidth;
        private int imgheight;
        private int vid;
        private int mid;
        private int looktime;
        private int ismaxnum;
        private String toastm;

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getFtipmsg() {
            return ftipmsg;
        }

        public void setFtipmsg(String ftipmsg) {
            this.ftipmsg = ftipmsg;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public int getImgwidth() {
            return imgwidth;
        }

        public void setImgwidth(int imgwidth) {
            this.imgwidth = imgwidth;
        }

        public int getImgheight() {
            return imgheight;
        }

        public void setImgheight(int imgheight) {
            this.imgheight = imgheight;
        }

        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getLooktime() {
            return looktime;
        }

        public void setLooktime(int looktime) {
            this.looktime = looktime;
        }

        public int getIsmaxnum() {
            return ismaxnum;
        }

        public void setIsmaxnum(int ismaxnum) {
            this.ismaxnum = ismaxnum;
        }

        public String getToastm() {
            return toastm;
        }

        public void setToastm(String toastm) {
            this.toastm = toastm;
        }
    }

    /**
     * Holds two display strings for money, dismoney and showmoney, beside an int rn. Nothing here
     * relates rn to the element's position in supperadlist, so the order comes only from the list
     * as set.
     */
    public static class SupperadlistDTO {
        private String adname;
        private String imgurl;
        private String dismoney;
        private int rn;
        private String tips;
        private long adid;
        private int apptemplate;
        private String showmoney;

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

        public int getApptemplate() {
            return apptemplate;
        }

        public void setApptemplate(int apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getDismoney() {
            return dismoney;
        }

        public void setDismoney(String dismoney) {
            this.dismoney = dismoney;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getShowmoney() {
            return showmoney;
        }

        public void setShowmoney(String showmoney) {
            this.showmoney = showmoney;
        }
    }
}
