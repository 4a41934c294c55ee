package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

/**
 * The home page's pop-up (HomePage_Dialog): the first item decides what is shown.
 */
class HomePageDialogData : CodeData() {

    var data: DataBean? = null

    class DataBean {
        var items: MutableList<ItemsBean>? = null

        class ItemsBean {
            var aid: Int = 0
            var imgurl: String? = null
            var click: String? = null
            /**
             * 1 H5 page, 2 outside browser, 3 banner page, 99 a page of the app.
             */
            var ctype: Int = 0
            var title: String? = null
            var content: String? = null
            /**
             * 1 a picture, 2 a text box.
             */
            var ftype: Int = 0
        }
    }
}
