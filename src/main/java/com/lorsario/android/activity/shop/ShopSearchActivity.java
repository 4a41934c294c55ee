/*
 * Runs the coin-shop search screen: it shows hot recommendations fetched through the presenter and
 * past searches read from a local history store, both as tag lists. Typing a keyword, tapping a
 * tag or pressing the filter button saves the entry to history, puts the two coin bounds in
 * ascending order, and opens either the result list or a product detail. The history list is
 * re-read and rebuilt after every save or clear. The history store is opened in onCreate and
 * closed in onDestroy.
 */
package com.lorsario.android.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.bean.HotRecommendBean;
import com.lorsario.android.activity.shop.bean.ShopSearchHistoryBean;
import com.lorsario.android.activity.shop.mvp.CoinShopContract;
import com.lorsario.android.activity.shop.mvp.CoinShopPerSenter;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.EditTextUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.util.ShopHistoryDaoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;
import java.util.List;

/**
 * 商品搜索界面
 */
public class ShopSearchActivity extends BaseActivity implements View.OnClickListener, CoinShopContract.SearchShopView {

    /**
     * Stays 0 and token stays empty when no login data exists; both values still go into the
     * hot-recommend request and its signing key.
     */
    private long userid = 0;//用户id
    private String token = "";//用户token

    private EditText searchEdit;
    private TextView tvBottomCancel;
    private TextView tvCancel;
    private ImageView clearSearch;
    private TagFlowLayout hotFlowlayout;
    private TagFlowLayout historyFlowlayout;
    private EditText etLeftCoin;
    private EditText etRightCoin;
    private TextView tvScreen;

    private ShopHistoryDaoUtils shopHistoryDaoUtils;//存放商品搜索记录
    /**
     * Replaced on every history refresh; tag clicks index into this field, so a position always
     * refers to the list most recently bound.
     */
    private List<ShopSearchHistoryBean> shopSearchHistoryBeanList;//商品搜索记录集合

    private CoinShopPerSenter coinShopPerSenter;


