/*
 * Callbacks for a selected page position and a clicked item position.
 */
package com.lorsario.android.fragment.newfirst.adapter;

public interface OnPageSelectListener {
    void select(int position);
    void itemClick(int position);
}
