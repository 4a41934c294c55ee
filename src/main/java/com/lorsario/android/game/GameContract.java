/*
 * MVP contract for the game screen. Presenter sends four requests that each take userid, token,
 * unix, keycode and gameid. GameView receives the results: rank submission and the rank list each
 * have a success and a failure callback, and the activity check reports through getOpenGame.
 */
package com.lorsario.android.game;

public interface GameContract {
    interface Presenter {
        //提交排名
        void submitRanking(long userid, String token, long unix, String keycode, String gameid, String score);

        //老游戏翻倍  提交数据
        void adFlashSubmit(long userid, String token, long unix, String keycode, String gameid, String type);

        //展示游戏排行榜  弹窗的数据信息
        void showDioagRank(long userid, String token, long unix, String keycode, String gameid);

        //查询当前是否有活动
        void enterGameDatial(long userid, String token, long unix, String keycode, String gameid);
    }

    interface GameView {
        //提交排名的  返回值
        void onSubmitRankSuccess(SearchData searchData);

        void onSubmitRankFailure(SearchData searchData, String msg);

        //展示排行榜的数据
        void onShowDioagRankSuccess(NewRankListData newRankListData);

        void onShowDioagRankFailure(NewRankListData newRankListData, String msg);

        void getOpenGame(String result);
    }
}
