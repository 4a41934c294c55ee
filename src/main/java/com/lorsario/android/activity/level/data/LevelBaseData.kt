/*
 * Holds a response with a status, a message and a nullable data payload that groups several
 * nullable lists of small entry types. Every field is a mutable var with a default, so an absent
 * value reads as a null list, an empty string or -1.
 */
package com.lorsario.android.activity.level.data

class LevelBaseData {

    var data: DataBean? = null
    var status: Int = 0
    var msg: String? = null

    class DataBean {
        var info: List<InfoBean>? = null
        var sjlist: List<SjlistBean>? = null
        var rw: List<RwBean>? = null
        var qy: List<QyBean>? = null
        var bj: List<SjBjBean>? = null
        var mb: List<MbBean>? = null
        /**
         * sj shares the SjBjBean type with bj, and bjlist below shares SjlistBean with sjlist, so
         * each pair of fields uses one entry class.
         */
        var sj: List<SjBjBean>? = null

        var bjlist: List<SjlistBean>? = null

        class SjlistBean {

            var imgurl: String = ""
            var badgename: String = ""
        }

        class RwBean {

            var img: String = ""
            var memo: String = ""
            var title: String = ""
            var ctype: Int = -1
            var state: Int = -1
            var url: String = ""
            var showBtn: String = ""
        }

        class QyBean {

            var id: Int = -1
            var img: String = ""
            var uimg: String = ""
            var title: String = ""
            var memo: String = ""
            var url: String = ""
            var showMall: String = ""
            /**
             * select is the only QyBean field that defaults to true, and the only one whose type,
             * Boolean, is inferred from its initializer.
             */
            var select = true
        }

        class SjBjBean {

            var imgurl: String = ""
            var titles: String = ""
            var subtitles: String = ""
            var nextstars: String = ""
        }

        class MbBean {

            var tipname: String = ""
            var stars: Int = -1
            var starsname: String = ""
            var memo: String = ""
            var img: String = ""
            var imghz: String = ""
            var qy: String = ""
            var state: Int = -1
            /**
             * curnum and maxnum are Long values that default to -1, so an unset count stays
             * distinct from a real count of zero.
             */
            var curnum: Long = -1
            var nextdayname: String = ""
            var overdue: String = ""
            var maxnum: Long = -1
            var numsj: String = ""
        }

        class InfoBean {

            var sjsmall: String = ""
            var stars: Int = -1
            var hdurl: String = ""
            var hdimg: String = ""
            var bjsmall: String = ""
            var hdctype: Int = -1
            var gzurl: String = ""
            var sjtip: Int = -1
            var bjtip: Int = -1
            var qyurl: String = ""

        }
    }
}
