/*
 * Holds two independent lists, items and modeitems, which other code fills through setters and
 * reads through getters. No method here computes, validates or links one list to the other, so
 * each value is exactly what a setter last stored. Every class is Serializable, so an instance and
 * its lists can go through Java serialization when the List implementations it holds are
 * serializable too. Until a setter runs, each list and String is null and each numeric field is
 * zero, so a stored zero cannot be told apart from a value that was never set.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that identifier, and data serialized under the earlier shape then fails
 * to load with InvalidClassException.
 */
public class AutoPlayInfoData implements Serializable {


    private List<ItemsBean> items;
    private List<ModeitemsBean> modeitems;

    /**
     * Returns the stored list reference itself, not a copy, so any change a caller makes to the
     * list shows up in this object.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<ModeitemsBean> getModeitems() {
        return modeitems;
    }

    public void setModeitems(List<ModeitemsBean> modeitems) {
        this.modeitems = modeitems;
    }

    /**
     * Has the same eight fields, with the same names and types, as CustomTypeData, which adds only
     * name. No conversion between the two exists here, so copying one into the other goes field by
     * field through the setters.
     */
    public static class ModeitemsBean implements Serializable {

        private int modes;
        /**
         * mpt is a double, so a value such as 0.1 is stored as a binary approximation, and an
         * exact equality test against it can fail.
         */
        private double mpt;
        private String modename;
        /**
         * goldeggs is a long and can exceed the int limit of 2147483647. Narrowing it to an int
         * wraps, so (int) 2147483648L gives -2147483648.
         */
        private long goldeggs;
        private int winmodes;
        private String winmodesname;
        private int lostmodes;
        private String lostmodesname;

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
    }

    /**
     * This is a different class from EasyCodeData.ItemsBean and FirstListData.ItemsBean despite
     * the shared simple name. Code that imports more than one of them must name each through its
     * outer class.
     */
    public static class ItemsBean implements Serializable {

        private int auto28;
        private int modes;
        private String modename;
        private String startissue;
        private int issuenum;
        /**
         * Nothing here orders mingoldeggs against maxgoldeggs; each setter stores its value as
         * given.
         */
        private long mingoldeggs;
        private long maxgoldeggs;
        private int ctotal;
        /**
         * usedissue and unusedissue are stored apart from issuenum and ctotal, and no code here
         * keeps them consistent with each other.
         */
        private int usedissue;
        private int unusedissue;
        private int winmodes;
        private String winmodesname;
        private int lostmodes;
        /**
         * This field is spelled losemodesname, and so are its accessors, while ModeitemsBean uses
         * lostmodesname. Any reflective or name-based mapping must use this exact spelling for
         * this class.
         */
        private String losemodesname;
        private String minissue;

        public String getMinissue() {
            return minissue;
        }

        public void setMinissue(String minissue) {
            this.minissue = minissue;
        }

        public int getCtotal() {
            return ctotal;
        }

        public void setCtotal(int ctotal) {
            this.ctotal = ctotal;
        }

        public int getUsedissue() {
            return usedissue;
        }

        public void setUsedissue(int usedissue) {
            this.usedissue = usedissue;
        }

        public int getUnusedissue() {
            return unusedissue;
        }

        public void setUnusedissue(int unusedissue) {
            this.unusedissue = unusedissue;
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

        public String getLosemodesname() {
            return losemodesname;
        }

        public void setLosemodesname(String losemodesname) {
            this.losemodesname = losemodesname;
        }

        public int getAuto28() {
            return auto28;
        }

        public void setAuto28(int auto28) {
            this.auto28 = auto28;
        }

        public int getModes() {
            return modes;
        }

        public void setModes(int modes) {
            this.modes = modes;
        }


        public String getModename() {
            return modename;
        }

        public void setModename(String modename) {
            this.modename = modename;
        }

        public String getStartissue() {
            return startissue;
        }

        public void setStartissue(String startissue) {
            this.startissue = startissue;
        }

        public int getIssuenum() {
            return issuenum;
        }

        public void setIssuenum(int issuenum) {
            this.issuenum = issuenum;
        }

        public long getMaxgoldeggs() {
            return maxgoldeggs;
        }

        public void setMaxgoldeggs(long maxgoldeggs) {
            this.maxgoldeggs = maxgoldeggs;
        }

        public long getMingoldeggs() {
            return mingoldeggs;
        }

        public void setMingoldeggs(long mingoldeggs) {
            this.mingoldeggs = mingoldeggs;
        }
    }
}
