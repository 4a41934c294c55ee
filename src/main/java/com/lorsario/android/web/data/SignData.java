/*
 * Holds a sign-in response as plain Serializable beans: a status code, a message and a DataBean
 * payload. DataBean groups the user's sign-in state and counts, reward amounts for today and the
 * next sign-in, ad fields, share texts, a per-day SignlistBean list and a VediosinfoBean list for
 * rewarded videos. Most String getters turn a null field into an empty string, and getVediosinfo
 * turns a null list into a new empty one, so callers can use them without checks. getSharedes,
 * getArticleid, getReadurl, getSignlist and SignlistBean.getDate return the field as stored and
 * may give null.
 */
package com.lorsario.android.web.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignData implements Serializable {

    private int status;
    private String msg;
    /**
     * getData returns this as stored, so callers must null-check it before reading any DataBean
     * field.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response. Int fields are 0 when never set, and their getters return them
     * unchanged, so 0 is indistinguishable from an explicit zero.
     */
    public static class DataBean implements Serializable {

        private int signcount;
        private int countdown;
        private String readurl;
        private int signdays;
        private int isSign;
        private String adimgurl;
        private String adid;
        private String intro;
        private int showtype; //广告 展示手段 0：不显示，1：显示邀请按钮 2：显示广告引言
        private String apptemplate; //3：h5模板， 4：普通广告
        private String adname;
        private int btshared;//1显示分享 0 不显示
        private int nextmoney; //下次签到获得的金币
        private int todaymoney; //当前签到获得的金币
        private String sharedes;
        private String articleid;
        private int sharetype;
        private String sharetitle;
        private String sharecon;
        private String shareimg;
        private String shareurl;
        /**
         * One entry per listed day, each with a date, a signed flag and a coin amount as a number
         * and as text.
         */
        private List<SignlistBean> signlist;
        private String vediotitle; //激励视频的提示信息
        private String vediocont; //激励视频的按钮
        private List<VediosinfoBean> vediosinfo;
        private String vedioawardimg;//激励视频生成的canvas背景

        public String getVedioawardimg() {
            // Null becomes an empty string here and in every other String getter written this way.
            // The field itself stays null.
            return vedioawardimg==null?"":vedioawardimg;
        }

        public void setVedioawardimg(String vedioawardimg) {
            this.vedioawardimg = vedioawardimg;
        }

        public List<VediosinfoBean> getVediosinfo() {
            // A null field yields a fresh ArrayList that is not stored, so items added to the
            // returned list are lost. Call setVediosinfo to keep a list.
            return vediosinfo==null?new ArrayList<>():vediosinfo;
        }

        public void setVediosinfo(List<VediosinfoBean> vediosinfo) {
            this.vediosinfo = vediosinfo;
        }

        public String getVediotitle() {
            return vediotitle==null?"":vediotitle;
        }

        public void setVediotitle(String vediotitle) {
            this.vediotitle = vediotitle;
        }

        public String getVediocont() {
            return vediocont==null?"":vediocont;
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
            // Unlike the share getters below, this returns null when the field is unset.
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
            // Returns null when unset, so a caller that builds a request or opens a page from it
            // must check first.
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
            return shareurl == null ? "" : shareurl;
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
            // May return null, unlike getVediosinfo, so iterate only after a null check.
            return signlist;
        }

        public void setSignlist(List<SignlistBean> signlist) {
            this.signlist = signlist;
        }

        /**
         * One day in the sign-in list: its date, whether it is signed, and its coin amount as an
         * int and as display text.
         */
        public static class SignlistBean implements Serializable {

            private String date;
            private boolean issigned;
            private int goldmoney;
            private String goldmoneystr;

            /**
             * Returns the same field as isIssigned. The two accessors always agree.
             */
            public boolean issigned() {
                return issigned;
            }

            public String getGoldmoneystr() {
                // Empty when unset, while getGoldmoney gives 0 in the same case.
                return goldmoneystr==null ? "" : goldmoneystr;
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
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }

        /**
         * One rewarded-video entry. vediomsg and vediostatus are plain ints with no range given
         * here, and vediomoney reads as an empty string when unset.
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
                return vediomoney==null?"":vediomoney;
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
