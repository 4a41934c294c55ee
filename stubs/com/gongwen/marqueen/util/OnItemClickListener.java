// Stand-in for the marquee library's OnItemClickListener (not served): a tap on the item now showing.
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {

    void onItemClickListener(V mView, E mData, int mPosition);
}
