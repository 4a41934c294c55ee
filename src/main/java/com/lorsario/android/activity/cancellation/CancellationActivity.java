/*
 * Shows the account-cancellation notice for the signed-in user and gates the next step on the
 * mobile status passed in by the caller. Status 0 shows a dialog that leads to mobile binding, and
 * status 1 opens SelectCancelActivity. When that screen finishes with result 2000, this activity
 * returns 2000 to its own caller and closes, so the result passes back up the chain.
 */
package com.lorsario.android.activity.cancellation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsario.android.R;
import com.lorsario.android.activity.cancellation.utils.DialogUtils;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.MobileBindingActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.StringUtils;

public class CancellationActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvLoginCancel;
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvNum;
    private long userid;
    private int mobilestatus;

    /**
     * The caller chooses requestCode, and onActivityResult of the caller sees resultCode 2000 once
     * cancellation completes.
     */
    public static void launch(Activity activity, int mobilestatus, int requestCode) {
        Intent intent = new Intent(activity, CancellationActivity.class);
        intent.putExtra("mobilestatus", mobilestatus);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initView();

    }

    public void initView() {

        tvLoginCancel = findViewById(R.id.tv_login_cancel);
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        tvNum = findViewById(R.id.tv_num);

        initToolbar(toolbar, true, "");

        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("注销账号");

        tvLoginCancel.setOnClickListener(this);

        // Defaults to -1 when the extra is missing; then neither branch in onClick matches and a
        // tap does nothing.
        mobilestatus = getIntent().getIntExtra("mobilestatus", -1);

        initData();

    }

    public void initData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // With no login data, tvNum keeps its layout text and userid stays 0.
        if (longinData != null) {
            userid = longinData.getUserid();
            String sting = "在注销" + userid + "所绑定的账号之前，星橙团队须确保您已了解注销账号将带来以下信息被清空，无法找回";
            // Passes color #FF5D51, the whole sentence and the userid as text to
            // StringUtils.matcherSearchTitle and shows whatever it returns.
            tvNum.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FF5D51"), sting, "" + userid));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_cancel:
                if (mobilestatus == 0) {

                    DialogUtils.showCancelDialog(this, 1, "",
                            "对不起，您还没有完成手机认证，不能申请注销账号",
                            new DialogUtils.CallBack() {
                                @Override
                                public void confirm() {
                                    // Starts the binding screen without waiting for a result, so
                                    // this screen does not re-read the status when the user
                                    // returns.
                                    MobileBindingActivity.launch(CancellationActivity.this, 0, "");
                                }
                            });

                } else if (mobilestatus == 1) {
                    // Uses request code 2000, which onActivityResult checks below.
                    SelectCancelActivity.launch(CancellationActivity.this, "0", 2000);
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values must be 2000: a result of 2000 from SelectCancelActivity makes this screen
        // return 2000 and finish, and any other result leaves it open.
        if (requestCode == 2000 && resultCode == 2000) {
            setResult(2000);
            finish();
        }
    }
}
