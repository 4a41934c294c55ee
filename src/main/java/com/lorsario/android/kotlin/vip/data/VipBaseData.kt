/*
 * Declares an immutable data model with no behavior: VipBaseData groups seven lists, each holding
 * one of the nested record types, and the nested classes hold only values. Kotlin generates
 * equals, hashCode, toString, copy and componentN for every class here, so instances with equal
 * fields compare equal, and since no field is nullable or defaulted, every value must be supplied
 * at construction.
 */
package com.lorsario.android.kotlin.vip.data

/**
 * Any list may be empty; userinfo is also typed as a list rather than a single object, so it can
 * hold zero or several entries.
 */
data class VipBaseData(
        val cjlist: List<Cjlist>,
        val dblist: List<Dblist>,
        val hzlist: List<Hzlist>,
        val tqlist: List<Tqlist>,
        val userinfo: List<Userinfo>,
        val zksplist: List<Zksplist>,
        val xf: List<XfList>
) {
    /**
     * Badge amounts here are Long, while the needbadge fields in Hzlist are Int, so values cannot
     * move between them without conversion.
     */
    data class XfList(
        val badge: Long,
        val id: Int,
        val imgpath: String,
        val memo: String,
        val needbadge: Long,
        val remark: String,
        val rewardname: String,
        val state: Int,
        val statename: String,
        val type: Int,
        val vipbadge: Long,
        val xtitle: String
    )

    data class Cjlist(
            val click: String,
            val ctype: Int,
            val img: String
    )

    /**
     * Unlike XfList and Hzlist, the id here is a String.
     */
    data class Dblist(
            val id: String,
            val picurl: String,
            val sname: String,
            val status: Int,
            val click: String
    )

    data class Hzlist(
            val id: Int,
            val imgpath: String,
            val needbadge: Int,
            val needbadgevip: Int,
            val remark: String,
            val rewardname: String,
            val state: Int
    )

    data class Tqlist(
            val img: String,
            val memo: String,
            val tip: String,
            val title: String
    )

    /**
     * Numeric fields mix types: price and yjchangemoney are Double; numqy, sqnum, yjdhhz and hznum
     * are Long; imgheight, imgwidth, floatctype and vipstatus are Int.
     */
    data class Userinfo(
            val cjdd: String,
            val cjtq: String,
            val cjxs: String,
            val dbnum: String,
            val dbtq: String,
            val dbxm: String,
            val dbxsimg: String,
            val detailurl: String,
            val floatclick: String,
            val imgheight:Int,
            val imgwidth:Int,
            val floatctype:Int,
            val floatimg: String,
            val headimg: String,
            val hzks: String,
            val hztq: String,
            val hzxs: String,
            val limittime: String,
            val nickname: String,
            val numqy: Long,
            val price: Double,
            val ruleurl: String,
            val spxs: String,
            val spzk: String,
            val sqnum: Long,
            val vipbgimg: String,
            val vipbgximg: String,
            val viphyimg: String,
            val vipimg: String,
            val vipstatus: Int,
            val yjchangemoney: Double,
            val yjdhhz: Long,
            val mday: String,
            val dktip: String,
            val dkurl: String,
            val hznum: Long
    )

    /**
     * Both prices here are Int, whereas Userinfo.price is a Double.
     */
    data class Zksplist(
            val imgpath: String,
            val issue: String,
            val price: Int,
            val tradename: String,
            val vipprice: Int
    )
}
