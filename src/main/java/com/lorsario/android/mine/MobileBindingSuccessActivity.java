/*
 * Shows the phone number that was just bound, masked when it has eleven characters. On confirm, it
 * opens UpdateBindingPhoneActivity with the unmasked number and closes itself.
 */
package com.lorsario.android.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;

public class MobileBindingSuccessActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvPhone;//电话
    private TextView tvConfirm;//完成
    private String phone;//电话
    private static final String BUNDLE_PHONE = "phone";

    /**
     * @param context 上下文对象
     * @param phone   电话
     */
    public static void launch(Activity context, String phone) {
        Intent it = new Intent(context, MobileBindingSuccessActivity.class);
        it.putExtra(BUNDLE_PHONE, phone);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataBinding must run first, because getBundleData attaches the click listener to
        // tvConfirm.
        setDataBinding();
        getBundleData();
        initView();
    }

    private void setDataBinding() {
        setTitleVisibility(false, View.inflate(this, R.layout.activity_mobile_binding_success, null), "手机绑定", false);
        setImmer();
        tvPhone = findViewById(R.id.tv_phone);
        tvConfirm = findViewById(R.id.tv_confirm);
    }

    private void getBundleData() {
        Intent it = getIntent();
        if (it != null) {
            phone = it.getStringExtra(BUNDLE_PHONE);
        }
        tvConfirm.setOnClickListener(this);
    }

    private void initView() {
        // Only 11-character values are masked: the first three characters, four asterisks, then
        // characters 7 to 10. For example, 13812345678 becomes 138****5678. Any other length, or
        // an empty value, is shown as it is.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String phone1 = phone.substring(0, 3);
            String phone2 = this.phone.substring(7, phone.length());
            String phone3 = phone1 + "****" + phone2;
            tvPhone.setText(phone3);
        } else {
            tvPhone.setText(phone);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Passes the full stored number, not the masked text.
                UpdateBindingPhoneActivity.Companion.launch(this, phone);
                finish();
                break;
        }
    }
}
