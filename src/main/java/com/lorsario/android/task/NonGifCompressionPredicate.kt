/*
 * Lets Luban compress only non-empty paths that do not end in ".gif", ignoring case; e.g. "a.GIF"
 * is skipped and "a.jpg" is compressed.
 */
package com.lorsario.android.task

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate

class NonGifCompressionPredicate:CompressionPredicate {
    override fun apply(path: String): Boolean {
        return if (TextUtils.isEmpty(path)) {
            false
        } else {
            !(path.toLowerCase().endsWith(".gif"))
        }
    }
}
