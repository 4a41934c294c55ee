/*
 * Shows a paged list of the user's exchange or purchase records for one record type, loaded once
 * when the lazily loaded fragment first becomes active. Each list request is signed by
 * concatenating the app source, device id, user id, token, a millisecond timestamp, the processed
 * endpoint path and the app key, then MD5-hashing the result. The presenter fetches pages and
 * calls back onGetExchangeListSuccess or onGetExchangeListFailure, which merge rows and toggle the
 * empty view. A row's button picks an action from statusr, tradetype and qstatus: a cancel prompt,
 * a tracking or virtual-order dialog fetched by direct POST, a key-code screen, a detail screen,
 * or a verification screen. The verification screen is launched with request code 1000, and its
 * result reloads the first page. The shared fields time, keyCode and md5KeyCoode are overwritten
 * by every signed request.
 */
package com.lorsario.android.activity.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.GetKMShopActivity;
import com.lorsario.android.activity.shop.MobileVerificationShopActivity;
import com.lorsario.android.activity.shop.ShopDetailActivity;
import com.lorsario.android.activity.shop.adapter.MyShopExchangeAdapter;
import com.lorsario.android.activity.shop.bean.ExchangeListOrderData;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.change.data.ExchangeListData;
import com.lorsario.android.databinding.ItemMyShopExchangeBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.mycenter.data.MyExchangeData;
import com.lorsario.android.mycenter.data.VirtualMsgData;
import com.lorsario.android.mycenter.utils.DialogUtils;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 兑换记录
 */

public class MyShopExchangeFragment extends LazyLoadFragment implements CoinShopContract.MyShopExchangeFragmentView {
    /**
     * Argument key under which newInstance stores the record type and initView reads it back.
     */
    private static final String BUNDLE_TYPE = "BUNDLE_TYPE"; //兑换记录类型ID
    private SmartRefreshLayout tlrl;
    private RecyclerView rlv;
    private View noContact;
    private MyShopExchangeAdapter myExchangeAdapter;
    private ArrayList<MyExchangeData.ItemsBean> listDatas;
    private CoinShopPerSenter coinShopPerSenter;
    /**
     * Record type sent with every list request; stays 0 if the fragment has no arguments.
     */
    private int bundle_type; //兑换记录类型ID
    /**
     * Stays 0, and token stays an empty string, when no login data exists; requests are still sent
     * with these defaults.
     */
    private long userid = 0;
    private String token = "";
    /**
     * Timestamp of the latest signed request, sent as the "unix" parameter; refresh, loadMore and
     * both dialog requests overwrite it.
     */
    private long time;
    /**
     * keyCode and md5KeyCoode hold the last signature input and its hash; mobileNo comes from the
     * first items1 entry of a successful list response and stays null until one arrives.
     */
    private String keyCode, md5KeyCoode, mobileNo;
    /**
     * Makes initView run only on the first lazyLoad call.
     */
    private boolean isFirstEnter = true;
    private TextView tv_bottom;

