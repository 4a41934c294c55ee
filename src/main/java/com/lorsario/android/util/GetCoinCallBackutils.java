/*
 * Posts a claim for a one-time welfare task to the server and reports the outcome as text through
 * CallBack. All parameters are sent as strings in a form map. On success, the first item's gold
 * amount is put into a reward message; on error, the error message is passed on unchanged.
 */
package com.lorsario.android.util;

import android.app.Activity;

import com.lorsario.android.fragment.newfirst.data.CallBackBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class GetCoinCallBackutils {

    /**
     * 通用金币请求接口
     *
     * @param keyCode 金币keycode
     * @param type 金币类型
     *
     */
    public static void callback(Activity activity ,long kuserid, String token, long unix, String keyCode, int type,CallBack callBack) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Each value is turned into a string with "" + …, so a null token or keyCode is sent as
        // the text "null".
        hashMap.put("userid", "" + kuserid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + unix);
        hashMap.put("keycode", "" + keyCode);
        hashMap.put("type", "" + type);
        OkHttpClientManager.getInstance(activity)
                .doPost("/IFS/Welfare/Welfare_oncetask.ashx", hashMap, new OkHttpCallback<CallBackBean>() {
                    @Override
                    public void onSuccess(Response response, CallBackBean obj, String message) {
                        List<CallBackBean.ItemBean> item=obj.getItem();
                        // When the item list is null or empty, the callback is never called, so
                        // the caller gets no message in that case.
                        if(null!=item&&item.size()>0){
                            CallBackBean.ItemBean itemBean=item.get(0);
                            callBack.callBack("奖励成功+"+itemBean.getGold()+"金币");
                        }

                    }
                    @Override
                    public void onError(Response response, String errorMsg) {
                         callBack.callBack(errorMsg);
                    }

                });
    }



    /**
     * Receives either the formatted reward text or the error message, never both for one request.
     */
    public interface CallBack{
        void callBack(String gold);
    }
}
