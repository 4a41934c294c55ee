/*
 * Shows the signed-in user's custom betting modes in a list and lets the user open one for
 * editing, create a new one, or switch into a delete mode to remove entries. The list is fetched
 * again each time the screen resumes. Both requests go through Lucky28Presenter, which reports
 * back through the CustomCathectic callbacks implemented here. Each request is signed with an MD5
 * of app origin, device id, user id, token, time, endpoint path and app key. The row list, adapter
 * and delPostion are shared by the bind-time listeners, the delete flow and the callbacks.
 * onCreate must set up binding, presenter, credentials and list before onResume fetches and resets
 * the delete mode.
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
import com.lorsario.android.databinding.ActivityCustomCathecticBinding;
import com.lorsario.android.databinding.ItemCustomeCathecticBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.CustomeCathecticAdapter;
import com.lorsario.android.lucky28.data.CustomModeData;
import com.lorsario.android.lucky28.data.CustomeCathecitcData;
import com.lorsario.android.lucky28.dialog.DialogUtils;
import com.lorsario.android.lucky28.mvp.Lucky28Contract;
import com.lorsario.android.lucky28.mvp.Lucky28Presenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;
import jp.wasabeef.recyclerview.animators.FadeInAnimator;
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;
import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;
import jp.wasabeef.recyclerview.animators.FadeInRightAnimator;
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;
import jp.wasabeef.recyclerview.animators.FlipInBottomXAnimator;
import jp.wasabeef.recyclerview.animators.FlipInLeftYAnimator;
import jp.wasabeef.recyclerview.animators.FlipInRightYAnimator;
import jp.wasabeef.recyclerview.animators.FlipInTopXAnimator;
import jp.wasabeef.recyclerview.animators.LandingAnimator;
import jp.wasabeef.recyclerview.animators.OvershootInLeftAnimator;
import jp.wasabeef.recyclerview.animators.OvershootInRightAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInBottomAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInLeftAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInRightAnimator;
import jp.wasabeef.recyclerview.animators.ScaleInTopAnimator;
import jp.wasabeef.recyclerview.animators.SlideInDownAnimator;
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;
import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * @Describe 自定义投注模式界面
 */
public class CustomCathecticActivity extends BaseActivity implements Lucky28Contract.CustomCathectic {
    /**
     * Intent extra key under which launch stores the egg count and getBundleData reads it back.
     */
    private static final String BUNDLE_EGGS = "bundle_egg";
    private ActivityCustomCathecticBinding mBinding;

    /**
     * Credentials copied once from the login data in initRequestData; they stay 0 and null when no
     * login data is present.
     */
    private long userid;
    private String token;
    /**
     * Overwritten before every request, so the timestamp inside the hashed key is the same value
     * sent with it.
     */
    private long time;
    private long eggs;
    /**
     * Backing rows for the adapter. It is mutated in place, and the adapter is notified after each
     * change.
     */
    private ArrayList<CustomeCathecitcData> lists;
    private CustomeCathecticAdapter customeCathecticAdapter;
    private Lucky28Presenter lucky28Presenter;
    /**
     * Position of the row whose deletion was last confirmed, read by onDelCustomModeSuccess to
     * remove that row.
     */
    private int delPostion;
    private String keyCode;
    private String md5KeyCoode;

    /**
     * Value the title-bar button passes to setChangeData on its next click; setChangeData stores
     * its negation, so each click alternates between entering and leaving delete mode.
     */
    private Boolean isDel = true;

    /**
     * Entry point for opening this screen; the egg count is carried in the intent and forwarded to
     * the create and edit screens.
     */
    public static void launch(Activity activity, long eggs) {
        Intent intent = new Intent(activity, CustomCathecticActivity.class);
        intent.putExtra(BUNDLE_EGGS, eggs);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: mBinding must exist before the toolbar and list use it, and
        // credentials and the presenter must be ready before onResume issues the first request.
        super.onCreate(savedInstanceState);
        //初始数据绑定
        setDataBinding();
        getBundleData();
        lucky28Presenter = new Lucky28Presenter(this,getApplicationContext());
        //初始请求参数
        initRequestData();
        //初始化rv
        initRecyclerView();
        //设置toolbar
        setToolbar();
        //设置动画
        setRecyclerAnimator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches so that modes created or edited on another screen appear on return, then
        // forces normal mode, which also sets isDel back to true.
        getCustomMode();
        setChangeData(false);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        if(intent != null){
            // Defaults to 0 when the extra is missing.
            eggs = intent.getLongExtra(BUNDLE_EGGS,0L);
        }
    }

