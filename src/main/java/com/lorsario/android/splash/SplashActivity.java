/*
 * Runs the launch screen: it picks a three-page first-run guide or a single splash image, then
 * drives a chain of startup network steps through AutoLoginPresenter. The guide's last button or
 * onResume calls goNext, which may show the privacy dialog before initPermission requests runtime
 * permissions. Once permissions are granted, a notice check runs, then a version check, then a
 * delayed auto-login, and each presenter callback starts the next step or ends the screen. Every
 * request is signed with an MD5 digest of config values, the device id, a millisecond timestamp
 * and the endpoint path. autoLoginPresenter, permissionStatue and the two dialog fields are the
 * state shared across these callbacks.
 */
package com.lorsario.android.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.databinding.ActivitySplashBinding;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.login.activity.LoginActivity;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.playhall.adapter.BannerIndicatorAdapter;
import com.lorsario.android.playhall.data.BannerIndicatorData;
import com.lorsario.android.splash.data.AutoLoginData;
import com.lorsario.android.splash.data.BaseUrlData;
import com.lorsario.android.splash.data.NoticeData;
import com.lorsario.android.splash.data.VersionCheckData;
import com.lorsario.android.splash.mvp.AutoLoginContract;
import com.lorsario.android.splash.mvp.AutoLoginPresenter;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.DialogUtils;
import com.lorsario.android.utils.ImageUtil;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.web.NoParamsH5Activity;
import com.lorsario.android.base.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class SplashActivity extends BaseActivity implements AutoLoginContract.View {

    private static final String TAG = "SplashActivity";
    /**
     * requestEachCombined folds these into one result, which counts as granted only when every
     * entry in the array is granted.
     */
    static final String[] PERMISSION = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET};

    /**
     * Decoded from the cached splash file in setView and owned by this activity; onDestroy
     * recycles it.
     */
    private Bitmap loacalBitmap;
    private MyDialog privacyDialog;
    /**
     * Read once in onCreate from the stored "splash_second" flag. True means the guide was already
     * finished, so the splash image is shown and onResume starts the flow.
     */
    private boolean splashSecond;
    /**
     * Holds the notice dialog from onGetNoticeSuccess; privacyDialog above holds the one from
     * goNext, and only that one is dismissed in onPause.
     */
    private MyDialog myDialog;
    private AutoLoginPresenter autoLoginPresenter;
    /**
     * Stays 0 until the first permission request starts, then becomes 1, so repeated goNext calls
     * from onResume or the dialog do not start a second request.
     */
    int permissionStatue = 0;
    /**
     * Title and body for the privacy dialog shown by goNext when the stored agreement flag is
     * false.
     */
    private String privacyTitle = "蛋咖极速版用户协议与隐私政策";
    private String privacyContent = "1.我们会遵循隐私政策收集、使用信息，但不会仅因同意本隐私政策而采用强制捆绑的方式收集信息;\n" +
            "2.在仅浏览时，为保障服务所必需，我们会收集设备信息与日志信息用于您体验商家信息;\n" +
            "3.摄像头、打开程序、读写文件权限、相册权限、读取手机状态权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，" +
            "不会在功能或服务不需要时而通过您授权的权限收集信息。";

    /**
     * Starts this screen with a plain explicit intent that carries no extra flags or data.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }

    private ActivitySplashBinding mDataBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //被带到前台时不重复启动，直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The guide's last-page button writes this stored flag; the field itself is not updated
        // afterwards.
        splashSecond = SPUtil.getBoolean("splash_second", false);
        // The binding must exist before setView, because setView switches the visibility of bound
        // layouts.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        setView();
        permissionStatue = 0;

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Runs after the layout is set up, but it only stores deep-link data and does not change
        // the screen.
        goSelectPage();
    }

    private void goSelectPage() {
        Intent intent = getIntent();
        // 获取Intent中的Uri数据
        Uri uri = intent.getData();
        if (null != uri) {
            String jsonString = uri.toString();
            // "jsonString=" is 11 characters long, so for a link ending in "?jsonString=abc" the
            // substring starts right after the '=' and "abc" is saved.
            int startIndxe = jsonString.indexOf("jsonString=") + 11;
            jsonString = jsonString.substring(startIndxe);
            SPUtil.saveString("h5param", jsonString);
        }
    }

    private void setView() {
        // A returning user sees the second layout with the cached image; a first-time user gets
        // the swipe guide instead.
        if (splashSecond) {
            mDataBinding.llSecond.setVisibility(View.VISIBLE);
            mDataBinding.llFirst.setVisibility(View.GONE);
            String loadingUrl = SPUtil.getString("loadingUrl");
            // The bundled splash image is used both when the cached file is missing and when
            // decoding it yields null.
            if (ImageUtil.fileIsExists(loadingUrl)) {
                loacalBitmap = ImageUtil.getBitmap(loadingUrl);
                if (loacalBitmap != null) {
                    BitmapDrawable bd = new BitmapDrawable(loacalBitmap);
                    mDataBinding.splashBg.setImageDrawable(bd);
                } else {
                    mDataBinding.splashBg.setImageResource(R.mipmap.img_splash);
                }
            } else {
                mDataBinding.splashBg.setImageResource(R.mipmap.img_splash);
            }
        } else {
            // The adapter and indicators are built before the first layout becomes visible.
            initViewPager();
            mDataBinding.llSecond.setVisibility(View.GONE);
            mDataBinding.llFirst.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This uses the value read in onCreate, so on a first run it is the guide button, not
        // onResume, that calls goNext. Because onPause dismisses the privacy dialog, this call
        // shows it again when the user returns.
        if (splashSecond) {
            goNext();
        }
    }

    private PagerAdapter viewPagerAdapter;

    private void initViewPager() {

        // The pager has three fixed pages that are inflated on demand; the view returned by
        // instantiateItem is also the key object the pager passes back.
        viewPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // This count must match the three indicators built below and the last-page index 2
                // checked in onPageSelected.
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Identity comparison works because instantiateItem returns the inflated view
                // itself as the key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = View.inflate(SplashActivity.this, R.layout.item_splash_guide, null);
                ImageView ivSplashGuide = view.findViewById(R.id.iv_splash_guide);
                TextView tvGuideBottom = view.findViewById(R.id.tv_guide_bottom);

                // Pages 0 to 2 map to the three guide images, and only the last page shows the
                // bottom button.
                if (position == 0) {
                    ivSplashGuide.setImageResource(R.mipmap.img_splash_guide_1);
                    tvGuideBottom.setVisibility(View.GONE);
                } else if (position == 1) {
                    ivSplashGuide.setImageResource(R.mipmap.img_splash_guide_2);
                    tvGuideBottom.setVisibility(View.GONE);
                } else if (position == 2) {
                    ivSplashGuide.setImageResource(R.mipmap.img_splash_guide_3);
                    tvGuideBottom.setVisibility(View.VISIBLE);
                }

                // The listener is attached on every page, but the button is visible only on page
                // 2. Saving the flag first makes the next launch skip the guide.
                tvGuideBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtil.saveBoolean("splash_second", true);
                        goNext();
                    }
                });

                // The pager does not add the page itself; without this the page would not be
                // displayed.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view that instantiateItem added, so pages scrolled away from are
                // detached.
                container.removeView((View) object);
            }
        };

        mDataBinding.viewPager.setAdapter(viewPagerAdapter);

        // Cleared first so that a repeated call does not pile up extra indicators.
        viewPagerIndicatorList.clear();
        // Builds the three dots with only the first selected, which matches page 0 being shown at
        // start.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                BannerIndicatorData indicatorData = new BannerIndicatorData(true);
                viewPagerIndicatorList.add(indicatorData);
            } else {
                BannerIndicatorData indicatorData = new BannerIndicatorData(false);
                viewPagerIndicatorList.add(indicatorData);
            }
        }
        // The list must be filled before the recycler is built, because the grid's span count is
        // read from its size.
        setViewpagerRecycler();
        setViewPagerListener();
        mDataBinding.viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDataBinding.viewPager.getCurrentItem();
            }
        });
    }

    private List<BannerIndicatorData> viewPagerIndicatorList = new ArrayList<BannerIndicatorData>();
    private BannerIndicatorAdapter viewPagerIndicatorAdapter;

    private void setViewpagerRecycler() {
        // A span count equal to the indicator count (3) lays all dots out in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, viewPagerIndicatorList.size(), RecyclerView.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        mDataBinding.rlGuide.setLayoutManager(gridLayoutManager);
        mDataBinding.rlGuide.setHasFixedSize(true);
        viewPagerIndicatorAdapter = new BannerIndicatorAdapter(viewPagerIndicatorList, this) {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return super.onCreateViewHolder(parent, viewType);
            }
        };
        mDataBinding.rlGuide.setNestedScrollingEnabled(false);
        mDataBinding.rlGuide.setAdapter(viewPagerIndicatorAdapter);
    }

    private void setViewPagerListener() {
        mDataBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator row is hidden on the last page, where the bottom button is shown
                // instead.
                if (position == 2) {
                    mDataBinding.rlGuide.setVisibility(View.GONE);
                } else {
                    mDataBinding.rlGuide.setVisibility(View.VISIBLE);
                }
                for (int j = 0; j < viewPagerIndicatorList.size(); j++) {
                    // Exactly one indicator is selected: for position 1 with size 3, 1 % 3 = 1, so
                    // only index 1 is set true.
                    if (j == position % viewPagerIndicatorList.size()) {
                        viewPagerIndicatorList.get(j).setSelect(true);
                    } else {
                        viewPagerIndicatorList.get(j).setSelect(false);
                    }
                }
                if (null != viewPagerIndicatorList) viewPagerIndicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Gate before permissions: without the stored privacy agreement, a dialog must be accepted
     * first; otherwise initPermission runs directly, once.
     */
    private void goNext() {
        boolean privacyAgreed = SPUtil.getBoolean("pceggs_privacy", false);
        if (!privacyAgreed) {
            // When the activity is not in the foreground nothing is shown here and the flow does
            // not move on; the next onResume call tries again.
            if (AppUtils.isForeground(SplashActivity.this)) {
                privacyDialog = DialogUtils.noticePrivacyDialog(SplashActivity.this, privacyTitle, privacyContent, new DialogUtils.CallBack() {
                    @Override
                    public void quit() {
                        LogUtils.d(TAG, "弹框确认");
                        // The quit callback is the accept path, and it shares the permissionStatue
                        // guard with the already-agreed branch.
                        if (permissionStatue == 0) {
                            permissionStatue = 1;
                            initPermission();
                        }
                    }

                    @Override
                    public void enter() {
                        NoParamsH5Activity.launch(SplashActivity.this, ProjectConfig.BASE_URL + ProjectConfig.PRIVACY);
                    }
                });
            }
        } else {
            LogUtils.d(TAG, "不弹弹框确认");
            if (permissionStatue == 0) {
                permissionStatue = 1;
                initPermission();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed so the dialog does not outlive the visible screen; onResume recreates it on a
        // returning launch.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
    }

    /**
     * The granted branch is the only path into the notice and version chain, and it is where
     * autoLoginPresenter is first created.
     */
    final void initPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The combined result covers the whole PERMISSION array, so a single denial sends the flow
        // to one of the two dialog branches.
        rxPermissions.requestEachCombined(PERMISSION).subscribe(permission -> {
            if (permission.granted) {
                // getNotice and the later versionCheck, delVersionCheck and deviceLogin calls use
                // this presenter directly, so they depend on this assignment or on autoLogin's
                // fallback.
                autoLoginPresenter = new AutoLoginPresenter(SplashActivity.this, getApplicationContext());
                AppUtils.getDeviceId(getApplicationContext());
                getNotice();
            } else if (permission.shouldShowRequestPermissionRationale) {
                DialogUtils.showPermissions(SplashActivity.this, new DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightClick() {
                        initPermission();
                    }

                    @Override
                    public void leftClick() {
                        finish();
                    }
                });
            } else {
                // Denied with no further prompt allowed: the right button has an empty body and
                // the left button closes the screen.
                DialogUtils.showPermissionsResult(SplashActivity.this, new DialogUtils.Lucky28DialogCallBack() {
                    @Override
                    public void rightClick() {
                    }

                    @Override
                    public void leftClick() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * First network step after permissions. The presenter answers through onGetNoticeSuccess or
     * onGetNoticeFailure, and both lead on to versionCheck.
     */
    private void getNotice() {
        long time = System.currentTimeMillis();
        // The digest concatenates app source, device id, timestamp, trimmed endpoint path and app
        // key; the same time value is handed to the presenter along with the digest.
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + time
                + StringUtils.subStringUrl("/IFS/BaseData/NoticeChecked.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        autoLoginPresenter.getNotice(time, md5KeyCoode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycled only if it was decoded and not already recycled, then cleared so it cannot be
        // reused.
        if (null != loacalBitmap && !loacalBitmap.isRecycled()) {
            loacalBitmap.recycle();
            loacalBitmap = null;
        }
        if (null != myDialog && myDialog.isShowing()) {
            myDialog.dismiss();
            myDialog = null;
        }
        // Only a request to the runtime; it does not force a collection.
        System.gc();
    }

    /**
     * Last startup step. The request runs on the main looper after a 100 ms delay and is answered
     * through onAutoLoginSuccess or onAutoLoginFailure.
     */
    private void autoLogin() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginData longinData = BaseApplication.getInstance().getLonginData();
                // With no stored login, an empty LoginData supplies default userid and token
                // values, and an empty token becomes "", so the digest is still built.
                if (longinData == null) longinData = new LoginData();
                long userid = longinData.getUserid();
                String token = longinData.getToken();
                if (TextUtils.isEmpty(token)) token = "";
                long time = System.currentTimeMillis();
                String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                        + userid
                        + token
                        + time
                        + StringUtils.subStringUrl("/IFS/Account/ac_DeviceAutoLogin.ashx")
                        + ProjectConfig.APP_KEY;
                String md5KeyCoode = MD5Utils.string2MD5(keyCode);
                LogUtils.i("....." + md5KeyCoode);
                // Created here if missing, for the case where the permission path has not created
                // it.
                if (autoLoginPresenter == null)
                    autoLoginPresenter = new AutoLoginPresenter(SplashActivity.this, getApplicationContext());
                autoLoginPresenter.autoLogin(userid, token, time, md5KeyCoode);
            }
        }, 100);
    }

    @Override
    public void onAutoLoginSuccess(AutoLoginData obj) {
        // Status 0 opens the main screen, 10 goes to login, 1099 tries a device login, and any
        // other status or a null response goes to login; the 0 and 10 branches also finish this
        // screen.
        if (obj != null) {
            int status = obj.getStatus();
            if (status == 0) {
                MainActivity.launch(SplashActivity.this);
                finish();
            } else if (10 == status) {
                LoginActivity.launch(SplashActivity.this);
                finish();
            } else if (1099 == status) {
                deviceLogin();
            } else {
                LoginActivity.launch(SplashActivity.this);
            }
        } else {
            LoginActivity.launch(SplashActivity.this);
        }
    }

    @Override
    public void onAutoLoginFailure(String msg) {
        LoginActivity.launch(SplashActivity.this);
    }

    /**
     * Notice step: a non-zero status, a null response or empty lists go straight to versionCheck.
     * Otherwise the first checked entry's type and the first text entry decide which dialog, if
     * any, is shown.
     */
    @Override
    public void onGetNoticeSuccess(NoticeData obj) {
        if (obj != null) {
            int status = obj.getStatus();
            if (status == 0) {
                NoticeData.DataBean data = obj.getData();
                List<NoticeData.DataBean.CheckedBean> checked = data.getChecked();
                List<NoticeData.DataBean.TextBean> textBeanList = data.getText();
                // Both lists must exist and be non-empty before index 0 is read below.
                if ((checked == null || textBeanList == null) || (checked.size() <= 0 || textBeanList.size() <= 0)) {
                    versionCheck();
                } else {
                    int type = checked.get(0).getType();
                    NoticeData.DataBean.TextBean textBean = textBeanList.get(0);
                    String agrurl = textBean.getAgrurl();
                    String content = textBean.getContent();
                    String title = textBean.getTitle();
                    // The agreement path is stored before branching, and the type 2 dialog uses it
                    // to open the agreement page.
                    SPUtil.saveString("agrurl", agrurl);
                    // Type 1 is a blocking notice: the left button and the back callback both
                    // terminate the process, and the right button's callback has an empty body, so
                    // the flow does not move on from here.
                    if (1 == type) {
                        if (AppUtils.isForeground(SplashActivity.this))
                            myDialog = DialogUtils.noticeDialog(SplashActivity.this, content, true,
                                    new DialogUtils.Lucky28DialogCallBack() {
                                        @Override
                                        public void rightClick() {
                                        }

                                        @Override
                                        public void leftClick() {
                                            System.exit(0);
                                        }
                                    }, new DialogUtils.DialogBack() {
                                        @Override
                                        public void dialogBack() {
                                            System.exit(0);
                                        }
                                    });
                    } else if (2 == type) {
                        // Type 2 asks for agreement: accepting reports "1" through
                        // setUserAgreement and then continues to versionCheck; the other button
                        // opens the agreement page. Any type other than 0, 1 or 2 shows nothing
                        // and stops the chain.
                        if (AppUtils.isForeground(SplashActivity.this))
                            myDialog = DialogUtils.noticePrivacyDialog(SplashActivity.this, title, content,
                                    new DialogUtils.CallBack() {
                                        @Override
                                        public void quit() {
                                            long time = System.currentTimeMillis();
                                            String isok = "1";
                                            String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                                                    + time
                                                    + StringUtils.subStringUrl("/IFS/BaseData/BD_SetUserAgreement.ashx")
                                                    + ProjectConfig.APP_KEY;
                                            String md5KeyCoode = MD5Utils.string2MD5(keyCode);
                                            autoLoginPresenter.setUserAgreement(time, md5KeyCoode, isok);
                                            // versionCheck is called right after the agreement
                                            // request is issued, without waiting for its result.
                                            versionCheck();
                                        }

                                        @Override
                                        public void enter() {
                                            NoParamsH5Activity.launch(SplashActivity.this, ProjectConfig.BASE_URL + agrurl);
                                        }
                                    });
                    } else if (type == 0) {
                        versionCheck();
                    }
                }
            } else versionCheck();
        } else versionCheck();
    }

    /**
     * The userid and token are sent to the presenter but are not part of this digest, which covers
     * only source, device id, time, path and app key.
     */
    private void versionCheck() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData == null) longinData = new LoginData();
        long userid = longinData.getUserid();
        String token = longinData.getToken();
        if (TextUtils.isEmpty(token)) token = "";
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + time
                + StringUtils.subStringUrl("/IFS/BaseData/VersionCheck.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        autoLoginPresenter.versionCheck(time, md5KeyCoode, 1, userid, token);
    }

    @Override
    public void onGetNoticeFailure(String msg) {
        versionCheck();
    }

    /**
     * Candidate hosts for address lookup; getBaseUrl picks one by a stored rotating index.
     */
    private String[] baseUrlLx = new String[]{
            "https://sapp.host-one.example",
            "https://sapp.host-two.example",
            "https://sapp.host-three.example"
    };

    /**
     * Asks one candidate host for the service address. On success the decoded address replaces
     * ProjectConfig.BASE_URL and is persisted; on error the stored index is advanced, so the next
     * call tries the next host. Both paths then run versionCheck.
     */
    private void getBaseUrl() {
        int baseurlindex = SPUtil.getInt("baseurllx_index");
        // The modulo keeps the index in range: a stored value of 4 gives position 1, the second
        // host.
        int position = baseurlindex % 3;
        String baseUrl_lx = baseUrlLx[position];
        LogUtils.i("baseUrlLx:", baseUrl_lx);
        HashMap<String, String> hashMap = new HashMap<>();
        OkHttpClientManager.getInstance(this).doPostLx(baseUrl_lx + "/IFS/GetNetAddress.ashx", hashMap, new OkHttpCallback<BaseUrlData>() {
            @Override
            public void onSuccess(Response response, BaseUrlData noticeData, String msg) {
                LogUtils.i("baseUrlLx:", "onSuccess" + noticeData);
                if (noticeData != null) {
                    String netaddress = noticeData.getNetaddress();
                    if (!TextUtils.isEmpty(netaddress)) {
                        // Flag 0 is Base64.DEFAULT; the decoded bytes become the new base address
                        // string.
                        netaddress = new String(Base64.decode(netaddress.getBytes(), 0));
                        ProjectConfig.BASE_URL = netaddress;
                        SPUtil.saveString("baseurl", netaddress);
                        LogUtils.i("baseUrlLx:", netaddress + "...." + ProjectConfig.BASE_URL);
                        versionCheck();
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("baseUrlLx:", "error:" + errorMsg);
                int baseurlindex = SPUtil.getInt("baseurllx_index");
                // The pre-increment stores the next index, so repeated failures step through the
                // hosts in turn.
                SPUtil.saveInt("baseurllx_index", ++baseurlindex);
                versionCheck();
            }
        });
    }

    /**
     * Joins the note lines with newlines and lets the upgrade code pick a dialog; a null response
     * or any other code goes straight to autoLogin.
     */
    @Override
    public void onVersionCheckSuccess(VersionCheckData obj) {
        if (obj != null) {
            obj.getV_versionid();
            String version = obj.getVersion();
            List<String> noteList = obj.getNote();
            String note = "";
            if (noteList != null) {
                // A newline goes between entries but not after the last one: ["a", "b"] gives
                // "a\nb".
                for (int i = 0; i < noteList.size(); i++) {
                    String s = noteList.get(i);
                    if (i != (noteList.size() - 1)) {
                        note += s + "\n";
                    } else {
                        note += s;
                    }
                }
            }
            int upgrade = obj.getUpgrade();
            String url = obj.getUrl();
            obj.getPackagesize();
            // Upgrade 1 shows a skippable dialog whose left button continues the login, and 2
            // passes true with empty button bodies; in both, the back callback exits the process.
            switch (upgrade) {
                case 1:
                    DialogUtils.downLoadSplashDialog(this, SplashActivity.this, url, note, version, false,
                            new DialogUtils.Lucky28DialogCallBack() {
                                @Override
                                public void rightClick() {
                                }

                                @Override
                                public void leftClick() {
                                    // Skipping the update continues the login and also sends the
                                    // version record request.
                                    autoLogin();
                                    delVersionCheck();
                                }
                            }, new DialogUtils.DialogBack() {
                                @Override
                                public void dialogBack() {
                                    System.exit(0);
                                }
                            });
                    break;
                case 2:
                    DialogUtils.downLoadSplashDialog(this, SplashActivity.this, url, note, version, true,
                            new DialogUtils.Lucky28DialogCallBack() {
                                @Override
                                public void rightClick() {
                                }

                                @Override
                                public void leftClick() {
                                }
                            }, new DialogUtils.DialogBack() {
                                @Override
                                public void dialogBack() {
                                    System.exit(0);
                                }
                            });
                    break;
                default:
                    autoLogin();
                    break;
            }
        } else autoLogin();
    }

    /**
     * Sent only when a stored login exists; the userid and token are included in both the digest
     * and the request.
     */
    private void delVersionCheck() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            long userid = longinData.getUserid();
            String token = longinData.getToken();
            long time = System.currentTimeMillis();
            String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                    + userid
                    + token
                    + time
                    + StringUtils.subStringUrl("/IFS/BaseData/UserVersionRecord.ashx")
                    + ProjectConfig.APP_KEY;
            String md5KeyCoode = MD5Utils.string2MD5(keyCode);
            LogUtils.i("....." + md5KeyCoode);
            autoLoginPresenter.delVersionCheck(userid, token, time, md5KeyCoode);
        }
    }

    /**
     * A failed version check does not block startup; it goes straight to login.
     */
    @Override
    public void onVersionCheckFailure(String msg) {
        autoLogin();
    }

    /**
     * A successful device login with data stores a new LoginData under the login key and opens the
     * main screen; every other outcome goes to the login screen and finishes this one.
     */
    @Override
    public void onDeviceLoginSuccess(AutoLoginData obj) {
        if (obj != null) {
            int status = obj.getStatus();
            if (status == 0) {
                AutoLoginData.DataBean data = obj.getData();
                if (data != null) {
                    LoginData loginData = new LoginData();
                    loginData.setUserid(data.getUserid());
                    loginData.setToken(data.getToken());
                    // Persisted before launching the main screen, so the new session is saved by
                    // the time that screen starts.
                    SPUtil.saveObjectToShare(ProjectConfig.SP_LOGIN_KEY, loginData);
                    MainActivity.launch(SplashActivity.this);
                    finish();
                } else {
                    LoginActivity.launch(SplashActivity.this);
                    finish();
                }
            } else {
                LoginActivity.launch(SplashActivity.this);
                finish();
            }
        } else {
            LoginActivity.launch(SplashActivity.this);
            finish();
        }
    }

    @Override
    public void onDeviceLoginFailure(String msg) {
        LoginActivity.launch(SplashActivity.this);
    }

    /**
     * Fallback reached when auto-login returns 1099. The digest uses CHANNEL_ID and RUSER_ID
     * instead of a timestamp, while the time is still passed to the presenter.
     */
    private void deviceLogin() {
        long time = System.currentTimeMillis();
        String keyCode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())
                + ProjectConfig.CHANNEL_ID
                + ProjectConfig.RUSER_ID
                + StringUtils.subStringUrl("/IFS/Account/ad_DeviceLogin.ashx")
                + ProjectConfig.APP_KEY;
        String md5KeyCoode = MD5Utils.string2MD5(keyCode);
        LogUtils.i("....." + md5KeyCoode);
        autoLoginPresenter.deviceLogin(time, md5KeyCoode);
    }

}
