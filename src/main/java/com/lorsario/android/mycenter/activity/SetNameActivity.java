/*
 * Edits one profile field, which is the nickname, gender or birthday, chosen by type 1, 2 or 3.
 * launch starts it for result with all current values, and getBundleData shows only the matching
 * section and prefills every field. On save, the edited field comes from the views and the others
 * from the extras, and all are posted with the head image to the update endpoint using an
 * MD5-signed keycode. On success, goBack returns the values with result code 3000 and closes.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivitySetNameBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Response;

/*个人信息*/
public class SetNameActivity extends BaseActivity {
    private ActivitySetNameBinding mBinding;
    /**
     * 1 nickname, 2 gender, 3 birthday; a missing extra defaults to 1.
     */
    private int type;
    private static final String BUNDLE_TYPE = "type";
    private static final String BUNDLE_NAME = "name";
    private static final String BUNDLE_SEX = "sex";
    private static final String BUNDLE_BIR = "bir";
    private static final String BUNDLE_HEADING = "heading";

    /**
     * The values received from the caller; fields not being edited are sent back unchanged.
     */
    private String name;
    private String sex;
    private String bir;
    /**
     * Never edited here; it is only sent through in the update request.
     */
    private String heading;//头像

    public static void launch(Activity activity, int type, String name,
                              String sex, String bir, String heading) {
        Intent intent = new Intent(activity, SetNameActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        intent.putExtra(BUNDLE_NAME, name);
        intent.putExtra(BUNDLE_SEX, sex);
        intent.putExtra(BUNDLE_BIR, bir);
        intent.putExtra(BUNDLE_HEADING, heading);
        // Request code 2000; goBack answers with result code 3000.
        activity.startActivityForResult(intent, 2000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initToolbar and getBundleData touch views.
        setDataBinding();
        initToolbar();
        getBundleData();

    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_name);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra(BUNDLE_TYPE, 1);
            name = intent.getStringExtra(BUNDLE_NAME);
            sex = intent.getStringExtra(BUNDLE_SEX);
            bir = intent.getStringExtra(BUNDLE_BIR);
            heading=intent.getStringExtra(BUNDLE_HEADING);
            // A type outside 1 to 3 leaves the title and all section visibilities as the layout
            // sets them.
            if (1 == type) {
                mBinding.bar.tvTitle.setText("昵称");
                mBinding.llName.setVisibility(View.VISIBLE);
                mBinding.llSex.setVisibility(View.GONE);
                mBinding.llBir.setVisibility(View.GONE);
            } else if (2 == type) {
                mBinding.bar.tvTitle.setText("性别");
                mBinding.llName.setVisibility(View.GONE);
                mBinding.llSex.setVisibility(View.VISIBLE);
                mBinding.llBir.setVisibility(View.GONE);
            } else if (3 == type) {
                mBinding.bar.tvTitle.setText("生日");
                mBinding.llName.setVisibility(View.GONE);
                mBinding.llSex.setVisibility(View.GONE);
                mBinding.llBir.setVisibility(View.VISIBLE);
            }
            // Both fields are prefilled whatever the type, so hidden fields still hold the
            // incoming values.
            mBinding.etName.setText(name);
            mBinding.etBir.setText(bir);
            // Only the exact string 男 selects the man mark; null, empty or any other value selects
            // woman.
            if (!TextUtils.isEmpty(sex)&&"男".equals(sex)) {
                mBinding.ivSelectMan.setVisibility(View.VISIBLE);
                mBinding.ivSelectWoman.setVisibility(View.GONE);

            } else {
                mBinding.ivSelectMan.setVisibility(View.GONE);
                mBinding.ivSelectWoman.setVisibility(View.VISIBLE);
            }
            LogUtils.i(sex+"....");

        }
    }

