package com.lorsario.android.utils

import com.lorsario.android.base.BaseApplication
import com.lorsario.android.retrofit.ProjectConfig
import java.security.MessageDigest

/**
 * MD5 digests for the request keycode.
 */
class MD5Utils {
    companion object {

        /**
         * The MD5 of the UTF-8 bytes of text as 32 lower-case hex digits; null counts as "".
         */
        @JvmStatic
        fun string2MD5(text: String?): String {
            val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
            val hex = StringBuilder(32)
            for (b in digest) {
                val v = b.toInt() and 0xff
                if (v < 16) {
                    hex.append('0')
                }
                hex.append(Integer.toHexString(v))
            }
            return hex.toString()
        }

        /**
         * The keycode of a request: MD5 of APP_FROM, device id, userid, token, unix, the path and
         * APP_KEY, in that order.
         */
        @JvmStatic
        fun getString2MD5(userId: Long, token: String?, unix: Long, path: String?): String {
            return string2MD5(
                ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()!!) + userId + token + unix +
                        StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY
            )
        }
    }
}
