/*
 * Declares a search screen's callbacks and the two requests its presenter serves: a title search,
 * and saving a chosen entry to history.
 */
package com.lorsario.android.work.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.splash.data.AppInfoBean;
import com.lorsario.android.work.data.SearchData;

public interface SearchContract extends BaseContract {

    interface SearchView extends BaseView{
        /**
         * isRefresh matches the flag given to searchData, letting the view tell which kind of
         * request this result answers.
         */
        void onSearchSuccess(SearchData searchData, boolean isRefresh);
        void onSearchFailure(SearchData searchData, String msg);
        void onSaveSuccess(AppInfoBean appInfoBean);
        void onSaveFailure(AppInfoBean appInfoBean, String msg);
    }

    interface Presenter extends BasePresenter{
        void searchData(long userId, String token, long unix, String keyCode, String title, boolean isRefresh);
        void saveHistory(long userId, String token, long unix, String keyCode, String input, String adId, String semanticId);
    }
}
