package com.lorsario.android.utils

import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Text helpers: the path part of a request address, number formats, and coloured or tappable
 * parts of a text.
 */
class StringUtils {

    /**
     * Called when the tappable part of a text is tapped.
     */
    interface CallBack {
        fun callBack()
    }

    companion object {

        /**
         * The path of a request address, as the keycode is built from it: a full address such as
         * "http://host/IFS/A/B.ashx?x=1" gives "/IFS/A/B.ashx"; a path is given back as it is,
         * less any query. Null gives "".
         */
        @JvmStatic
        fun subStringUrl(url: String?): String {
            if (url == null) {
                return ""
            }
            var path: String = url
            val scheme = path.indexOf("://")
            if (scheme >= 0) {
                val slash = path.indexOf('/', scheme + 3)
                path = if (slash >= 0) path.substring(slash) else "/"
            }
            val query = path.indexOf('?')
            if (query >= 0) {
                path = path.substring(0, query)
            }
            return path
        }

        /**
         * Whether both addresses have a host and it is the same one, letter case aside.
         */
        @JvmStatic
        fun isSameHost(url: String?, other: String?): Boolean {
            val host = url?.let { Uri.parse(it).host } ?: return false
            val otherHost = other?.let { Uri.parse(it).host } ?: return false
            return host.equals(otherHost, ignoreCase = true)
        }

        /**
         * Groups the digits by thousands: 1234567 gives "1,234,567".
         */
        @JvmStatic
        fun formatNum(num: Long): String {
            return DecimalFormat("###,##0").format(num)
        }

        /**
         * Groups the digits of a number given as text; text that is not a whole number comes back
         * as it is.
         */
        @JvmStatic
        fun formatNum(num: String?): String {
            if (num == null) {
                return ""
            }
            return try {
                formatNum(convertFormatNum(num).toLong())
            } catch (e: NumberFormatException) {
                num
            }
        }

        /**
         * Undoes formatNum: "1,234,567" gives "1234567".
         */
        @JvmStatic
        fun convertFormatNum(num: String?): String {
            return num?.replace(",", "")?.trim() ?: ""
        }

        /**
         * Two decimal places: 1.5f gives "1.50".
         */
        @JvmStatic
        fun formatFolat(value: Float): String {
            return DecimalFormat("0.00").format(value.toDouble())
        }

        @JvmStatic
        fun formatFolat(value: Double): String {
            return DecimalFormat("0.00").format(value)
        }

        /**
         * The number without trailing zeros: 12.50 gives "12.5", 3.0 gives "3"; null gives "0".
         */
        @JvmStatic
        fun formatDouble(value: Double?): String {
            if (value == null) {
                return "0"
            }
            val plain = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
            return if (plain == "-0") "0" else plain
        }

        /**
         * Reads "yyyy-MM-dd HH:mm:ss" (or "yyyy/MM/dd HH:mm:ss"); null when the text doesn't read.
         */
        @JvmStatic
        fun getTime(time: String?): Calendar? {
            if (time.isNullOrEmpty()) {
                return null
            }
            for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss")) {
                try {
                    val format = SimpleDateFormat(pattern, Locale.getDefault())
                    format.isLenient = false
                    val date = format.parse(time.trim()) ?: continue
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    return calendar
                } catch (e: Exception) {
                }
            }
            return null
        }

        /**
         * A remaining time in milliseconds as "HH:mm:ss": 3723000 gives "01:02:03".
         */
        @JvmStatic
        fun formatTime(millis: Long): String {
            val seconds = if (millis < 0) 0 else millis / 1000
            return String.format(
                Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60
            )
        }

        /**
         * The text with every occurrence of keyword in color.
         */
        @JvmStatic
        fun matcherSearchTitle(color: Int, text: String?, keyword: String?): SpannableString {
            val s = SpannableString(text ?: "")
            if (keyword.isNullOrEmpty()) {
                return s
            }
            val m = Pattern.compile(Pattern.quote(keyword)).matcher(s)
            while (m.find()) {
                s.setSpan(ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return s
        }

        /**
         * Shows content in textView with the length characters that begin at keyword in color and
         * tappable (calling callBack), underlined when underline is true.
         */
        @JvmStatic
        fun matcherSearchTitle(
            textView: TextView, underline: Boolean, color: String, callBack: CallBack?,
            content: String, keyword: String, length: Int
        ) {
            val s = SpannableString(content)
            setTappable(s, content.indexOf(keyword), length, Color.parseColor(color), underline, callBack)
            show(textView, s)
        }

        /**
         * Shows content in textView with two parts in color, each the given number of characters
         * beginning at its keyword; the second is tappable and calls callBack.
         */
        @JvmStatic
        fun matcherDoubleSearchTitle(
            textView: TextView, color: String, callBack: CallBack?, content: String,
            keyword: String, length: Int, keywordTwo: String, lengthTwo: Int
        ) {
            val s = SpannableString(content)
            val c = Color.parseColor(color)
            val start = content.indexOf(keyword)
            if (start >= 0) {
                s.setSpan(
                    ForegroundColorSpan(c), start, Math.min(content.length, start + length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            setTappable(s, content.indexOf(keywordTwo), lengthTwo, c, false, callBack)
            show(textView, s)
        }

        /**
         * The content with, for each text of list, lengths' matching count of characters in color,
         * beginning where that text stands in content (looked for after the previous one).
         */
        @JvmStatic
        fun matcherSearchMore(
            color: String, content: String, list: List<String>, lengths: List<Int>
        ): SpannableStringBuilder {
            val s = SpannableStringBuilder(content)
            val c = Color.parseColor(color)
            var from = 0
            for (i in list.indices) {
                var start = content.indexOf(list[i], from)
                if (start < 0) {
                    start = content.indexOf(list[i])
                }
                if (start < 0) {
                    continue
                }
                val length = if (i < lengths.size) lengths[i] else list[i].length
                val end = Math.min(content.length, start + length)
                s.setSpan(ForegroundColorSpan(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = start + list[i].length
            }
            return s
        }

        private fun setTappable(
            s: SpannableString, start: Int, length: Int, color: Int, underline: Boolean, callBack: CallBack?
        ) {
            if (start < 0) {
                return
            }
            val end = Math.min(s.length, start + length)
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callBack?.callBack()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = underline
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun show(textView: TextView, text: CharSequence) {
            textView.text = text
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }
}
