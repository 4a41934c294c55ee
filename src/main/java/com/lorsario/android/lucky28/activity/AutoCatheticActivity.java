/*
 * Lets the user start or stop server-side automatic guessing and pick a follow-up mode after each
 * win or loss for every mode. onCreate builds the views, both spinners and the row list. onResume
 * asks Lucky28Presenter for the user's base info and the auto-play info, and the presenter answers
 * through the on*Success, on*Failure and dialog callbacks. The auto-play callback rebuilds
 * customTypeDatas, which feeds both spinner adapters, and autoCatheticSettingDatas, which feeds
 * the RecyclerView, from the same mode items. It also sets isAuto, which decides whether the
 * confirm button starts or stops, and each request is signed with a fresh timestamp.
 */
package com.lorsario.android.lucky28.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityAutoCatheticBinding;
import com.lorsario.android.databinding.ItemAutoCatheticSettingBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.AutoCathecticSettingAdapter;
import com.lorsario.android.lucky28.data.AutoCatheticSettingData;
import com.lorsario.android.lucky28.data.AutoPlayInfoData;
import com.lorsario.android.lucky28.data.BaseInfo;
import com.lorsario.android.lucky28.data.CustomTypeData;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.weigth.spiner.AbstractSpinerAdapter;
import com.lorsario.android.weigth.spiner.SpinerPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动猜测界面.
 */
public class AutoCatheticActivity extends BaseActivity implements Lucky28Contract.AutoCatheticActivity {
    private ActivityAutoCatheticBinding mBinding;
    /**
     * Intent extra key for the gold egg count passed in by launch.
     */
    private static final String BUNDLE_EGGS = "bundle_eggs";

    private Lucky28Presenter lucky28Presenter;
    //请求需要
    private long userid = 0;
    private String token = "";
    /**
     * Reset to the current time before each request and built into the signed key, so each request
     * carries its own timestamp.
     */
    private long time;
    private String keyCode;
    private String md5KeyCoode;
    /**
     * Minimum starting issue reported by the server; start() rejects a start code below it and
     * stays null until the first auto-play info arrives.
     */
    private String issueSort;
    /**
     * Current gold eggs: seeded from the intent, replaced by onGetBaseInfoSuccess, and used as the
     * floor for the maximum-eggs check in start().
     */
    private long myeggs;
    private AbstractSpinerAdapter mAdapter;
    private SpinerPopWindow mSpinerPopWindow;
    /**
     * Mode list shown by both spinner adapters; it is cleared and refilled in place, so the
     * adapters must be notified after each rebuild.
     */
    private ArrayList<CustomTypeData> customTypeDatas = new ArrayList<>();
    /**
     * Mode ID sent as the starting mode; set by the main spinner or copied from the server's
     * current mode.
     */
    private int beginmodeid = 0;
    /**
     * One row per mode holding its win and loss follow-up modes; its indexes match customTypeDatas
     * because both are built in one loop.
     */
    private ArrayList<AutoCatheticSettingData> autoCatheticSettingDatas;
    private AutoCathecticSettingAdapter autoCathecticSettingAdapter;
    /**
     * True while no auto play is running, so confirm starts one and the row spinners can open;
     * false while one is running, so confirm stops it.
     */
    private boolean isAuto = true;
    private AbstractSpinerAdapter mAdapterItem;
    private SpinerPopWindow mSpinerPopWindowItem;

