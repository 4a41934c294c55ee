/*
 * Holds a response with a status, a message and a nullable data payload whose nullable flux list
 * carries ExchangelistBean entries.
 */
package com.lorsario.android.activity.level.data

class BadgeRecordBean {

    var data: DataBean? = null
    var status: Int = 0
    var msg: String? = null

    class DataBean {
        var flux: List<ExchangelistBean>? = null

        class ExchangelistBean {

            var rewardname: String = ""
            var state: Int = 0
            /**
             * badge is a String here, while the other beans declare their badge fields as Long.
             */
            var badge: String = ""
            var itime: String = ""
            var imgpath: String = ""
            var id: Int = 0
            var xtitle: String = ""
            var showBadge: String = ""
        }
    }
}
