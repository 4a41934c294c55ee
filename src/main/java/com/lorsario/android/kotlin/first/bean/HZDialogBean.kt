/*
 * Wraps a list of Info entries; each holds one dialog's texts, image URLs, button text and type,
 * plus numeric fields khz, num and vip.
 */
package com.lorsario.android.kotlin.first.bean

data class HZDialogBean(
    val info: List<Info>
) {
    data class Info(
        val bgimg: String,
        val btntxt: String,  //按钮文字
        val btntype: Int,  //按钮类型
        val click: String,
        val context1: String,  //弹窗文字
        val context2: String,
        val context3: String,
        val ctype: Int,
        val hz: String,
        val khz: Int,
        val num: Int,
        val starimg: String,
        val txt: String,
        val vip: Int
    )
}
