/*
 * Models a response whose data holds indexlist, a list of entries. Each entry has a numeric adid,
 * a numeric apptemplate and a set of text fields.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class FindListBean : CodeData() {
    /**
     * data : {"indexlist":[{"adid":0,"adname":"","apptemplate":0,"click":"","dismoney":"","event":"","events":"","headimg":"","imgurl":"","intro":"","times":""}]}
     */
    var data: DataBean? = null

    class DataBean {
        var indexlist: MutableList<IndexlistBean>? = null

        /**
         * Each field starts as null or 0 until it is set, so an entry with missing keys still
         * yields an object. Readers must check the strings for null.
         */
        class IndexlistBean {
            /**
             * adid : 0
             * adname :
             * apptemplate : 0
             * click :
             * dismoney :
             * event :
             * events :
             * headimg :
             * imgurl :
             * intro :
             * times :
             */
            var adid = 0
            var adname: String? = null
            var apptemplate = 0
            var click: String? = null
            /**
             * dismoney is text, not a number, so any arithmetic on it needs the caller to parse it
             * first.
             */
            var dismoney: String? = null
            var event: String? = null
            var events: String? = null
            var headimg: String? = null
            var imgurl: String? = null
            var intro: String? = null
            var times: String? = null

        }
    }
}
