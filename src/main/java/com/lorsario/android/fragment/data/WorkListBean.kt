/*
 * Models a response whose DataBean holds an integer position, an adbanner list and four lists.
 * hotrecommend, fastlist, newlist and depthlist all hold WorkListCommonBean elements. adbanner
 * instead uses the nested AdbannerBean with ctype, click, isshow and imgurl. Each list is nullable
 * and starts as null.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class WorkListBean : CodeData() {

    /**
     * data : {"position":1,"hotrecommend":[{"ttype":0,"intro":"","brokerage":0,"jumplink":"","title":"","catename":"","events":1,"nevents":1,"appid":7,"appname":"","headimg":"","catetypename":"","energy":0,"catelogo":"","maxenergy":100,"iscertification":0}],"fastlist":[{"ttype":0,"intro":"","brokerage":0,"jumplink":"","title":"","catename":"","events":1,"nevents":1,"appid":0,"appname":"","headimg":"","catetypename":"","energy":0,"catelogo":"","maxenergy":100,"iscertification":0}],"adbanner":[{"ctype":1,"click":"","isshow":2,"imgurl":""}],"newlist":[{"ttype":0,"intro":"","brokerage":0,"jumplink":"","title":"","catename":"","events":1,"nevents":1,"appid":0,"appname":"","headimg":"","catetypename":"","energy":0,"catelogo":"","maxenergy":100,"iscertification":0}],"depthlist":[]}
     */

    var data: DataBean? = null

    class DataBean {
        /**
         * position : 1
         * hotrecommend : [{"ttype":0,"intro":"","brokerage":0,"jumplink":"","title":"","catename":"","events":1,"nevents":1,"appid":7,"appname":"","headimg":"","catetypename":"","energy":0,"catelogo":"","maxenergy":100,"iscertification":0}]
         * fastlist : [{"ttype":0,"intro":"","brokerage":0,"jumplink":"","title":"","catename":"","events":1,"nevents":1,"appid":0,"appname":"","headimg":"","catetypename":"","energy":0,"catelogo":"","maxenergy":100,"iscertification":0}]
         * adbanner : [{"ctype":1,"click":"","isshow":2,"imgurl":""}]
         * newlist : [{"ttype":0,"intro":"","brokerage":0,"jumplink":"","title":"","catename":"","events":1,"nevents":1,"appid":0,"appname":"","headimg":"","catetypename":"","energy":0,"catelogo":"","maxenergy":100,"iscertification":0}]
         * depthlist : []
         */
        var position = 0
        /**
         * hotrecommend, fastlist, newlist and depthlist share WorkListCommonBean, so a change to
         * that class affects how all four are read.
         */
        var hotrecommend: MutableList<WorkListCommonBean>? = null
        var fastlist: MutableList<WorkListCommonBean>? = null
        var adbanner: MutableList<AdbannerBean>? = null
        var newlist: MutableList<WorkListCommonBean>? = null
        /**
         * depthlist is an empty array in the sample, so readers must expect it to be empty as well
         * as null.
         */
        var depthlist: MutableList<WorkListCommonBean>? = null

        /**
         * Banner entries use their own shape, not WorkListCommonBean, so they need separate
         * handling from the four work lists.
         */
        class AdbannerBean {
            /**
             * ctype : 1
             * click :
             * isshow : 2
             * imgurl :
             */
            var ctype = 0
            var click: String? = null
            /**
             * isshow defaults to 0, while the sample sends 2. A payload that omits it reads as 0.
             */
            var isshow = 0
            var imgurl: String? = null
        }
    }
}
