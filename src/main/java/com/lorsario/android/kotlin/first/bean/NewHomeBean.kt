/*
 * Holds one aggregate of thirteen lists, each typed by a nested data class, with no behaviour
 * beyond what Kotlin generates for data classes (equals, hashCode, toString, copy and componentN
 * over constructor properties). Several lists share an element type: hotbanner2 reuses Hotbanner1,
 * sylist and qplist both hold Qplist, and toplist1 to toplist3 all hold Toplist1. Cashlist is the
 * only nested type that itself carries a list, of Playlist entries.
 */
package com.lorsario.android.kotlin.first.bean

data class NewHomeBean(
    val cashlist: List<Cashlist>,
    val fastlist: List<Fastlist>,
    val hotbanner1: List<Hotbanner1>,
    val hotbanner2: List<Hotbanner1>,
    val hotlist: List<Hotlist>,
    val myfunction: List<Myfunction>,
    val qplist: List<Qplist>,
    val sylist: List<Qplist>,
    val toplist1: List<Toplist1>,
    val toplist2: List<Toplist1>,
    val toplist3: List<Toplist1>,
    val userinfo: List<Userinfo>,
    val drawlist: List<Drawlist>,
) {
    /**
     * The money values here are Double, so they can be compared or summed directly, unlike the
     * String money fields in Cashlist, Playlist and the ad-style lists.
     */
    data class Toplist1(
        val allmoney: Double,
        val awardmoney: Double,
        val headimg: String,
        val nickname: String,
        val rank: Int,
        val userid: Int,
    )

    data class Myfunction(
        val click: String,
        val fid: Int,
        val vid: Int,
        val fname: String,
        val ftipmsg: String,
        val imgheight: Int,
        val imgurl: String,
        val imgwidth: Int,
        val ismaxnum: Int,
        val looktime: Int,
        val memo: String,
        val mid: Int,
        val toastm: String,
    )

    data class Sylist(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val clicklink: String,
        val dismoney: String,
        val displayeggs: String,
        val imgurl: String,
        val rn: Int,
    )

    data class Qplist(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val clicklink: String,
        val dismoney: String,
        val displayeggs: String,
        val imgurl: String,
        val rn: Int,
    )

    /**
     * Unlike the other nested types, several properties here are var; since data class equals and
     * hashCode include them, changing one after the object is placed in a hash-based set or map
     * changes its hash.
     */
    data class Userinfo(
        val bannerclick: String,
        val bannerimg: String,
        val floatclick: String,
        val floatctype: Int,
        var floatimg: String,
        val isuser: Int,
        val msgnum: Int,
        val newguide: String,
        var guideclick: String,
        var chatstatus: Int,
        var imgwidth: Int,
        var imgheight: Int,
        var drawtitle: String,
        var drawclick: String,
    )

    /**
     * Here userid is Long and money is String, whereas Toplist1 uses Int and Double for the same
     * kinds of values.
     */
    data class Cashlist(
        val rank: Int,
        val userid: Long,
        val headimg: String,
        val nickname: String,
        val money: String,
        val content: String,
        val playlist: List< Playlist >,
    )

    /**
     * The flag isclick is an Int, not a Boolean, so callers compare it against numbers.
     */
    data class Playlist (
        val adid: Long,
        val apptemplate: Int,
        val isclick: Int,
        val adname: String,
        val imgurl: String,
        val awardmoney: String,
    ) {
    }

    data class Hotbanner1(
        val bid: Int,
        val click: String,
        val imgurl: String,
        val ranking: Int,
    )

    data class Drawlist(
        val goldeggs: String,
        val imgurl: String,
        val issue: String,
        val tradename: String,
    )

    /**
     * The flag isfastaward is an Int like Playlist's isclick, and money stays a String.
     */
    data class Fastlist(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val des: String,
        val dismoney: String,
        val imgurl: String,
        val intro: String,
        val isfastaward: Int,
    )

    data class Hotlist(
        val adid: Long,
        val adname: String,
        val apptemplate: Int,
        val clicklink: String,
        val dismoney: String,
        val displayeggs: String,
        val imgurl: String,
        val rn: Int,
    )

}
