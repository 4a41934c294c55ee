/*
 * Lets the user pick a room for the egg-smashing game. selectListHome fetches the room list and,
 * if the list is non-empty and the app is in the foreground, passes it to
 * DialogUtils.showBreakEggNumDialog with the caller's CallBack. selectHome posts the chosen room
 * id. Both requests use the logged-in user's id and token, plus an MD5 keycode over the app
 * origin, device id, user, token, time, path and app key.
 */
package com.lorsario.android.game.utils;

import android.app.Activity;

import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.data.BreakEggNumFiledBean;
import com.lorsario.android.game.data.SelectHomeBean;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class SelectBreakEggsHomeUtils {
    /**
     * error is called here when the room-list request fails. The whole object is also passed on to
     * the room dialog.
     */
    public interface CallBack{
        void error();
        void call();
        void enter(SelectHomeBean selectHomeBean);
    }

    /**
     * ok receives the server's SelectHomeBean unchanged, and error fires when the request fails.
     */
    public interface ResultCallBack{
        void error();
        void ok(SelectHomeBean result);

    }

    public static void selectListHome(Activity activity,CallBack callBack){
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + longinData.getUserid() + longinData.getToken() + time + StringUtils.subStringUrl("/IFS/Game/SmashEggs/SE_Center/G_SC_Roomlist.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", ""+longinData.getUserid());
        hashMap.put("token", ""+longinData.getToken());
        hashMap.put("unix", ""+time);
        hashMap.put("keycode", ""+md5KeyCode);
        OkHttpClientManager.getInstance(activity).doPost("/IFS/Game/SmashEggs/SE_Center/G_SC_Roomlist.ashx", hashMap, new OkHttpCallback<BreakEggNumFiledBean>() {
            @Override
            public void onSuccess(Response response, BreakEggNumFiledBean obj, String msg) {
                // A null body, an empty list or a backgrounded activity ends the call without
                // invoking any callback method.
                if( obj != null){
                    List<BreakEggNumFiledBean.ListBean> list = obj.getList();
                    if( list != null && list.size() > 0 ){
                        if( AppUtils.isForeground(activity)){
                            DialogUtils.showBreakEggNumDialog(activity,list,callBack);
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                callBack.error();
            }
        });
    }

    /**
     * aid identifies the chosen room. It is posted as its own field and is not included in the
     * keycode digest.
     */
    public static void selectHome(Activity activity,int aid,ResultCallBack callBack){
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + longinData.getUserid() + longinData.getToken() + time + StringUtils.subStringUrl("/IFS/Game/SmashEggs/SE_Center/G_SC_SetRoom.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", ""+longinData.getUserid());
        hashMap.put("token", ""+longinData.getToken());
        hashMap.put("unix", ""+time);
        hashMap.put("keycode", ""+md5KeyCode);
        hashMap.put("aid", ""+aid);
        OkHttpClientManager.getInstance(activity).doPost("/IFS/Game/SmashEggs/SE_Center/G_SC_SetRoom.ashx", hashMap, new OkHttpCallback<SelectHomeBean>() {
            @Override
            public void onSuccess(Response response, SelectHomeBean obj, String msg) {
                // The result is passed on without any null or status check, so ok may receive
                // null.
                callBack.ok(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                callBack.error();
            }
        });
    }

}
