/*
 * Wraps one list of entries, each an ItemList of six string fields.
 */
package com.lorsario.android.kotlin.vip.data

/**
 * 省钱大赏
 */
data class BuySaveListData(
    val `list`: List<ItemList>
) {
    /**
     * As a data class, entries compare by value across all six fields.
     */
    data class ItemList(
        val `event`: String,
        val itime: String,    //时间
        val title: String,
        val vipaward: String, //任务内容
        val vipawardnew: String, //赠送
        val vipname: String   //赠送vip标题
    )
}
