package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class OpenDetailModel implements Serializable {

    private String sort;
    private String price;
    private String win;
    private long gmoney_u;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public long getGmoney_u() {
        return gmoney_u;
    }

    public void setGmoney_u(long gmoney_u) {
        this.gmoney_u = gmoney_u;
    }

    public OpenDetailModel() {
    }

    public OpenDetailModel(String sort, String price, String win, long gmoney_u) {
        this.sort = sort;
        this.price = price;
        this.win = win;
        this.gmoney_u = gmoney_u;
    }
}
