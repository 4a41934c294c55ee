/*
 * Drives a three-step account cancellation screen: choose or type a reason, confirm with an SMS
 * code sent to the bound phone, then show the pending application with an option to withdraw it.
 * On create it reads the launch type and login data, builds the presenter, wires the views and
 * requests the reason list. The presenter answers through the SelectCancelView callbacks, which
 * fill the list, mask the phone number and move between steps via setViewStatue. Each server call
 * is signed the same way: a concatenation of app origin, device id, user id, token, current time,
 * endpoint path and app key, hashed with MD5, with that same time passed alongside. The reason
 * accepted at step 0 is kept in resultReason for step 1, and a shared 60-second timer governs the
 * code-request button.
 */
package com.lorsario.android.activity.cancellation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.cancellation.adapter.SelectCancelAdapter;
import com.lorsario.android.activity.cancellation.data.CancelReasonBean;
import com.lorsario.android.activity.cancellation.mvp.SelectCancelContract;
import com.lorsario.android.activity.cancellation.mvp.SelectCancelPresenter;
import com.lorsario.android.activity.cancellation.utils.DialogUtils;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.ScrollEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * description：注销原因
 */
public class SelectCancelActivity extends BaseActivity implements View.OnClickListener, SelectCancelContract.SelectCancelView {
    /**
     * Launch mode from the intent; "0" opens at the reason step and "2" at the pending-application
     * step.
     */
    private String type;
    private LinearLayout llTopOk1;
    private TextView tvTop1;
    private TextView tvTop2;
    private TextView tvTop3;
    private LinearLayout llTopOk2;
    private TextView tvTopTip1;
    private TextView tvTopTip2;
    private TextView tvTopTip3;
    private View viewLineTop1;
    private View viewLineTop2;
    private TextView tvBottomTip;
    private View viewContactFirst;
    private View viewContactSecond;
    private View viewContactThird;
    private RecyclerView recyclerReason;
    private ScrollEditText etOtherQuestionFirst;
    private TextView btnFirst;
    private TextView tvPhoneSecond;
    private EditText etCodeSecond;
    private TextView tvGetCodeSecond;
    private TextView btnSecond;
    private TextView tvCodeTipSecond;
    private TextView tvTipThird;
    private TextView btnThird;
    private TextView tvBottomTipThird;
    /**
     * Tip text in which tvBottomTip is made clickable to open phone rebinding.
     */
    private String content = " 2. 认证手机号码不能使用，您可以通过修改认证手机号码重置新的手机号码；";
    private List<CancelReasonBean.ItimeBean> list = new ArrayList<>();
    /**
     * Mirror of each reason's checked flag, rebuilt on every tap, used only by setFirstButtom to
     * test whether any reason is selected.
     */
    private List<Boolean> selecList = new ArrayList<>();
    private SelectCancelAdapter selectCancelAdapter;
    private SelectCancelPresenter selectCancelPresenter;
    /**
     * Stay 0 and empty when no login data exists, and still go into every signature.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Reason accepted at step 0 and sent with the code at step 1; it keeps its last value until
     * the next accepted click.
     */
    private String resultReason = "";
    /**
     * Unmasked phone from the server response; both the code request and the submit refuse to run
     * while it is empty.
     */
    private String mobileno;

    /**
     * Starts the screen for a result; after a successful withdrawal the caller receives result
     * code 2000.
     */
    public static void launch(Activity context, String type, int requestCode) {
        Intent intent = new Intent(context, SelectCancelActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cancel);
        // Must run before initView, which reads type, and before getData, which needs the
        // presenter and the login values.
        getBaseParam();
        initImmersionBar("#ffffff", true, R.id.top_view);
        initToolBar();
        initView();
        getData();
    }

    private void getBaseParam() {
        type=getIntent().getStringExtra("type");
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // The activity serves as both the context and the view that receives the presenter's
        // callbacks.
        selectCancelPresenter = new SelectCancelPresenter(this, this);
    }

    public void initToolBar() {
        Toolbar tbTitle = (Toolbar) findViewById(R.id.tb_title);
        TextView tvTitle = findViewById(R.id.tv_title);
        initToolbar(tbTitle, true, "");
        tbTitle.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("注销账号");
    }

