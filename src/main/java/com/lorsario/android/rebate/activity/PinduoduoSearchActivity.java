/*
 * Runs a goods search screen: with no keyword it shows suggested category tags, and with a keyword
 * it pages through results in a two-column grid, then opens a tapped item through a link fetched
 * from the server. onCreate picks the starting state from the launch extra and the network status:
 * an empty keyword loads tags through getBaseUserInfo, and any other keyword goes straight to
 * getGoodsList. Each of the three server calls builds the same signed form (user id, token,
 * millisecond timestamp and an MD5 keycode over app id, device id, those values, the endpoint path
 * and the app key) and posts it. Shared fields carry state between calls: pageno and isRefresh
 * drive paging, list backs the grid adapter, opt_id and search_id come from each goods response
 * and are reused by later requests, and isRequest gates item taps. Each branch switches the
 * visibility of the error view, the empty view, the tag area and the result list by hand.
 */
package com.lorsario.android.rebate.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityPinduoduoSearchBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.information.refreshview.InformationBottomRefreshView;
import com.lorsario.android.information.refreshview.RefreshNoDataView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.rebate.adapter.PinduoduoShopAdapter;
import com.lorsario.android.rebate.data.PinduoduoListData;
import com.lorsario.android.rebate.data.PinduoduoTabData;
import com.lorsario.android.rebate.data.UrlData;
import com.lorsario.android.rebate.utils.DialogUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * 拼多多搜索界面
 */
public class PinduoduoSearchActivity extends BaseActivity {
    private ActivityPinduoduoSearchBinding mDataBinding;
    /**
     * Tag labels for the flow layout, rebuilt from typelist on each tag load in the same order, so
     * tag position i matches typelist entry i; the tag click listener relies on this.
     */
    private ArrayList<String> strings = new ArrayList<>();
    private List<PinduoduoTabData.TypelistBean> typelist;
    /**
     * Keyword from the launch extra, set only in getBundleData; later searches typed into the box
     * do not change it, so the retry view repeats the launch keyword.
     */
    private String searchTxt;
    /**
     * Category id sent as list_id. It stays null until a goods response sets it from getList_id,
     * and load-more, retry and tag taps then reuse it; a search typed into the box sends an empty
     * string instead.
     */
    private String opt_id;
    private PinduoduoShopAdapter rabateAdapter;
    /**
     * Passed to the adapter in initRecyclerView; every later change goes through this same
     * instance and is followed by notifyDataSetChanged.
     */
    private List<PinduoduoListData.GoodslistBean> list = new ArrayList<>();
    /**
     * True for a first-page search and false for load-more, set before each getGoodsList call;
     * inside getGoodsList a parameter with the same name hides this field.
     */
    private boolean isRefresh = true;
    /**
     * Page number to send; getGoodsList sets it to 1 or adds one before posting, and onError
     * subtracts one again.
     */
    private int pageno = 1;
    private int pagesize = 20;
    /**
     * Search id from the latest goods response, sent with each item link request.
     */
    private String search_id;
    private boolean isRequest = false;

