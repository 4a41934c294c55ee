/*
 * Holds four money-related values, all as Strings, through plain accessors that store and return
 * them unchanged.
 */
package com.lorsario.android.work.data;

/**
 * Does not implement Serializable, unlike many beans in this package, so Java serialization cannot
 * write it, either alone or as a field of a serializable bean.
 */
public class BatchPriceBean {
    private String totalmoney;
    private String dismoney;
    private String showmoney;
    private String showcoupon;

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getDismoney() {
        return dismoney;
    }

    public void setDismoney(String dismoney) {
        this.dismoney = dismoney;
    }

    public String getShowmoney() {
        return showmoney;
    }

    public void setShowmoney(String showmoney) {
        this.showmoney = showmoney;
    }

    public String getShowcoupon() {
        return showcoupon;
    }

    public void setShowcoupon(String showcoupon) {
        this.showcoupon = showcoupon;
    }
}
