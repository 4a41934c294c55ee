/*
 * Sorts MostData by getBeishu in ascending order and breaks ties by ascending getPosition, so a
 * sorted list has the smallest multiple first.
 */
package com.lorsario.android.lucky28;

import com.lorsario.android.lucky28.data.MostData;

import java.util.Comparator;

/**
 * 倍数大小的比较
 */
public class MostDataComparator implements Comparator<MostData> {
    @Override
    public int compare(MostData first, MostData second) {
        double firstTimes = first.getBeishu();
        int firstPostion = first.getPosition();

        double secondTimes = second.getBeishu();
        int secondPostion = second.getPosition();

        //先比較倍數，倍數大的排後面
        if (firstTimes - secondTimes > 0) {
            return 1;
        } else if (firstTimes - secondTimes < 0) {
            return -1;
        } else {
            //如果倍數一樣的話，就看位置，位置數小的在前
            return firstPostion - secondPostion;
        }
    }
}
