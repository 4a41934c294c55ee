/*
 * Lets the user build or edit a stake sheet over 28 codes, 00 to 27, each holding an amount, and
 * submits it as one comma-separated string through Lucky28Presenter, which answers through the
 * create and update callbacks at the end. onCreate reads the launch extras and the login data,
 * loads per-code default stakes and code groups from a bundled JSON asset, builds a 15-cell
 * quick-pick grid, a 40-entry popup list and the code rows, and finally fills the rows when
 * editing. Picking a group fills its codes with their default stakes. The multiplier buttons
 * rescale every row or a single row, and when a result passes 100000000 the whole sheet is instead
 * scaled in proportion to exactly that cap. The running total is kept as text in tvSum, and many
 * handlers read it back as the base for their next change, so it has to stay in step with the row
 * prices.
 */
package com.lorsario.android.lucky28.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityNewEditCathecticBinding;
import com.lorsario.android.databinding.ItemEditCodeNewBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.MostDataComparator;
import com.lorsario.android.lucky28.adapter.NewEditCodeAdapter;
import com.lorsario.android.lucky28.adapter.StandardTypeAdapter;
import com.lorsario.android.lucky28.data.AssetsStandardMode;
import com.lorsario.android.lucky28.data.CustomeCathecitcData;
import com.lorsario.android.lucky28.data.EditCodeData;
import com.lorsario.android.lucky28.data.MostData;
import com.lorsario.android.lucky28.data.StandardTypeData;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 新标准模式
 * 新增和修改
 */
public class NewEditCathecticActivity extends BaseActivity implements Lucky28Contract.NewEditCathecticView {

    /**
     * Intent extra keys shared by the two launch overloads and getBundleData; the keys written and
     * read have to match.
     */
    private static final String BUNDLE_TYPE = "bundle_type";
    private static final String BUNDLE_EGGS = "bundle_eggs";
    private static final String BUNDLE_ITEM_INFO = "bundle_item_info";
    private ActivityNewEditCathecticBinding mBinding;
    public static final int CREATE = 0;//新建
    public static final int UPDATE = 1;//编辑
    /**
     * Either CREATE or UPDATE. It picks the toolbar title and decides whether save creates or
     * updates; any other value makes save do nothing.
     */
    private int launchType;
    private long eggs;
    private long userid;
    private String token;
    /**
     * Timestamp that goes both into the request and into the signed key string, so it is refreshed
     * right before each request.
     */
    private long time;
    /**
     * Raw string that is hashed into md5KeyCoode. It is rebuilt for each create or update call.
     */
    private String keyCode;
    private String md5KeyCoode;
    private Lucky28Presenter lucky28Presenter;
    /**
     * Default stake per code, indexed by code number, so standard.get(5) is the amount that code
     * 05 gets when picked.
     */
    private List<Integer> standard;
    /**
     * This field and the other group lists below it hold code indices (0 to 27).
     * setRecyclerSelectData maps a popup position to one of them and prices each listed code from
     * standard.
     */
    private List<Integer> dan;
    private List<Integer> shuang;
    private List<Integer> da;
    private List<Integer> xiao;
    private List<Integer> zhong;
    private List<Integer> bian;
    private List<Integer> dadan;
    private List<Integer> xiaodan;
    private List<Integer> dashuang;
    private List<Integer> xiaoshuang;
    private List<Integer> dawei;
    private List<Integer> xiaowei;
    private List<Integer> dabian;
    private List<Integer> xiaobian;
    private List<Integer> danbian;
    private List<Integer> shuangbian;
    private List<Integer> wei0;
    private List<Integer> wei1;
    private List<Integer> wei2;
    private List<Integer> wei3;
    private List<Integer> wei4;
    private List<Integer> wei5;
    private List<Integer> wei6;
    private List<Integer> wei7;
    private List<Integer> wei8;
    private List<Integer> wei9;
    private List<Integer> yu03;
    private List<Integer> yu31;
    private List<Integer> yu32;
    private List<Integer> yu40;
    private List<Integer> yu41;
    private List<Integer> yu42;
    private List<Integer> yu43;
    private List<Integer> yu50;
    private List<Integer> yu51;
    private List<Integer> yu52;
    private List<Integer> yu53;
    private List<Integer> yu54;
    /**
     * Present only when launched through the edit overload; setDefaultData uses it to prefill the
     * name, the ids and the row prices.
     */
    private CustomeCathecitcData customeCathecitcData;
    /**
     * Mode id that is sent back by updateMode. It is assigned only in setDefaultData, so it is 0
     * in create mode.
     */
    private int modeid;
    private NewEditCodeAdapter editCodeAdapter;
    private StandardTypeAdapter standardTypeAdapterPopu;
    /**
     * Total and row price captured when a row's price field changes focus. afterTextChanged adds
     * the difference between the typed value and finalPrice to finalSum instead of summing every
     * row again.
     */
    private long finalSum = 0;
    private long finalPrice = 0;
    /**
     * Always the 28 rows built in setRecyclerViewCode, where list index equals code number. Every
     * group list and the saved string depend on that order.
     */
    private ArrayList<EditCodeData> standardCodeDatas;
    /**
     * Both ids are copied from the edited item and passed through unchanged by updateMode.
     */
    private int winmodeid;
    private int losemodeid;
    /**
     * The group list chosen last, shared between setRecyclerSelectData and selectedRandom; it
     * points at one of the asset lists and is not a copy.
     */
    private List<Integer> selected = new ArrayList<>();
    private StandardTypeAdapter standardTypeAdapter;
    private ArrayList<StandardTypeData> types;
    /**
     * Forty popup entries whose index order matches the cases of setRecyclerSelectData, with 39
     * meaning random. Entries 0 to 12 line up with the same indices in types.
     */
    private ArrayList<StandardTypeData> popuTypes;
    /**
     * Rebuilt by saveOddsData as (row index, share of total) pairs for rows with a non-zero price.
     */
    private ArrayList<MostData> bieshuLists = new ArrayList<>();
    private ArrayList<Integer> zeroLists = new ArrayList<>();

    /**
     * 新建模式
     */
    public static void launch(Activity activity, int launchType, long eggs) {
        // Create launch: without BUNDLE_ITEM_INFO, getBundleData leaves customeCathecitcData null,
        // so setDefaultData leaves the rows empty.
        Intent intent = new Intent(activity, NewEditCathecticActivity.class);
        intent.putExtra(BUNDLE_TYPE, launchType);
        intent.putExtra(BUNDLE_EGGS, eggs);
        activity.startActivity(intent);
    }

    /**
     * 编辑
     */
    public static void launch(Activity activity, int launchType, long eggs, CustomeCathecitcData customeCathecitcData) {
        Intent intent = new Intent(activity, NewEditCathecticActivity.class);
        intent.putExtra(BUNDLE_TYPE, launchType);
        intent.putExtra(BUNDLE_EGGS, eggs);
        // putExtra with this object and getSerializableExtra on the receiving side mean
        // CustomeCathecitcData travels as a Serializable.
        intent.putExtra(BUNDLE_ITEM_INFO, customeCathecitcData);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding has to exist before any view is touched, and launchType must
        // be read before the toolbar title is chosen. Group lists must load before any pick, and
        // types and standardCodeDatas with their adapters must exist before setDefaultData writes
        // into them.
        super.onCreate(savedInstanceState);
        setDataBinding();
        getBundleData();
        setToolbar();
        initRequestData();
        initTwinkLingRefresh();
        listStandardMode();
        setRecyclerView();
        setRecyclerViewCode();
        setPopuData();
        setDefaultData();
    }

