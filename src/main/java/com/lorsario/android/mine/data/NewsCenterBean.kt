/*
 * Holds a CodeData response with an optional data block whose msglist carries the message entries
 * listed by the message center.
 */
package com.lorsario.android.mine.data

import com.lorsario.android.login.data.CodeData

class NewsCenterBean : CodeData() {

    var data: DataBean? = null

    class DataBean {
        private var msglist: List<MsglistBean>? = null

        fun getMsglist(): List<MsglistBean>? {
            return msglist
        }

        fun setMsglist(msglist: List<MsglistBean>?) {
            this.msglist = msglist
        }

        /**
         * ctype selects row layout and click action, status toggles the unread marker, clickinto
         * is the click argument.
         */
        class MsglistBean {
            var rn = 0
            var mid = 0
            var title: String? = null
            var message: String? = null
            var clickinto: String? = null
            var ctype = 0
            var status = 0
            var itime: String? = null
        }
    }
}
