/*
 * Wraps a list of records, each an Int badge plus two strings.
 */
package com.lorsario.android.kotlin.vip.data

/**
 * 兑换大赏
 */
class ExchangeSaveListData(
    val list: List<ItemListData>
) {

    /**
     * Unlike the plain outer class, this one compares by value.
     */
    data class ItemListData(
        val badge: Int,
        val itime: String,
        val rewardname: String
    )
}
