package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class NewCustomeCatheticData implements Serializable {

    private boolean selected;
    private int type;
    private String name;
    private String eggs;
    private int modeid;
    private int winmodeid;
    private int losemodeid;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEggs() {
        return eggs;
    }

    public void setEggs(String eggs) {
        this.eggs = eggs;
    }

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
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
}