    private void initView() {
        recyclerReason = findViewById(R.id.recycler_reason);
        etOtherQuestionFirst = findViewById(R.id.et_other_question_first);

        tvPhoneSecond = findViewById(R.id.tv_phone_second);
        etCodeSecond = findViewById(R.id.et_code_second);
        tvGetCodeSecond = findViewById(R.id.tv_get_code_second);
        tvCodeTipSecond = findViewById(R.id.tv_code_tip_second);

        btnFirst = findViewById(R.id.btn_first);
        btnSecond = findViewById(R.id.btn_second);
        btnThird = findViewById(R.id.btn_third);

        viewContactFirst = findViewById(R.id.view_contact_first);
        viewContactSecond = findViewById(R.id.view_contact_second);
        viewContactThird = findViewById(R.id.view_contact_third);

        tvTop1 = findViewById(R.id.tv_top1);
        tvTop2 = findViewById(R.id.tv_top2);
        tvTop3 = findViewById(R.id.tv_top3);
        viewLineTop1 = findViewById(R.id.view_line_top1);
        viewLineTop2 = findViewById(R.id.view_line_top2);
        llTopOk1 = findViewById(R.id.ll_top_ok1);
        llTopOk2 = findViewById(R.id.ll_top_ok2);
        tvTopTip1 = findViewById(R.id.tv_top_tip1);
        tvTopTip2 = findViewById(R.id.tv_top_tip2);
        tvTopTip3 = findViewById(R.id.tv_top_tip3);
        tvBottomTip = findViewById(R.id.tv_bottom_tip);

        tvTipThird = findViewById(R.id.tv_tip_third);
        tvBottomTipThird = findViewById(R.id.tv_bottom_tip_third);


        // The callback opens MobileBindingActivity when the marked part of content is tapped.
        StringUtils.matcherSearchTitle(tvBottomTip, true, "#FE6040", new StringUtils.CallBack() {
            @Override
            public void callBack() {
                MobileBindingActivity.launch(SelectCancelActivity.this,1,"1");
            }
        }, content, "修", 8);
        initClick();
        initRecyclerReason();
        // Any other type, including null, skips setViewStatue, so the step shown is whatever the
        // layout declares.
        if("0".equals(type)){
            setViewStatue(0);
        }else if("2".equals(type)){
            setViewStatue(2);
        }
    }

    private void initClick() {
        btnFirst.setOnClickListener(this);
        // Both step buttons start disabled; MyTextChange and the reason listener enable them once
        // input exists.
        btnFirst.setEnabled(false);
        btnSecond.setOnClickListener(this);
        btnSecond.setEnabled(false);
        btnThird.setOnClickListener(this);
        tvGetCodeSecond.setOnClickListener(this);

        etOtherQuestionFirst.addTextChangedListener(new MyTextChange("1"));
        etCodeSecond.addTextChangedListener(new MyTextChange("2"));
    }

    private void initRecyclerReason() {
        recyclerReason.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerReason.setNestedScrollingEnabled(false);
        recyclerReason.setHasFixedSize(true);
        selectCancelAdapter = new SelectCancelAdapter(this, list);
        recyclerReason.setAdapter(selectCancelAdapter);
        selectCancelAdapter.setOnItemSelectListener(new SelectCancelAdapter.OnItemSelectListener() {
            @Override
            public void select(int pos) {
                // Single-select with toggle: the tapped item flips, all others clear, and
                // selecList is rebuilt in list order. Example with three reasons, none checked:
                // tapping 1 gives [false, true, false]; tapping 1 again gives all false, so the
                // first button disables unless the text field has content.
                selecList.clear();
                for (int i = 0; i < list.size(); i++) {
                    CancelReasonBean.ItimeBean itimeBean = list.get(i);
                    if (pos == i) {
                        itimeBean.setChecked(!itimeBean.isChecked());
                    } else {
                        itimeBean.setChecked(false);
                    }
                    selecList.add(itimeBean.isChecked());
                }
                selectCancelAdapter.notifyDataSetChanged();
                setFirstButtom();
            }
        });
    }

    private void getData() {
        long time = System.currentTimeMillis();
        // Signature input for the reason list; the same time value is passed to the presenter
        // alongside the hash.
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Account/ac_UserLogoutInfo.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(keycode);
        selectCancelPresenter.getCancelReason(userid, token, time, md5);
    }

