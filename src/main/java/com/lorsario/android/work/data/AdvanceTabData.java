package com.lorsario.android.work.data;

import java.io.Serializable;

/**
 * One tab of a two-tab header (its title, and whether it is the one selected).
 */
public class AdvanceTabData implements Serializable {

    private String title;
    private boolean select;

    public AdvanceTabData(String title, boolean select) {
        this.title = title;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
