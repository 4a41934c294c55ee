/*
 * Reads a whole asset file into a UTF-8 string and returns an empty string if opening or reading
 * throws.
 */
package com.lorsario.android.utils

import android.content.Context
import org.apache.http.util.EncodingUtils
import java.io.InputStream

class JsonUtil {
    companion object{
        @JvmStatic
        fun getJson(mContext: Context, fileName: String): String {
            var json = ""
            try {
                val inputStream: InputStream = mContext.resources.assets.open(fileName)
                // available() serves as the file size here, and one read call fills the buffer.
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                json = EncodingUtils.getString(buffer, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return json
        }
    }
}