    /**
     * Preferred way to create the fragment so that the record type survives in the arguments
     * bundle.
     */
    public static MyShopExchangeFragment newInstance(int status) {
        MyShopExchangeFragment fragment = new MyShopExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_TYPE, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code passed to MobileVerificationShopActivity.launch on every
        // verification path, so returning from that screen reloads page one; resultCode is not
        // checked.
        if (requestCode == 1000) {
            refresh();
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_shop_exchange;
    }


    @Override
    protected void lazyLoad() {
        // Later lazyLoad calls do nothing, because the flag is cleared after the first call.
        if (isFirstEnter) {
            initView();
        }
        isFirstEnter = false;
    }

    /**
     * Order matters: initRequestData must create the presenter and read the user before refresh,
     * and initRecyclerView must create listDatas and the adapter before any response reaches
     * onGetExchangeListSuccess.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle_type = bundle.getInt(BUNDLE_TYPE);
        }
        tlrl = findViewById(R.id.tlrl);
        rlv = findViewById(R.id.rlv);
        noContact = findViewById(R.id.no_contact);
        tv_bottom = findViewById(R.id.tv_bottom);
        TextView tv_null = findViewById(R.id.tv_null);
        tv_null.setText("还没有购买记录哦!");
        initRequestData();
        initRecyclerView();
        initTwinkLingRefresh();
        refresh();
    }

    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // Needs an attached activity, since getActivity() is dereferenced for the application
        // context.
        coinShopPerSenter = new CoinShopPerSenter(this, getActivity().getApplicationContext());
    }

    private void initRecyclerView() {
        listDatas = new ArrayList<>();
        // Anonymous subclass keeps the base binding and adds the button's click handling.
        myExchangeAdapter = new MyShopExchangeAdapter(listDatas, getActivity()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                ItemMyShopExchangeBinding binding = holder.getBinding();
                // Reads from the fragment's own listDatas, the same list handed to the adapter, so
                // positions line up with the rows shown.
                final MyExchangeData.ItemsBean itemsBean = MyShopExchangeFragment.this.listDatas.get(position);
                final String descript = itemsBean.getDescript();
                final int statusr = itemsBean.getStatusr(); //0 取消订单，2查看物流
                final int qstatus = itemsBean.getQstatus();
                final String cid = itemsBean.getCid();
                final int tradetype = itemsBean.getTradetype();
                final String issue = itemsBean.getIssue();
                final int ischeck = itemsBean.getIscheck();
                // Branches are tested in order, so statusr wins over qstatus: a row with statusr 0
                // and qstatus 7 gets the cancel prompt, and a row with statusr 2 but tradetype 2
                // falls through to the qstatus checks.
                binding.tvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusr == 0) {
                            // Cancelling asks for confirmation first; on confirm the verification
                            // screen opens with mode 0, while the other verification paths pass 1.
                            DialogUtils.delDiolag(getActivity(), "确认要取消购买" + descript + "？取消购买余额及抵扣券会全额退还至你的账户。", new DialogUtils.Lucky28DialogCallBack() {
                                @Override
                                public void rightCathetic() {
                                    MobileVerificationShopActivity.launch(getActivity(), MyShopExchangeFragment.this, 1000, mobileNo, itemsBean, 0);
                                }
                            });
                        } else if (statusr == 2 && tradetype == 1) {
                            if (getActivity() != null) {
                                getOrderDialog(cid);
                            }
                        } else if (qstatus == 0 || qstatus == 999) {
                            // no action for these states
                        } else if (qstatus == 6) {
                            MobileVerificationShopActivity.launch(getActivity(), MyShopExchangeFragment.this, 1000, mobileNo, itemsBean, 1);
                        } else if (qstatus == 7) {
                            // qstatus 7 opens the key-code screen for this order id instead of the
                            // verification screen.
                            GetKMShopActivity.launch(getActivity(), cid);
                        } else if (qstatus == 1 || qstatus == 3 || qstatus == 10 || qstatus == 12) {
                            MobileVerificationShopActivity.launch(getActivity(), MyShopExchangeFragment.this, 1000, mobileNo, itemsBean, 1);
                        } else if (qstatus == 4 || qstatus == 11) {
                            ExchangeListData.ItemsBean excItem = new ExchangeListData.ItemsBean();
                            excItem.setIssue(issue);
                            if (1 == tradetype) {
                                ShopDetailActivity.launch(getActivity(), issue);
                            } else {
                                if (qstatus == 4) {
                                    if (getActivity() != null) {
                                        getVirtualDialog(qstatus, cid);
                                    }
                                } else {
                                    ShopDetailActivity.launch(getActivity(), issue);
                                }
                            }

                        }
                    }
                });
            }
        };
        rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(myExchangeAdapter);
    }

    private void initTwinkLingRefresh() {
        // A pull waits 400 ms before reloading page one; load-more below requests the next page at
        // once.
        tlrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                LogUtils.i("onRefresh");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 400);
            }
        });
        tlrl.setRefreshHeader(new InformationTopRefreshView(getActivity(), 46));
        tlrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                LogUtils.i("onLoadMore");
                loadMore();
            }
        });
        tlrl.setRefreshFooter(new InformationBottomRefreshView(getActivity(), 60));
        // Lets the footer start loading when the list is scrolled to the end, but only while
        // onGet... callbacks keep load-more enabled.
        tlrl.setEnableAutoLoadMore(true);
    }

    //================================虚拟类订单弹出框提示
    private void getVirtualDialog(int selecttype, String cid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils
                .subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_CheckVirtualTrade.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("statetype", "" + selecttype);
        hashMap.put("cid", "" + cid);
        OkHttpClientManager.getInstance(getActivity().getApplicationContext()).doPost(
                "/IFS/MyAccount/GoldMoneyMall/MyMall_CheckVirtualTrade.ashx",
                hashMap, new OkHttpCallback<VirtualMsgData>() {
                    @Override
                    public void onSuccess(Response response, VirtualMsgData obj,
                                          String message) {
                        LogUtils.i("onSuccess:", "onSuccess" + obj);
                        // A dialog appears only when the first items1 entry carries a non-empty
                        // message; any other response shows nothing.
                        if (obj != null) {
                            List<VirtualMsgData.Items1Bean> items1Beans = obj.getItems1();
                            if (items1Beans != null && items1Beans.size() > 0) {
                                VirtualMsgData.Items1Bean virtualBean = items1Beans.get(0);
                                if (virtualBean != null) {
                                    String msg = virtualBean.getResMsg();
                                    if (!TextUtils.isEmpty(msg)) {
                                        // The message arrives URL-encoded and is decoded before
                                        // being shown.
                                        String msgDecode = URLDecoder.decode(msg);
                                        LogUtils.i(msg + "..." + msgDecode);
                                        DialogUtils.virtualConfirmDialog(getActivity(), msgDecode);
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
     * Fetches tracking information for a physical order with the same signing scheme, and without
     * a statetype parameter.
     */
    private void getOrderDialog(String cid) {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils
                .subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_CheckTrackingNew.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", "" + userid);
        hashMap.put("token", "" + token);
        hashMap.put("unix", "" + time);
        hashMap.put("keycode", "" + md5KeyCoode);
        hashMap.put("cid", "" + cid);
        OkHttpClientManager.getInstance(getActivity().getApplicationContext()).doPost(
                "/IFS/MyAccount/GoldMoneyMall/MyMall_CheckTrackingNew.ashx",
                hashMap, new OkHttpCallback<ExchangeListOrderData>() {
                    @Override
                    public void onSuccess(Response response, ExchangeListOrderData obj,
                                          String message) {
                        LogUtils.i("onSuccess:", "onSuccess" + obj);
                        if (obj != null) {
                            List<ExchangeListOrderData.Items1Bean> items1Beans = obj.getItems1();
                            if (items1Beans != null && items1Beans.size() > 0) {
                                ExchangeListOrderData.Items1Bean items1Bean = items1Beans.get(0);
                                if (items1Bean != null) {
                                    String title = items1Bean.getTitle();
                                    String sPrizepool = items1Bean.getBtnname();
                                    String sendorder = items1Bean.getSendorder();
                                    String content = items1Bean.getResMsg();
                                    String imgpath = items1Bean.getImgpath();
                                    // Fully qualified because the imported DialogUtils is a
                                    // different class with the same simple name.
                                    com.lorsario.android.activity.shop.utils.DialogUtils.showShopDiolag(getActivity(), title, content, imgpath, sPrizepool, sendorder);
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
     * refresh and loadMore sign the same list endpoint and differ only in the presenter call; the
     * presenter decides which page to fetch and whether the next result replaces the list.
     */
    private void refresh() {
        //加密
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils
                .subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_List.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        coinShopPerSenter.refreshExchangeList(userid, token, time, md5KeyCoode, bundle_type);
    }

    private void loadMore() {
        //加密
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils
                .subStringUrl("/IFS/MyAccount/GoldMoneyMall/MyMall_List.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        coinShopPerSenter.loadMoreExchangeList(userid, token, time, md5KeyCoode, bundle_type);
    }

    @Override
    public void onGetExchangeListSuccess(MyExchangeData exchangeData) {
        List<MyExchangeData.ItemsBean> items = exchangeData.getItems();
        List<MyExchangeData.Items1Bean> items1 = exchangeData.getItems1();
        if (items1 != null && items1.size() > 0) {
            MyExchangeData.Items1Bean items1Bean = items1.get(0);
            mobileNo = items1Bean.getMobileNo();
        }
        stopRefreshAnima();
        // The load-more footer stays enabled only while the presenter reports more pages.
        tlrl.setEnableLoadMore(coinShopPerSenter.hasMoreDataExchangeList());
        // When the presenter asks for a clear, the rows are replaced; otherwise the page is
        // appended, so 10 shown rows plus a page of 10 gives 20.
        if (coinShopPerSenter.isClearDataExchangeList()) {
            listDatas.clear();
        }
        listDatas.addAll(items);
        myExchangeAdapter.notifyDataSetChanged();
        // The empty view follows the merged list, so an empty page after a clear shows it.
        if (listDatas != null && listDatas.size() == 0) {
            noContact.setVisibility(View.VISIBLE);
        } else {
            noContact.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetExchangeListFailure(String message) {
        stopRefreshAnima();
        tlrl.setEnableLoadMore(coinShopPerSenter.hasMoreDataExchangeList());
        if (coinShopPerSenter.isClearDataExchangeList() && listDatas.size() == 0) {
            noContact.setVisibility(View.VISIBLE);
        } else {
            noContact.setVisibility(View.GONE);
        }
    }

    /**
     * Ends both animations, because a response can answer either a pull-to-refresh or a load-more
     * and the code does not track which one started it.
     */
    private void stopRefreshAnima() {
        tlrl.finishLoadMore();
        tlrl.finishRefresh();
    }
}
