/*
 * Models a VIP center payload as six top-level lists of nested holder types: exchange items, play
 * entries, user records, VIP tiers, and two lists of perk records. Each tier holds its own ticket,
 * gift and exchange sub-lists, so data is reached by walking bean, list, element, then sub-list.
 * Giftlist is the only type here that implements Serializable, which is what lets VipResultBean
 * hold it inside its own serializable data. All classes are mutable, none validates input, and
 * every list getter returns the stored reference, which is null until set.
 */
package com.lorsario.android.vip.data;

import java.io.Serializable;
import java.util.List;

public class VipCenterBean {
    /**
     * Each list field stays null, not empty, until its setter runs, so callers must check for null
     * before iterating.
     */
    private List<Tradelist> tradelist;
    private List<Playlist> playlist;
    private List<Userlist> userlist;
    private List<Viplist> viplist;
    private List<Patentlist> patentlist;
    /**
     * patentlist and nextpatentlist share the Patentlist type, so the same mapping or display code
     * can handle either. They are still separate lists, and setting one never touches the other.
     */
    private List<Patentlist> nextpatentlist;

    public List<Userlist> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<Userlist> userlist) {
        this.userlist = userlist;
    }

    public List<Viplist> getViplist() {
        return viplist;
    }

    public void setViplist(List<Viplist> viplist) {
        this.viplist = viplist;
    }

    public List<Patentlist> getPatentlist() {
        return patentlist;
    }

    public void setPatentlist(List<Patentlist> patentlist) {
        this.patentlist = patentlist;
    }

    public List<Patentlist> getNextpatentlist() {
        return nextpatentlist;
    }

    public void setNextpatentlist(List<Patentlist> nextpatentlist) {
        this.nextpatentlist = nextpatentlist;
    }

    public List<Playlist> getPlaylist() {
        return playlist;
    }

    public void setPlaylist(List<Playlist> playlist) {
        this.playlist = playlist;
    }

    public List<Tradelist> getTradelist() {
        return tradelist;
    }

    public void setTradelist(List<Tradelist> tradelist) {
        this.tradelist = tradelist;
    }

    /**
     * Holds three independent String fields with no logic. Instances appear in both patentlist and
     * nextpatentlist.
     */
    public static class Patentlist {
        /**
         * tqname : string
         * tqdetail : string
         * tqimg : string
         */

        private String tqname;
        private String tqdetail;
        private String tqimg;

        public String getTqname() {
            return tqname;
        }

        public void setTqname(String tqname) {
            this.tqname = tqname;
        }

        public String getTqdetail() {
            return tqdetail;
        }

        public void setTqdetail(String tqdetail) {
            this.tqdetail = tqdetail;
        }

        public String getTqimg() {
            return tqimg;
        }

        public void setTqimg(String tqimg) {
            this.tqimg = tqimg;
        }
    }

    /**
     * One VIP tier: level, text fields, two long amounts, two int counts, tip text with an int tip
     * type, three sub-lists and a local checked flag. Unlike Giftlist nested inside it, this class
     * is not Serializable.
     */
    public static class Viplist {
        private int viplevel;
        private String vipname;
        private String vipcontent;
        private String viprights;
        private String vipimg;
        /**
         * vipmoney and yvipmoney are long here, while VipGradeBean keeps the same-named values as
         * int. Copying across needs an explicit narrowing cast that keeps only the low 32 bits, so
         * 3000000000L becomes -1294967296.
         */
        private long vipmoney;
        private long yvipmoney;
        /**
         * viptickets and yviptickets are int counts paired the same way as the two amounts. Both
         * read 0 when unset.
         */
        private int viptickets;
        private int yviptickets;
        private String viptip;
        /**
         * viptiptype is an int kept beside the viptip text. The two are set independently, so
         * nothing here keeps them consistent.
         */
        private int viptiptype;
        private String vipbtntip;
        private List<Ticketlist> ticketlist;
        private List<Giftlist> giftlist;
        private List<Changelist> changelist;
        /**
         * checked is explicitly false at construction and belongs to this instance alone. Setting
         * it true on one tier does not clear any other, so keeping a single selection across a
         * list is up to the caller.
         */
        private boolean checked = false;

        public int getViplevel() {
            return viplevel;
        }

        public void setViplevel(int viplevel) {
            this.viplevel = viplevel;
        }

        public String getVipname() {
            return vipname;
        }

        public void setVipname(String vipname) {
            this.vipname = vipname;
        }

        public String getVipcontent() {
            return vipcontent;
        }

        public void setVipcontent(String vipcontent) {
            this.vipcontent = vipcontent;
        }

        public String getViprights() {
            return viprights;
        }

        public void setViprights(String viprights) {
            this.viprights = viprights;
        }

        public String getVipimg() {
            return vipimg;
        }

        public void setVipimg(String vipimg) {
            this.vipimg = vipimg;
        }

        public long getVipmoney() {
            return vipmoney;
        }

        public void setVipmoney(long vipmoney) {
            this.vipmoney = vipmoney;
        }

        public long getYvipmoney() {
            return yvipmoney;
        }

        public void setYvipmoney(long yvipmoney) {
            this.yvipmoney = yvipmoney;
        }

        public int getViptickets() {
            return viptickets;
        }

        public void setViptickets(int viptickets) {
            this.viptickets = viptickets;
        }

        public int getYviptickets() {
            return yviptickets;
        }

        public void setYviptickets(int yviptickets) {
            this.yviptickets = yviptickets;
        }

        public String getViptip() {
            return viptip;
        }

        public void setViptip(String viptip) {
            this.viptip = viptip;
        }

        public int getViptiptype() {
            return viptiptype;
        }

        public void setViptiptype(int viptiptype) {
            this.viptiptype = viptiptype;
        }

        public List<Ticketlist> getTicketlist() {
            return ticketlist;
        }

        public void setTicketlist(List<Ticketlist> ticketlist) {
            this.ticketlist = ticketlist;
        }

        public List<Giftlist> getGiftlist() {
            return giftlist;
        }

        public void setGiftlist(List<Giftlist> giftlist) {
            this.giftlist = giftlist;
        }

        public List<Changelist> getChangelist() {
            return changelist;
        }

        public void setChangelist(List<Changelist> changelist) {
            this.changelist = changelist;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getVipbtntip() {
            return vipbtntip;
        }

        public void setVipbtntip(String vipbtntip) {
            this.vipbtntip = vipbtntip;
        }

        /**
         * Ticket entry inside a tier. It is not Serializable, unlike Giftlist beside it.
         */
        public static class Ticketlist {
            /**
             * ticketname : string
             * ticketnum : 0
             * ticketmoney : string
             */

            private String ticketname;
            private int ticketnum;
            /**
             * ticketnum is an int while ticketmoney is text, so any total across tickets needs
             * ticketmoney parsed before arithmetic, and Long.parseLong or Integer.parseInt throw
             * NumberFormatException on null or empty text.
             */
            private String ticketmoney;

            public String getTicketname() {
                return ticketname;
            }

            public void setTicketname(String ticketname) {
                this.ticketname = ticketname;
            }

            public int getTicketnum() {
                return ticketnum;
            }

            public void setTicketnum(int ticketnum) {
                this.ticketnum = ticketnum;
            }

            public String getTicketmoney() {
                return ticketmoney;
            }

            public void setTicketmoney(String ticketmoney) {
                this.ticketmoney = ticketmoney;
            }
        }

        /**
         * Gift entry that implements Serializable. VipResultBean.Data holds a list of this type,
         * so without the interface, Java serialization of a Data holding any gift would fail with
         * NotSerializableException.
         */
        public static class Giftlist implements Serializable {
            /**
             * giftname : string
             * giftdetail : string
             * giftimg : string
             * gifttips : string
             */

            private String giftname;
            /**
             * No serialVersionUID is declared, so the JVM derives one from the class shape.
             * Adding, removing or retyping a field changes it, and gifts serialized before the
             * change no longer deserialize.
             */
            private String giftdetail;
            private String giftimg;
            private String gifttips;

            public String getGiftname() {
                return giftname;
            }

            public void setGiftname(String giftname) {
                this.giftname = giftname;
            }

            public String getGiftdetail() {
                return giftdetail;
            }

            public void setGiftdetail(String giftdetail) {
                this.giftdetail = giftdetail;
            }

            public String getGiftimg() {
                return giftimg;
            }

            public void setGiftimg(String giftimg) {
                this.giftimg = giftimg;
            }

            public String getGifttips() {
                return gifttips;
            }

            public void setGifttips(String gifttips) {
                this.gifttips = gifttips;
            }
        }

        /**
         * Exchange entry inside a tier. It shares its simple name with
         * VipResultBean.Data.Changelist, a different type with different fields, so the import or
         * the qualified name decides which one a reference means.
         */
        public static class Changelist {
            /**
             * tradename : string
             * tradedes : string
             * tradeimg : string
             */

            private String tradename;
            private String tradedes;
            private String tradeimg;

            public String getTradename() {
                return tradename;
            }

            public void setTradename(String tradename) {
                this.tradename = tradename;
            }

            public String getTradedes() {
                return tradedes;
            }

            public void setTradedes(String tradedes) {
                this.tradedes = tradedes;
            }

            public String getTradeimg() {
                return tradeimg;
            }

            public void setTradeimg(String tradeimg) {
                this.tradeimg = tradeimg;
            }
        }

    }

    /**
     * User state record with many independent fields: ids and flags as int, and every amount,
     * range, time and image value as text. Nothing ties related fields together, so each must be
     * set on its own.
     */
    public static class Userlist {
        private int userid;
        private String headimg;
        private String nickname;
        /**
         * vipstatus, viplevel and isactivity are plain ints. Unset, they read as 0, which is
         * indistinguishable from a 0 that was sent.
         */
        private int vipstatus;
        private int viplevel;
        private String vipimg;
        private String vipdes;
        /**
         * limittime is text, so any comparison with the current time needs parsing by the caller.
         */
        private String limittime;
        private int isactivity;
        private int giftnum;
        private String giftname;
        private String openstype;
        /**
         * The award and change amounts come in four String variants each: plain, plural, and the
         * yj-prefixed forms of both. All are text, so arithmetic needs parsing first, and null or
         * empty values make the standard parse methods throw NumberFormatException.
         */
        private String awardmoney;
        private String changemoney;
        private String awardmoneys;
        private String changemoneys;
        private String yjawardmoneys;
        private String yjchangemoneys;
        private String currentrange;
        /**
         * currentrange and nextrange are opaque text, and nothing here compares or orders them.
         */
        private String nextrange;
        private String yjawardmoney;
        private String yjchangemoney;
        private String maxrights;
        private String guizeimg;
        private String floatimg;
        /**
         * floatctype is an int, while floatclick beside it is text. The two are set independently.
         */
        private int floatctype;
        private String floatclick;
        private String vipbgimg;
        private int iserrorfloat;
        /**
         * iserrorfloat and isdelayfloat are int flags rather than booleans. They default to 0, and
         * their type also allows values other than 0 and 1.
         */
        private int isdelayfloat;
        private String signclick;
        private String guizeimg1;
        /**
         * guizeimg1 and guizeimg2 are separate fields next to guizeimg, and setting one leaves the
         * others as they were.
         */
        private String guizeimg2;

        public String getCurrentrange() {
            return currentrange;
        }

        public void setCurrentrange(String currentrange) {
            this.currentrange = currentrange;
        }

        public String getNextrange() {
            return nextrange;
        }

        public void setNextrange(String nextrange) {
            this.nextrange = nextrange;
        }

        public String getAwardmoneys() {
            return awardmoneys;
        }

        public void setAwardmoneys(String awardmoneys) {
            this.awardmoneys = awardmoneys;
        }

        public String getChangemoneys() {
            return changemoneys;
        }

        public void setChangemoneys(String changemoneys) {
            this.changemoneys = changemoneys;
        }

        public String getYjawardmoneys() {
            return yjawardmoneys;
        }

        public void setYjawardmoneys(String yjawardmoneys) {
            this.yjawardmoneys = yjawardmoneys;
        }

        public String getYjchangemoneys() {
            return yjchangemoneys;
        }

        public void setYjchangemoneys(String yjchangemoneys) {
            this.yjchangemoneys = yjchangemoneys;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getVipstatus() {
            return vipstatus;
        }

        public void setVipstatus(int vipstatus) {
            this.vipstatus = vipstatus;
        }

        public int getViplevel() {
            return viplevel;
        }

        public void setViplevel(int viplevel) {
            this.viplevel = viplevel;
        }

        public String getVipimg() {
            return vipimg;
        }

        public void setVipimg(String vipimg) {
            this.vipimg = vipimg;
        }

        public String getVipdes() {
            return vipdes;
        }

        public void setVipdes(String vipdes) {
            this.vipdes = vipdes;
        }

        public String getLimittime() {
            return limittime;
        }

        public void setLimittime(String limittime) {
            this.limittime = limittime;
        }

        public int getIsactivity() {
            return isactivity;
        }

        public void setIsactivity(int isactivity) {
            this.isactivity = isactivity;
        }

        public int getGiftnum() {
            return giftnum;
        }

        public void setGiftnum(int giftnum) {
            this.giftnum = giftnum;
        }

        public String getOpenstype() {
            return openstype;
        }

        public void setOpenstype(String openstype) {
            this.openstype = openstype;
        }

        public String getAwardmoney() {
            return awardmoney;
        }

        public void setAwardmoney(String awardmoney) {
            this.awardmoney = awardmoney;
        }

        public String getChangemoney() {
            return changemoney;
        }

        public void setChangemoney(String changemoney) {
            this.changemoney = changemoney;
        }

        public String getYjawardmoney() {
            return yjawardmoney;
        }

        public void setYjawardmoney(String yjawardmoney) {
            this.yjawardmoney = yjawardmoney;
        }

        public String getYjchangemoney() {
            return yjchangemoney;
        }

        public void setYjchangemoney(String yjchangemoney) {
            this.yjchangemoney = yjchangemoney;
        }

        public String getMaxrights() {
            return maxrights;
        }

        public void setMaxrights(String maxrights) {
            this.maxrights = maxrights;
        }

        public String getGuizeimg() {
            return guizeimg;
        }

        public void setGuizeimg(String guizeimg) {
            this.guizeimg = guizeimg;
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

        public String getVipbgimg() {
            return vipbgimg;
        }

        public void setVipbgimg(String vipbgimg) {
            this.vipbgimg = vipbgimg;
        }

        public int getIserrorfloat() {
            return iserrorfloat;
        }

        public void setIserrorfloat(int iserrorfloat) {
            this.iserrorfloat = iserrorfloat;
        }

        public int getIsdelayfloat() {
            return isdelayfloat;
        }

        public void setIsdelayfloat(int isdelayfloat) {
            this.isdelayfloat = isdelayfloat;
        }

        public String getSignclick() {
            return signclick;
        }

        public void setSignclick(String signclick) {
            this.signclick = signclick;
        }

        public String getGuizeimg1() {
            return guizeimg1;
        }

        public void setGuizeimg1(String guizeimg1) {
            this.guizeimg1 = guizeimg1;
        }

        public String getGuizeimg2() {
            return guizeimg2;
        }

        public void setGuizeimg2(String guizeimg2) {
            this.guizeimg2 = guizeimg2;
        }
    }


    /**
     * Play entry. apptemplate and dismoney are not among the keys in the comment below. adid and
     * apptemplate are the only numeric fields.
     */
    public static class Playlist{
        /**
         * adname : string
         * intro : string
         * imgurl : string
         * totalmoney : string
         * adid : 0
         * edition : string
         */
        private int apptemplate;
        private String dismoney;
        private String imgurl;
        private String adname;
        private String intro;
        /**
         * totalmoney and dismoney are both text, so comparing them numerically means parsing both
         * first.
         */
        private String totalmoney;
        /**
         * adid is an int that reads 0 when unset.
         */
        private int adid;
        private String edition;

        public String getDismoney() {
            return dismoney;
        }

        public void setDismoney(String dismoney) {
            this.dismoney = dismoney;
        }

        public int getAdid() {
            return adid;
        }

        public void setAdid(int adid) {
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

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }



        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }
    }

    /**
     * Exchange item carrying one long amount and one String amount alongside its text fields.
     */
    public static class Tradelist {
        /**
         * issue : string
         * tradename : string
         * goldmoney : 0
         * imgurl : string
         * tradetype : string
         * typeissue : string
         */

        private String issue;
        private String tradename;
        /**
         * goldmoney is a long defaulting to 0, while newgoldmoney is a String defaulting to null.
         * They are independent, and using one where the other is expected needs a conversion such
         * as String.valueOf or Long.parseLong.
         */
        private long goldmoney;
        private String imgurl;
        private String tradetype;
        /**
         * tradetype and typeissue are plain text, and nothing here checks them against each other
         * or against issue.
         */
        private String typeissue;
        private String newgoldmoney;

        public String getNewgoldmoney() {
            return newgoldmoney;
        }

        public void setNewgoldmoney(String newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }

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

        public String getTradetype() {
            return tradetype;
        }

        public void setTradetype(String tradetype) {
            this.tradetype = tradetype;
        }

        public String getTypeissue() {
            return typeissue;
        }

        public void setTypeissue(String typeissue) {
            this.typeissue = typeissue;
        }
    }

}
