/*
 * Builds a Dialog from a given content view and theme and centers it in its window. The
 * three-argument constructor fills in the stored default size and forwards to the five-argument
 * one, which chains to the theme-only constructor.
 */
package com.lorsario.android.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

/**
 * 封装Dialog
 */
class MyDialog : Dialog {
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}
    constructor(context: Context, width: Int, height: Int, layout: View, style: Int) : this(
        context,
        style
    ) {
        setContentView(layout)
        // A Dialog has its window from construction, so the non-null assertion holds here.
        val window = window!!
        val lp = window.attributes
        // The attributes are changed on a copy and then written back, so the centered gravity
        // takes effect.
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    companion object {
        /**
         * Passed as width and height only by the three-argument constructor.
         */
        private var default_width = 160 //默认宽度

        private var default_height = 120 //默认高度
    }

    /**
     * 使用默认的宽高
     * @param context 上下文
     * @param layout 布局文件
     * @param style dialog的样式
     */
    constructor(context: Context, layout: View, style: Int) : this(
        context, default_width, default_height,
        layout, style
    )
}