    @Override
    public void onGetCancelReasonSuc(CancelReasonBean cancelReasonBean) {
        List<CancelReasonBean.ItimeBean> itime = cancelReasonBean.getItime();
        List<CancelReasonBean.ApplyinfoBean> applyinfo = cancelReasonBean.getApplyinfo();
        // Only the first applyinfo entry is used; it supplies the step-2 texts, rendered as HTML,
        // and the bound phone.
        if (null != applyinfo && applyinfo.size() > 0) {
            CancelReasonBean.ApplyinfoBean applyinfoBean = applyinfo.get(0);
            tvTipThird.setText(Html.fromHtml(applyinfoBean.getApplyinfo()));
            tvBottomTipThird.setText(Html.fromHtml(applyinfoBean.getApplynote()));
            mobileno = applyinfoBean.getMobileno();
            // Masks the phone for display, keeping characters 0 to 2 and everything from index 7
            // on. Example: "13812345678" shows as "138****5678". Numbers of 7 characters or fewer
            // leave the label unchanged.
            if (!TextUtils.isEmpty(mobileno) && mobileno.length() > 7) {
                String s = mobileno.substring(0, 3);
                String formatPhone = s + "****" + mobileno.substring(7, mobileno.length());
                tvPhoneSecond.setText(formatPhone);
            }
        }
        if (null != itime) {
            // Replaces the reasons and clears every checked flag so no earlier selection carries
            // over into the new list.
            list.clear();
            list.addAll(itime);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
            selectCancelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_first:
                String selectReason = "";
                // The last checked item wins, which under the single-select listener is the only
                // checked one.
                for (int i = 0; i < list.size(); i++) {
                    boolean checked = list.get(i).isChecked();
                    if (checked) {
                        selectReason = list.get(i).getReason();
                    }
                }
                String result = etOtherQuestionFirst.getText().toString();
                // Typed text overrides a selected reason and must be longer than 15 characters: 15
                // is rejected, 16 accepted. The enable check in setFirstButtom only requires
                // non-empty text, so the length rule is enforced only here.
                if (!TextUtils.isEmpty(result)) {
                    if (result.length() <= 15) {
                        ToastUtils.toastShow(this, "输入原因不少于15字",1);
                        return;
                    }
                    resultReason = result;
                } else if (!TextUtils.isEmpty(selectReason)) {
                    resultReason = selectReason;
                }
                // Reached when neither text nor a selection produced a reason on this or any
                // earlier accepted click.
                if(TextUtils.isEmpty(resultReason)){
                    ToastUtils.toastShortShow(this,"原因不能为空!");
                    return;
                }
                EditTextUtils.closeSoftInput(this, etOtherQuestionFirst);
                // Moving to step 1 also resets the code timer through setViewStatue.
                setViewStatue(1);
                break;
            case R.id.btn_second:
                String code = etCodeSecond.getText().toString();
                // mobileno is set only in onGetCancelReasonSuc, so both step-1 actions stay
                // blocked until that response carries a phone.
                if (TextUtils.isEmpty(mobileno)) {
                    ToastUtils.toastShortShow(this, "手机号码不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.toastShortShow(this, "验证码不能为空!");
                    return;
                }
                // The reason sent is the one stored at step 0, not the current field contents.
                submit(mobileno, code, resultReason);
                EditTextUtils.closeSoftInput(this, etCodeSecond);
                break;
            case R.id.btn_third:
                getCancelCancel();
                break;
            case R.id.tv_get_code_second:
                if (TextUtils.isEmpty(mobileno)) {
                    ToastUtils.toastShortShow(this, "手机号码不能为空!");
                    return;
                }
                getCodeMsg(mobileno);
                // The countdown starts right after the request is issued, before the result
                // arrives; onGetMsgVerifyFail stops it again.
                setCode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCodeMsg(String phoneNum) {
        long time = System.currentTimeMillis();
        // Signed with the SMS endpoint path; the same time value goes to the presenter.
        String verifyKeycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx") + ProjectConfig.APP_KEY;
        String md5verifyKeycode = MD5Utils.string2MD5(verifyKeycode);
        selectCancelPresenter.getMsgVerify(userid, token, time, md5verifyKeycode, 9, phoneNum);

    }

    @Override
    public void onGetMsgVerifySuccess(String msg) {
        EditTextUtils.closeSoftInput(this, etCodeSecond);
        // Hides any earlier error tip; the countdown keeps running so the user must wait before
        // requesting again.
        tvCodeTipSecond.setVisibility(View.GONE);
    }

    @Override
    public void onGetMsgVerifyFail(String error) {
        EditTextUtils.closeSoftInput(this, etCodeSecond);
        tvCodeTipSecond.setVisibility(View.VISIBLE);
        tvCodeTipSecond.setText(error);
        // Resets the countdown so a new code can be requested at once.
        reStart();
    }

    /**
     * 提交注销申请
     */
    private void submit(String phoneNum, String code, String reason) {
        long time = System.currentTimeMillis();
        // Signed with the apply endpoint path; phone, code and reason travel with the signature.
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Account/ac_UserApplyLogout.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(keycode);
        selectCancelPresenter.getSubmitCancel(userid, token, time, md5, phoneNum, code, reason);
    }

    @Override
    public void onGetSubmitCancelSuc(String msg) {
        // On success the screen jumps to step 2 and the code tip and timer are cleared.
        setViewStatue(2);
        tvCodeTipSecond.setVisibility(View.GONE);
        reStart();
    }

    @Override
    public void onGetSubmitCancelFail(String error) {
        tvCodeTipSecond.setVisibility(View.VISIBLE);
        tvCodeTipSecond.setText(error);
        // Leaves the user on step 1 with the error shown and the code button re-enabled.
        reStart();
    }

    /**
     * 撤销注销申请
     */
    private void getCancelCancel() {
        long time = System.currentTimeMillis();
        // Signed with the withdrawal endpoint path; only the identity fields and signature are
        // sent.
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/Account/ac_UserCancelLogout.ashx") + ProjectConfig.APP_KEY;
        String md5 = MD5Utils.string2MD5(keycode);
        selectCancelPresenter.getCancelCancel(userid, token, time, md5);
    }

    @Override
    public void onGetCancelCancelSuc(String msg) {
        DialogUtils.showCancelDialog(this, 2, "撤销成功！", msg, new DialogUtils.CallBack() {
            @Override
            public void confirm() {
                // Result code 2000 is what the caller of launch receives once the user confirms
                // the dialog.
                setResult(2000);
                finish();
            }
        });
    }

    @Override
    public void onGetCancelCancelFail(String error) {
        // Failure only shows a toast; the screen stays on step 2.
        ToastUtils.toastShortShow(this,error);
    }


    /**
     * Applies one of three step states to the progress header and panels; values other than 0, 1
     * and 2 change nothing. Each step colours the current and earlier tips orange, replaces
     * finished circles with the ok layouts and shows exactly one content panel. Cases 1 and 2 do
     * not reset backgrounds of circles they hide.
     */
    private void setViewStatue(int statue) {
        switch (statue) {
            case 0:
                tvTop1.setBackgroundResource(R.drawable.bg_cancel_tip_cicle);
                tvTop2.setBackgroundResource(R.drawable.bg_cancel_tip_cicle_gray);
                tvTop3.setBackgroundResource(R.drawable.bg_cancel_tip_cicle_gray);
                viewLineTop1.setBackgroundColor(Color.parseColor("#DCDCDC"));
                viewLineTop2.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvTopTip1.setTextColor(Color.parseColor("#FE6040"));
                tvTopTip2.setTextColor(Color.parseColor("#666666"));
                tvTopTip3.setTextColor(Color.parseColor("#666666"));

                tvTop1.setVisibility(View.VISIBLE);
                tvTop2.setVisibility(View.VISIBLE);
                tvTop3.setVisibility(View.VISIBLE);
                llTopOk1.setVisibility(View.GONE);
                llTopOk2.setVisibility(View.GONE);

                viewContactFirst.setVisibility(View.VISIBLE);
                viewContactSecond.setVisibility(View.GONE);
                viewContactThird.setVisibility(View.GONE);
                break;
            case 1:
                tvTop2.setBackgroundResource(R.drawable.bg_cancel_tip_cicle);
                tvTop3.setBackgroundResource(R.drawable.bg_cancel_tip_cicle_gray);
                viewLineTop1.setBackgroundColor(Color.parseColor("#FE6040"));
                viewLineTop2.setBackgroundColor(Color.parseColor("#DCDCDC"));
                tvTopTip1.setTextColor(Color.parseColor("#FE6040"));
                tvTopTip2.setTextColor(Color.parseColor("#FE6040"));
                tvTopTip3.setTextColor(Color.parseColor("#666666"));

                tvTop1.setVisibility(View.GONE);
                tvTop2.setVisibility(View.VISIBLE);
                tvTop3.setVisibility(View.VISIBLE);
                llTopOk1.setVisibility(View.VISIBLE);
                llTopOk2.setVisibility(View.GONE);

                viewContactFirst.setVisibility(View.GONE);
                viewContactSecond.setVisibility(View.VISIBLE);
                viewContactThird.setVisibility(View.GONE);
                // Entering step 1 always begins with the code button enabled and no countdown
                // running.
                reStart();
                break;
            case 2:
                tvTop3.setBackgroundResource(R.drawable.bg_cancel_tip_cicle);
                viewLineTop1.setBackgroundColor(Color.parseColor("#FE6040"));
                viewLineTop2.setBackgroundColor(Color.parseColor("#FE6040"));
                tvTopTip1.setTextColor(Color.parseColor("#FE6040"));
                tvTopTip2.setTextColor(Color.parseColor("#FE6040"));
                tvTopTip3.setTextColor(Color.parseColor("#FE6040"));

                tvTop1.setVisibility(View.GONE);
                tvTop2.setVisibility(View.GONE);
                tvTop3.setVisibility(View.VISIBLE);
                llTopOk1.setVisibility(View.VISIBLE);
                llTopOk2.setVisibility(View.VISIBLE);

                viewContactFirst.setVisibility(View.GONE);
                viewContactSecond.setVisibility(View.GONE);
                viewContactThird.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Routes text changes to the enable check for its field: "1" is the reason text, "2" the code
     * text; any other index does nothing.
     */
    class MyTextChange implements TextWatcher {
        private String index;

        public MyTextChange(String index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke, so the button state follows the field immediately,
            // including when it is cleared.
            if ("1".equals(index)) {
                setFirstButtom();
            } else if ("2".equals(index)) {
                setSecondBottom();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Enables the first button when any reason is checked or any text is typed; the 15-character
     * rule is checked only on click.
     */
    private void setFirstButtom() {
        String string = etOtherQuestionFirst.getText().toString();
        if (selecList.contains(true) || !TextUtils.isEmpty(string)) {
            btnFirst.setBackgroundResource(R.drawable.bg_select_cancel_btn);
            btnFirst.setEnabled(true);
        } else {
            btnFirst.setBackgroundResource(R.drawable.bg_unselect_cancel_btn);
            btnFirst.setEnabled(false);
        }
    }

    /**
     * Enables the submit button whenever the code field is non-empty, without checking its length.
     */
    private void setSecondBottom() {
        String string = etCodeSecond.getText().toString();
        if (!TextUtils.isEmpty(string)) {
            btnSecond.setBackgroundResource(R.drawable.bg_select_cancel_btn);
            btnSecond.setEnabled(true);
        } else {
            btnSecond.setBackgroundResource(R.drawable.bg_unselect_cancel_btn);
            btnSecond.setEnabled(false);
        }
    }

    /**
     * 60-second countdown in 1-second ticks, shared by setCode and reStart; created with the
     * activity, so it exists before any click.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            // Remaining time uses integer division of milliseconds, e.g. 59400 ms shows as 59s.
            tvGetCodeSecond.setText("重新获取 (" + millisUntilFinished / 1000 + "s)");

        }

        @Override
        public void onFinish() {
            // Re-enables the button once the full minute runs out.
            tvGetCodeSecond.setEnabled(true);
            tvGetCodeSecond.setText("获取验证码");
        }
    };

    public void setCode() {
        // Disabling first keeps the user from issuing a second request while the countdown runs.
        tvGetCodeSecond.setEnabled(false);
        timer.start();
    }

    public void reStart() {
        // Stops the countdown and restores the button; called on step-1 entry, send failure and
        // both submit results.
        timer.cancel();
        tvGetCodeSecond.setEnabled(true);
        tvGetCodeSecond.setText("获取验证码");
    }
}
