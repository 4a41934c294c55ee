/*
 * Holds a response with a status code, a message and a nullable data payload. That payload has two
 * nullable lists, one of OtherInfoBean entries and one of RewardlistBean entries.
 */
package com.lorsario.android.activity.level.data

class BadgeExchangeBean {

    var data: DataBean? = null
    var status: Int = 0
    var msg: String? = null

    class DataBean {
        var otherInfo: List<OtherInfoBean>? = null
        var rewardlist: List<RewardlistBean>? = null

        class OtherInfoBean {

            var imgpath: String = ""
            var link: String = ""
            var badge: Long = 0
            var sfloat: String = ""
            var title: String = ""
            var des: String = ""
            var showBadge: String = ""
        }

        class RewardlistBean {

            var rewardname: String? = null
            var needbadge: Long = 0
            /**
             * state and id default to -1, which keeps an unset value distinct from a real 0.
             */
            var state: Int = -1
            var remark: String? = null
            var imgpath: String? = null
            var id: Int = -1
            var showNeedbadge: String = ""
            var showBtn: String = ""
        }
    }
}
