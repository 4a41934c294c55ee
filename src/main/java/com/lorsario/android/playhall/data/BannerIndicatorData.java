package com.lorsario.android.playhall.data;

/**
 * One dot of a pager's indicator: whether its page is the one showing.
 */
public class BannerIndicatorData {
    private boolean select;

    public BannerIndicatorData(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
