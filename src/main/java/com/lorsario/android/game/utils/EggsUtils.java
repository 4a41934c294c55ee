/*
 * Drives the golden-egg task dialog. It fetches the task list, shows it in a dialog that cannot be
 * cancelled, and answers the adapter's button callbacks by navigating away, claiming rewards or
 * starting ads. Every request is signed the same way: an MD5 keycode over the app origin, device
 * id, user id, token, timestamp, endpoint path and app key, posted with the user id, token and
 * timestamp. After a reward is claimed, the task list is fetched again and written into the
 * adapter's list in place. The caller's CallBack is told to refresh, dismiss or both as the dialog
 * closes or a reward arrives.
 */
package com.lorsario.android.game.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.BugEggsActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.mine.utils.ADMobGenUtils;
import com.lorsario.android.fragment.newfirst.data.CallBackBean;
import com.lorsario.android.fragment.newplay.PeopleFunFragment;
import com.lorsario.android.game.data.ReceiveEggsBean;
import com.lorsario.android.okhttp.OkHttp3Callback;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.adapter.GetEggsAdapter;
import com.lorsario.android.playhall.data.EggsDialogBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.OpenAdSdkUtils;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.base.MyDialog;
import com.lorsario.android.work.activity.ChessListActivity;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class EggsUtils {

    /**
     * Hooks for the caller. dismiss runs on every path that closes the dialog, and also for the
     * gift-bag action when type 4 keeps the dialog open. refresh runs after the delete button or
     * once a video or image-ad reward succeeds.
     */
    public interface CallBack{
        void refresh();
        void dismiss();
    }

    /**
     * Debounce flag for the image-ad action. The first tap clears it and it is set back 2000 ms
     * later, so another tap inside that window only shows a toast. Because it is static, all
     * dialogs share it.
     */
    private static boolean isAdDialogShow = true;

    /**
     * Entry point. It signs and posts the task-list request with the given user id and token, and
     * opens the dialog only when the response has a non-empty classify list. A null body shows the
     * server message instead.
     */
    public static void showEggsDialogs(Activity context,int type, Long userid,String token, CallBack callBack) {
        long time = System.currentTimeMillis();
        // The keycode is the MD5 of these values joined with no separators in this order. The same
        // time value is also sent as the unix field, so both come from one clock read.
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_GetEggsTask.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", ""+userid);
        hashMap.put("token", token);
        hashMap.put("unix", ""+time);
        hashMap.put("keycode", md5KeyCode);

        OkHttpClientManager.getInstance(context).doPost("/IFS/EntertainHall/Entertain_GetEggsTask.ashx", hashMap, new OkHttpCallback<EggsDialogBean>() {
            @Override
            public void onSuccess(Response response, EggsDialogBean data, String msg) {
                if( data != null ){
                    data.getUserinfo();
                    List<EggsDialogBean.ClassifylistBean> classifylist = data.getClassifylist();
                    // A missing or empty list opens no dialog and shows no message.
                    if( classifylist != null && classifylist.size() > 0 ){
                        showGetEggs(context, type,classifylist,"获取金蛋",data.getPopimgurl(),callBack);
                    }
                    
                }else{
                    ToastUtils.toastShortShow(context,msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context,errorMsg);
            }
        });
    }

    /**
     * The response can arrive after the user has left the screen, and this check skips the dialog
     * in that case.
     */
    private static void showGetEggs(Activity context,int type, List<EggsDialogBean.ClassifylistBean> classifylist,String dialogTitle,String popimgurl, CallBack callBack) {
        /**仅在应用处于前台时弹窗*/
        if( AppUtils.isForeground(context) ){
            showFunEggs(context,type,classifylist,dialogTitle,popimgurl,callBack);
        }
    }

    /**
     * 显示获取金蛋
     */
    public static void showFunEggs(Activity activity,int type, List<EggsDialogBean.ClassifylistBean> funEggsBeanList,String dialogTitle,String popimgurl, CallBack callBack) {
        // Builds the dialog, sizes it by type, binds the list and wires the adapter callbacks.
        // funEggsBeanList becomes the adapter's backing list and is later cleared and refilled in
        // place, so the caller's list object changes as well.
        final View view = View.inflate(activity, R.layout.dialog_get_fun_eggs, null);
        final MyDialog alertDialog = new MyDialog(activity, 0, 0, view, R.style.circle_dialog);
        // Neither the back key nor outside taps close the dialog. Only the delete button or an
        // adapter action does.
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        //屏幕宽度
        final Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        final WindowManager.LayoutParams wdm = alertDialog.getWindow().getAttributes();
        // Types 1, 3 and 4 take 7/8 of the screen width and keep the default height. Type 2 takes
        // 3/5 of the width and 4/5 of the height. Any other type keeps the style's size. The
        // division runs first, so a 1080 px wide screen gives 1080/8*7 = 945 px.
        if( type == 1 || type == 3 || type == 4  ){
            /*设备的宽度*/
            wdm.width = width / 8 * 7;
        }else if(  type == 2 ){
            // For a 1080x1920 screen this gives 216*3 = 648 px wide and 384*4 = 1536 px high.
            wdm.width =  width / 5 * 3;
            wdm.height = height / 5 * 4;
        }
        alertDialog.getWindow().setAttributes(wdm);
        ImageView ivDel = view.findViewById(R.id.iv_del);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ConstraintLayout constantVip = view.findViewById(R.id.constant_vip);
        ImageView ivAct = view.findViewById(R.id.iv_act);
        NestedScrollView nestedScroll = view.findViewById(R.id.nested_scroll);
        if (!TextUtils.isEmpty(dialogTitle)) {
            tvTitle.setText(dialogTitle);
        }

        // With more than four tasks, the scroll area is capped at four and a half rows of 87 dp.
        // If 87 dp maps to 261 px, the height is 261*5 - 261/2 = 1305 - 130 = 1175 px. With four
        // tasks or fewer, the layout height is left as it is.
        if( funEggsBeanList.size() > 4 ){
            /*高度*/
            LinearLayout.LayoutParams recyclerViewParams = (LinearLayout.LayoutParams) nestedScroll.getLayoutParams();
            recyclerViewParams.height = ScreenUtils.dip2px(activity,87) * 5 - ScreenUtils.dip2px(activity,87) / 2;
            nestedScroll.setLayoutParams(recyclerViewParams);
        }

        LinearLayoutManager layout = new LinearLayoutManager(activity);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layout);
        GetEggsAdapter getEggsAdapter = new GetEggsAdapter(activity, funEggsBeanList);
        recyclerView.setAdapter(getEggsAdapter);
        // The VIP banner appears only when the server sent a popup image. Tapping it opens the VIP
        // center without closing the dialog.
        if( !TextUtils.isEmpty(popimgurl)){
            constantVip.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(popimgurl,ivAct,0,0,0,0);
        }else{
            constantVip.setVisibility(View.GONE);
        }
        constantVip.setOnClickListener(v -> {
            VipCenterActivity.launch(activity);
        });
        // The delete button closes the dialog, then tells the caller to refresh and then to
        // dismiss.
        ivDel.setOnClickListener(v -> {
            alertDialog.dismiss();
            callBack.refresh();
            callBack.dismiss();
        });

        getEggsAdapter.setCallBack(new GetEggsAdapter.CallBack() {
            @Override
            public void goWork(int btnstatus, int taskid) {
                // A btnstatus of 0 sends the user off to do the task and closes the dialog. For
                // type 3 the host activity gets selectWork, so it must implement
                // PeopleFallCallBack; otherwise the chess list opens. Any other status claims the
                // task award.
                if( btnstatus == 0 ){
                    alertDialog.dismiss();
                    callBack.dismiss();
                    /**type为3时交由宿主Activity处理*/
                    if( type == 3 ){
                        ((PeopleFunFragment.PeopleFallCallBack) activity).selectWork();
                    }else{
                        ChessListActivity.launch(activity,0);
                    }
                }else{
                    // The reload runs only if the award request comes back with status 0. The
                    // dialog stays open and its rows are replaced.
                    getEggsTaskAward(activity,taskid,()->{
                        /**刷新dialog*/
                        getEggsDialogData(activity,data -> {
                            // clear then addAll keeps the same list object the adapter holds, so
                            // notifyDataSetChanged shows the new rows. getEggsDialogData calls
                            // back only when the list is non-null, so addAll never gets null.
                            funEggsBeanList.clear();
                            funEggsBeanList.addAll(data.getClassifylist());
                            getEggsAdapter.notifyDataSetChanged();
                        });
                    });
                }
            }

            @Override
            public void getEggs() {
                // Claims the eggs, then reloads the rows in the same way as a task award.
                getEggss(activity, () -> {
                    /**刷新dialog*/
                    getEggsDialogData(activity,data -> {
                        funEggsBeanList.clear();
                        funEggsBeanList.addAll(data.getClassifylist());
                        getEggsAdapter.notifyDataSetChanged();
                    });
                });
            }

            @Override
            public void goVideoFinish() {
                // The dialog closes before the video reward request. The caller refreshes only if
                // a reward item comes back.
                alertDialog.dismiss();
                callBack.dismiss();
                getVideoEggs(activity,() -> callBack.refresh());
            }

            @Override
            public void goBuyEggsGiftBag() {
                /**type为4时不关闭弹窗*/
                if( type != 4 ){
                    alertDialog.dismiss();
                }
                // dismiss is sent for every type, including type 4 where the dialog itself was
                // left open.
                callBack.dismiss();
                BugEggsActivity.launch(activity);
            }

            @Override
            public void lookImage() {
                alertDialog.dismiss();
                callBack.dismiss();
                // Only the first tap in a 2000 ms window starts the ad flow. A delayed post on a
                // Handler for the click's thread sets the flag back.
                if( isAdDialogShow ){
                    isAdDialogShow = false;
                    getADMobGenInfor(activity, () -> callBack.refresh());
                    new Handler().postDelayed(()->{
                        isAdDialogShow = true;
                    }, 2000);
                }else{
                    ToastUtils.toastShortShow(activity,"请不要重复点击!");
                }
            }

            @Override
            public void throwingKnife(int btnstatus, String click,int taskid) {
                // A btnstatus of 0 closes the dialog and opens the page named by click. A status
                // of 1 claims the award and reloads. Other values do nothing.
                if( btnstatus == 0 ){
                    alertDialog.dismiss();
                    callBack.dismiss();
                    AppUtils.goNextPager(activity,click);
                }else if(btnstatus == 1){
                    getEggsTaskAward(activity,taskid,()->{
                        /**刷新dialog*/
                        getEggsDialogData(activity,data -> {
                            funEggsBeanList.clear();
                            funEggsBeanList.addAll(data.getClassifylist());
                            getEggsAdapter.notifyDataSetChanged();
                        });
                    });
                }
            }
        });
    }

    /**
     * 获取金蛋任务弹窗数据
    */
    public static void getEggsDialogData(Activity activity,EggCallBack callBack) {
        // Makes the same request as showEggsDialogs, but with the logged-in user's id and token.
        // The response goes to the callback instead of opening a dialog, and a response with no
        // classify list is dropped without a message.
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_GetEggsTask.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", ""+userid);
        hashMap.put("token", token);
        hashMap.put("unix", ""+time);
        hashMap.put("keycode", md5KeyCode);

        OkHttpClientManager.getInstance(activity).doPost("/IFS/EntertainHall/Entertain_GetEggsTask.ashx", hashMap, new OkHttpCallback<EggsDialogBean>() {
            @Override
            public void onSuccess(Response response, EggsDialogBean data, String msg) {
                if( data != null && data.getClassifylist() != null ){
                    callBack.refresh(data);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(activity,errorMsg);
            }
        });
    }

    /**
     * Receives a task response whose classify list has already been checked as non-null.
     */
    public interface EggCallBack{
        void refresh(EggsDialogBean data);
    }

    /**
     * Invoked only after a reward request has succeeded.
     */
    public interface DialogRefresh{
        void refresh();
    }

    /**
     * 领取金蛋
     */
    private static void getEggss( Activity context,DialogRefresh callBack) {

        // Claims eggs. Any non-null body counts as success: it shows a toast and triggers the
        // refresh.
        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_ReceiveEggs.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", md5KeyCode);

        OkHttpClientManager.getInstance(context).doPost("/IFS/EntertainHall/Entertain_ReceiveEggs.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object data, String msg) {
                LogUtils.i("onSuccess:", data + "");
                if (data != null) {
                    ToastUtils.toastShortShow(context,"领取成功");
                    callBack.refresh();
                }else{
                    ToastUtils.toastShortShow(context,"数据异常");
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(context,errorMsg);

            }
        });
    }

    /**
     * 激励视频奖励
     */
    private static void getVideoEggs(Activity context, DialogRefresh callBack) {

        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Welfare/Welfare_back_dayvideo.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(key);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5);
        hashMap.put("vid", "11");

        OkHttpClientManager.getInstance(context).doPost("/IFS/Welfare/Welfare_back_dayvideo.ashx", hashMap, new OkHttpCallback<CallBackBean>() {
            @Override
            public void onSuccess(Response response, CallBackBean obj, String message) {
                // Only the first item's gold is shown. A non-null body with no items shows no
                // dialog and does not refresh.
                if (obj != null) {
                    List<CallBackBean.ItemBean> item = obj.getItem();
                    if (item != null && item.size() > 0) {
                        CallBackBean.ItemBean itemBean = item.get(0);
                        DialogUtils.getGlodDialog(context,"+"+itemBean.getGold(),4);
                        callBack.refresh();
                    }
                } else {
                    ToastUtils.toastShortShow(context,message);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShow(context,errorMsg,1);
            }
        });
    }

    /**
     * 领取金蛋任务奖励
     */
    private static void getEggsTaskAward(Activity context,int taskid,DialogRefresh callBack) {
        // Uses doPostNet with an OkHttp3Callback, so the callback gets the ReceiveEggsBean with
        // its status. Only status 0 shows the gold dialog and refreshes.
        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/EntertainHall/Entertain_EggsTaskAward.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", ""+userid);
        hashMap.put("token", token);
        hashMap.put("unix", ""+time);
        hashMap.put("keycode", md5KeyCode);
        // taskid is posted as a plain field and is not part of the keycode digest.
        hashMap.put("taskid", ""+taskid);

        OkHttpClientManager.getInstance(context).doPostNet("/IFS/EntertainHall/Entertain_EggsTaskAward.ashx", hashMap, new OkHttp3Callback<ReceiveEggsBean>() {
            @Override
            public void onSuccess(Response response, ReceiveEggsBean data, String msg) {
                if( data != null && data.getStatus() == 0 ){
                    ReceiveEggsBean.Data dataData = data.getData();
                    DialogUtils.getReciveGlodDialog(context,"+"+dataData.getGold(),4);
                    callBack.refresh();
                }else{
                    ToastUtils.toastShortShow(context,"数据异常");
                }

            }
            @Override
            public void onError(String errorMsg) {
                ToastUtils.toastShortShow(context,errorMsg);

            }
        });
    }

    /**广告奖励，图片广告失败时改用激励视频*/
    private static void getADMobGenInfor(Activity activity,DialogRefresh refresh){

        // Tries a native image ad first. If that fails it loads a rewarded video, and either path
        // ends in the same image-ad award request.
        ADSuyiNativeAd adSuyiNativeAd = new ADSuyiNativeAd(activity);
        ADMobGenUtils.getADMobGenInfor( adSuyiNativeAd, activity, new ADMobGenUtils.CallBack() {
            @Override
            public void imgAdAward() {
                /**图片广告奖励*/
                getImgAdAward(activity,refresh);
            }

            @Override
            public void imgAdAwardFailure() {
                TTAdNative ttAdNative = OpenAdSdkUtils.getTTAdNative(activity);
                // The award is requested whatever isFinishpage reports.
                OpenAdSdkUtils.loadRewardVideo(activity,ttAdNative, "YOUR_AD_CODE_ID", 1,new OpenAdSdkUtils.CallBack(){
                    @Override
                    public void callback(boolean isFinishpage) {
                        /**图片广告奖励*/
                        getImgAdAward(activity,refresh);
                    }
                });
            }
        });
    }

    /**
     * 图片广告奖励
     */
    private static void getImgAdAward(Activity activity, DialogRefresh refresh) {
        // Signed like the other requests, with no extra fields. On status 0 the server message is
        // shown and refresh runs.
        long time = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();
        String key = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/FastAd/FastAd_SetImgAdAward.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(key);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5);

        OkHttpClientManager.getInstance(activity).doPostNet("/IFS/MyAccount/FastAd/FastAd_SetImgAdAward.ashx", hashMap, new OkHttp3Callback<ReceiveEggsBean>() {
            @Override
            public void onSuccess(Response response, ReceiveEggsBean data, String msg) {
                if( data != null && data.getStatus() == 0 ){
                    ToastUtils.toastShortShow(activity,msg);
                    refresh.refresh();
                }else{
                    ToastUtils.toastShortShow(activity,"数据异常");
                }
            }

            @Override
            public void onError(String errorMsg) {
               ToastUtils.toastShortShow(activity,errorMsg);
            }
        });
    }

}
