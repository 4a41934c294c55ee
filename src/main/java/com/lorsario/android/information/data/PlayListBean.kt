/*
 * Models a paged ranking response as nested mutable classes. Each ListBean row carries the user's
 * identity, images and counts, plus two nested lists: GameBean entries and LootListBean prize
 * goods. InviteListFragment reads headimg, topimg, nickname, income and peoplecount from each row.
 * Every field has a default, so a row built without some values still holds null, 0 or false for
 * them.
 */
package com.lorsario.android.information.data

import java.util.ArrayList

class PlayListBean {


    var data: DataBean? = null
    var msg: String? = null
    var status = 0

    class DataBean {
        var list: ArrayList<ListBean>? = null//实体类

        class ListBean {
            var lid: String? = null//唯一id---
            var topimg: String? = null//排行榜头像
            var userid: Long = 0//用户id
            var luckCount: Long = 0//抽取份数
            var nickname: String? = null//用户昵称---
            var headimg: String? = null//用户头像
            var peoplecount: Long = 0//拉新人数
            var income: String? = null//累计收益
            var listimg: String? = null//拉新奖排名图标---
            var games: ArrayList<GameBean>? = null//排行元素---积分墙对象
            var luckGoods: ArrayList<LootListBean>? = null//中奖的商品
            /**
             * A mutable flag kept on the row itself, so whoever renders the row can flip it in
             * place.
             */
            var open //是否展开
                    = false
            var note: String? = null

            class LootListBean{
                var id: Int? = 0
                var sname: String? = null//商品名
                var luckUrl: String? = null//活动页面
                var goldeggs: String? = null//金蛋
                var spicurl: String? = null//图片url
            }

            class GameBean {
                var adname: String? = null//积分墙名称
                var adid: Long = 0//积分墙id
                var imgurl: String? = null//积分墙图片
                var gincome: String? = null//积分墙金额
                var apptemplate = 0//积分墙类型
            }
        }
    }
}
