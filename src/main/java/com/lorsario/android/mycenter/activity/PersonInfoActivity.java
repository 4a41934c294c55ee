package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityPersonInfoBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.mycenter.data.UpdateHeadData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.GetPictureUtil;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.web.BannerH5Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 个人资料: the user's head picture, nickname, gender, birthday, id and account. Nickname, gender and
 * birthday are edited in SetNameActivity; a picture from the album is uploaded and saved as the head.
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener, MyCenterContract.PersonInfoView {
    private static final String BUNDLE_INFO = "info";
    private static final String BUNDLE_INVITE_URL = "inviteUrl";
    private static final String BUNDLE_INVITE_TXT = "invitetxt";
    /**
     * SetNameActivity answers its request 2000 with this result code.
     */
    private static final int RESULT_SET_NAME = 3000;
    private static final int REQUEST_SET_NAME = 2000;
    private static final int REQUEST_ALBUM = 8;

    private ActivityPersonInfoBinding mBinding;
    private MyCenterPresenter myCenterPresenter;
    private long userid;
    private String token;
    private String name;
    private String sex;
    private String bir;
    private String heading;
    private String inviteUrl;

    public static void launch(Activity activity, MyCenterModel.InformationBean informationBean, String inviteUrl, String invitetxt) {
        Intent intent = new Intent(activity, PersonInfoActivity.class);
        intent.putExtra(BUNDLE_INFO, informationBean);
        intent.putExtra(BUNDLE_INVITE_URL, inviteUrl);
        intent.putExtra(BUNDLE_INVITE_TXT, invitetxt);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_person_info);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("个人资料");
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        myCenterPresenter = new MyCenterPresenter(this, this);
        getBundleData();
        mBinding.llHead.setOnClickListener(this);
        mBinding.llNickname.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.llBirthday.setOnClickListener(this);
        mBinding.llInvite.setOnClickListener(this);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        MyCenterModel.InformationBean info = (MyCenterModel.InformationBean) intent.getSerializableExtra(BUNDLE_INFO);
        if (info != null) {
            name = info.getNickname();
            sex = info.getGender();
            bir = info.getBirthday();
            heading = info.getHeadimg();
            mBinding.tvUserid.setText(String.valueOf(info.getUserid()));
            mBinding.tvAccount.setText(info.getAccount());
        } else {
            mBinding.tvUserid.setText(String.valueOf(userid));
        }
        GlideUtils.loadUrl(heading, mBinding.ivHead, 0, 0, 0, 0);
        showInfo();
        inviteUrl = intent.getStringExtra(BUNDLE_INVITE_URL);
        String invitetxt = intent.getStringExtra(BUNDLE_INVITE_TXT);
        if (TextUtils.isEmpty(inviteUrl)) {
            mBinding.llInvite.setVisibility(View.GONE);
        } else {
            mBinding.llInvite.setVisibility(View.VISIBLE);
            mBinding.tvInvite.setText(invitetxt);
        }
    }

    private void showInfo() {
        mBinding.tvNickname.setText(name);
        mBinding.tvSex.setText(sex);
        mBinding.tvBirthday.setText(bir);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                GetPictureUtil.selectFromAlbum(this);
                break;
            case R.id.ll_nickname:
                SetNameActivity.launch(this, 1, name, sex, bir, heading);
                break;
            case R.id.ll_sex:
                SetNameActivity.launch(this, 2, name, sex, bir, heading);
                break;
            case R.id.ll_birthday:
                SetNameActivity.launch(this, 3, name, sex, bir, heading);
                break;
            case R.id.ll_invite:
                BannerH5Activity.launch(this, inviteUrl);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_NAME && resultCode == RESULT_SET_NAME && data != null) {
            name = data.getStringExtra("name");
            sex = data.getStringExtra("sex");
            bir = data.getStringExtra("bir");
            showInfo();
        } else if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadHead(data.getData());
        }
    }

    private void uploadHead(Uri picture) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            options.outWidth = 0;
        }
        int target = Math.max(mBinding.ivHead.getWidth(), mBinding.ivHead.getHeight());
        options.inSampleSize = 1;
        while (target > 0 && options.outWidth / (options.inSampleSize * 2) >= target
                && options.outHeight / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            ToastUtils.toastShortShow(this, "图片读取失败");
            return;
        }
        mBinding.ivHead.setImageBitmap(bitmap);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes);
        String updateValue = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        long time = System.currentTimeMillis();
        myCenterPresenter.newUpdateHead(userid, token, time,
                keyCode(time, "/IFS/MyAccount/MyCenter/MyCenter_GetHeadImg.ashx"), updateValue);
    }

    private String keyCode(long time, String path) {
        return MD5Utils.string2MD5(ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl(path) + ProjectConfig.APP_KEY);
    }

    @Override
    public void onUpdateHeadSuccess(UpdateHeadData data) {
        if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getFileName())) {
            return;
        }
        heading = data.getData().getFileName();
        long time = System.currentTimeMillis();
        myCenterPresenter.updatePersonInfo(userid, token, time,
                keyCode(time, "/IFS/MyAccount/MyCenter/MyCenter_UpdateUserInfo.ashx"), name, sex, bir, heading);
    }

    @Override
    public void onUpdateHeadFailure(String errMsg) {
        ToastUtils.toastShortShow(this, errMsg);
    }

    @Override
    public void onUpdatePersonInfoSuccess(Object data) {
        ToastUtils.toastShortShow(this, "头像已更新");
    }

    @Override
    public void onUpdatePersonInfoFailure(String errMsg) {
        ToastUtils.toastShortShow(this, errMsg);
    }
}
