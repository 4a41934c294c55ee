/*
 * Serializable model for a welfare response: a top-level object carries a status code, a message
 * and a Data payload, and Data groups lists of the nested item types. Several Data lists share one
 * element type, so the same class describes differently named sections. Every class here
 * implements java.io.Serializable, which lets a whole response graph go through Java serialization
 * as long as the list implementations it holds are serializable too.
 */
package com.lorsario.android.fragment.welfare.data

import java.io.Serializable

/**
 * Kotlin's primary constructor makes status, msg and data required and non-null, so a missing
 * value cannot be left null.
 */
data class NewWelfareData(
    val `data`: Data,
    val msg: String,
    val status: Int
): Serializable{
    /**
     * The hb, jd and xf lists all hold Hb, bj and sj share SjBjBean, and bjlist and sjlist share
     * SjlistBean.
     */
    data class Data(
        val banner: List<Banner>,
        val bj: List<SjBjBean>,
        val bjlist: List<SjlistBean>,
        val bubble: List<Bubble>,
        val hb: List<Hb>,
        val info: List<Info>,
        val jd: List<Hb>,
        val xf: List<Hb>,
        val sj: List<SjBjBean>,
        val sjlist: List<SjlistBean>
    ): Serializable

data class Banner(
        val click: String,
        val ctype: Int,
        val img: String
    ): Serializable

    data class Bubble(
        val ctype: Int,
        val img: String,
        val numval: String,
        val state: Int,
        val title: String,
        val url: String
    ): Serializable

    /**
     * The ad, db and hd prefixes each mark a group of the same fields: click, ctype, img and, for
     * ad and db, name.
     */
    data class Info(
        val adclick: String,
        val adctype: Int,
        val adimg: String,
        val adname: String,
        val badge: Long,
        val bjtip: Int,
        val dbclick: String,
        val dbctype: Int,
        val dbimg: String,
        val dbname: String,
        val gzurl: String,
        val hdclick: String,
        val hdctype: Int,
        val hdimg: String,
        val imgurl: String,
        val nextnum: Long,
        val num: Long,
        val sjtip: Int,
        val titlehb: String,
        val titlejd: String,
        val titlexf: String
    ): Serializable

    data class Jd(
        val id: Int,
        val imgpath: String,
        val needbadge: Int,
        val remark: String,
        val rewardname: String,
        val state: Int
    ): Serializable

    //红包，消费福利等
    data class Hb(
        var imgpath: String? = null,
        var rewardname: String? = null,
        var needbadge: Long = 0,
        var remark: String? = null,
        var state: Int = -1,
        var id: Int = -1,
        var badge: Long = 0,
        var vipbadge: Long = 0,
        var xtitle: String,
        var xtitle1: String,
        var memo: String,
        var type: Int,
        var showNeedbadge: String = "",
        var showBtn: String = "",
        var num: Long = 1,
        var img: String = "",
        var imgqy: String = ""
    ):Serializable


    /**
     * Being a plain class rather than a data class, equality and hashCode are by identity, not by
     * field values.
     */
    class SjlistBean : Serializable{
        var imgurl : String = ""
        var badgename : String = ""
    }

    /**
     * All four fields are mutable and default to empty strings, so a no-argument instance is
     * valid.
     */
    class SjBjBean : Serializable {
        var titles: String = ""
        var subtitles: String = ""
        var nextstars: String = ""
        var imgurl: String = ""
    }
}
