/*
 * Serializable product-detail payload: a list of ItemsBean records, each holding one item's
 * prices, availability window, exchange limits and display data. Prices come as three longs
 * (goldeggs, vipgoldeggs, yjgoldeggs) plus the string ygoldeggs, and the class never chooses among
 * them. Only getYgoldeggs and getViplevel turn a null field into an empty string; every other
 * getter hands back the stored value, null included. Times and counters are strings except
 * ftimetoend and ftimetostart, which are ints.
 */
package com.lorsario.android.change.data;

import java.io.Serializable;
import java.util.List;

public class ProductDetailData implements Serializable {


    /**
     * Null until setItems runs; getItems returns this reference directly.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Serializable so the whole ProductDetailData graph can be written with Java serialization;
     * without it, writing the outer object would throw NotSerializableException as soon as the
     * list holds an element.
     */
    public static class ItemsBean implements Serializable {

        /**
         * 是否新提示
         */
        private String isnewtip;

        private String description;
        /**
         * 原本价格
         */
        private String ygoldeggs;

        private String issue;

        private String viplevel;
        /**
         * 初价（能量）
         */
        private long goldeggs;
        /**
         * 会员价格
         */
        private long vipgoldeggs;
        /**
         *  经济卷 价格
         */
        private long yjgoldeggs;
        /**
         * 经济卷路径
         */
        private String imgpath;
        /**
         * 经济卷名
         */
        private String imgname;
        /**
         * 可以(不可以)兑换
         */
        private String isshow;
        /**
         * daylimit, counttoday and countchange are strings, so any limit check must parse them; a
         * null or non-numeric value is not caught here.
         */
        private String daylimit;
        private String ftype;
        private String fnum;
        private String istj;
        private String tjname;
        /**
         * btime/etime and fbegintime/fendtime are stored as unparsed strings in whatever format
         * the setter or source supplied.
         */
        private String btime;
        private String etime;
        /**
         * 可兑换名字
         */

        private String tradename;
        private String tradetype;
        private String typeissue;

        private String tradestate;

        private String exchangenb;
        private String fbegintime;
        private String fendtime;
        /**
         *   已兑换次数
         */
        private String countchange;
        /**
         * 每日兑换次数
         */
        private String counttoday;
        private String imgurl;

        /**
         * Int fields default to 0, so an unset ftimetoend or ftimetostart cannot be told apart
         * from a real zero.
         */
        private int ftimetoend;
        private int ftimetostart;

        public String getIsnewtip() {
            return isnewtip;
        }

        public void setIsnewtip(String isnewtip) {
            this.isnewtip = isnewtip;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns "" when the field is null so callers can compare or concatenate without a null
         * check; any non-null value comes back unchanged. Example: after setYgoldeggs(null) this
         * returns "", after setYgoldeggs("120") it returns "120", while the field itself still
         * holds null in the first case.
         */
        public String getYgoldeggs() {
            if(this.ygoldeggs==null){
                return "";
            }
            return ygoldeggs;
        }

        /**
         * Accepts null; only the getter masks it, so code reading the field directly can still see
         * null.
         */
        public void setYgoldeggs(String ygoldeggs) {
            this.ygoldeggs = ygoldeggs;
        }

        /**
         * Same null-to-empty rule as getYgoldeggs; for example, an item whose viplevel was never
         * set reads back as "" rather than null.
         */
        public String getViplevel() {
            if(this.viplevel==null){
                return "";
            }
            return viplevel;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        /**
         * From here on getters return the raw field, so null comes back whenever a string was
         * never set.
         */
        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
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

        /**
         * goldeggs, vipgoldeggs and yjgoldeggs are independent longs; reading one never falls back
         * to another, and each is 0 if unset.
         */
        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public long getVipgoldeggs() {
            return vipgoldeggs;
        }

        public void setVipgoldeggs(long vipgoldeggs) {
            this.vipgoldeggs = vipgoldeggs;
        }

        public long getYjgoldeggs() {
            return yjgoldeggs;
        }

        public void setYjgoldeggs(long yjgoldeggs) {
            this.yjgoldeggs = yjgoldeggs;
        }

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }

        public String getImgname() {
            return imgname;
        }

        public void setImgname(String imgname) {
            this.imgname = imgname;
        }

        /**
         * isshow is a raw string, and the class gives no meaning to any particular value.
         */
        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getDaylimit() {
            return daylimit;
        }

        public void setDaylimit(String daylimit) {
            this.daylimit = daylimit;
        }

        public String getFtype() {
            return ftype;
        }

        public void setFtype(String ftype) {
            this.ftype = ftype;
        }

        public String getFnum() {
            return fnum;
        }

        public void setFnum(String fnum) {
            this.fnum = fnum;
        }

        public String getIstj() {
            return istj;
        }

        public void setIstj(String istj) {
            this.istj = istj;
        }

        public String getTjname() {
            return tjname;
        }

        public void setTjname(String tjname) {
            this.tjname = tjname;
        }

        public String getBtime() {
            return btime;
        }

        public void setBtime(String btime) {
            this.btime = btime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getExchangenb() {
            return exchangenb;
        }

        public void setExchangenb(String exchangenb) {
            this.exchangenb = exchangenb;
        }

        public String getFbegintime() {
            return fbegintime;
        }

        public void setFbegintime(String fbegintime) {
            this.fbegintime = fbegintime;
        }

        public String getFendtime() {
            return fendtime;
        }

        public void setFendtime(String fendtime) {
            this.fendtime = fendtime;
        }

        public String getCountchange() {
            return countchange;
        }

        public void setCountchange(String countchange) {
            this.countchange = countchange;
        }

        public String getCounttoday() {
            return counttoday;
        }

        public void setCounttoday(String counttoday) {
            this.counttoday = counttoday;
        }

        /**
         * tradestate is returned as stored; no order of state changes is enforced here.
         */
        public String getTradestate() {
            return tradestate;
        }

        public void setTradestate(String tradestate) {
            this.tradestate = tradestate;
        }

        /**
         * No link to fbegintime or fendtime is kept; setting a string time leaves these ints
         * unchanged.
         */
        public int getFtimetoend() {
            return ftimetoend;
        }

        public void setFtimetoend(int ftimetoend) {
            this.ftimetoend = ftimetoend;
        }

        public int getFtimetostart() {
            return ftimetostart;
        }

        public void setFtimetostart(int ftimetostart) {
            this.ftimetostart = ftimetostart;
        }
    }
}
