/*
 * Collects and uploads a problem report about a card-code prize. The form holds a card name, an
 * account, a date that starts as today, a description, and an optional contact number with a kind
 * chosen from a picker. On submit, the card name, account and description must be non-blank. The
 * handler then builds a signed request, and the presenter uploads it with the fixed type "4". A
 * successful upload closes the screen, a failed one shows a toast with the message, and the soft
 * keyboard is closed before leaving the screen or opening either picker.
 */
package com.lorsario.android.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.mvp.CustomerServiceContract;
import com.lorsario.android.activity.customer.mvp.CustomerServicePresenter;
import com.lorsario.android.activity.customer.utils.OptionsPickerUtils;
import com.lorsario.android.activity.customer.utils.TimePickerUtils;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KalManActivity extends BaseActivity implements View.OnClickListener, CustomerServiceContract.ProblemUploadView {


    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvSelectData, tvCommNum;
    private EditText etAskQuestion, etCommNum;
    private TextView tvSubmit;
    private LinearLayout llSelectData, llCommNum;
    private long userid = 0;
    private String token = "";
    private CustomerServicePresenter customerServicePresenter;
    private EditText etCardName, etAccount;
    /**
     * The contact kind stays 1 unless the options picker reports another type, and it is sent as a
     * string.
     */
    private int commkind = 1;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, KalManActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kal_man);
        initImmersionBar("#ffffff", true, R.id.top_view);
        //1.初始化数据
        //2.初始化View
        initBaseData();
        initView();
    }

    /*
     *
     * 初始化View
     * */
    private void initView() {
        toolbar = findViewById(R.id.action_bar);
        tvTitle = findViewById(R.id.tv_title);
        llSelectData = findViewById(R.id.ll_select_data);
        tvSelectData = findViewById(R.id.tv_select_data);
        llCommNum = findViewById(R.id.ll_comm_num);
        tvCommNum = findViewById(R.id.tv_comm_num);
        etCardName = findViewById(R.id.et_card_name);
        etAccount = findViewById(R.id.et_account);
        etAskQuestion = findViewById(R.id.et_ask_question);
        etCommNum = findViewById(R.id.et_comm_num);
        tvSubmit = findViewById(R.id.tv_submit);

        initClick();
        initToolbar();

    }

    /*
     *
     * 初始化用户数据
     * */
    private void initBaseData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        customerServicePresenter = new CustomerServicePresenter(this, this);
    }

    /*
     *
     * 初始化ToolBar
     *
     * */

    private void initToolbar() {

        initToolbar(toolbar, true, "卡密类奖品问题反馈");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("卡密类奖品问题反馈");
        // The date label starts as today in yyyy-MM-dd form; submit appends a midnight time to
        // that text.
        tvSelectData.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString());
        // Closes the keyboard before finishing so it does not stay open over the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditTextUtils.closeSoftInput(KalManActivity.this, etCardName);
                finish();
            }
        });
    }

    /*
     * 初始化点击事件
     * */
    private void initClick() {
        llSelectData.setOnClickListener(this);
        llCommNum.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.ll_select_data:
                EditTextUtils.closeSoftInput(this, etCardName);
                //时间选择
                TimePickerUtils.getData(KalManActivity.this, tvSelectData);
                break;
            case R.id.ll_comm_num:
                EditTextUtils.closeSoftInput(this, etCardName);
                // The callback updates both the shown text and commkind, so the label and the
                // value sent always match.
                OptionsPickerUtils.getSelectData(KalManActivity.this, new OptionsPickerUtils.OnItemSelectListener() {
                    @Override
                    public void onSelect(String result, int type) {
                        tvCommNum.setText(result);
                        commkind = type;
                    }
                });


                break;
            case R.id.tv_submit:
                //提交信息
                //充值卡姓名
                String cardName = etCardName.getText().toString();
                // trim is used only for the check, so a value of spaces is refused, but a valid
                // value is sent untrimmed.
                if (TextUtils.isEmpty(cardName.trim())) {
                    ToastUtils.toastShortShow(this, "充值卡名称不能为空!");
                    return;
                }
                //充值账户
                String account = etAccount.getText().toString();
                if (TextUtils.isEmpty(account.trim())) {
                    ToastUtils.toastShortShow(this, "账号不能为空!");
                    return;
                }

                // For example, a label of yyyy-MM-dd becomes "yyyy-MM-dd 00:00:00", a date with a
                // midnight time.
                String selectData = tvSelectData.getText().toString() + " 00:00:00";
                //问题描述
                String question = etAskQuestion.getText().toString();
                if (TextUtils.isEmpty(question.trim())) {
                    ToastUtils.toastShortShow(this, "sorry,请填写你的问题描述");
                    return;
                }
                // The contact number is not checked and may be sent as an empty string.
                String commNum = etCommNum.getText().toString();
                submit(cardName, account, selectData, question, commkind + "", commNum);

                break;
        }
    }

    /*
     *
     * 提交问题
     *
     * */
    private void submit(String cardName, String account, String selectData, String question, String commkind, String commNum) {

        // The signature uses the same fields and order as the other customer screens, with the
        // upload path in place of theirs.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx") + ProjectConfig.APP_KEY;

        String md5KeyCoode = MD5Utils.string2MD5(keyCode);

        // The fixed "4" comes before the form fields; the form values themselves are passed in the
        // order submit received them.
        customerServicePresenter.getKalManUpload(userid, token, time, md5KeyCoode, "4", cardName, account, selectData, question, commkind, commNum);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press closes the keyboard first and then goes to the default handling, so back
        // still closes the screen.
        EditTextUtils.closeSoftInput(this, etCardName);
        return super.onKeyDown(keyCode, event);
    }

    /*
     *
     * 上传问题成功
     *
     * */

    @Override
    public void onGetUploadSuc() {
        // On success the screen closes with no message.
        finish();
    }

    /*
     *
     * 上传问题失败
     *
     * */
    @Override
    public void onGetUploadFail(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }
}
