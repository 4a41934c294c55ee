/*
 * Plain mutable bean holding two long balances, several int status fields, a mobile number string
 * and a list of BannerListBean entries. There is no logic: each getter returns its field and each
 * setter overwrites it. Both classes are Serializable, so an instance can pass through Java
 * serialization provided the bannerList implementation is serializable as well.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field changes the derived identifier, and
 * earlier serialized instances then fail to load.
 */
public class BaseInfo implements Serializable {

    /**
     * goldeggs and cashbox default to 0, so an unset balance reads the same as a real zero.
     */
    private long goldeggs;
    private long cashbox;
    private int auto28;
    private String mobileno;
    private int mobilestatus;
    private int issetcashpsw;
    private int visitortype;
    /**
     * This stays null until setBannerList runs, and the getter returns this same reference, so
     * callers iterating it need a null check first.
     */
    private List<BannerListBean> bannerList;

    public long getGoldeggs() {
        return goldeggs;
    }

    public void setGoldeggs(long goldeggs) {
        this.goldeggs = goldeggs;
    }

    public long getCashbox() {
        return cashbox;
    }

    public void setCashbox(long cashbox) {
        this.cashbox = cashbox;
    }

    public int getAuto28() {
        return auto28;
    }

    public void setAuto28(int auto28) {
        this.auto28 = auto28;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public int getMobilestatus() {
        return mobilestatus;
    }

    public void setMobilestatus(int mobilestatus) {
        this.mobilestatus = mobilestatus;
    }


    public int getIssetcashpsw() {
        return issetcashpsw;
    }

    public void setIssetcashpsw(int issetcashpsw) {
        this.issetcashpsw = issetcashpsw;
    }

    public int getVisitortype() {
        return visitortype;
    }

    public void setVisitortype(int visitortype) {
        this.visitortype = visitortype;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Each entry has two ints and two Strings. Because the Strings default to null, mid and ctype
     * can hold values while imgurl or click is still absent.
     */
    public static class BannerListBean implements Serializable{

        private int mid;
        private String imgurl;
        private String click;
        private int ctype;

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }
    }
}
