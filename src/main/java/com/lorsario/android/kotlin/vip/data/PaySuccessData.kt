/*
 * Wraps myinfo, a list of Myinfo records with four string fields each.
 */
package com.lorsario.android.kotlin.vip.data

/**
 * 支付成功页面天龙八部的数据
 */
data class PaySuccessData(
       val myinfo:List<Myinfo>
){

    /**
     * The trailing comma after msgclick is valid Kotlin and adds no field.
     */
    data class Myinfo(
        val vipimgs: String ,
        val msgcontent: String ,
        val msgbtn: String,
        val msgclick: String ,
        )
}
