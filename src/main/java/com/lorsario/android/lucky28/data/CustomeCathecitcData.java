/*
 * Serializable bean of three int ids, two Strings and a boolean flag, with getters and setters
 * only and no logic.
 */
package com.lorsario.android.lucky28.data;

import java.io.Serializable;

public class CustomeCathecitcData implements Serializable {
    private int modeid;
    /**
     * eggs is a String here, unlike the long egg amounts in other beans. Numeric use needs
     * parsing, and Long.parseLong throws NumberFormatException on null or non-digit text.
     */
    private String eggs;
    private int winmodeid;
    private int losemodeid;
    private String name;
    /**
     * The field is isDel but the accessors are isDel() and setDel(boolean), so JavaBeans
     * introspection sees a property named del. The flag defaults to false until set.
     */
    private boolean isDel;

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
    }

    public String getEggs() {
        return eggs;
    }

    public void setEggs(String eggs) {
        this.eggs = eggs;
    }

    public int getWinmodeid() {
        return winmodeid;
    }

    public void setWinmodeid(int winmodeid) {
        this.winmodeid = winmodeid;
    }

    public int getLosemodeid() {
        return losemodeid;
    }

    public void setLosemodeid(int losemodeid) {
        this.losemodeid = losemodeid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }
}
