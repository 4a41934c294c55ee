/*
 * Shows the user's balance, voucher count and a three-column grid of golden-egg gift packs, loaded
 * through EggBuyPreSenter with an MD5 request key. Tapping a pack shows its tip when its limit is
 * zero or less. Otherwise it opens a quantity dialog and then the confirm screen with request code
 * 2000. A result where both the request and result codes are 2000 reloads the data.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.adapter.BugEggsAdapter;
import com.lorsario.android.change.data.EggBuyBaseBean;
import com.lorsario.android.change.dialog.DialogUtils;
import com.lorsario.android.change.mvp.EggBuyContract;
import com.lorsario.android.change.mvp.EggBuyPreSenter;
import com.lorsario.android.databinding.ActivityBugEggsBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BugEggsActivity extends BaseActivity implements EggBuyContract.EggBuyView {
    private ActivityBugEggsBinding mBinding;
    /**
     * The adapter keeps this list instance, so updates clear it and add to it rather than
     * assigning a new list.
     */
    private List<EggBuyBaseBean.Userinfo> lists = new ArrayList<>();
    private long userid = 0;
    private String token = "";
    private EggBuyPreSenter mEggBuyPreSenter;
    private BugEggsAdapter bugEggsAdapter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BugEggsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBinding();
        // Login values and the presenter must exist before getData runs at the end of onCreate.
        intParams();
        initToolbar();
        initRecyclerMoney();
        getData();

        AppUtils.buryingPoit(this, 790);

    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bug_eggs);
        mBinding.setActivity(this);

        initImmersionBar("#ffffff", true, R.id.top_view);
    }


    /**
     * 初始化标题栏和提示文字
     */
    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);//设置返回键图标
        mBinding.bar.tvTitle.setText("购买金蛋礼包");//设置标题
        String tip = "1.金蛋礼包可用余额购买。\n2.金蛋礼包购买完成后，金蛋直接到账。\n" +
                "3.金蛋礼包购买成功后，无法取消退回。";
        mBinding.tvTip.setText(StringUtils.matcherSearchTitle(Color.parseColor("#FE6040"), tip, "代金券不找零。"));
    }

    private void intParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        mEggBuyPreSenter = new EggBuyPreSenter(this, this);
    }

    /**
     * 初始化礼包列表
     */
    private void initRecyclerMoney() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.rlvList.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        mBinding.rlvList.setNestedScrollingEnabled(false);
        bugEggsAdapter = new BugEggsAdapter(BugEggsActivity.this, lists);
        mBinding.rlvList.setAdapter(bugEggsAdapter);
        // The adapter reports the pack's type, title, purchase limit and tip text.
        bugEggsAdapter.setOnClickListener((Gtype, title, limitnum, tips) -> {
            if (limitnum <= 0) {
                ToastUtils.toastShortShow(BugEggsActivity.this, tips);
            } else {
                // The chosen quantity is passed on together with the pack type. Request code 2000
                // is the one onActivityResult checks for.
                DialogUtils.showSelectShopNum(BugEggsActivity.this, title, limitnum, tips, num -> {
                    AppUtils.buryingPoit(BugEggsActivity.this, 808);
                    ConfirmBugEggsActivity.launch(BugEggsActivity.this, Gtype, num, 2000);
                });
            }
        });


    }

    private void getData() {
        long time = System.currentTimeMillis();
        // The key follows the same scheme as the rest of the app: app identifier, device id, user,
        // token, time, a path fragment and the app key, then hashed with MD5.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl("/IFS/Promotion/TG_GetEggsGift.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        mEggBuyPreSenter.getData(userid, token, time, md5KeyCoode);
    }

    @Override
    public void onGetDataSuc(EggBuyBaseBean obj) {
        // The balance is only replaced when the server sends a value, so an empty value leaves the
        // previous text; "元" is appended.
        if (!TextUtils.isEmpty(obj.getNewgoldmoney())) {
            mBinding.tvCoin.setText(obj.getNewgoldmoney() + "元");//余额
        }
        mBinding.tvDjjNum.setText(obj.getVoucher());//显示代金券数量

        //礼包数据
        List<EggBuyBaseBean.Userinfo> userinfo = obj.getUserinfo();
        // A null or empty pack list leaves the grid showing whatever it had before.
        if (userinfo != null && userinfo.size() > 0) {
            lists.clear();
            lists.addAll(userinfo);
            bugEggsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetDataFail() {
        //失败
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the confirm screen's 2000/2000 result triggers a reload; other results are ignored.
        if (requestCode == 2000 && resultCode == 2000) {
            //回调刷新数据
            getData();
        }
    }
}
