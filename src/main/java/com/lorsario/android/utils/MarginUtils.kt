/*
 * Sets a view's four margins and requests a new layout; it does nothing for a null view or one
 * without margin layout params.
 */
package com.lorsario.android.utils

import android.view.View
import android.view.ViewGroup

class MarginUtils {
    companion object{
        /*
     * 设置外边距
     */
        @JvmStatic
        fun setMargin(v: View?, l: Int, t: Int, r: Int, b: Int) {
            if (v != null && v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(l, t, r, b)
                v.requestLayout()
            }
        }

    }
}
