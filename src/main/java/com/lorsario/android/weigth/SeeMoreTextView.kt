/*
 * Shows text cut to three lines with a clickable expand label, or in full. setTextContent lays the
 * content out at a fixed width taken from the screen, and if it needs more than maxLine lines and
 * isOpen is false, keeps the text before the fourth line minus four characters and appends an
 * ellipsis and the label. Tapping the label swaps in the full text and calls the callback passed
 * to that same call.
 */
package com.lorsario.android.weigth

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lorsario.android.utils.ScreenUtils

class SeeMoreTextView: AppCompatTextView {
    private lateinit var mContext: Context
    //最大行数
    private var maxLine= 3
    private lateinit var mPaint: TextPaint
    private var screenWidth = 0
    private var mStaticlayout: StaticLayout? = null
    constructor(context: Context): this(context,null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context)
    }
    private fun init(context: Context) {
        mContext = context
        mPaint = paint
        // Width used for line breaking: screen width less ScreenUtils.dip2px(context, 30),
        // independent of the view's measured width.
        screenWidth = resources.displayMetrics.widthPixels - ScreenUtils.dip2px(context,30)
    }
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    }


    //设置展开全文
    fun setTextContent(content: String, isOpen: Boolean, mHightClick: HightClick) {
        mStaticlayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(content,0,content.length, mPaint,screenWidth).build()
        } else {
            StaticLayout(content, mPaint,screenWidth, Layout.Alignment.ALIGN_NORMAL,1f,0f,false)
        }
        if (mStaticlayout!!.lineCount > maxLine && !isOpen) {
            // Cut point is the fourth line's start minus four, never below 0: if that line starts
            // at offset 60, the first 56 characters are kept.
            val substring: String =  content.substring(0,(mStaticlayout!!.getLineStart(maxLine) - 1 - 3).coerceAtLeast(0))+"...  "+"展开"
            val style = SpannableStringBuilder(substring)
            style.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    setText(content)
                    // Calls the parameter, not the field set by setHightClick.
                    mHightClick.click()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setColor(Color.parseColor("#222222"))
                    ds.setTextSize(ScreenUtils.sp2px(mContext, 15f).toFloat())
                    ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    ds.setUnderlineText(false)
                }
            },substring.length - 4,substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = style
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        } else {
            text = content
        }
    }

    var mHightClick: HightClick? = null
    interface HightClick {
        fun click()
    }

    fun setHightClick(hightClick: HightClick?) {
        mHightClick = hightClick
    }
}
