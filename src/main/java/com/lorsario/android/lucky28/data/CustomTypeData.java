/*
 * Mutable Serializable bean with the same eight fields as AutoPlayInfoData.ModeitemsBean plus a
 * name field. It has no logic, so any transfer between the two classes happens outside this one,
 * one setter per field.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class CustomTypeData implements Serializable {

    private int modes;
    /**
     * mpt is a double, so a value such as 0.1 is a binary approximation, and comparing it with ==
     * can fail.
     */
    private double mpt;
    private String modename;
    private long goldeggs;
    private int winmodes;
    private String winmodesname;
    private int lostmodes;
    private String lostmodesname;

    /**
     * name is the only field that ModeitemsBean lacks, so it stays null after a field-by-field
     * copy from that class unless it is set separately.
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
