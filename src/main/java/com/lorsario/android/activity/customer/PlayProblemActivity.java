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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.activity.customer.adapter.CostomerImageAdapter;
import com.lorsario.android.activity.customer.data.CostomerImageBean;
import com.lorsario.android.activity.customer.mvp.CustomerServiceContract;
import com.lorsario.android.activity.customer.mvp.CustomerServicePresenter;
import com.lorsario.android.activity.customer.utils.GifSizeFilter;
import com.lorsario.android.activity.customer.utils.Glide4Engine;
import com.lorsario.android.activity.customer.utils.OptionsPickerUtils;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.task.ShowPicActivity;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback form for trial-play reward (试玩领奖) problems: the trial account, the problem, a contact and up to
 * three pictures, uploaded signed with the user's credentials.
 */
public class PlayProblemActivity extends BaseActivity implements View.OnClickListener, CustomerServiceContract.ProblemUploadView {

    private static final int ALBUM = 101;
    /**
     * At most this many pictures are sent (img1 to img3).
     */
    private static final int MAX_IMAGES = 3;

    private Toolbar toolbar;
    private TextView tvTitle;
    private EditText etTrialAccount;
    private TextView tvCommNum;
    private EditText etAskQuestion, etCommNum;
    private LinearLayout llCommNum;
    private RecyclerView recyclerImage;
    private TextView tvSubmit;
    private long userid = 0;
    private String token = "";
    private CustomerServicePresenter customerServicePresenter;
    private CostomerImageAdapter imageAdapter;
    /**
     * The pictures picked, then the add tile (type 1) last.
     */
    private final ArrayList<CostomerImageBean> photoList = new ArrayList<>();
    private int commkind = 1;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, PlayProblemActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_problem);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initBaseData();
        initView();
    }

    private void initView() {
        toolbar = findViewById(R.id.action_bar);
        tvTitle = findViewById(R.id.tv_title);
        etTrialAccount = findViewById(R.id.et_trial_account);
        llCommNum = findViewById(R.id.ll_comm_num);
        tvCommNum = findViewById(R.id.tv_comm_num);
        etAskQuestion = findViewById(R.id.et_ask_question);
        etCommNum = findViewById(R.id.et_comm_num);
        recyclerImage = findViewById(R.id.recycler_image);
        tvSubmit = findViewById(R.id.tv_submit);

        initToolbar(toolbar, true, "试玩领奖问题反馈");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("试玩领奖问题反馈");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditTextUtils.closeSoftInput(PlayProblemActivity.this, etAskQuestion);
                finish();
            }
        });
        llCommNum.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        initImageList();
    }

    private void initBaseData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        customerServicePresenter = new CustomerServicePresenter(this, this);
    }

    private void initImageList() {
        photoList.add(new CostomerImageBean(1, ""));
        recyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new CostomerImageAdapter(this, photoList);
        imageAdapter.setOnItemClickListener(new CostomerImageAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position) {
                openAlbum();
            }
        });
        imageAdapter.setImageItemClickListener(new CostomerImageAdapter.OnImageClickListener() {
            @Override
            public void itemImageClick(int position) {
                photoList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        imageAdapter.setShowImageItemClickListener(new CostomerImageAdapter.OnShowImageClickListener() {
            @Override
            public void itemImageClick(int position) {
                ShowPicActivity.Companion.launch(PlayProblemActivity.this, photoList.get(position).getImgUrl(), "");
            }
        });
        recyclerImage.setAdapter(imageAdapter);
    }

    private void openAlbum() {
        int picked = photos().size();
        if (picked >= MAX_IMAGES) {
            ToastUtils.toastShortShow(this, "最多上传" + MAX_IMAGES + "张图片");
            return;
        }
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .maxSelectable(MAX_IMAGES - picked)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM && resultCode == RESULT_OK && data != null) {
            List<String> pathList = Matisse.obtainPathResult(data);
            for (String path : pathList) {
                if (!TextUtils.isEmpty(path) && photos().size() < MAX_IMAGES) {
                    // before the add tile, which stays last
                    photoList.add(photoList.size() - 1, new CostomerImageBean(0, path));
                }
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The pictures picked, without the add tile.
     */
    private ArrayList<CostomerImageBean> photos() {
        ArrayList<CostomerImageBean> photos = new ArrayList<>();
        for (CostomerImageBean bean : photoList) {
            if (bean.getType() != 1) {
                photos.add(bean);
            }
        }
        return photos;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_comm_num:
                EditTextUtils.closeSoftInput(this, etAskQuestion);
                OptionsPickerUtils.getSelectData(PlayProblemActivity.this, new OptionsPickerUtils.OnItemSelectListener() {
                    @Override
                    public void onSelect(String result, int type) {
                        tvCommNum.setText(result);
                        commkind = type;
                    }
                });
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(etTrialAccount.getText().toString().trim())) {
                    ToastUtils.toastShortShow(this, "试玩账号不能为空!");
                    return;
                }
                String question = etAskQuestion.getText().toString();
                if (TextUtils.isEmpty(question.trim())) {
                    ToastUtils.toastShortShow(this, "sorry,请填写你的问题描述");
                    return;
                }
                String commNum = etCommNum.getText().toString();
                String trialAccount = etTrialAccount.getText().toString();
                long time = System.currentTimeMillis();
                String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                        + StringUtils.subStringUrl("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx") + ProjectConfig.APP_KEY;
                String md5KeyCoode = MD5Utils.string2MD5(keyCode);
                customerServicePresenter.getProblemUpload(userid, token, time, md5KeyCoode, "1", question, commkind + "", commNum, trialAccount, photos());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        EditTextUtils.closeSoftInput(this, etAskQuestion);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onGetUploadSuc() {
        finish();
    }

    @Override
    public void onGetUploadFail(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }
}
