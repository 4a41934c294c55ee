package com.lorsario.android.weigth.viewpager.listener;

/**
 * Callbacks for choosing a new tab and for tapping the tab already selected.
 */
public interface OnTabSelectListener {
    /**
     * Tab选中
     * @param position
     */
    void onTabSelect(int position);

    /**
     * Tab复选
     * @param position
     */
    void onTabReselect(int position);
}
