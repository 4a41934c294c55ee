package com.lorsario.android.kotlin.vip.data

/**
 * 创建订单后，后台返回的数据信息
 */
data class DbOrderData(
    val buyno: Long,        //免费兑换次数
    val canno: Long,
    val maxno: Long,
    val needgoldeggs: Long, //兑换vip所需的金蛋数
    val price: Long
)
