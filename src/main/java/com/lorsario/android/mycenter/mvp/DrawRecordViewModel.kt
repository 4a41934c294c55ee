/*
 * Fetches one page of the user's gold-coin flow records with a POST request and publishes it
 * through LiveData. getAdvList signs the request with an MD5 keycode built from the user id,
 * token, current time and endpoint path, then sends these values along with the paging numbers. On
 * success the callback marks whether more pages exist and posts the page. On error it posts null.
 * Observers read coustomeRecord, which returns the same private MutableLiveData.
 */
package com.lorsario.android.mycenter.mvp

import androidx.lifecycle.MutableLiveData
import com.lorsario.android.base.BaseViewModel
import com.lorsario.android.mycenter.data.CoinRecordData
import com.lorsario.android.okhttp.OkHttp3Callback
import com.lorsario.android.utils.MD5Utils
import okhttp3.Response

/**
 * 金币消费记录viewModel
 */
class DrawRecordViewModel : BaseViewModel() {
    private  val  listMutableLiveData = MutableLiveData<CoinRecordData.Data>()
    val coustomeRecord:MutableLiveData<CoinRecordData.Data>
    get() = listMutableLiveData

    fun getAdvList(pageno:Int,pagesize:Int,userId:Long,token:String) {
        // One timestamp feeds both the keycode and the unix parameter, so the two are always
        // computed from the same value.
        val unix = System.currentTimeMillis()
        val keycode = MD5Utils.getString2MD5(userId,token,unix,"/IFS/MyAccount/MyCenter/MyCenter_GoldMoneyFlow.ashx")
        val params = java.util.HashMap<String, String>()
        params["userid"] = userId.toString()
        params["token"] = token
        params["unix"] = unix.toString()
        params["keycode"] = keycode.toString()
        params["pageno"] = pageno.toString()
        params["pagesize"] = pagesize.toString()
        okHttpClientManager!!.doPostNet("/IFS/MyAccount/MyCenter/MyCenter_GoldMoneyFlow.ashx", params, object : OkHttp3Callback<CoinRecordData>() {
            override fun onSuccess(response: Response?, obj: CoinRecordData?, msg: String?) {
                obj!!.data?.run {
                    run {
                        // Compared with pagesize: a page shorter than pagesize gives hasMore
                        // false, and a full page gives true.
                        hasMore = items.size >= pagesize
                        listMutableLiveData.postValue(this)
                    }
                }
            }

            override fun onError(errorMsg: String) {
                // Observers get null on failure, so they must handle a missing page as well as a
                // real one.
                listMutableLiveData.postValue(null)
            }
        })
    }
}
