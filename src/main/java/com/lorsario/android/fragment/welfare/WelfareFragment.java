/*
 * Fragment for a user's level and welfare page: it binds the layout's views, fetches one signed
 * level summary from the server, and fills a pager of level cards, a horizontal list of privileges
 * and a vertical list of growth tasks. The fields qyList and list are shared with the two
 * adapters, so each response refills those lists in place and notifies the adapters. Paging
 * through the level cards restyles the privilege list through setQyStype, which marks the
 * privileges that level grants. infoBean holds the current user's level entry and supplies the
 * URLs opened by the click handlers.
 */
package com.lorsario.android.fragment.welfare;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorsario.android.R;
import com.lorsario.android.activity.level.LevelInterestsActivity;
import com.lorsario.android.activity.level.adapter.LevelAdapter;
import com.lorsario.android.activity.level.adapter.LevelTaskAdapter;
import com.lorsario.android.activity.level.adapter.LevelViewPagerAdapter;
import com.lorsario.android.activity.level.data.LevelBaseData;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.utils.MarginUtils;
import com.lorsario.android.base.LazyLoadFragment;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttp3Callback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.util.GlideUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.SPUtil;
import com.lorsario.android.utils.ScreenUtils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.weigth.BackGradientDrawableUtils;
import com.lorsario.android.weigth.viewpager.MyViewPager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;

/**
 * Sets up lazily through lazyLoad and again on resume; it also acts as the click listener for the
 * header link, the activity banner and the privilege controls.
 */
public class WelfareFragment extends LazyLoadFragment implements View.OnClickListener {

    public static WelfareFragment newInstance() {
        WelfareFragment mineFragment = new WelfareFragment();
        return mineFragment;
    }

    View top_view;
    TextView tv_title;
    TextView tv_right;
    MyViewPager viewpager_level;
    SVGAImageView svga_shadow;
    View view_guide;
    ConstraintLayout ll_content;
    LinearLayoutCompat constant_rights_and_interests;
    TextView tv_rights_and_interests_title;
    TextView tv_rights_and_interests_btn;
    ImageView iv_rights_and_interests_right;
    RecyclerView recycler_rights_and_interests;

    RelativeLayout rl_act;
    ImageView iv_act;
    SVGAImageView svga_act;

    TextView tv_growth_value_title;
    RecyclerView recycler_growth_value;

    NestedScrollView nested_content;
    LinearLayout ll_net_loaidng;
    RelativeLayout rl_top;
    RelativeLayout ll_viewpager;
    RelativeLayout rl_content_top;
    LinearLayout ll_bottom;

    /**
     * First entry of the response's info list, or null until a response with a non-empty info list
     * arrives; each click handler checks it for null before use.
     */
    private LevelBaseData.DataBean.InfoBean infoBean;
    /**
     * Both credentials are copied from the application's login data by initBaseParams; without a
     * login they stay 0 and "", and the request is still sent and signed with those values.
     */
    private long userid = 0;
    private String token = "";

    private LevelTaskAdapter levelTaskAdapter;
    private LevelAdapter levelAdapter;

    /**
     * Makes lazyLoad perform its setup and first request only once per fragment instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Raw list of RwBean growth tasks, handed to LevelTaskAdapter by reference; the item click
     * listener casts its entries back to RwBean.
     */
    private ArrayList list = new ArrayList<>();
    /**
     * Raw list of QyBean privileges, handed to LevelAdapter by reference; setQyStype changes the
     * flags of these same objects.
     */
    private ArrayList qyList = new ArrayList<>();


    @Override
    protected int setContentView() {
        return R.layout.fragment_level;
    }

