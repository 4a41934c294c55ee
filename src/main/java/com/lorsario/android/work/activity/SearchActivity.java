/*
 * Search screen that shows popular search tags from a SearchData passed in the intent, an optional
 * pinned entry for one of those items, a locally stored search history, and results fetched
 * through the presenter. Every text change in the search box and every tap on the search button
 * goes through searchData, which builds an MD5 key and asks the presenter to search. The presenter
 * answers in onSearchSuccess, which rebuilds the result list through search and initRecycler.
 * Tapping a result or the pinned entry records the name with insertData and opens the next page
 * through enterNext, chosen by the item's apptemplate. History lives in searchHistoryDaoUtils,
 * opened in onCreate and closed in onDestroy.
 */
package com.lorsario.android.work.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivitySearchBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.splash.data.AppInfoBean;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.adapter.SearchAdapter;
import com.lorsario.android.work.data.SearchData;
import com.lorsario.android.work.data.SearchHistoryBean;
import com.lorsario.android.work.mvp.SearchContract;
import com.lorsario.android.work.mvp.SearchPersenter;
import com.lorsario.android.work.util.OtherApptemplateUtils;
import com.lorsario.android.work.util.SearchHistoryDaoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchContract.SearchView {
    ActivitySearchBinding mBinding;
    private TagFlowLayout tagFlowlayout; //热门搜索
    private TagFlowLayout tagFlowlayoutSecond;//历史搜索
    private RecyclerView recyclerResult;
    /**
     * Names of the popular items, shown as tags in tagFlowlayout; a tag click position indexes
     * straight into this list.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * userid and token keep their defaults (0 and null) when no login data exists, and both are
     * concatenated into every request key.
     */
    private long userid;
    private SearchPersenter persenter;
    private String token;
    private TextView tvTip, tvTipSecond, tvCancel;
    private SearchAdapter searchAdapter;
    /**
     * Index into popularList of the pinned entry; -1, the default when the Key extra is absent,
     * hides the pinned card.
     */
    private int position;
    /**
     * When null, getetSearchData is skipped, so no tags or pinned card are set up and history tags
     * are not loaded on open.
     */
    private SearchData searchData;
    /**
     * Also used by onSearchSuccess as the fallback list when a search returns nothing.
     */
    private List<SearchData.ListBean> popularList;
    /**
     * Kept in displayed, reversed order so a history tag's position indexes the record that was
     * tapped.
     */
    private List<SearchHistoryBean> historyBeanList;
    private SearchHistoryDaoUtils searchHistoryDaoUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initImmersionBar("#ffffff", true, R.id.top_view);
        position = getIntent().getIntExtra("Key", -1);
        searchData = (SearchData) getIntent().getSerializableExtra("data");
        // Created before initView because getetSearchData ends in initSearchHistory, which queries
        // this DAO.
        searchHistoryDaoUtils = new SearchHistoryDaoUtils(SearchActivity.this);
        initView();
    }

    /**
     * Views and the presenter are set up before initData, since getetSearchData writes into tvTip
     * and both tag layouts.
     */
    private void initView() {
        tagFlowlayout = findViewById(R.id.tag_flowlayout);
        tagFlowlayoutSecond = findViewById(R.id.tag_flowlayout_second);
        recyclerResult = findViewById(R.id.recycler_result);
        tvTip = findViewById(R.id.tv_tip);
        tvTipSecond = findViewById(R.id.tv_tip_second);
        tvCancel = findViewById(R.id.tv_cancel);
        persenter = new SearchPersenter(this, getApplicationContext());
        initData();
        initClickListener();
    }

    //设置点击监听
    private void initClickListener() {
        mBinding.searchNewsEdit.addTextChangedListener(new MyTextWatcher());
        mBinding.clearSearch.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.llSearchResult.setOnClickListener(this);
        mBinding.llSearchBefore.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        //弹出键盘
        EditTextUtils.showSoftInput(this, mBinding.searchNewsEdit);
        // Tapping the box shows the cursor again after the search button has hidden it.
        mBinding.searchNewsEdit.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void initData() {
        // Login data may be absent; userid and token then stay unset.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        if (searchData != null) {
            getetSearchData();
        }
    }

    /**
     * 获取最热数据
     */
    public void getetSearchData() {
        //遍历热门数据
        popularList = searchData.getList();
        // Tags follow popularList order, so a tag's position is also its index in popularList.
        for (int i = 0; i < popularList.size(); i++) {
            list.add(popularList.get(i).getAdname());
        }
        //如果热门数据条数为0，隐藏
        if (list.size() == 0) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
        }
        //从的首页的推荐搜索进入，显示搜索的置顶商户
        if (position < 0) {
            mBinding.llParent.setVisibility(View.GONE);
        } else {
            mBinding.llParent.setVisibility(View.VISIBLE);
            // position must be a valid index into popularList; the item at that index fills the
            // pinned card.
            SearchData.ListBean listBean = popularList.get(position);
            mBinding.tvParentTitle.setText(listBean.getAdname());
            //设置简介
            String intro = listBean.getIntro();
            // A null or empty intro hides the intro line; otherwise the text is set and visibility
            // is left as the layout has it.
            if ("".equals(intro) || intro == null) {
                mBinding.tvParentContact.setVisibility(View.GONE);
            } else {
                mBinding.tvParentContact.setText(intro);
            }
            // For example, a dismoney of 5 is shown as "+5元".
            mBinding.tvParentMoney.setText("+" + listBean.getDismoney() + "元");
            AppUtils.setTextCustomeSize(this, mBinding.tvParentMoney);
            //点击响应
            int isexclusive = listBean.getIsexclusive();
            int isfastaward = listBean.getIsfastaward();
            int iswechat = listBean.getIswechat();
            String edition = listBean.getEdition();
            // A tap on the pinned card records the name in local history, then opens its page;
            // enterNext also reports the item through the presenter.
            mBinding.llParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    insertData(listBean.getAdname());
                    enterNext(listBean.getApptemplate(), listBean.getAdid(), listBean.getClicklink(), listBean.getAdname());
                }
            });
            //设置期数
            if (!TextUtils.isEmpty(edition) && edition != null && Integer.parseInt(edition) != 0) {
                mBinding.tvNumPeriods.setVisibility(View.VISIBLE);
                mBinding.tvNumPeriods.setText(edition + "期");
            } else {
                mBinding.tvNumPeriods.setVisibility(View.GONE);
            }
            //设置标致
            if (isfastaward == 1) {
                mBinding.ivWxTx.setVisibility(View.INVISIBLE);
                mBinding.ivWxHb.setVisibility(View.INVISIBLE);
                mBinding.ivWxTxT.setVisibility(View.VISIBLE);
                mBinding.ivExclusiveTv.setVisibility(View.INVISIBLE);
            } else if (isexclusive == 1) {
                mBinding.ivWxTx.setVisibility(View.INVISIBLE);
                mBinding.ivWxHb.setVisibility(View.INVISIBLE);
                mBinding.ivWxTxT.setVisibility(View.INVISIBLE);
                mBinding.ivExclusiveTv.setVisibility(View.VISIBLE);
            } else if (iswechat == 1) {
                mBinding.ivWxTx.setVisibility(View.VISIBLE);
                mBinding.ivWxHb.setVisibility(View.VISIBLE);
                mBinding.ivWxTxT.setVisibility(View.INVISIBLE);
                mBinding.ivExclusiveTv.setVisibility(View.INVISIBLE);
            } else {
                mBinding.ivWxTx.setVisibility(View.INVISIBLE);
                mBinding.ivWxHb.setVisibility(View.INVISIBLE);
                mBinding.ivWxTxT.setVisibility(View.INVISIBLE);
                mBinding.ivExclusiveTv.setVisibility(View.INVISIBLE);
            }
            // The same default goods image is passed in each of the three image arguments that
            // GlideUtils.loadUrl takes here.
            GlideUtils.loadUrl(popularList.get(position).getImgurl(), mBinding.ivParent, R.mipmap.img_good_default, R.mipmap.img_good_default, R.mipmap.img_good_default, 1);
        }
        // Each tag inflates item_flow and shows one name from list.
        tagFlowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = View.inflate(SearchActivity.this, R.layout.item_flow, null);
                TextView tvContact = inflate.findViewById(R.id.tv_contact);
                tvContact.setText(s);
                return inflate;
            }
        });
        //热搜的点击事件
        tagFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A hot tag tap only fills the box and records history; the search itself runs
                // from the text watcher, which setText triggers.
                EditTextUtils.closeSoftInput(SearchActivity.this, mBinding.searchNewsEdit);
                //设置搜索框文字
                mBinding.searchNewsEdit.setText(list.get(position));
                insertData(list.get(position));
                return true;
            }
        });
        //设置搜索历史
        initSearchHistory();
    }

    /**
     * A new SearchAdapter is built on every call; select goes to the adapter as an empty string
     * after the search button, or as the current box text while typing.
     */
    private void initRecycler(final List<SearchData.ListBean> listBeans, String select) {
        // The layout manager is replaced on every call along with the adapter.
        recyclerResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 解决滑动卡顿
        recyclerResult.setNestedScrollingEnabled(false);
        searchAdapter = new SearchAdapter(this, listBeans, select) {
            @Override
            public void onBindViewHolder(SearchHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final SearchData.ListBean listBean = listBeans.get(position);
                        int apptemplate = listBean.getApptemplate();
                        int adid = listBean.getAdid();
                        String clicklink = listBean.getClicklink();
                        String adname = listBean.getAdname();
                        EditTextUtils.closeSoftInput(SearchActivity.this, mBinding.searchNewsEdit);
                        // History is updated before leaving the page, so the history tags already
                        // include this name.
                        insertData(adname);
                        enterNext(apptemplate, adid, clicklink, adname);
                    }
                });
            }
        };
        recyclerResult.setAdapter(searchAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_search:
                // Clearing the text fires the watcher with length 0, which restores the pre-search
                // panel and still sends an empty query.
                mBinding.searchNewsEdit.setText("");
                mBinding.tvNoContact.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                //搜索
                if (TextUtils.isEmpty(mBinding.searchNewsEdit.getText().toString())) {
                    ToastUtils.toastShortShow(SearchActivity.this, "请输入搜索内容!");
                    return;
                }
                EditTextUtils.closeSoftInput(SearchActivity.this, mBinding.searchNewsEdit);
                // isClick true makes search switch to the result panel and give the adapter no
                // highlight text.
                searchData(mBinding.searchNewsEdit.getText().toString(), true);
                //Edi失去焦点
                mBinding.searchNewsEdit.setCursorVisible(false);
                //保存搜索记录
                insertData(mBinding.searchNewsEdit.getText().toString());
                break;
            case R.id.ll_search_result:
                EditTextUtils.closeSoftInput(SearchActivity.this, mBinding.searchNewsEdit);
                break;
            case R.id.ll_search_before:
                EditTextUtils.closeSoftInput(SearchActivity.this, mBinding.searchNewsEdit);
                break;
            case R.id.search_news_edit:
                mBinding.searchNewsEdit.setCursorVisible(true);
                break;
            case R.id.tv_cancel:
                // Deletes all local history, then reloads the now empty history tags.
                searchHistoryDaoUtils.delete();
                initSearchHistory();
                break;
            default:
                break;
        }
    }

    /**
     * 搜索
     *
     * @param search
     */
    private void searchData(String search, boolean isClick) {
        // The same time value goes into both the hash and the request.
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_KeywordRetrieval.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        persenter.searchData(userid, token, time, md5KeyCoode, search, isClick);
        //保存搜索分析数据
        saveHistoryData(search, "", "");

    }

    /**
     * 保存搜索记录
     *
     * @param search
     * @param adname
     */
    private void saveHistoryData(String search, String adid, String adname) {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/AdRetrieval/AR_InsertRetHistory.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        persenter.saveHistory(userid, token, time, md5KeyCoode, search, adid, adname);
    }

    @Override
    public void onSearchSuccess(SearchData searchData, boolean isClick) {

        List<SearchData.ListBean> list = searchData.getList();
        if (list.size() != 0) {
            search(list, isClick);
            mBinding.tvNoContact.setVisibility(View.GONE);
        } else {
            if (list.size() == 0) {
                search(popularList, isClick);
                mBinding.tvNoContact.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvNoContact.setVisibility(View.VISIBLE);
                search(popularList, isClick);
            }
        }
    }

    @Override
    public void onSearchFailure(SearchData searchData, String msg) {
        mBinding.tvNoContact.setVisibility(View.GONE);
    }

    /**
     * Replies to history saves need no screen change.
     */
    @Override
    public void onSaveSuccess(AppInfoBean appInfoBean) {

    }

    @Override
    public void onSaveFailure(AppInfoBean appInfoBean, String msg) {

    }

    /**
     * 搜索 加载数据
     *
     * @param listBeans
     */
    private void search(List<SearchData.ListBean> listBeans, boolean isClick) {
        //搜索结果隐藏置顶商户
        mBinding.llParent.setVisibility(View.GONE);
        // A button search switches to the result panel itself; a live search leaves the panel
        // switching to the text watcher and passes the typed text to the adapter.
        if (isClick) {
            initRecycler(listBeans, "");
            mBinding.llSearchResult.setVisibility(View.VISIBLE);
            mBinding.llSearchBefore.setVisibility(View.GONE);
        } else {
            initRecycler(listBeans, mBinding.searchNewsEdit.getText().toString());
        }
    }

    /**
     * The history tags are rebuilt right after deleteOrInsert, so the change shows at once.
     */
    private void insertData(String str) {
        searchHistoryDaoUtils.deleteOrInsert(str);
        initSearchHistory();
    }

    /**
     * Reloads the full history from the DAO on every call and binds a new adapter and click
     * listener.
     */
    private void initSearchHistory() {
        historyBeanList = searchHistoryDaoUtils.queryList();
        //倒序，最新的记录在前
        if (historyBeanList != null && historyBeanList.size() > 0) {
            Collections.reverse(historyBeanList);
        }
        tagFlowlayoutSecond.setAdapter(new TagAdapter<SearchHistoryBean>(historyBeanList) {
            @Override
            public View getView(FlowLayout parent, final int position, SearchHistoryBean s) {
                View inflate = View.inflate(SearchActivity.this, R.layout.item_flow, null);
                TextView tvContact = inflate.findViewById(R.id.tv_contact);
                tvContact.setText(s.getName());
                return inflate;
            }
        });
        tagFlowlayoutSecond.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                EditTextUtils.closeSoftInput(SearchActivity.this, mBinding.searchNewsEdit);
                mBinding.searchNewsEdit.setText(historyBeanList.get(position).getName());
                insertData(historyBeanList.get(position).getName());
                return true;
            }
        });
    }

    /**
     * Drives the live search: every change toggles the panels and sends a query with isClick
     * false.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.length();
            // The pinned card is hidden on any edit, including clearing the box.
            mBinding.llParent.setVisibility(View.GONE);
            if (length > 0) {
                // Non-empty text shows the result panel and the clear button.
                mBinding.llSearchResult.setVisibility(View.VISIBLE);
                mBinding.llSearchBefore.setVisibility(View.GONE);
                mBinding.clearSearch.setVisibility(View.VISIBLE);
            } else {
                // Empty text returns to the history and hot tags and hides any stale no-content
                // hint.
                mBinding.llSearchBefore.setVisibility(View.VISIBLE);
                mBinding.llSearchResult.setVisibility(View.GONE);
                mBinding.clearSearch.setVisibility(View.GONE);
                mBinding.tvNoContact.setVisibility(View.GONE);
            }
            // Keeps the cursor at the end, for example after setText from a tag tap.
            mBinding.searchNewsEdit.setSelection(mBinding.searchNewsEdit.getText().length());
            //发送给服务器进行查询
            searchData(s.toString(), false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //释放软键盘
        EditTextUtils.closeSoftInput(SearchActivity.this, mBinding.searchNewsEdit);
    }

    /**
     * 进入下一个页面
     */
    private void enterNext(int apptemplate, int adid, String clicklink, String adname) {
        //保存历史搜记录
        saveHistoryData(adname, adid + "", adname);
        // apptemplate 0 opens clicklink in WorkH5Activity, 1 opens NewCPLWorkActivity by adid, and
        // any other value is handed to OtherApptemplateUtils.enterPager.
        switch (apptemplate) {
            case 0:
                //H5
                WorkH5Activity.launch(this, clicklink, adname);
                break;
            case 1:
                //商户详情
                NewCPLWorkActivity.launch(this, adid);
                break;
            default:
                OtherApptemplateUtils.enterPager(this, apptemplate, adid, adname, clicklink);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The history database is closed here, so no DAO call may run after this.
        super.onDestroy();
        searchHistoryDaoUtils.closeDB();
    }
}
