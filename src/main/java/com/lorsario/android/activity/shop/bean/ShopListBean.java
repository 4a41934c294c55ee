/*
 * Holds shop list entries under items. Each ItemsBean has a trade name, issue, image URL, trade
 * type and type issue, a long goldmoney and a String newgoldmoney. These seven fields match the
 * names and types of their counterparts in ShopDetailBean.ItemsBean, but the two classes are
 * separate and share no code.
 */
package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class ShopListBean {

    private List<ItemsBean> items;

    /**
     * Returns the stored list itself; it is null until setItems runs.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * goldmoney reads 0 and every String reads null until set. newgoldmoney is not derived from
     * goldmoney.
     */
    public static class ItemsBean {
        private String tradename;
        private String issue;
        private String imgurl;
        private long goldmoney;
        private String tradetype;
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

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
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
    }

}
