/*
 * Models a response whose data holds bannerlist and userinfo lists. userinfo is an array even
 * though the sample has one element. UserinfoBean also declares chatstatus, visitortype,
 * mobilestatus, mobileno and userid, which the sample lacks. Those fields stay 0 or null when
 * omitted.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class MineBaseBean : CodeData() {

    /**
     * data : {"bannerlist":[{"imgurl":"","click":"","ctype":1}],"userinfo":[{"chatname":"1","goldmoney":0,"headimg":"","money":0,"nickname":"","inviteurl":"","infocnt":0,"isvalid":1}]}
     */

    var data: DataBean? = null

    class DataBean {

        var bannerlist: MutableList<BannerListBean>? = null
        var userinfo: MutableList<UserinfoBean>? = null

        class BannerListBean {
            /**
             * imgurl :
             * click :
             * ctype : 1
             */

            var imgurl: String? = null
            var click: String? = null
            var ctype: Int = 0
        }

        class UserinfoBean {
            /**
             * chatname : 1
             * goldmoney : 0
             * headimg :
             * money : 0
             * nickname :
             * inviteurl :
             * infocnt : 0
             * isvalid : 1
             */

            var chatname: String? = null
            /**
             * goldmoney is a Long while money is a Double, so gold is kept whole and money may
             * carry decimals.
             */
            var goldmoney: Long = 0
            var headimg: String? = null
            var money: Double = 0.0
            var nickname: String? = null
            var inviteurl: String? = null
            var infocnt: Int = 0
            /**
             * isvalid defaults to 0 but is 1 in the sample. A payload that omits it reads the same
             * as an explicit 0.
             */
            var isvalid: Int = 0
            var chatstatus: Int = 0
            var visitortype: Int = 0

            var mobilestatus: Int = 0
            var mobileno: String? = null
            var userid: Int = 0
        }
    }
}
