/*
 * Holds a Serializable snapshot made of three lists: per-user figures and text in UserinfoBean,
 * name-and-image pairs in UserlistBean, and integer key/eggstype pairs in EgglistkBean. Each
 * setter stores the list reference it is given, so later changes made by the caller through that
 * reference show up here. Every nested type also implements Serializable, which Java serialization
 * of the whole object needs, because the lists hold instances of them. The element lists must
 * themselves be serializable implementations for that to work.
 */
package com.lorsario.android.game.data;

import java.io.Serializable;
import java.util.List;

public class BreakEggCenterData implements Serializable {
    /**
     * Typed as a list even though it holds user info; callers must pick an element and check that
     * the list is not null or empty before doing so.
     */
    private List<UserinfoBean> userinfo;
    private List<UserlistBean> userlist;
    private List<EgglistkBean> egglistk;

    public List<UserinfoBean> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<UserinfoBean> userinfo) {
        this.userinfo = userinfo;
    }

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<UserlistBean> userlist) {
        this.userlist = userlist;
    }

    public List<EgglistkBean> getEgglistk() {
        return egglistk;
    }

    public void setEgglistk(List<EgglistkBean> egglistk) {
        this.egglistk = egglistk;
    }

    /**
     * Counts are long and the rest are ints or Strings. Any field the source leaves unset stays at
     * Java's default, 0 for numbers and null for Strings, so text fields need a null check before
     * use.
     */
    public static class UserinfoBean implements Serializable {
        /**
         * cashbox : 160
         * goldeggs : 1
         * headimg : ico1.png
         */

        private long cashbox;
        private long goldeggs;
        private String mobileno;
        private String nickname;
        private String headimg;
        private String newlogoutstr;
        private String helpurl;
        private String prostr;
        /**
         * progress is an int while prostr holds text; the two are set separately and nothing here
         * keeps them in agreement.
         */
        private int progress;
        private String ruleimg;
        private String logoutstr;
        private String rewardstr;
        /**
         * reeggs is a long like cashbox and goldeggs, so large counts do not overflow an int.
         */
        private long reeggs;
        /**
         * fpstate, fpimg and fpurl are independent fields; no code here ties the int state to
         * whether the image or URL is present.
         */
        private int fpstate;
        private String fpimg;
        private String fpurl;

        public long getReeggs() {
            return reeggs;
        }

        public void setReeggs(long reeggs) {
            this.reeggs = reeggs;
        }

        public String getRewardstr() {
            return rewardstr;
        }

        public void setRewardstr(String rewardstr) {
            this.rewardstr = rewardstr;
        }

        public String getLogoutstr() {
            return logoutstr;
        }

        public void setLogoutstr(String logoutstr) {
            this.logoutstr = logoutstr;
        }

        public String getRuleimg() {
            return ruleimg;
        }

        public void setRuleimg(String ruleimg) {
            this.ruleimg = ruleimg;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public String getProstr() {
            return prostr;
        }

        public void setProstr(String prostr) {
            this.prostr = prostr;
        }

        public String getHelpurl() {
            return helpurl;
        }

        public void setHelpurl(String helpurl) {
            this.helpurl = helpurl;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNewlogoutstr() {
            return newlogoutstr;
        }

        public void setNewlogoutstr(String newlogoutstr) {
            this.newlogoutstr = newlogoutstr;
        }

        public int getFpstate() {
            return fpstate;
        }

        public void setFpstate(int fpstate) {
            this.fpstate = fpstate;
        }

        public String getFpimg() {
            return fpimg;
        }

        public void setFpimg(String fpimg) {
            this.fpimg = fpimg;
        }

        public String getFpurl() {
            return fpurl;
        }

        public void setFpurl(String fpurl) {
            this.fpurl = fpurl;
        }
    }

    /**
     * Carries only a nickname and a headimg per entry, both Strings that default to null.
     */
    public static class UserlistBean implements Serializable {
        /**
         * headimg : ico1.png
         */

        private String nickname;
        private String headimg;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
    }

    /**
     * Both fields are ints defaulting to 0, so an entry missing from the source cannot be told
     * apart from one whose key is really 0.
     */
    public static class EgglistkBean implements Serializable {
        /**
         * key : 1
         * eggstype : 1
         */

        private int key;
        private int eggstype;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public int getEggstype() {
            return eggstype;
        }

        public void setEggstype(int eggstype) {
            this.eggstype = eggstype;
        }
    }
}
