/*
 * Holds one sort option for ShopSortAdapter, a title and a checkStatue. 0 leaves both arrows
 * plain, while 1 and 2 choose which arrow the adapter highlights.
 */
package com.lorsario.android.activity.shop.bean;

public class ShopSortBean {

    private int checkStatue;

    private String title;

    public ShopSortBean(int checkStatue, String title) {
        this.checkStatue = checkStatue;
        this.title = title;
    }

    public int getCheckStatue() {
        return checkStatue;
    }

    public void setCheckStatue(int checkStatue) {
        this.checkStatue = checkStatue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