    private void setDataBinding() {
        // Inflates the layout and binds this activity so that layout click handlers can reach
        // click(View) and setStandardMorePopu.
        mBinding = DataBindingUtil.setContentView(NewEditCathecticActivity.this, R.layout.activity_new_edit_cathectic);
        mBinding.setActivity(this);
    }

    /**
     * 设置默认数据
     */
    private void setDefaultData() {
        // Create mode has no item, so it keeps the empty rows.
        if (customeCathecitcData != null) {
            // This local shadows the eggs field; it holds the saved per-code amounts as a
            // comma-separated string in row order.
            String eggs = customeCathecitcData.getEggs();
            String name = customeCathecitcData.getName();
            modeid = customeCathecitcData.getModeid();
            winmodeid = customeCathecitcData.getWinmodeid();
            losemodeid = customeCathecitcData.getLosemodeid();
            // Each position i fills row i, so the string should hold no more than the 28 row
            // values. Java's split drops trailing empty pieces, and rows past the last value keep
            // price 0.
            String[] split = eggs.split(",");

            long sum = 0;//总金额
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    String value = split[i];
                    long price = 0;
                    // An empty piece, as in "0,,300", keeps price 0 for that row; with that string
                    // row 2 gets 300 and the total is 300.
                    if (!TextUtils.isEmpty(value)) {
                        price = Long.valueOf(value);
                    }
                    EditCodeData editCodeData = standardCodeDatas.get(i);
                    editCodeData.setPrice(price);
                    sum += price;
                }
            }
            mBinding.etName.setText(name);
            // The total is written from the parsed values, which sets the base that later total
            // changes add to.
            mBinding.tvSum.setText("" + sum);
            // Only the model prices were changed, so a full redraw is needed to show them.
            editCodeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 初始化toolbar
     */
    private void setToolbar() {
        // Back navigation comes from the base activity's initToolbar; the title text is chosen
        // below from launchType.
        initToolbar(mBinding.bar.toolbar, true, "");
        if (launchType == CREATE) {
            mBinding.bar.tvTitle.setText("新建猜猜模式");
        } else {
            mBinding.bar.tvTitle.setText("编辑猜猜模式");
        }
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }


