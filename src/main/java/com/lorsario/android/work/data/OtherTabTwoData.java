/*
 * Pairs a tab label with a select flag, both set in the only constructor and changed later through
 * setTab or setSelect; TabData has the same fields and methods.
 */
package com.lorsario.android.work.data;

import java.io.Serializable;

public class OtherTabTwoData implements Serializable {


    private String tab;
    private boolean select;

    public OtherTabTwoData(String tab, boolean select) {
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
