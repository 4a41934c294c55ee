/*
 * Shows the signed-in user's list of mini games and their total balance. The list reloads on each
 * resume, on pull-to-refresh and after an award dialog is closed. initData reads userid and token
 * from the application's login data and builds the presenter, and every later request uses those
 * values; with no login data they stay at 0 and null. Each request sends an MD5 signature built
 * from APP_FROM, device id, userid, token, time, an endpoint path and APP_KEY. Results come back
 * through the MineGamesView callbacks this activity implements. Row taps open a web page, start
 * LittleGameActivity, or claim an award whose kind is kept in kindType for the result dialog.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.adapter.MyGameAdapter;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.game.data.MineGamesBean;
import com.lorsario.android.game.mvp.GameContract;
import com.lorsario.android.game.mvp.GamePresenter;
import com.lorsario.android.game.utils.DialogUtils;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.web.GameWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏大厅
 */
public class MyGameActivity extends BaseActivity implements GameContract.MineGamesView, View.OnClickListener {
    private Toolbar toolbar;
    private TextView tvTitle, tvMoney;
    private RecyclerView reyclerView;
    private MyGameAdapter myGameAdapter;
    /**
     * Backing list shared with MyGameAdapter. It is cleared and refilled in place, so adapter
     * positions always index the same entries as this list.
     */
    private ArrayList<MineGamesBean.ListBean> list = new ArrayList<>();
    private String token;
    private GamePresenter gamePresenter;
    private long userid;
    /**
     * Type of the last row whose claim button was pressed. It is -1 until then, and getAwardSuc
     * shows a dialog only when it is 0 or 1.
     */
    private int kindType = -1;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Loading panel shown until the first answer arrives. Either a success or a failure replaces
     * it with the refresh layout.
     */
    private LinearLayout llNetLoaidng;
    private ImageView ivGuide;
    private LinearLayout ivTipShow;
    /**
     * Starts this screen with no extras; userid and token come from the application's login data
     * instead.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity,MyGameActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_game);
        initImmersionBar("#ffffff", true,R.id.top_view);
        // initData runs before initView, so the presenter exists before any refresh listener or
        // onResume can call getData.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to this screen, so the balance and list
        // refresh after playing a game.
        getData();

    }

    private void initData() {
        LoginData longinData = BaseApplication.getInstance().getLonginData();
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }
        gamePresenter = new GamePresenter(this, this);
    }

    private void initView() {
        reyclerView = (RecyclerView) findViewById(R.id.reycler_view);
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        tvMoney = findViewById(R.id.tv_money);
        ivGuide = findViewById(R.id.iv_guide);
        ivTipShow = findViewById(R.id.iv_tip_show);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        llNetLoaidng = findViewById(R.id.ll_net_loaidng);
        // The loading panel starts visible and the list starts hidden; getMineGamesSuc and
        // getMineGamesFail swap the two.
        llNetLoaidng.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        ivGuide.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        ivTipShow.setOnClickListener(this);
        // Shows the guide image once on open; showTip hides it again after 2 seconds.
        showTip();
        setTextStyle(tvMoney);
        initToolBar();
        initSmartRefreshLayout();
        initRecycler();
    }

    private void initToolBar() {
        initToolbar(toolbar, true, "");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        tvTitle.setText("我的小游戏");
    }
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getData();
            }
        });

        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(this, 46));
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reyclerView.setLayoutManager(linearLayoutManager);
        reyclerView.setNestedScrollingEnabled(false);
        // The adapter receives the same list instance that getMineGamesSuc later refills.
        myGameAdapter = new MyGameAdapter(list, this);
        reyclerView.setAdapter(myGameAdapter);
        myGameAdapter.setOnItemClickListener(new MyGameAdapter.OnItemClickListener() {
            @Override
            public void onPlayClick(int position) {
                MineGamesBean.ListBean listBean = list.get(position);
                String links = listBean.getLinkurl();
                GameNoticeData.GameBannerBean gameBannerBean = new GameNoticeData.GameBannerBean();
                gameBannerBean.setGameid(listBean.getGameid());
                gameBannerBean.setJumpurl(listBean.getJumpurl());
                gameBannerBean.setDlevel(listBean.getDlevel());
                gameBannerBean.setScore(listBean.getScore());
                gameBannerBean.setLinkurl(listBean.getLinkurl());
                gameBannerBean.setRanks(listBean.getRanks());
                gameBannerBean.setGamename(listBean.getGamename());
                gameBannerBean.setType(listBean.getType());
                // Only the row's linkurl is handed to the web page.
                GameWebActivity.launch(MyGameActivity.this,links);
            }

            @Override
            public void onGetClick(int position) {
                MineGamesBean.ListBean listBean = list.get(position);
                int type = listBean.getType();
                // Stored before the request so that getAwardSuc can pick the dialog variant for
                // this row. A type other than 0 or 1 sends no request but still overwrites
                // kindType.
                kindType = type;
                if (type == 0) {
                    long time = System.currentTimeMillis();
                    // Signature recipe shared with getData: the parts are joined in this fixed
                    // order, then hashed with MD5Utils. The same time value goes both into the
                    // hash and into the request, and the row's gid is passed as the extra
                    // argument.
                    String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_CB_SetAllAward.ashx")+ProjectConfig.APP_KEY;
                    String md5KeyCode = MD5Utils.string2MD5(keycode);
                    gamePresenter.getCbAward(userid,token,time,md5KeyCode,listBean.getGid()+"");
                }else if (type == 1) {
                    long time = System.currentTimeMillis();
                    // Same recipe as the type 0 branch, differing only in the endpoint path and in
                    // calling getSjAward.
                    String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetAllAward.ashx")+ProjectConfig.APP_KEY;
                    String md5KeyCode = MD5Utils.string2MD5(keycode);
                    gamePresenter.getSjAward(userid,token,time,md5KeyCode,listBean.getGid()+"");
                }
            }

            @Override
            public void onGoGame(int position) {
                MineGamesBean.ListBean listBean = list.get(position);
                int type = listBean.getType();
                String gameid = listBean.getGameid();
                String jumpurl = listBean.getJumpurl();
                int score = listBean.getScore();
                int ranks = listBean.getRanks();
                // Opens LittleGameActivity only for a non-empty jumpurl containing "http". A value
                // starting with "https" passes; an empty or relative path makes the tap do
                // nothing.
                if (!TextUtils.isEmpty(jumpurl) && jumpurl.contains("http")) {
                    GameNoticeData.GameBannerBean gameBannerBean = new GameNoticeData.GameBannerBean();
                    gameBannerBean.setJumpurl(jumpurl);
                    gameBannerBean.setGameid(gameid);
                    gameBannerBean.setRanks(ranks);
                    gameBannerBean.setScore(score);
                    gameBannerBean.setType(type);
                    LittleGameActivity.launch(MyGameActivity.this,gameBannerBean);
                }
            }
        });
    }
    private void getData() {
        // The time is read once so the hashed string and the request carry the identical
        // timestamp.
        long time = System.currentTimeMillis();
        String keycode = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance())+userid + token + time + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_MineGames.ashx")+ProjectConfig.APP_KEY;
        String md5KeyCode = MD5Utils.string2MD5(keycode);
        gamePresenter.getMineGames(userid, token, time, md5KeyCode);
    }
    @Override
    public void getMineGamesSuc(MineGamesBean bean) {
        llNetLoaidng.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        // Ends the pull indicator whether the load came from a pull, from onResume or from a
        // dialog callback.
        smartRefreshLayout.finishRefresh();
        List<MineGamesBean.ListBean> itemlist = bean.getList();
        // A null list keeps the previous rows, while an empty list clears them.
        if (itemlist != null) {
            list.clear();
            list.addAll(itemlist);
            myGameAdapter.notifyDataSetChanged();
        }
        List<MineGamesBean.UserinfoBean> userinfo = bean.getUserinfo();
        // Only the first userinfo entry is read, and its allmoney is formatted by
        // StringUtils.formatNum before display.
        if (userinfo != null && userinfo.size() > 0) {
            MineGamesBean.UserinfoBean userinfoBean = userinfo.get(0);
            int allmoney = userinfoBean.getAllmoney();
            tvMoney.setText(""+ StringUtils.formatNum(allmoney));
        }
    }

    @Override
    public void getMineGamesFail(String msg) {
        // A failure only swaps the loading panel for the list; the rows and balance shown stay as
        // they were.
        llNetLoaidng.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getAwardSuc(String gold, String des) {
        // Type 0 uses dialog variant 2 and type 1 uses variant 3. Closing either one calls getData
        // so the claimed award shows in the list and balance.
        if (kindType == 0) {
            DialogUtils.showGameResultDialog(this, 2, gold, des, new DialogUtils.CallBack() {
                @Override
                public void result() {
                    getData();
                }
            });
        }else if (kindType == 1) {
            DialogUtils.showGameResultDialog(this, 3, gold, des, new DialogUtils.CallBack() {
                @Override
                public void result() {
                    getData();
                }
            });
        }

    }

    private void setTextStyle(TextView tv) {
        // The font is loaded from assets on each call; it is applied only to tvMoney.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/DINPRO-MEDIUM.OTF");
        tv.setTypeface(typeface);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tip_show:
                showTip();
                break;
        }
    }


    public void showTip(){
        // Acts only while the guide is hidden, so repeated taps within the 2 seconds don't
        // schedule extra hide callbacks. The Handler posts to the main thread this is called on.
        if(ivGuide.getVisibility() == View.GONE || ivGuide.getVisibility() == View.INVISIBLE) {
            ivGuide.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ivGuide.setVisibility(View.GONE);
                }
            }, 2000);
        }
    }
}
