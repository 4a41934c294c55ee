package com.lorsario.android.kotlin.vip.data

data class CreateOrderData(
    val status: Int,
    val `data`: Data,
    val msg: String   //msg response描述
) {
    /**
     * orderInfo is the Alipay signature, so it matters only when paytype is 1.
     */
    data class Data(
        val isthird: Int,
        val orderInfo: String, //支付宝支付签名
        val out_trade_no: String, //订单号
        val `paytype`: Int  //支付类型   -99 余额支付   0 微信 1 支付宝
    )
}
