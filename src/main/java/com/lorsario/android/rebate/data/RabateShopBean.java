/*
 * Wraps a goods list of GoodslistBean rows, each describing one product. A row holds the ids tid
 * and sid, a title, an image and a Taobao link, and price, zkprice and zk as doubles. It also
 * holds zknum, coupon price, volume and rank image as text, fleggs as a long with a text twin
 * newfleggs, and ttype and rn. Every accessor only stores or returns its field, so any formatting
 * happens in the code that reads them, and unlike the other row holders in this package it does
 * not implement Serializable.
 */
package com.lorsario.android.rebate.data;

import java.util.List;

public class RabateShopBean {

    /**
     * Null until set; the getter returns the held list itself rather than a copy.
     */
    private List<GoodslistBean> goodslist;

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public void setGoodslist(List<GoodslistBean> goodslist) {
        this.goodslist = goodslist;
    }

    public static class GoodslistBean {

        private String couponprice;
        /**
         * The numeric fleggs and the String newfleggs are separate fields and neither setter
         * touches the other, so code that fills one must fill both if both are shown.
         */
        private long fleggs;
        /**
         * tid is an int while sid is a long, so ids above Integer.MAX_VALUE fit only in sid.
         */
        private int tid;
        private String imgurl;
        private String taobaourl;
        private int rn;
        private long sid;
        private String title;
        /**
         * price, zkprice and zk are doubles and carry binary rounding; zknum, couponprice and
         * volume are kept as text and are not parsed here.
         */
        private double price;
        private double zkprice;
        private double zk;
        private String zknum;
        private String newfleggs;
        private int ttype;
        private String volume;
        private String rankimg;

        public String getNewfleggs() {
            return newfleggs;
        }

        public void setNewfleggs(String newfleggs) {
            this.newfleggs = newfleggs;
        }

        public int getTtype() {
            return ttype;
        }

        public void setTtype(int ttype) {
            this.ttype = ttype;
        }

        public String getZknum() {
            return zknum;
        }

        public void setZknum(String zknum) {
            this.zknum = zknum;
        }

        public long getSid() {
            return sid;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getZkprice() {
            return zkprice;
        }

        public void setZkprice(double zkprice) {
            this.zkprice = zkprice;
        }

        public double getZk() {
            return zk;
        }

        public void setZk(double zk) {
            this.zk = zk;
        }

        public long getFleggs() {
            return fleggs;
        }

        public void setFleggs(long fleggs) {
            this.fleggs = fleggs;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getTaobaourl() {
            return taobaourl;
        }

        public void setTaobaourl(String taobaourl) {
            this.taobaourl = taobaourl;
        }

        public int getRn() {
            return rn;
        }

        public void setRn(int rn) {
            this.rn = rn;
        }

        public String getCouponprice() {
            return couponprice;
        }

        public void setCouponprice(String couponprice) {
            this.couponprice = couponprice;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }

        public String getRankimg() {
            return rankimg;
        }

        public void setRankimg(String rankimg) {
            this.rankimg = rankimg;
        }
    }
}
