package com.lorsario.android.activity.level.data

/**
 * Reply of RewardExchang (a reward exchanged for badges): status 0 when the exchange went through,
 * else msg says why.
 */
class ExchangeResultBean {

    var status: Int = 0
    var msg: String? = null
    var data: DataBean = DataBean()

    class DataBean
}