    /**
     * Puts opt_name under the BUNDLE_SEARCH extra, which getBundleData reads back as the starting
     * keyword.
     */
    public static void launch(Activity context, String opt_name) {
        Intent intent = new Intent(context, PinduoduoSearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH", opt_name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getBundleData writes to the edit box, and initView must
        // install the adapter before any goods callback calls notifyDataSetChanged on it.
        setDataBinding();
        initImmersionBar("#ffffff", true, R.id.top_view);
        getBundleData();
        initView();

        // The network is checked once at startup; the retry view set up below re-runs the same
        // choice on tap.
        if (!NetUtils.isNetworkConnected(this)) { //无网络
            mDataBinding.viewNetError.setVisibility(View.VISIBLE);
            mDataBinding.noContact.setVisibility(View.GONE);
            mDataBinding.llParent.setVisibility(View.GONE);
        } else {
            mDataBinding.viewNetError.setVisibility(View.GONE);
            mDataBinding.noContact.setVisibility(View.GONE);
            mDataBinding.llParent.setVisibility(View.VISIBLE);
            // An empty or missing keyword shows the tag suggestions and hides the result list;
            // otherwise the search runs at once with opt_id still null.
            if (TextUtils.isEmpty(searchTxt)) {
                mDataBinding.tvTip.setVisibility(View.VISIBLE);
                mDataBinding.tagFlowlayout.setVisibility(View.VISIBLE);
                mDataBinding.smartRefreshLayout.setVisibility(View.GONE);
                getBaseUserInfo();
            } else {
                mDataBinding.tvTip.setVisibility(View.GONE);
                mDataBinding.tagFlowlayout.setVisibility(View.GONE);
                mDataBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                mDataBinding.searchNewsEdit.setText(searchTxt);
                mDataBinding.searchNewsEdit.setSelection(searchTxt.length());
                isRefresh = true;
                getGoodsList(opt_id, searchTxt, isRefresh);
            }
        }
        // The empty-result view's two text lines are filled here on every path, so they are ready
        // whenever a search finds nothing.
        TextView tv_tip_one = mDataBinding.noContact.findViewById(R.id.tv_tip_one);
        TextView tv_tip_two = mDataBinding.noContact.findViewById(R.id.tv_tip_two);
        tv_tip_one.setText("抱歉没有搜索到对应商品");
        tv_tip_two.setText("请更换搜索词重新搜索！");
        TextView tv_net_check = mDataBinding.viewNetError.findViewById(R.id.tv_net_check);
        tv_net_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the no-network case sets visibility here; when connected, the request
                // callbacks decide which view to show.
                if (!NetUtils.isNetworkConnected(PinduoduoSearchActivity.this)) { //无网络
                    mDataBinding.viewNetError.setVisibility(View.VISIBLE);
                    mDataBinding.noContact.setVisibility(View.GONE);
                    mDataBinding.llParent.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(searchTxt)) {
                        getBaseUserInfo();
                    } else {
                        isRefresh = true;
                        getGoodsList(opt_id, searchTxt, isRefresh);
                    }
                }
            }
        });
        AppUtils.buryingPoit(this, 483);//拼多多搜索页面
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setDataBinding() {
        // Inflates the layout and makes it the content view, then hands this activity to the
        // binding's activity variable.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pinduoduo_search);
        mDataBinding.setActivity(this);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            searchTxt = intent.getStringExtra("BUNDLE_SEARCH");
            if (!TextUtils.isEmpty(searchTxt)) {
                mDataBinding.searchNewsEdit.setText(searchTxt);
                mDataBinding.searchNewsEdit.setSelection(searchTxt.length());
            }
        }
    }

    private void initRefresh() {
        // Pull-to-refresh is off; new pages arrive only through load-more, which reads the current
        // box text and opt_id rather than searchTxt.
        mDataBinding.smartRefreshLayout.setEnableRefresh(false);
        mDataBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                isRefresh = false;
                getGoodsList(opt_id, mDataBinding.searchNewsEdit.getText().toString(), isRefresh);
            }
        });
        // getGoodsList swaps this footer for a RefreshNoDataView once a page comes back short.
        mDataBinding.smartRefreshLayout.setRefreshFooter(new InformationBottomRefreshView(this,
                60));
        mDataBinding.smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    /**
     * 获取搜索后的商品列表
     */
    private void getGoodsList(String opt_id_o, final String keyword, final boolean isRefresh) {
        // Example: a fresh search sends page 1, and two load-mores send 2 and 3; if page 3 fails,
        // onError sets pageno back to 2, so the next load-more asks for 3 again.
        if (isRefresh) {
            pageno = 1;
        } else {
            pageno++;
        }
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data nothing is posted, and neither callback runs.
        if (longinData != null) {
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long time = System.currentTimeMillis();
            // The timestamp, user id and token in this keycode are the same values sent as unix,
            // userid and token below, so the keycode is tied to this exact request.
            String keyCode = ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.getInstance())
                    + userid + token + time + StringUtils.subStringUrl("/IFS/Pinduoduo/Pdd_GoodsList.ashx") + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCode);

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", "" + userid);
            hashMap.put("token", "" + token);
            hashMap.put("unix", "" + time);
            hashMap.put("keycode", "" + md5KeyCoode);
            // String concatenation turns a null opt_id or keyword into the text "null".
            hashMap.put("list_id", "" + opt_id_o);
            hashMap.put("keyword", "" + keyword);
            hashMap.put("pageno", "" + pageno);
            hashMap.put("pagesize", "" + pagesize);

            OkHttpClientManager.getInstance(PinduoduoSearchActivity.this)
                    .doPost("/IFS/Pinduoduo/Pdd_GoodsList.ashx", hashMap, new OkHttpCallback<PinduoduoListData>() {

                        @Override
                        public void onSuccess(Response response, PinduoduoListData obj, String message) {
                            final List<PinduoduoListData.GoodslistBean> goodslist = obj.getGoodslist();
                            // Both shared fields are overwritten on every successful page,
                            // including load-more pages, so later item taps and loads use the
                            // newest values.
                            search_id = obj.getSearch_id();
                            opt_id = obj.getList_id();
                            List<PinduoduoListData.BindinfoBean> bindinfo = obj.getBindinfo();
                            // Only the first bindinfo entry is checked; isbind 0 opens the dialog
                            // with bindurl, and the results below are still shown.
                            if (bindinfo != null && bindinfo.size() > 0) {
                                PinduoduoListData.BindinfoBean bindinfoBean = bindinfo.get(0);
                                if (bindinfoBean != null) {
                                    String bindurl = bindinfoBean.getBindurl();
                                    int isbind = bindinfoBean.getIsbind();
                                    if (isbind == 0) {//未授权的情况下，跳转到授权
                                        DialogUtils.showPddSqDiolag(PinduoduoSearchActivity.this, bindurl);
                                    }
                                }
                            }

                            if (mDataBinding.smartRefreshLayout != null) {
                                mDataBinding.smartRefreshLayout.finishLoadMore();
                            }
                            // A page with fewer than 20 items is treated as the last one. Example:
                            // 13 items puts the no-data footer in place, and 20 items leaves the
                            // loading footer.
                            if (goodslist != null && goodslist.size() < 20) {
                                mDataBinding.smartRefreshLayout.setRefreshFooter(new
                                        RefreshNoDataView(PinduoduoSearchActivity.this, 60));
                            }
                            // Clearing only after a successful response keeps the old results on
                            // screen while a new search is pending.
                            if (isRefresh && list.size() > 0) {
                                list.clear();
                            }
                            if (goodslist != null && goodslist.size() > 0) {
                                mDataBinding.viewNetError.setVisibility(View.GONE);
                                mDataBinding.noContact.setVisibility(View.GONE);
                                mDataBinding.llParent.setVisibility(View.VISIBLE);

                                mDataBinding.tvTip.setVisibility(View.GONE);
                                mDataBinding.tagFlowlayout.setVisibility(View.GONE);
                                mDataBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                                list.addAll(goodslist);
                                rabateAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page on load-more leaves the current list as it is;
                                // only a fresh search with no goods switches to the empty view.
                                if (isRefresh) {
                                    mDataBinding.llParent.setVisibility(View.VISIBLE);
                                    mDataBinding.tvTip.setVisibility(View.GONE);
                                    mDataBinding.tagFlowlayout.setVisibility(View.GONE);
                                    mDataBinding.smartRefreshLayout.setVisibility(View.GONE);

                                    mDataBinding.viewNetError.setVisibility(View.GONE);
                                    mDataBinding.noContact.setVisibility(View.VISIBLE);
                                }
                            }
                            // Hides the keyboard after every successful response, whether or not
                            // goods came back.
                            EditTextUtils.closeSoftInput(PinduoduoSearchActivity.this, mDataBinding.searchNewsEdit);
                        }

                        @Override
                        public void onError(Response response, String errorMsg) {
                            // Undoes the increment from the start of getGoodsList. After a failed
                            // fresh search this leaves pageno at 0, and the next call resets it to
                            // 1.
                            pageno--;
                            // A failed load-more only stops the footer animation, and the results
                            // already listed stay on screen.
                            if (!isRefresh) {
                                mDataBinding.smartRefreshLayout.finishLoadMore();
                                return;
                            }
                            mDataBinding.llParent.setVisibility(View.VISIBLE);
                            mDataBinding.tvTip.setVisibility(View.GONE);
                            mDataBinding.tagFlowlayout.setVisibility(View.GONE);
                            mDataBinding.smartRefreshLayout.setVisibility(View.GONE);
                            mDataBinding.viewNetError.setVisibility(View.GONE);
                            mDataBinding.noContact.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * 商品分类标签选择
     */
    private void getBaseUserInfo() {
        // Uses the same signing scheme as getGoodsList with the keyword endpoint path, and sends
        // no extra fields.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long time = System.currentTimeMillis();
            String keyCode = ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.getInstance())
                    + userid + token + time + StringUtils.subStringUrl("/IFS/Pinduoduo/Pdd_Keyword.ashx") + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCode);
            LogUtils.i("....." + md5KeyCoode);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", "" + userid);
            hashMap.put("token", "" + token);
            hashMap.put("unix", "" + time);
            hashMap.put("keycode", "" + md5KeyCoode);

            OkHttpClientManager.getInstance(PinduoduoSearchActivity.this)
                    .doPost("/IFS/Pinduoduo/Pdd_Keyword.ashx", hashMap, new OkHttpCallback<PinduoduoTabData>() {

                        @Override
                        public void onSuccess(Response response, PinduoduoTabData obj, String message) {
                            LogUtils.i("onSuccess:", "onSuccess" + obj);
                            if (obj != null) {
                                mDataBinding.viewNetError.setVisibility(View.GONE);
                                mDataBinding.noContact.setVisibility(View.GONE);
                                mDataBinding.llParent.setVisibility(View.VISIBLE);

                                mDataBinding.tvTip.setVisibility(View.VISIBLE);
                                mDataBinding.tagFlowlayout.setVisibility(View.VISIBLE);
                                mDataBinding.smartRefreshLayout.setVisibility(View.GONE);
                                typelist = obj.getTypelist();
                                if (typelist != null && typelist.size() > 0) {
                                    // Cleared before refilling so that a retry does not duplicate
                                    // tags.
                                    strings.clear();
                                    for (int i = 0; i < typelist.size(); i++) {
                                        strings.add(typelist.get(i).getOpt_name());
                                    }
                                    // A new adapter is set on each load, and every tag view is
                                    // inflated from item_flow_pinduoduo with its label.
                                    mDataBinding.tagFlowlayout.setAdapter(new TagAdapter<String>(strings) {
                                        @Override
                                        public View getView(FlowLayout parent, int position, String contact) {
                                            View view = View.inflate(PinduoduoSearchActivity.this,
                                                    R.layout.item_flow_pinduoduo, null);
                                            TextView textView = view.findViewById(R.id.tv_contact);
                                            textView.setText(contact);
                                            return view;
                                        }
                                    });
                                    mDataBinding.tagFlowlayout.setOnTagClickListener(new TagFlowLayout
                                            .OnTagClickListener() {
                                        @Override
                                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                                            // Position indexes typelist directly, which matches
                                            // because strings was built in the same order.
                                            String opt_name = typelist.get(position).getOpt_name();
                                            if (!TextUtils.isEmpty(opt_name)) {
                                                mDataBinding.searchNewsEdit.setText("" + opt_name);
                                                mDataBinding.searchNewsEdit.setSelection(opt_name.length());
                                            }
                                            isRefresh = true;
                                            // Starts a fresh first-page search with the tapped
                                            // name and the current opt_id, even if the name is
                                            // empty.
                                            getGoodsList(opt_id, opt_name, isRefresh);
                                            return true;
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void onError(Response response, String errorMsg) {
                            // Failures are only logged; the tag area keeps the visibility that
                            // onCreate set.
                            LogUtils.i("onError:", errorMsg);
                        }
                    });
        }
    }

    private void initView() {
        mDataBinding.searchNewsEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action with non-empty text is handled and consumed; any other
                // action returns false so the system handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = mDataBinding.searchNewsEdit.getText().toString();
                    if (!TextUtils.isEmpty(search)) {
                        mDataBinding.searchNewsEdit.clearFocus();
                        isRefresh = true;
                        // Sends an empty list_id so a typed search is not limited to a category,
                        // although the response then sets opt_id for later load-more requests.
                        getGoodsList("", search, isRefresh);
                        return true;
                    }
                }
                return false;
            }
        });
        initRefresh();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Subclasses the adapter so that each bind attaches a click listener holding that bind's
        // position, which is used to read the goods id from list.
        rabateAdapter = new PinduoduoShopAdapter(PinduoduoSearchActivity.this, list) {
            @Override
            public void onBindViewHolder(RabateShopHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocks further taps while a link request is in flight. Both callbacks of
                        // goPinduoduo reset the flag. If there is no login data, no request is
                        // made and the flag is cleared at once.
                        if (!isRequest) {
                            isRequest = true;
                            PinduoduoListData.GoodslistBean goodslistBean = list.get(position);
                            String goods_id = goodslistBean.getGoods_id();
                            goPinduoduo(goods_id, search_id);
                            AppUtils.buryingPoit(PinduoduoSearchActivity.this, 482);//拼多多商品列表
                        }
                    }
                });
            }
        };
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
                2, OrientationHelper.VERTICAL, false);
        mDataBinding.rlvSearch.setLayoutManager(gridLayoutManager);
        mDataBinding.rlvSearch.setAdapter(rabateAdapter);

    }

    /**
     * 跳转拼多多
     */
    private void goPinduoduo(String goods_id, String search_id) {
        // Posts goods_id and search_id with the usual signed fields and receives the link to open.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long time = System.currentTimeMillis();
            String keyCode = ProjectConfig.APP_FROM
                    + AppUtils.getDeviceId(BaseApplication.getInstance())
                    + userid + token + time + StringUtils.subStringUrl("/IFS/Pinduoduo/Pdd_SearchUrl.ashx") + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCode);
            LogUtils.i("....." + md5KeyCoode);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userid", "" + userid);
            hashMap.put("token", "" + token);
            hashMap.put("unix", "" + time);
            hashMap.put("keycode", "" + md5KeyCoode);
            hashMap.put("goods_id", "" + goods_id);
            hashMap.put("search_id", "" + search_id);
            OkHttpClientManager.getInstance(PinduoduoSearchActivity.this)
                    .doPost("/IFS/Pinduoduo/Pdd_SearchUrl.ashx", hashMap, new OkHttpCallback<UrlData>() {

                        @Override
                        public void onSuccess(Response response, UrlData obj, String message) {
                            LogUtils.i("onSuccess:", "onSuccess" + obj);
                            // Cleared before the response is parsed, so later taps work even if no
                            // link is usable.
                            isRequest = false;
                            if (obj != null) {
                                List<UrlData.SearchurlBean> searchurl = obj.getSearchurl();
                                if (searchurl != null && searchurl.size() > 0) {
                                    UrlData.SearchurlBean searchurlBean = searchurl.get(0);
                                    if (searchurlBean != null) {
                                        String schema_url = searchurlBean.getSchema_url();
                                        String openUrl = searchurlBean.getOpenUrl();
                                        String url = searchurlBean.getUrl();
                                        boolean hasInstalled = AppUtils.checkHasInstalledApp(PinduoduoSearchActivity.this,
                                                "com.xunmeng.pinduoduo");
                                        // When the package checked above is installed, schema_url
                                        // is opened with ACTION_VIEW; otherwise the web url is
                                        // opened through AppUtils.openWeb.
                                        if (hasInstalled) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema_url));
                                            startActivity(intent);
                                        } else {
                                            AppUtils.openWeb(PinduoduoSearchActivity.this, url);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Response response, String errorMsg) {
                            LogUtils.i("onError:", errorMsg);
                            isRequest = false;
                            // Shows the error text from the callback as a short toast.
                            ToastUtils.toastShortShow(PinduoduoSearchActivity.this, errorMsg);
                        }
                    });
        } else {
            isRequest = false;
        }
    }

    public void click(View view) {
        // Handles taps on the views with ids tv_quit and clear_search; clearing the box leaves the
        // current results and searchTxt unchanged.
        switch (view.getId()) {
            case R.id.tv_quit:
                finish();
                break;
            case R.id.clear_search:
                mDataBinding.searchNewsEdit.setText("");
                break;
        }
    }
}
