/*
 * Holds a response with a status code, a message and a nullable data payload whose nullable flux
 * list carries ListBean entries.
 */
package com.lorsario.android.activity.level.data

class BadgeListBean {

    var data: DataBean? = null
    var status: Int = 0
    var msg: String? = null

    class DataBean {
        var flux: List<ListBean>? = null

        class ListBean {

            var memo: String? = null
            var gnum: Long = 0
            var itime: String? = null
            var showGnum: String? = null
        }
    }
}
