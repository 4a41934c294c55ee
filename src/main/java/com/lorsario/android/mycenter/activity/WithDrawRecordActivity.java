/*
 * Shows the user's withdrawal records as a paged list, replacing the rows on pull-to-refresh and
 * appending them on load-more. initRequestData signs and posts the list request. Its callback
 * merges the returned page into list, turns load-more on or off, and switches between the list and
 * the empty-state view. The refresh listeners set isRefreshorload and pageno before calling it, so
 * these two fields decide how each response is applied. onCreate requests the first page in
 * refresh mode.
 */
package com.lorsario.android.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityWithDrawRecordBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.mycenter.adapter.WithDrawRecordAdapter;
import com.lorsario.android.mycenter.data.ChallengeMoneyData;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.refresh.CustomeRefreshFooter;
import com.lorsario.android.weigth.refresh.CustomeRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Description : 提现记录界面
 */
public class WithDrawRecordActivity extends BaseActivity {
    private long userid=0;
    private String token = "";
    private MyCenterPresenter myCenterPresenter;
    private String keyCode;
    private String md5KeyCoode;
    private long time;
    /**
     * The page size is sent with each request and compared with the returned item count to decide
     * whether another page may exist.
     */
    private int pagesize=20;
    private int pageno=1;
    private WithDrawRecordAdapter recordAdapter;
    private ArrayList<ChallengeMoneyData.ItemsBean> list;

