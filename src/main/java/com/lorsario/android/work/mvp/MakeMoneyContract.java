/*
 * Declares the callbacks that three make-money screens receive and the four requests one presenter
 * serves for them. MakeMoneyPersenter implements the presenter and is built with exactly one of
 * the views, so only the requests that answer that view can report back. Every request takes the
 * same userId, token, unix and keyCode quartet.
 */
package com.lorsario.android.work.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.work.data.ActBannerImageBean;
import com.lorsario.android.work.data.MakeMoneyTabBean;
import com.lorsario.android.work.data.MoneyInnerBean;
import com.lorsario.android.work.data.SearchData;

public interface MakeMoneyContract extends BaseContract {

    interface MakeMoneyView extends BaseView {
        void onGetPopularDataSuccess(SearchData searchData);
        void onGetPopularDataFail();
    }

    interface MakeMoneyTabView extends BaseView {
        void onGetActBannerSuc(ActBannerImageBean actBannerBean);
        void getNewMoney(MakeMoneyTabBean makeMoneyTabBean);
        void getNewMoneyFail(String msg);
    }

    interface MakeMoneyListView extends BaseView {
        void getNewMoneyListSuc(MoneyInnerBean moneyInnerBean);
        void getNewMoneyListFail(String msg);
        void onGetActBannerSuc(ActBannerImageBean actBannerBean);
    }

    interface Presenter extends BasePresenter {
        void getPopularRecomm(long userId, String token, long unix, String keyCode);
        void getNewMoney(long userId, String token, long unix, String keyCode,  String adType);
        /**
         * Paging arguments for the list screen; the results come back through MakeMoneyListView.
         */
        void getNewMoneyList(long userId, String token, long unix, String keyCode,  String adType, int stype, int pageNo, int pageSize);
        void getActBanner(long userId, String token, long unix, String keyCode);
    }
}
