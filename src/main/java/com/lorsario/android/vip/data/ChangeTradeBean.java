/*
 * Holds one exchangeable item's name, image, ordering number and a second name and image pair as a
 * plain mutable object with no logic. Every field starts null or 0 until its setter runs.
 */
package com.lorsario.android.vip.data;

/**
 * 兑换牌子
 */
public class ChangeTradeBean {

    /**
     * tradeimg : string
     * tradename : string
     * tradeorder : 0
     */

    private String tradeimg;
    private String tradename;
    /**
     * tradeorder is an int, so an unset order reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int tradeorder;
    private String tradenamenew;
    private String tradeimgnew;

    public String getTradeimg() {
        return tradeimg;
    }

    public void setTradeimg(String tradeimg) {
        this.tradeimg = tradeimg;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public int getTradeorder() {
        return tradeorder;
    }

    public void setTradeorder(int tradeorder) {
        this.tradeorder = tradeorder;
    }

    public String getTradenamenew() {
        return tradenamenew;
    }

    public void setTradenamenew(String tradenamenew) {
        this.tradenamenew = tradenamenew;
    }

    public String getTradeimgnew() {
        return tradeimgnew;
    }

    public void setTradeimgnew(String tradeimgnew) {
        this.tradeimgnew = tradeimgnew;
    }
}
