/*
 * Wraps a list of ItemList records, each holding three strings.
 */
package com.lorsario.android.kotlin.vip.data

/**
 * 成功开通者名单
 */
data class OpenListData(
    val `list`: List<ItemList>
) {
    /**
     * Both times stay raw strings, and nothing here parses them.
     */
    data class ItemList(
        val itime: String,
        val sname: String,
        val vitime: String //开通时间
    )
}
