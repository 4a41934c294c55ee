/*
 * Models a response whose data holds a list of items. Each item has text ids and a title plus
 * integer counts and codes. data and items stay null when absent.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class VideoPicData:CodeData() {

    /**
     * data : {"items":[{"title":"","videocodeid":"","takenum":13,"distime":3,"status":0,"type":0,"videotype":0,"taskid":""}]}
     */

    var data: DataBean? = null

    class DataBean {
        var items: MutableList<ItemsBean>? = null

        class ItemsBean {
            /**
             * title :
             * videocodeid :
             * takenum : 13
             * distime : 3
             * status : 0
             * type : 0
             * videotype : 0
             * taskid :
             */

            var title: String? = null
            var videocodeid: String? = null
            /**
             * takenum and distime are plain Ints defaulting to 0; the sample gives 13 and 3.
             */
            var takenum: Int = 0
            var distime: Int = 0
            var status: Int = 0
            var type: Int = 0
            /**
             * videotype is Int?, unlike the other Int fields, so it can hold null and readers must
             * handle that.
             */
            var videotype: Int? = 0
            var taskid: String? = null
        }
    }

}
