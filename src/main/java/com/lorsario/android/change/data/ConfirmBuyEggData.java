/*
 * Serializable holder for one int djqSum, set by the constructor and changeable afterwards through
 * its setter.
 */
package com.lorsario.android.change.data;

import java.io.Serializable;

public class ConfirmBuyEggData implements Serializable {
    private int djqSum;

    public ConfirmBuyEggData(int djqSum) {
        this.djqSum = djqSum;
    }

    public int getDjqSum() {
        return djqSum;
    }

    public void setDjqSum(int djqSum) {
        this.djqSum = djqSum;
    }
}
