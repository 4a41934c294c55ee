/*
 * Shows a ranking list of top players split into today, month and year tabs. onCreate binds the
 * layout and toolbar, reads the user id and token from the stored login data, highlights the today
 * tab, attaches an empty list to the RecyclerView and then asks Lucky28Presenter for the data. The
 * presenter answers through onGetBillListSuccess or onGetBillListFailure. On success the three
 * lists are kept and today's is shown. Later tab clicks only copy one kept list into the adapter's
 * list, with no new request.
 */
package com.lorsario.android.lucky28.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityBillListBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.BillListAdapter;
import com.lorsario.android.lucky28.data.BillListData;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名：BillListActivity
 * 功能：牛人榜单
 */
public class BillListActivity extends BaseActivity implements Lucky28Contract.BillListActivity {


    private ActivityBillListBinding mBinding;


    private Lucky28Presenter lucky28Presenter;

    /**
     * Unhashed signing string; getBillList rebuilds it before every request.
     */
    private String keyCode;

    /**
     * Stays 0, and token stays "", when no login data is stored. Both values then still go into
     * the signature and the request.
     */
    private long userid = 0;

    private String token = "";

    /**
     * Millisecond timestamp that is both signed and sent. The two must be the same value, so it is
     * read once per request.
     */
    private long time;

    private String md5KeyCoode;

    /**
     * The one list the adapter holds. setData refills it in place, so it must never be replaced by
     * a new instance after initRecyclerView.
     */
    private ArrayList<BillListData.ItemBean> listDatas;

    private BillListAdapter billListAdapter;

    /**
     * Kept from the last successful response and null until one arrives; setData then shows an
     * empty list for that tab.
     */
    private List<BillListData.ItemBean> today;
    private List<BillListData.ItemBean> month;
    private List<BillListData.ItemBean> year;


    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, BillListActivity.class);
        activity.startActivity(intent);
    }
    /**
     * setDataBinding must come first because every later step uses mBinding. initRecyclerView
     * creates listDatas and the adapter that setData needs when the response is handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBinding();
        setToolbar();

        initRequestData();
        setTextStatu(1);
        initRecyclerView();
        getBillList();
    }


    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_list);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("牛人榜单");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    private void initRequestData() {
        lucky28Presenter = new Lucky28Presenter(this, this.getApplicationContext());
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }

        // Only an initial value; getBillList takes a fresh timestamp before it signs.
        time = System.currentTimeMillis();
    }


    /**
     * desc ：获取牛人榜单
     */
    public void getBillList() {

        time = System.currentTimeMillis();
        // Signature input in a fixed order: app source, device id, user id, token, timestamp, the
        // endpoint path passed through StringUtils.subStringUrl, then the app key. A logged-out
        // user with timestamp 1700000000000 contributes "0" + "" + "1700000000000" in the middle.
        // The MD5 of this string is passed with the same userid, token and time, so changing any
        // of them without re-signing breaks the pairing.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_TopList.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getBillList(userid, token, time, md5KeyCoode);
    }


    private void initRecyclerView() {
        listDatas = new ArrayList<>();
        // Anonymous subclass that only delegates to the base adapter's binding.
        billListAdapter = new BillListAdapter(listDatas, this) {
            @Override
            public void onBindViewHolder(BillListAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rlv.setLayoutManager(mLayoutManager);
        mBinding.rlv.setAdapter(billListAdapter);
    }

    /***************************************************************
     * 底部标题
     **************************************************************/
    public void click(View view) {
        // Each tab passes the same code to both calls: 1 is today, 2 is month, 3 is year. The
        // styling and the content therefore always change together.
        switch (view.getId()) {
            case R.id.tv_today:

                setTextStatu(1);
                setData(1);
                break;
            case R.id.tv_month:

                setTextStatu(2);
                setData(2);
                break;
            case R.id.tv_year:

                setTextStatu(3);
                setData(3);
                break;

            default:
                break;
        }
    }


    /*****************************************************
     * 设置数据
     * @param type
     */
    private void setData(int type) {
        // Cleared first so that a tab switch replaces the rows instead of appending to them. A
        // type other than 1 to 3 leaves the list empty.
        listDatas.clear();
        switch (type) {
            case 1:
                if (today != null) {
                    listDatas.addAll(today);
                }
                break;
            case 2:
                if (month != null) {
                    listDatas.addAll(month);
                }
                break;
            case 3:
                if (year != null) {
                    listDatas.addAll(year);
                }
                break;
        }
        billListAdapter.notifyDataSetChanged();
    }


    /**
     * 1:今日；2:月；3：年
     *
     * @param type
     */
    private void setTextStatu(int type) {
        // Highlights the chosen tab with white text and its own selected background, and resets
        // the other two to the unselected colour with a transparent-style background. Values other
        // than 1 to 3 change nothing.
        switch (type) {
            case 1:
                mBinding.tvToday.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvToday.setBackgroundResource(R.drawable.shape_bill_today_selected);
                mBinding.tvMonth.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvMonth.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvYear.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvYear.setBackgroundResource(R.drawable.shape_bill_translate);


                break;
            case 2:
                mBinding.tvMonth.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvMonth.setBackgroundResource(R.drawable.shape_cathetic_selected);
                mBinding.tvToday.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvToday.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvYear.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvYear.setBackgroundResource(R.drawable.shape_bill_translate);
                break;
            case 3:
                mBinding.tvYear.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvYear.setBackgroundResource(R.drawable.shape_bill_year_selected);
                mBinding.tvToday.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvToday.setBackgroundResource(R.drawable.shape_bill_translate);
                mBinding.tvMonth.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                mBinding.tvMonth.setBackgroundResource(R.drawable.shape_bill_translate);
                break;
        }
    }


    /*********************************************************************************************
     * 接口回调
     ********************************************************************************************/
    @Override
    public void onGetBillListSuccess(BillListData obj) {

        // Only the references are stored here. Rows reach the adapter's list when setData copies
        // one of them.
        today = obj.getToday();
        month = obj.getMonth();
        year = obj.getYear();

        // Always switches the content to today's list, whatever tab was tapped before the response
        // arrived.
        setData(1);


    }


    @Override
    public void onGetBillListFailure(String msg) {

        // Messages longer than 60 characters are replaced by a generic network-error text, so a
        // 61-character server message becomes "网络异常". Empty or null messages are passed to the
        // toast unchanged.
        if (!TextUtils.isEmpty(msg) && msg.length() > 60) {
            msg = "网络异常";
        }
        ToastUtils.toastShortShow(this, msg);
    }
}
