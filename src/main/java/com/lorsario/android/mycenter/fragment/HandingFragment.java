/*
 * Shows the user's draw records in a pull-to-refresh list, and each row's button opens a follow-up
 * screen chosen by that row's status. Pulling down calls refresh and pulling up calls loadMore;
 * each signs a request and asks the presenter for data. The presenter answers through
 * onGetExchangeListSuccess or onGetExchangeListFailure, which update rows, stop the animation and
 * toggle the empty view. The fields time, keyCode and md5KeyCoode are rewritten before every
 * request, and listDatas is the same list the adapter reads. startRequest only starts the refresh
 * animation, which in turn fires onRefresh.
 */
package com.lorsario.android.mycenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.activity.ExchangeDetailActivity;
import com.lorsario.android.change.activity.ProductDetailActivity;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.databinding.FragmentAllBinding;
import com.lorsario.android.databinding.ItemMyExchangeBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.activity.GetKMActivity;
import com.lorsario.android.mycenter.activity.MobileVerificationActivity;
import com.lorsario.android.mycenter.adapter.MyExchangeAdapter;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.mycenter.data.VirtualMsgData;
import com.lorsario.android.mycenter.mvp.MyCenterContract;
import com.lorsario.android.mycenter.mvp.MyCenterPresenter;
import com.lorsario.android.mycenter.utils.DialogUtils;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.TopRefreshView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Acts as the view side of the presenter contract: the presenter calls the two onGetExchangeList
 * methods back with results.
 */
public class HandingFragment extends Fragment implements MyCenterContract.AllFragmentView {


    /**
     * Set in onCreateView and null before it, which is why startRequest checks it.
     */
    private FragmentAllBinding mBinding;

