/*
 * Pairs a title String with a long profit. The constructor sets both, and the setters can replace
 * either afterward.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class ProfitLossData implements Serializable{
    public ProfitLossData(String titile, long profit) {
        this.titile = titile;
        this.profit = profit;
    }

    private String titile;

    /**
     * As a long, it can hold negative values.
     */
    private long profit;

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public long getProfit() {
        return profit;
    }

    public void setProfit(long profit) {
        this.profit = profit;
    }
}
