/*
 * Wraps android.util.Log so messages are written only while ProjectConfig.isDebug is true. The
 * one-argument methods log under the fixed tag "way"; the two-argument ones use the caller's tag.
 * The private constructor throws, so all use goes through the static companion methods.
 */
package com.lorsario.android.utils

import android.text.TextUtils
import android.util.Log
import com.lorsario.android.retrofit.ProjectConfig

class LogUtils{
    /**
     * Throws so that even a reflective call to this constructor fails.
     */
    private constructor() {
        throw UnsupportedOperationException("cannot be instantiated")
    }
    companion object {

        private val TAG = "way"

        @JvmStatic
        fun i(msg: String?) {
            var msg = msg
            // A null or empty message is replaced by a fixed text, so this overload never hands
            // null to Log.i.
            if (TextUtils.isEmpty(msg)) msg = "未知异常"
            if (ProjectConfig.isDebug) {
                Log.i(TAG, msg)
            }
        }

        @JvmStatic
        fun d(msg: String) {
            if (ProjectConfig.isDebug) {
                Log.d(TAG, msg)
            }
        }

        @JvmStatic
        fun e(msg: String) {
            if (ProjectConfig.isDebug) {
                Log.e(TAG, msg)
            }
        }

        @JvmStatic
        fun v(msg: String) {
            if (ProjectConfig.isDebug) {
                Log.v(TAG, msg)
            }
        }

        @JvmStatic
        fun i(tag: String, msg: String) {
            if (ProjectConfig.isDebug) {
                Log.i(tag, msg)
            }
        }

        @JvmStatic
        fun d(tag: String, msg: String) {
            if (ProjectConfig.isDebug) {
                Log.i(tag, msg)
            }
        }

        @JvmStatic
        fun e(tag: String, msg: String) {
            if (ProjectConfig.isDebug) {
                Log.i(tag, msg)
            }
        }

        @JvmStatic
        fun v(tag: String, msg: String) {
            if (ProjectConfig.isDebug) {
                Log.i(tag, msg)
            }
        }
    }
}
