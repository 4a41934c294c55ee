package com.lorsario.android.utils

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import com.lorsario.android.base.BaseApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * The app's stored settings, in the application's default SharedPreferences. Objects are kept as
 * Base64 text of their Java serialization, so they must be Serializable.
 */
class SPUtil {
    companion object {

        private fun sp(): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()!!)

        @JvmStatic
        fun saveString(key: String?, value: String?) {
            sp().edit().putString(key, value).apply()
        }

        /**
         * A key never saved gives "".
         */
        @JvmStatic
        fun getString(key: String?): String {
            return sp().getString(key, "") ?: ""
        }

        @JvmStatic
        fun saveInt(key: String?, value: Int) {
            sp().edit().putInt(key, value).apply()
        }

        /**
         * A key never saved gives defValue, 0 unless given.
         */
        @JvmStatic
        @JvmOverloads
        fun getInt(key: String?, defValue: Int = 0): Int {
            return sp().getInt(key, defValue)
        }

        @JvmStatic
        fun saveBoolean(key: String?, value: Boolean) {
            sp().edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return sp().getBoolean(key, defValue)
        }

        /**
         * Saving null removes the key.
         */
        @JvmStatic
        fun saveObjectToShare(key: String?, obj: Any?) {
            if (obj == null) {
                sp().edit().remove(key).apply()
                return
            }
            try {
                val bytes = ByteArrayOutputStream()
                val out = ObjectOutputStream(bytes)
                out.writeObject(obj)
                out.close()
                sp().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Gives null when nothing is stored under key or the stored text no longer reads back.
         */
        @JvmStatic
        fun getObjectFromShare(key: String?): Any? {
            val text = sp().getString(key, null)
            if (text.isNullOrEmpty()) {
                return null
            }
            return try {
                val input = ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))
                val obj = input.readObject()
                input.close()
                obj
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
