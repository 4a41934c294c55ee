/*
 * Holds one award amount as a long, whereas AdAwardMsg keeps its awardmoney values as Strings.
 */
package com.lorsario.android.work.data;

public class CplDialogMoneyData {
    private long awardmoney;

    public long getAwardmoney() {
        return awardmoney;
    }

    public void setAwardmoney(long awardmoney) {
        this.awardmoney = awardmoney;
    }
}
