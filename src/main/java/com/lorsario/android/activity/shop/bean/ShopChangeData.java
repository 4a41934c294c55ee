package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class ShopChangeData {
    private List<AddslistBean> addslist;
    public List<AddslistBean> getAddslist() {
        return addslist;
    }
    public void setAddslist(List<AddslistBean> addslist) {
        this.addslist = addslist;
    }
    private List<UserinfoBean> userinfo;
    public List<UserinfoBean> getUserinfo() {
        return userinfo;
    }
    public void setUserinfo(List<UserinfoBean> userinfo) {
        this.userinfo = userinfo;
    }
    private List<VoucherlistBean> voucherlist;
    public List<VoucherlistBean> getVoucherlist() {
        return voucherlist;
    }
    public void setVoucherlist(List<VoucherlistBean> voucherlist) {
        this.voucherlist = voucherlist;
    }
    private List<PrizeinfoBean> prizeinfo;
    public List<PrizeinfoBean> getPrizeinfo() {
        return prizeinfo;
    }
    public void setPrizeinfo(List<PrizeinfoBean> prizeinfo) {
        this.prizeinfo = prizeinfo;
    }
    public static class AddslistBean {
        private String aid;
        public String getAid() {
            return aid;
        }
        public void setAid(String aid) {
            this.aid = aid;
        }
        private String cname;
        public String getCname() {
            return cname;
        }
        public void setCname(String cname) {
            this.cname = cname;
        }
        private String tel;
        public String getTel() {
            return tel;
        }
        public void setTel(String tel) {
            this.tel = tel;
        }
        private String province;
        public String getProvince() {
            return province;
        }
        public void setProvince(String province) {
            this.province = province;
        }
        private String city;
        public String getCity() {
            return city;
        }
        public void setCity(String city) {
            this.city = city;
        }
        private String country;
        public String getCountry() {
            return country;
        }
        public void setCountry(String country) {
            this.country = country;
        }
        private String town;
        public String getTown() {
            return town;
        }
        public void setTown(String town) {
            this.town = town;
        }
        private String address;
        public String getAddress() {
            return address;
        }
        public void setAddress(String address) {
            this.address = address;
        }
        private String isdefault;
        public String getIsdefault() {
            return isdefault;
        }
        public void setIsdefault(String isdefault) {
            this.isdefault = isdefault;
        }
    }

    public static class PrizeinfoBean {
        private double newgoldmoney;
        public double getNewgoldmoney() {
            return newgoldmoney;
        }
        public void setNewgoldmoney(double newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
        private String imgurl;
        public String getImgurl() {
            return imgurl;
        }
        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
        private String tradename;
        public String getTradename() {
            return tradename;
        }
        public void setTradename(String tradename) {
            this.tradename = tradename;
        }
        private int isvip;
        public int getIsvip() {
            return isvip;
        }
        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }
        private int tradetype;
        public int getTradetype() {
            return tradetype;
        }
        public void setTradetype(int tradetype) {
            this.tradetype = tradetype;
        }
    }

    public static class UserinfoBean {
        private String mobileno;
        public String getMobileno() {
            return mobileno;
        }
        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }
        private double newgoldmoney;
        public double getNewgoldmoney() {
            return newgoldmoney;
        }
        public void setNewgoldmoney(double newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
    }

    public static class VoucherlistBean {
        private long goldmoney;
        public long getGoldmoney() {
            return goldmoney;
        }
        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }
        private double newgoldmoney;
        public double getNewgoldmoney() {
            return newgoldmoney;
        }
        public void setNewgoldmoney(double newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
        private long vouchernum;
        public long getVouchernum() {
            return vouchernum;
        }
        public void setVouchernum(long vouchernum) {
            this.vouchernum = vouchernum;
        }
        private long uservouchernum;
        public long getUservouchernum() {
            return uservouchernum;
        }
        public void setUservouchernum(long uservouchernum) {
            this.uservouchernum = uservouchernum;
        }
    }

}
