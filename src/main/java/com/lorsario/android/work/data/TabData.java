/*
 * Pairs a tab label with a select flag set in the only constructor; OtherTabTwoData has the same
 * fields and methods, but the two are separate types and cannot be swapped.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;

public class TabData implements Serializable {

    private String tab;
    private boolean select;


    public TabData(String tab, boolean select) {
        this.tab = tab;
        this.select = select;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
