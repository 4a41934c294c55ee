/*
 * Pairs one presenter interface with three view callback interfaces. PlayHallPresenter implements
 * Presenter: getEggsList reports to EggsListView, exchangeGold to GoldExchangeEggsView's confirm
 * callbacks, and getGoldData to its coin callbacks. Every request takes userid, token, unix and a
 * signature string, and the presenter sends the signature under the keycode parameter.
 */
package com.lorsario.android.playhall.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.playhall.data.EggsListData;
import com.lorsario.android.playhall.data.GetCoinData;
import com.lorsario.android.playhall.data.PlayHallListData;

public interface PlayHallContract extends BaseContract {

    /**
     * Failure callbacks receive only a message string, while the success callback receives the
     * parsed list data.
     */
    interface PlayHallFragment extends BaseView {
        void onGetPlayHallFailure(String msg);

        void onGetPlayHallListSuccess(PlayHallListData data);
    }


    interface Presenter extends BasePresenter {

        void getEggsList(long userid, String token, long unix, String sign,
                         int pageno, int pagesize);


        void exchangeGold(long userid, String token, long unix, String sign,
                          String goldeggs);
        //获取金币一键换金蛋界面的数据
        void getGoldData(long userid, String token, long unix, String keyCode);
    }

    interface GoldExchangeEggsView extends BaseView {

        void onGetCoinFailure(String string);

        void onGetCoinSuccess(GetCoinData data);

        void onConfirmFailure(String msg);

        void onConfirmSuccess(Object data);

    }

    interface EggsListView extends BaseView {

        void onGetEggsListSuccess(EggsListData data);

        void onGetEggsListFailure(String msg);
    }
}
