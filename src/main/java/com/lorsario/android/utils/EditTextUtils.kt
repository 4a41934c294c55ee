package com.lorsario.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Opens and closes the soft keyboard.
 */
class EditTextUtils {
    companion object {

        /**
         * Focuses view and opens the keyboard for it.
         */
        @JvmStatic
        fun showSoftInput(context: Context?, view: View?) {
            if (context == null || view == null) {
                return
            }
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        /**
         * Closes the keyboard opened for view.
         */
        @JvmStatic
        fun closeSoftInput(context: Context?, view: View?) {
            if (context == null || view == null) {
                return
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Closes the keyboard of the activity's focused view, if any.
         */
        @JvmStatic
        fun closeInput(activity: Activity?) {
            if (activity == null) {
                return
            }
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            closeSoftInput(activity, view)
        }
    }
}
