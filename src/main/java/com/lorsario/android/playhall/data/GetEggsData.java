/*
 * Holds two int values for the gold-coin claim prompt, isshow and times, both 0 until set. The
 * class is Serializable so it can be written with Java serialization.
 */
package com.lorsario.android.playhall.data;

import java.io.Serializable;

public class GetEggsData implements Serializable {

    /**
     * isshow : 0
     * times : 0
     */

    private int isshow ; //	是否闪出领取金币提示 1领取 0
    private int times ; //	能获取3次领取金币的机会 看广告 查看喝水记录会使次数增加


    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
