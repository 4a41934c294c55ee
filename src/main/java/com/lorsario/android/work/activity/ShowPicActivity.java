/*
 * Full-screen viewer for one image. launch puts a file path and a URL into the intent, and
 * onCreate reads them back. Glide loads the file when a path is given, otherwise the URL; with
 * neither, nothing is loaded. click, reached from the layout through its activity variable, closes
 * the page from the back or cancel view.
 */
package com.lorsario.android.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.databinding.ActivityShowPicBinding;

import java.io.File;

/**
 * 展示本地图片或网络图片
 */
public class ShowPicActivity extends BaseActivity {

    /**
     * Intent extra keys shared by launch and getBundleData.
     */
    private static final String FILENAME = "fileName";
    private static final String URL = "url";

    private ActivityShowPicBinding mBinding;

    private String fileName;
    private String url;

    /**
     * 启动图片展示页，带淡入淡出动画
     */
    public static void launch(Activity activity,String fileName, String url) {
        Intent intent = new Intent(activity, ShowPicActivity.class);
        intent.putExtra(FILENAME, fileName);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
        // The fade animations apply to this start because they are set right after startActivity.
        activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        setImageView();
    }

    private void setDataBinding(){
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_show_pic);
        // Gives the layout access to click.
        mBinding.setActivity(this);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent == null){
            return;
        }
        fileName = intent.getStringExtra(FILENAME);
        url = intent.getStringExtra(URL);
    }

    private void setImageView() {
        // A non-empty fileName wins over url when both are set.
        if (!TextUtils.isEmpty(fileName)){
            File file = new File(fileName);
            Glide.with(this).load(file).into(mBinding.ivPic);
        }else if (!TextUtils.isEmpty(url)){
            Glide.with(this).load(url).into(mBinding.ivPic);
        }
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }
}