    @Override
    protected void lazyLoad() {
        // The loading overlay is shown only on this first pass; it is hidden again by either
        // branch of the request callback.
        if (isFirstEnter) {
            initView();
            initBaseParams();
            initRecyclerInterests();
            initRecyclerGrowth();
            ll_net_loaidng.setVisibility(View.VISIBLE);
            getData();
        }
        isFirstEnter = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the stored int "currentIndex" is 2, views, credentials and adapters are set up
        // again and the data is refetched, without the loading overlay.
        int current = SPUtil.getInt("currentIndex");
        if (current == 2) {
            initView();
            initBaseParams();
            initRecyclerInterests();
            initRecyclerGrowth();
            getData();
        }
    }

    private void initView() {
        top_view = findViewById(R.id.top_view);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        nested_content = (NestedScrollView) findViewById(R.id.nested_content);
        ll_viewpager = (RelativeLayout) findViewById(R.id.ll_viewpager);
        viewpager_level = (MyViewPager) findViewById(R.id.viewpager_level);
        svga_shadow = (SVGAImageView) findViewById(R.id.svga_shadow);
        view_guide = findViewById(R.id.view_guide);

        ll_content = (ConstraintLayout) findViewById(R.id.ll_content);
        constant_rights_and_interests = (LinearLayoutCompat) findViewById(R.id.constant_rights_and_interests);
        tv_rights_and_interests_title = (TextView) findViewById(R.id.tv_rights_and_interests_title);
        tv_rights_and_interests_btn = (TextView) findViewById(R.id.tv_rights_and_interests_btn);
        iv_rights_and_interests_right = (ImageView) findViewById(R.id.iv_rights_and_interests_right);
        recycler_rights_and_interests = (RecyclerView) findViewById(R.id.recycler_rights_and_interests);

        rl_act = (RelativeLayout) findViewById(R.id.rl_act);
        iv_act = (ImageView) findViewById(R.id.iv_act);
        svga_act = (SVGAImageView) findViewById(R.id.svga_act);
        tv_growth_value_title = (TextView) findViewById(R.id.tv_growth_value_title);
        recycler_growth_value = (RecyclerView) findViewById(R.id.recycler_growth_value);
        ll_net_loaidng = (LinearLayout) findViewById(R.id.ll_net_loaidng);

        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        rl_content_top = (RelativeLayout) findViewById(R.id.rl_content_top);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);

        // Pushes the top bar down by the status bar height plus 5dp.
        MarginUtils.setMargin(rl_top, 0, ScreenUtils.getStatusHeight(getActivity()) + ScreenUtils.dip2px(getActivity(), 5), 0, 0);

        float px16 = ScreenUtils.dip2px(16, getActivity());
        float px8 = ScreenUtils.dip2px(8, getActivity());

        // Radii passed to the corner helper: the first two are 16dp and the last two are zero for
        // the content panel, and all four are 8dp for the privileges card.
        float[] rights = {px16, px16, 0, 0};
        float[] rights_and_interests = {px8, px8, px8, px8};

        BackGradientDrawableUtils.setBackCornersSolid(ll_content, Color.parseColor("#F9F9F9"), rights);
        BackGradientDrawableUtils.setBackCornersSolid(constant_rights_and_interests, Color.parseColor("#FFFFFF"), rights_and_interests);

        iv_rights_and_interests_right.setColorFilter(Color.parseColor("#666666"));

        tv_right.setOnClickListener(this);
        iv_act.setOnClickListener(this);
        svga_act.setOnClickListener(this);

