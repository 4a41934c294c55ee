/*
 * Shows the signed-in user's shipping addresses in a vertical list and lets the user pick, edit,
 * add or delete one. onCreate builds the binding, reads the launch type, sets up the toolbar,
 * takes the user id and token from the application's login data, configures the refresh layout and
 * attaches the adapter. onResume then asks ChangePresenter for the list, so coming back from the
 * add/edit screen reloads it. Each request is signed with an MD5 digest of the app identifier,
 * device id, user id, token, current millisecond time, endpoint path and app key. Presenter
 * callbacks refill the shared list, switch the empty view or show a toast, and a successful delete
 * requests the list again.
 */
package com.lorsario.android.change.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.adapter.SelectAddressAdapter;
import com.lorsario.android.change.data.AddressData;
import com.lorsario.android.change.mvp.ChangeContract;
import com.lorsario.android.change.mvp.ChangePresenter;
import com.lorsario.android.databinding.ActivitySelectAddressBinding;
import com.lorsario.android.databinding.ItemSelectAddressBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.dialog.DialogUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收货地址
 */
public class SelectAddressActivity extends BaseActivity implements ChangeContract.SelectAddressView {
    /**
     * Intent extra key for the launch type; getBundleData reads it back with 0 as the default.
     */
    private static final String BUNDLE_TYPE = "type";
    private ActivitySelectAddressBinding mBinding;
    /**
     * userid and token keep these defaults when no login data exists, and requests are still built
     * from them.
     */
    private long userid = 0;
    private String token = "";
    /**
     * 时间戳(毫秒)
     */
    private long time;
    // 鉴权值
    private String keyCode;
    //md5处理之后的鉴权参数
    private String md5KeyCoode;
    /**
     * Created in initRequestData during onCreate, so it exists before onResume sends the first
     * request.
     */
    private ChangePresenter changePresenter;
    private String issue;
    /**
     * Launch mode: only 0 makes a row tap return the address to the caller; with any other value a
     * tap does nothing.
     */
    private int type;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced, followed by notifyDataSetChanged.
     */
    private ArrayList<AddressData.ItemsBean> lists = new ArrayList<>();
    private SelectAddressAdapter selectAddressAdapter;

