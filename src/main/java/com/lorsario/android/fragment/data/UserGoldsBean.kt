/*
 * Wraps a response whose data holds one gold value, kept as a String such as "0".
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class UserGoldsBean : CodeData() {
    /**
     * data : {"gold":"0"}
     */
    var data: DataBean? = null

    class DataBean {
        /**
         * gold : 0
         */
        var gold: String? = null
    }
}
