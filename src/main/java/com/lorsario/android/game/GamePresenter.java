/*
 * Implements the game presenter by posting form parameters through an OkHttpClientManager and
 * relaying results to the GameView. Each method builds a fresh HashMap with the same five base
 * keys, adds any extra key, and posts to an endpoint taken from RequestCodeSet. Failures in the
 * rank calls pass null data plus the message. The activity check reports the string 0 on error.
 * adFlashSubmit has empty callbacks, so the view hears nothing back from it.
 */
package com.lorsario.android.game;

import android.content.Context;

import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.retrofit.RequestCodeSet;

import java.util.HashMap;

import okhttp3.Response;

public class GamePresenter implements GameContract.Presenter{

    private GameContract.GameView gameView;
    private OkHttpClientManager okHttpClientManager;
    private Context context;

    public GamePresenter(GameContract.GameView gameView,Context context) {
        this.context = context;
        this.gameView = gameView;
        // Fetched once in the constructor and reused by all four requests.
        this.okHttpClientManager = OkHttpClientManager.getInstance(context);
    }




    //提交排名
    @Override
    public void submitRanking(long userid, String token, long unix, String keycode, String gameid,String score) {
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns a null token or keycode into the text null.
        // gameid and score are put in as is and can be null.
        params.put("userid",""+userid);
        params.put("token",""+token);
        params.put("unix",""+unix);
        params.put("keycode",""+keycode);
        params.put("gameid",gameid);
        params.put("score",score);

        okHttpClientManager.doPost(RequestCodeSet.Companion.getRQ_LITTLE_GAME_CALLBACK(), params, new OkHttpCallback<SearchData>() {
            @Override
            public void onSuccess(Response response, SearchData searchData, String msg) {
                gameView.onSubmitRankSuccess(searchData);
            }
            @Override
            public void onError(Response response, String msg) {
                // The view gets null data on error, so onSubmitRankFailure must not dereference
                // its SearchData argument.
                gameView.onSubmitRankFailure(null,msg);
            }
        });

    }


    //老游戏翻倍  提交数据
    @Override
    public void adFlashSubmit(long userid, String token, long unix, String keycode, String gameid,String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid",""+userid);
        params.put("token",""+token);
        params.put("unix",""+unix);
        params.put("keycode",""+keycode);
        params.put("gameid",gameid);
        params.put("type",type);

        // Both outcomes are dropped, and no view method is called for this request.
        okHttpClientManager.doPost(RequestCodeSet.Companion.getRQ_SDK_AD_FLASH(), params, new OkHttpCallback<SearchData>() {
            @Override
            public void onSuccess(Response response, SearchData searchData, String msg) {

            }

            @Override
            public void onError(Response response, String msg) {

            }
        });
    }


    //展示游戏排行榜  弹窗的数据信息
    @Override
    public void showDioagRank(long userid, String token, long unix, String keycode, String gameid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid",""+userid);
        params.put("token",""+token);
        params.put("unix",""+unix);
        params.put("keycode",""+keycode);
        params.put("gameid",gameid);

        okHttpClientManager.doPost(RequestCodeSet.Companion.getRQ_RANK_LIST_DIALOG(), params, new OkHttpCallback<NewRankListData>() {
            @Override
            public void onSuccess(Response response, NewRankListData newRankListData, String msg) {
                gameView.onShowDioagRankSuccess(newRankListData);
            }

            @Override
            public void onError(Response response, String msg) {
                // Passes null data, as in the rank submit error path.
                gameView.onShowDioagRankFailure(null,msg);
            }
        });
    }

    //查询当前是否有活动
    @Override
    public void enterGameDatial(long userid, String token, long unix, String keycode, String gameid) {

        HashMap<String, String> params = new HashMap<>();
        params.put("userid",""+userid);
        params.put("token",""+token);
        params.put("unix",""+unix);
        params.put("keycode",""+keycode);
        params.put("gameid",gameid);

        // Typed as Object because only the message string is used from the response.
        okHttpClientManager.doPost(RequestCodeSet.Companion.getRQ_OPEN_GAME(), params, new OkHttpCallback<Object>() {
            @Override
            public void onSuccess(Response response, Object o, String msg) {
                // On success the callback's msg string itself is the result. Any error forces 0,
                // so a failed request looks the same to the view as a reply of 0.
                gameView.getOpenGame(msg);
            }

            @Override
            public void onError(Response response, String msg) {
                //返回 0  没有活动   返回1有活动
                gameView.getOpenGame("0");
            }
        });

    }
}