    /**
     * 启动当前activity
     *
     * @param type 为0时点击条目返回所选地址
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivity(intent);
    }


    /**
     * 以 startActivityForResult 启动当前activity
     */
    public static void launch(Activity activity, int requestCode, int type) {
        // The result comes back with result code 1111 and the chosen item under the "address"
        // extra (see setResult).
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        intent.putExtra(BUNDLE_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDataBinding must run first because the toolbar, refresh layout and recycler setup all
        // use mBinding.
        setDataBinding();
        getBundleData();
        initToolbar();
        initRequestData();
        initTwinkLingRefresh();
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate and after returning from
        // AddEditAddressActivity, so the list is always reloaded.
        getAddressListOkhttp();
    }

    /**
     * 获取绑定数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, i.e. pick mode.
            type = intent.getIntExtra(BUNDLE_TYPE, 0);
        }
    }

    /**
     * 初始化请求需要的参数
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        changePresenter = new ChangePresenter(this, getApplicationContext());
    }

    /**
     * 获取地址列表
     */
    private void getAddressListOkhttp() {
        // A fresh timestamp per request; the same value is signed into the digest and passed to
        // the presenter beside it.
        time = System.currentTimeMillis();
        // The pieces are concatenated in a fixed order, and changing the order or any piece
        // changes the digest.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time
                + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_AddressList.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.getAddressListOkhttp(userid, token, time, md5KeyCoode, issue);
    }

    /**
     * 删除地址
     */
    private void delAddress(int aid) {
        time = System.currentTimeMillis();
        // Same signing scheme as the list request, but the delete endpoint's path goes into the
        // digest.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time
                + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_AddressDelete.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        changePresenter.delAddress(userid, token, time, md5KeyCoode, aid);
    }

    /**
     * 设置回数据
     */
    private void setResult(AddressData.ItemsBean itemsBean) {
        Intent mIntent = new Intent();
        // ItemsBean must be Parcelable or Serializable for this putExtra overload to apply.
        mIntent.putExtra("address", itemsBean);
        // Callers launched through the requestCode variant must check for 1111.
        setResult(1111, mIntent);
        finish();
    }

    /**
     * 设置 recyclerview
     */
    private void initRecycler() {
        // Anonymous subclass: the base class binds the row, and this override then attaches the
        // edit, tap and long-press handlers.
        selectAddressAdapter = new SelectAddressAdapter(lists, this) {
            @Override
            public void onBindViewHolder(final SelectAddressAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final ItemSelectAddressBinding binding = holder.getBinding();
                // Captured at bind time for the tap and delete handlers; the edit handler reads
                // lists again when it is clicked.
                final AddressData.ItemsBean itemsBean = lists.get(position);
                binding.ivEditAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddressData.ItemsBean itemsBean = lists.get(position);
                        // Opens the editor with the row's item and 1, whereas the add button
                        // passes null and 0.
                        AddEditAddressActivity.launch(SelectAddressActivity.this, itemsBean, 1);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 0) {
                            setResult(itemsBean);
                        }
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Deletion is only requested after the user confirms in the dialog.
                        DialogUtils.delDiolag(SelectAddressActivity.this, "确认删除该地址", new DialogUtils.Lucky28DialogCallBack() {
                            @Override
                            public void rightCathetic() {
                                // Records which row the confirmed delete targets before the
                                // request goes out.
                                delPostion = position;
                                delAddress(itemsBean.getId());
                            }
                        });
                        // Returning true consumes the long press so the normal click handler does
                        // not also fire.
                        return true;
                    }
                });

            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Vertical, non-reversed layout.
        mBinding.rlv.setLayoutManager(layoutManager);
        mBinding.rlv.setAdapter(selectAddressAdapter);
    }

    private int delPostion;

    /**
     * 初始化刷新状态
     */
    private void initTwinkLingRefresh() {
        //顶部刷新控件
        TopRefreshView headerView = new TopRefreshView(this);
        // Header and footer views are installed, but both refresh and load-more are turned off
        // below, so the listener only logs.
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        //底部刷新控件
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        //禁止加载更多
        mBinding.tlrl.setEnableLoadmore(false);
        //禁止下拉刷新
        mBinding.tlrl.setEnableRefresh(false);
        //刷新和加载的监听
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
            }
        });
    }

    /**
     * 响应xml点击事件的入口
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add_address:
                //以添加地址进入添加地址页面
                AddEditAddressActivity.launch(this, null, 0);

                break;
        }
    }


    private void initToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvTitle.setText("选择收货地址");
    }

    /**
     * 设置页面的框架
     */
    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_address);
        // Gives the layout this activity, which the layout's click bindings route to click(View).
        mBinding.setActivity(this);
        //初始化为 显示内容
        mBinding.setShowEmpty(false);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    @Override
    public void onGetAddressListSuccess(AddressData addressData) {
        // Clearing first makes each reply replace the rows instead of appending; null or empty
        // items switch to the empty view.
        lists.clear();
        List<AddressData.ItemsBean> items = addressData.getItems();
        if (items != null && items.size() > 0) {
            mBinding.setShowEmpty(false);
            lists.addAll(items);
            selectAddressAdapter.notifyDataSetChanged();
        } else {
            mBinding.setShowEmpty(true);
        }
    }

    @Override
    public void onGetAddressListFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }

    /**
     * 删除地址成功返回
     */
    @Override
    public void onDelAddressSuccess(Object obj) {
        ToastUtils.toastShortShow(this, "删除成功");
        // Reloads from the server instead of removing the row locally.
        getAddressListOkhttp();

    }

    /**
     * 删除地址失败返回
     */
    @Override
    public void onDelAddressFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
    }
}
