package com.lorsario.android.fragment.data

import java.io.Serializable

/**
 * 赚钱列表数据请求的一条数据
 */
class WorkListCommonBean : Serializable{
    /**
     * Each field starts at null or 0 until assigned, so callers must handle null strings and zero
     * counts.
     */
    var adname: String? = null
    var adid: Int = 0// 广告标识
    var apptemplate = 0 // 模板类型
    var isrecommend = 0 //是否推荐
    var isexclusive = 0 //是否独家
    var isnew = 0
    var event: String? = null  // 事件标识
    var remain: Int = 0 // 剩余数量
    var awardnum: Int = 0//自定义任务数量
    var clicklink: String? = null // 点击跳转链接
    var fastevent: String? = null  // 快速做任务的事件标识
    var imgurl //图标
            : String? = null
    var intro: String? = null // 任务描述
    var dismoney: String? = null // 自定义任务展示金额,文字
    var isfastaward = 0 //是否是快速奖励型卡片
    var ishighrecharge = 0//是否高价充值卡片
    var iswechat = 0//是否微信类型
}
