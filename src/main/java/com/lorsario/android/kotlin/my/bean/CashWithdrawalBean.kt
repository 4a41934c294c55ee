/*
 * Groups three lists of nested data-class records; only SelectMoney has fields that can be
 * reassigned after construction.
 */
package com.lorsario.android.kotlin.my.bean

/**
 * Each list is a non-null type and may be empty; data-class equality compares these lists element
 * by element.
 */
data class CashWithdrawalBean(
    val actlist: List<Actlist>,
    val selectMoney: List<SelectMoney>,
    val userinfo: List<Userinfo>
) {
    /**
     * All four fields are read-only Strings, so a changed entry has to be made with copy().
     */
    data class Actlist(
        val click: String,
        val imgurl: String,
        val tip: String,
        val title: String
    )

    /**
     * isSelect, btnclick, sxpopup and tipimg are var. Data-class equals and hashCode cover every
     * constructor property, so changing one of them changes equality. An instance already stored
     * in a HashSet, or used as a map key, is then not found under its new hash.
     */
    data class SelectMoney(
        val btnname: String,
        val content: String,
        val goldmoney: Long,
        val iswithdraw: Int,
        val money: String,
        val rnum: Int,
        val smscheck: Int,
        val tipdes: String,
        val title: String,
        var isSelect: Boolean, //是否被选中
        var btnclick: String,
        var sxpopup: Int,
        var tipimg: String
    )

    /**
     * goldmoney is a Long while totalmoney and challenge are Double, so arithmetic or comparisons
     * between them need an explicit conversion.
     */
    data class Userinfo(
        val bankcode: String,
        val bannerclick: String,
        val bannerimg: String,
        val cname: String,
        val floatclick: String,
        val floatimg: String,
        val goldmoney: Long,
        val imgheight: Int,
        val imgwidth: Int,
        val isalipay: Int,
        val issxpop: Int,
        val lessclick: String,
        val mobileno: String,
        val mobilestatus: Int,
        val notes: String,
        val popcontent: String,
        val totalmoney: Double,
        val challenge: Double, //挑战金
        val headframe: String,
        val headimg: String,
        val nickname: String,
        val ischeckid: Int
    )

}
