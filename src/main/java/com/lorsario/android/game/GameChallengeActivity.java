/*
 * Lists the daily mini-game challenges. On creation it inflates the layout, sets the title and
 * back navigation, and then configures the list and the pull-to-refresh header. Each load, at
 * start or on a pull, signs a notice request and hands it to a new GamePresenter. The presenter
 * answers through onGetNoticesSuccess or onGetNoticesFailure, and both end the refresh animation.
 * The adapter reports the chosen game through getGameId, and that id is stored for exitCallBack,
 * which posts a signed score report for it.
 */
package com.lorsario.android.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseActivity;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.game.adapter.GameChallengeAdapter;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.game.mvp.GameContract;
import com.lorsario.android.game.mvp.GamePresenter;
import com.lorsario.android.information.refreshview.InformationTopRefreshView;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.AppUtils;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.MD5Utils;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.data.SearchData;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class GameChallengeActivity extends BaseActivity implements GameContract.GameChallengeView, GameChallengeAdapter.GameCallBack {
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Replaced by a fresh presenter on every getData call, including each pull-to-refresh.
     */
    private GamePresenter gamePresenter;
    /**
     * Cached from login data in getData; keeps its previous value, or 0 before any load, when
     * login data is null.
     */
    private long userid;
    private String token;
    private GameChallengeAdapter gameChallengeAdapter;
    /**
     * Set only by the adapter through getGameId, and read by exitCallBack as the game being
     * scored.
     */
    private String gameId;

    /**
     * Starts this screen from the given activity with an explicit intent that carries no extras.
     */
    public static void launch(Activity from) {
        Intent intent = new Intent(from, GameChallengeActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_challenge);
        initImmersionBar("#ffffff", true, R.id.top_view);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        tvTitle.setText("小游戏日榜挑战");
        toolbar.setNavigationIcon(R.mipmap.img_back);
        // The back arrow finishes the activity directly instead of going through another
        // navigation path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initRecycler already starts the first load, so the refresh listener is attached after
        // that request is sent. smartRefreshLayout is found before this, so finishRefresh in the
        // callbacks has a view to act on.
        initRecycler();
        initRefresh();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(GameChallengeActivity.this, RecyclerView.VERTICAL, false));
        // Fixed size lets the list skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);
        getData();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                getData();
            }
        });
        smartRefreshLayout.setRefreshHeader(new InformationTopRefreshView(GameChallengeActivity.this, 46));
    }

    private void getData() {
        // This activity is passed as both the context and the view that receives the presenter's
        // callbacks.
        gamePresenter = new GamePresenter(GameChallengeActivity.this, this);

        LoginData longinData = BaseApplication.getInstance().getLonginData();
        // Without login data, the signature is built from the old or default values: userid 0 and
        // a null token, which concatenates as "null".
        if (longinData != null) {
            userid = longinData.getUserid();
            token = longinData.getToken();
        }

        long unix = System.currentTimeMillis();
        // Same signing formula as GameActivity's notice request: MD5 of source, device id, userid,
        // token, unix, processed path and app key, concatenated with no separators.
        String jmString = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx") + ProjectConfig.APP_KEY;
        String keycode = MD5Utils.string2MD5(jmString);
        gamePresenter.getNotices(userid, token, unix, keycode);
    }

    @Override
    public void onGetNoticesSuccess(GameNoticeData gameNoticeData) {
        // The refresh ends before the list is inspected, so the spinner stops even when no games
        // come back.
        smartRefreshLayout.finishRefresh();
        final List<GameNoticeData.GameListBean> gameList = gameNoticeData.getGameList();
        // For a null or empty list, nothing changes: any earlier adapter and its rows stay on
        // screen.
        if (gameList != null && gameList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built on each successful load, and this activity registers as its
            // callback so taps can report a game id.
            gameChallengeAdapter = new GameChallengeAdapter(GameChallengeActivity.this, gameList);
            gameChallengeAdapter.setGameCallBack(this);
            recyclerView.setAdapter(gameChallengeAdapter);
        }
    }


    @Override
    public void onGetNoticesFailure(GameNoticeData gameNoticeData, String msg) {
        smartRefreshLayout.finishRefresh();
        // Failure shows the message as a toast and leaves the current list as it is.
        ToastUtils.toastShortShow(this, msg);
    }

    // 上报小游戏成绩
    private void exitCallBack(long bestscore) {
        LogUtils.d("gamePeople", "玩家信息:" + bestscore);
        long unix = System.currentTimeMillis();
        // Unlike getData, this reads login data without a null check, so it expects the user to be
        // logged in.
        long userid = BaseApplication.getInstance().getLonginData().getUserid();
        String token = BaseApplication.getInstance().getLonginData().getToken();

        String jmString = ProjectConfig.APP_FROM + AppUtils.getDeviceId(BaseApplication.getInstance()) + userid + token + unix + StringUtils.subStringUrl("/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx") + ProjectConfig.APP_KEY;
        // Signed over the score-report endpoint path, so the keycode differs from the notice
        // request for the same user and timestamp.
        String keyCoode = MD5Utils.string2MD5(jmString);
        LogUtils.i("....." + keyCoode);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keyCoode);
        // gameId is whatever the adapter last reported; it stays null if no game was chosen.
        params.put("gameid", gameId);
        // The score is sent as its decimal string but is not included in the signature.
        params.put("score", "" + bestscore);

        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance(this);
        // Both callbacks are empty, so the outcome of the report is neither shown nor logged.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx", params, new OkHttpCallback<SearchData>() {
            @Override
            public void onSuccess(Response response, SearchData obj, String msg) {

            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void getGameId(String gameId) {
        // Overwrites any earlier choice, so a later score report uses the most recently chosen
        // game.
        this.gameId = gameId;
        Logger.i(gameId + "....gameId");
    }


}
