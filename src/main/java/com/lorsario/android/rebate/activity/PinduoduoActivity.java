package com.lorsario.android.rebate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.lorsario.android.R;
import com.lorsario.android.activity.shop.HomeShopActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivityPinduoduoBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.fragment.first.utils.HotActivityUtils;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.lucky28.adapter.TabFragmentAdapter;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.punchclock.activity.NewHomePuncheclockActivity;
import com.lorsario.android.rebate.data.PddDialogData;
import com.lorsario.android.rebate.data.PinduoduoTabData;
import com.lorsario.android.rebate.fragment.PinduoduoShopFragment;
import com.lorsario.android.rebate.utils.DialogUtils;
import com.lorsario.android.rebate.utils.PopUtils;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.util.NetUtils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.vip.VipCenterActivity;
import com.lorsario.android.web.ComH5Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class PinduoduoActivity extends BaseActivity {
    private ActivityPinduoduoBinding mDataBinding;
    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * fragments and title are filled together by initViewPager, so index i in one matches tab i in
     * the other; title also feeds the popup tab menu in click.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> title = new ArrayList<>();
    /**
     * Set by getPddDialog from the first baseinfo entry: tc* drive the guide dialog and float* the
     * floating image. Until that response arrives the strings are null and the ints 0, so a float
     * click then calls actImageClick(0, null).
     */
    private String tcimg,tcurl,floatimg,floaturl;
    private int tctype,floattype;
    /**
     * Copy of the last non-empty tab list from the server; an empty or missing list in a later
     * response leaves it and the tabs unchanged.
     */
    private List<PinduoduoTabData.TypelistBean> tablelist=new ArrayList<>();
    public static void launch(Activity context) {
        Intent intent = new Intent(context, PinduoduoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every later step reads its views through mDataBinding.
        setDataBinding();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initViewData();
        setBackSize(mDataBinding.ivTop);
        // With no connection only the network-error view stays visible and no tab request is sent;
        // the two retry buttons below repeat this same check.
        if (!NetUtils.isNetworkConnected(this)) {
            mDataBinding.viewNetError.setVisibility(View.VISIBLE);
            mDataBinding.viewError.setVisibility(View.GONE);
            mDataBinding.flParent.setVisibility(View.GONE);
            mDataBinding.llTitle.setVisibility(View.GONE);
        }else {
            getBaseUserInfo();
        }

        //网络错误
        TextView tv_net_check = (TextView) mDataBinding.viewNetError.findViewById(R.id.tv_net_check);
        tv_net_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(PinduoduoActivity.this)) {
                    mDataBinding.viewNetError.setVisibility(View.VISIBLE);
                    mDataBinding.viewError.setVisibility(View.GONE);
                    mDataBinding.flParent.setVisibility(View.GONE);
                    mDataBinding.llTitle.setVisibility(View.GONE);
                }else {
                    getBaseUserInfo();
                }
            }
        });

        // Refresh button on the error view that the tab request's onError shows; it uses the same
        // check-then-request logic as the network retry.
        TextView tv_refresh =(TextView) mDataBinding.viewError.findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetUtils.isNetworkConnected(PinduoduoActivity.this)) {
                    mDataBinding.viewNetError.setVisibility(View.VISIBLE);
                    mDataBinding.viewError.setVisibility(View.GONE);
                    mDataBinding.flParent.setVisibility(View.GONE);
                    mDataBinding.llTitle.setVisibility(View.GONE);
                }else {
                    getBaseUserInfo();
                }
            }
        });

        //输入搜索按钮点击事件
        mDataBinding.searchNewsEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key opens the search page with the current text, which may
                // be empty; returning true marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = mDataBinding.searchNewsEdit.getText().toString();
                    PinduoduoSearchActivity.launch(PinduoduoActivity.this,search);
                    return true;
                }
                return false;
            }
        });
        AppUtils.buryingPoit(this,481);
        // The input tip stays visible until the user taps the search box or the tip, which both
        // save false under this key.
        boolean input = SPUtil.getBoolean("PDD_INPUT", true);
        if (input){
            mDataBinding.ivInputTip.setVisibility(View.VISIBLE);
        }
        // Runs whatever the network state is; on failure it only logs, so no guide dialog or float
        // image appears.
        getPddDialog();
    }

    /**
     * Loads the tab types. The keycode is the MD5 of APP_FROM, device id, userid, token, current
     * millis, subStringUrl(path) and APP_KEY concatenated in that order, and is sent with userid,
     * token and unix. With no login data nothing is sent, so the views keep the visibility they
     * already had.
     */
    private void getBaseUserInfo() {
        final LoginData loninData = BaseApplication.getInstance().getLonginData();
        if (loninData != null) {
            long userid = loninData.getUserid();
            String token = loninData.getToken();
            long unix = System.currentTimeMillis();
            String codeStr =  ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/Pinduoduo/Pdd_GoodsType.ashx") + ProjectConfig.APP_KEY;
            String keycode = MD5Utils.string2MD5(codeStr);
            LogUtils.i("....."+keycode);
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", "" + userid);
            map.put("token", "" + token);
            map.put("unix", "" + unix);
            map.put("keycode", "" + keycode);
            OkHttpClientManager.getInstance(this).doPost("/IFS/Pinduoduo/Pdd_GoodsType.ashx", map, new OkHttpCallback<PinduoduoTabData>() {
                @Override
                public void onSuccess(Response response, PinduoduoTabData obj, String msg) {
                    LogUtils.i("onSuccess:","onSuccess" + obj);
                    // Any success reveals the content and title, even when obj is null or its
                    // lists are empty.
                    mDataBinding.viewNetError.setVisibility(View.GONE);
                    mDataBinding.viewError.setVisibility(View.GONE);
                    mDataBinding.flParent.setVisibility(View.VISIBLE);
                    mDataBinding.llTitle.setVisibility(View.VISIBLE);
                    if (obj != null){
                        List<PinduoduoTabData.TypelistBean> list = obj.getTypelist();
                        // A missing or empty list keeps the current tabs instead of clearing the
                        // pager.
                        if (list != null && list.size() > 0){
                            tablelist.clear();
                            tablelist.addAll(list);
                            initViewPager(list);
                        }
                        List<PinduoduoTabData.BindinfoBean> bindinfo = obj.getBindinfo();
                        if (bindinfo != null && bindinfo.size() > 0){
                            PinduoduoTabData.BindinfoBean bindinfoBean = bindinfo.get(0);
                            if (bindinfoBean != null){
                                String url = bindinfoBean.getBindurl();
                                bindinfoBean.getBindmobileurl();
                                int isbind = bindinfoBean.getIsbind();
                                // An isbind of 0 opens the authorization dialog with bindurl;
                                // other values show nothing. Each successful load, including a
                                // retry, checks this again.
                                if (isbind == 0){
                                    DialogUtils.showPddSqDiolag(PinduoduoActivity.this, url);
                                }
                            }
                        }
                    }

                }
                @Override
                public void onError(Response response, String msg) {
                    LogUtils.i("onError:",msg);
                    // A failed request hides the content and title and shows the error view with
                    // its refresh button.
                    mDataBinding.viewNetError.setVisibility(View.GONE);
                    mDataBinding.viewError.setVisibility(View.VISIBLE);
                    mDataBinding.flParent.setVisibility(View.GONE);
                    mDataBinding.llTitle.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Fetches the guide dialog and floating image settings, signed the same way as getBaseUserInfo
     * but over the Pdd_UserBase path. Only the first baseinfo entry is used, and nothing happens
     * without login data.
     */
    private void getPddDialog() {
        final LoginData loninData = BaseApplication.getInstance().getLonginData();
        if (loninData != null) {
            long userid = loninData.getUserid();
            String token = loninData.getToken();
            long unix = System.currentTimeMillis();
            String codeStr =  ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/Pinduoduo/Pdd_UserBase.ashx") + ProjectConfig.APP_KEY;
            String keycode = MD5Utils.string2MD5(codeStr);
            LogUtils.i("....."+keycode);
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", "" + userid);
            map.put("token", "" + token);
            map.put("unix", "" + unix);
            map.put("keycode", "" + keycode);
            OkHttpClientManager.getInstance(this).doPost("/IFS/Pinduoduo/Pdd_UserBase.ashx", map, new OkHttpCallback<PddDialogData>() {
                @Override
                public void onSuccess(Response response, PddDialogData obj, String msg) {
                    LogUtils.i("onSuccess:","onSuccess" + obj);
                    if (obj != null){
                        List<PddDialogData.BaseinfoBean> baseinfoBeanList = obj.getBaseinfo();
                        if (baseinfoBeanList != null && baseinfoBeanList.size() > 0){
                            PddDialogData.BaseinfoBean data = baseinfoBeanList.get(0);
                            if (data != null){
                                tcimg = data.getTcimg();
                                tctype = data.getTctype();
                                tcurl = data.getTcurl();
                                floatimg = data.getFloatimg();
                                floattype = data.getFloattype();
                                floaturl = data.getFloaturl();
                                // The guide dialog opens only when an image is set; its callback
                                // records event 487 and then routes tctype and tcurl like a float
                                // click.
                                if (!TextUtils.isEmpty(tcimg)){
                                    DialogUtils.showPinduoduoGuide(PinduoduoActivity.this, tcimg, new DialogUtils.PinduoduoCallBack() {
                                        @Override
                                        public void callBack() {
                                            AppUtils.buryingPoit(PinduoduoActivity.this,487);
                                            actImageClick(tctype,tcurl);
                                        }
                                    });
                                }
                                // The floating image container is shown only when an image URL is
                                // set, and it is hidden otherwise.
                                if (!TextUtils.isEmpty(floatimg)){
                                    mDataBinding.moveImage.setVisibility(View.VISIBLE);
                                    GlideUtils.loadUrl(floatimg,mDataBinding.ivFloat,0,0,0,0);
                                }else {
                                    mDataBinding.moveImage.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
                @Override
                public void onError(Response response, String msg) {
                    LogUtils.i("onError:",msg);
                }
            });
        }
    }

    /**
     * Routes a click by type. Type 4 treats the target as an in-app keyword: for example (4,
     * "act_vip") opens VipCenterActivity, and an unmatched string goes to AppUtils.goNextPager.
     * Any other type is passed with its target to HotActivityUtils.click.
     */
    private void actImageClick(int ctype,String click) {
        switch (ctype) {
            case 4:
                //去签到
                if (!TextUtils.isEmpty(click) && click.equals("act_clockIn")) {
                    NewHomePuncheclockActivity.launch(this);
                    //去拼多多
                } else if (!TextUtils.isEmpty(click) && click.equals("act_pdd")) {
                    // Starts a new instance of this page on top of the current one.
                    launch(this);
                    //去到常玩
                } else if (!TextUtils.isEmpty(click) && click.equals("act_play")) {
                    //邀请好友
                } else if (!TextUtils.isEmpty(click) && click.equals("act_invite")) {
                    InviteFriendActivity.launch(this);
                    //我的中心
                } else if (!TextUtils.isEmpty(click) && click.equals("act_myCenter")) {
                    //会员中心
                } else if (!TextUtils.isEmpty(click) && click.equals("act_vip")) {
                    VipCenterActivity.launch(this);
                    //抢购商品
                } else if (!TextUtils.isEmpty(click) && click.equals("act_shop")) {
                    HomeShopActivity.launch(this,100);
                } else {
                    //H5页面
                    AppUtils.goNextPager(this, click);
                }
                break;

            default:
                HotActivityUtils.click(this, click, ctype);
                break;
        }
    }

    private void setDataBinding() {
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pinduoduo);
        // Puts this activity into the layout's activity variable.
        mDataBinding.setActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the search box each time the page returns to the foreground, for example after
        // coming back from the search page.
        mDataBinding.searchNewsEdit.setText("");
    }

    private void initViewData() {
        mDataBinding.tvRight.setText("返利攻略");
        // Top padding equal to the status bar height keeps the title clear of the status bar under
        // the immersive bar; 5dp is added below.
        mDataBinding.llTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, ScreenUtils.dip2px(this, 5));
        mDataBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.d("appBarLayout", verticalOffset + "--" + mDataBinding.llTop.getHeight());
                // Collapsed once the scroll reaches the top block's height. With llTop at 300px,
                // an offset of -320 gives 320 >= 300, so the bar turns light with dark icons; at
                // -100 it uses white icons over the image background.
                if (Math.abs(verticalOffset) >= mDataBinding.llTop.getHeight()) {
                    //视图出现
                    mDataBinding.llTitle.setBackgroundColor(Color.parseColor("#f9f9f9"));
                    mDataBinding.ivBack.setImageResource(R.mipmap.img_back);
                    mDataBinding.tvRight.setTextColor(Color.parseColor("#222222"));
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#222222"));

                } else {
                    //视图消失
                    mDataBinding.ivBack.setImageResource(R.mipmap.img_white_back);
                    mDataBinding.tvRight.setTextColor(Color.parseColor("#ffffff"));
                    mDataBinding.tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    mDataBinding.llTitle.setBackgroundResource(R.mipmap.img_rabate_title_back_pinduoduo);
                }
            }
        });
    }
    /**
     * Sizes the header image to the full screen width at a 1125:552 ratio. For a width of 1080,
     * 1080*552/1125 = 529.92, which integer division truncates to 529. The cast needs the view's
     * parent to be a FrameLayout. onCreate ignores the returned height.
     */
    private int setBackSize(ImageView rlTitle) {
        int h = 552;
        int w = 1125;
        int screenWidth = ScreenUtils.getWidth(this);
        int screenHeight = screenWidth * h / w;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rlTitle.getLayoutParams();
        lp.width = screenWidth;
        lp.height = screenHeight;
        rlTitle.setLayoutParams(lp);
        return screenHeight;
    }

    /**
     * Rebuilds both lists and a new adapter on each load. The offscreen limit equals the tab
     * count, so every tab fragment stays alive while the user switches tabs.
     */
    private void initViewPager(List<PinduoduoTabData.TypelistBean> taglists) {
        fragments.clear();
        title.clear();
        for (int i = 0; i < taglists.size(); i++) {
            PinduoduoTabData.TypelistBean data = taglists.get(i);
            title.add(data.getOpt_name());
            fragments.add(PinduoduoShopFragment.newInstance(data));
        }
         tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, title);
        mDataBinding.noScrollViewpager.setAdapter(tabFragmentAdapter);
        mDataBinding.noScrollViewpager.setOffscreenPageLimit(fragments.size());
        mDataBinding.xTablayout.setupWithViewPager(mDataBinding.noScrollViewpager);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Tapping the search box opens search with the current text and hides the input tip
            // for good.
            case R.id.rl_search:
                PinduoduoSearchActivity.launch(PinduoduoActivity.this,mDataBinding.searchNewsEdit.getText().toString());
                mDataBinding.ivInputTip.setVisibility(View.GONE);
                SPUtil.saveBoolean("PDD_INPUT",false);
                break;
            case R.id.ll_right:
                ComH5Activity.launch(this, ProjectConfig.BASE_URL + "/Pages/CustomerService/pddHelper.aspx",1000);
                break;
            case R.id.ll_second:
                PinduoduoRabateActivity.launch(this);
                break;
            case R.id.iv_show_pdd:
                // The popup lists the tab titles; pos indexes title, which matches the page index
                // because both lists are built in the same loop.
                PopUtils.showPinduoduoShopMenue(this, title, mDataBinding.view, new PopUtils.PopuCallBack() {
                    @Override
                    public void itemClick(int pos) {
                        Logger.i(pos+"....pos:");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mDataBinding.noScrollViewpager.setCurrentItem(pos,true);
                            }
                        });
                    }
                });
                break;
            // Both the container and the image inside it route the float settings.
            case R.id.moveImage:
            case R.id.iv_float:
                actImageClick(floattype,floaturl);
                break;
            // Closing the tip saves the same flag that onCreate reads, so the tip does not return.
            case R.id.iv_input_tip:
                mDataBinding.ivInputTip.setVisibility(View.GONE);
                SPUtil.saveBoolean("PDD_INPUT",false);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
