/*
 * Contract for a tab entry that supplies its title and its selected and unselected icons.
 */
package com.lorsario.android.weigth.viewpager.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /**
     * Tab选中时的图标
     * @return
     */
    int getTabSelectedIcon();

    /**
     * Tab未选中图标
     * @return
     */
    int getTabUnselectedIcon();
}
