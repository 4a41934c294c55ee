/*
 * Wraps a list of game entries; isclick and clickmsg are var, so each entry's click state can be
 * changed in place after it is built.
 */
package com.lorsario.android.kotlin.play.data

data class GetEggData(
    val gamelist: List<Gamelist>
) {
    data class Gamelist(
        val buryPoint: Int,
        val imgurl: String,
        val tipimg: String,
        val tips: String,
        val userclick: String,
        val type: Int,
        var isclick: Int,
        var clickmsg: String
    )
}
