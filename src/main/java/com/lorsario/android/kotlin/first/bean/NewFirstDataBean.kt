/*
 * Groups three lists of plain value records (egg exports, recent ads and user info) that share no
 * state and have no behavior beyond data-class equality and copy.
 */
package com.lorsario.android.kotlin.first.bean

data class NewFirstDataBean(val eggsexport: List<Eggsexport>, val recentlist: List<Recentlist>, val userinfo: List<Userinfo>) {
    data class Eggsexport(
        val buryPoint: Int,
        val imgurl: String,
        val userclick: String
    )

    data class Recentlist(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val imgurl: String,
        val isDefault: Int,
        val click:String
    )

    /**
     * Money amounts, gender and birthday are kept as String, while ids and the gold egg count are
     * Long and image sizes are Int.
     */
    data class Userinfo(
        val goldeggs: Long,
        val goldmoney: String,
        val headimg: String,
        val mobileno: String,
        val msgnum: Int,
        val nickname: String,
        val userid: Long,
        val totalmoney:String,
        val gender:String,
        val birthday:String,
        val account:String,
        val imgwidth: Int,
        val imgheight: Int,
        val floatimg:String,
        val floatclick:String)
}
