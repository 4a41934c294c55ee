/*
 * Wraps a list of game entries whose fields are all non-null Strings.
 */
package com.lorsario.android.kotlin.play.data

data class GetBackData(
    val gamelist: List<Gamelist>
) {
    data class Gamelist(
        val click: String,
        val id: String,
        val imgurl: String,
        val mid: String,
        val remark: String,
        val tips: String
    )
}