    /**
     * @Describe 获取自定义模式
     */
    private void getCustomMode (){
        time = System.currentTimeMillis();
        // The key concatenates, in this order, origin, device id, user id, token, timestamp, the
        // processed endpoint path and the app key; changing the order or any part changes the
        // hash.
        keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils.subStringUrl("/IFS/pc28/pc28_Betting_Custom_Modes.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // The result arrives asynchronously in onGetCustomModeSuccess or onGetCustomModeFailure.
        lucky28Presenter.getCustomModeList(userid,token,time,md5KeyCoode);
    }

    /**
     * @Describe 删除自定义模式
     */
    private void delCustomMode (int modeId){
        time = System.currentTimeMillis();
        // Same signing scheme as getCustomMode, but over the delete endpoint path.
        keyCode = ProjectConfig.APP_FROM
                + AppUtils.getDeviceId(BaseApplication.getInstance())
                + userid
                + token
                + time
                + StringUtils.subStringUrl("/IFS/pc28/pc28_Custom_Modes_Del.ashx")
                + ProjectConfig.APP_KEY;
        md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        // Success is handled in onDelCustomModeSuccess, which removes the row at delPostion.
        lucky28Presenter.delCustomMode(userid,token,time,md5KeyCoode,modeId);
    }

    /**
     * @Describe 初始化请求数据
     */
    private void initRequestData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if(longinData != null){
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        time = System.currentTimeMillis();
    }

    private void setDataBinding() {
        // Inflates the layout and binds it; every later use of mBinding depends on this running
        // first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_custom_cathectic);
        initImmersionBar("#ffffff",true,R.id.top_view);
        mBinding.setActivity(this);
        // Hides the empty view until the first response decides whether there are any modes.
        mBinding.setShowEmpty(false);
        ((TextView)findViewById(R.id.empty_text)).setText("还没有猜猜模式哦!");
    }

    /**
     * 设置toolbar
     */
    private void setToolbar() {
        initToolbar(mBinding.bar.toolbar, true, "");
        mBinding.bar.tvTitle.setText("自定义猜猜模式");
        mBinding.bar.toolbar.setNavigationIcon(R.mipmap.img_back);
        mBinding.bar.tvRight.setText("删除");
        mBinding.bar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the field, not a constant. For example, from the initial true state a
                // click enters delete mode and sets the field to false, so the next click leaves
                // it.
                setChangeData(isDel);
            }
        });
    }

    /**
     * @Describe 是否做修改
     * @param isDel Boolean是否可删除
     */
    public void setChangeData(boolean isDel ){
        // The parameter shadows the field. True marks every row deletable, shows "完成" and hides
        // the add button; false reverses all three.
        if(isDel){
            //完成键
            mBinding.bar.tvRight.setText("完成");
            for (int i = 0 ; i < lists.size();i++){
                lists.get(i).setDel(true);
            }
            // A full refresh rebinds every row, so each click listener re-captures the new del
            // flag.
            customeCathecticAdapter.notifyDataSetChanged();
            mBinding.tvAddCathecticType.setVisibility(View.GONE);
        }else{
            //删除键
            mBinding.bar.tvRight.setText("删除");
            for (int i = 0 ; i < lists.size();i++){
               lists.get(i).setDel(false);
            }
            customeCathecticAdapter.notifyDataSetChanged();
            mBinding.tvAddCathecticType.setVisibility(View.VISIBLE);
        }
        // Stores the opposite of the mode just applied, which is the argument the next button
        // click will pass.
        this.isDel = !isDel;
    }

    /**
     * @Describe 初始化rv
     */
    private void initRecyclerView() {
        lists = new ArrayList<>();
        mBinding.rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Listeners are attached per bind, so the values they capture (del, position, name,
        // modeid) are only as current as the last bind of that row.
        customeCathecticAdapter = new CustomeCathecticAdapter(lists,this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);

                final CustomeCathecitcData customeCathecitcData = lists.get(position);
                final boolean del = customeCathecitcData.isDel();
                final String name = customeCathecitcData.getName();
                final int modeid = customeCathecitcData.getModeid();
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In delete mode a tap on the row does nothing; otherwise it opens the
                        // editor in mode 1 with the tapped mode's data.
                        if(!del)
                        //进入编辑模式
                        NewEditCathecticActivity.launch(CustomCathecticActivity.this, 1,eggs,customeCathecitcData);
                    }
                });
                ItemCustomeCathecticBinding binding = holder.getBinding();
                binding.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        DialogUtils.delDiolag(CustomCathecticActivity.this, "确认要删除猜猜模式" + name , new DialogUtils.Lucky28DialogCallBack(){
                            @Override
                            public void rightCathetic() {
                                // The request is sent, and its position is remembered, only after
                                // the user confirms in the dialog.
                                delCustomMode(modeid);
                                delPostion = position ;
                            }
                        });
                    }
                });
            }
        };
        mBinding.rlv.setAdapter(customeCathecticAdapter);
    }

    /**
     * @Describe 删除数据后，更新rv.
     */
    private void remove (int position){
        // Guards against a stale position beyond the current list; in that case nothing changes.
        if(position < lists.size()){
            lists.remove(position);
            if(lists.size() == 0){
                mBinding.setShowEmpty(true);
            }else{
                mBinding.setShowEmpty(false);
            }
            // Example: with 5 rows, deleting position 1 leaves 4. Rows are then rebound from 1
            // onward, so each shifted row's listener captures its new position instead of the old
            // one.
            customeCathecticAdapter.notifyItemRemoved(position);
            customeCathecticAdapter.notifyItemRangeChanged(position,lists.size());
        }
    }

    private void setRecyclerAnimator() {
        // Uses the first enum constant, FadeIn; all four durations are then zeroed, so adds,
        // removals, changes and moves take effect without visible animation.
        mBinding.rlv.setItemAnimator(Type.values()[0].getAnimator());
        mBinding.rlv.getItemAnimator().setAddDuration(0);
        mBinding.rlv.getItemAnimator().setRemoveDuration(0);
        mBinding.rlv.getItemAnimator().setChangeDuration(0);
        mBinding.rlv.getItemAnimator().setMoveDuration(0);
    }

    /**
     * @Describe 点击事件
     */
    public void click(View view) {
        // Only the add button is handled; it opens the editor in mode 0 with no existing mode
        // data.
        switch (view.getId()) {
            case R.id.tv_add_cathectic_type:
               //新建自定义投注
                NewEditCathecticActivity.launch(this,0,eggs);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetCustomModeSuccess(CustomModeData obj) {
        List<CustomModeData.ItemsBean> items = obj.getItems();
        // With a non-empty result the rows are replaced by fresh copies, each starting outside
        // delete mode. A null or empty result only shows the empty view.
        if(items != null && items.size() > 0){
            //填充数据
            lists.clear();
            for (int i = 0; i < items.size(); i++) {
                CustomModeData.ItemsBean itemsBean = items.get(i);
                CustomeCathecitcData customeCathecitcData = new CustomeCathecitcData();
                customeCathecitcData.setName(itemsBean.getName());
                customeCathecitcData.setEggs(itemsBean.getEggs());
                customeCathecitcData.setModeid(itemsBean.getModeid());
                customeCathecitcData.setLosemodeid(itemsBean.getLosemodeid());
                customeCathecitcData.setWinmodeid(itemsBean.getWinmodeid());
                customeCathecitcData.setDel(false);
                lists.add(customeCathecitcData);
            }
            customeCathecticAdapter.notifyDataSetChanged();
            mBinding.setShowEmpty(false);
        }else{
            mBinding.setShowEmpty(true);
        }
    }

    @Override
    public void onGetCustomModeFailure(String msg) {
        // Messages longer than 60 characters are replaced with "网络异常"; for example, a
        // 120-character error text becomes that short notice, while null or empty messages are
        // shown unchanged.
        if(!TextUtils.isEmpty(msg) && msg.length() > 60){
            msg = "网络异常";
        }
        ToastUtils.toastShortShow(this,msg);
        mBinding.setShowEmpty(true);
    }

    @Override
    public void onDelCustomModeSuccess(Object obj) {
        ToastUtils.toastShortShow(this,"删除成功");
        // Removes the row locally using the position saved at confirmation, rather than refetching
        // the list.
        remove(delPostion);

    }

    @Override
    public void onDelCustomModeFailure(String msg) {
        // Same 60-character limit as the list-load failure, but the list and empty view are left
        // as they are.
        if(!TextUtils.isEmpty(msg) && msg.length() > 60){
            msg = "网络异常";
        }
        ToastUtils.toastShortShow(this,msg);
    }

    /**
     * 动画
     */
    enum Type {
        /**
         * Each constant holds a single animator instance, created once when the enum is first
         * loaded and returned on every getAnimator call.
         */
        FadeIn(new FadeInAnimator()),
        FadeInDown(new FadeInDownAnimator()),
        FadeInUp(new FadeInUpAnimator()),
        FadeInLeft(new FadeInLeftAnimator()),
        FadeInRight(new FadeInRightAnimator()),
        Landing(new LandingAnimator()),
        ScaleIn(new ScaleInAnimator()),
        ScaleInTop(new ScaleInTopAnimator()),
        ScaleInBottom(new ScaleInBottomAnimator()),
        ScaleInLeft(new ScaleInLeftAnimator()),
        ScaleInRight(new ScaleInRightAnimator()),
        FlipInTopX(new FlipInTopXAnimator()),
        FlipInBottomX(new FlipInBottomXAnimator()),
        FlipInLeftY(new FlipInLeftYAnimator()),
        FlipInRightY(new FlipInRightYAnimator()),
        SlideInLeft(new SlideInLeftAnimator()),
        SlideInRight(new SlideInRightAnimator()),
        SlideInDown(new SlideInDownAnimator()),
        SlideInUp(new SlideInUpAnimator()),
        OvershootInRight(new OvershootInRightAnimator(1)),
        OvershootInLeft(new OvershootInLeftAnimator(1));

        private BaseItemAnimator mAnimator;

        Type(BaseItemAnimator animator) {
            mAnimator = animator;
        }

        public BaseItemAnimator getAnimator() {
            return mAnimator;
        }
    }
}
