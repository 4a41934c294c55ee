/*
 * Pairs a detail request and a FastAd award request with a view that hears only about the detail;
 * NewEnjoyWrokPersenter reports the award result by toast.
 */
package com.lorsario.android.work.mvp;

import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.work.data.NewEnjoyWrokDetailBean;

public interface NewEnjoyWrokContract {

    interface Presenter extends BasePresenter {
        void getNewEnjoyDetail(long userId, String token, long unix, String keyCode, String adId);

        void setFastAdAward(long userId, String token, long unix, String keyCode, String adId);
    }

    interface NewEnjoyDetailView extends BaseView {
        void onNewEnjoyDetailSuccess(NewEnjoyWrokDetailBean data);
        /**
         * data is null on every failure sent by NewEnjoyWrokPersenter.
         */
        void onNewEnjoyDetailFailure(NewEnjoyWrokDetailBean data, String msg);
    }
}
