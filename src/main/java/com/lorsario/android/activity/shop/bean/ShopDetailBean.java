/*
 * Carries shop item details as a list of ItemsBean, a flat holder with getters and setters and no
 * logic. Several values come in pairs: goldmoney, yjgoldmoney and vipgoldmoney are longs, each
 * matched by a String of the same name with a new prefix. desstr and buttonname likewise have
 * newdesstr and newbuttonname. Nothing in either class converts or checks a value, and neither
 * class is Serializable.
 */
package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class ShopDetailBean {

    /**
     * Null until setItems runs. getItems returns this same list, not a copy.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Primitive fields read 0 and String fields read null until set. Setting one member of a pair,
     * such as goldmoney, leaves its new-prefixed partner unchanged.
     */
    public static class ItemsBean {
        private String isshow;
        private String description;
        private String issue;
        private String tradename;
        private String timedes;
        /**
         * buttonstatus is an int, while buttonname and newbuttonname are Strings, and all three
         * are stored independently.
         */
        private int buttonstatus;
        private String buttonname;
        private String vipzkdes;
        private String descripturl;
        private String vipimgurl;
        private String bgimgurl;
        private String desstr;
        private String tcimgurl;
        /**
         * istc and aid are ints, while isshow and click are Strings, so a comparison must match
         * each field's own type.
         */
        private int istc;
        private int aid;
        private String click;
        private String imgurl;
        /**
         * lastnum and counttoday are Strings while fnum is an int, so code that compares them
         * numerically has to parse the Strings first.
         */
        private String lastnum;
        private String counttoday;
        private int fnum;
        /**
         * Longs, so values beyond the int range fit. An unset value reads 0, the same as a real 0.
         */
        private long vipgoldmoney;
        private int isvipzk;
        private long goldmoney;
        private String typeissue;
        private long yjgoldmoney;
        private String tradetype;
        /**
         * Stored apart from the long amounts above. No getter derives one from the other, so each
         * must be filled on its own.
         */
        private String newyjgoldmoney;
        private String newgoldmoney;
        private String newvipgoldmoney;
        private String newdesstr;
        private String newbuttonname;
        private String popcontent;
        /**
         * An int that reads 0 until set. It is not tied to popcontent; either can be set without
         * the other.
         */
        private int issxpop;

        public int getIssxpop() {
            return issxpop;
        }

        public void setIssxpop(int issxpop) {
            this.issxpop = issxpop;
        }

        public String getPopcontent() {
            return popcontent;
        }

        public void setPopcontent(String popcontent) {
            this.popcontent = popcontent;
        }

        public String getNewvipgoldmoney() {
            return newvipgoldmoney;
        }

        public void setNewvipgoldmoney(String newvipgoldmoney) {
            this.newvipgoldmoney = newvipgoldmoney;
        }

        public String getNewgoldmoney() {
            return newgoldmoney;
        }

        public void setNewgoldmoney(String newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }

        public String getNewyjgoldmoney() {
            return newyjgoldmoney;
        }

        public void setNewyjgoldmoney(String newyjgoldmoney) {
            this.newyjgoldmoney = newyjgoldmoney;
        }

        public String getNewdesstr() {
            return newdesstr;
        }

        public void setNewdesstr(String newdesstr) {
            this.newdesstr = newdesstr;
        }

        public String getNewbuttonname() {
            return newbuttonname;
        }

        public void setNewbuttonname(String newbuttonname) {
            this.newbuttonname = newbuttonname;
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

        public long getYjgoldmoney() {
            return yjgoldmoney;
        }

        public void setYjgoldmoney(long yjgoldmoney) {
            this.yjgoldmoney = yjgoldmoney;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }

        public int getIsvipzk() {
            return isvipzk;
        }

        public void setIsvipzk(int isvipzk) {
            this.isvipzk = isvipzk;
        }

        public long getVipgoldmoney() {
            return vipgoldmoney;
        }

        public void setVipgoldmoney(long vipgoldmoney) {
            this.vipgoldmoney = vipgoldmoney;
        }

        public int getFnum() {
            return fnum;
        }

        public void setFnum(int fnum) {
            this.fnum = fnum;
        }

        public String getCounttoday() {
            return counttoday;
        }

        public void setCounttoday(String counttoday) {
            this.counttoday = counttoday;
        }

        public String getLastnum() {
            return lastnum;
        }

        public void setLastnum(String lastnum) {
            this.lastnum = lastnum;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTimedes() {
            return timedes;
        }

        public void setTimedes(String timedes) {
            this.timedes = timedes;
        }

        public int getButtonstatus() {
            return buttonstatus;
        }

        public void setButtonstatus(int buttonstatus) {
            this.buttonstatus = buttonstatus;
        }

        public String getButtonname() {
            return buttonname;
        }

        public void setButtonname(String buttonname) {
            this.buttonname = buttonname;
        }

        public String getVipzkdes() {
            return vipzkdes;
        }

        public void setVipzkdes(String vipzkdes) {
            this.vipzkdes = vipzkdes;
        }

        public String getDescripturl() {
            return descripturl;
        }

        public void setDescripturl(String descripturl) {
            this.descripturl = descripturl;
        }

        public String getVipimgurl() {
            return vipimgurl;
        }

        public void setVipimgurl(String vipimgurl) {
            this.vipimgurl = vipimgurl;
        }

        public String getBgimgurl() {
            return bgimgurl;
        }

        public void setBgimgurl(String bgimgurl) {
            this.bgimgurl = bgimgurl;
        }

        public String getDesstr() {
            return desstr;
        }

        public void setDesstr(String desstr) {
            this.desstr = desstr;
        }

        public String getTcimgurl() {
            return tcimgurl;
        }

        public void setTcimgurl(String tcimgurl) {
            this.tcimgurl = tcimgurl;
        }

        public int getIstc() {
            return istc;
        }

        public void setIstc(int istc) {
            this.istc = istc;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }
    }
}
