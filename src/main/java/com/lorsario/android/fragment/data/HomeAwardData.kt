/*
 * Wraps a response whose data holds a list of items. Each item carries one award amount stored as
 * text. data and items both stay null when absent.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class HomeAwardData : CodeData() {

    /**
     * data : {"items":[{"awardmoney":"0.126"}]}
     */

    var data: DataBean? = null

    class DataBean {

        /**
         * items : [{"awardmoney":"0.126"}]
         */

        var items: MutableList<ItemsBean>? = null

        class ItemsBean {
            /**
             * awardmoney : 0.126
             */

            var awardmoney: String? = null
        }
    }
}