    public void click(View view) {
        switch (view.getId()) {
            // The two checkmarks act as a toggle, and their visibility is what save and goBack
            // read as the gender.
            case R.id.ll_man:
                mBinding.ivSelectMan.setVisibility(View.VISIBLE);
                mBinding.ivSelectWoman.setVisibility(View.GONE);
                break;
            case R.id.ll_woman:
                mBinding.ivSelectMan.setVisibility(View.GONE);
                mBinding.ivSelectWoman.setVisibility(View.VISIBLE);
                break;
            case R.id.et_bir:
                initTimePicker();
                break;
            case R.id.tv_save:
                // These locals shadow the fields; unedited values are taken explicitly through
                // this.
                String name="";
                String sex="";
                String bir="";
                // Nickname mode rejects an empty name and closes the keyboard before sending.
                if(type==1){
                    name=mBinding.etName.getText().toString();
                    sex=this.sex;
                    bir=this.bir;
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.toastShortShow(this, "昵称不能为空！");
                        return;
                    }
                    AppUtils.closeKeyboard(this,mBinding.etName);
                }else if(type==2){
                    name=this.name;
                    bir=this.bir;
                    if (mBinding.ivSelectMan.getVisibility() == View.VISIBLE) {
                        sex="男";

                   }else {
                            sex="女";
                    }
                }else if(type==3){
                    name=this.name;
                    sex=this.sex;
                    // The birthday text is the yyyy-MM-dd string written by the time picker, or
                    // the incoming value.
                    bir=mBinding.etBir.getText().toString();
                    if (TextUtils.isEmpty(bir)) {
                        ToastUtils.toastShortShow(this, "请选择生日！");
                        return;
                    }
                }
                // With a type outside 1 to 3, all three values are sent as empty strings.
                updatePersonInfo(name,sex,bir,heading);
                break;
            case R.id.iv_del_name:
                mBinding.etName.setText("");
                break;
            case R.id.iv_del_bir:
                mBinding.etBir.setText("");
                break;
        }
    }


    private void updatePersonInfo(String name, String sex, String bir,String heading) {
        // Login data must be present, because its getters are called directly.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        long time = System.currentTimeMillis();
        // Same key order as the app's other signed requests: app id, device id, userid, token,
        // time, endpoint path, app key, then MD5.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time
                + StringUtils.subStringUrl("/IFS/MyAccount/MyCenter/MyCenter_UpdateUserInfo.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        HashMap<String, String> hashMap = new HashMap<>();
        // Java string concatenation turns a null into the text null, so for example a null heading
        // is sent as "null".
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("nikename", "" + name);
        hashMap.put("gender", "" + sex);
        hashMap.put("birthday", "" + bir);
        hashMap.put("headimg", "" + heading);
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        okHttpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_UpdateUserInfo.ashx", hashMap, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String message) {
                LogUtils.i("onSuccess:","onSuccess"+obj);
                ToastUtils.toastShortShow(SetNameActivity.this,"保存成功");
                // The result is returned only on success; on error the screen stays open for
                // another try.
                goBack();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:",errorMsg);
                ToastUtils.toastShortShow(SetNameActivity.this,errorMsg);
            }
        });
    }

    public void goBack(){
        Intent intent=new Intent();
        // The result mirrors what was sent: the edited field comes from the views and the rest
        // from the extras.
        if(type==1){
            intent.putExtra(BUNDLE_NAME,mBinding.etName.getText().toString());
            intent.putExtra(BUNDLE_SEX,sex);
            intent.putExtra(BUNDLE_BIR,bir);
        }else if(type==2){
            if (mBinding.ivSelectMan.getVisibility() == View.VISIBLE) {
                intent.putExtra(BUNDLE_SEX,"男");
            }else {
                intent.putExtra(BUNDLE_SEX,"女");
            }
            intent.putExtra(BUNDLE_NAME,name);
            intent.putExtra(BUNDLE_BIR,bir);
        }else if(type==3){
            intent.putExtra(BUNDLE_NAME,name);
            intent.putExtra(BUNDLE_SEX,sex);
            intent.putExtra(BUNDLE_BIR,mBinding.etBir.getText().toString());
        }
        // Result code 3000 is what the caller receives for request 2000.
        setResult(3000,intent);
        finish();
    }

    private void initTimePicker() {
        // The picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 here are the first and last month of the
        // range bounds.
        startDate.set(100, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2117, 11, 31);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written to the field through getTime, ready for save to read.
                mBinding.etBir.setText(getTime(date));
            }
        })
                .setSubmitColor(getResources().getColor(R.color.profit))
                .setCancelColor(getResources().getColor(R.color.profit))
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20 )
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Month and day are zero-padded, so month 3, day 5 formats as MM 03 and dd 05; a new
        // formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
