/*
 * Lets the user spread egg amounts over the 28 number rows, 00 to 27, of one issue and submit them
 * as one guess. Amounts come from typing in a row, from preset code lists in the StandardMode.txt
 * asset, from user-saved custom modes, from the previous issue, or from scaling the current picks.
 * Each path rewrites both standardCodeDatas and the tvSum text, and later steps parse that text
 * back as the running total. Server calls go through Lucky28Presenter with an MD5 signature built
 * just before each call, and the view callbacks write results back into the rows.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityNewNewCathecticBinding;
import com.lorsario.android.databinding.ItemStandardcodeNewBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.MostDataComparator;
import com.lorsario.android.lucky28.adapter.NewCustomeCatheticAdapter;
import com.lorsario.android.lucky28.adapter.NewStandardCodeAdapter;
import com.lorsario.android.lucky28.adapter.StandardTypeAdapter;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.lucky28.data.AssetsStandardMode;
import com.lorsario.android.lucky28.data.BaseInfo;
import com.lorsario.android.lucky28.data.CustomModeData;
import com.lorsario.android.lucky28.data.IssueData;
import com.lorsario.android.lucky28.data.LuckyListData;
import com.lorsario.android.lucky28.data.MostData;
import com.lorsario.android.lucky28.data.NewCustomeCatheticData;
import com.lorsario.android.lucky28.data.OddData;
import com.lorsario.android.lucky28.data.PreviousIssueData;
import com.lorsario.android.lucky28.data.StandardCodeData;
import com.lorsario.android.lucky28.data.StandardModeData;
import com.lorsario.android.lucky28.data.StandardTypeData;
import com.lorsario.android.lucky28.fragment.CustomeCathecticFragment;
import com.lorsario.android.lucky28.fragment.StandardCathecticFragment;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.JsonUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.BottomRefreshView;
import com.lorsario.android.weigth.CountdownView;
import com.lorsario.android.weigth.NoScrollRecyclerView;
import com.lorsario.android.weigth.TopRefreshView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Acts as the presenter's view, receiving every network result through the on...Success and
 * on...Failure methods. It also receives the taps from the two pager fragments through
 * standCallBack and customeCallBack, so grid clicks, popup choices and server replies all end up
 * editing the same row list and total.
 */
public class NewNewCathecticActivity extends BaseActivity implements Lucky28Contract.NewNewCathecticView, StandardCathecticFragment.StandCathecticCallBack, CustomeCathecticFragment.CustomeCathecticCallBack {

    /**
     * Created first in onCreate by setDataBinding; every later setup step and callback reads views
     * through it, so no step may run before setDataBinding.
     */
    private ActivityNewNewCathecticBinding mBinding;
    private BaseInfo baseInfo;
    /**
     * Extra keys shared by both launch overloads and getBundleData; renaming one side alone makes
     * getBundleData fall back to its defaults.
     */
    private static final String BUNDLE_FIRST_DATA = "bundle_first_data";
    private static final String BUNDLE_BASE_DATA = "bundle_base_data";
    private static final String BUNDLE_COUNTDOWNTIME = "bundle_CountDownTime";
    private static final String BUNDLE_LAUNCH_TYPE = "bundle_launchtype";
    /**
     * True while the first pager page is meant to be showing; only the rl_change_type click flips
     * it, choosing which page setCathecticView opens next.
     */
    private boolean showStandardType = true;
    private StandardTypeAdapter standardTypeAdapter;
    private Lucky28Presenter lucky28Presenter;
    /**
     * time, keyCode and md5KeyCoode are scratch values shared by every request builder: each
     * builder overwrites all three right before it calls the presenter, so none of them holds a
     * value worth reading afterwards.
     */
    private long time;
    /**
     * token and userid are copied from the login data in initRequestData; with no login data they
     * stay null and 0 and are still concatenated into every signature.
     */
    private String token;
    private long userid;
    private String md5KeyCoode;
    private String keyCode;
    /**
     * Egg balance from the last base-info reply. It stays 0 until onGetBaseInfoSuccess runs, so
     * until then any non-zero total fails the balance check in betting and the confirm click, and
     * setMostData spreads 0 eggs.
     */
    private long goldeggs;
    private long cashbox;
    /**
     * The issue passed in by the caller, or an empty bean when none was given; its number titles
     * the toolbar and becomes issus, and its id becomes issueId.
     */
    private LuckyListData.DataBean.ItemsBean itemsBean;
    /**
     * Countdown length in seconds; setToolbar multiplies it by 1000 for the countdown view.
     */
    private long timeData;
    private CustomeCathecticFragment customeCathecticFragment;
    private StandardCathecticFragment standardCathecticFragment;
    /**
     * The 28 rows indexed by code, 00 at index 0 to 27 at index 27. Most methods fetch rows by
     * these indexes, and setStandardSelectData and setTagSelectData refuse to run unless the size
     * is exactly 28.
     */
    private ArrayList<StandardCodeData> standardCodeDatas;
    private NewStandardCodeAdapter standardCodeAdapter;
    /**
     * Default amount per row, indexed like standardCodeDatas; standard.get(i) is the amount given
     * to row i whenever a code is switched on without a typed value.
     */
    private List<Integer> standard;
    /**
     * These lists, loaded in listStandardMode, each hold row indexes, not amounts;
     * setRecyclerSelectData looks each index up in standard to find the amount to place. Any of
     * them may be null if the asset lacks that key.
     */
    private List<Integer> da;
    private List<Integer> xiao;
    private List<Integer> dan;
    private List<Integer> shuang;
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
     * Custom modes from the last getCustomMode reply, shared by the custom fragment, the custom
     * popup and setTagSelectData; positions passed in from the fragment and the popup index into
     * this list.
     */
    private ArrayList<NewCustomeCatheticData> customeCatheticDatas = new ArrayList<>();
    private NewCustomeCatheticAdapter newCustomeCatheticAdapter;
    /**
     * issus is the issue number sent with the bet and the issue-info request; issueId is sent,
     * cast to int, with both odds requests.
     */
    private String issus;
    private long issueId;
    /**
     * Points at whichever preset list setRecyclerSelectData last picked; it is a reference to that
     * list, not a copy.
     */
    private List<Integer> selected = new ArrayList<>();
    /**
     * Rebuilt by saveOddsData with each picked row's share of the total; zeroLists is only ever
     * cleared.
     */
    private ArrayList<MostData> bieshuLists = new ArrayList<>();
    private ArrayList<Integer> zeroLists = new ArrayList<>();
    /**
     * Snapshot of the total and of one row's amount taken when that row's price field gains or
     * loses focus; the row's text watcher computes the new total relative to this snapshot instead
     * of re-reading tvSum.
     */
    private long finalSum = 0;
    private long finalPrice = 0;
    private int launchType;
    /**
     * The 40 entries of the standard popup, built once in setPopuData; an entry's index is the
     * case number that setRecyclerSelectData uses for the same pattern.
     */
    private ArrayList<StandardTypeData> types;
    /**
     * popuPosition is the row tapped since the standard popup opened, with -1 meaning none, and
     * popuChecked is that row's selected flag before the tap; popuCustomePosition and
     * popuCustomeChecked do the same for the custom popup.
     */
    private int popuPosition = -1;
    private boolean popuChecked = false;
    private int popuCustomePosition = -1;
    private boolean popuCustomeChecked = false;
    /**
     * The last popup choice that was confirmed, one per popup. Applying a pick from the other kind
     * sets the matching field back to -1, and resetData sets both to -1; the callbacks use these
     * to re-highlight the choice when a popup reopens.
     */
    private int popuStandardPos = -1;
    private int popuCustomePos = -1;

    /**
     * Starts the screen without a launch type, so getBundleData reads 0 for it.
     */
    public static void launch(Activity activity, LuckyListData.DataBean.ItemsBean itemsBean, BaseInfo baseInfo, Long timeData) {
        Intent intent = new Intent(activity, NewNewCathecticActivity.class);
        intent.putExtra(BUNDLE_FIRST_DATA, itemsBean);
        intent.putExtra(BUNDLE_BASE_DATA, baseInfo);
        intent.putExtra(BUNDLE_COUNTDOWNTIME, timeData);
        activity.startActivity(intent);
    }