    /**
     * Passing 0,0 disables the transition animation; finish does the same on the way out.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ShopSearchActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);
        initImmersionBar("#ffffff", true, R.id.top_view);
        // Must come before initHistoryFlowlayout, which queries this store, and before any click
        // can save an entry.
        shopHistoryDaoUtils = new ShopHistoryDaoUtils(this);
        // Runs before getData so userid, token and the presenter are set when the request is
        // built.
        initParams();
        initView();
        initClick();
        initHistoryFlowlayout();
        getData();
        AppUtils.buryingPoit(this, 42);
    }

    /**
     * 初始化参数
     */
    private void initParams() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        coinShopPerSenter = new CoinShopPerSenter(this, this);
    }

    /**
     * 初始化view
     */
    private void initView() {
        searchEdit = (EditText) findViewById(R.id.search_edit);
        tvBottomCancel = (TextView) findViewById(R.id.tv_bottom_cancel);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        clearSearch = (ImageView) findViewById(R.id.clear_search);
        etLeftCoin = (EditText) findViewById(R.id.et_left_coin);
        etRightCoin = (EditText) findViewById(R.id.et_right_coin);
        tvScreen = (TextView) findViewById(R.id.tv_screen);
        hotFlowlayout = (TagFlowLayout) findViewById(R.id.tag_flowlayout);
        historyFlowlayout = (TagFlowLayout) findViewById(R.id.tag_flowlayout_second);

        searchEdit.setOnEditorActionListener(new MyEditorActionListener());
        // The watcher toggles the clear icon and keeps the cursor at the end, including after the
        // tag handlers call setText.
        searchEdit.addTextChangedListener(new MyTextWatcher());
    }


    /**
     * 初始化点击
     */
    private void initClick() {
        tvCancel.setOnClickListener(this);
        tvBottomCancel.setOnClickListener(this);
        clearSearch.setOnClickListener(this);
        tvScreen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bottom_cancel: {
                finish();
                break;
            }
            case R.id.clear_search: {//清空搜索
                searchEdit.setText("");
                break;
            }
            case R.id.tv_cancel: {//清空历史记录
                // The list is then re-read so the cleared history disappears from the screen.
                shopHistoryDaoUtils.delete();
                initHistoryFlowlayout();
                break;
            }
            case R.id.tv_screen: {
                String lowCoin = etLeftCoin.getText().toString().trim();
                String hightCoin = etRightCoin.getText().toString().trim();
                String contact = searchEdit.getText().toString();
                // The keyword is not trimmed here, unlike the coin bounds, so a keyword of only
                // spaces counts as non-empty.
                if (TextUtils.isEmpty(lowCoin) && TextUtils.isEmpty(hightCoin) && TextUtils.isEmpty(contact)) {
                    ToastUtils.toastShortShow(this, "搜索内容不能全为空!");
                    return;
                }
                // The comparison is numeric, so "90" and "100" stay in place even though "90"
                // sorts after "100" as text.
                if (!TextUtils.isEmpty(lowCoin) && !TextUtils.isEmpty(hightCoin)) {//如果都有值
                    long lowCoinNumber = Long.parseLong(lowCoin);
                    long hightCoinNumber = Long.parseLong(hightCoin);
                    // Example: low 300 and high 100 swap to 100 and 300; the launch below reads
                    // the fields again, so it receives 100 and 300.
                    if (lowCoinNumber > hightCoinNumber) {//如果最低价格大于最高价格,交换数据
                        etLeftCoin.setText(hightCoin);
                        etRightCoin.setText(lowCoin);
                    }
                }
                if (!TextUtils.isEmpty(contact)) {
                    // A typed keyword is saved with ctype "0" and empty class, pid and product
                    // fields, which the history click handler later routes to the result list.
                    insertData(contact, "", "", "0", "");
                }
                // Request code 500 is the value onActivityResult checks before clearing the search
                // box.
                ShopSearchResultActivity.launch(ShopSearchActivity.this, "0",
                        contact, etLeftCoin.getText().toString(), etRightCoin.getText().toString(),
                        "", "", 500);
                break;
            }

        }
    }


    /**
     * 初始化热门推荐的列表
     *
     * @param itime
     */
    private void initHotFlowlayout(final List<HotRecommendBean.ItimeBean> itime) {
        // Each tag is built from a fresh item_flow view showing the item's trade name.
        hotFlowlayout.setAdapter(new TagAdapter<HotRecommendBean.ItimeBean>(itime) {
            @Override
            public View getView(FlowLayout parent, int position, HotRecommendBean.ItimeBean o) {
                View view = View.inflate(ShopSearchActivity.this, R.layout.item_flow, null);
                HotRecommendBean.ItimeBean itimeBean = itime.get(position);
                TextView tvContact = view.findViewById(R.id.tv_contact);
                tvContact.setText(itimeBean.getTradename());
                return view;
            }
        });
        //热门推荐
        hotFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                EditTextUtils.closeSoftInput(ShopSearchActivity.this, searchEdit);
                HotRecommendBean.ItimeBean itimeBean = itime.get(position);
                int ctype = itimeBean.getCtype();//ctype=1表示为分类，ctype=2表示为商品标题
                searchEdit.setText(itimeBean.getTradename());
                // The entry is saved before the bounds are checked, so a history record is written
                // even when the ctype below leads nowhere.
                insertData(itimeBean.getTradename(), itimeBean.getCid(), itimeBean.getPid(), ctype + "", itimeBean.getIssue());
                //如果最低价格大于最高价格,交换显示位置
                String lowCoin = etLeftCoin.getText().toString().trim();
                String hightCoin = etRightCoin.getText().toString().trim();
                if (!TextUtils.isEmpty(lowCoin) && !TextUtils.isEmpty(hightCoin)) {//如果都有值
                    long lowCoinNumber = Long.parseLong(lowCoin);
                    long hightCoinNumber = Long.parseLong(hightCoin);
                    if (lowCoinNumber > hightCoinNumber) {//如果最低价格大于最高价格,交换数据
                        etLeftCoin.setText(hightCoin);
                        etRightCoin.setText(lowCoin);
                    }
                }
                // Only ctype 1 and 2 navigate; any other value just fills the box and saves the
                // entry.
                if (ctype == 1) {//ctype=1表示为分类,则跳转到结果列表界面
                    // The category search passes the item's cid and pid on to the result list.
                    ShopSearchResultActivity.launch(ShopSearchActivity.this, ctype + "", itimeBean.getTradename(), etLeftCoin.getText().toString(),
                            etRightCoin.getText().toString(), itimeBean.getCid(),
                            itimeBean.getPid(), 500);
                } else if (ctype == 2) {//ctype=2表示为商品标题,则跳转到商品详情
                    // A product-title tag skips the result list and opens detail by the item's
                    // issue value.
                    ShopDetailActivity.launch(ShopSearchActivity.this, itimeBean.getIssue());
                }
                return true;
            }
        });
    }

    /**
     * 初始化搜索历史的列表
     */
    private void initHistoryFlowlayout() {
        // If the query returns null, nothing is rebound and the previous adapter and tags stay on
        // screen.
        shopSearchHistoryBeanList = shopHistoryDaoUtils.queryList();
        if (shopSearchHistoryBeanList != null) {
            // Reversed in place, so tags appear in the opposite of the order queryList returns
            // them.
            Collections.reverse(shopSearchHistoryBeanList);
            historyFlowlayout.setAdapter(new TagAdapter<ShopSearchHistoryBean>(shopSearchHistoryBeanList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopSearchHistoryBean shopSearchHistoryBean) {
                    View view = View.inflate(ShopSearchActivity.this, R.layout.item_flow, null);
                    TextView tvContact = view.findViewById(R.id.tv_contact);
                    tvContact.setText(shopSearchHistoryBean.getName());
                    return view;
                }
            });
            //搜索历史
            historyFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    EditTextUtils.closeSoftInput(ShopSearchActivity.this, searchEdit);
                    ShopSearchHistoryBean shopSearchHistoryBean = shopSearchHistoryBeanList.get(position);
                    String ctype = shopSearchHistoryBean.getCtype();//ctype=1表示为分类，ctype=2表示为商品标题
                    searchEdit.setText(shopSearchHistoryBean.getName());
                    // Re-saving passes the stored fields back unchanged, so the entry keeps its
                    // original ctype, cid, pid and issue.
                    insertData(shopSearchHistoryBean.getName(), shopSearchHistoryBean.getCid(), shopSearchHistoryBean.getPid(), shopSearchHistoryBean.getCtype(), shopSearchHistoryBean.getIssue());
                    //如果最低价格大于最高价格,交换显示位置
                    String lowCoin = etLeftCoin.getText().toString().trim();
                    String hightCoin = etRightCoin.getText().toString().trim();
                    if (!TextUtils.isEmpty(lowCoin) && !TextUtils.isEmpty(hightCoin)) {//如果都有值
                        long lowCoinNumber = Long.parseLong(lowCoin);
                        long hightCoinNumber = Long.parseLong(hightCoin);
                        if (lowCoinNumber > hightCoinNumber) {//如果最低价格大于最高价格,交换数据
                            etLeftCoin.setText(hightCoin);
                            etRightCoin.setText(lowCoin);
                        }
                    }
                    // "0" comes from typed keywords and "1" from category tags; both reopen the
                    // result list with the stored ctype.
                    if ("1".equals(ctype) || "0".equals(ctype)) {//ctype为1或0时跳转到结果列表界面
                        ShopSearchResultActivity.launch(ShopSearchActivity.this, ctype, shopSearchHistoryBean.getName(), etLeftCoin.getText().toString(),
                                etRightCoin.getText().toString(), shopSearchHistoryBean.getCid(),
                                shopSearchHistoryBean.getPid(), 500);
                    } else if ("2".equals(ctype)) {//ctype=2表示为商品标题,则跳转到商品详情
                        ShopDetailActivity.launch(ShopSearchActivity.this, shopSearchHistoryBean.getIssue());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 插入数据
     *
     * @param keyWord  关键字
     * @param classid  分类id
     * @param tag      pid
     * @param ctype    类型，ctype=1表示为分类
     * @param tradeNum 商品编号
     */
    private void insertData(String keyWord, String classid, String tag, String ctype, String tradeNum) {
        // Delegates to the store and then rebuilds the history tags so the new or moved entry
        // shows at once.
        shopHistoryDaoUtils.deleteOrInsert(keyWord, classid, tag, ctype, tradeNum);
        initHistoryFlowlayout();
    }

    /**
     * 获取数据
     */
    private void getData() {
        long currentTimeMillis = System.currentTimeMillis();
        // The signing key concatenates source, device id, user id, token, timestamp, the trimmed
        // endpoint path and the app key in this order; the same timestamp is sent with the request
        // so the key can be matched to it.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token
                + currentTimeMillis + StringUtils.subStringUrl("/IFS/GoldMoneyMall/Mall_HotRecommend.ashx") + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        // The result comes back through onGetHotRecommendSuc or onGetHotRecommendFail.
        coinShopPerSenter.getHotRecommendData(userid, token, currentTimeMillis, md5KeyCoode);
    }

    @Override
    public void onGetHotRecommendSuc(HotRecommendBean hotRecommendBean) {
        List<HotRecommendBean.ItimeBean> itime = hotRecommendBean.getItime();
        // An empty or missing list leaves the hot tag layout without an adapter.
        if (itime != null && itime.size() > 0) {
            initHotFlowlayout(itime);
        }
    }

    @Override
    public void onGetHotRecommendFail(String errorMsg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 500: the request code from the launches here and the result code set
        // by the result screen.
        if (requestCode == 500 && resultCode == 500) {
            searchEdit.setText("");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closes the keyboard tied to the search box as the screen leaves, whichever path led to
        // finish.
        EditTextUtils.closeSoftInput(ShopSearchActivity.this, searchEdit);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the history store opened in onCreate.
        shopHistoryDaoUtils.closeDB();
    }

    /**
     * 搜索框的监听
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int length = s.length();
            if (length > 0) {
                clearSearch.setVisibility(View.VISIBLE);
            } else {
                clearSearch.setVisibility(View.GONE);
            }
            // Moves the cursor to the end after each change, so text set by a tag or clear leaves
            // the caret after the last character.
            searchEdit.setSelection(searchEdit.getText().length());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 键盘搜索监听
     */
    class MyEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled; other actions return false and fall
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = searchEdit.getText().toString().trim();
                String lowCoin = etLeftCoin.getText().toString().trim();
                String hightCoin = etRightCoin.getText().toString().trim();
                // Unlike the filter button, the keyword is trimmed here, so spaces alone count as
                // empty.
                if (TextUtils.isEmpty(search) && TextUtils.isEmpty(lowCoin) && TextUtils.isEmpty(hightCoin)) {
                    ToastUtils.toastShortShow(ShopSearchActivity.this, "搜索内容不能全为空!");
                    return true;
                }
                LogUtils.d("ShopSearchActivity", "搜索的文字:" + search);
                if (!TextUtils.isEmpty(search)) {
                    // Saved before the bound swap, the reverse of the filter button's order; the
                    // saved record holds only the keyword, so the outcome is the same.
                    insertData(search, "", "", "0", "");
                }
                if (!TextUtils.isEmpty(lowCoin) && !TextUtils.isEmpty(hightCoin)) {//如果都有值
                    long lowCoinNumber = Long.parseLong(lowCoin);
                    long hightCoinNumber = Long.parseLong(hightCoin);
                    if (lowCoinNumber > hightCoinNumber) {//如果最低价格大于最高价格,交换数据
                        etLeftCoin.setText(hightCoin);
                        etRightCoin.setText(lowCoin);
                    }
                }
                ShopSearchResultActivity.launch(ShopSearchActivity.this, "0",
                        search, etLeftCoin.getText().toString(), etRightCoin.getText().toString(),
                        "", "", 500);
                // Returning true consumes the action, so the keyboard does not run its own
                // handling afterwards.
                return true;
            }
            return false;
        }
    }
}
