package com.lorsario.android.lucky28.data;

import java.io.Serializable;
import java.util.List;

/**
 * Parsed from the game server's JSON (field names are the JSON names).
 */
public class StandardTypeData implements Serializable {

    private boolean selected;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StandardTypeData() {
    }

    public StandardTypeData(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
