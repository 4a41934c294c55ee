package com.lorsario.android.mycenter.data

import com.lorsario.android.login.data.CodeData

/**
 * 余额明细(MyCenter_GoldMoneyFlow): one page of the balance's movements. hasMore is set by the
 * screen's view model, not sent.
 */
class CoinRecordData : CodeData() {

    var data: Data? = null

    class Data {
        var hasMore = false
        var items: List<ItemsBean> = ArrayList()

        /**
         * isplus 1: money came in.
         */
        class ItemsBean {
            var title: String? = null
            var itime: String? = null
            var showmoney: String? = null
            var isplus = 0
        }
    }
}
