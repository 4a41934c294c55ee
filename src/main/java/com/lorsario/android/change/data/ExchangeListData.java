/*
 * Serializable list of exchange items, each an ItemsBean of plain fields behind getters and
 * setters. Most values are kept as strings, including ones that look numeric such as viplevel and
 * daylimit; only goldeggs and vipgoldeggs are longs. Nothing here parses, converts or checks them,
 * so any meaning is assigned by the caller.
 */
package com.lorsario.android.change.data;

import java.io.Serializable;
import java.util.List;

public class ExchangeListData implements Serializable {


    /**
     * Null until setItems is called; getItems returns this same reference, so changes made through
     * it show in this object.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Must implement Serializable too: serializing ExchangeListData walks into items, and a
     * non-serializable element makes Java serialization throw NotSerializableException. The list
     * object itself also has to be serializable.
     */
    public static class ItemsBean implements Serializable{

        /**
         * String fields stay null and long fields stay 0 when never set, so callers should
         * null-check each string before using it.
         */
        private String viplevel;
        /**
         * vipgoldeggs and goldeggs sit side by side with no rule linking them; this class never
         * picks which one applies.
         */
        private long vipgoldeggs;
        private long goldeggs;
        private String issue;
        private String typeissue;
        private String descript;
        private String isshow;
        private String itime;
        private String tradetype;
        private String msgtype;
        private String daylimit;
        private String imgurl;
        private String tradename;

        public String getViplevel() {
            return viplevel;
        }

        public void setViplevel(String viplevel) {
            this.viplevel = viplevel;
        }

        public long getVipgoldeggs() {
            return vipgoldeggs;
        }

        public void setVipgoldeggs(long vipgoldeggs) {
            this.vipgoldeggs = vipgoldeggs;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getTypeissue() {
            return typeissue;
        }

        public void setTypeissue(String typeissue) {
            this.typeissue = typeissue;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        public String getItime() {
            return itime;
        }

        public void setItime(String itime) {
            this.itime = itime;
        }

        public String getTradetype() {
            return tradetype;
        }

        public void setTradetype(String tradetype) {
            this.tradetype = tradetype;
        }

        public String getMsgtype() {
            return msgtype;
        }

        public void setMsgtype(String msgtype) {
            this.msgtype = msgtype;
        }

        public String getDaylimit() {
            return daylimit;
        }

        public void setDaylimit(String daylimit) {
            this.daylimit = daylimit;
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

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }
    }
}
