/*
 * Pairs an int position with a double beishu. The only constructor takes both values, so the class
 * has no no-arg constructor, yet its setters still let either value change after construction.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class MostData implements Serializable {

    private int position;
    private double beishu;

    public MostData(int position, double beishu) {
        this.position = position;
        this.beishu = beishu;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getBeishu() {
        return beishu;
    }

    public void setBeishu(double beishu) {
        this.beishu = beishu;
    }
}
