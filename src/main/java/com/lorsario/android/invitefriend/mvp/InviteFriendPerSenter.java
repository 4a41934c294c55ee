/*
 * getInviteFriendInfo posts the user's credentials as form fields to one fixed endpoint through
 * OkHttpClientManager. It forwards the parsed InviteFriendBean to the view on success, or calls
 * the view's failure method on error.
 */
package com.lorsario.android.invitefriend.mvp;

import android.app.Activity;

import com.lorsario.android.invitefriend.data.InviteFriendBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;

import java.util.HashMap;

import okhttp3.Response;

public class InviteFriendPerSenter implements InviteFriendContract.Presenter {

    private Activity activity;
    private InviteFriendContract.InviteFriendView inviteFriendView;
    private OkHttpClientManager okHttpClientManager;

    public InviteFriendPerSenter(Activity activity, InviteFriendContract.InviteFriendView inviteFriendView) {
        this.activity = activity;
        this.inviteFriendView = inviteFriendView;
        // The client manager comes from getInstance with this Activity and is reused for every
        // request this presenter makes.
        okHttpClientManager =OkHttpClientManager.getInstance(activity);
    }


    @Override
    public void getInviteFriendInfo(long userid, String token, long unix, String keycode) {
        HashMap<String, String> hashMap = new HashMap();
        // Each value becomes a string by concatenation, so a null token or keycode is sent as the
        // text "null" rather than left out.
        hashMap.put("userid", userid + "");
        hashMap.put("token", token + "");
        hashMap.put("unix", unix + "");
        hashMap.put("keycode", keycode + "");
        okHttpClientManager.doPost("/IFS/Activity/AppInvite/Act_Invite_Urls.ashx", hashMap, new OkHttpCallback<InviteFriendBean>() {
            @Override
            public void onSuccess(Response response, InviteFriendBean obj, String msg) {
                inviteFriendView.onGetInviteFriendSuc(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                inviteFriendView.onInviteFriendFail();
            }
        });
    }
}
