/*
 * Holds one awardmoney value as a String, which keeps the sample's "133.00" two-decimal form;
 * parse it before doing arithmetic.
 */
package com.lorsario.android.game.data;

import java.io.Serializable;

public class GameEggsData implements Serializable {


    /**
     * awardmoney : 133.00
     */

    private String awardmoney;

    public String getAwardmoney() {
        return awardmoney;
    }

    public void setAwardmoney(String awardmoney) {
        this.awardmoney = awardmoney;
    }
}
