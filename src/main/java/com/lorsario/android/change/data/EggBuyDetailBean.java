/*
 * Gson-mapped model of a response that holds two lists, voucherlist and userinfo, each element a
 * static nested bean. objectFromData turns a JSON string into the whole bean, and
 * Userinfo.objectFromData does the same for a single user entry. No renaming annotations appear,
 * so Gson matches JSON keys to field names exactly as written, and a key spelled differently
 * leaves its field at its default. Nothing here checks or computes values; each value read back is
 * the one parsed or last set.
 */
package com.lorsario.android.change.data;

import com.google.gson.Gson;

import java.util.List;

public class EggBuyDetailBean {

    private List<Voucherlist> voucherlist;
    private List<Userinfo> userinfo;

    /**
     * Builds a new Gson on each call and parses str. Malformed JSON makes Gson throw
     * JsonSyntaxException, and either list stays null when its key is absent, so callers should
     * null-check both getters.
     */
    public static EggBuyDetailBean objectFromData(String str) {

        return new Gson().fromJson(str, EggBuyDetailBean.class);
    }

    public List<Userinfo> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<Userinfo> userinfo) {
        this.userinfo = userinfo;
    }

    public List<Voucherlist> getVoucherlist() {
        return voucherlist;
    }

    public void setVoucherlist(List<Voucherlist> voucherlist) {
        this.voucherlist = voucherlist;
    }

    /**
     * One voucher entry; most fields are public and also have setters, so code may change them
     * either way with the same effect.
     */
    public static class Voucherlist {

        /**
         * goldmoney and num are longs, so a JSON value with a fractional part fails parsing, while
         * newgoldmoney is a double and accepts one.
         */
        public long goldmoney;
        public long num;
        public String descript;
        public int cnum;

        /**
         * 新价格和新描述  newgoldmoney newdescript
         */
        private double newgoldmoney;
        public String newdescript;

        /**
         * 多个经济券的总数
         */
        private int djqSum = 0;

        public int getDjqSum() {
            return djqSum;
        }

        public void setDjqSum(int djqSum) {
            this.djqSum = djqSum;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        public double getNewgoldmoney() {
            return newgoldmoney;
        }

        public void setNewgoldmoney(double newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }

        public String getNewdescript() {
            return newdescript;
        }

        public void setNewdescript(String newdescript) {
            this.newdescript = newdescript;
        }
    }

    /**
     * One user entry whose fields are all private and reached through accessors. Several amounts
     * come in pairs of a long and a double (goldeggs/newgoldeggs, ngoldeggs/newngoldeggs,
     * goldmoney/newgoldmoney), and nothing keeps a pair in step, so setting one leaves the other
     * unchanged.
     */
    public static class Userinfo {

        private String gname;
        private long goldmoney;
        private int gtype;
        private String imgurl;
        /**
         * gtype, isvoucher and znum are plain ints; when absent from the JSON they read back as 0.
         */
        private int isvoucher;

        private double newgoldeggs;

        /**
         * 总共能量额度
         */
        private long goldeggs;
        /**
         * 您需要能量
         */
        private long ngoldeggs;

        /**
         * 您需要能量
         */
        private double newngoldeggs;

        private int znum;

        private double newgoldmoney;

        /**
         * Parses one user object rather than the outer bean, with the same Gson failure and
         * default rules as the outer objectFromData.
         */
        public static Userinfo objectFromData(String str) {

            return new Gson().fromJson(str, Userinfo.class);
        }

        public int getGtype() {
            return gtype;
        }

        public void setGtype(int gtype) {
            this.gtype = gtype;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public int getZnum() {
            return znum;
        }

        public void setZnum(int znum) {
            this.znum = znum;
        }

        public long getNgoldeggs() {
            return ngoldeggs;
        }

        public void setNgoldeggs(long ngoldeggs) {
            this.ngoldeggs = ngoldeggs;
        }

        public int getIsvoucher() {
            return isvoucher;
        }

        public void setIsvoucher(int isvoucher) {
            this.isvoucher = isvoucher;
        }

        public double getNewgoldeggs() {
            return newgoldeggs;
        }

        public void setNewgoldeggs(double newgoldeggs) {
            this.newgoldeggs = newgoldeggs;
        }

        public double getNewngoldeggs() {
            return newngoldeggs;
        }

        public void setNewngoldeggs(double newngoldeggs) {
            this.newngoldeggs = newngoldeggs;
        }

        public double getNewgoldmoney() {
            return newgoldmoney;
        }

        public void setNewgoldmoney(double newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
    }


}
