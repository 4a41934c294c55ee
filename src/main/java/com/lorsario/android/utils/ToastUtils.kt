package com.lorsario.android.utils

import android.content.Context
import android.widget.Toast
import com.lorsario.android.base.BaseApplication

/**
 * Toasts. A null context shows the toast on the application; a null or empty message shows none.
 */
class ToastUtils {
    companion object {

        @JvmStatic
        fun toastShortShow(context: Context?, msg: CharSequence?) {
            toastShow(context, msg, Toast.LENGTH_SHORT)
        }

        @JvmStatic
        fun toastLongShow(context: Context?, msg: CharSequence?) {
            toastShow(context, msg, Toast.LENGTH_LONG)
        }

        @JvmStatic
        fun toast(context: Context?, msg: CharSequence?) {
            toastShow(context, msg, Toast.LENGTH_SHORT)
        }

        /**
         * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
         */
        @JvmStatic
        fun toastShow(context: Context?, msg: CharSequence?, duration: Int) {
            if (msg.isNullOrEmpty()) {
                return
            }
            val c = context ?: BaseApplication.getInstance() ?: return
            Toast.makeText(c, msg, duration).show()
        }

        @JvmStatic
        fun toastShowNew(context: Context?, msg: CharSequence?, duration: Int) {
            toastShow(context, msg, duration)
        }
    }
}
