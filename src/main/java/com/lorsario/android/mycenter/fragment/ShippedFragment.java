/*
 * Shows the user's prize and exchange records in a pull-to-refresh list and routes each row's
 * button to the follow-up screen its status calls for. Pulling down or up asks MyCenterPresenter
 * for a refresh or the next page, always with list type 2. The presenter answers through
 * onGetExchangeListSuccess or onGetExchangeListFailure, which update the shared row list, the
 * empty hint and load-more. Each request first builds a fresh MD5 keycode from the app constants,
 * device id, user id, token, current time and request path. When MobileVerificationActivity
 * returns with request code 1000, startRequest starts the refresh again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class ShippedFragment extends Fragment implements MyCenterContract.AllFragmentView {
    private FragmentAllBinding mBinding;
    private MyCenterPresenter myCenterPresenter;
    /**
     * onBindViewHolder reads rows from this list by position, and the list-result callbacks clear
     * it or append to it.
     */
    private ArrayList<MyExchangeData.ItemsBean> listDatas; //数据集
    private MyExchangeAdapter myExchangeAdapter;

    /**
     * Stays 0 and empty when no login data exists, and requests are still sent with those values.
     */
    private long userid = 0;
    private String token = "";
    /**
     * time, keyCode and md5KeyCoode are rewritten before every signed request, so they only hold
     * the latest request's values.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    /**
     * Taken from the first items1 entry of the latest successful list response and passed to
     * MobileVerificationActivity; it stays null until such a response arrives.
     */
    private String mobileNo;

    public static ShippedFragment newInstance() {
        ShippedFragment fragmentf = new ShippedFragment();
        Bundle args = new Bundle();
        fragmentf.setArguments(args);
        return fragmentf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all, container, false);
        // Hides the empty hint until the first result decides whether the list is empty.
        mBinding.setShowEmpty(false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code this fragment passes to MobileVerificationActivity, so
        // returning from that screen reloads the list.
        if (requestCode == 1000) {
            startRequest();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }
    private void initView() {
        // Credentials and the presenter must exist before the refresh listener can call refresh or
        // loadMore.
        initRequestData();
        initRecyclerView();
        initTwinkLingRefresh();

        //抽奖记录为空时的提示
        TextView mTvNull = getView().findViewById(R.id.tv_null);
        mTvNull.setText("您当前没有抽奖记录哦!");
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();

        // The presenter is given this fragment as its view, so list results come back through the
        // two onGetExchangeList callbacks.
        myCenterPresenter = new MyCenterPresenter(this,getActivity().getApplicationContext());
    }

    //初始化中奖记录集合
    private void initRecyclerView() {
        listDatas = new ArrayList<>();
        myExchangeAdapter = new MyExchangeAdapter(listDatas,getActivity()) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemMyExchangeBinding binding = holder.getBinding();
                // The handler below captures this row's values at bind time, so a click acts on
                // the row's data as it was when last bound.
                MyExchangeData.ItemsBean itemsBean = listDatas.get(position);
                String descript = itemsBean.getDescript();
                int statusr = itemsBean.getStatusr();
                int qstatus = itemsBean.getQstatus();
                String cid = itemsBean.getCid();
                int tradetype = itemsBean.getTradetype();
                String issue = itemsBean.getIssue();

                binding.tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // statusr 0 takes priority over qstatus. After the user confirms the
                        // dialog, verification opens in mode 0; otherwise qstatus picks the
                        // action.
                        if (statusr == 0) {
                            DialogUtils.delDiolag(getActivity(), "确认要取消抽" + descript + "？取消抽奖金蛋会全额退回至你的账户。",
                                    new DialogUtils.Lucky28DialogCallBack() {
                                        @Override
                                        public void rightCathetic() {
                                            MobileVerificationActivity.launch(getActivity(), ShippedFragment.this, 1000, mobileNo, itemsBean, 0);
                                        }
                                    });
                            return;
                        }
                        // Values not listed, and case 0, make the click do nothing.
                        switch (qstatus) {
                            case 0:
                                break;
                            case 1:
                            case 3:
                            case 10:
                            case 12:
                                // Cases 1, 3, 10, 12 and 6 all open verification in mode 1 with
                                // request code 1000, so the list reloads on return.
                                MobileVerificationActivity.launch(getActivity(), ShippedFragment.this, 1000, mobileNo, itemsBean, 1);
                                break;
                            case 6:
                                MobileVerificationActivity.launch(getActivity(), ShippedFragment.this, 1000, mobileNo, itemsBean, 1);
                                break;
                            case 7://获取密卡
                                GetKMActivity.launch(getActivity(),cid);
                                break;
                            case 2:
                            case 4:
                            case 11:
                            {
                                // Only issue is copied into the new bean, so the detail screens
                                // get just that field from this row.
                                ExchangeListData.ItemsBean tempitemsBean = new ExchangeListData.ItemsBean();
                                tempitemsBean.setIssue(issue);
                                // 跳转到商品详情
                                if (1 == tradetype) {
                                    ProductDetailActivity.launch(getActivity(), tempitemsBean);
                                } else {
                                    //状态为2或4时调用IFS/ChangeTrade/Change_CheckVirtualTrade.ashx接口，并且用其返回的msg显示dialog提示框
                                    if (2 == qstatus || 4 == qstatus)
                                        getVirtualDialog(qstatus, cid);
                                    else
                                        ExchangeDetailActivity.launch(getActivity(), tempitemsBean);
                                }
                                break;
                            }

                        }
                    }
                });
            }
        };


        mBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mBinding.rlv.setAdapter(myExchangeAdapter);
    }


    //调用虚拟物品接口 获取购买虚拟物品的信息
    private void getVirtualDialog(int selecttype, String cid) {
        // Signs this request the same way as the list requests, but with the virtual-trade path in
        // the keycode.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        // The row's qstatus (2 or 4) is sent as statetype.
        hashMap.put("statetype", "" + selecttype);
        hashMap.put("cid", "" + cid);
        OkHttpClientManager.getInstance(getActivity().getApplicationContext()).doPost("/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx", hashMap, new OkHttpCallback<VirtualMsgData>() {
            @Override
            public void onSuccess(Response response, VirtualMsgData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A dialog appears only when the response has a first items1 entry with a
                // non-empty resMsg; otherwise nothing is shown.
                if (obj != null) {
                    List<VirtualMsgData.Items1Bean> items1s = obj.getItems1();
                    if (items1s != null && items1s.size() > 0) {
                        VirtualMsgData.Items1Bean items1 = items1s.get(0);
                        if (items1 != null) {
                            String resMsg = items1.getResMsg();
                            if (!TextUtils.isEmpty(resMsg)) {
                                // resMsg arrives URL-encoded, so percent escapes and '+' are
                                // turned back into text before it is displayed.
                                String newStr = URLDecoder.decode(resMsg);
                                DialogUtils.virtualConfirmDialog(getActivity(), newStr);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Errors are only logged, so a failed check gives the user no feedback.
                LogUtils.i("onError:", errorMsg);
            }
        });
    }


    private void initTwinkLingRefresh() {
        TopRefreshView topRefreshView = new TopRefreshView(getActivity());
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(topRefreshView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(getActivity());
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        // Load-more starts enabled, and each list callback then sets it from the presenter's
        // hasMoreDataExchangeList.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // Holds the refresh request for 800 ms while the header animation shows, then
                // sends it.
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
                // Unlike onRefresh, loading more sends the request at once.
                loadMore();


            }
        });
    }

    //刷新请求
    private void refresh() {
        time = System.currentTimeMillis();
        // The keycode is the MD5 of the app source constant, device id, user id, token, timestamp,
        // the path passed through subStringUrl and the app key. The same time value goes out as
        // the unix parameter.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // Asks for the first page of type 2; the result arrives in onGetExchangeListSuccess or
        // onGetExchangeListFailure.
        myCenterPresenter.refreshExchangeList(userid,token,time,md5KeyCoode, 2);


    }

    //加载更多
    private void loadMore() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        // Uses the same signing as refresh and differs only in the presenter call for the next
        // page.
        myCenterPresenter.loadMoreExchangeList(userid,token,time,md5KeyCoode, 2);
    }

    public void startRequest() {
        // After 200 ms, startRefresh triggers the onRefresh listener, which waits another 800 ms,
        // so the request goes out about a second after this call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the refresh when the fragment's view has not been created yet.
                if (mBinding != null) {
                    mBinding.tlrl.startRefresh();
                }
            }
        }, 200);
    }


    @Override
    public void onGetExchangeListSuccess(MyExchangeData myExchangeData) {
        List<MyExchangeData.ItemsBean> items = myExchangeData.getItems();
        List<MyExchangeData.Items1Bean> items1s = myExchangeData.getItems1();
        // Leaves mobileNo at its previous value when the response has no items1 entry.
        if (items1s != null && items1s.size() > 0) {
            MyExchangeData.Items1Bean items1Bean = items1s.get(0);
            mobileNo = items1Bean.getMobileNo();
        }
        // Both animations are stopped, since the response does not say whether it answers a
        // refresh or a load-more.
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataExchangeList());

        // When the presenter reports a clear, the list is replaced; otherwise the new items are
        // added after the rows already shown.
        if (myCenterPresenter.isClearDataExchangeList()){
            listDatas.clear();
        }

        listDatas.addAll(items);

        myExchangeAdapter.notifyDataSetChanged();
        // The empty hint is based on the whole list after the merge, not just this response. An
        // empty next page keeps earlier rows and keeps the hint hidden.
        mBinding.setShowEmpty(listDatas.isEmpty());


    }

    @Override
    public void onGetExchangeListFailure(String errorMsg) {

        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataExchangeList());

        // After a failed first-page request the empty hint is shown even though old rows stay in
        // the list. After a failed load-more it stays hidden.
        if (myCenterPresenter.isClearDataExchangeList()) {
            mBinding.setShowEmpty(true);
        }else {
            mBinding.setShowEmpty(false);
        }
    }

    private void stopRefreshAnima() {
        // Both are called so the header or footer, whichever one started the request, stops
        // animating.
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
    }



}
