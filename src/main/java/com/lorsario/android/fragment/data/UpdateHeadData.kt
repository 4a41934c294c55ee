package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

/**
 * Reply of the avatar upload: the name the server stored the picture under.
 */
class UpdateHeadData : CodeData() {

    var data: DataBean? = null

    class DataBean {
        var fileName: String? = null
    }
}
