package com.lorsario.android.rebate.data;

import java.util.List;

/**
 * Pdd_GoodsList: one page of Pinduoduo goods, the list and search ids to page on, the binding state.
 */
public class PinduoduoListData {

    private List<GoodslistBean> goodslist;
    private String list_id;
    private String search_id;
    private List<BindinfoBean> bindinfo;

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public String getList_id() {
        return list_id;
    }

    public String getSearch_id() {
        return search_id;
    }

    public List<BindinfoBean> getBindinfo() {
        return bindinfo;
    }

    public static class GoodslistBean {
        private String goods_id;
        private String goods_image_url;
        private String goods_name;
        private double price;
        private int coupon_discount;
        private String newawardmoney;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_image_url() {
            return goods_image_url;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public double getPrice() {
            return price;
        }

        public int getCoupon_discount() {
            return coupon_discount;
        }

        public String getNewawardmoney() {
            return newawardmoney;
        }
    }

    public static class BindinfoBean {
        private int isbind;
        private String bindurl;

        public int getIsbind() {
            return isbind;
        }

        public String getBindurl() {
            return bindurl;
        }
    }
}
