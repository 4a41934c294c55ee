package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class HistoryCouponData {
    private List<InfoBean> info;
    public List<InfoBean> getInfo() {
        return info;
    }
    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }
    private List<UselistBean> uselist;
    public List<UselistBean> getUselist() {
        return uselist;
    }
    public void setUselist(List<UselistBean> uselist) {
        this.uselist = uselist;
    }
    public static class InfoBean {
        private String title;
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        private String click;
        public String getClick() {
            return click;
        }
        public void setClick(String click) {
            this.click = click;
        }
    }

    public static class UselistBean {
        private String tradename;
        public String getTradename() {
            return tradename;
        }
        public void setTradename(String tradename) {
            this.tradename = tradename;
        }
        private String newgoldmoney;
        public String getNewgoldmoney() {
            return newgoldmoney;
        }
        public void setNewgoldmoney(String newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
        private String itime;
        public String getItime() {
            return itime;
        }
        public void setItime(String itime) {
            this.itime = itime;
        }
        private int status;
        public int getStatus() {
            return status;
        }
        public void setStatus(int status) {
            this.status = status;
        }
    }

}
