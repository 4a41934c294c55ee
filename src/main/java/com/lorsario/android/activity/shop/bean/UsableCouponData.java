package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class UsableCouponData {
    private List<InfoBean> info;
    public List<InfoBean> getInfo() {
        return info;
    }
    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }
    private List<TypelistBean> typelist;
    public List<TypelistBean> getTypelist() {
        return typelist;
    }
    public void setTypelist(List<TypelistBean> typelist) {
        this.typelist = typelist;
    }
    public static class InfoBean {
        private String newtitle;
        public String getNewtitle() {
            return newtitle;
        }
        public void setNewtitle(String newtitle) {
            this.newtitle = newtitle;
        }
        private String newvouchermoney;
        public String getNewvouchermoney() {
            return newvouchermoney;
        }
        public void setNewvouchermoney(String newvouchermoney) {
            this.newvouchermoney = newvouchermoney;
        }
        private String click;
        public String getClick() {
            return click;
        }
        public void setClick(String click) {
            this.click = click;
        }
    }

    public static class TypelistBean {
        private long goldmoney;
        public long getGoldmoney() {
            return goldmoney;
        }
        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }
        private String newgoldmoney;
        public String getNewgoldmoney() {
            return newgoldmoney;
        }
        public void setNewgoldmoney(String newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
        private long num;
        public long getNum() {
            return num;
        }
        public void setNum(long num) {
            this.num = num;
        }
        private String descript;
        public String getDescript() {
            return descript;
        }
        public void setDescript(String descript) {
            this.descript = descript;
        }
    }

}
