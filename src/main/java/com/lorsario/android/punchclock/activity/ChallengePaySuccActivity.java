/*
 * Shows the result of a challenge payment, with a list of recommended tasks fetched from the
 * server below it. launch puts a message and a status code into the Intent. onCreate then binds
 * the layout, reads those extras and shows the result text. It sets up the empty task list before
 * it requests tasks, so the network callback always has a list and an adapter to fill. Tapping a
 * task row opens a screen chosen by that row's template type, and the view handled in click closes
 * this screen.
 */
package com.lorsario.android.punchclock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityChallengePaySuccBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.punchclock.adapter.ChallengeWorkAdapter;
import com.lorsario.android.punchclock.data.PaySuccessWorkData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.util.OtherApptemplateUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ChallengePaySuccActivity extends BaseActivity {

    /**
     * Shares workList with this activity: the fetch callback appends to that list and then
     * notifies this adapter.
     */
    private ChallengeWorkAdapter challengeWorkAdapter;
    private List<PaySuccessWorkData.AdinfoBean> workList;
    private long adid;
    private String msg;
    private int statue;
    private int apptemplate;
    private static final String BUNDLE_MSG="msg";
    private static final String BUDLE_STATUE="statue";
    private ActivityChallengePaySuccBinding viewDataBinding;


    /**
     * 支付结果页
     *
     * @param activity
     * @param msg
     * @param statue  0 成功，其他 失败
     */
    public static void launch(Activity activity, String msg,int statue) {
        Intent paySuccIntent = new Intent(activity, ChallengePaySuccActivity.class);
        paySuccIntent.putExtra(BUNDLE_MSG,msg);
        paySuccIntent.putExtra(BUDLE_STATUE,statue);
        activity.startActivity(paySuccIntent);
    }


    /**
     * initDataBinding has to run first because every later step reads viewDataBinding, and
     * initRecyclerViewWork has to run before getWork because the response callback writes into
     * workList and challengeWorkAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化viewDataBinding
        initDataBinding();
        //初始化支付页面Bar
        initPaySuccToolbar();
        //获取传递的值
        getBundleData();
        // 设置文字
        setText();
        //初始化nsrl_work
        initRecyclerViewWork();
        //获取推荐任务
        getWork();
        //埋点
        AppUtils.buryingPoit(this, 54);
    }

    private void initDataBinding() {
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_pay_succ);
        // Gives the binding a reference to this activity, which the layout can use to reach click.
        viewDataBinding.setPaySuccActivity(ChallengePaySuccActivity.this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    /**
     * 初始化ToolBar
     */
    private void initPaySuccToolbar() {
        initToolbar(viewDataBinding.challengepaysuccbar.toolbar, true, "");
        viewDataBinding.challengepaysuccbar.tvTitle.setText("早起挑战");
        viewDataBinding.challengepaysuccbar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void getBundleData() {
        Intent paySuccIntent = getIntent();
        if (paySuccIntent != null) {
            msg=paySuccIntent.getStringExtra(BUNDLE_MSG);
            // A missing status extra reads as 0, which setText then shows as a success.
            statue=paySuccIntent.getIntExtra(BUDLE_STATUE,0);
        }
    }

    private void setText() {
        // status 0 成功，其他 失败
        if(statue==0){
            viewDataBinding.paySuccText.setText("支付成功");
        }else{
            viewDataBinding.paySuccText.setText("支付失败");
        }
        // A null or empty message becomes an empty string, so the decode and HTML parsing below
        // always get a non-null value.
        if(TextUtils.isEmpty(msg)){
            msg="";
        }
        // The message is URL-decoded, then parsed as HTML. For example, %3Cb%3Epaid%3C%2Fb%3E
        // becomes <b>paid</b> and is shown in bold.
        msg = URLDecoder.decode(msg);
        viewDataBinding.paySuccWarn.setText(Html.fromHtml(msg));
    }

    /**
     * 初始化
     */
    private void initRecyclerViewWork() {
        workList = new ArrayList<>();
        challengeWorkAdapter = new ChallengeWorkAdapter(this, workList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Each bind reads that row's ad id, template and name, so the click listener below
                // captures the values of the row it is attached to.
                PaySuccessWorkData.AdinfoBean adinfoBean = workList.get(position);
                long adid = adinfoBean.getAdid();
                int apptemplate = adinfoBean.getApptemplate();
                String adname = adinfoBean.getAdname();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Template 0 ignores the tap and 1 opens the CPL task screen by ad id. Any
                        // other value goes to OtherApptemplateUtils with the id, the name and an
                        // empty last argument.
                        switch (apptemplate) {
                            case 0:
                                break;
                            case 1://cpl
                                NewCPLWorkActivity.launch(ChallengePaySuccActivity.this, adid);
                                break;
                            default:
                                OtherApptemplateUtils.enterPager(ChallengePaySuccActivity.this, apptemplate, adid, adname, "");
                                break;
                        }
                    }
                });
            }
        };
        viewDataBinding.nsrlWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewDataBinding.nsrlWork.setNestedScrollingEnabled(false);
        viewDataBinding.nsrlWork.setAdapter(challengeWorkAdapter);
    }

    /**
     * 获取推荐任务数据
     */
    private void getWork() {
        // Without login data no request is made and the task list stays empty.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            if (TextUtils.isEmpty(token)) {
                token = "";
            }
            // The same timestamp goes into the hashed string and into the unix parameter, so the
            // hash and the sent time describe one request.
            long time = System.currentTimeMillis();
            // keycode is the MD5 of app-from, device id, user id, token, time, the trimmed
            // endpoint path and the app key, joined in exactly this order. Changing the order or
            // any part changes the hash.
            StringBuilder keycodeSb = new StringBuilder();
            keycodeSb.append(ProjectConfig.APP_FROM);
            keycodeSb.append(AppUtils.getDeviceId(BaseApplication.getInstance()));
            keycodeSb.append(userid);
            keycodeSb.append(token);
            keycodeSb.append(time);
            keycodeSb.append(StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_AdInfo.ashx"));
            keycodeSb.append(ProjectConfig.APP_KEY);
            String keycode = MD5Utils.string2MD5(keycodeSb.toString());
            HashMap<String, String> param = new HashMap<>();
            param.put("unix", time + "");
            param.put("keycode", keycode + "");
            param.put("userid", userid + "");
            param.put("token", token);
            OkHttpClientManager mOkHttpCGetManager = OkHttpClientManager.getInstance(this);
            mOkHttpCGetManager.doPost("/IFS/Activity/ClockIn/Act_ClockIn_AdInfo.ashx", param, new OkHttpCallback<PaySuccessWorkData>() {
                @Override
                public void onSuccess(Response response, PaySuccessWorkData object, String msg) {
                    if (object != null) {
                        List<PaySuccessWorkData.AdinfoBean> adinfoList = object.getAdinfo();
                        // A null or empty task list leaves the adapter untouched. Otherwise the
                        // rows are appended to workList rather than replacing it.
                        if (adinfoList != null && adinfoList.size() > 0) {
                            workList.addAll(adinfoList);
                            challengeWorkAdapter.notifyDataSetChanged();
                        }
                    }
                }
                @Override
                public void onError(Response response, String errorMsg) {

                }
            });
        }
    }


    /**
     * Only pay_succ_see is handled. It finishes the activity and returns to the screen that
     * launched it.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.pay_succ_see:
                finish();
                break;
            default:
                break;
        }
    }

}