    public HandingFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty, so every instance starts the same way.
     */
    public static HandingFragment newInstance() {
        HandingFragment fragment = new HandingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all, container, false);
        // The empty view stays hidden until the first response says otherwise.
        mBinding.setShowEmpty(false);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code given to MobileVerificationActivity.launch below, and the
        // result code is not checked, so any return from that screen, even a cancel, reloads the
        // list.
        if (requestCode == 1000) {
            //刷新数据
            startRequest();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * The adapter is built on this exact list, so it is changed in place and then notified;
     * assigning a new list here would leave the adapter on the old one.
     */
    private ArrayList<MyExchangeData.ItemsBean> listDatas;
    private MyCenterPresenter myCenterPresenter;
    /**
     * userid stays 0 and token stays empty when no login data exists, and requests are still
     * signed with these values.
     */
    private long userid = 0;
    private String token = "";
    /**
     * A millisecond timestamp that is both mixed into the signature and sent as the unix field; it
     * is renewed before each request.
     */
    private long time;
    private String md5KeyCoode, keyCode;

    /**
     * The presenter must exist before the refresh callbacks can fire, so request data is set up
     * first; getView() is non-null here because this runs from onViewCreated.
     */
    private void initView() {
        initRequestData();
        initRecyclerView();
        initTwinkLingRefresh();
        TextView tv_none_top = getView().findViewById(R.id.tv_none_top);
        tv_none_top.setText("您当前没有抽奖记录哦!");
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // The presenter gets the application context rather than the activity.
        myCenterPresenter = new MyCenterPresenter(this, getActivity().getApplicationContext());

    }


    private MyExchangeAdapter myExchangeAdapter;

    private void initRecyclerView() {

        listDatas = new ArrayList<MyExchangeData.ItemsBean>();
        myExchangeAdapter = new MyExchangeAdapter(listDatas, getActivity()) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ItemMyExchangeBinding b = holder.getBinding();
                // The row is read from the fragment's own list by position, which is the same list
                // the adapter was given.
                final MyExchangeData.ItemsBean itemsBean = HandingFragment.this.listDatas.get(position);
                final String descript = itemsBean.getDescript();
                // These values are copied into final locals, so the click listener acts on the row
                // as it was when bound.
                final int statusr = itemsBean.getStatusr();

                final int qstatus = itemsBean.getQstatus();
                final String cid = itemsBean.getCid();
                final String issue = itemsBean.getIssue();

                final int tradetype = itemsBean.getTradetype();
                b.tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // statusr 0 means the record can still be cancelled: after confirmation it
                        // opens verification with mode 0, while the status branches below pass 1.
                        // mobileNo is read at click time and stays null until a success response
                        // has carried items1.
                        if (statusr == 0) {
                            DialogUtils.delDiolag(getActivity(), "确认要取消抽" + descript + "？取消抽奖金蛋会全额退回至你的账户。", new DialogUtils.Lucky28DialogCallBack() {
                                @Override
                                public void rightCathetic() {
                                    //点击跳转到手机验证页面
                                    MobileVerificationActivity.launch(getActivity(), HandingFragment.this, 1000, mobileNo, itemsBean, 0);

                                }
                            });
                        } else {
                            // Checks run top to bottom and the first match wins, for example
                            // qstatus 3 goes to verification and 11 goes to the last branch; a
                            // status that is not listed, such as 5, does nothing.
                            if (qstatus == 0 || qstatus == 999) {
                                // 这两种状态点击无操作
                            } else if (qstatus == 6) {
                                //点击跳转到手机验证页面

                                MobileVerificationActivity.launch(getActivity(), HandingFragment.this, 1000, mobileNo, itemsBean, 1);

                            } else if (qstatus == 7) {
                                //点击显示卡密页面

                                GetKMActivity.launch(getActivity(), cid);
                            } else if (qstatus==1||qstatus==3||qstatus==10||qstatus==12) {
                                //点击跳转到手机验证页面


                                MobileVerificationActivity.launch(getActivity(), HandingFragment.this, 1000, mobileNo, itemsBean, 1);

                            } else if (qstatus == 2 || qstatus == 4 || qstatus == 11||qstatus==1) {


                                // A new bean that carries only issue; inside this block it hides
                                // the row's itemsBean.
                                ExchangeListData.ItemsBean itemsBean = new ExchangeListData.ItemsBean();
                                itemsBean.setIssue(issue);
                                // For tradetype 1 the product detail opens. Otherwise qstatus 2 or
                                // 4 fetches a server message and shows it in a dialog, and 11
                                // opens exchange detail.
                                if (1 == tradetype) {

                                    ProductDetailActivity.launch(getActivity(), itemsBean);
                                } else {

                                    if (qstatus == 2 || qstatus == 4) {
                                        getVirtualDialog(qstatus, cid);
                                    } else {
                                        ExchangeDetailActivity.launch(getActivity(), itemsBean);
                                    }
                                }
                            }
                        }


                    }
                });


            }


        };


        // A vertical, non-reversed list.
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setAdapter(myExchangeAdapter);
    }


    //刷新
    private void initTwinkLingRefresh() {
        //设置头布局
        TopRefreshView topRefreshView = new TopRefreshView(getActivity());
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(topRefreshView);
        //设置底部布局
        BottomRefreshView bottomRefreshView = new BottomRefreshView(getActivity());
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        // Load-more starts enabled, and each response then switches it to the presenter's
        // hasMoreDataExchangeList.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);

        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The Handler is created on the thread running this callback, and refresh is
                // posted to run 800 ms later; load-more below runs at once.
                LogUtils.i("onRefresh");
                //刷新的时候 请求最新的数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 800);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onLoadMore");
                loadMore();
            }
        });
    }

    private void getVirtualDialog(int selecttype, String cid) {
        time = System.currentTimeMillis();
        // The keycode is the MD5 of app-from, device id, userid, token, time, the trimmed endpoint
        // path and the app key joined in that order. The same time value is sent as unix, so the
        // signed time and the sent time agree.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        // statetype carries the row's qstatus, which on this path is only 2 or 4.
        hashMap.put("statetype", selecttype + "");
        hashMap.put("cid", "" + cid);

        OkHttpClientManager.getInstance(getActivity().getApplicationContext()).doPost("/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx", hashMap, new OkHttpCallback<VirtualMsgData>() {
            @Override
            public void onSuccess(Response response, VirtualMsgData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // Each guard from here to the message check returns without a dialog on a null
                // body, no items1, a null first entry or an empty message.
                if (obj == null) return;

                List<VirtualMsgData.Items1Bean> items1 = obj.getItems1();
                if (items1 == null || items1.size() <= 0) return;
                VirtualMsgData.Items1Bean items1Bean = items1.get(0);
                if (items1Bean == null) return;

                String resMsg = items1Bean.getResMsg();
                if (TextUtils.isEmpty(resMsg)) return;

                // The one-argument URLDecoder.decode uses the platform default charset; for
                // example "%20" and "+" both become a space.
                resMsg = URLDecoder.decode(resMsg);


                DialogUtils.virtualConfirmDialog(getActivity(), resMsg);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Failures are only logged, so the user sees no dialog.
                LogUtils.i("onError:", errorMsg);
            }
        });

    }

    private void refresh() {
        time = System.currentTimeMillis();
        // Same signing scheme as getVirtualDialog, but with the prize-list path; refresh and
        // loadMore differ only in which presenter method they call.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.refreshExchangeList(userid, token, time, md5KeyCoode, 1);


    }

    private void loadMore() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The presenter's isClearDataExchangeList later tells the success handler whether these
        // results replace or extend the list.
        myCenterPresenter.loadMoreExchangeList(userid, token, time, md5KeyCoode, 1);

    }

    /**
     * 开始数据请求
     */

    public void startRequest() {
        //开始刷新动画
        if (mBinding != null) {
            // After 200 ms, startRefresh shows the header and fires onRefresh, which waits another
            // 800 ms, so the request goes out about one second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tlrl.startRefresh();
                }
            }, 200);

        }

    }

    /**
     * Taken from the first items1 entry of a success response; a later response without items1
     * keeps the previous value.
     */
    private String mobileNo;


    @Override
    public void onGetExchangeListSuccess(MyExchangeData obj) {
        List<MyExchangeData.ItemsBean> items = obj.getItems();
        List<MyExchangeData.Items1Bean> items1 = obj.getItems1();
        if (items1 != null && items1.size() > 0) {
            MyExchangeData.Items1Bean items1Bean = items1.get(0);
            mobileNo = items1Bean.getMobileNo();
        }

        // Both animations stop whether the call was a refresh or a load-more.
        stopRefreshAnima();

        mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataExchangeList());


        // The list is cleared only when the presenter reports a fresh load; otherwise the new page
        // is appended after the existing rows.
        if (myCenterPresenter.isClearDataExchangeList()) {
            listDatas.clear();

        }


        listDatas.addAll(items);
        myExchangeAdapter.notifyDataSetChanged();
        // The empty view is shown only when the list holds no rows after the merge.
        mBinding.setShowEmpty(listDatas.isEmpty());

    }

    @Override
    public void onGetExchangeListFailure(String msg) {
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataExchangeList());
        // On failure the empty view depends only on the clear flag, and rows already in listDatas
        // are left as they are either way.
        if (myCenterPresenter.isClearDataExchangeList()) {

            mBinding.setShowEmpty(true);


        } else {
            mBinding.setShowEmpty(false);

        }

    }

    /**
     * Both finish calls are made because this class does not track which gesture started the
     * request.
     */
    private void stopRefreshAnima() {
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();

    }
}