        tv_rights_and_interests_btn.setOnClickListener(this);
        iv_rights_and_interests_right.setOnClickListener(this);
    }

    /**
     * Sets the status bar colour and font shade through ImmersionBar and pads the view with the
     * given id so the content sits below the status bar; the keyboard setting is turned off.
     */
    public void initImmersionBar(String color, boolean statusBarDarkFont, int viewId) {
        ImmersionBar.with(this)
                .statusBarColor(color)
                .statusBarDarkFont(statusBarDarkFont)
                .statusBarView(viewId)
                .keyboardEnable(false)
                .init();
    }

    private void initBaseParams() {
        // If no login data is present, userid and token keep their earlier values.
        LoginData lonDataBase = BaseApplication.getInstance().getLonginData();
        if (lonDataBase != null) {
            userid = lonDataBase.getUserid();
            token = lonDataBase.getToken();
        }
    }

    private void initRecyclerInterests() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // Nested scrolling is turned off on the outer scroll view so the two lists inside it
        // scroll with the page; both init methods repeat this call.
        nested_content.setNestedScrollingEnabled(false);
        recycler_rights_and_interests.setLayoutManager(layoutManager);
        // The adapter is given qyList itself, so later clear and addAll calls on it show up after
        // notifyDataSetChanged.
        levelAdapter = new LevelAdapter(getActivity(), qyList);
        recycler_rights_and_interests.setAdapter(levelAdapter);
    }

    private void initRecyclerGrowth() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        nested_content.setNestedScrollingEnabled(false);
        recycler_growth_value.setLayoutManager(layoutManager);
        levelTaskAdapter = new LevelTaskAdapter(getActivity(), list);
        levelTaskAdapter.setOnItemListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer choic) {
                // choic is the clicked adapter position and indexes list directly, so it relies on
                // the adapter showing list in the same order.
                LevelBaseData.DataBean.RwBean rwBean = (LevelBaseData.DataBean.RwBean) list.get(choic);
                if (rwBean != null) {
                    AppUtils.goAllPager(getActivity(), rwBean.getUrl());
                }
                // Function1 must return Unit; null is returned here and the caller ignores the
                // value.
                return null;
            }
        });
        recycler_growth_value.setAdapter(levelTaskAdapter);
    }

    @Override
    public void onClick(View view) {
        // Each case does nothing unless infoBean has loaded and holds a non-empty URL for that
        // target.
        switch (view.getId()) {
            //活动位置
            case R.id.iv_act:
            case R.id.svga_act:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getHdurl())) {
                    AppUtils.goNextPager(getActivity(), infoBean.getHdurl());
                }
                break;
            case R.id.iv_rights_and_interests_right:
            case R.id.tv_rights_and_interests_btn:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getQyurl())) {
                    LevelInterestsActivity.Companion.launch(getActivity(), infoBean.getQyurl(), 0);
                }
                break;
            case R.id.tv_right:
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getGzurl())) {
                    String url = infoBean.getGzurl();
                    // A rules URL without "http" is treated as a path on the project's server; for
                    // example "/rule.html" becomes ProjectConfig.BASE_URL + "/rule.html".
                    if (!url.contains("http")) {
                        url = ProjectConfig.BASE_URL + url;
                    }
                    ComH5Activity.launch(getActivity(), url);
                }
                break;
        }


    }

    //请求成长值权益数据
    private void getData() {
        long unix = System.currentTimeMillis();
        // The request signature is an MD5 of app source, device id, userid, token, the millisecond
        // timestamp, the processed endpoint path and the app key, joined in that order; the same
        // unix value is sent so the server can rebuild the string.
        String needStr = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/UserLevel/U_UL_GetMain.ashx") + ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(needStr);

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", userid + "");
        map.put("token", token + "");
        map.put("unix", unix + "");
        map.put("keycode", keycode + "");

        // Results are applied in this order: level info and the activity banner, privileges, level
        // cards, then tasks. The cards come after the privileges because selecting a card restyles
        // qyList.
        OkHttpClientManager.getInstance(getActivity()).doPostNet("/IFS/UserLevel/U_UL_GetMain.ashx", map, new OkHttp3Callback<LevelBaseData>() {
            @Override
            public void onSuccess(Response response, LevelBaseData levelBaseData, String msg) {
                if (levelBaseData != null) {
                    LevelBaseData.DataBean data = levelBaseData.getData();
                    if (data != null) {
                        List<LevelBaseData.DataBean.InfoBean> infolist = data.getInfo();
                        if (infolist != null && infolist.size() > 0) {
                            // Only the first info entry is used; the level gift dialog is offered
                            // with the whole data block as soon as that entry is non-null.
                            infoBean = infolist.get(0);
                            if (infoBean != null) {
                                //加载等级 活动
                                String hdimg = infoBean.getHdimg();
                                loadAct(hdimg);
                                //用户等级礼包方法
                                com.lorsario.android.activity.level.uitls.DialogUtils.Companion.showSjLevelGiftBag(getActivity(), data);
                            }
                        }
                        List<LevelBaseData.DataBean.QyBean> qy = data.getQy();
                        if (qy != null && qy.size() > 0) {
                            // An empty or missing privilege list leaves the previous entries in
                            // place instead of clearing them.
                            qyList.clear();
                            qyList.addAll(qy);
                            if (levelAdapter != null) {
                                levelAdapter.notifyDataSetChanged();
                            }
                        }

                        List<LevelBaseData.DataBean.MbBean> mb = data.getMb();
                        if (mb != null && mb.size() > 0) {
                            // initViewPager needs at least one card, because it may read index 0
                            // directly.
                            initViewPager(mb);
                        }

                        List<LevelBaseData.DataBean.RwBean> rw = data.getRw();
                        if (rw != null && rw.size() > 0) {
                            // As with privileges, an empty task list keeps the tasks from the
                            // previous response.
                            list.clear();
                            list.addAll(rw);
                            if (levelTaskAdapter != null) {
                                levelTaskAdapter.notifyDataSetChanged();
                            }
                        }


                    }

                    // While the "welfare_guide" flag is false, the two guide overlays are chained:
                    // the first is anchored to the bottom area, and its callback shows the second
                    // over the activity banner.
                    boolean result = SPUtil.getBoolean("welfare_guide", false);
                    if (!result) {
                        DialogUtils.showFunGuide2(getActivity(), ll_bottom, new DialogUtils.GuideCallBack() {
                            @Override
                            public void callBack() {
                                DialogUtils.showFunGuide1(getActivity(), rl_act, new DialogUtils.GuideCallBack() {
                                    @Override
                                    public void callBack() {

                                    }
                                });
                            }
                        });
                    }
                }
                // The overlay is hidden for any successful callback, including one with a null
                // body.
                ll_net_loaidng.setVisibility(View.GONE);
            }

            @Override
            public void onError(String ex) {
                // On failure only the overlay is hidden; views keep whatever an earlier response
                // put there.
                ll_net_loaidng.setVisibility(View.GONE);
            }
        });

    }


    //viewPager 计算
    private void initViewPager(List<LevelBaseData.DataBean.MbBean> levelslist) {
        // A new adapter is built for every response, so the pager always reflects the latest card
        // list.
        LevelViewPagerAdapter adapter = new LevelViewPagerAdapter(getActivity(), levelslist);
        // 缓存当前页面的左右页面指定数
        viewpager_level.setOffscreenPageLimit(levelslist.size());
        viewpager_level.setAdapter(adapter);

        // Registered before the current item is set, so moving to the user's card in the loop
        // below is reported here and styles that card's privileges.
        viewpager_level.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LevelBaseData.DataBean.MbBean levelsBean = levelslist.get(position);
                setQyStype(levelsBean);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With zero stars the user's card is the first one, which the pager already shows, so its
        // privileges are styled directly instead of waiting for a page selection.
        if (infoBean != null && infoBean.getStars() == 0) {
            LevelBaseData.DataBean.MbBean levelsBean = levelslist.get(0);
            setQyStype(levelsBean);
        }

        // Picks the card whose stars equal the user's; for example, with card stars [0, 1, 2] and
        // a user at 2 stars, item 2 becomes current. With duplicate star values the last match
        // wins.
        for (int i = 0; i < levelslist.size(); i++) {
            LevelBaseData.DataBean.MbBean mbBean = levelslist.get(i);
            int stars = mbBean.getStars();
            if (infoBean != null && stars == infoBean.getStars()) {
                viewpager_level.setCurrentItem(i);
            }
        }
    }

    /**
     * Clears every privilege's selection, labels the first two privileges with the card's tipname
     * and blanks the rest, then selects the privileges whose ids appear in the card's
     * comma-separated qy string.
     */
    private void setQyStype(LevelBaseData.DataBean.MbBean levelsBean) {
        startShadow();
        String privilege = levelsBean.getQy();
        // For example, with three privileges and tipname "V2", the labels become "V2", "V2" and
        // "".
        for (int j = 0; j < qyList.size(); j++) {
            LevelBaseData.DataBean.QyBean mbBean = (LevelBaseData.DataBean.QyBean) qyList.get(j);
            mbBean.setSelect(false);
            if (j == 0) {
                mbBean.setShowMall(levelsBean.getTipname());
            } else if (1 == j) {
                mbBean.setShowMall(levelsBean.getTipname());
            } else {
                mbBean.setShowMall("");
            }
        }

        // For example, with a qy string of "1,3" and privilege ids 1, 2 and 3, privileges 1 and 3
        // are selected and 2 is not. An id matches only as exact text, so " 3" with a space would
        // not match.
        String[] split = privilege.split(",");
        for (int i = 0; i < qyList.size(); i++) {
            LevelBaseData.DataBean.QyBean qyBean = (LevelBaseData.DataBean.QyBean) qyList.get(i);
            int id1 = qyBean.getId();
            String id = id1 + "";

            for (int j = 0; j < split.length; j++) {
                String qyid = split[j];
                if (qyid.equals(id)) {
                    ((LevelBaseData.DataBean.QyBean) qyList.get(i)).setSelect(true);
                }
            }
        }
        // levelAdapter must already exist here, which holds because initRecyclerInterests runs
        // before any request is made.
        levelAdapter.notifyDataSetChanged();
    }


    /**
     * Replays a one-shot shadow animation each time a level card is styled; the view is made
     * visible first and the animation starts once the bundled asset has been parsed.
     */
    private void startShadow() {
        svga_shadow.startAnimation();
        svga_shadow.clearAnimation();
        svga_shadow.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(getActivity());
        // The parse finishes in a callback, so the drawable is set and played only after loading;
        // if parsing fails, nothing is shown.
        parser.parse("img_level_back_shadow.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                // One loop, so the shadow plays once for each card selection.
                svga_shadow.setLoops(1);
                svga_shadow.setImageDrawable(drawable);
                svga_shadow.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }


    //加载活动位
    private void loadAct(String hdimg) {
        // An empty or null image string hides the image banner; the SVGA view keeps whatever
        // visibility it had before.
        if (!TextUtils.isEmpty(hdimg)) {
            iv_act.setVisibility(View.VISIBLE);
            //判断后缀
            if (hdimg.contains(".svga")) {
                svga_act.setVisibility(View.VISIBLE);
                iv_act.setVisibility(View.GONE);
                SVGAParser sVGAParser = new SVGAParser(getActivity());
                try {
                    // The animation is fetched from the remote URL and starts only once it has
                    // been parsed.
                    sVGAParser.parse(new URL(hdimg), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svga_act.setImageDrawable(drawable);
                            svga_act.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (MalformedURLException e) {
                    // A malformed URL is only printed, which leaves svga_act visible but empty.
                    e.printStackTrace();
                }
            } else {
                svga_act.setVisibility(View.GONE);
                iv_act.setVisibility(View.VISIBLE);
                // Reads the URL from infoBean again rather than from hdimg; the only caller passes
                // that same value.
                GlideUtils.loadUrl(infoBean.getHdimg(), iv_act, 0, 0, 0, 0);
            }
        } else {
            iv_act.setVisibility(View.GONE);
        }
    }


}