    /**
     * 获取传入数据
     */
    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 0, which is CREATE.
            launchType = intent.getIntExtra(BUNDLE_TYPE, 0);
            eggs = intent.getLongExtra(BUNDLE_EGGS, 0);
            customeCathecitcData = (CustomeCathecitcData) intent.getSerializableExtra(BUNDLE_ITEM_INFO);
        }
    }


    /**
     * 获取登录数据
     */
    private void initRequestData() {
        // When no one is logged in, userid stays 0 and token stays null, and both still go into
        // the signed request.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        // The presenter gets this activity as its view, so results come back through the four
        // callbacks at the end of this class.
        lucky28Presenter = new Lucky28Presenter(this, getApplicationContext());
    }


    /**
     * 新增模式
     */
    public void createMode(String name, String goldeggs) {
        // The request path feeds the signature through StringUtils.subStringUrl, so this path must
        // be the one the presenter calls.
        String url = "/IFS/pc28/pc28_Custom_Modes_Create.ashx";
        time = System.currentTimeMillis();
        // The signature concatenates app source, device id, user id, token, timestamp, the trimmed
        // path and the app key, in that order. The order has to match what the server recomputes.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // goldeggs is the 28-value string built by save.
        lucky28Presenter.createMode(userid, token, time, md5KeyCoode, name, goldeggs);
    }

    /**
     * 更新模式
     */
    public void updateMode(int modeId, String modeName, String codes, int winmodeId, int loseModeId) {
        // Same signing scheme as createMode, but over the update path.
        String url = "/IFS/pc28/pc28_Custom_Modes_Update.ashx";
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid + token + time + StringUtils.subStringUrl(url) + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The ids come from setDefaultData; the amounts string comes from save.
        lucky28Presenter.updateMode(userid, token, time, md5KeyCoode, modeId, modeName, codes, winmodeId, loseModeId);
    }


    /**
     * 标准模式
     */
    private void listStandardMode() {
        //结果获取到json字符串
        String result = JsonUtil.getJson(NewEditCathecticActivity.this, "StandardMode.txt");
        // Parses the asset into AssetsStandardMode, whose data block carries the default stake
        // list and every group list used by the picks.
        Gson gson = new Gson();//json解析工具
        AssetsStandardMode assetsStandardMode = gson.fromJson(result, AssetsStandardMode.class);
        AssetsStandardMode.DataBean dataAssets = assetsStandardMode.getData();

        // standard is indexed by code while the other lists hold code indices, so the two kinds of
        // list are read differently later.
        standard = dataAssets.getStandard();
        LogUtils.i(standard + "...");
        if (standard != null) {
            LogUtils.i(standard.size() + "...");
        }


        dan = dataAssets.getDan();
        shuang = dataAssets.getShuang();
        da = dataAssets.getDa();
        xiao = dataAssets.getXiao();
        zhong = dataAssets.getZhong();
        bian = dataAssets.getBian();

        dadan = dataAssets.getDadan();
        xiaodan = dataAssets.getXiaodan();
        dashuang = dataAssets.getDashuang();
        xiaoshuang = dataAssets.getXiaoshuang();
        dawei = dataAssets.getDawei();

        xiaowei = dataAssets.getXiaowei();
        dabian = dataAssets.getDabian();
        xiaobian = dataAssets.getXiaobian();
        danbian = dataAssets.getDanbian();
        shuangbian = dataAssets.getShuangbian();

        wei0 = dataAssets.getWei0();
        wei1 = dataAssets.getWei1();
        wei2 = dataAssets.getWei2();
        wei3 = dataAssets.getWei3();
        wei4 = dataAssets.getWei4();

        wei5 = dataAssets.getWei5();
        wei6 = dataAssets.getWei6();
        wei7 = dataAssets.getWei7();
        wei8 = dataAssets.getWei8();
        wei9 = dataAssets.getWei9();

        yu03 = dataAssets.getYu03();
        yu31 = dataAssets.getYu31();
        yu32 = dataAssets.getYu32();
        yu40 = dataAssets.getYu40();
        yu41 = dataAssets.getYu41();

        yu42 = dataAssets.getYu42();
        yu43 = dataAssets.getYu43();
        yu50 = dataAssets.getYu50();
        yu51 = dataAssets.getYu51();
        yu52 = dataAssets.getYu52();

        yu53 = dataAssets.getYu53();
        yu54 = dataAssets.getYu54();
    }


    /**
     * 标准弹出选项
     */
    private int popuPosition = -1;
    /**
     * popuPosition is -1 when there has been no tap since the popup opened. popuStandardPos is the
     * last confirmed popup index.
     */
    private boolean popuChecked = false;
    /**
     * Restored as the popup highlight when the popup is reopened with nothing selected on the main
     * grid.
     */
    private int popuStandardPos = -1;


    /**
     * Clears every popup highlight so that the reopen logic can then mark exactly the entry that
     * matches the current pick.
     */
    public void reSetStandardPopuData() {
        for (int i = 0; i < popuTypes.size(); i++) {
            popuTypes.get(i).setSelected(false);
        }
    }

    /**
     * 展示popu
     */
    public void setStandardMorePopu(View view) {
        // A fresh popup starts with no pending tap, so pressing confirm without tapping anything
        // changes nothing.
        popuPosition = -1;
        View popupView = getLayoutInflater().inflate(R.layout.popu_cathetic, null);
        NoScrollRecyclerView nsrl = popupView.findViewById(R.id.nsrl);
        View view_top = popupView.findViewById(R.id.view_top);
        ImageView iv_del = (ImageView) popupView.findViewById(R.id.iv_del);
        TextView tv_confirm = popupView.findViewById(R.id.tv_confirm);


        // Five columns, so the 40 entries lay out as 8 rows.
        nsrl.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        nsrl.setNestedScrollingEnabled(false);
        // A new adapter over the same popuTypes list is made on each open, so highlights set
        // before opening are shown.
        standardTypeAdapterPopu = new StandardTypeAdapter(popuTypes, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                StandardTypeData standardTypeData = popuTypes.get(position);
                // Captured at bind time. After each tap notifyDataSetChanged rebinds every cell,
                // so this stays the item's current state.
                final boolean selected = standardTypeData.isSelected();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single choice: the tapped item flips and all the others are cleared.
                        for (int i = 0; i < popuTypes.size(); i++) {
                            if (i != position) {
                                popuTypes.get(i).setSelected(false);
                            } else {
                                popuTypes.get(i).setSelected(!selected);
                            }
                        }
                        standardTypeAdapterPopu.notifyDataSetChanged();
                        popuPosition = position;
                        // Records the state before the tap, so true means this tap turned the item
                        // off. Confirm then passes it as the "was selected" flag, which clears the
                        // rows instead of filling them.
                        popuChecked = selected;
                    }
                });
            }
        };
        nsrl.setAdapter(standardTypeAdapterPopu);
        // The popup covers the whole window; view_top is the tappable area outside the panel.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setFocusable(true);
        // Together with focusable, a touch outside the popup content dismisses it without applying
        // anything.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without confirm applies nothing. Highlights already changed in popuTypes
                // are wiped by reSetStandardPopuData on the next open.
                popupWindow.dismiss();
            }
        });
        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Applies the tapped entry to the rows, mirrors it onto the main grid and
                // remembers it for the next open. Entry 39 goes straight to the random pick
                // without setStandardSelectData's row-count check.
                if (popuPosition != -1) {
                    setRecyclerSelectData(popuPosition, popuChecked);
                    // The grid highlight is the inverse of the before-tap state, which is the
                    // entry's new state.
                    refreshTypes(popuPosition, !popuChecked);
                    popuStandardPos = popuPosition;
                }
                popuPosition = -1;
            }
        });
        // Centred in the window that holds the given view; the call site passes the activity's
        // root layout.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 刷新types
     */
    private void refreshTypes(int position, boolean isSelected) {
        // Popup entry 39 is random, which lives at index 13 on the main grid, so that cell is the
        // one highlighted.
        if (position == 39) {
            for (int i = 0; i < types.size(); i++) {
                if (i != 13) {
                    types.get(i).setSelected(false);
                } else {
                    types.get(i).setSelected(isSelected);
                }

            }
        } else if (position >= 13) {
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setSelected(false);
            }
        } else {
            // Entries 0 to 12 share indices with the grid, so the same cell takes the new state.
            for (int i = 0; i < types.size(); i++) {
                if (i != position) {
                    types.get(i).setSelected(false);
                } else {
                    types.get(i).setSelected(isSelected);
                }

            }
        }

        standardTypeAdapter.notifyDataSetChanged();
    }


    /**
     * 设置popu数据
     */
    public void setPopuData() {
        // Rebuilt on each call; the order must match the cases in setRecyclerSelectData, with 39
        // last as random.
        popuTypes = new ArrayList<>();
        StandardTypeData standardTypeData0 = new StandardTypeData("全包", false);
        StandardTypeData standardTypeData1 = new StandardTypeData("大", false);
        StandardTypeData standardTypeData2 = new StandardTypeData("小", false);
        StandardTypeData standardTypeData3 = new StandardTypeData("单", false);
        StandardTypeData standardTypeData4 = new StandardTypeData("双", false);
        StandardTypeData standardTypeData5 = new StandardTypeData("中", false);
        StandardTypeData standardTypeData6 = new StandardTypeData("边", false);
        StandardTypeData standardTypeData7 = new StandardTypeData("大单", false);
        StandardTypeData standardTypeData8 = new StandardTypeData("小单", false);

        StandardTypeData standardTypeData9 = new StandardTypeData("大双", false);
        StandardTypeData standardTypeData10 = new StandardTypeData("小双", false);
        StandardTypeData standardTypeData11 = new StandardTypeData("大边", false);
        StandardTypeData standardTypeData12 = new StandardTypeData("小边", false);
        StandardTypeData standardTypeData13 = new StandardTypeData("单边", false);
        StandardTypeData standardTypeData14 = new StandardTypeData("双边", false);
        StandardTypeData standardTypeData15 = new StandardTypeData("大尾", false);
        StandardTypeData standardTypeData16 = new StandardTypeData("小尾", false);
        StandardTypeData standardTypeData17 = new StandardTypeData("0尾", false);

        StandardTypeData standardTypeData18 = new StandardTypeData("1尾", false);
        StandardTypeData standardTypeData19 = new StandardTypeData("2尾", false);
        StandardTypeData standardTypeData20 = new StandardTypeData("3尾", false);
        StandardTypeData standardTypeData21 = new StandardTypeData("4尾", false);
        StandardTypeData standardTypeData22 = new StandardTypeData("5尾", false);
        StandardTypeData standardTypeData23 = new StandardTypeData("6尾", false);
        StandardTypeData standardTypeData24 = new StandardTypeData("7尾", false);
        StandardTypeData standardTypeData25 = new StandardTypeData("8尾", false);
        StandardTypeData standardTypeData26 = new StandardTypeData("9尾", false);

        StandardTypeData standardTypeData27 = new StandardTypeData("3余0", false);
        StandardTypeData standardTypeData28 = new StandardTypeData("3余1", false);

        StandardTypeData standardTypeData29 = new StandardTypeData("3余2", false);
        StandardTypeData standardTypeData30 = new StandardTypeData("4余0", false);
        StandardTypeData standardTypeData31 = new StandardTypeData("4余1", false);

        StandardTypeData standardTypeData32 = new StandardTypeData("4余2", false);

        StandardTypeData standardTypeData33 = new StandardTypeData("4余3", false);
        StandardTypeData standardTypeData34 = new StandardTypeData("5余0", false);
        StandardTypeData standardTypeData35 = new StandardTypeData("5余1", false);

        StandardTypeData standardTypeData36 = new StandardTypeData("5余2", false);

        StandardTypeData standardTypeData37 = new StandardTypeData("5余3", false);

        StandardTypeData standardTypeData38 = new StandardTypeData("5余4", false);

        StandardTypeData standardTypeData39 = new StandardTypeData("随机", false);

        popuTypes.add(standardTypeData0);
        popuTypes.add(standardTypeData1);
        popuTypes.add(standardTypeData2);
        popuTypes.add(standardTypeData3);
        popuTypes.add(standardTypeData4);
        popuTypes.add(standardTypeData5);
        popuTypes.add(standardTypeData6);
        popuTypes.add(standardTypeData7);
        popuTypes.add(standardTypeData8);
        popuTypes.add(standardTypeData9);
        popuTypes.add(standardTypeData10);
        popuTypes.add(standardTypeData11);
        popuTypes.add(standardTypeData12);
        popuTypes.add(standardTypeData13);
        popuTypes.add(standardTypeData14);
        popuTypes.add(standardTypeData15);
        popuTypes.add(standardTypeData16);
        popuTypes.add(standardTypeData17);
        popuTypes.add(standardTypeData18);
        popuTypes.add(standardTypeData19);
        popuTypes.add(standardTypeData20);
        popuTypes.add(standardTypeData21);

        popuTypes.add(standardTypeData22);
        popuTypes.add(standardTypeData23);
        popuTypes.add(standardTypeData24);
        popuTypes.add(standardTypeData25);
        popuTypes.add(standardTypeData26);
        popuTypes.add(standardTypeData27);
        popuTypes.add(standardTypeData28);
        popuTypes.add(standardTypeData29);

        popuTypes.add(standardTypeData30);
        popuTypes.add(standardTypeData31);
        popuTypes.add(standardTypeData32);
        popuTypes.add(standardTypeData33);
        popuTypes.add(standardTypeData34);
        popuTypes.add(standardTypeData35);
        popuTypes.add(standardTypeData36);
        popuTypes.add(standardTypeData37);
        popuTypes.add(standardTypeData38);
        popuTypes.add(standardTypeData39);

    }


    /**
     * 按档位设置倍数
     */
    public void setSeekData(int position) {
        // Maps a step to a multiplier: 1 is 0.1, 2 is 0.5, 3 is 0.8, 4 is 1.2, 5 is 1.5, 6 is 2, 7
        // is 5, 8 is 10 and 9 is 100. click only passes 2 to 8, and any other value does nothing.
        switch (position) {
            case 1:
                setRecySeekData(0.1);
                break;
            case 2:
                setRecySeekData(0.5);
                break;
            case 3:
                setRecySeekData(0.8);
                break;
            case 4:
                setRecySeekData(1.2);
                break;
            case 5:
                setRecySeekData(1.5);
                break;
            case 6:
                setRecySeekData(2.0);
                break;
            case 7:
                setRecySeekData(5.0);
                break;
            case 8:
                setRecySeekData(10.0);
                break;
            case 9:
                setRecySeekData(100.0);
                break;
        }
    }

    /**
     * 设置进度数据
     */
    synchronized private void setRecySeekData(double beishu) {
        // Works in two passes: first it computes the scaled total without writing anything, so
        // that an oversized result can be routed to setMostData while the rows are still
        // untouched.
        long sum = 0;//总金额

        for (int i = 0; i < standardCodeDatas.size(); i++) {
            EditCodeData editCodeData = standardCodeDatas.get(i);
            long price = editCodeData.getPrice();
            double changePrice = price * beishu;
            // Each row is truncated before adding, so the total matches what the rows will hold.
            // For example, 333 at 0.5 gives 166.5, which adds 166.
            sum += (long) changePrice;
            LogUtils.i(changePrice + "...." + price);
        }


        LogUtils.i(sum + "...");

        // A total above 100000000 rescales the current sheet in proportion to exactly 100000000
        // instead of applying the multiplier. setMostData caps 100000001 to that value.
        if (sum > 100000000) {
            setMostData(100000001);
            return;
        }

        for (int i = 0; i < standardCodeDatas.size(); i++) {
            EditCodeData editCodeData = standardCodeDatas.get(i);
            long price = editCodeData.getPrice();

            // Applies the multiplier per row with a per-row ceiling. For example, a row of 500 at
            // 0.8 becomes 400.
            double changePrice = price * beishu;
            if (changePrice > 100000000) {
                changePrice = 100000000;
            }
            // The value is at most 100000000 here, so the int cast cannot overflow.
            editCodeData.setPrice((int) changePrice);
            LogUtils.i(changePrice + "...." + price);
        }

        // A zero total arises when every row is empty or the multiplier truncates every row to 0,
        // for example 1 at 0.5. The rows and the grid highlights are then cleared together.
        if (sum <= 0) {
            sum = 0;
            for (int i = 0; i < standardCodeDatas.size(); i++) {
                EditCodeData editCodeData = standardCodeDatas.get(i);
                editCodeData.setPrice(0);
            }
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setSelected(false);
            }
            standardTypeAdapter.notifyDataSetChanged();
        }

        //保存数据
        saveOddsData(sum + "");

        // The total is written from the first pass, which equals the sum of the truncated row
        // values written in the second pass.
        mBinding.tvSum.setText(sum + "");
        editCodeAdapter.notifyDataSetChanged();
    }


    /**
     * 保存赔率等级数据
     */
    private void saveOddsData(String sumValue) {
        // Cleared first, so an empty or zero total leaves the list empty instead of stale.
        bieshuLists.clear();
        if (TextUtils.isEmpty(sumValue) || "0".equals(sumValue)) {
            return;
        }
        Double sum = Double.valueOf(sumValue);
        if (sum < 0) {
            return;
        }
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            EditCodeData editCodeData = standardCodeDatas.get(i);
            long price = editCodeData.getPrice();
            if (price != 0) {
                // Share of the given total. For example, a price of 250 with a total of 1000 gives
                // 0.25.
                double value = ((double) price) / sum;
                bieshuLists.add(new MostData(i, value));
            }
        }
    }


    /**
     * 输入指定的总数
     */
    private void setMostData(long mastData) {
        long newGoldeggs = 0;
        // Caps the target total at 100000000.
        if (mastData > 100000000) {
            newGoldeggs = 100000000;
        } else {
            newGoldeggs = mastData;
        }
        HashMap<Integer, Integer> priceMap = new HashMap<>();
        ArrayList<MostData> mostDatas = new ArrayList<>();
        // Shares are taken against the displayed total, so the result only keeps the proportions
        // when tvSum equals the row sum. An empty or zero total leaves everything unchanged.
        String sumValue = mBinding.tvSum.getText().toString();
        if (TextUtils.isEmpty(sumValue) || "0".equals(sumValue)) {
            return;
        }
        Double sum = Double.valueOf(sumValue);
        if (sum < 0) {
            return;
        }
        // Collects the floored per-row amounts. The amount lost to flooring is handed out
        // afterwards so that the rows add up to the target.
        int afterSum = 0;
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            EditCodeData editCodeData = standardCodeDatas.get(i);
            long price = editCodeData.getPrice();
            if (price != 0) {
                Double priceDou = Double.valueOf(price + "");
                double value = priceDou / sum;
                mostDatas.add(new MostData(i, value));
                // Example: prices 1, 1 and 1 with a total of 3 and a target of 10 give shares of
                // one third, floors of 3 each, afterSum 9 and a remainder of 1.
                priceMap.put(i, (int) (newGoldeggs * value));
                afterSum += (int) (newGoldeggs * value);
                LogUtils.i(value + "..." + (int) (newGoldeggs * value));
            }
        }
        MostDataComparator mostDataComparator = new MostDataComparator();
        // Sorting by MostDataComparator decides which rows receive the leftover units first.
        Collections.sort(mostDatas, mostDataComparator);
        // In the example above the remainder 1 goes to the first row in sorted order, giving 4, 3
        // and 3, which totals 10. A zero or negative remainder leaves the floors as they are.
        final long aftereggs = newGoldeggs - afterSum;
        LogUtils.i("after..." + newGoldeggs + "...." + aftereggs);
        recursion(aftereggs, mostDatas, priceMap);
        long changeSum = 0;

        // Only rows that had a price are in priceMap; rows at 0 stay 0.
        for (Map.Entry<Integer, Integer> entry : priceMap.entrySet()) {
            LogUtils.i("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            changeSum += entry.getValue();
            EditCodeData editCodeData = standardCodeDatas.get(entry.getKey());
            editCodeData.setPrice(entry.getValue());
        }
        LogUtils.i("change..." + changeSum);
        editCodeAdapter.notifyDataSetChanged();
        // The new target becomes both the displayed total and the base for the shares.
        saveOddsData(newGoldeggs + "");
        mBinding.tvSum.setText(newGoldeggs + "");
    }

    /**
     * 递归分配金蛋
     */
    private void recursion(long aftereggs, ArrayList<MostData> mostDatas, HashMap<Integer, Integer> priceMap) {
        LogUtils.i(aftereggs + "...digui");
        // Gives one unit to each row in sorted order until the remainder runs out. When the shares
        // come from the same total, each floor loses less than one unit, so the remainder is below
        // the row count and one pass usually suffices.
        for (int i = 0; i < mostDatas.size(); i++) {
            MostData mostData = mostDatas.get(i);
            int position = mostData.getPosition();
            Integer gold = priceMap.get(position);
            // Checked before each gift, so a remainder of zero or below changes nothing.
            if (aftereggs <= 0)
                break;
            priceMap.put(position, gold + 1);
            aftereggs--;
            LogUtils.i(aftereggs + "..." + gold + "..." + priceMap.get(position));
            // When every row has received a unit and some are still left, it starts another round
            // from the first row. Each round lowers the remainder by the row count, so the
            // recursion ends; an empty list makes no calls.
            if (i == mostDatas.size() - 1 && aftereggs > 0) {
                recursion(aftereggs, mostDatas, priceMap);
            }
        }
    }


    /**
     * 设置标准RecyclerView选项
     */
    private void setRecyclerView() {
        // Fifteen grid cells: 0 to 12 share indices with the popup entries, 13 is random and 14
        // opens the popup. refreshTypes and the click handler below depend on these positions.
        types = new ArrayList<>();
        StandardTypeData standardTypeData0 = new StandardTypeData("全包", false);
        StandardTypeData standardTypeData1 = new StandardTypeData("大", false);
        StandardTypeData standardTypeData2 = new StandardTypeData("小", false);
        StandardTypeData standardTypeData3 = new StandardTypeData("单", false);
        StandardTypeData standardTypeData4 = new StandardTypeData("双", false);
        StandardTypeData standardTypeData5 = new StandardTypeData("中", false);
        StandardTypeData standardTypeData6 = new StandardTypeData("边", false);
        StandardTypeData standardTypeData7 = new StandardTypeData("大单", false);
        StandardTypeData standardTypeData8 = new StandardTypeData("小单", false);

        StandardTypeData standardTypeData9 = new StandardTypeData("大双", false);
        StandardTypeData standardTypeData10 = new StandardTypeData("小双", false);
        StandardTypeData standardTypeData11 = new StandardTypeData("大边", false);
        StandardTypeData standardTypeData12 = new StandardTypeData("小边", false);
        StandardTypeData standardTypeData13 = new StandardTypeData("随机", false);
        StandardTypeData standardTypeData14 = new StandardTypeData("更多", false);

        types.add(standardTypeData0);
        types.add(standardTypeData1);
        types.add(standardTypeData2);
        types.add(standardTypeData3);
        types.add(standardTypeData4);
        types.add(standardTypeData5);
        types.add(standardTypeData6);
        types.add(standardTypeData7);
        types.add(standardTypeData8);
        types.add(standardTypeData9);
        types.add(standardTypeData10);
        types.add(standardTypeData11);
        types.add(standardTypeData12);
        types.add(standardTypeData13);
        types.add(standardTypeData14);
        mBinding.nsrlType.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false));
        mBinding.nsrlType.setNestedScrollingEnabled(false);
        standardTypeAdapter = new StandardTypeAdapter(types, this) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final StandardTypeData standardTypeData = types.get(position);
                final boolean selected = standardTypeData.isSelected();

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "more" cell only opens the popup; it first marks in the popup the
                        // entry that matches the current pick so that the highlight carries over.
                        if (position == 14) {
                            // Finds the first highlighted grid cell; the single-choice taps keep
                            // at most one highlighted.
                            int positionHaved = -1;
                            for (int i = 0; i < types.size(); i++) {
                                boolean selected = types.get(i).isSelected();
                                if (selected) {
                                    positionHaved = i;
                                    break;
                                }
                            }
                            reSetStandardPopuData();
                            if (-1 != positionHaved) {
                                // Grid cell 13 (random) corresponds to popup entry 39.
                                if (13 == positionHaved) {
                                    popuTypes.get(39).setSelected(true);
                                } else {
                                    popuTypes.get(positionHaved).setSelected(true);
                                }
                            } else {
                                // When no grid cell is lit, the pick came from a popup-only entry
                                // (13 to 38). Its highlight is restored unless the last confirm
                                // had turned it off.
                                if (!popuChecked && -1 != popuStandardPos) {
                                    StandardTypeData standardTypeData = popuTypes.get(popuStandardPos);
                                    if (standardTypeData != null) {
                                        standardTypeData.setSelected(true);
                                    }
                                }
                            }

                            LogUtils.i(positionHaved + "...." + popuChecked + "...." + popuPosition);
                            setStandardMorePopu(mBinding.rlParent);
                        } else {
                            // Random is toggled like any other cell, but is applied as popup entry
                            // 39, so a group is drawn each time it is switched on.
                            if (position == 13) {
                                for (int i = 0; i < types.size(); i++) {
                                    if (i != position) {
                                        types.get(i).setSelected(false);
                                    } else {
                                        types.get(i).setSelected(!selected);
                                    }
                                }

                                // selected is the state before this tap, so a tap on a lit cell
                                // clears the rows.
                                setStandardSelectData(39, selected);
                                standardTypeAdapter.notifyDataSetChanged();
                            } else {
                                for (int i = 0; i < types.size(); i++) {
                                    if (i != position) {
                                        types.get(i).setSelected(false);
                                    } else {
                                        types.get(i).setSelected(!selected);
                                    }
                                }

                                // Grid indices 0 to 12 are used as popup indices directly.
                                setStandardSelectData(position, selected);
                                standardTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        };
        mBinding.nsrlType.setAdapter(standardTypeAdapter);
    }


    /**
     * 标准选择点击数据
     */
    private void setStandardSelectData(int position, boolean selected) {
        // Applies a pick only when all 28 rows exist, since the group lists index rows by code
        // number.
        if (standardCodeDatas == null) return;
        if (standardCodeDatas.size() != 28) return;
        setRecyclerSelectData(position, selected);
    }


    /**
     * 设置selected数据
     *
     * @param position
     */
    private void setRecyclerSelectData(int position, boolean selected) {
        // Points this.selected at the group for the position. Entry 39 draws a group and replaces
        // position with it, so the checks below see the drawn entry.
        switch (position) {
            case 0://全包
                this.selected = standard;
                break;
            case 1:
                this.selected = da;
                break;
            case 2:
                this.selected = xiao;
                break;
            case 3:
                this.selected = dan;
                break;
            case 4:
                this.selected = shuang;
                break;
            case 5:
                this.selected = zhong;
                break;
            case 6:
                this.selected = bian;
                break;
            case 7:
                this.selected = dadan;
                break;
            case 8:
                this.selected = xiaodan;
                break;
            case 9:
                this.selected = dashuang;
                break;
            case 10:
                this.selected = xiaoshuang;
                break;
            case 11:
                this.selected = dabian;
                break;
            case 12:
                this.selected = xiaobian;
                break;
            case 13:
                this.selected = danbian;
                break;
            case 14:
                this.selected = shuangbian;
                break;
            case 15:
                this.selected = dawei;
                break;
            case 16:
                this.selected = xiaowei;
                break;
            case 17:
                this.selected = wei0;
                break;
            case 18:
                this.selected = wei1;
                break;
            case 19:
                this.selected = wei2;
                break;
            case 20:
                this.selected = wei3;
                break;
            case 21:
                this.selected = wei4;
                break;
            case 22:
                this.selected = wei5;
                break;
            case 23:
                this.selected = wei6;
                break;
            case 24:
                this.selected = wei7;
                break;
            case 25:
                this.selected = wei8;
                break;
            case 26:
                this.selected = wei9;
                break;
            case 27:
                this.selected = yu03;
                break;
            case 28:
                this.selected = yu31;
                break;
            case 29:
                this.selected = yu32;
                break;
            case 30:
                this.selected = yu40;
                break;
            case 31:
                this.selected = yu41;
                break;
            case 32:
                this.selected = yu42;
                break;

            case 33:
                this.selected = yu43;
                break;
            case 34:
                this.selected = yu50;
                break;
            case 35:
                this.selected = yu51;
                break;
            case 36:
                this.selected = yu52;
                break;
            case 37:
                this.selected = yu53;
                break;
            case 38:
                this.selected = yu54;
                break;
            case 39://随机
                position = random();
                selectedRandom(position);
                break;
        }
        // Every row is cleared first, so a pick replaces the whole sheet instead of adding to it.
        int sum = 0;
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            EditCodeData editCodeData = standardCodeDatas.get(i);
            editCodeData.setPrice(0);
            editCodeData.setCodeChecked(false);
        }
        // A group list missing from the asset leaves the rows cleared without updating the total.
        if (this.selected == null) return;
        // The full group is the standard list itself, so element i is the stake for code i and row
        // i receives it directly.
        if (position == 0) {//全包
            for (int i = 0; i < this.selected.size(); i++) {
                Integer index = this.selected.get(i);
                EditCodeData editCodeData = standardCodeDatas.get(i);
                // selected true means the pick was on before the click and is being turned off;
                // the rows stay at 0 and the total shows 0.
                if (selected) {
                    editCodeData.setPrice(0);
                    editCodeData.setCodeChecked(false);
                } else {
                    editCodeData.setPrice(index);
                    editCodeData.setCodeChecked(true);
                    sum += index;
                }
            }
        } else {
            for (int i = 0; i < this.selected.size(); i++) {
                Integer index = this.selected.get(i);
                // Other groups list code indices, and each listed row is priced from standard. For
                // example, if the list holds 14 and standard holds 700 at index 14, row 14 gets
                // 700.
                Integer price = this.standard.get(index);
                EditCodeData editCodeData = standardCodeDatas.get(index);
                if (selected) {
                    editCodeData.setPrice(0);
                    editCodeData.setCodeChecked(false);
                } else {
                    editCodeData.setPrice(price);
                    editCodeData.setCodeChecked(true);
                    sum += price;
                }
            }
        }
        mBinding.tvSum.setText(sum + "");
        editCodeAdapter.notifyDataSetChanged();
    }

    /**
     * 随机
     */
    private int random() {
        Random random = new Random();
        // nextInt(40) yields 0 to 39. Since 39 (random itself) is moved to 38, every group from 0
        // to 37 has a 1 in 40 chance and 38 has 2 in 40.
        int position = random.nextInt(40);
        if (position == 39) {
            position--;
        }
        return position;
    }

    /**
     * 随机获取到selected
     */
    private void selectedRandom(int position) {
        // Same position-to-group mapping as setRecyclerSelectData, minus entry 39; the two
        // switches have to be kept in step.
        switch (position) {
            case 0://全包
                this.selected = standard;
                break;
            case 1:
                this.selected = da;
                break;
            case 2:
                this.selected = xiao;
                break;
            case 3:
                this.selected = dan;
                break;
            case 4:
                this.selected = shuang;
                break;
            case 5:
                this.selected = zhong;
                break;
            case 6:
                this.selected = bian;
                break;
            case 7:
                this.selected = dadan;
                break;
            case 8:
                this.selected = xiaodan;
                break;
            case 9:
                this.selected = dashuang;
                break;
            case 10:
                this.selected = xiaoshuang;
                break;
            case 11:
                this.selected = dabian;
                break;
            case 12:
                this.selected = xiaobian;
                break;
            case 13:
                this.selected = danbian;
                break;
            case 14:
                this.selected = shuangbian;
                break;
            case 15:
                this.selected = dawei;
                break;
            case 16:
                this.selected = xiaowei;
                break;
            case 17:
                this.selected = wei0;
                break;
            case 18:
                this.selected = wei1;
                break;
            case 19:
                this.selected = wei2;
                break;
            case 20:
                this.selected = wei3;
                break;
            case 21:
                this.selected = wei4;
                break;
            case 22:
                this.selected = wei5;
                break;
            case 23:
                this.selected = wei6;
                break;
            case 24:
                this.selected = wei7;
                break;
            case 25:
                this.selected = wei8;
                break;
            case 26:
                this.selected = wei9;
                break;
            case 27:
                this.selected = yu03;
                break;
            case 28:
                this.selected = yu31;
                break;
            case 29:
                this.selected = yu32;
                break;
            case 30:
                this.selected = yu40;
                break;
            case 31:
                this.selected = yu41;
                break;
            case 32:
                this.selected = yu42;
                break;

            case 33:
                this.selected = yu43;
                break;
            case 34:
                this.selected = yu50;
                break;
            case 35:
                this.selected = yu51;
                break;
            case 36:
                this.selected = yu52;
                break;
            case 37:
                this.selected = yu53;
                break;
            case 38:
                this.selected = yu54;
                break;
        }
    }


    /**
     * 猜猜选项
     */
    private void setRecyclerViewCode() {
        // Row i carries the code label for number i; the group lists, the standard stakes and the
        // saved string all rely on this index.
        standardCodeDatas = new ArrayList<>();
        EditCodeData standardCodeData0 = new EditCodeData("00");
        EditCodeData standardCodeData1 = new EditCodeData("01");
        EditCodeData standardCodeData2 = new EditCodeData("02");
        EditCodeData standardCodeData3 = new EditCodeData("03");
        EditCodeData standardCodeData4 = new EditCodeData("04");
        EditCodeData standardCodeData5 = new EditCodeData("05");
        EditCodeData standardCodeData6 = new EditCodeData("06");
        EditCodeData standardCodeData7 = new EditCodeData("07");
        EditCodeData standardCodeData8 = new EditCodeData("08");
        EditCodeData standardCodeData9 = new EditCodeData("09");
        EditCodeData standardCodeData10 = new EditCodeData("10");
        EditCodeData standardCodeData11 = new EditCodeData("11");
        EditCodeData standardCodeData12 = new EditCodeData("12");
        EditCodeData standardCodeData13 = new EditCodeData("13");
        EditCodeData standardCodeData14 = new EditCodeData("14");
        EditCodeData standardCodeData15 = new EditCodeData("15");
        EditCodeData standardCodeData16 = new EditCodeData("16");
        EditCodeData standardCodeData17 = new EditCodeData("17");
        EditCodeData standardCodeData18 = new EditCodeData("18");
        EditCodeData standardCodeData19 = new EditCodeData("19");
        EditCodeData standardCodeData20 = new EditCodeData("20");
        EditCodeData standardCodeData21 = new EditCodeData("21");
        EditCodeData standardCodeData22 = new EditCodeData("22");
        EditCodeData standardCodeData23 = new EditCodeData("23");
        EditCodeData standardCodeData24 = new EditCodeData("24");
        EditCodeData standardCodeData25 = new EditCodeData("25");
        EditCodeData standardCodeData26 = new EditCodeData("26");
        EditCodeData standardCodeData27 = new EditCodeData("27");

        standardCodeDatas.add(standardCodeData0);
        standardCodeDatas.add(standardCodeData1);
        standardCodeDatas.add(standardCodeData2);
        standardCodeDatas.add(standardCodeData3);
        standardCodeDatas.add(standardCodeData4);
        standardCodeDatas.add(standardCodeData5);
        standardCodeDatas.add(standardCodeData6);
        standardCodeDatas.add(standardCodeData7);
        standardCodeDatas.add(standardCodeData8);

        standardCodeDatas.add(standardCodeData9);
        standardCodeDatas.add(standardCodeData10);
        standardCodeDatas.add(standardCodeData11);
        standardCodeDatas.add(standardCodeData12);
        standardCodeDatas.add(standardCodeData13);
        standardCodeDatas.add(standardCodeData14);
        standardCodeDatas.add(standardCodeData15);
        standardCodeDatas.add(standardCodeData16);
        standardCodeDatas.add(standardCodeData17);

        standardCodeDatas.add(standardCodeData18);
        standardCodeDatas.add(standardCodeData19);
        standardCodeDatas.add(standardCodeData20);
        standardCodeDatas.add(standardCodeData21);
        standardCodeDatas.add(standardCodeData22);
        standardCodeDatas.add(standardCodeData23);
        standardCodeDatas.add(standardCodeData24);
        standardCodeDatas.add(standardCodeData25);
        standardCodeDatas.add(standardCodeData26);
        standardCodeDatas.add(standardCodeData27);

        // The rows are laid out vertically with nested scrolling off, so they scroll with the
        // page.
        mBinding.rlvStandardCode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.rlvStandardCode.setNestedScrollingEnabled(false);
        editCodeAdapter = new NewEditCodeAdapter(standardCodeDatas, this) {
            @Override
            public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final ItemEditCodeNewBinding binding = holder.getBinding();
                // Bound per position; the listeners below act on this row's model object.
                final EditCodeData editCodeData = standardCodeDatas.get(position);


                binding.tvPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The tag on the price field is compared with this binding's position, so
                        // a listener acts only when its field currently belongs to this row.
                        int tag = (int) binding.tvPrice.getTag();
                        if (position == tag) {
                            // Snapshots the total and this row's price on both focus gain and
                            // focus loss; afterTextChanged measures edits against these values.
                            String sumStr = mBinding.tvSum.getText().toString();
                            if (!TextUtils.isEmpty(sumStr)) {
                                finalSum = Long.valueOf(sumStr);
                            } else {
                                finalSum = 0;
                            }

                            long price = 0;
                            String s = binding.tvPrice.getText().toString();
                            if (!TextUtils.isEmpty(s)) {
                                price = Long.valueOf(s);
                            }
                            finalPrice = price;
                            LogUtils.i(finalSum + "...." + finalPrice);
                        }
                    }
                });
                binding.tvPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int tag = (int) binding.tvPrice.getTag();
                        String change = s.toString();
                        if (position == tag) {
                            if (!TextUtils.isEmpty(change)) {
                                Long changPrice = Long.valueOf(change);
                                // Adjusts the total by the change in this row. For example, a
                                // total of 1000 with a row of 200 at focus time, now typed as 350,
                                // gives 1150.
                                long add = changPrice - finalPrice;
                                long aftersum = finalSum + add;
                                mBinding.tvSum.setText(aftersum + "");
                            } else {

                                // Clearing the field removes the row's price from the snapshot
                                // total.
                                long aftersum = finalSum - finalPrice;
                                mBinding.tvSum.setText(aftersum + "");
                            }

                            // Keeps the model price and the code chip colour in step with the
                            // typed text; an empty field counts as 0.
                            if (TextUtils.isEmpty(change)) {
                                editCodeData.setPrice(0);
                                binding.tvCode.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                                binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
                            } else {
                                editCodeData.setPrice(Long.valueOf(change));
                                binding.tvCode.setTextColor(getResources().getColor(R.color.white));
                                binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                            }
                        }
                    }
                });
                binding.tvCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the code toggles it: an empty price field fills with the code's
                        // default stake and adds it to the total, while any text, even "0",
                        // removes the stored price from the total and clears the row.
                        String money = binding.tvPrice.getText().toString();
                        String s = mBinding.tvSum.getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            s = "0";
                        }
                        long sum = Long.valueOf(s);
                        if (TextUtils.isEmpty(money)) {
                            Integer integer = standard.get(position);
                            editCodeData.setPrice(integer);
                            editCodeData.setCodeChecked(true);
                            binding.tvCode.setTextColor(getResources().getColor(R.color.white));
                            binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                            sum += integer;
                        } else {
                            long price = editCodeData.getPrice();
                            sum -= price;
                            editCodeData.setCodeChecked(false);
                            editCodeData.setPrice(0);
                            binding.tvCode.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                            binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
                        }
                        mBinding.tvSum.setText(sum + "");
                        editCodeAdapter.notifyDataSetChanged();
                    }
                });

                binding.tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        String price = binding.tvPrice.getText().toString();
                        // The halve button ignores an empty or zero price.
                        if (TextUtils.isEmpty(price) || "0".equals(price)) {
                            return;
                        }
                        Long bprice = Long.valueOf(price);
                        double value = Long.valueOf(price);
                        // Truncates, so 1 becomes 0 and 5 becomes 2. A row that reaches 0 is
                        // unchecked.
                        long aprice = (long) (value * 0.5);
                        // Halving cannot raise the price, so this branch needs a price that is
                        // already over 200000000. It rescales the whole sheet to the cap instead
                        // of changing this row.
                        if (aprice > 100000000) {
                            setMostData(100000000);
                            return;
                        }

                        if (aprice <= 0) {
                            editCodeData.setCodeChecked(false);
                        } else {
                            editCodeData.setCodeChecked(true);
                        }
                        editCodeData.setPrice(aprice);


                        String s = mBinding.tvSum.getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            s = "0";
                        }
                        long sum = Long.valueOf(s);


                        // Swaps the old row value for the new one in the total. For example, a
                        // total of 1000 with a row of 300 halved to 150 gives 850.
                        mBinding.tvSum.setText((sum - bprice + aprice) + "");
                        editCodeAdapter.notifyDataSetChanged();
                    }
                });
                binding.tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String price = binding.tvPrice.getText().toString();
                        if (TextUtils.isEmpty(price) || "0".equals(price)) {
                            return;
                        }
                        Long bprice = Long.valueOf(price);
                        // Doubles this row. A result above 100000000 rescales the whole sheet to
                        // the cap and leaves the doubling unapplied.
                        long aprice = Long.valueOf(price) * 2;
                        if (aprice > 100000000) {
                            setMostData(100000000);
                            return;
                        }

                        if (aprice <= 0) {
                            editCodeData.setCodeChecked(false);
                        } else {
                            editCodeData.setCodeChecked(true);
                        }
                        editCodeData.setPrice(aprice);


                        String s = mBinding.tvSum.getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            s = "0";
                        }
                        long sum = Long.valueOf(s);


                        // For example, a total of 1000 with a row of 300 doubled to 600 gives
                        // 1300.
                        mBinding.tvSum.setText((sum - bprice + aprice) + "");
                        editCodeAdapter.notifyDataSetChanged();

                    }
                });
                binding.tvThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String price = binding.tvPrice.getText().toString();
                        if (TextUtils.isEmpty(price) || "0".equals(price)) {
                            return;
                        }

                        Long bprice = Long.valueOf(price);
                        // Multiplies this row by 10, with the same cap handling as the other row
                        // buttons. For example, 20000000 would become 200000000, so the sheet is
                        // scaled to 100000000 instead.
                        long aprice = Long.valueOf(price) * 10;
                        if (aprice > 100000000) {
                            setMostData(100000000);
                            return;
                        }
                        if (aprice <= 0) {
                            editCodeData.setCodeChecked(false);
                        } else {
                            editCodeData.setCodeChecked(true);
                        }
                        editCodeData.setPrice(aprice);


                        String s = mBinding.tvSum.getText().toString();
                        if (TextUtils.isEmpty(s)) {
                            s = "0";
                        }
                        long sum = Long.valueOf(s);

                        // The old row value comes from the field text while the new one is written
                        // to the model. The total changes by their difference, which for 50
                        // becoming 500 is 450.
                        mBinding.tvSum.setText((sum - bprice + aprice) + "");
                        editCodeAdapter.notifyDataSetChanged();

                    }
                });
            }
        };
        mBinding.rlvStandardCode.setAdapter(editCodeAdapter);
    }


    private void initTwinkLingRefresh() {
        TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        // Both pull directions are turned off, so the layout only provides its scrolling container
        // and the listener callbacks only log.
        mBinding.tlrl.setEnableLoadmore(false);//加载更多
        mBinding.tlrl.setEnableRefresh(false);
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
     * 清空金额
     */
    private void clearData() {
        // Resets the total text and the grid highlights, then sets every row price to 0.
        resetData();
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            EditCodeData editCodeData = standardCodeDatas.get(i);
            editCodeData.setPrice(0);
        }
        editCodeAdapter.notifyDataSetChanged();
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // The total is set to "0" so that later relative changes start from zero.
        mBinding.tvSum.setText("0");
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setSelected(false);
        }
        standardTypeAdapter.notifyDataSetChanged();
    }


    public void click(View view) {
        // The sheet-wide buttons map to steps 2 to 8 of setSeekData, which are multipliers 0.5,
        // 0.8, 1.2, 1.5, 2, 5 and 10.
        switch (view.getId()) {
            case R.id.tv_clear:
                clearData();
                break;
            case R.id.tv_one:
                setSeekData(2);
                break;
            case R.id.tv_two:
                setSeekData(3);
                break;
            case R.id.tv_three:
                setSeekData(4);
                break;
            case R.id.tv_four:
                setSeekData(5);
                break;
            case R.id.tv_five:
                setSeekData(6);
                break;
            case R.id.tv_six:
                setSeekData(7);
                break;
            case R.id.tv_seven:
                setSeekData(8);
                break;
            case R.id.tv_confirm:
                long sum = 0;//总金额
                // The check sums the model prices instead of trusting tvSum, so typed amounts that
                // pass the cap are caught here.
                for (int i = 0; i < standardCodeDatas.size(); i++) {
                    EditCodeData editCodeData = standardCodeDatas.get(i);
                    long price = editCodeData.getPrice();
                    sum += price;
                }
                LogUtils.i(mBinding.tvSum.getText().toString() + "...." + sum);
                if (sum > 100000000) {
                    ToastUtils.toastShortShow(NewEditCathecticActivity.this, "总金蛋超过100000000");
                    return;
                }
                save();
                break;
        }
    }

    public void save() {
        String modeName = mBinding.etName.getText().toString();
        // Builds the 28 prices in row order joined by commas, for example "0,0,500,...,0", with no
        // trailing comma.
        StringBuffer sb = new StringBuffer();
        // An empty name stops the save before anything is built.
        if (TextUtils.isEmpty(modeName)) {
            ToastUtils.toastShortShow(NewEditCathecticActivity.this, "模式名称不能为空");
            return;
        }
        boolean priceHave = false;
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            EditCodeData editCodeData = standardCodeDatas.get(i);
            long price = editCodeData.getPrice();
            if (i != standardCodeDatas.size() - 1) {
                sb.append(price + ",");
            } else {
                sb.append(price);
            }
            if (price != 0) {
                priceHave = true;
            }
        }
        // A sheet whose rows are all 0 is refused.
        if (!priceHave) {
            ToastUtils.toastShortShow(NewEditCathecticActivity.this, "请设置金额");
            return;
        }
        // CREATE sends only name and amounts; UPDATE also sends the ids kept from the edited item.
        switch (launchType) {
            case CREATE:
                createMode(modeName, sb.toString());
                break;
            case UPDATE:
                updateMode(modeid, modeName, sb.toString(), winmodeid, losemodeid);
                break;
        }
    }

    @Override
    public void onCreateCathecticModeSuccess(Object obj) {
        ToastUtils.toastShortShow(NewEditCathecticActivity.this, "新增成功");
        finish();
    }

    @Override
    public void onCreateCathecticModeFailure(String msg) {
        ToastUtils.toastShortShow(NewEditCathecticActivity.this, msg);
    }

    @Override
    public void onUpdateCathecticModeSuccess(Object obj) {
        ToastUtils.toastShortShow(NewEditCathecticActivity.this, "修改成功");
        finish();
    }

    @Override
    public void onUpdateCathecticModeFailure(String msg) {
        ToastUtils.toastShortShow(NewEditCathecticActivity.this, msg);
    }

}
