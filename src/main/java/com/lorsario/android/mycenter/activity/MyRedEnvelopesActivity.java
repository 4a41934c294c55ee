/*
 * Shows the user's red-envelope coupons in a list, with a banner shown or hidden from the server's
 * activity info. onCreate sets the layout, reads credentials and builds the presenter, finds the
 * views, and finally requests the first page; the presenter answers through getRedCouponListSuc or
 * getRedCouponListFail. Each request is signed by an MD5 of the app source, device id, userid,
 * token, current time, a value derived from the endpoint path and the app key. Results are written
 * into the list given to the adapter, and the empty view is toggled from that list's size.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.adapter.MyRedEnvelopesAdapter;
import com.lorsario.android.mycenter.data.MyRedEnvelopesBean;
import com.lorsario.android.mycenter.mvp.RedEnvelopeContract;
import com.lorsario.android.mycenter.mvp.RedEnvelopePresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.web.BannerH5Activity;
import com.lorsario.android.web.ComH5Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包劵
 */

public class MyRedEnvelopesActivity extends BaseActivity implements View.OnClickListener, RedEnvelopeContract.MyRedEnvelopeView {


    private Toolbar toolbar;
    private TextView tvRight, tvTitle, tvHistory;
    private RecyclerView recyclerView;
    private long userid;
    private String token;
    /**
     * Chooses between restarting at page 1 and moving to the next page in getData, and between
     * replacing and appending in getRedCouponListSuc.
     */
    private boolean isRefresh = true;
    private LinearLayout llEmpty, llReceiveRedMoney;
    /**
     * Number of the page last requested, starting from 1.
     */
    private int pageno = 1;
    private int pagesize = 100;
    private MyRedEnvelopesAdapter myRedEnvelopesAdapter;
    /**
     * Passed to the adapter when it is created and later changed in place, followed by
     * notifyDataSetChanged.
     */
    private List<MyRedEnvelopesBean.ItemsBean> list = new ArrayList<>();
    private RedEnvelopePresenter redEnvelopePresenter;
    private String infourl;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MyRedEnvelopesActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_red_envelopes);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // Credentials and the presenter must exist before getData signs and sends the first
        // request.
        initBaseParams();
        initView();
        getData();
    }

    private void initBaseParams() {
        LoginData loginData = BaseApplication.getInstance().getLonginData();
        if (loginData != null) {
            userid = loginData.getUserid();
            token = loginData.getToken();
        }
        isRefresh = true;
        redEnvelopePresenter = new RedEnvelopePresenter(this, this);
    }

    private void initView() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvHistory = (TextView) findViewById(R.id.tv_history);
        llEmpty = (LinearLayout) findViewById(R.id.fl_empty);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        llReceiveRedMoney = (LinearLayout) findViewById(R.id.ll_receive_red_money);
        initToolBar();
        initRecyclerView();
        initClick();
    }

    private void initToolBar() {
        initToolbar(toolbar, true, "");
        tvRight.setText("使用说明");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("我的红包劵");
    }

    private void initRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        myRedEnvelopesAdapter = new MyRedEnvelopesAdapter(this, list);
        recyclerView.setAdapter(myRedEnvelopesAdapter);
    }

    private void initClick() {
        tvHistory.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llReceiveRedMoney.setOnClickListener(this);
    }

    private void getData() {
        long currentTime = System.currentTimeMillis();
        // Signed string: app source, device id, userid, token, this request's time, a value
        // StringUtils.subStringUrl derives from the endpoint path, and the app key; the same
        // currentTime goes to the presenter.
        String keyCoode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + currentTime +
                StringUtils.subStringUrl("/IFS/RedCoupon/rc_RedCouponList.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCoode);
        // A refresh restarts at page 1; otherwise pageno moves on by one, e.g. 1 to 2.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno++;
        }
        redEnvelopePresenter.getRedCouponList(userid, token, currentTime, md5KeyCoode, pageno, pagesize, 1);

    }

    @Override
    public void getRedCouponListSuc(MyRedEnvelopesBean obj) {
        List<MyRedEnvelopesBean.ItemsBean> items = obj.getItems();
        List<MyRedEnvelopesBean.ActinfoBean> actinfo = obj.getActinfo();
        // Only the first actinfo entry is read: it sets infourl and shows the receive banner when
        // hasactivity is 1, hiding it otherwise; with no entries both stay as they were.
        if (actinfo != null && actinfo.size() > 0) {
            MyRedEnvelopesBean.ActinfoBean actinfoBean = actinfo.get(0);
            infourl = actinfoBean.getInfourl();
            if (actinfoBean.getHasactivity() == 1) {
                llReceiveRedMoney.setVisibility(View.VISIBLE);
            } else {
                llReceiveRedMoney.setVisibility(View.GONE);
            }
        }

        // Null items leave the list untouched, yet the adapter is still notified and the empty
        // view still follows the current size.
        if (items != null) {
            if (isRefresh) {
                list.clear();
                list.addAll(items);
            } else {
                list.addAll(items);
            }
        }
        myRedEnvelopesAdapter.notifyDataSetChanged();
        // Shows the empty view instead of the list when nothing is held, e.g. after a refresh that
        // returns zero items.
        if (list != null && list.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRedCouponListFail(String msg) {
        // Steps pageno back by one; the next refresh resets it to 1 in getData anyway, e.g. 1
        // becomes 0 and then 1 again.
        pageno--;
        llEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_history:
                HistoryRedEnvelopesActivity.launch(this);
                break;
            case R.id.tv_right:
                //使用说明
                ComH5Activity.launch(this,ProjectConfig.BASE_URL + ProjectConfig.REDCOUPON_TIPS);
                break;
            case R.id.ll_receive_red_money:
                // infourl is null until a success response carries at least one actinfo entry.
                BannerH5Activity.launch(this,infourl);
                break;
        }
    }
}