    /**
     * 启动入口.
     *
     * @param activity 活动.
     * @param myeggs   当前金蛋数量.
     */
    public static void launch(Activity activity, long myeggs) {
        Intent intent = new Intent(activity, AutoCatheticActivity.class);
        intent.putExtra(BUNDLE_EGGS, myeggs);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because the later steps all touch mBinding. The row list and the
        // presenter are created here, before onResume sends requests whose callbacks fill them.
        setDataBinding();
        getBundleData();
        setToolbar();
        initRequestData();
        initRecyclerView();
        showSpiner();
        showItemSpiner();
        setDefaultData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after CustomCathecticActivity, so the
        // egg count and mode list are fetched again.
        getBaseInfo();
        getAutoPlayInfo();
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is absent.
            myeggs = intent.getLongExtra(BUNDLE_EGGS, 0);
        }
    }

    private void setDefaultData() {
        mBinding.tvMyEgg.setText(StringUtils.formatNum(myeggs));

    }

    /**
     * 获取自动猜测的信息.
     */
    public void getAutoPlayInfo() {
        // The signature is MD5 of APP_FROM, device ID, userid, token, time, the shortened endpoint
        // path and APP_KEY, concatenated in that order; the other requests differ only in the
        // path.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/pc28/pc28_AutoPlayInfo.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getAutoPlayInfo(userid, token, time, md5KeyCoode);
    }

    /**
     * 停止自动猜测.
     */
    public void stopAutoPlay() {
        // Same signing scheme as getAutoPlayInfo, using the stop endpoint; the confirm button
        // stays disabled until a stop callback re-enables it.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/pc28/pc28_AutoPlayStop.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.stopAutoPlay(userid, token, time, md5KeyCoode);
    }

    /**
     * 获取个人基础信息.
     */
    public void getBaseInfo() {
        // Same signing scheme, using the user-base endpoint; the result updates myeggs through
        // onGetBaseInfoSuccess.
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/pc28/pc28_UserBase.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.getBaseUserInfoAuto(userid, token, time, md5KeyCoode);

    }

    private void initRequestData() {
        // Without login data the user ID and token keep their field defaults, and requests are
        // still signed with them.
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
        //初始化自动猜测页面
        lucky28Presenter = new Lucky28Presenter(this, getApplicationContext());
    }

    private void setDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_auto_cathetic);
        mBinding.setActivity(this);
        initImmersionBar("#ffffff", true, R.id.top_view);
    }

    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("自动猜猜");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
    }

    /**
     * Click handler for the layout's views, reached through the activity set on the binding.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showSpinWindow();
                break;
            case R.id.tv_confirm:
                if (isAuto) {
                    start();
                } else {
                    // Disabled until onStopAutoPlaySuccess or onStopAutoPlayFailure turns it back
                    // on, so a second stop cannot be sent meanwhile.
                    mBinding.tvConfirm.setEnabled(false);
                    stopAutoPlay();
                }
                break;
            case R.id.tv_edit:
                CustomCathecticActivity.launch(this, myeggs);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. The start code must be
     * at least issueSort, a mode must be chosen, the count must be non-zero, and a non-zero
     * maximum must not be below myeggs. With myeggs 5000, a maximum of 3000 is rejected while 0 or
     * empty is accepted, and empty egg limits are sent as 0.
     */
    private void start() {
        String code = mBinding.etCode.getText().toString();
        String type = mBinding.etType.getText().toString();
        String cishu = mBinding.etTime.getText().toString();
        String eggsMore = mBinding.etEggMore.getText().toString();
        String eggLess = mBinding.etEggLess.getText().toString();

        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(issueSort)) {
            ToastUtils.toastShortShow(this, "开始期号不正确");
            return;
        }
        if (Long.valueOf(code) < Long.valueOf(issueSort)) {
            ToastUtils.toastShortShow(this, "开始期号不正确");
            return;
        }

        if (TextUtils.isEmpty(type)) {
            ToastUtils.toastShortShow(this, "请选择模式");
            return;
        }
        if (TextUtils.isEmpty(cishu) || Long.valueOf(cishu) == 0) {
            ToastUtils.toastShortShow(this, "猜猜期数必须大于0");
            return;
        }
        if (!TextUtils.isEmpty(eggsMore) && Long.valueOf(eggsMore) < myeggs && Long.valueOf(eggsMore) != 0) {
            ToastUtils.toastShortShow(this, "最大金蛋不能小于当前金蛋");
            return;
        }

        if (TextUtils.isEmpty(eggsMore)) {
            eggsMore = "0";
        }
        if (TextUtils.isEmpty(eggLess)) {
            eggLess = "0";
        }

        // Builds three comma-joined lists aligned by row; rows with win modes 4, 7 and 9 give
        // "4,7,9". An empty row list gives empty strings.
        StringBuffer sbWin = new StringBuffer();
        StringBuffer sbLoss = new StringBuffer();
        StringBuffer sbId = new StringBuffer();

        for (int i = 0; i < autoCatheticSettingDatas.size(); i++) {
            AutoCatheticSettingData autoCatheticSettingData = autoCatheticSettingDatas.get(i);
            int winmodes = autoCatheticSettingData.getWinmodes();
            int lostmodes = autoCatheticSettingData.getLostmodes();
            int modes = autoCatheticSettingData.getModes();
            // A comma is added after every entry except the last, so the strings have no trailing
            // separator.
            if (i != autoCatheticSettingDatas.size() - 1) {
                sbWin.append(winmodes + ",");
                sbLoss.append(lostmodes + ",");
                sbId.append(modes + ",");
            } else {
                sbWin.append("" + winmodes);
                sbLoss.append("" + lostmodes);
                sbId.append("" + modes);
            }
        }
        // Disabled until onStartAutoPlaySuccess or onStartAutoPlayFailure re-enables it, so the
        // start request is not sent twice.
        mBinding.tvConfirm.setEnabled(false);
        time = System.currentTimeMillis();
        keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + time
                + StringUtils.subStringUrl("/IFS/pc28/pc28_AutoPlaySet.ashx") + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        lucky28Presenter.startAutoPlay(userid, token, time, md5KeyCoode, beginmodeid, code,
                Integer.valueOf(cishu), Long.valueOf(eggsMore), Long.valueOf(eggLess), sbWin.toString(), sbLoss.toString(), sbId.toString());
    }

    /**
     * 显示模式的spin.
     */
    private void showSpinWindow() {
        // The drop-down takes the width of the select row it hangs under.
        mSpinerPopWindow.setWidth(mBinding.rlSelect.getWidth());
        mSpinerPopWindow.showAsDropDown(mBinding.rlSelect);

    }

    /**
     * 显示对应的类型.
     */
    private void showItemSpinWindow(TextView tv, int itemPositon, int type) {
        // The row index and type are stored on the window; the item listener in showItemSpiner
        // treats type 1 as the win list and any other value as the loss list.
        mSpinerPopWindowItem.setWidth(tv.getWidth());
        mSpinerPopWindowItem.showAsDropDown(tv);
        mSpinerPopWindowItem.setItemPosition(itemPositon);
        mSpinerPopWindowItem.setType(type);
    }

    /**
     * Main spinner for the starting mode. Only the single-position callback acts: it shows the
     * chosen name and stores its mode ID in beginmodeid for start().
     */
    public void showSpiner() {
        mAdapter = new AbstractSpinerAdapter(this);
        mAdapter.refreshData(customTypeDatas, 0);
        mSpinerPopWindow = new SpinerPopWindow(this);
        mSpinerPopWindow.setAdatper(mAdapter);
        mSpinerPopWindow.setItemListener(new AbstractSpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
                mBinding.etType.setText(customTypeDatas.get(pos).getName());
                beginmodeid = customTypeDatas.get(pos).getModes();
            }

            @Override
            public void onItemClick(int pos, int itemPostion, int type) {

            }
        });
    }

    /**
     * Per-row spinner over the same mode list; only the three-argument callback acts, writing the
     * chosen mode into the row's win or loss fields.
     */
    public void showItemSpiner() {
        mAdapterItem = new AbstractSpinerAdapter(this);
        mAdapterItem.refreshData(customTypeDatas, 0);
        mSpinerPopWindowItem = new SpinerPopWindow(this);
        mSpinerPopWindowItem.setAdatper(mAdapterItem);
        mSpinerPopWindowItem.setItemListener(new AbstractSpinerAdapter.IOnItemSelectListener() {
            @Override
            public void onItemClick(int pos) {
            }

            @Override
            public void onItemClick(int pos, int itemPostion, int type) {
                // pos indexes the mode list and itemPostion indexes the row list; both come from
                // the same mode items and have the same length.
                CustomTypeData customTypeData = customTypeDatas.get(pos);
                AutoCatheticSettingData autoCatheticSettingData = autoCatheticSettingDatas.get(itemPostion);
                if (1 == type) {
                    autoCatheticSettingData.setWinmodesname(customTypeData.getName());
                    autoCatheticSettingData.setWinmodes(customTypeData.getModes());

                } else {
                    autoCatheticSettingData.setLostmodesname(customTypeData.getName());
                    autoCatheticSettingData.setLostmodes(customTypeData.getModes());
                }
                // The row changed in place, so the adapter is notified to redraw the new mode
                // name.
                autoCathecticSettingAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * The list object is created once and later cleared and refilled, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private void initRecyclerView() {
        autoCatheticSettingDatas = new ArrayList<>();

        mBinding.rlvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rlvType.setNestedScrollingEnabled(false);
        autoCathecticSettingAdapter = new AutoCathecticSettingAdapter(autoCatheticSettingDatas, this) {
            @Override
            public void onBindViewHolder(AutoCathecticSettingAdapter.ViewHolder holder, int position) {
                // Listeners are set again on every bind, so each one uses the position of the row
                // currently bound to the holder.
                super.onBindViewHolder(holder, position);
                ItemAutoCatheticSettingBinding binding = holder.getBinding();
                //中奖
                binding.tvTypeWin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //只有未开始自动猜猜时才能选择模式
                        if (AutoCatheticActivity.this.isAuto) {
                            // Type 1 marks the win follow-up mode; the loss listener below passes
                            // 2.
                            AutoCatheticActivity.this.showItemSpinWindow(binding.tvTypeWin, position, 1);
                        }
                    }
                });
                binding.tvTypeLoss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AutoCatheticActivity.this.isAuto) {
                            AutoCatheticActivity.this.showItemSpinWindow(binding.tvTypeLoss, position, 2);
                        }
                    }
                });
            }
        };
        mBinding.rlvType.setAdapter(autoCathecticSettingAdapter);
    }

    @Override
    public void onStartAutoPlaySuccess(Object obj) {
        // After a start, auto-play info is fetched again so onGetAutoPlayInfoSuccess switches the
        // screen to its running state, and the egg count is refreshed.
        mBinding.tvConfirm.setEnabled(true);
        getAutoPlayInfo();
        getBaseInfo();
    }

    @Override
    public void onStartAutoPlayFailure(String msg) {
        mBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, msg);
    }

    @Override
    public void onGetBaseInfoSuccess(BaseInfo obj) {
        // Replaces myeggs with the server's value, so the maximum-eggs check in start() uses the
        // latest count.
        long goldeggs = obj.getGoldeggs();
        myeggs = goldeggs;
        mBinding.tvMyEgg.setText(StringUtils.formatNum(myeggs));

    }

    @Override
    public void onGetBaseInfoFailure(String msg) {

    }

    @Override
    public void onGetAutoPlayInfoSuccess(AutoPlayInfoData obj) {
        List<AutoPlayInfoData.ItemsBean> items = obj.getItems();
        List<AutoPlayInfoData.ModeitemsBean> modeitems = obj.getModeitems();
        // Both lists are emptied before the rebuild so repeated responses do not duplicate rows.
        customTypeDatas.clear();
        autoCatheticSettingDatas.clear();
        // The confirm button is enabled by default and disabled again below when the response has
        // no modes.
        mBinding.tvConfirm.setEnabled(true);
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_cathectic_confirm);
        if (modeitems != null && modeitems.size() > 0) {
            for (int i = 0; i < modeitems.size(); i++) {
                CustomTypeData customTypeData = new CustomTypeData();

                customTypeData.setModes(modeitems.get(i).getModes());
                customTypeData.setName(modeitems.get(i).getModename());
                customTypeData.setMpt(modeitems.get(i).getMpt());
                customTypeData.setGoldeggs(modeitems.get(i).getGoldeggs());
                customTypeData.setWinmodes(modeitems.get(i).getWinmodes());
                customTypeData.setWinmodesname(modeitems.get(i).getWinmodesname());
                customTypeData.setLostmodes(modeitems.get(i).getLostmodes());
                customTypeData.setLostmodesname(modeitems.get(i).getLostmodesname());
                customTypeDatas.add(customTypeData);


                // Each mode item yields a row object separate from its spinner entry, so editing a
                // row's follow-up modes leaves the spinner data unchanged.
                AutoCatheticSettingData autoCatheticSettingData = new AutoCatheticSettingData();
                autoCatheticSettingData.setModes(modeitems.get(i).getModes());
                autoCatheticSettingData.setName(modeitems.get(i).getModename());
                autoCatheticSettingData.setMpt(modeitems.get(i).getMpt());
                autoCatheticSettingData.setGoldeggs(modeitems.get(i).getGoldeggs());
                autoCatheticSettingData.setWinmodes(modeitems.get(i).getWinmodes());
                autoCatheticSettingData.setWinmodesname(modeitems.get(i).getWinmodesname());
                autoCatheticSettingData.setLostmodes(modeitems.get(i).getLostmodes());
                autoCatheticSettingData.setLostmodesname(modeitems.get(i).getLostmodesname());
                autoCatheticSettingDatas.add(autoCatheticSettingData);
            }

        } else {
            // With no modes there is nothing to start, so confirm is shown disabled.
            mBinding.tvConfirm.setEnabled(false);
            mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_easy_cathetic_uneable);
        }
        if (items != null && items.size() > 0) {
            // Only the first entry is read; it describes the current auto-play state.
            AutoPlayInfoData.ItemsBean itemsBean = items.get(0);
            if (itemsBean != null) {
                int auto28 = itemsBean.getAuto28();//是否处于自动猜猜状态，0-否，1-是
                String modename = itemsBean.getModename();//中文模式名称
                int modes = itemsBean.getModes();//模式ID
                String startissue = itemsBean.getStartissue();//开始期号
                int issuenum = itemsBean.getIssuenum();//指定多少期后停止
                long maxgoldeggs = itemsBean.getMaxgoldeggs();//最大金蛋数
                long mingoldeggs = itemsBean.getMingoldeggs();//最小金蛋数
                String minissue = itemsBean.getMinissue();//最小开始猜猜期号
                int ctotal = itemsBean.getCtotal();//当前已总投入
                String winmodesname = itemsBean.getWinmodesname();//后续中奖后投的中文模式名称
                String losemodesname = itemsBean.getLosemodesname();//后续亏损后投的中文模式名称
                int usedissue = itemsBean.getUsedissue();//已使用多少期
                int unusedissue = itemsBean.getUnusedissue();//还剩多少期
                // Overwritten on every response, even while running, so start() checks against the
                // newest minimum issue and mode.
                this.issueSort = minissue;
                this.beginmodeid = modes;
                // Not running: the start form is filled with the minimum issue and mode name, and
                // confirm starts.
                if (auto28 == 0) {//未开始自动猜猜
                    mBinding.etCode.setText(minissue);
                    mBinding.etType.setText(modename);
                    mBinding.tvConfirm.setText("开始自动猜猜");
                    mBinding.llStartCathetic.setVisibility(View.VISIBLE);
                    mBinding.llStopCathetic.setVisibility(View.GONE);
                    isAuto = true;
                    autoCathecticSettingAdapter.setAuto(true);
                } else {//自动猜猜中
                    // Running: the row spinners are locked, confirm stops, and the stop panel
                    // shows the current settings and progress.
                    isAuto = false;
                    autoCathecticSettingAdapter.setAuto(false);
                    mBinding.tvConfirm.setText("停止自动猜猜");
                    mBinding.llStartCathetic.setVisibility(View.GONE);
                    mBinding.llStopCathetic.setVisibility(View.VISIBLE);
                    mBinding.tvStopCode.setText(startissue);
                    mBinding.tvTypeName.setText(modename);
                    mBinding.tvEggs.setText(ctotal + "");
                    mBinding.tvDesName.setText(winmodesname);
                    mBinding.tvDesTwoName.setText(losemodesname);
                    mBinding.tvStopDes.setText("猜猜期数达到:" + issuenum);
                    // For example, 3 used and 7 left shows three guessed issues and seven
                    // remaining.
                    mBinding.tvStopDesLeft.setText("（已猜" + usedissue + "期，剩余" + unusedissue + "期）");
                    mBinding.tvStopDesTwoLeft.setText(maxgoldeggs + "");
                    mBinding.tvStopDesTwoLeftLoss.setText(mingoldeggs + "");
                }
            }
        }
        // All three adapters are notified because their lists were changed in place above.
        mAdapter.notifyDataSetChanged();
        mAdapterItem.notifyDataSetChanged();
        autoCathecticSettingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAutoPlayInfoFailure(String msg) {
        ToastUtils.toastShortShow(this, msg);
        // INVISIBLE hides the start form but keeps its space, while the stop panel is removed with
        // GONE.
        mBinding.llStartCathetic.setVisibility(View.INVISIBLE);
        mBinding.llStopCathetic.setVisibility(View.GONE);
        //设置不可用状态
        mBinding.tvConfirm.setEnabled(false);
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_easy_cathetic_uneable);
        // Rows are cleared so no stale settings remain for start().
        autoCatheticSettingDatas.clear();
        autoCathecticSettingAdapter.notifyDataSetChanged();
    }

    /**
     * Disables the screen the same way as a failure, then shows a single-button dialog whose
     * leftClick opens CustomCathecticActivity with the current egg count.
     */
    @Override
    public void onGetAutoPlayInfoDialog(String msg) {
        //设置不可用状态
        mBinding.llStartCathetic.setVisibility(View.INVISIBLE);
        mBinding.llStopCathetic.setVisibility(View.GONE);
        mBinding.tvConfirm.setEnabled(false);
        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_easy_cathetic_uneable);
        autoCatheticSettingDatas.clear();
        autoCathecticSettingAdapter.notifyDataSetChanged();

        int settingTv = getResources().getColor(R.color.white);
        int backGround = R.drawable.shape_standardtype_selected;
        DialogUtils.customSingleDiolag(this, msg, "去设置", settingTv, backGround, new DialogUtils.Lucky28DialogCallBack() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                CustomCathecticActivity.launch(AutoCatheticActivity.this, myeggs);
            }
        });
    }

    @Override
    public void onStopAutoPlaySuccess(Object obj) {
        // Mirrors onStartAutoPlaySuccess: refreshing the auto-play info switches the screen back
        // to the start form.
        mBinding.tvConfirm.setEnabled(true);
        getAutoPlayInfo();
        getBaseInfo();
    }

    @Override
    public void onStopAutoPlayFailure(String msg) {
        // The request failed, so confirm is enabled again for another stop attempt and the server
        // message is shown.
        mBinding.tvConfirm.setEnabled(true);
        ToastUtils.toastShortShow(this, msg);
    }

}
