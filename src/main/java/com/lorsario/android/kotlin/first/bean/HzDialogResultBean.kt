/*
 * Holds a list of dialog entries, each a flat record of text, image, click and integer code
 * fields.
 */
package com.lorsario.android.kotlin.first.bean

data class HzDialogResultBean(val info:List<HzDialogResultBean.Info>) {
    data class Info(
        val bgimg:String,
        val btntype:Int,
        val click:String,
        val ctype:Int,
        val khz:String,
        val starimg:String,
        val txt:String,
        val vadd:String,
        val btntxt:String
    )
}
