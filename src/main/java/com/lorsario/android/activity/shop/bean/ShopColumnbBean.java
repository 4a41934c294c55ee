package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class ShopColumnbBean {
    private List<TypelistBean> typelist;
    public List<TypelistBean> getTypelist() {
        return typelist;
    }
    public void setTypelist(List<TypelistBean> typelist) {
        this.typelist = typelist;
    }
    public static class TypelistBean {
        private int type;
        public int getType() {
            return type;
        }
        public void setType(int type) {
            this.type = type;
        }
        private String cid;
        public String getCid() {
            return cid;
        }
        public void setCid(String cid) {
            this.cid = cid;
        }
        private String tradetypename;
        public String getTradetypename() {
            return tradetypename;
        }
        public void setTradetypename(String tradetypename) {
            this.tradetypename = tradetypename;
        }
        private String imgurl;
        public String getImgurl() {
            return imgurl;
        }
        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

}
