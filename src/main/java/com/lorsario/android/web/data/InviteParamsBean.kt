/*
 * Holds the invite-sharing response. It extends CodeData with a DataBean that wraps a list of
 * InitParamsBean entries. Each entry carries a QR id, nickname, head image, image and share URLs,
 * share texts, and integer type fields per share target.
 */
package com.lorsario.android.web.data

import com.lorsario.android.login.data.CodeData

class InviteParamsBean :CodeData(){

    /**
     * This stays null when the response carries no data.
     */
    var data: DataBean? = null

    class DataBean {
        private var initParams: List<InitParamsBean>? = null

        fun getInitParams(): List<InitParamsBean>? {
            return initParams
        }

        fun setInitParams(initParams: List<InitParamsBean>?) {
            this.initParams = initParams
        }

        class InitParamsBean {
            var qrId: Int = 0
            var qrNickname: String? = null
            var qrHeadImage: String? = null
            var downImgUrl: String? = null
            var shareUrl: String? = null
            var imgUrl: String? = null
            var shareTxt: String? = null
            var shareDes: String? = null
            var shareTitle: String? = null
            /**
             * The integer type fields default to 0 when the response omits them.
             */
            var type: Int = 0
            var qqShareType: Int = 0
            var wxShareType: Int = 0
            var wxCircleShareType: Int = 0
        }
    }
}
