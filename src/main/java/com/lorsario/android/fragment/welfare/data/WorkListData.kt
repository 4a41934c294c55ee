/*
 * Models a response holding a status, a message and a list of rows, each with title, image, link,
 * state and button fields.
 */
package com.lorsario.android.fragment.welfare.data

data class WorkListData(
    val `data`: Data,
    val msg: String,
    val status: Int
) {
    data class Data(
        val rw: List<Rw>
    )

    data class Rw(
        val ctype: Int,
        val img: String,
        val memo: String,
        val state: Int,
        val title: String,
        val url: String,
        var showBtn:String = "",
        var btitle:String,
        var bid:Int
    )
}
