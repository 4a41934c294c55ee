/*
 * Models a response whose DataBean gathers five nullable lists: games, content entries, banners,
 * tasks and user info. ListBean serves both list and banner, so those two arrays share one entry
 * shape. tasklist uses TaskListBean, which has the same fields as ListBean minus context.
 * HotgamesBean nests an optional ExtendBean and H5GameBean for extra icon and web-game fields.
 */
package com.lorsario.android.fragment.data

import com.lorsario.android.login.data.CodeData

class HomeBaseData : CodeData() {

    /**
     * data : {"hotgames":[{"game_id":1,"game_name":"","game_icon_url":"","type":1,"type_tag":"","playnum":"","slogan":"","bgimg":"","game_icon_url_square":""}],"list":[{"title":"","btype":1,"context":"","imgurl":"","onlink":""}],"banner":[{"title":"","btype":1,"context":"","imgurl":"","onlink":""}],"tasklist":[{"title":"","btype":1,"imgurl":"","onlink":""}],"info":[{"nickname":"","headimg":"","goldmoney":56450}]}
     */

    var data: DataBean? = null

    class DataBean {

        var hotgames: MutableList<HotgamesBean>? = null
        var list: MutableList<ListBean>? = null
        /**
         * banner reuses ListBean, so any change to ListBean changes how both list and banner
         * entries are read.
         */
        var banner: MutableList<ListBean>? = null
        var tasklist: MutableList<TaskListBean>? = null
        /**
         * info is an array even though the sample holds a single user element. Readers must handle
         * an empty list or a null one.
         */
        var info: MutableList<InfoBean>? = null


        class HotgamesBean {
            /**
             * game_id : 1
             * game_name :
             * game_icon_url :
             * type : 1
             * type_tag :
             * playnum :
             * slogan :
             * bgimg :
             * game_icon_url_square :
             */

            var game_id: String? = null
            var game_name: String? = null
            var game_icon_url: String? = null
            /**
             * type is held as a String even though the sample shows a number (1). Comparisons
             * against it must use text such as "1", not the number 1.
             */
            var type: String? = null
            var playnum: String? = null
            var slogan: String? = null
            var bgimg: String? = null
            var game_icon_url_square: String? = null
            /**
             * extend and h5Game stay null when the payload omits them, so the nested URLs need
             * null-safe access.
             */
            var extend: ExtendBean? = null
            var type_tag: List<String>? = null
            var h5Game: H5GameBean? = null

            class H5GameBean {
                var h5_game_url: String? = null
                var gameLoadingImg: String? = null
            }

            class ExtendBean {
                var game_icon_url_open: String? = null
            }
        }

        class ListBean {
            /**
             * title :
             * btype : 1
             * context :
             * imgurl :
             * onlink :
             */

            var title: String? = null
            var btype: Int = 0
            var context: String? = null
            var imgurl: String? = null
            var onlink: String? = null
        }

        class TaskListBean {
            /**
             * title :
             * btype : 1
             * imgurl :
             * onlink :
             */

            var title: String? = null
            /**
             * btype defaults to 0, a value the sample never shows (it uses 1). A missing btype is
             * therefore distinguishable from the sample's type.
             */
            var btype: Int = 0
            var imgurl: String? = null
            var onlink: String? = null
        }

        class InfoBean {
            /**
             * nickname :
             * headimg :
             * goldmoney : 56450
             */

            var nickname: String? = null
            var headimg: String? = null
            /**
             * goldmoney is a Long, so whole-number amounts such as 56450 are kept without
             * decimals.
             */
            var goldmoney: Long = 0
        }
    }
}
