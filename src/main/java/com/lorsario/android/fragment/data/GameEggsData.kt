/*
 * Wraps a response whose data holds one award amount, kept as a String such as "0.01599".
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class GameEggsData : CodeData() {
    /**
     * data : {"awardmoney":"0.01599"}
     */
    var data: DataBean? = null

    class DataBean {
        /**
         * awardmoney : 0.01599
         */
        var awardmoney: String? = null
    }
}
