/*
 * Holds eight long totals, each read and written only through its own getter and setter, with no
 * sums or differences computed between them. A long is signed, so negative totals are stored as
 * given. Each field is 0 until set, so an unset total reads as zero.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing one of these fields changes the derived
 * identifier, and instances serialized before the change no longer deserialize.
 */
public class MyProfit implements Serializable {

    private long todaygain;
    private long yesterdaygain;
    private long weekgain;
    private long lastweekgain;
    private long monthgain;
    private long lastmonthgain;
    private long yeargain;
    private long lastyeargain;

    public long getTodaygain() {
        return todaygain;
    }

    public void setTodaygain(long todaygain) {
        this.todaygain = todaygain;
    }

    public long getLastyeargain() {
        return lastyeargain;
    }

    public void setLastyeargain(long lastyeargain) {
        this.lastyeargain = lastyeargain;
    }

    public long getYesterdaygain() {
        return yesterdaygain;
    }

    public void setYesterdaygain(long yesterdaygain) {
        this.yesterdaygain = yesterdaygain;
    }

    public long getLastweekgain() {
        return lastweekgain;
    }

    public void setLastweekgain(long lastweekgain) {
        this.lastweekgain = lastweekgain;
    }

    public long getLastmonthgain() {
        return lastmonthgain;
    }

    public void setLastmonthgain(long lastmonthgain) {
        this.lastmonthgain = lastmonthgain;
    }

    public long getYeargain() {
        return yeargain;
    }

    public void setYeargain(long yeargain) {
        this.yeargain = yeargain;
    }

    public long getWeekgain() {
        return weekgain;
    }

    public void setWeekgain(long weekgain) {
        this.weekgain = weekgain;
    }

    public long getMonthgain() {
        return monthgain;
    }

    public void setMonthgain(long monthgain) {
        this.monthgain = monthgain;
    }
}
