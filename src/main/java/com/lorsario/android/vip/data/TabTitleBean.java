package com.lorsario.android.vip.data;

/**
 * A tab title and whether it is the selected one.
 */
public class TabTitleBean {

    private String name;
    private boolean checked;

    public TabTitleBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
