/*
 * Serializable settings bean with three int fields (modes, winmodes, lostmodes), each paired by
 * name with a String field (modename, winmodesname, lostmodesname), plus mpt, goldeggs and name.
 * Primitive fields read as 0 and strings as null until set, and no setter validates its value.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class AutoCatheticSettingData implements Serializable {

    private int modes;
    /**
     * A double, so values such as 0.1 are not stored exactly and arithmetic on mpt is subject to
     * binary floating-point rounding.
     */
    private double mpt;
    private String modename;
    /**
     * A long, so counts beyond the int range fit.
     */
    private long goldeggs;
    private int winmodes;
    private String winmodesname;
    private int lostmodes;
    private String lostmodesname;
    /**
     * Plain get/set pairs follow, each storing or returning its field with no validation.
     */
    private String name;

    public int getModes() {
        return modes;
    }

    public void setModes(int modes) {
        this.modes = modes;
    }

    public double getMpt() {
        return mpt;
    }

    public void setMpt(double mpt) {
        this.mpt = mpt;
    }

    public String getModename() {
        return modename;
    }

    public void setModename(String modename) {
        this.modename = modename;
    }

    public long getGoldeggs() {
        return goldeggs;
    }

    public void setGoldeggs(long goldeggs) {
        this.goldeggs = goldeggs;
    }

    public int getWinmodes() {
        return winmodes;
    }

    public void setWinmodes(int winmodes) {
        this.winmodes = winmodes;
    }

    public String getWinmodesname() {
        return winmodesname;
    }

    public void setWinmodesname(String winmodesname) {
        this.winmodesname = winmodesname;
    }

    public int getLostmodes() {
        return lostmodes;
    }

    public void setLostmodes(int lostmodes) {
        this.lostmodes = lostmodes;
    }

    public String getLostmodesname() {
        return lostmodesname;
    }

    public void setLostmodesname(String lostmodesname) {
        this.lostmodesname = lostmodesname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
