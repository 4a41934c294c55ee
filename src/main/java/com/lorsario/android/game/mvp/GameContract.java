/*
 * Declares the MVP contract for the game screens: one callback interface per screen and a single
 * Presenter that all of them share. Each Presenter request returns void, so results reach a screen
 * only through its callback methods. Most screens declare a success and failure pair for each
 * request. Every Presenter method takes userId, token, gamePos and gameName first, and the
 * remaining parameters vary by request.
 */
package com.lorsario.android.game.mvp;

import android.view.View;
import android.widget.ImageView;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.game.data.AtmosphereBean;
import com.lorsario.android.game.data.BreakEggCenterData;
import com.lorsario.android.game.data.BreakEggData;
import com.lorsario.android.game.data.BreakEggRecordData;
import com.lorsario.android.game.data.EggViewData;
import com.lorsario.android.game.data.GameCenterBean;
import com.lorsario.android.game.data.GameNoticeData;
import com.lorsario.android.game.data.MineGamesBean;
import com.lorsario.android.game.data.RankListData;
import com.lorsario.android.work.data.SearchData;

public interface GameContract extends BaseContract {
    interface MainGameView extends BaseView {
        void getGameCenterSuc(GameCenterBean data);

        void getGameCenterFail(String msg);
    }

    interface GameView extends BaseView {
        void getOpenGame(String html);

        // 获取排行榜列表
        void onShowDioagRankSuccess(RankListData data);

        /**
         * Failure receives the data object as well as a message, so an implementation cannot
         * assume the object is null on failure.
         */
        void onShowDioagRankFailure(RankListData data, String awardMessage);

        // 提交游戏成绩
        void onSubmitRankSuccess(SearchData data);

        /**
         * Like the ranking failure, this receives the SearchData along with the message, and the
         * score is submitted as a String rather than a number.
         */
        void onSubmitRankFailure(SearchData data, String message);
    }

    interface GameChallengeView extends BaseView {
        void onGetNoticesSuccess(GameNoticeData data);

        void onGetNoticesFailure(GameNoticeData data, String awardMessage);
    }

    interface BreakEggView extends BaseView {
        // 砸蛋游戏列表
        void getBreakEggListSuccess(BreakEggRecordData data);

        void getBreakEggListFailure(String awardMessage);

        // 砸蛋中心
        void getGameCenterSuccess(BreakEggCenterData data);

        void getGameCenterFailure(String awardMessage);

        // 砸蛋
        void getBreakEggSuccess(BreakEggData data, float x, float y, View view, ImageView ivEggHammer, ImageView ivEggShell,
                                ImageView ivEggBroken, int position, EggViewData eggViewData);

        /**
         * Both egg callbacks carry back the touch coordinates, views, list position and
         * EggViewData, so a screen can act on the reply for the tapped egg without storing it
         * elsewhere.
         */
        void getBreakEggFailure(String awardMessage, float x, float y, View view, ImageView ivEggHammer, ImageView ivEggShell,
                                ImageView ivEggBroken, int position, EggViewData eggViewData);

        // 氛围 banner 图
        void onGetAtmosphereSuc(AtmosphereBean data);

        /**
         * Takes no argument, so the screen learns nothing about why the atmosphere request failed.
         */
        void onGetAtmosphereFail();
    }

    interface MineGamesView extends BaseView {
        void getMineGamesSuc(MineGamesBean data);

        /**
         * No failure callback exists for awards; getAwardSuc passes its code and message as
         * strings.
         */
        void getMineGamesFail(String msg);

        // 游戏奖励操作
        void getAwardSuc(String code, String message);
    }

    /**
     * Methods return void and never hand back results directly; the userId, token, gamePos and
     * gameName values lead every call.
     */
    interface Presenter extends BasePresenter {
        // 进入游戏记录
        void enterGameDatial(long userId, String token, long gamePos, String gameName, String gameUrl);

        // 小游戏中心
        void getGameCenter(long userId, String token, long gamePos, String gameName);

        // 游戏奖励操作
        void getSjAward(long userId, String token, long gamePos, String gameName, String eggId);

        // 游戏奖励操作
        void getCbAward(long userId, String token, long gamePos, String gameName, String id);

        // 获取我的游戏
        void getMineGames(long userId, String token, long gamePos, String gameName);

        // 砸蛋游戏中心
        void getEggGameCenter(long userId, String token, long gamePos, String gameName);


        // 获取游戏注意事项及列表对接
        void getNotices(long userId, String token, long gamePos, String gameName);


        // banner 广告位的曝光上报
        void adFlashSubmit(long userId, String token, long gamePos, String gameName, String gameName2, String adPos);

        // 获取排行榜
        void showDioagRank(long userId, String token, long gamePos, String gameName, String game);

        // 游戏成绩提交
        void submitRanking(long userId, String token, long gamePos, String gameName, String id, String score);


        // 砸蛋列表
        void getBreakEggList(long userId, String token, long gamePos, String gameName, int type, int page);


        // 砸蛋
        void breakEgg(long userId, String token, long gamePos, String gameName,
                      int type, long breakCode, float x, float y, View view, ImageView ivEggHammer,
                      ImageView ivEggShell, ImageView ivEggBroken, EggViewData eggViewData);


        // 砸蛋游戏氛围
        void getAtmosphereData(long userId, String token, long gamePos, String gameName);

    }
}
