/*
 * Holds a status code, a message and a nested DataBean payload, with SignlistBean and
 * VediosinfoBean rows inside it. The field names follow the keys of the sample in DataBean's doc
 * comment. Every class here implements Serializable, so a whole tree can be written with Java
 * serialization as long as its lists are serializable too. Nothing is computed beyond null
 * handling in getters. Most String getters and the vediosinfo getter turn null into an empty
 * value, while getData, getMsg, getSignlist, getSharedes, getArticleid, getReadurl and getDate
 * return the stored value as is, so callers must null-check those.
 */
package com.lorsario.android.fragment.first.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignData implements Serializable {
    /**
     * Stays 0 until setStatus is called, so an unset status cannot be told apart from a real 0.
     */
    private int status;

    /**
     * May be null; getData does not substitute an empty DataBean, so callers reach into it only
     * after a null check.
     */
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload of strings, int flags and two lists; every int field defaults to 0 when never set,
     * so 0 cannot be told apart from an absent value.
     */
    public static class DataBean implements Serializable {
        /**
         * intro : 特别说明,特别说明,特别说明,特别说明
         * todaymoney : 100
         * nextmoney : 80
         * showtype : 0
         * sharecon : 省钱快乐购开启日薪赚钱模式！
         * sharetitle : I 分享测试DEMO
         * btshared : 0
         * signdays : 1
         * isSign : 0
         * signlist : [{"date":"12月10日","goldmoney":0,"issigned":true},{"date":"12月11日","goldmoney":0,"issigned":true}]
         * articleid : 22
         * sharedes : 很好用的APP
         */

        private String intro;
        private int todaymoney;
        private int nextmoney;
        private int showtype;
        private String sharecon;
        private String sharetitle;
        private String shareimg;
        private String shareurl;
        private int btshared;
        private int signdays;
        /**
         * Kept as an int rather than a boolean, so getIsSign hands back whatever number was
         * stored, not just 0 or 1.
         */
        private int isSign;
        private int sharetype;
        /**
         * Held as a String even though the sample shows a number, so any numeric use needs parsing
         * by the caller.
         */
        private String articleid;
        private String readurl;
        private String sharedes;
        /**
         * Unlike vediosinfo there is no empty-list fallback, so getSignlist returns null when this
         * was never set.
         */
        private List<SignlistBean> signlist;
        private String adid;
        private String adname;
        private String adimgurl;
        private String apptemplate;
        private String vediotitle;
        private String vediocont;
        private String vedioawardimg;
        private List<VediosinfoBean> vediosinfo;

        private int signcount;

        private int countdown;

        public String getVedioawardimg() {
            // Returns an empty string for null, so callers can set text or compare without a null
            // check; the other String getters that test for null follow the same pattern.
            return vedioawardimg == null ? "" : vedioawardimg;
        }

        public void setVedioawardimg(String vedioawardimg) {
            this.vedioawardimg = vedioawardimg;
        }

        public List<VediosinfoBean> getVediosinfo() {
            // When the field is null, a new empty ArrayList is built on every call and never
            // stored, so items added to that list are lost. A non-null list is returned directly,
            // so changes to it do show in this object.
            return vediosinfo == null ? new ArrayList<VediosinfoBean>() : vediosinfo;
        }

        public void setVediosinfo(List<VediosinfoBean> vediosinfo) {
            this.vediosinfo = vediosinfo;
        }

        public String getVediotitle() {
            return vediotitle == null ? "" : vediotitle;
        }

        public void setVediotitle(String vediotitle) {
            this.vediotitle = vediotitle;
        }

        public String getVediocont() {
            return vediocont == null ? "" : vediocont;
        }

        public void setVediocont(String vediocont) {
            this.vediocont = vediocont;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public int getSigncount() {
            return signcount;
        }

        public void setSigncount(int signcount) {
            this.signcount = signcount;
        }

        public String getAdname() {
            return adname == null ? "" : adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getAdimgurl() {
            return adimgurl == null ? "" : adimgurl;
        }

        public void setAdimgurl(String adimgurl) {
            this.adimgurl = adimgurl;
        }

        public String getApptemplate() {
            return apptemplate == null ? "" : apptemplate;
        }

        public void setApptemplate(String apptemplate) {
            this.apptemplate = apptemplate;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAdid() {
            return adid == null ? "" : adid;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public String getSharedes() {
            // No null fallback here, unlike getSharetitle and getSharecon, so this may return
            // null; getArticleid and getReadurl behave the same way.
            return sharedes;
        }

        public void setSharedes(String sharedes) {
            this.sharedes = sharedes;
        }

        public String getArticleid() {
            return articleid;
        }

        public void setArticleid(String articleid) {
            this.articleid = articleid;
        }

        public String getReadurl() {
            return readurl;
        }

        public void setReadurl(String readurl) {
            this.readurl = readurl;
        }

        public int getSharetype() {
            return sharetype;
        }

        public void setSharetype(int sharetype) {
            this.sharetype = sharetype;
        }

        public String getSharetitle() {
            return sharetitle == null ? "" : sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public String getSharecon() {
            return sharecon == null ? "" : sharecon;
        }

        public void setSharecon(String sharecon) {
            this.sharecon = sharecon;
        }

        public String getShareimg() {
            return shareimg == null ? "" : shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public String getShareurl() {
            return shareurl  == null ? "" : shareurl;
        }

        public void setShareurl(String shareurl) {
            this.shareurl = shareurl;
        }

        public int getNextmoney() {
            return nextmoney;
        }

        public void setNextmoney(int nextmoney) {
            this.nextmoney = nextmoney;
        }

        public int getShowtype() {
            return showtype;
        }

        public void setShowtype(int showtype) {
            this.showtype = showtype;
        }

        public int getTodaymoney() {
            return todaymoney;
        }

        public void setTodaymoney(int todaymoney) {
            this.todaymoney = todaymoney;
        }

        public int getBtshared() {
            return btshared;
        }

        public void setBtshared(int btshared) {
            this.btshared = btshared;
        }

        public int getSigndays() {
            return signdays;
        }

        public void setSigndays(int signdays) {
            this.signdays = signdays;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public List<SignlistBean> getSignlist() {
            // Returns the stored list or null; callers must check before iterating.
            return signlist;
        }

        public void setSignlist(List<SignlistBean> signlist) {
            this.signlist = signlist;
        }


        /**
         * One row of signlist; goldmoney and goldmoneystr are separate fields set independently,
         * so nothing keeps them in step.
         */
        public static class SignlistBean implements Serializable {
            /**
             * date : 12月10日
             * goldmoney : 0
             * issigned : true
             */

            private String date;
            private int goldmoney;
            private String goldmoneystr;
            private boolean issigned;

            /**
             * Gives the same value as isIssigned, since both read the one issigned field; either
             * may be used.
             */
            public boolean issigned() {
                return issigned;
            }

            public String getGoldmoneystr() {
                return goldmoneystr == null ? "" : goldmoneystr;
            }

            public void setGoldmoneystr(String goldmoneystr) {
                this.goldmoneystr = goldmoneystr;
            }

            public int getGoldmoney() {
                return goldmoney;
            }

            public void setGoldmoney(int goldmoney) {
                this.goldmoney = goldmoney;
            }

            public boolean isIssigned() {
                return issigned;
            }

            public void setIssigned(boolean issigned) {
                this.issigned = issigned;
            }

            public String getDate() {
                // No null fallback, unlike getGoldmoneystr, so a row without a date yields null.
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }

        /**
         * Row of vediosinfo; vediomsg and vediostatus are ints defaulting to 0, while vediomoney
         * is a String whose getter turns null into an empty string.
         */
        public static class VediosinfoBean implements Serializable {

            private int vediomsg;
            private String vediomoney;
            private int vediostatus;

            public int getVediomsg() {
                return vediomsg;
            }

            public void setVediomsg(int vediomsg) {
                this.vediomsg = vediomsg;
            }

            public String getVediomoney() {
                return vediomoney == null ? "" : vediomoney;
            }

            public void setVediomoney(String vediomoney) {
                this.vediomoney = vediomoney;
            }

            public int getVediostatus() {
                return vediostatus;
            }

            public void setVediostatus(int vediostatus) {
                this.vediostatus = vediostatus;
            }
        }
    }
}
