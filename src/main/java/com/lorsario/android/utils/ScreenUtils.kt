package com.lorsario.android.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * Screen sizes and unit conversions. A null context reads the system's display metrics.
 */
class ScreenUtils {
    companion object {

        private fun metrics(context: Context?): DisplayMetrics =
            context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

        /**
         * dp to px, rounded: 10 dp at density 2.75 gives 28.
         */
        @JvmStatic
        fun dip2px(context: Context?, dpValue: Float): Int {
            return (dpValue * metrics(context).density + 0.5f).toInt()
        }

        @JvmStatic
        fun dip2px(context: Context?, dpValue: Int): Int {
            return dip2px(context, dpValue.toFloat())
        }

        @JvmStatic
        fun dip2px(dpValue: Float, context: Context?): Int {
            return dip2px(context, dpValue)
        }

        @JvmStatic
        fun dip2px(dpValue: Int, context: Context?): Int {
            return dip2px(context, dpValue.toFloat())
        }

        /**
         * px to dp, rounded: 28 px at density 2.75 gives 10.
         */
        @JvmStatic
        fun px2dip(pxValue: Float, context: Context?): Int {
            return (pxValue / metrics(context).density + 0.5f).toInt()
        }

        @JvmStatic
        fun px2dip(pxValue: Int, context: Context?): Int {
            return px2dip(pxValue.toFloat(), context)
        }

        @JvmStatic
        fun sp2px(context: Context?, spValue: Float): Int {
            return (spValue * metrics(context).scaledDensity + 0.5f).toInt()
        }

        /**
         * The screen width in px.
         */
        @JvmStatic
        fun getWidth(context: Context?): Int {
            return metrics(context).widthPixels
        }

        /**
         * The screen height in px.
         */
        @JvmStatic
        fun getHeigth(context: Context?): Int {
            return metrics(context).heightPixels
        }

        /**
         * The status bar height in px, from the system's status_bar_height dimension (0 if none).
         */
        @JvmStatic
        fun getStatusHeight(context: Context?): Int {
            val resources = context?.resources ?: Resources.getSystem()
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context?): Int {
            return getStatusHeight(context)
        }

        /**
         * Lets the activity's content run under a transparent status bar.
         */
        @JvmStatic
        fun setTranslucentBar(activity: Activity?) {
            val window = activity?.window ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }

        /**
         * Margins in px; see MarginUtils.setMargin.
         */
        @JvmStatic
        fun setMargin(v: View, l: Int, t: Int, r: Int, b: Int) {
            MarginUtils.setMargin(v, l, t, r, b)
        }
    }
}