    /**
     * Same as the other launch overload, plus a launch type that getBundleData stores in
     * launchType.
     */
    public static void launch(Activity activity, LuckyListData.DataBean.ItemsBean itemsBean, BaseInfo baseInfo, Long timeData, int launchType) {
        Intent intent = new Intent(activity, NewNewCathecticActivity.class);
        intent.putExtra(BUNDLE_FIRST_DATA, itemsBean);
        intent.putExtra(BUNDLE_BASE_DATA, baseInfo);
        intent.putExtra(BUNDLE_COUNTDOWNTIME, timeData);
        intent.putExtra(BUNDLE_LAUNCH_TYPE, launchType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first because every later step reads views through mBinding.
        setDataBinding();
        initTwinkLingRefresh();
        // Must precede setToolbar, which titles the bar with itemsBean's number and starts the
        // countdown from timeData.
        getBundleData();
        setToolbar();
        // Creates both fragments before anything can call back into them or call their refresh
        // methods.
        setViewPager();
        setCathecticView(0);
        // Loads the preset lists before any grid or popup tap can ask setRecyclerSelectData for
        // one.
        listStandardMode();
        // Creates the presenter; getOdds below and the request builders in onResume would have
        // nothing to call without it.
        initRequestData();
        // Builds the 28 placeholder rows and the adapter; getOdds's reply replaces these rows with
        // ones carrying odds.
        setRecyclerViewCode();

        // Starts the chain: onGetOddsSuccess rebuilds the rows and then requests issue info, whose
        // reply marks closed rows.
        getOdds();
        setPopuData();
        draw();
    }

    private void showMengBan() {
        boolean isthreefirst = SPUtil.getBoolean("isthreefirsto", true);
        boolean isfourfirst = SPUtil.getBoolean("isfourfirst0", true);
        if (isthreefirst) {
            //第一次加载
            mBinding.ivMengbanOne.setVisibility(View.VISIBLE);
            mBinding.ivMengbanTwo.setVisibility(View.GONE);
        } else if (isfourfirst) {
            mBinding.ivMengbanOne.setVisibility(View.GONE);
            mBinding.ivMengbanTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivMengbanOne.setVisibility(View.GONE);
            mBinding.ivMengbanTwo.setVisibility(View.GONE);
        }
    }

    private void draw() {
        // The fab exposes its analysis text view, and tapping it opens OpenAnalysisActivity.
        mBinding.fab.getTv_analysis().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenAnalysisActivity.launch(NewNewCathecticActivity.this);
            }
        });
    }

    /**
     * Clears every popup entry's highlight; standCallBack calls it before reopening the popup, so
     * taps left over from a popup closed without confirming do not show again.
     */
    public void reSetStandardPopuData() {
        for (int i = 0; i < types.size(); i++) {
            types.get(i).setSelected(false);
        }
    }

    /**
     * Clears the selected flag on each custom mode; customeCallBack calls it before reopening the
     * custom popup.
     */
    public void reSetCustomePopuData() {
        for (int i = 0; i < customeCatheticDatas.size(); i++) {
            customeCatheticDatas.get(i).setSelected(false);
        }
    }

    /**
     * Builds the popup entries in a fixed order that must match the switch in
     * setRecyclerSelectData: index 1 is da's pattern, index 17 wei0's, index 27 yu03's, and so on.
     * Reordering or inserting entries here without changing that switch makes the popup apply a
     * different pattern than its label shows.
     */
    public void setPopuData() {
        types = new ArrayList<>();
        StandardTypeData standardTypeData1 = new StandardTypeData("全包", false);
        StandardTypeData standardTypeData2 = new StandardTypeData("大", false);
        StandardTypeData standardTypeData3 = new StandardTypeData("小", false);
        StandardTypeData standardTypeData4 = new StandardTypeData("单", false);
        StandardTypeData standardTypeData5 = new StandardTypeData("双", false);
        StandardTypeData standardTypeData6 = new StandardTypeData("中", false);
        StandardTypeData standardTypeData7 = new StandardTypeData("边", false);
        StandardTypeData standardTypeData8 = new StandardTypeData("大单", false);
        StandardTypeData standardTypeData9 = new StandardTypeData("小单", false);
        StandardTypeData standardTypeData10 = new StandardTypeData("大双", false);
        StandardTypeData standardTypeData11 = new StandardTypeData("小双", false);
        StandardTypeData standardTypeData12 = new StandardTypeData("大边", false);
        StandardTypeData standardTypeData13 = new StandardTypeData("小边", false);
        StandardTypeData standardTypeData14 = new StandardTypeData("单边", false);
        StandardTypeData standardTypeData15 = new StandardTypeData("双边", false);
        StandardTypeData standardTypeData16 = new StandardTypeData("大尾", false);
        StandardTypeData standardTypeData17 = new StandardTypeData("小尾", false);
        StandardTypeData standardTypeData18 = new StandardTypeData("0尾", false);
        StandardTypeData standardTypeData19 = new StandardTypeData("1尾", false);
        StandardTypeData standardTypeData20 = new StandardTypeData("2尾", false);
        StandardTypeData standardTypeData21 = new StandardTypeData("3尾", false);
        StandardTypeData standardTypeData22 = new StandardTypeData("4尾", false);
        StandardTypeData standardTypeData23 = new StandardTypeData("5尾", false);
        StandardTypeData standardTypeData24 = new StandardTypeData("6尾", false);
        StandardTypeData standardTypeData25 = new StandardTypeData("7尾", false);
        StandardTypeData standardTypeData26 = new StandardTypeData("8尾", false);
        StandardTypeData standardTypeData27 = new StandardTypeData("9尾", false);
        StandardTypeData standardTypeData28 = new StandardTypeData("3余0", false);
        StandardTypeData standardTypeData29 = new StandardTypeData("3余1", false);
        StandardTypeData standardTypeData30 = new StandardTypeData("3余2", false);
        StandardTypeData standardTypeData31 = new StandardTypeData("4余0", false);
        StandardTypeData standardTypeData32 = new StandardTypeData("4余1", false);
        StandardTypeData standardTypeData33 = new StandardTypeData("4余2", false);
        StandardTypeData standardTypeData34 = new StandardTypeData("4余3", false);
        StandardTypeData standardTypeData35 = new StandardTypeData("5余0", false);
        StandardTypeData standardTypeData36 = new StandardTypeData("5余1", false);
        StandardTypeData standardTypeData37 = new StandardTypeData("5余2", false);
        StandardTypeData standardTypeData38 = new StandardTypeData("5余3", false);
        StandardTypeData standardTypeData39 = new StandardTypeData("5余4", false);
        // Index 39, the random entry; setRecyclerSelectData case 39 picks one of the other
        // patterns.
        StandardTypeData standardTypeData40 = new StandardTypeData("随机",false);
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
        types.add(standardTypeData15);
        types.add(standardTypeData16);
        types.add(standardTypeData17);
        types.add(standardTypeData18);
        types.add(standardTypeData19);
        types.add(standardTypeData20);
        types.add(standardTypeData21);
        types.add(standardTypeData22);
        types.add(standardTypeData23);
        types.add(standardTypeData24);
        types.add(standardTypeData25);
        types.add(standardTypeData26);
        types.add(standardTypeData27);
        types.add(standardTypeData28);
        types.add(standardTypeData29);
        types.add(standardTypeData30);
        types.add(standardTypeData31);
        types.add(standardTypeData32);
        types.add(standardTypeData33);
        types.add(standardTypeData34);
        types.add(standardTypeData35);
        types.add(standardTypeData36);
        types.add(standardTypeData37);
        types.add(standardTypeData38);
        types.add(standardTypeData39);
        types.add(standardTypeData40);
    }

    /**
     * 自定义模式更多
     * @param view
     */
    public void setCustomeMorePopu(View view) {
        // Clears the tap record so a confirm with no tap in this popup leaves the current picks
        // unchanged.
        popuCustomePosition = -1;
        View popupView = getLayoutInflater().inflate(R.layout.popu_cathetic, null);

        NoScrollRecyclerView nsrl = popupView.findViewById(R.id.nsrl);
        View view_top = popupView.findViewById(R.id.view_top);
        ImageView iv_del = popupView.findViewById(R.id.iv_del);
        TextView tv_confirm = popupView.findViewById(R.id.tv_confirm);
        TextView tv_title_popu = popupView.findViewById(R.id.tv_title_popu);
        tv_title_popu.setText("选择自定义模式");

        // Five columns of mode names, with nested scrolling off so the list scrolls with the
        // popup.
        nsrl.setLayoutManager(new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false));
        nsrl.setNestedScrollingEnabled(false);
        // The anonymous subclass keeps the base adapter's binding and adds the tap handling; the
        // field keeps a reference so the click listener can refresh it.
        nsrl.setAdapter(newCustomeCatheticAdapter = new NewCustomeCatheticAdapter(customeCatheticDatas, this) {
            @Override
            public void onBindViewHolder(NewCustomeCatheticAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);

                NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(position);
                // Captured at bind time; because each tap calls notifyDataSetChanged, every row is
                // rebound and this copy matches the flag again before the next tap.
                final boolean selected = newCustomeCatheticData.isSelected();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single-choice toggle: every other mode is switched off, and the tapped
                        // one flips, so tapping a chosen mode twice leaves nothing chosen.
                        for (int i = 0; i < customeCatheticDatas.size(); i++) {
                            if (i != position) {
                                customeCatheticDatas.get(i).setSelected(false);
                            } else {
                                customeCatheticDatas.get(i).setSelected(!selected);
                            }
                        }
                        popuCustomePosition = position;
                        // Stores the state before the tap, so true here means the tap just turned
                        // the mode off.
                        popuCustomeChecked = selected;
                        newCustomeCatheticAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Fills the screen; focusable and outside-touchable let the popup take key and touch input
        // and close when touched outside.
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();

        // Closing by the delete icon or the top area only dismisses; the tapped mode is not
        // applied and the tap record is reset on the next open.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();

                // -1 means no tap since the popup opened. The rows get the old state (to decide on
                // or off) and the fragment gets the new state, which is its inverse. Confirming a
                // custom mode clears the remembered standard pick.
                if (popuCustomePosition!=-1) {
                    setTagSelectData(popuCustomePosition,popuCustomeChecked);
                    customeCathecticFragment.refreshData(popuCustomePosition,!popuCustomeChecked);
                    popuCustomePos = popuCustomePosition;
                    popuStandardPos = -1;
                }
                popuCustomePosition = -1;
            }
        });

        // Centered over the passed view's window; the callbacks pass mBinding.rlParent.
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 标准模式更多
     * @param view
     */
    public void setStandardMorePopu(View view) {
        // Forgets any tap from an earlier opening, so only taps in this popup count on confirm.
        popuPosition = -1;
        View popupView = getLayoutInflater().inflate(R.layout.popu_cathetic, null);

        NoScrollRecyclerView nsrl = popupView.findViewById(R.id.nsrl);
        View view_top = popupView.findViewById(R.id.view_top);
        ImageView iv_del = popupView.findViewById(R.id.iv_del);
        TextView tv_confirm = popupView.findViewById(R.id.tv_confirm);

        nsrl.setLayoutManager(new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false));
        nsrl.setNestedScrollingEnabled(false);
        // Same grid setup as the custom popup, but over types, the shared list built by
        // setPopuData.
        nsrl.setAdapter(standardTypeAdapter = new StandardTypeAdapter(types, this) {
            @Override
            public void onBindViewHolder(StandardTypeAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                StandardTypeData standardTypeData = types.get(position);

                // Snapshot of the flag before the tap; every tap rebinds all rows, so it is fresh
                // for the next tap.
                final boolean selected = standardTypeData.isSelected();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only one pattern can be highlighted; tapping the highlighted one again
                        // switches it off.
                        for (int i = 0; i < types.size(); i++) {
                            if (i != position) {
                                types.get(i).setSelected(false);
                            } else {
                                types.get(i).setSelected(!selected);
                            }
                        }
                        standardTypeAdapter.notifyDataSetChanged();
                        popuPosition = position;
                        // Records the state before the tap, as confirm needs it to decide whether
                        // to fill or clear the rows.
                        popuChecked = selected;
                    }
                });
            }

        });

        // Full-screen popup, dismissed by the delete icon, the top area, an outside touch or
        // confirm.
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        view_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // Works as the custom popup's confirm does, but calls setRecyclerSelectData
                // directly, so the 28-row size check in setStandardSelectData is skipped on this
                // path, and it remembers the pick in popuStandardPos.
                if (popuPosition != -1) {
                    setRecyclerSelectData(popuPosition, popuChecked);
                    standardCathecticFragment.refreshData(popuPosition,!popuChecked);
                    popuStandardPos = popuPosition;
                    popuCustomePos = -1;
                }
                popuPosition = -1;
            }
        });

        window.showAtLocation(view, Gravity.CENTER, 0, 0);


    }

    @Override
    protected void onResume() {
        // Refreshes the balance and the custom modes every time the screen comes back, so a mode
        // saved in CustomCathecticActivity appears without reopening this screen.
        super.onResume();
        getBaseInfo();
        getCustomMode();
    }

    public void getBaseInfo() {
        // The signature is the MD5 of app-from, device id, user id, token, the current time, the
        // request path returned by StringUtils.subStringUrl and the app key, joined without
        // separators; the same time value goes out with the request, so it must be read once and
        // used for both.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_UserBase.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getBaseUserInfoStandardMode(userid, token, time, md5KeyCoode);
    }

    private void getCustomMode() {
        // Same signature recipe as getBaseInfo, over the custom-modes path.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_Betting_Custom_Modes.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getCustomMode(userid, token, time, md5KeyCoode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.countdown.stop();
    }

    private void initRequestData() {
        // Without login data the fields keep their defaults, 0 and null, and every request is
        // still sent with them.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }

        time = System.currentTimeMillis();
        lucky28Presenter = new Lucky28Presenter(this, getApplicationContext());
    }

    public void getOdds() {
        // Same signature recipe over the odds path; the reply arrives in onGetOddsSuccess, which
        // rebuilds all rows.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_Betting_Odds.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // issueId is a long narrowed to int here; ids above the int range would wrap.
        lucky28Presenter.getOdds(userid, token, time, md5KeyCoode, (int) issueId);
    }

    /**
     * Same odds path as getOdds, but its reply only rewrites the odds text of existing rows,
     * keeping typed amounts and closed flags; the refresh button uses it.
     */
    public void getOddsSingle() {
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_Betting_Odds.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getOddsSingle(userid, token, time, md5KeyCoode, (int) issueId);
    }

    public void getPreviousIssue() {
        // Asks for the previous issue's bet list; onGetPreviousIssueSuccess copies it into the
        // rows.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_PreviousIssue.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getPreviousIssue(userid, token, time, md5KeyCoode);
    }



    private void betting() {
        // The total is taken from the tvSum text, not summed from the rows, so every path that
        // edits rows must keep tvSum in step; convertFormatNum removes the display formatting
        // added by formatNum.
        String eggs = mBinding.tvSum.getText().toString();
        eggs = StringUtils.convertFormatNum(eggs);
        // Repeats the confirm click's checks because this runs later, when the dialog answers, and
        // onResume may have refreshed goldeggs in between.
        if (TextUtils.isEmpty(eggs) || "0".equals(eggs)) {
            ToastUtils.toastShortShow(this, "请选择猜猜模式");
            return;
        }

        Long myeggs = Long.valueOf(eggs);

        if (myeggs > goldeggs) {
            ToastUtils.toastShortShow(this, "金额不足");
            return;
        }


        time = System.currentTimeMillis();
        // Signature over the betting path, built with a fresh time just before sending.
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_Betting.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);

        // Builds one value per row in index order, 0 for non-writable rows. For example, rows
        // holding 100, a closed row and 50 give "100,0,50"; the last value gets no trailing comma.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            boolean canWrite = standardCodeDatas.get(i).isCanWrite();

            if (i != standardCodeDatas.size()-1) {
                if (canWrite) {
                    sb.append(standardCodeDatas.get(i).getPrice() + ",");
                } else {
                    sb.append("0" + ",");
                }
            } else {
                if (canWrite) {
                    sb.append(standardCodeDatas.get(i).getPrice() + "");
                } else {
                    sb.append("0");
                }
            }
        }

        // Disabled until onCathecticSuccess or onCathecticFailure re-enables it, so a second tap
        // cannot send the same bet twice while one is pending.
        mBinding.tvConfirm.setEnabled(false);
        LogUtils.i(sb.toString());

        // Integer.valueOf needs the total to fit in an int; the total is sent beside the per-row
        // list.
        lucky28Presenter.bettingStandard(userid, token, time, md5KeyCoode, issus, Integer.valueOf(eggs), sb.toString());
    }


    private void listStandardMode() {
        // Parses the bundled StandardMode.txt asset with Gson; each getter returns one preset
        // list, or null when the JSON lacks that key.
        String data = JsonUtil.getJson(this, "StandardMode.txt");
        Gson gson = new Gson();
        AssetsStandardMode assetsStandardMode = gson.fromJson(data, AssetsStandardMode.class);
        AssetsStandardMode.DataBean dataAssets = assetsStandardMode.getData();
        // standard is the only list holding amounts; the others hold row indexes that are looked
        // up in it.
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
     * Single click handler bound from the layout through mBinding.setActivity; it dispatches on
     * the clicked view's id.
     */
    public void click(View view) {
        switch (view.getId()) {
            // The two overlay images are shown in turn: tapping the first stores isthreefirsto as
            // false and shows the second, tapping the second stores isfourfirst0 as false and
            // hides both.
            case R.id.iv_mengban_one:
                mBinding.ivMengbanOne.setVisibility(View.GONE);
                mBinding.ivMengbanTwo.setVisibility(View.VISIBLE);
                SPUtil.saveBoolean("isthreefirsto", false);
                break;
            case R.id.iv_mengban_two:
                mBinding.ivMengbanOne.setVisibility(View.GONE);
                mBinding.ivMengbanTwo.setVisibility(View.GONE);
                SPUtil.saveBoolean("isfourfirst0", false);
                break;
            // Flips between the two pager pages and keeps showStandardType in step with the page
            // just shown.
            case R.id.rl_change_type:
                if (showStandardType) {
                    setCathecticView(1);
                } else {
                    setCathecticView(0);
                }
                showStandardType = !showStandardType;
                break;
            case R.id.tv_confirm:
                String eggs = mBinding.tvSum.getText().toString();
                String eggs1 = StringUtils.convertFormatNum(eggs);
                // Nothing is sent for an empty or zero total, or for a total above the known
                // balance; both cases only show a toast.
                if (TextUtils.isEmpty(eggs1) || "0".equals(eggs1)) {
                    ToastUtils.toastShortShow(this, "请选择猜猜模式");
                    return;
                }

                Long myeggs = Long.valueOf(eggs1);

                if (myeggs > goldeggs) {
                    ToastUtils.toastShortShow(this, "金额不足");
                    return;
                }

                int cancle = getResources().getColor(R.color.dialog_cancle);
                int canclebg = R.drawable.shape_myexchange;
                int confirm = getResources().getColor(R.color.white);
                int confirmbg = R.drawable.shape_standardtype_selected;
                // Only leftClick records the event and calls betting; rightClick just lets the
                // dialog close.
                DialogUtils.customDiolag(this, "确认猜猜?", "取消", "确定", cancle, canclebg, confirm, confirmbg, new DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightClick() {

                    }

                    @Override
                    public void leftClick() {
                        AppUtils.buryingPoit(NewNewCathecticActivity.this, 658);
                        betting();
                    }
                });

                break;
            case R.id.tv_check_another:
                // Switches every writable row the other way: empty rows get their standard amount
                // and filled rows are emptied.
                setCheckAnother();
                break;
            case R.id.tv_refresh:
                // Disabled until the odds reply or its failure comes back, so taps cannot pile up
                // requests.
                mBinding.tvRefresh.setEnabled(false);
                getOddsSingle();
                break;
            case R.id.tv_clear:
                clearData();
                break;
            case R.id.tv_same_lasted:
                // Re-enabled by both previous-issue callbacks.
                mBinding.tvSameLasted.setEnabled(false);
                //本期同上
                getPreviousIssue();
                break;
            case R.id.tv_one:
                // Each button passes a case number that setSeekData turns into a multiplier:
                // tv_one gives 0.5, tv_five gives 2.0 and tv_100 gives 100.0.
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
            case R.id.tv_100:
                setSeekData(9);
                break;
            case R.id.tv_more:
                // Spreads the whole balance, capped at 100,000,000, over the rows that already
                // hold amounts, in proportion to those amounts.
                setMostData(goldeggs);
                break;
        }

    }

    private void setCheckAnother() {

        // sum counts only rows switched on in this pass, because rows switched off end at 0.
        // Example: a row at 0 with standard amount 10 and a row at 50 end at 10 and 0, and the
        // total shown is 10.
        long sum = 0;
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            StandardCodeData standardCodeData = standardCodeDatas.get(i);
            boolean canWrite = standardCodeData.isCanWrite();
            long price = standardCodeData.getPrice();
            if (canWrite) {
                if (0 == price) {
                    Integer integer = standard.get(i);
                    standardCodeData.setPrice(integer);
                    standardCodeData.setCodeSelect(true);
                    sum += integer;
                } else {
                    standardCodeData.setPrice(0);
                    standardCodeData.setCodeSelect(false);
                }
            }
        }
        LogUtils.i(sum + "....");
        // Recomputes the per-row shares before the new total is shown.
        saveOddsData(sum + "");
        mBinding.tvSum.setText("" + StringUtils.formatNum(sum));

        standardCodeAdapter.notifyDataSetChanged();
    }

    public void setSeekData(int position) {
        // Case numbers come from the click handler; any number without a case does nothing.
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

    private void setRecySeekData(double beishu) {
        // The lock serializes calls made on this object; the click callbacks that reach this
        // method all run on the main thread.
        synchronized (this) {
            long sum = 0;

            // First pass only predicts the new total, truncating each scaled row the same way the
            // second pass will. Example: 28 rows totalling 1,400,000 at ×100 predict 140,000,000.
            for (int i = 0; i < standardCodeDatas.size(); i++) {
                StandardCodeData standardCodeData = standardCodeDatas.get(i);
                boolean canWrite = standardCodeData.isCanWrite();
                long price = standardCodeData.getPrice();
                if (canWrite) {
                    double changPrice = price * beishu;
                    sum += (long) changPrice;
                    LogUtils.i(changPrice + "...." + price);
                }
            }

            LogUtils.i(sum + "...");

            // A total over 100,000,000 is not applied as scaled; setMostData spreads the balance
            // over the current picks instead.
            if (sum > 100000000) {
                setMostData(goldeggs);
                return;
            }

            // Second pass writes the scaled amounts; the int cast truncates, so 5 × 0.5 = 2.5
            // becomes 2 and 1 × 0.5 becomes 0, which deselects that row.
            for (int i = 0; i < standardCodeDatas.size(); i++) {
                StandardCodeData standardCodeData = standardCodeDatas.get(i);
                boolean canWrite = standardCodeData.isCanWrite();
                long price = standardCodeData.getPrice();
                if (canWrite) {
                    double changPrice = price * beishu;

                    if (changPrice > 100000000) {
                        changPrice = 100000000;
                    }

                    standardCodeData.setPrice((int) changPrice);
                    if ((int) changPrice <= 0) {
                        standardCodeData.setCodeSelect(false);
                    }else {
                        standardCodeData.setCodeSelect(true);
                    }
                    LogUtils.i(changPrice + "...." + price);
                }
            }

            // When scaling left nothing, for instance when every row truncated to 0, all writable
            // rows are cleared and both fragments drop their highlighted choice.
            if (sum <= 0) {
                sum = 0;
                for (int i = 0; i < standardCodeDatas.size(); i++) {
                    StandardCodeData standardCodeData = standardCodeDatas.get(i);
                    boolean canWrite = standardCodeData.isCanWrite();
                    if (canWrite) {
                        standardCodeData.setPrice(0);
                        standardCodeData.setCodeSelect(false);
                    }
                }
                standardCathecticFragment.setData();
                customeCathecticFragment.reSetData();
            }


            // The shares and the shown total use the sum predicted by the first pass, which
            // matches the amounts just written.
            saveOddsData(sum + "");
            mBinding.tvSum.setText("" + StringUtils.formatNum(sum));

            standardCodeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 一键包多
     *
     * @param mastData
     */
    private void setMostData(long mastData) {
        // The target is the given amount capped at 100,000,000; the click handlers pass goldeggs,
        // so the target is the whole balance up to the cap.
        final long goldeggsMore = mastData > 100000000 ? 100000000 : mastData;

        final HashMap<Integer, Integer> priceHashMap = new HashMap<>();
        final ArrayList<Double> oddsLists = new ArrayList<>();
        final ArrayList<MostData> mostDatas = new ArrayList<>();
        String sum = mBinding.tvSum.getText().toString();
        sum = StringUtils.convertFormatNum(sum);

        // With no total there are no proportions to keep, so nothing changes.
        if (TextUtils.isEmpty(sum) || "0".equals(sum)) {
            return;
        }

        Double sumDouble = Double.valueOf(sum);

        if (sumDouble < 0) {
            return;
        }

        // Each writable row holding an amount gets the integer part of target × its share of the
        // old total. Example: target 1000, rows at 100 and 200 out of 300 get 333 and 666, so
        // afterSum is 999.
        int afterSum = 0;
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            StandardCodeData standardCodeData = standardCodeDatas.get(i);
            boolean canWrite = standardCodeData.isCanWrite();
            long price = standardCodeData.getPrice();
            if (canWrite && price != 0) {
                Double priceDouble = Double.valueOf(price + "");
                double v = priceDouble / sumDouble;
                mostDatas.add(new MostData(i, v));
                // The map holds only rows that take part; rows without an amount keep their
                // current value.
                priceHashMap.put(i, (int) (goldeggsMore * v));
                afterSum += (int) (goldeggsMore * v);
                LogUtils.i(v + "..." + (int) (goldeggsMore * v));
            }
        }

        // MostDataComparator decides the order in which rows receive the leftover units below.
        MostDataComparator mostDataComparator = new MostDataComparator();
        Collections.sort(mostDatas, mostDataComparator);

        // What truncation lost; in the example, 1000 - 999 leaves 1 unit.
        long aftereggs = goldeggsMore - afterSum;

        LogUtils.i("after..." + goldeggsMore + "...." + aftereggs);
        // Hands out the leftover one unit at a time in sorted order, so the amounts add up to the
        // target exactly.
        recursion(aftereggs, mostDatas, priceHashMap);

        // Writes the new amounts back and deselects any row that ended at 0, which happens for
        // every row when the balance is 0.
        long changeSum = 0;
        for (Map.Entry<Integer, Integer> entry : priceHashMap.entrySet()) {
            LogUtils.i("Key = " + entry.getKey() + ", Value = " + entry.getValue());
            changeSum += entry.getValue();
            StandardCodeData standardCodeData = standardCodeDatas.get(entry.getKey());
            standardCodeData.setPrice(entry.getValue());
            if (entry.getValue() <= 0) {
                standardCodeData.setCodeSelect(false);
            }else {
                standardCodeData.setCodeSelect(true);
            }

        }
        LogUtils.i("change..." + changeSum);
        standardCodeAdapter.notifyDataSetChanged();

        // The shown total is the target itself, which the rows now add up to.
        saveOddsData("" + goldeggsMore);
        mBinding.tvSum.setText("" + StringUtils.formatNum(goldeggsMore));
    }


    /**
     * Gives one unit to each row in list order, starting again from the top while units remain.
     * Each pass hands out up to one unit per row, so a remainder of 30 over 28 rows takes two
     * passes.
     */
    private void recursion(long aftereggs, ArrayList<MostData> mostDatas, HashMap<Integer, Integer> priceHashMap) {
        LogUtils.i(aftereggs + "...digui");
        for (int i = 0; i < mostDatas.size(); i++) {
            MostData mostData = mostDatas.get(i);
            int position = mostData.getPosition();
            Integer price = priceHashMap.get(position);
            // Checked before each unit is given, so a remainder of 0 or less changes nothing; with
            // an empty list the loop never runs and the remainder is dropped.
            if (aftereggs <= 0) {
                return;
            }
            priceHashMap.put(position, price + 1);
            aftereggs -= 1;
            LogUtils.i(aftereggs + "..." + price + "..." + priceHashMap.get(position));

            // Starts the next pass only after the last row has had its unit and units still
            // remain.
            if (i == mostDatas.size() - 1 && aftereggs > 0) {
                recursion(aftereggs, mostDatas, priceHashMap);
            }
        }

    }


    /**
     * Type 0 shows page 0 with the right arrow, type 1 shows page 1 with the left arrow; the label
     * text is laid out one character per line.
     */
    private void setCathecticView(int type) {
        switch (type) {
            case 0:
                mBinding.tvTypeName.setText("自\n定\n义\n猜\n猜\n模\n式");
                mBinding.ivTypeJiantou.setBackgroundResource(R.mipmap.img_cathectic_jiantou_right);
                mBinding.viewPager.setCurrentItem(0);
                break;
            case 1:
                mBinding.tvTypeName.setText("标\n准\n模\n式");
                mBinding.ivTypeJiantou.setBackgroundResource(R.mipmap.img_cathectic_jiantou_left);
                mBinding.viewPager.setCurrentItem(1);
                break;
        }
    }


    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("第" + itemsBean.getNumber() + "期");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        // The countdown takes milliseconds, so a timeData of 90 seconds starts it at 90,000.
        mBinding.countdown.start(timeData * 1000);
        // When time runs out the confirm button is disabled and relabelled, and the countdown is
        // stopped.
        mBinding.countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                setCatheticEable();
                mBinding.countdown.stop();
            }
        });
    }

    public void setCatheticEable() {
        // Disabled together with a greyed background, so the deadline is visible as well as
        // enforced.
        mBinding.tvConfirm.setEnabled(false);
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_easy_cathetic_uneable);
        mBinding.tvConfirm.setText("已截止");
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing beans are replaced by empty ones below, so later steps can call getters on
            // them.
            itemsBean = (LuckyListData.DataBean.ItemsBean) intent.getSerializableExtra(BUNDLE_FIRST_DATA);
            baseInfo = (BaseInfo) intent.getSerializableExtra(BUNDLE_BASE_DATA);
            // Defaults to 1 when the extra is absent, and a 0 is raised to 1 below.
            timeData = intent.getLongExtra(BUNDLE_COUNTDOWNTIME, 1);
            launchType = intent.getIntExtra(BUNDLE_LAUNCH_TYPE, 0);

            if (itemsBean == null) {
                itemsBean = new LuckyListData.DataBean.ItemsBean();
            }

            if (baseInfo == null) {
                baseInfo = new BaseInfo();
            }

            if (timeData == 0) {
                timeData = 1;
            }
            // Copied here because the bet and issue-info requests send the number, and the odds
            // requests send the id.
            issus = itemsBean.getNumber();
            issueId = itemsBean.getId();
        }
    }

    private void setDataBinding() {
        // Binds the layout and exposes this activity to it, so click attributes in the layout
        // reach click.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_new_cathectic);
        mBinding.setActivity(this);
        // White status bar with dark icons, padded by the top_view view.
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void initTwinkLingRefresh() {
        final TopRefreshView headerView = new TopRefreshView(this);
        headerView.setArrowResource(R.mipmap.pull_down_arrow);
        mBinding.tlrl.setHeaderView(headerView);
        final BottomRefreshView loadingView = new BottomRefreshView(this);
        loadingView.setArrowResource(R.mipmap.pull_up_arrow);
        mBinding.tlrl.setBottomView(loadingView);
        // Both pull gestures are off, so the listeners below, which only log, never fire from a
        // pull.
        mBinding.tlrl.setEnableLoadmore(false);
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

    private void setViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // Page 0 holds the standard fragment and page 1 the custom fragment; setCathecticView and
        // the callbacks rely on that order.
        standardCathecticFragment = StandardCathecticFragment.newInstance();
        customeCathecticFragment = CustomeCathecticFragment.newInstance();

        fragments.add(standardCathecticFragment);
        fragments.add(customeCathecticFragment);
        titles.add("简易模式");
        titles.add("标准模式");

        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(tabFragmentAdapter);

        // Keeps the side label and arrow matching the page after a swipe; showStandardType is left
        // as it is.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                LogUtils.i("onPageSelected..." + i);
                switch (i) {
                    case 0:
                        setCathecticView(0);
                        break;
                    case 1:
                        setCathecticView(1);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setDefaultData() {
        // Placeholder rows with a code label, empty odds text, two true flags and 0, so the
        // adapter and every index-based loop have 28 rows before the odds reply arrives.
        StandardCodeData standardCodeData = new StandardCodeData("00", "", true,true, 0);
        StandardCodeData standardCodeData1 = new StandardCodeData("01", "", true,true, 0);
        StandardCodeData standardCodeData2 = new StandardCodeData("02", "", true,true, 0);
        StandardCodeData standardCodeData3 = new StandardCodeData("03", "", true,true, 0);
        StandardCodeData standardCodeData4 = new StandardCodeData("04", "", true,true, 0);
        StandardCodeData standardCodeData5 = new StandardCodeData("05", "", true,true, 0);
        StandardCodeData standardCodeData6 = new StandardCodeData("06", "", true,true, 0);
        StandardCodeData standardCodeData7 = new StandardCodeData("07", "", true,true, 0);
        StandardCodeData standardCodeData8 = new StandardCodeData("08", "", true,true, 0);
        StandardCodeData standardCodeData9 = new StandardCodeData("09", "", true,true, 0);
        StandardCodeData standardCodeData10 = new StandardCodeData("10", "", true,true, 0);
        StandardCodeData standardCodeData11 = new StandardCodeData("11", "", true,true, 0);
        StandardCodeData standardCodeData12 = new StandardCodeData("12", "", true,true, 0);
        StandardCodeData standardCodeData13 = new StandardCodeData("13", "", true,true, 0);
        StandardCodeData standardCodeData14 = new StandardCodeData("14", "", true,true, 0);
        StandardCodeData standardCodeData15 = new StandardCodeData("15", "", true,true, 0);
        StandardCodeData standardCodeData16 = new StandardCodeData("16", "", true,true, 0);
        StandardCodeData standardCodeData17 = new StandardCodeData("17", "", true,true, 0);
        StandardCodeData standardCodeData18 = new StandardCodeData("18", "", true,true, 0);
        StandardCodeData standardCodeData19 = new StandardCodeData("19", "", true,true, 0);
        StandardCodeData standardCodeData20 = new StandardCodeData("20", "", true,true, 0);
        StandardCodeData standardCodeData21 = new StandardCodeData("21", "", true,true, 0);
        StandardCodeData standardCodeData22 = new StandardCodeData("22", "", true,true, 0);
        StandardCodeData standardCodeData23 = new StandardCodeData("23", "", true,true, 0);
        StandardCodeData standardCodeData24 = new StandardCodeData("24", "", true,true, 0);
        StandardCodeData standardCodeData25 = new StandardCodeData("25", "", true,true, 0);
        StandardCodeData standardCodeData26 = new StandardCodeData("26", "", true,true, 0);
        StandardCodeData standardCodeData27 = new StandardCodeData("27", "", true,true, 0);

        standardCodeDatas.add(standardCodeData);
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

    }

    private void setRecyclerViewCode() {
        // A fresh list each time, filled by setDefaultData below.
        standardCodeDatas = new ArrayList<>();
        setDefaultData();
        mBinding.rlvStandardCode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvStandardCode.setNestedScrollingEnabled(false);
        // The adapter subclass wires row input on each bind; odds and amounts it displays come
        // from the base adapter.
        standardCodeAdapter = new NewStandardCodeAdapter(standardCodeDatas, this) {

            @Override
            public void onBindViewHolder(final NewStandardCodeAdapter.ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                final StandardCodeData standardCodeData = standardCodeDatas.get(position);
                // Closed rows get no listeners, so their amounts cannot be edited or toggled.
                final boolean canWrite = standardCodeData.isCanWrite();
                if (canWrite) {
                    LogUtils.i(position + ".....test");
                    final ItemStandardcodeNewBinding binding = holder.getBinding();

                    // On each focus change, gaining or losing, the total and this row's amount are
                    // snapshotted for the text watcher below.
                    binding.tvPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // The field's tag must hold an Integer row index. Comparing it with
                            // this bind's position makes listeners left from an earlier bind of a
                            // recycled view do nothing.
                            int tag = (int) binding.tvPrice.getTag();
                            if (position == tag) {
                                String sumStr  = mBinding.tvSum.getText().toString();

                                sumStr = StringUtils.convertFormatNum(sumStr);
                                if (!TextUtils.isEmpty(sumStr)) {
                                    // An empty total counts as 0 and an empty field as 0, so the
                                    // first digit typed into an empty row adds its full value.
                                    finalSum = Long.valueOf(sumStr);
                                }else {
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

                    // addTextChangedListener adds without removing, so a field can carry watchers
                    // from several binds; the tag check below lets only the one for the current
                    // row act.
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
                                LogUtils.i(position + ".....test11");

                                if (!TextUtils.isEmpty(change)) {
                                    Long changPrice = Long.valueOf(change);

                                    // New total = snapshot total + (typed value - value at focus).
                                    // Example: 1000 total, row 100 at focus, typing 250 shows
                                    // 1150.
                                    long add = changPrice - finalPrice;
                                    long aftersum = finalSum + add;

                                    // Over 100,000,000 the typing is undone: the total falls back
                                    // to the snapshot without this row and the field is emptied.
                                    // Example: 99,999,000 total, 500 in the row, typing 2000 gives
                                    // 100,000,500, so 99,998,500 is shown.
                                    if (aftersum > 100000000) {
                                        long aftersumO = finalSum - finalPrice;
                                        mBinding.tvSum.setText("" + StringUtils.formatNum(aftersumO));
                                        // Clearing the field fires this watcher again with empty
                                        // text, which takes the empty branch and shows the same
                                        // total once more.
                                        binding.tvPrice.setText("");
                                        change = "";
                                    }else {
                                        mBinding.tvSum.setText("" + StringUtils.formatNum(aftersum));
                                    }

                                } else {
                                    long aftersum = finalSum - finalPrice;
                                    mBinding.tvSum.setText("" + StringUtils.formatNum(aftersum));
                                }


                                // The row's amount and highlight follow the final text, so an
                                // undone entry ends at 0 and unselected.
                                if (TextUtils.isEmpty(change)) {
                                    standardCodeData.setPrice(0);
                                    standardCodeData.setCodeSelect(false);
                                    binding.tvCode.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                                    binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
                                } else {
                                    standardCodeData.setPrice(Long.valueOf(change));
                                    standardCodeData.setCodeSelect(true);
                                    binding.tvCode.setTextColor(getResources().getColor(R.color.white));
                                    binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                                }

                            }
                        }
                    });

                    binding.tvCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a code switches it: an empty field takes the standard amount
                            // for this row and adds it to the total, while a filled field
                            // subtracts its amount and empties the row.
                            String money = binding.tvPrice.getText().toString();
                            String s = mBinding.tvSum.getText().toString();
                            s = StringUtils.convertFormatNum(s);
                            if (TextUtils.isEmpty(s)) {
                                s = "0";
                            }


                            long sum = Long.valueOf(s);
                            if (TextUtils.isEmpty(money)) {
                                Integer integer = standard.get(position);
                                standardCodeData.setPrice(integer);
                                standardCodeData.setCodeSelect(true);
                                binding.tvCode.setTextColor(getResources().getColor(R.color.white));
                                binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_selected);
                                sum += integer;
                            } else {
                                long price = standardCodeData.getPrice();
                                sum -= price;
                                standardCodeData.setCodeSelect(false);
                                standardCodeData.setPrice(0);
                                binding.tvCode.setTextColor(getResources().getColor(R.color.standard_type_unselected));
                                binding.tvCode.setBackgroundResource(R.drawable.shape_standard_code_unselected);
                            }
                            mBinding.tvSum.setText("" + StringUtils.formatNum(sum));
                            // Rebinds all rows so the price fields show the new amounts.
                            standardCodeAdapter.notifyDataSetChanged();

                        }
                    });
                    binding.tvOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // setRecyclerViewBeishu has no effect for any type.
                            setRecyclerViewBeishu(0);
                            String price = binding.tvPrice.getText().toString();
                            // Nothing to scale in an empty or zero field.
                            if (TextUtils.isEmpty(price) || "0".equals(price)) {
                                return;
                            }
                            Long bprice = Long.valueOf(price);
                            // Halves the row by truncation, so 7 becomes 3.
                            long aprice = (long) (Long.valueOf(price) * 0.5);

                            // A scaled row above 100,000,000 sends the whole balance through
                            // setMostData instead; the check is on this row alone, not on the
                            // total.
                            if (aprice > 100000000) {
                                setMostData(goldeggs);
                                return;
                            }
                            if (aprice <= 0) {
                                standardCodeData.setCodeSelect(false);
                            }else {
                                standardCodeData.setCodeSelect(true);
                            }
                            standardCodeData.setPrice(aprice);

                            String s = mBinding.tvSum.getText().toString();
                            s = StringUtils.convertFormatNum(s);
                            if (TextUtils.isEmpty(s)) {
                                s = "0";
                            }
                            long sum = Long.valueOf(s);
                            // The total changes by the difference alone: 1000 total with 7 halved
                            // to 3 shows 996.
                            mBinding.tvSum.setText(StringUtils.formatNum(sum - bprice + aprice) + "".toString());
                            standardCodeAdapter.notifyDataSetChanged();
                        }
                    });
                    binding.tvTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setRecyclerViewBeishu(1);
                            String price = binding.tvPrice.getText().toString();

                            if (TextUtils.isEmpty(price) || "0".equals(price)) {
                                return;
                            }
                            Long bprice = Long.valueOf(price);
                            // Doubles the row, with the same cap, selection and total update as
                            // the halving button.
                            long aprice = Long.valueOf(price) * 2;

                            if (aprice > 100000000) {
                                setMostData(goldeggs);
                                return;
                            }

                            if (aprice <= 0) {
                                standardCodeData.setCodeSelect(false);
                            }else {
                                standardCodeData.setCodeSelect(true);
                            }
                            standardCodeData.setPrice(aprice);
                            String s = mBinding.tvSum.getText().toString();
                            s = StringUtils.convertFormatNum(s);
                            if (TextUtils.isEmpty(s)) {
                                s = "0";
                            }
                            long sum = Long.valueOf(s);
                            mBinding.tvSum.setText(StringUtils.formatNum(sum - bprice + aprice) + "".toString());
                            standardCodeAdapter.notifyDataSetChanged();
                        }
                    });
                    binding.tvThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setRecyclerViewBeishu(2);
                            String price = binding.tvPrice.getText().toString();
                            if (TextUtils.isEmpty(price) || "0".equals(price)) {
                                return;
                            }
                            Long bprice = Long.valueOf(price);
                            // Multiplies the row by 10, under the same cap and total update as the
                            // other two buttons.
                            long aprice = Long.valueOf(price) * 10;

                            if (aprice > 100000000) {
                                setMostData(goldeggs);
                                return;
                            }

                            if (aprice <= 0) {
                                standardCodeData.setCodeSelect(false);
                            }else {
                                standardCodeData.setCodeSelect(true);
                            }

                            standardCodeData.setPrice(aprice);
                            String s = mBinding.tvSum.getText().toString();
                            s = StringUtils.convertFormatNum(s);
                            if (TextUtils.isEmpty(s)) {
                                s = "0";
                            }
                            long sum = Long.valueOf(s);
                            mBinding.tvSum.setText(StringUtils.formatNum(sum - bprice + aprice) + "".toString());
                            standardCodeAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        };
        mBinding.rlvStandardCode.setAdapter(standardCodeAdapter);
    }

    public void setRecyclerViewBeishu(int type) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onGetBaseInfoSuccess(BaseInfo obj) {
        if (obj != null) {
            // goldeggs becomes the limit for the balance checks and the target for setMostData;
            // both values are shown formatted.
            goldeggs = obj.getGoldeggs();
            cashbox = obj.getCashbox();
            mBinding.tvEggs.setText(StringUtils.formatNum(goldeggs));
            mBinding.tvCash.setText(StringUtils.formatNum(cashbox));
        }
    }

    @Override
    public void onGetBaseInfoFailure(String msg) {

    }

    @Override
    public void onGetStandardModeSuccess(StandardModeData obj) {

    }

    @Override
    public void onGetStandardModeFailure(String msg) {

    }

    @Override
    public void onGetCustomModeSuccess(CustomModeData obj) {
        // Rebuilds the list in place, as the fragment and the popup adapter hold this same list
        // object; null items are skipped, so positions follow the kept items, and a null item list
        // leaves the old modes.
        List<CustomModeData.ItemsBean> items = obj.getItems();
        if (items != null) {
            customeCatheticDatas.clear();
            for (int i = 0; i < items.size(); i++) {
                CustomModeData.ItemsBean itemsBean = items.get(i);
                if (itemsBean != null) {
                    NewCustomeCatheticData newCustomeCatheticData = new NewCustomeCatheticData();
                    newCustomeCatheticData.setModeid(itemsBean.getModeid());
                    newCustomeCatheticData.setName(itemsBean.getName());
                    newCustomeCatheticData.setEggs(itemsBean.getEggs());
                    newCustomeCatheticData.setWinmodeid(itemsBean.getWinmodeid());
                    newCustomeCatheticData.setLosemodeid(itemsBean.getLosemodeid());
                    customeCatheticDatas.add(newCustomeCatheticData);
                }
            }
            // Pushes the refreshed list into the custom fragment.
            customeCathecticFragment.setData(customeCatheticDatas);
        }
    }

    @Override
    public void onGetCustomModeFailure(String msg) {

    }

    @Override
    public void onGetIssueInfoSuccess(IssueData obj) {
        analyzeIssue(obj);
    }

    @Override
    public void onGetIssueInfoFailure(String msg) {
        // Lets the refresh button be used again even though the issue reply failed.
        mBinding.tvRefresh.setEnabled(true);
    }

    @Override
    public void onGetOddsSuccess(OddData obj) {
        // analyzeOddsData replaces every row, so issue info is requested after it; the other order
        // would lose the closed flags.
        analyzeOddsData(obj);
        getIssueInfo();
    }

    @Override
    public void onGetOddsFailure(String msg) {
        mBinding.tvRefresh.setEnabled(true);
    }

    @Override
    public void onGetOddsSingleSuccess(OddData obj) {
        // Only the odds text changes here, and the refresh button becomes usable again.
        analyzeOddsSingleData(obj);
        mBinding.tvRefresh.setEnabled(true);
    }

    @Override
    public void onGetOddsSingleFailure(String msg) {
        mBinding.tvRefresh.setEnabled(true);
    }

    @Override
    public void onCathecticSuccess(Object obj) {
        // Re-enabled before finishing; the screen closes after a successful bet.
        mBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, "猜猜成功");
        finish();
    }

    @Override
    public void onCathecticFailure(String msg) {
        // Re-enabled so the user can try again after reading the server's message.
        mBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public void onGetPreviousIssueSuccess(PreviousIssueData obj) {
        mBinding.tvSameLasted.setEnabled(true);
        List<PreviousIssueData.ItemsBean> items = obj.getItems();
        // Only the first item of the reply is used.
        if (items != null && items.size() > 0) {
            PreviousIssueData.ItemsBean itemsBean = items.get(0);
            if (itemsBean != null) {
                String bettinglist = itemsBean.getBettinglist();
                long aLong = itemsBean.getTmoney();
                // Clears all rows, the total and both fragments' choices first, so rows absent
                // from the list end at 0.
                clearData();
                long sum = 0;
                if (!TextUtils.isEmpty(bettinglist)) {
                    // Value i goes to row i when that row is writable. Example: "0,100,0" leaves
                    // only row 01 at 100, and the total shown is 100.
                    String[] split = bettinglist.split(",");
                    if (split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            String s = split[i];
                            StandardCodeData standardCodeData = standardCodeDatas.get(i);
                            boolean canWrite = standardCodeData.isCanWrite();
                            if (canWrite) {
                                standardCodeData.setPrice(Long.valueOf(s));
                                if (Long.valueOf(s) <= 0) {
                                    standardCodeData.setCodeSelect(false);
                                }else {
                                    standardCodeData.setCodeSelect(true);
                                }
                                sum += Integer.valueOf(s);
                            }
                        }
                    }
                }
                mBinding.tvSum.setText("" + StringUtils.formatNum(sum));
                standardCodeAdapter.notifyDataSetChanged();
            }
        }
    }

    private void clearData() {
        // resetData clears the total and the fragments first; the loop below then empties every
        // writable row while closed rows keep their values.
        resetData();

        for (int i = 0; i < standardCodeDatas.size(); i++) {
            StandardCodeData standardCodeData = standardCodeDatas.get(i);
            boolean canWrite = standardCodeData.isCanWrite();
            if (canWrite) {
                standardCodeData.setPrice(0);
                standardCodeData.setCodeSelect(false);
            }
        }
        standardCodeAdapter.notifyDataSetChanged();
    }

    private void resetData() {
        // Sets the total text to 0 and clears the fragments' choices; the remembered popup picks
        // are forgotten, so reopening either popup highlights nothing.
        mBinding.tvSum.setText("0".toString());
        standardCathecticFragment.setData();
        customeCathecticFragment.reSetData();
        popuStandardPos = -1;
        popuCustomePos = -1;
    }

    @Override
    public void onGetPreviousIssueFailure(String msg) {
        mBinding.tvSameLasted.setEnabled(true);
        ToastUtils.toastShortShow(this, msg);
    }

    private void analyzeOddsSingleData(OddData oddData) {
        // Needs all 28 rows in place, as it writes odds by fixed index up to 27.
        List<OddData.ItemsBean> items = oddData.getItems();
        if (items != null && items.size() > 0) {
            OddData.ItemsBean itemsBean = items.get(0);
            long tmoney = itemsBean.getTmoney();
            //赔率
            int c0 = itemsBean.getC0();
            int c1 = itemsBean.getC1();
            int c2 = itemsBean.getC2();
            int c3 = itemsBean.getC3();
            int c4 = itemsBean.getC4();
            int c5 = itemsBean.getC5();
            int c6 = itemsBean.getC6();
            int c7 = itemsBean.getC7();
            int c8 = itemsBean.getC8();
            int c9 = itemsBean.getC9();
            int c10 = itemsBean.getC10();
            int c11 = itemsBean.getC11();
            int c12 = itemsBean.getC12();
            int c13 = itemsBean.getC13();
            int c14 = itemsBean.getC14();
            int c15 = itemsBean.getC15();
            int c16 = itemsBean.getC16();
            int c17 = itemsBean.getC17();
            int c18 = itemsBean.getC18();
            int c19 = itemsBean.getC19();
            int c20 = itemsBean.getC20();
            int c21 = itemsBean.getC21();
            int c22 = itemsBean.getC22();
            int c23 = itemsBean.getC23();
            int c24 = itemsBean.getC24();
            int c25 = itemsBean.getC25();
            int c26 = itemsBean.getC26();
            int c27 = itemsBean.getC27();

            // A dash is kept for any code whose count is 0, which also prevents dividing by zero.
            String s0 = "-", s1 = "-", s2 = "-", s3 = "-", s4 = "-", s5 = "-", s6 = "-", s7 = "-", s8 = "-", s9 = "-", s10 = "-", s11 = "-", s12 = "-", s13 = "-";
            String s14 = "-", s15 = "-", s16 = "-", s17 = "-", s18 = "-", s19 = "-", s20 = "-", s21 = "-", s22 = "-", s23 = "-", s24 = "-", s25 = "-", s26 = "-", s27 = "-";

            // The odds text is tmoney divided by that code's count, formatted by formatFolat;
            // tmoney 1000 and a count of 250 give 4.0 before formatting.
            if (c0 != 0) {
                s0 = StringUtils.formatFolat(tmoney / ((float) c0));
            }
            if (c1 != 0) {
                s1 = StringUtils.formatFolat(tmoney / ((float) c1));
            }
            if (c2 != 0) {
                s2 = StringUtils.formatFolat(tmoney / ((float) c2));
            }
            if (c3 != 0) {
                s3 = StringUtils.formatFolat(tmoney / ((float) c3));
            }
            if (c4 != 0) {
                s4 = StringUtils.formatFolat(tmoney / ((float) c4));
            }
            if (c5 != 0) {
                s5 = StringUtils.formatFolat(tmoney / ((float) c5));
            }
            if (c6 != 0) {
                s6 = StringUtils.formatFolat(tmoney / ((float) c6));
            }
            if (c7 != 0) {
                s7 = StringUtils.formatFolat(tmoney / ((float) c7));
            }
            if (c8 != 0) {
                s8 = StringUtils.formatFolat(tmoney / ((float) c8));
            }
            if (c9 != 0) {
                s9 = StringUtils.formatFolat(tmoney / ((float) c9));
            }
            if (c10 != 0) {
                s10 = StringUtils.formatFolat(tmoney / ((float) c10));
            }
            if (c11 != 0) {
                s11 = StringUtils.formatFolat(tmoney / ((float) c11));
            }
            if (c12 != 0) {
                s12 = StringUtils.formatFolat(tmoney / ((float) c12));
            }
            if (c13 != 0) {
                s13 = StringUtils.formatFolat(tmoney / ((float) c13));
            }
            if (c14 != 0) {
                s14 = StringUtils.formatFolat(tmoney / ((float) c14));
            }
            if (c15 != 0) {
                s15 = StringUtils.formatFolat(tmoney / ((float) c15));
            }
            if (c16 != 0) {
                s16 = StringUtils.formatFolat(tmoney / ((float) c16));
            }
            if (c17 != 0) {
                s17 = StringUtils.formatFolat(tmoney / ((float) c17));
            }
            if (c18 != 0) {
                s18 = StringUtils.formatFolat(tmoney / ((float) c18));
            }
            if (c19 != 0) {
                s19 = StringUtils.formatFolat(tmoney / ((float) c19));
            }
            if (c20 != 0) {
                s20 = StringUtils.formatFolat(tmoney / ((float) c20));
            }
            if (c21 != 0) {
                s21 = StringUtils.formatFolat(tmoney / ((float) c21));
            }
            if (c22 != 0) {
                s22 = StringUtils.formatFolat(tmoney / ((float) c22));
            }
            if (c23 != 0) {
                s23 = StringUtils.formatFolat(tmoney / ((float) c23));
            }
            if (c24 != 0) {
                s24 = StringUtils.formatFolat(tmoney / ((float) c24));
            }
            if (c25 != 0) {
                s25 = StringUtils.formatFolat(tmoney / ((float) c25));
            }
            if (c26 != 0) {
                s26 = StringUtils.formatFolat(tmoney / ((float) c26));
            }
            if (c27 != 0) {
                s27 = StringUtils.formatFolat(tmoney / ((float) c27));
            }

            LogUtils.i(s0 + "..." + s1 + "..." + s2 + "..." + s3 + "..." + s4 + "..." + s5 + "..." + s6 + "..." + s7 + "..." + s8 + "..." + s9 + "..." + s10 + "..." + s11 + "..." + s12 + "..." + s13
                    + "..." + s14 + "..." + s15 + "..." + s16 + "..." + s17 + "..." + s18 + "..." + s19 + "..." + s20 + "..." + s21 + "..." + s22 + "..." + s23 + "..." + s24 + "..." + s25 + "..." + s26 + "..." + s27);

            // Only the odds text changes; amounts, selection and closed flags stay as they were.
            standardCodeDatas.get(0).setOdds(s0);
            standardCodeDatas.get(1).setOdds(s1);
            standardCodeDatas.get(2).setOdds(s2);
            standardCodeDatas.get(3).setOdds(s3);
            standardCodeDatas.get(4).setOdds(s4);
            standardCodeDatas.get(5).setOdds(s5);
            standardCodeDatas.get(6).setOdds(s6);
            standardCodeDatas.get(7).setOdds(s7);
            standardCodeDatas.get(8).setOdds(s8);
            standardCodeDatas.get(9).setOdds(s9);
            standardCodeDatas.get(10).setOdds(s10);
            standardCodeDatas.get(11).setOdds(s11);
            standardCodeDatas.get(12).setOdds(s12);
            standardCodeDatas.get(13).setOdds(s13);
            standardCodeDatas.get(14).setOdds(s14);
            standardCodeDatas.get(15).setOdds(s15);
            standardCodeDatas.get(16).setOdds(s16);
            standardCodeDatas.get(17).setOdds(s17);
            standardCodeDatas.get(18).setOdds(s18);
            standardCodeDatas.get(19).setOdds(s19);
            standardCodeDatas.get(20).setOdds(s20);
            standardCodeDatas.get(21).setOdds(s21);
            standardCodeDatas.get(22).setOdds(s22);
            standardCodeDatas.get(23).setOdds(s23);
            standardCodeDatas.get(24).setOdds(s24);
            standardCodeDatas.get(25).setOdds(s25);
            standardCodeDatas.get(26).setOdds(s26);
            standardCodeDatas.get(27).setOdds(s27);

            standardCodeAdapter.notifyDataSetChanged();
        }
    }

    private void analyzeOddsData(OddData oddData) {
        // Cleared before the reply is checked, so a reply without items leaves no rows and the
        // 28-row checks then skip every preset and mode until rows return.
        standardCodeDatas.clear();
        List<OddData.ItemsBean> items = oddData.getItems();
        if (items != null && items.size() > 0) {
            OddData.ItemsBean itemsBean = items.get(0);
            long tmoney = itemsBean.getTmoney();
            //赔率
            int c0 = itemsBean.getC0();
            int c1 = itemsBean.getC1();
            int c2 = itemsBean.getC2();
            int c3 = itemsBean.getC3();
            int c4 = itemsBean.getC4();
            int c5 = itemsBean.getC5();
            int c6 = itemsBean.getC6();
            int c7 = itemsBean.getC7();
            int c8 = itemsBean.getC8();
            int c9 = itemsBean.getC9();
            int c10 = itemsBean.getC10();
            int c11 = itemsBean.getC11();
            int c12 = itemsBean.getC12();
            int c13 = itemsBean.getC13();
            int c14 = itemsBean.getC14();
            int c15 = itemsBean.getC15();
            int c16 = itemsBean.getC16();
            int c17 = itemsBean.getC17();
            int c18 = itemsBean.getC18();
            int c19 = itemsBean.getC19();
            int c20 = itemsBean.getC20();
            int c21 = itemsBean.getC21();
            int c22 = itemsBean.getC22();
            int c23 = itemsBean.getC23();
            int c24 = itemsBean.getC24();
            int c25 = itemsBean.getC25();
            int c26 = itemsBean.getC26();
            int c27 = itemsBean.getC27();

            String s0 = "-", s1 = "-", s2 = "-", s3 = "-", s4 = "-", s5 = "-", s6 = "-", s7 = "-", s8 = "-", s9 = "-", s10 = "-", s11 = "-", s12 = "-", s13 = "-";
            String s14 = "-", s15 = "-", s16 = "-", s17 = "-", s18 = "-", s19 = "-", s20 = "-", s21 = "-", s22 = "-", s23 = "-", s24 = "-", s25 = "-", s26 = "-", s27 = "-";

            if (c0 != 0) {
                // Same odds rule as analyzeOddsSingleData: tmoney divided by each code's count, or
                // a dash when the count is 0.
                s0 = StringUtils.formatFolat(tmoney / ((float) c0));
            }
            if (c1 != 0) {
                s1 = StringUtils.formatFolat(tmoney / ((float) c1));
            }
            if (c2 != 0) {
                s2 = StringUtils.formatFolat(tmoney / ((float) c2));
            }
            if (c3 != 0) {
                s3 = StringUtils.formatFolat(tmoney / ((float) c3));
            }
            if (c4 != 0) {
                s4 = StringUtils.formatFolat(tmoney / ((float) c4));
            }
            if (c5 != 0) {
                s5 = StringUtils.formatFolat(tmoney / ((float) c5));
            }
            if (c6 != 0) {
                s6 = StringUtils.formatFolat(tmoney / ((float) c6));
            }
            if (c7 != 0) {
                s7 = StringUtils.formatFolat(tmoney / ((float) c7));
            }
            if (c8 != 0) {
                s8 = StringUtils.formatFolat(tmoney / ((float) c8));
            }
            if (c9 != 0) {
                s9 = StringUtils.formatFolat(tmoney / ((float) c9));
            }
            if (c10 != 0) {
                s10 = StringUtils.formatFolat(tmoney / ((float) c10));
            }
            if (c11 != 0) {
                s11 = StringUtils.formatFolat(tmoney / ((float) c11));
            }
            if (c12 != 0) {
                s12 = StringUtils.formatFolat(tmoney / ((float) c12));
            }
            if (c13 != 0) {
                s13 = StringUtils.formatFolat(tmoney / ((float) c13));
            }
            if (c14 != 0) {
                s14 = StringUtils.formatFolat(tmoney / ((float) c14));
            }
            if (c15 != 0) {
                s15 = StringUtils.formatFolat(tmoney / ((float) c15));
            }
            if (c16 != 0) {
                s16 = StringUtils.formatFolat(tmoney / ((float) c16));
            }
            if (c17 != 0) {
                s17 = StringUtils.formatFolat(tmoney / ((float) c17));
            }
            if (c18 != 0) {
                s18 = StringUtils.formatFolat(tmoney / ((float) c18));
            }
            if (c19 != 0) {
                s19 = StringUtils.formatFolat(tmoney / ((float) c19));
            }
            if (c20 != 0) {
                s20 = StringUtils.formatFolat(tmoney / ((float) c20));
            }
            if (c21 != 0) {
                s21 = StringUtils.formatFolat(tmoney / ((float) c21));
            }
            if (c22 != 0) {
                s22 = StringUtils.formatFolat(tmoney / ((float) c22));
            }
            if (c23 != 0) {
                s23 = StringUtils.formatFolat(tmoney / ((float) c23));
            }
            if (c24 != 0) {
                s24 = StringUtils.formatFolat(tmoney / ((float) c24));
            }
            if (c25 != 0) {
                s25 = StringUtils.formatFolat(tmoney / ((float) c25));
            }
            if (c26 != 0) {
                s26 = StringUtils.formatFolat(tmoney / ((float) c26));
            }
            if (c27 != 0) {
                s27 = StringUtils.formatFolat(tmoney / ((float) c27));
            }

            LogUtils.i(s0 + "..." + s1 + "..." + s2 + "..." + s3 + "..." + s4 + "..." + s5 + "..." + s6 + "..." + s7 + "..." + s8 + "..." + s9 + "..." + s10 + "..." + s11 + "..." + s12 + "..." + s13
                    + "..." + s14 + "..." + s15 + "..." + s16 + "..." + s17 + "..." + s18 + "..." + s19 + "..." + s20 + "..." + s21 + "..." + s22 + "..." + s23 + "..." + s24 + "..." + s25 + "..." + s26 + "..." + s27);

            // New rows carry fresh odds, both flags true and 0; analyzeIssue then marks the closed
            // ones, and nothing notifies the adapter until it does.
            StandardCodeData standardCodeData = new StandardCodeData("00", s0, true,true, 0);
            StandardCodeData standardCodeData1 = new StandardCodeData("01", s1, true,true, 0);
            StandardCodeData standardCodeData2 = new StandardCodeData("02", s2, true,true, 0);
            StandardCodeData standardCodeData3 = new StandardCodeData("03", s3, true,true, 0);
            StandardCodeData standardCodeData4 = new StandardCodeData("04", s4, true,true, 0);
            StandardCodeData standardCodeData5 = new StandardCodeData("05", s5, true,true, 0);
            StandardCodeData standardCodeData6 = new StandardCodeData("06", s6, true,true, 0);
            StandardCodeData standardCodeData7 = new StandardCodeData("07", s7, true,true, 0);
            StandardCodeData standardCodeData8 = new StandardCodeData("08", s8, true,true, 0);
            StandardCodeData standardCodeData9 = new StandardCodeData("09", s9, true,true, 0);
            StandardCodeData standardCodeData10 = new StandardCodeData("10", s10, true,true, 0);
            StandardCodeData standardCodeData11 = new StandardCodeData("11", s11, true,true, 0);
            StandardCodeData standardCodeData12 = new StandardCodeData("12", s12, true,true, 0);
            StandardCodeData standardCodeData13 = new StandardCodeData("13", s13, true,true, 0);
            StandardCodeData standardCodeData14 = new StandardCodeData("14", s14, true,true, 0);
            StandardCodeData standardCodeData15 = new StandardCodeData("15", s15, true,true, 0);
            StandardCodeData standardCodeData16 = new StandardCodeData("16", s16, true,true, 0);
            StandardCodeData standardCodeData17 = new StandardCodeData("17", s17, true,true, 0);
            StandardCodeData standardCodeData18 = new StandardCodeData("18", s18, true,true, 0);
            StandardCodeData standardCodeData19 = new StandardCodeData("19", s19, true,true, 0);
            StandardCodeData standardCodeData20 = new StandardCodeData("20", s20, true,true, 0);
            StandardCodeData standardCodeData21 = new StandardCodeData("21", s21, true,true, 0);
            StandardCodeData standardCodeData22 = new StandardCodeData("22", s22, true,true, 0);
            StandardCodeData standardCodeData23 = new StandardCodeData("23", s23, true,true, 0);
            StandardCodeData standardCodeData24 = new StandardCodeData("24", s24, true,true, 0);
            StandardCodeData standardCodeData25 = new StandardCodeData("25", s25, true,true, 0);
            StandardCodeData standardCodeData26 = new StandardCodeData("26", s26, true,true, 0);
            StandardCodeData standardCodeData27 = new StandardCodeData("27", s27, true,true, 0);


            standardCodeDatas.add(standardCodeData);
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
        }
    }


    /**
     * 获取当前期号信息
     */
    public void getIssueInfo() {
        // Same signature recipe over the issue-info path; the reply goes to analyzeIssue through
        // onGetIssueInfoSuccess.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time + StringUtils.subStringUrl("/IFS/pc28/pc28_IssueInfo.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getIssueInfo(userid, token, time, md5KeyCoode, issus);
    }

    /**
     * 解析当前期的期号信息
     *
     * @param obj
     */
    private void analyzeIssue(IssueData obj) {
        // Reads the first issue entry's comma list, one value per row, and tolerates a null, empty
        // or missing list.
        List<IssueData.IssueBean> issue = obj.getIssue();
        if (issue != null && issue.size() > 0) {
            IssueData.IssueBean issueBean = issue.get(0);
            if (issueBean != null) {
                String list = issueBean.getList();
                if (!TextUtils.isEmpty(list)) {
                    String[] split = list.split(",");
                    if (split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            // Entries beyond the row count are ignored, and rows beyond the list
                            // are left untouched.
                            if (i < standardCodeDatas.size()) {
                                // A non-"0" value locks the row by clearing its enabled and
                                // writable flags, and "0" unlocks it.
                                if (!"0".equals(split[i])) {//截盘
                                    standardCodeDatas.get(i).setEabled(false);
                                    standardCodeDatas.get(i).setCanWrite(false);
                                } else {//非截盘
                                    standardCodeDatas.get(i).setEabled(true);
                                    standardCodeDatas.get(i).setCanWrite(true);
                                }
                                 // The value is also written as the row's amount, so closed rows
                                 // keep the number from the reply and open rows are reset to 0.
                                 standardCodeDatas.get(i).setPrice(Long.valueOf(split[i]));
                            }
                        }
                    }
                }
            }
        }
        // Re-enables refresh and redraws the grid, which also shows the rows built by
        // analyzeOddsData.
        mBinding.tvRefresh.setEnabled(true);
        standardCodeAdapter.notifyDataSetChanged();
    }


    /**
     * Position 14 is the standard fragment's more button and opens the popup; position 13 is its
     * random entry and maps to popup index 39; other positions match popup indexes 0 to 12.
     */
    @Override
    public void standCallBack(int position, boolean isSelected, int checkedPosition) {
        if (position == 14) {
            // Rebuilds the popup highlight: the fragment's current pick wins, otherwise the last
            // confirmed popup pick is shown if its last tap turned it on.
            reSetStandardPopuData();

            if (-1 != checkedPosition) {
                if (13 == checkedPosition) {
                    types.get(39).setSelected(true);
                }else {
                    types.get(checkedPosition).setSelected(true);

                }
            }else {
                if (!popuChecked) {
                    if (-1!=popuStandardPos) {
                        StandardTypeData standardTypeData = types.get(popuStandardPos);
                        if (standardTypeData!=null) {
                            standardTypeData.setSelected(true);
                        }
                    }
                }
            }
            LogUtils.i(checkedPosition+"...."+popuChecked+"...."+popuPosition);
            setStandardMorePopu(mBinding.rlParent);
        } else {
            // Picking a standard pattern clears the custom fragment's choice and the remembered
            // custom pick, so the two kinds never appear chosen together.
            if (position == 13) {
                customeCathecticFragment.reSetData();
                popuCustomePos = -1;
                setStandardSelectData(39, isSelected);
            }else {
                customeCathecticFragment.reSetData();
                popuCustomePos = -1;
                setStandardSelectData(position, isSelected);
            }
        }
    }

    /**
     * 标准模式
     *
     * @param position 模式下标
     * @param isSelected
     */
    private void setStandardSelectData(int position, boolean isSelected) {
        // Refuses to run without exactly 28 rows, as the preset lists index rows by code.
        if (standardCodeDatas == null) {
            return;
        }
        if (standardCodeDatas.size() != 28) {
            return;
        }
        setRecyclerSelectData(position, isSelected);
    }

    private void setRecyclerSelectData(int position, boolean isSelected) {
        // Case numbers match the popup order from setPopuData; any other number keeps whichever
        // list selected already points at.
        switch (position) {
            case 0:
                selected = standard;
                break;
            case 1:
                selected = da;
                break;
            case 2:
                selected = xiao;
                break;
            case 3:
                selected = dan;
                break;
            case 4:
                selected = shuang;
                break;
            case 5:
                selected = zhong;
                break;
            case 6:
                selected = bian;
                break;
            case 7:
                selected = dadan;
                break;
            case 8:
                selected = xiaodan;
                break;
            case 9:
                selected = dashuang;
                break;
            case 10:
                selected = xiaoshuang;
                break;
            case 11:
                selected = dabian;
                break;
            case 12:
                selected = xiaobian;
                break;
            case 13:
                selected = danbian;
                break;
            case 14:
                selected = shuangbian;
                break;
            case 15:
                selected = dawei;
                break;
            case 16:
                selected = xiaowei;
                break;
            case 17:
                selected = wei0;
                break;
            case 18:
                selected = wei1;
                break;
            case 19:
                selected = wei2;
                break;
            case 20:
                selected = wei3;
                break;
            case 21:
                selected = wei4;
                break;
            case 22:
                selected = wei5;
                break;
            case 23:
                selected = wei6;
                break;
            case 24:
                selected = wei7;
                break;
            case 25:
                selected = wei8;
                break;
            case 26:
                selected = wei9;
                break;
            case 27:
                selected = yu03;
                break;
            case 28:
                selected = yu31;
                break;
            case 29:
                selected = yu32;
                break;
            case 30:
                selected = yu40;
                break;
            case 31:
                selected = yu41;
                break;
            case 32:
                selected = yu42;
                break;
            case 33:
                selected = yu43;
                break;
            case 34:
                selected = yu50;
                break;
            case 35:
                selected = yu51;
                break;
            case 36:
                selected = yu52;
                break;
            case 37:
                selected = yu53;
                break;
            case 38:
                selected = yu54;
                break;
            case 39:
                // Picks one of the 39 non-random patterns and continues as if it had been chosen,
                // so a random 0 takes the amount path below.
                int random = random();
                selectedRandom(random);
                position = random;
                break;

        }

        int sum = 0;

        // All writable rows are cleared first, so applying a pattern replaces the picks rather
        // than adding to them.
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            boolean canWrite = standardCodeDatas.get(i).isCanWrite();
            if (canWrite) {
                standardCodeDatas.get(i).setPrice(0);
                standardCodeDatas.get(i).setCodeSelect(false);
            }
        }

        // A list missing from the asset leaves the rows cleared while the total on screen is
        // unchanged.
        if (selected == null) {
            return;
        }

        // For pattern 0 the list holds amounts, so row i gets selected.get(i).
        if (position == 0) {
            for (int i = 0; i < selected.size(); i++) {
                Integer price = selected.get(i);
                final StandardCodeData standardCodeData = standardCodeDatas.get(i);
                boolean canWrite = standardCodeData.isCanWrite();

                if (!canWrite) {
                    continue;
                }

                // isSelected true means the pattern was already on, so this call switches it off
                // and every row stays at 0.
                if (isSelected) {
                    standardCodeData.setPrice(0);
                    standardCodeData.setCodeSelect(false);
                } else {
                    standardCodeData.setPrice(price);
                    standardCodeData.setCodeSelect(true);
                    sum += price;
                }
            }
        } else {
            // For the other patterns the list holds row indexes: index 14 with standard amount 300
            // puts 300 in row 14, skipping closed rows.
            for (int i = 0; i < selected.size(); i++) {
                Integer index = selected.get(i);
                Integer price = standard.get(index);
                final StandardCodeData standardCodeData = standardCodeDatas.get(index);
                boolean canWrite = standardCodeData.isCanWrite();

                if (!canWrite) {
                    continue;
                }

                if (isSelected) {
                    standardCodeData.setPrice(0);
                    standardCodeData.setCodeSelect(false);
                } else {
                    standardCodeData.setPrice(price);
                    standardCodeData.setCodeSelect(true);
                    sum += price;
                }

            }
        }

        // Shares and the shown total count only rows filled here.
        saveOddsData(sum + "");
        mBinding.tvSum.setText("" + StringUtils.formatNum(sum));
        standardCodeAdapter.notifyDataSetChanged();

    }

    /**
     * 随机产生一个0~38的数
     *
     * @return
     */
    private int random() {
        // nextInt(40) gives 0 to 39, and 39 is turned into 38, so 38 comes from two of the 40
        // draws and each other value from one.
        Random randomR = new Random();
        int randomUp = randomR.nextInt(40);
        if (randomUp == 39) {
            randomUp = randomUp - 1;
        }
        return randomUp;
    }

    /**
     * Records each writable row's share of the given total; an empty, zero or negative total
     * leaves both lists empty.
     */
    private void saveOddsData(String sum) {
        bieshuLists.clear();
        zeroLists.clear();

        if (TextUtils.isEmpty(sum) || "0".equals(sum)) {
            return;
        }

        Double sumDouble = Double.valueOf(sum);

        if (sumDouble < 0) {
            return;
        }

        for (int i = 0; i < standardCodeDatas.size(); i++) {
            StandardCodeData standardCodeData = standardCodeDatas.get(i);
            long price = standardCodeData.getPrice();
            boolean canWrite = standardCodeData.isCanWrite();
            if (canWrite && price != 0) {
                Double priceDouble = Double.valueOf(price + "");
                // A row's share is its amount over the total: 100 out of 400 gives 0.25.
                double v = priceDouble / sumDouble;
                bieshuLists.add(new MostData(i, v));
            }
        }
    }

    /**
     * Same index-to-list mapping as setRecyclerSelectData, limited to 0 to 38.
     */
    private void selectedRandom(int random) {
        switch (random) {
            case 0:
                selected = standard;
                break;
            case 1:
                selected = da;
                break;
            case 2:
                selected = xiao;
                break;
            case 3:
                selected = dan;
                break;
            case 4:
                selected = shuang;
                break;
            case 5:
                selected = zhong;
                break;
            case 6:
                selected = bian;
                break;
            case 7:
                selected = dadan;
                break;
            case 8:
                selected = xiaodan;
                break;
            case 9:
                selected = dashuang;
                break;
            case 10:
                selected = xiaoshuang;
                break;
            case 11:
                selected = dabian;
                break;
            case 12:
                selected = xiaobian;
                break;
            case 13:
                selected = danbian;
                break;
            case 14:
                selected = shuangbian;
                break;
            case 15:
                selected = dawei;
                break;
            case 16:
                selected = xiaowei;
                break;
            case 17:
                selected = wei0;
                break;
            case 18:
                selected = wei1;
                break;
            case 19:
                selected = wei2;
                break;
            case 20:
                selected = wei3;
                break;
            case 21:
                selected = wei4;
                break;
            case 22:
                selected = wei5;
                break;
            case 23:
                selected = wei6;
                break;
            case 24:
                selected = wei7;
                break;
            case 25:
                selected = wei8;
                break;
            case 26:
                selected = wei9;
                break;
            case 27:
                selected = yu03;
                break;
            case 28:
                selected = yu31;
                break;
            case 29:
                selected = yu32;
                break;
            case 30:
                selected = yu40;
                break;
            case 31:
                selected = yu41;
                break;
            case 32:
                selected = yu42;
                break;
            case 33:
                selected = yu43;
                break;
            case 34:
                selected = yu50;
                break;
            case 35:
                selected = yu51;
                break;
            case 36:
                selected = yu52;
                break;
            case 37:
                selected = yu53;
                break;
            case 38:
                selected = yu54;
                break;
        }
    }

    /**
     * Position -4 opens the editor for new custom modes with the current balance, -5 opens the
     * custom popup, and any other value is a mode index.
     */
    @Override
    public void customeCallBack(int position, boolean isSelected, int checkedPosition) {
        if (position == -4) {
            CustomCathecticActivity.launch(this, goldeggs);
        } else if (position == -5) {
            reSetCustomePopuData();
            // Highlights the fragment's current mode, or else the last confirmed popup mode if its
            // last tap turned it on.
            if (-1!=checkedPosition) {
                customeCatheticDatas.get(checkedPosition).setSelected(true);
            }else {
                if (!popuCustomeChecked) {
                    if (-1!=popuCustomePos) {
                        NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(popuCustomePos);
                        if (newCustomeCatheticData!=null) {
                            newCustomeCatheticData.setSelected(true);
                        }
                    }
                }
            }

            setCustomeMorePopu(mBinding.rlParent);
        } else {//自定义模式具体
            // Applying a custom mode clears the standard choice and the remembered standard pick.
            popuStandardPos = -1;
            standardCathecticFragment.setData();
            setTagSelectData(position, isSelected);

        }
    }

    /**
     * Needs exactly 28 rows, as the mode's values are written by row index.
     */
    private void setTagSelectData(int position, boolean isSelected) {
        if (standardCodeDatas == null) {
            return;
        }
        if (standardCodeDatas.size() != 28) {
            return;
        }

        int sum = 0;
        // Empties every writable row, so the mode replaces the current picks; with isSelected true
        // the rows simply stay empty.
        for (int i = 0; i < standardCodeDatas.size(); i++) {
            boolean canWrite = standardCodeDatas.get(i).isCanWrite();
            if (canWrite) {
                standardCodeDatas.get(i).setPrice(0);
                standardCodeDatas.get(i).setCodeSelect(false);
            }
        }

        for (int i = 0; i < customeCatheticDatas.size(); i++) {
            NewCustomeCatheticData newCustomeCatheticData = customeCatheticDatas.get(i);
            // Only the mode at the given index is applied; an index outside the list leaves every
            // writable row empty and the total at 0.
            if (i == position) {
                String eggs = newCustomeCatheticData.getEggs();
                if (!TextUtils.isEmpty(eggs)) {
                    // Value j goes to row j. Example: eggs "0,50,0" with row 01 open puts 50 in
                    // row 01, and the total shown is 50.
                    String[] split = eggs.split(",");
                    if (split != null && split.length > 0) {
                        for (int j = 0; j < split.length; j++) {
                            String s = split[j];
                            final StandardCodeData standardCodeData = standardCodeDatas.get(j);
                            boolean canWrite = standardCodeData.isCanWrite();
                            if (!canWrite) {//非截盘的号才可随意写
                                continue;
                            }
                            standardCodeData.setPrice(0);
                            standardCodeData.setCodeSelect(false);
                            if (isSelected) {
                                standardCodeData.setPrice(0);
                                standardCodeData.setCodeSelect(false);
                            } else {
                                standardCodeData.setPrice(Long.valueOf(s));
                                if (Long.valueOf(s) <= 0) {
                                    standardCodeData.setCodeSelect(false);
                                }else {
                                    standardCodeData.setCodeSelect(true);
                                }
                                sum += Integer.valueOf(s);
                            }
                        }
                    }
                }
            }
        }
        // Shares and the shown total count only the mode's amounts on writable rows.
        saveOddsData(sum + "");
        mBinding.tvSum.setText("" + StringUtils.formatNum(sum));
        standardCodeAdapter.notifyDataSetChanged();
    }


}
