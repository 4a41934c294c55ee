/*
 * Holds a parsed response whose data carries two lists: category tabs with an id and a name, and
 * entries with an award total and a count. Both lists sit in DataBean and may be null when the
 * payload lacks them. The lists are separate fields, so the caller pairs them by position if it
 * needs to.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class FindCenterTabBean : CodeData() {

    /**
     * data : {"classifylist":[{"id":"1","name":"视频"},{"id":"2","name":"图集"},{"id":"3","name":"文章"},{"id":"4","name":"音频"}],"uinfo":[{"totalaward":0,"totalnum":0},{"totalaward":0,"totalnum":0},{"totalaward":0,"totalnum":0},{"totalaward":0,"totalnum":0}]}
     */

    var data: DataBean? = null

    class DataBean {
        /**
         * The list is private and is reached only through getClassifylist and setClassifylist; the
         * getter hands back the same mutable list, not a copy.
         */
        private var classifylist: MutableList<ClassifylistBean>? = null
        private var uinfo: MutableList<UinfoBean>? = null

        fun getClassifylist(): MutableList<ClassifylistBean>? {
            return classifylist
        }

        fun setClassifylist(classifylist: MutableList<ClassifylistBean>?) {
            this.classifylist = classifylist
        }

        fun getUinfo(): MutableList<UinfoBean>? {
            return uinfo
        }

        fun setUinfo(uinfo: MutableList<UinfoBean>?) {
            this.uinfo = uinfo
        }

        class ClassifylistBean {
            /**
             * id : 1
             * name : 视频
             */

            var id: Int = 0
            var name: String? = null
            /**
             * The sample payload has no isCheck, so it stays false until code sets it after
             * parsing.
             */
            var isCheck = false

        }

        class UinfoBean {
            /**
             * totalaward : 0
             * totalnum : 0
             */

            var totalaward: Double = 0.0
            var totalnum: Int = 0
        }
    }
}
