/*
 * Collects a phone number, keeps the get-code button enabled only while the input holds more than
 * ten non-space characters, and on click forwards the number to GetCodeActivity. The type extra
 * passed by the launch helpers sets the title and decides whether the next screen is started for a
 * result. Type 2 uses request code 500, and a matching result 500 coming back is passed up to this
 * screen's own caller before it closes. A text watcher keeps the clear icon, typeface and button
 * state in step with the field.
 */
package com.lorsario.android.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.utils.InputPhoneUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.ToastUtils;

/**
 * @describe 输入手机号页面
 * 1：手机号登录
 * 2：绑定手机号
 */
public class InputPhoneActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvContactTitle;
    private EditText etPhone;
    private TextView tvGetCode;
    private ImageView ivPhoneDel;
    private int type;

    /**
     * Starts the screen from an Activity without expecting a result; type 1 or 2 selects the mode
     * read in onCreate.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /**
     * Same as the Activity overload but accepts any Context; startActivity is used, so no result
     * comes back.
     */
    public static void launch(Context activity, int type) {
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /**
     * Starts the screen so the caller receives the result code this screen sets in
     * onActivityResult.
     */
    public static void launch(Activity activity, int type,int requestCode) {
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_phone);
        // A missing extra yields -1, which matches neither mode: the title keeps its layout text
        // and a valid number then leads nowhere on click.
        type = getIntent().getIntExtra("type",-1);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initToolBar();
        initView();
        initData();
    }

    private void initToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void initView() {
        tvContactTitle = findViewById(R.id.tv_contact_title);
        etPhone = findViewById(R.id.et_phone);
        tvGetCode = findViewById(R.id.tv_get_code);
        ivPhoneDel = findViewById(R.id.iv_phone_del);
        // Disabled until the watcher sees enough characters.
        tvGetCode.setEnabled(false);
        //注册监听事件
        ivPhoneDel.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        etPhone.addTextChangedListener(new MyTextWatcher());
        EditTextUtils.showSoftInput(this,etPhone);
    }

    private void initData() {
        if (type==1) {
            tvContactTitle.setText("手机验证码登录");
        } else if (type==2) {
            tvContactTitle.setText("请输入绑定手机号");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone_del://删除手机号
                etPhone.setText("");
                break;
            case R.id.tv_get_code://获取验证码
                // Spaces are stripped, so a displayed "138 0000 0000" is checked as 11 characters.
                String phone = etPhone.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastShortShow(this, "手机号不能为空");
                    return;
                }
                // Only a lower bound is checked here; longer input passes through unchanged.
                if (phone.length() < 11) {
                    ToastUtils.toastShortShow(this, "请输入正确的手机号");
                    return;
                }
                if (type==1) {
                    GetCodeActivity.launch(this, type, phone);
                } else if (type==2) {
                    // Only the bind mode expects a result, under request code 500, which
                    // onActivityResult matches.
                    GetCodeActivity.launch(this, type, phone,500);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 500; any other result, such as returning with back, leaves this
        // screen open.
        if (requestCode==500&&resultCode==500){
            setResult(500);
            finish();
        }
    }

    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Runs before the field is read, so the checks below see the text as it stands after
            // this call returns.
            InputPhoneUtils.setFormatPhone(etPhone, charSequence, start, before, count);
            String phoneNum = etPhone.getText().toString();
            if (!TextUtils.isEmpty(phoneNum)) {
                ivPhoneDel.setVisibility(View.VISIBLE);
                etPhone.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                ivPhoneDel.setVisibility(View.GONE);
                etPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // Enables the button at 11 or more non-space characters, the same threshold onClick
            // checks again.
            if (phoneNum.replaceAll(" ", "").length() > 10) {
                tvGetCode.setBackgroundResource(R.drawable.shape_login);
                tvGetCode.setEnabled(true);
            } else {
                tvGetCode.setEnabled(false);
                tvGetCode.setBackgroundResource(com.lorsario.android.R.drawable.shape_unlogin);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        EditTextUtils.closeInput(this);
    }
}
