/*
 * Shows the user's exchange records as a pull-to-refresh, load-more list, and sends each row's
 * button to a follow-up screen or dialog that depends on the row's status fields. Login data read
 * at start supplies userid and token. Each request takes a fresh time and an MD5 keycode built
 * from those values and the endpoint path, then goes through MyCenterPresenter. The two list
 * callbacks fill listDatas and toggle the empty view. Coming back from a launch made with request
 * code 1000 restarts the refresh cycle and reloads the list.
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

public class AllFragment extends Fragment implements MyCenterContract.AllFragmentView {
    private FragmentAllBinding mBinding;
    private MyCenterPresenter myCenterPresenter;
    private MyExchangeAdapter myExchangeAdapter;
    /**
     * Stays 0, and token stays empty, when the application holds no login data; requests then go
     * out with these defaults.
     */
    private long userid = 0;
    private String token = "";
    private String keyCode;
    /**
     * MD5 of keyCode; refresh, loadMore and getVirtualDialog each overwrite it, together with time
     * and keyCode, before sending their request.
     */
    private String md5KeyCoode;
    private long time;
    private ArrayList<MyExchangeData.ItemsBean> listDatas;
    /**
     * Taken from the first items1 entry of a successful list response; null until then, and passed
     * as is to MobileVerificationActivity.
     */
    private String mobileNo;

    public AllFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads it.
     */
    public static AllFragment newInstance() {
        AllFragment fragment = new AllFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code 1000 is the one used for every MobileVerificationActivity launch from the row
     * button, so coming back from that screen reloads the list; other codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            startRequest();
        }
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
        // Hides the empty-state view until a list failure turns it on.
        mBinding.setShowEmpty(false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * initRequestData must run first because it creates the presenter that the refresh listeners
     * and list callbacks use. getView() is non-null here because this runs from onViewCreated.
     */
    private void initView() {
        initRequestData();
        initRecyclerView();
        initTwinkLingRefresh();
        TextView tvEmpty = getView().findViewById(R.id.tv_empty);
        tvEmpty.setText("您当前没有抽奖记录哦!");
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        // Initial timestamp only; each request method takes a fresh one before signing.
        time = System.currentTimeMillis();
        // Registers this fragment as the presenter's AllFragmentView, the interface whose list
        // callbacks are implemented below.
        myCenterPresenter = new MyCenterPresenter(this, getActivity().getApplicationContext());
    }

    private void initRecyclerView() {
        listDatas = new ArrayList<>();
        myExchangeAdapter = new MyExchangeAdapter(listDatas, getActivity()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemMyExchangeBinding binding = holder.getBinding();
                // Reads from the fragment's own list by position, the same list handed to the
                // adapter. The values below are captured at bind time, and each bind replaces the
                // button's previous listener.
                MyExchangeData.ItemsBean itemsBean = AllFragment.this.listDatas.get(position);
                String descript = itemsBean.getDescript();
                int statusr = itemsBean.getStatusr();
                int qstatus = itemsBean.getQstatus();
                String cid = itemsBean.getCid();
                int tradetype = itemsBean.getTradetype();
                String issue = itemsBean.getIssue();
                itemsBean.getIscheck();
                binding.tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // statusr 0 is checked before any qstatus case and opens a confirm dialog
                        // first; that launch passes 0 as its last argument, while the qstatus
                        // launches pass 1. With statusr nonzero: qstatus 2 and tradetype 1 opens
                        // ProductDetailActivity, qstatus 4 and tradetype 2 calls
                        // getVirtualDialog(4, cid), qstatus 11 and tradetype 2 opens
                        // ExchangeDetailActivity, and qstatus 0 or 999 does nothing.
                        if (statusr == 0) {
                            DialogUtils.delDiolag(getActivity(), "确认要取消抽" + descript + "？取消抽奖金蛋会全额退回至你的账户。", new DialogUtils.Lucky28DialogCallBack() {
                                @Override
                                public void rightCathetic() {
                                    MobileVerificationActivity.launch(getActivity(), AllFragment.this, 1000, mobileNo, itemsBean, 0);
                                }
                            });
                        } else if (qstatus == 6) {
                            MobileVerificationActivity.launch(getActivity(), AllFragment.this, 1000, mobileNo, itemsBean, 1);
                        } else if (qstatus == 7) {
                            GetKMActivity.launch(getActivity(), cid);
                        } else if (qstatus == 0 || qstatus == 999) {
                            //无操作
                        } else if (qstatus == 1 || qstatus == 3 || qstatus == 10 || qstatus == 12) {
                            MobileVerificationActivity.launch(getActivity(), AllFragment.this, 1000, mobileNo, itemsBean, 1);
                        } else if (qstatus == 2 || qstatus == 4 || qstatus == 11 || qstatus == 1) {
                            // Only the issue is copied into a new ExchangeListData item, and that
                            // item is all the detail screens receive.
                            ExchangeListData.ItemsBean itemsBean1 = new ExchangeListData.ItemsBean();
                            itemsBean1.setIssue(issue);
                            if (1 == tradetype) {
                                ProductDetailActivity.launch(getActivity(), itemsBean1);
                            } else {
                                if (qstatus == 2 || qstatus == 4) {
                                    // Skips the check when the fragment has no activity, because
                                    // getVirtualDialog needs the activity to get its HTTP client.
                                    if (AllFragment.this.getActivity() != null) {
                                        getVirtualDialog(qstatus,cid);
                                    }
                                } else {
                                    ExchangeDetailActivity.launch(getActivity(), itemsBean1);
                                }
                            }
                        }
                    }
                });

            }
        };
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rlv.setAdapter(myExchangeAdapter);
    }

    private void initTwinkLingRefresh() {
        TopRefreshView topRefreshView = new TopRefreshView(getActivity());
        topRefreshView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(topRefreshView);
        BottomRefreshView bottomRefreshView = new BottomRefreshView(getActivity());
        bottomRefreshView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(bottomRefreshView);
        // Both gestures start enabled; after each response, load-more stays on only while the
        // presenter reports more data.
        mBinding.tlrl.setEnableLoadmore(true);
        mBinding.tlrl.setEnableRefresh(true);
        mBinding.tlrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                LogUtils.i("onRefresh");
                // refresh() runs 800 ms after the pull gesture, on a Handler bound to the calling
                // thread; load-more below sends its request at once.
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

    /**
     * selecttype is the row's qstatus, which is 2 or 4 when called from the button handler, and
     * goes out as statetype.
     */
    private void getVirtualDialog(int selecttype,String cid) {
        time = System.currentTimeMillis();
        // The keycode input joins APP_FROM, device id, userid, token, time, the shortened endpoint
        // path and APP_KEY in that order. The same time is sent as unix, so both must come from
        // the one reading above.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("statetype", "" + selecttype);
        hashMap.put("cid",""+cid);
        OkHttpClientManager.getInstance(getActivity().getApplicationContext()).doPost("/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx", hashMap, new OkHttpCallback<VirtualMsgData>() {
            @Override
            public void onSuccess(Response response, VirtualMsgData obj, String message) {
                LogUtils.i("onSuccess:", "onSuccess" + obj);
                // A missing level (object, items1 list, first entry or empty resMsg) ends the
                // handler quietly with no dialog; errors are only logged.
                if (obj != null) {
                    List<VirtualMsgData.Items1Bean> items1 = obj.getItems1();
                    if (items1!=null&&items1.size()>0){
                        VirtualMsgData.Items1Bean items1Bean = items1.get(0);
                        if (items1Bean!=null){
                            String resMsg = items1Bean.getResMsg();
                            if (!TextUtils.isEmpty(resMsg)){
                                // resMsg is URL-decoded before display; the single-argument
                                // URLDecoder.decode uses the platform default charset.
                                String decode = URLDecoder.decode(resMsg);
                                LogUtils.i(resMsg+"..."+decode);
                                DialogUtils.virtualConfirmDialog(getActivity(),decode);
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
            }
        });
    }

    /**
     * Differs from loadMore only in the presenter method it calls; both sign the list endpoint
     * with a fresh time.
     */
    private void refresh() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.refreshExchangeList(userid, token, time, md5KeyCoode, 0);
    }

    private void loadMore() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/MyAccount/MyChange/MyPrize_List.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        myCenterPresenter.loadMoreExchangeList(userid, token, time, md5KeyCoode, 0);
    }

    /**
     * Called after returning with request code 1000. After 400 ms it starts the layout's refresh,
     * whose listener runs refresh() after a further 800 ms. The null check skips the call when no
     * view was ever created.
     */
    public void startRequest() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null) {
                    mBinding.tlrl.startRefresh();
                }
            }
        }, 400);
    }

    @Override
    public void onGetExchangeListSuccess(MyExchangeData obj) {
        List<MyExchangeData.ItemsBean> items = obj.getItems();
        List<MyExchangeData.Items1Bean> items1 = obj.getItems1();
        // mobileNo is replaced only when items1 has an entry, so a response without one keeps the
        // previous number.
        if (items1 != null && items1.size() > 0) {
            MyExchangeData.Items1Bean items1Bean = items1.get(0);
            mobileNo = items1Bean.getMobileNo();
        }
        stopRefreshAnima();
        mBinding.setShowEmpty(false);
        mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataExchangeList());
        // When the presenter reports a clearing load, the old rows are dropped before the new ones
        // are appended. Otherwise the new page goes below the existing rows, so 10 rows shown plus
        // 10 loaded gives 20.
        if (myCenterPresenter.isClearDataExchangeList()) {
            listDatas.clear();
        }
        listDatas.addAll(items);
        myExchangeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetExchangeListFailure(String msg) {
        stopRefreshAnima();
        mBinding.tlrl.setEnableLoadmore(myCenterPresenter.hasMoreDataExchangeList());
        // The empty view appears only when the presenter reports a clearing load; a failed
        // load-more keeps the rows already shown.
        if (myCenterPresenter.isClearDataExchangeList()) {
            mBinding.setShowEmpty(true);
        } else {
            mBinding.setShowEmpty(false);
        }
    }

    /**
     * Ends both the refresh and the load-more animations, so the callbacks need not know which
     * gesture started the request.
     */
    private void stopRefreshAnima() {
        mBinding.tlrl.finishRefreshing();
        mBinding.tlrl.finishLoadmore();
    }
}
