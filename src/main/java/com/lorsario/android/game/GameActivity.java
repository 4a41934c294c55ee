/*
 * Shows the mini-game earnings screen and fetches its notice text. On creation it binds the
 * layout, sets up the toolbar, shows a toast on devices below Android 5.0, and then posts a signed
 * request for the notices. The first notice is URL-decoded and rendered into a text view. getEggs
 * posts a second signed request to claim a reward and shows the awarded amount in a result dialog.
 * Both requests build the same keycode: an MD5 of the app source, device id, user id, token,
 * millisecond timestamp, processed endpoint path and app key, with user id and token read from the
 * application's login data.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityGameBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.data.GameEggsData;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.game.utils.DialogUtils;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.net.URLDecoder;
import java.util.HashMap;

import okhttp3.Response;

public class GameActivity extends BaseActivity {

    private ActivityGameBinding mBinding;

    private String gameId = "";

    /**
     * Starts this screen from the given activity with an explicit intent that carries no extras.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, GameActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come first, because initToolbar reads its views through mBinding and would
        // throw on a null binding.
        setDataBinding();

        initToolbar();
        // 判断版本号
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(this, "不支持低版本，仅支持android 5.0或以上版本!", Toast.LENGTH_LONG).show();
        }
        // This runs on every version, since the version check only shows a toast and never stops
        // the activity.
        getNotices();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setDataBinding() {
        // Sets the content view and returns the generated binding in one step; setActivity then
        // hands this activity to the layout's binding variable.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("玩小游戏赚金币");
    }


    private void getNotices() {
        // The timestamp is in milliseconds. It is sent as unix and also folded into the signature,
        // so both must use this one value.
        long unix = System.currentTimeMillis();
        // Reads login data without a null check, so this path expects the user to be logged in.
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();

        // Fields are joined with no separators. For example, userid 7, token "t" and unix 1000
        // give the middle run "7t1000", between the app source plus device id and the processed
        // path plus app key. Reordering the fields or changing the path changes the hash.
        String jmString = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx") + ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(jmString);

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keycode);


        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        // The body is parsed into GameNoticeData, and onSuccess and onError are the only two
        // outcomes handled.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx", params, new OkHttpCallback<GameNoticeData>() {
            @Override
            public void onSuccess(Response response, GameNoticeData obj, String msg) {
                LogUtils.i("onSuccess:","onSuccess"+obj);

                String notice1 = obj.getNotice1();
                // Only the first notice is used; when it is null, the text view keeps its layout
                // text.
                if (null != notice1) {
                    // The notice arrives URL-encoded. It is first decoded to an HTML string and
                    // then rendered as styled text.
                    mBinding.tvDesTwo.setText(Html.fromHtml(URLDecoder.decode(notice1)));
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // The error text from the callback is shown to the user as a short toast.
                ToastUtils.toastShortShow(GameActivity.this, errorMsg);
            }
        });
    }

    public void click(View view) {
    }

    /**
     * 领取小游戏奖励，成功后弹出结果对话框
     *
     * @param gameid 游戏ID
     */
    private void getEggs(String gameid, final int gtype, final int second) {
        long unix = System.currentTimeMillis();
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();

        // Same signing scheme as getNotices, but over the award endpoint path, so the keycode
        // differs for the same user and timestamp.
        String jmString = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx") + ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(jmString);

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keycode);
        // gameid, gtype and second are sent as plain strings but are not part of the hashed
        // string; only the shared fields are signed.
        params.put("gameid", "" + gameid);
        params.put("gtype", "" + gtype);
        params.put("second", "" + second);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx", params, new OkHttpCallback<GameEggsData>() {
            @Override
            public void onSuccess(Response response, GameEggsData obj, String msg) {
                LogUtils.d("GameActivity", ".net--" + msg);
                // The award amount stays a string and goes to the dialog as it is, with no parsing
                // or formatting.
                String awardmoney = obj.getAwardmoney();//奖励金额
                // isFinishing() keeps the dialog from being attached to an activity that is
                // already closing.
                if (!isFinishing() && GameActivity.this != null) {
                    // The callback's result() is empty, so nothing follows the dialog here.
                    DialogUtils.showGameResultDialog(GameActivity.this, 1, awardmoney, msg, new DialogUtils.CallBack() {
                        @Override
                        public void result() {

                        }
                    });
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);

                LogUtils.d("GameActivity", ".net--" + errorMsg);
                // Failures are logged twice and then shown to the user as a short toast.
                ToastUtils.toastShortShow(GameActivity.this, errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