    private ActivityWithDrawRecordBinding mDataBinding;
    /**
     * Set by the refresh and load-more listeners just before each request; the callbacks branch on
     * it.
     */
    private int isRefreshorload=1;//1刷新，2加载更多
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity,WithDrawRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setDatabinding runs first because the later steps use mDataBinding. The callbacks of the
        // request issued in initRequestData dereference list and recordAdapter, which
        // initRecycleView creates afterwards.
        super.onCreate(savedInstanceState);
        setDatabinding();
        initRcordToolbar();
        initRequestData();
        initRecycleView();
        initTwinkLingRefresh();
    }
    private void initRequestData(){
        //userid/token/unix时间戳/Keycode/PageSize/PageNo
        time=System.currentTimeMillis();
        // Credentials are read again from the login data on every request, including each refresh
        // and load-more.
        userid= BaseApplication.getInstance().getLonginData().getUserid();
        token=BaseApplication.getInstance().getLonginData().getToken();
        String subStringUrl = StringUtils.subStringUrl("/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx");
        // Same signing scheme as the other account screens: MD5 over app origin, device id,
        // userid, token, time, the shortened path and the app key. The same time goes in the
        // "unix" field.
        String keycode=ProjectConfig.APP_FROM+AppUtils.getDeviceId(BaseApplication.getInstance())+userid+token+time+subStringUrl+ProjectConfig.APP_KEY;
        String md5Keycode=MD5Utils.string2MD5(keycode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid",""+userid);
        hashMap.put("token",token);
        hashMap.put("unix",""+time);
        hashMap.put("keycode",md5Keycode);
        hashMap.put("pagesize",""+pagesize);
        hashMap.put("pageno",""+pageno);
        OkHttpClientManager httpClientManager = OkHttpClientManager.getInstance(this.getApplicationContext());
        httpClientManager.doPost("/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx", hashMap, new OkHttpCallback<ChallengeMoneyData>() {
            @Override
            public void onSuccess(Response response, ChallengeMoneyData data, String msg) {
                // Every successful response first shows the list and hides the empty view. The
                // branches below may reverse that.
                mDataBinding.srl.setVisibility(View.VISIBLE);
                mDataBinding.noContact.setVisibility(View.GONE);
                if(data!=null){
                    List<ChallengeMoneyData.ItemsBean> items = data.getItems();
                    if(isRefreshorload==1){
                        // A refresh with rows replaces everything shown so far with this page.
                        if(items!=null&&items.size()>0){
                            list.clear();
                            list.addAll(items);
                            mDataBinding.srl.setEnableLoadMore(true);
                            // A full page means more may follow. With pagesize 20, a page of 20
                            // items keeps load-more on, while 7 items turn it off as the last
                            // page.
                            if(pagesize<=items.size()){
                                mDataBinding.srl.setEnableLoadMore(true);
                                recordAdapter.notifyDataSetChanged();
                            }else{
                                mDataBinding.srl.setEnableLoadMore(false);
                                recordAdapter.notifyDataSetChanged();
                            }
                        }else{
                            // An empty first page turns off load-more and swaps the list for the
                            // empty-state view.
                            mDataBinding.srl.setEnableLoadMore(false);
                            recordAdapter.notifyDataSetChanged();
                            mDataBinding.srl.setVisibility(View.GONE);
                            mDataBinding.noContact.setVisibility(View.VISIBLE);
                        }
                    }else if(isRefreshorload==2){
                        // Load-more appends after the rows already shown, using the same full-page
                        // test to decide whether to keep paging.
                        if(items!=null&&items.size()>0){
                            mDataBinding.srl.setEnableLoadMore(true);
                            list.addAll(items);
                            if(pagesize<=items.size()){
                                mDataBinding.srl.setEnableLoadMore(true);
                                recordAdapter.notifyDataSetChanged();
                            }else{
                                mDataBinding.srl.setEnableLoadMore(false);
                                recordAdapter.notifyDataSetChanged();
                            }
                        }else{
                            // An empty load-more page keeps the current rows and only turns paging
                            // off; pageno keeps its incremented value.
                            mDataBinding.srl.setEnableLoadMore(false);
                            recordAdapter.notifyDataSetChanged();
                        }
                    }
                }else{
                    // With no data object at all, the empty-state view is shown in either mode.
                    mDataBinding.srl.setVisibility(View.GONE);
                    mDataBinding.noContact.setVisibility(View.VISIBLE);
                }
                stopRefreshAnima();
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShortShow(WithDrawRecordActivity.this,errorMsg);
                // A failed refresh clears the rows and shows the empty-state view, while a failed
                // load-more keeps them and steps the page back. The list stays visible so the user
                // can pull again.
                if (isRefreshorload == 2) {
                    // Undoes the pageno++ from onLoadMore, so the next load-more asks for the same
                    // page again.
                    pageno--;
                } else {
                    list.clear();
                    mDataBinding.noContact.setVisibility(View.VISIBLE);
                }
                mDataBinding.srl.setVisibility(View.VISIBLE);
                recordAdapter.notifyDataSetChanged();
                stopRefreshAnima();
            }
        });
    }
    /**
     * 设置databinding
     */
    private void setDatabinding() {
        mDataBinding= DataBindingUtil.setContentView(this, R.layout.activity_with_draw_record);
        mDataBinding.setRecordActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // The empty-state text is set on the shared no-content view here rather than through the
        // binding.
        TextView viewById = findViewById(R.id.tv_no_contract);
        viewById.setText("您当前没有提现记录哦!");

    }
    private void initRcordToolbar() {
        initToolbar(mDataBinding.withdrawRecordToolbar.toolbar, true, "");
        mDataBinding.withdrawRecordToolbar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mDataBinding.withdrawRecordToolbar.tvTitle.setText("提现记录");
    }
    private void  initRecycleView() {
        list = new ArrayList<>();
        // The adapter is given list. Each callback changes list and then calls
        // notifyDataSetChanged so the rows are redrawn.
        recordAdapter = new WithDrawRecordAdapter(this,list){
            @Override
            public void onBindViewHolder(@NonNull ViewHoler holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        mDataBinding.withdrawRecordRlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mDataBinding.withdrawRecordRlv.setAdapter(recordAdapter);

    }
    private void initTwinkLingRefresh() {
        mDataBinding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1 in replace mode.
                isRefreshorload=1;
                pageno=1;
                initRequestData();
            }
        });
        CustomeRefreshHeader header=new CustomeRefreshHeader(this);
        mDataBinding.srl.setRefreshHeader(header);
        mDataBinding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more moves to the next page in append mode; onError steps pageno back if
                // that request fails.
                isRefreshorload=2;
                pageno++;
                initRequestData();
            }
        });
        CustomeRefreshFooter footer=new CustomeRefreshFooter(this);
        mDataBinding.srl.setRefreshFooter(footer);
    }
    /**
     * Both finish methods are called, so whichever of refresh or load-more started the request
     * stops animating.
     */
    private void stopRefreshAnima() {
        mDataBinding.srl.finishRefresh();
        mDataBinding.srl.finishLoadMore();
    }
}
