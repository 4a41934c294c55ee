package com.lorsario.android.kotlin.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.lorsario.android.base.BaseApplication

//文件顶层

//作用域所有方法都为一个类中的静态方法
fun String.toast(duration: Int = 0) {
    // One shared Toast from BaseApplication is reused, so each call updates that instance. A
    // duration of 0 equals Toast.LENGTH_SHORT.
    BaseApplication.toast.setText(this)
    BaseApplication.toast.duration = duration
    BaseApplication.toast.show()
}

/**
 * Shows msg in the app's shared toast, as msg.toast() does.
 */
fun toast(msg: String) {
    msg.toast()
}

//reified:标记泛型,类型实化
inline fun <reified T> launchActivity(context: Context, block: Intent.() -> Unit) {
    //  使用 T::class.java 可是打开对应的Activity
    val intent = Intent(context, T::class.java)
    //调用 intent 的拓展方法就可以针对 Intent 设置各种参数
    intent.block()
    // With a non-Activity context, block may need to add FLAG_ACTIVITY_NEW_TASK.
    context.startActivity(intent)
}

/*
    setGradientColor TextView拓展方法
    参数
        @param context  上下文
        @param color    颜色
        @param ratio    透明度比例
 */
fun TextView.setGradientColor(context: Context, color: Int, ratio: Float) {
    // Blends from 0 (transparent) toward the colour, alpha included. Ratio 0 gives transparent,
    // ratio 1 gives the colour, and 0.5 gives about half of every channel.
    setTextColor(ColorUtils.blendARGB(0, ContextCompat.getColor(context, color), ratio))
}

/**
 * 设置背景色
 */
fun View.setBgGradientColor(context: Context, color: Int, ratio: Float) {
    // Uses the same blend as setGradientColor, applied to the background.
    setBackgroundColor(ColorUtils.blendARGB(0, ContextCompat.getColor(context, color), ratio));
}
