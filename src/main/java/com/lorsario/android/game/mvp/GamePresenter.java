/*
 * Presenter for the game screens that turns each view request into an HTTP form POST and sends the
 * parsed result back to a view. Every request method builds a parameter map with the same four
 * auth fields (userid, token, unix, keycode), adds its own fields, posts through the shared
 * OkHttpClientManager, and routes onSuccess/onError to one of five view references. Each
 * constructor fills exactly one view field and leaves the rest null, so a caller must only invoke
 * methods whose callbacks reach the view it passed in. Break-egg record paging keeps state in
 * fields shared by refresh, loadMore and the getBreakEggList callbacks, with groupFileRequest
 * allowing one list request at a time.
 */
package com.lorsario.android.game.mvp;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorsario.android.game.data.AtmosphereBean;
import com.lorsario.android.game.data.BreakEggCenterData;
import com.lorsario.android.game.data.BreakEggData;
import com.lorsario.android.game.data.BreakEggRecordData;
import com.lorsario.android.game.data.EggViewData;
import com.lorsario.android.game.data.GameCenterBean;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.game.data.MineGamesBean;
import com.lorsario.android.game.data.RankListData;
import com.lorsario.android.game.data.SjAwardBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;
import com.lorsario.android.work.data.SearchData;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class GamePresenter implements GameContract.Presenter {

    /**
     * Used to get the client manager and, in the award error callbacks, as the context for the
     * toast.
     */
    private Context context;
    /**
     * Obtained in every constructor with getInstance(context); all requests go through this one
     * object.
     */
    private OkHttpClientManager okHttpClientManager;

    /**
     * Receives callbacks from submitRanking, showDioagRank and enterGameDatial.
     */
    private GameContract.GameView gameView;
    /**
     * Receives callbacks only from getNotices.
     */
    private GameContract.GameChallengeView gameChallengeView;
    /**
     * Receives callbacks from getAtmosphereData, getEggGameCenter, getBreakEggList and breakEgg.
     */
    private GameContract.BreakEggView breakEggView;
    /**
     * Receives callbacks only from getGameCenter.
     */
    private GameContract.MainGameView mainGameView;
    /**
     * Receives callbacks from getMineGames, getSjAward and getCbAward.
     */
    private GameContract.MineGamesView mineGamesView;

    /**
     * Page index of the last requested record page: refresh sets it to 1 and loadMore increments
     * it before sending.
     */
    private int pageNum = 1;
    /**
     * Sent as pagesize and also compared with the returned list length to decide whether more
     * pages exist.
     */
    private int pageSize = 10;
    /**
     * True while no record-list request is in flight; refresh and loadMore only send when it is
     * true and clear it, and both getBreakEggList callbacks set it back.
     */
    private boolean groupFileRequest = true;
    /**
     * Written only by the getBreakEggList callbacks and read here only through its getter;
     * loadMore does not check it, so callers consult isGroupFileHasMore first.
     */
    private boolean groupFileHasMore = true;
    /**
     * True after refresh and false after loadMore, so a getter read tells which kind of load
     * produced the latest list result.
     */
    private boolean groupFileIsClearData = true;

    public boolean isGroupFileRequest() {
        return groupFileRequest;
    }

    public void setGroupFileRequest(boolean groupFileRequest) {
        this.groupFileRequest = groupFileRequest;
    }

    public boolean isGroupFileHasMore() {
        return groupFileHasMore;
    }

    public void setGroupFileHasMore(boolean groupFileHasMore) {
        this.groupFileHasMore = groupFileHasMore;
    }

    public boolean isGroupFileIsClearData() {
        return groupFileIsClearData;
    }

    public void setGroupFileIsClearData(boolean groupFileIsClearData) {
        this.groupFileIsClearData = groupFileIsClearData;
    }

    /**
     * The overloads differ only in the view interface type, so Java picks one by the static type
     * of the first argument; an object implementing several of these interfaces needs a cast to
     * avoid an ambiguous call.
     */
    public GamePresenter(GameContract.GameView gameView, Context context) {
        this.context = context;
        this.gameView = gameView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public GamePresenter(GameContract.GameChallengeView gameChallengeView, Context context) {
        this.context = context;
        this.gameChallengeView = gameChallengeView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public GamePresenter(GameContract.BreakEggView breakEggView, Context context) {
        this.context = context;
        this.breakEggView = breakEggView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public GamePresenter(GameContract.MainGameView mainGameView, Context context) {
        this.context = context;
        this.mainGameView = mainGameView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    public GamePresenter(GameContract.MineGamesView mineGamesView, Context context) {
        this.context = context;
        this.mineGamesView = mineGamesView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void submitRanking(long userId, String token, long unixtime, String keycode,
                              String gamesId, String score) {
        // String concatenation turns a null token or keycode into the text "null", while gamesId
        // and score are stored as given, so a null there stays null in the map.
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        params.put("gameid", gamesId);
        params.put("score", score);
        // On success the parsed SearchData goes to gameView; on error the view gets a null first
        // argument plus the error text.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx", params, new OkHttpCallback<SearchData>() {
            @Override
            public void onSuccess(Response response, SearchData obj, String msg) {
                gameView.onSubmitRankSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                gameView.onSubmitRankFailure(null, errorMsg);
            }
        });
    }

    @Override
    public void adFlashSubmit(long userId, String token, long unixtime, String keycode,
                              String gamesId, String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        params.put("gameid", gamesId);
        // The time argument is sent under the key "type".
        params.put("type", time);
        // Both callbacks are empty, so the result is ignored and no view field is touched; this
        // call works whatever constructor built the presenter.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_Adflash.ashx", params, new OkHttpCallback<SearchData>() {
            @Override
            public void onSuccess(Response response, SearchData obj, String msg) {
            }

            @Override
            public void onError(Response response, String errorMsg) {
            }
        });
    }

    @Override
    public void getNotices(long userId, String token, long unixtime, String keycode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        // The only request routed to gameChallengeView; the error path passes null as the first
        // argument.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx", params, new OkHttpCallback<GameNoticeData>() {
            @Override
            public void onSuccess(Response response, GameNoticeData obj, String msg) {
                gameChallengeView.onGetNoticesSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                gameChallengeView.onGetNoticesFailure(null, errorMsg);
            }
        });
    }

    @Override
    public void showDioagRank(long userId, String token, long unixtime, String keycode, String gamesId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        params.put("gameid", gamesId);
        // Rank list for one game, sent back to gameView.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame_SDK_Ranks.ashx", params, new OkHttpCallback<RankListData>() {
            @Override
            public void onSuccess(Response response, RankListData obj, String msg) {
                gameView.onShowDioagRankSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                gameView.onShowDioagRankFailure(null, errorMsg);
            }
        });
    }

    // =======================================游戏中心=======================================

    @Override
    public void getGameCenter(long userid, String token, long unix, String keycode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userid);
        params.put("token", "" + token);
        params.put("unix", "" + unix);
        params.put("keycode", "" + keycode);
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_GameCenter.ashx", params, new OkHttpCallback<GameCenterBean>() {
            @Override
            public void onSuccess(Response response, GameCenterBean obj, String msg) {
                // A successful response that parsed to null is reported as failure, using the
                // server message instead of an error text.
                if (obj!=null){
                    mainGameView.getGameCenterSuc(obj);
                }else{
                    mainGameView.getGameCenterFail(msg);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                mainGameView.getGameCenterFail(errorMsg);
            }
        });
    }
    // =======================================游戏中心=======================================




    // =======================================砸蛋游戏=======================================

    @Override
    public void getAtmosphereData(long userId, String token, long unixtime, String keycode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        // Both a null body and a transport error end in the same no-argument failure callback.
        okHttpClientManager.doPost("/IFS/NewBeta/NB_IndexManorFWZ.ashx", params, new OkHttpCallback<AtmosphereBean>() {
            @Override
            public void onSuccess(Response response, AtmosphereBean obj, String msg) {
                if (obj != null) {
                    breakEggView.onGetAtmosphereSuc(obj);
                }else{
                    breakEggView.onGetAtmosphereFail();
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                breakEggView.onGetAtmosphereFail();
            }
        });
    }



    @Override
    public void getEggGameCenter(long userId, String token, long unixtime, String keycode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        okHttpClientManager.doPost("/IFS/Game/SmashEggs/G_SE_GameCenter.ashx", params, new OkHttpCallback<BreakEggCenterData>() {
            @Override
            public void onSuccess(Response response, BreakEggCenterData obj, String msg) {
                // Logs the raw message; the parsed object is passed on without a null check, so
                // the view may receive null.
                LogUtils.d("LittleGameActivity", "数据:" + msg);
                breakEggView.getGameCenterSuccess(obj);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                breakEggView.getGameCenterFailure(errorMsg);
            }
        });
    }

    @Override
    public void getBreakEggList(long userId, String token, long unixtime, String keycode,
                                int pageindex, int pagesize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        params.put("pageindex", "" + pageindex);
        params.put("pagesize", "" + pagesize);
        // Sent only through refresh or loadMore in normal use, since those set the paging fields
        // this callback relies on.
        okHttpClientManager.doPost("/IFS/Game/SmashEggs/G_SE_EggsFlux.ashx", params, new OkHttpCallback<BreakEggRecordData>() {
            @Override
            public void onSuccess(Response response, BreakEggRecordData data, String msg) {
                LogUtils.i("onSuccess........");
                // The guard is reopened first, so every success path allows the next refresh or
                // loadMore.
                groupFileRequest = true;
                if (data != null) {
                    List<BreakEggRecordData.FluxBean> fluxList = data.getFlux();
                    // With pageSize 10, a page of 10 items keeps groupFileHasMore true, while 7
                    // items sets it false; an empty or null list ends paging and is reported as a
                    // failure with a fixed no-more-data message.
                    if (fluxList != null && fluxList.size() > 0) {
                        // a page shorter than pageSize is the last one
                        groupFileHasMore = !(pageSize > fluxList.size());
                        breakEggView.getBreakEggListSuccess(data);
                    } else {
                        groupFileHasMore = false;
                        breakEggView.getBreakEggListFailure("没有更多数据");
                    }
                } else {
                    groupFileHasMore = false;
                    breakEggView.getBreakEggListFailure("没有更多数据");
                }

            }

            @Override
            public void onError(Response response, String errorMsg) {
                LogUtils.i("onError:", errorMsg);
                // A failed request also ends paging and reopens the guard, so a later refresh can
                // start again from page 1.
                groupFileHasMore = false;
                groupFileRequest = true;
                breakEggView.getBreakEggListFailure(errorMsg);
            }
        });
    }

    /**
     * Ignored while a list request is pending; otherwise always asks for page 1 and marks the
     * result for clearing.
     */
    public void refresh(long userId, String token, long unixtime, String keycode) {
        if (groupFileRequest) {
            pageNum = 1;
            groupFileRequest = false;
            groupFileIsClearData = true;
            getBreakEggList(userId, token, unixtime, keycode, 1, pageSize);
        }
    }

    /**
     * Ignored while a list request is pending; after refresh at page 1, the first loadMore asks
     * for page 2, the next for page 3.
     */
    public void loadMore(long userId, String token, long unixtime, String keycode) {
        if (groupFileRequest) {
            pageNum++;
            groupFileRequest = false;
            groupFileIsClearData = false;
            getBreakEggList(userId, token, unixtime, keycode, pageNum, pageSize);
        }
    }

    /**
     * Only eggtype and eggs go to the server; the coordinates, views and eggViewData are captured
     * as finals and handed back unchanged to whichever callback runs.
     */
    @Override
    public void breakEgg(long userId, String token, long unixtime, String keycode, final int eggtype,
                         long eggs, final float x, final float y, final View decorView, final ImageView imageView1,
                         final ImageView imageView2, final ImageView imageView3,final EggViewData eggViewData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        params.put("eggtype", "" + eggtype);
        params.put("eggs", "" + eggs);
        // Unlike every other request here, this one goes through doPostNoIntercept.
        okHttpClientManager.doPostNoIntercept("/IFS/Game/SmashEggs/G_SE_SmashEggNew.ashx", params, new OkHttpCallback<BreakEggData>() {
            @Override
            public void onSuccess(Response response, BreakEggData obj, String msg) {
                // Passes the same x, y, views, eggtype and eggViewData on both outcomes, so the
                // view gets back exactly what it supplied.
                breakEggView.getBreakEggSuccess(obj, x, y, decorView, imageView1, imageView2, imageView3,eggtype,eggViewData);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                breakEggView.getBreakEggFailure(errorMsg, x, y, decorView, imageView1, imageView2, imageView3,eggtype,eggViewData);
            }
        });
    }

    @Override
    public void getMineGames(long userId, String token, long unixtime, String keycode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        // A success that parsed to null calls neither view method, so the view hears nothing in
        // that case.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_MineGames.ashx", params, new OkHttpCallback<MineGamesBean>() {
            @Override
            public void onSuccess(Response response, MineGamesBean obj, String msg) {
                if (obj!=null) {
                    mineGamesView.getMineGamesSuc(obj);
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                mineGamesView.getMineGamesFail(errorMsg);
            }
        });
    }

    @Override
    public void getSjAward(long userId, String token, long unixtime, String keycode, String mgid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        params.put("gid", mgid);
        // Reports only the gold of the first result entry together with the server message; a null
        // body or empty result list sends nothing to the view.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetAllAward.ashx", params, new OkHttpCallback<SjAwardBean>() {
            @Override
            public void onSuccess(Response response, SjAwardBean obj, String msg) {
                if (obj!=null){
                    List<SjAwardBean.ResultBean> result = obj.getResult();
                    if (result!=null&&result.size()>0){
                        SjAwardBean.ResultBean resultBean = result.get(0);
                        mineGamesView.getAwardSuc(resultBean.getGold(),msg);
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // Errors are shown as a long toast through the stored context rather than sent to
                // mineGamesView.
                ToastUtils.toastShow(context, errorMsg, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public void getCbAward(long userId, String token, long unixtime, String keycode, String mgid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        params.put("gid", mgid);
        // Same flow as getSjAward, with the same key "gid" and the same first-entry gold handling,
        // differing only in the endpoint.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_CB_SetAllAward.ashx", params, new OkHttpCallback<SjAwardBean>() {
            @Override
            public void onSuccess(Response response, SjAwardBean obj, String msg) {
                if (obj!=null){
                    List<SjAwardBean.ResultBean> result = obj.getResult();
                    if (result!=null&&result.size()>0){
                        SjAwardBean.ResultBean resultBean = result.get(0);
                        mineGamesView.getAwardSuc(resultBean.getGold(),msg);
                    }
                }
            }

            @Override
            public void onError(Response response, String errorMsg) {
                ToastUtils.toastShow(context, errorMsg, Toast.LENGTH_LONG);
            }
        });
    }

    @Override
    public void enterGameDatial(long userId, String token, long unixtime, String keycode, String mgid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "" + userId);
        params.put("token", "" + token);
        params.put("unix", "" + unixtime);
        params.put("keycode", "" + keycode);
        // The game id goes under "gameid" here, while the two award calls send it as "gid".
        params.put("gameid", mgid);
        // The parsed body is typed as Object and never read; only the message string reaches the
        // view.
        okHttpClientManager.doPost("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx", params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object obj, String msg) {
                LogUtils.d("LittleGameActivity", "数据:" + msg);
                gameView.getOpenGame(msg);
            }

            @Override
            public void onError(Response response, String errorMsg) {
                // On error the view gets the string "0", so getOpenGame receives a string on both
                // outcomes.
                gameView.getOpenGame("0");
            }
        });
    }

}
