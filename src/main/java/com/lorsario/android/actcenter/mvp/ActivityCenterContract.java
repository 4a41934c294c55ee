/*
 * Declares the three requests of the activity-center presenter and the two view callback sets that
 * receive their results. ActivityCenterPresenter implements Presenter and is built with one of the
 * two view types, so each screen gets only the callbacks for its own request.
 */
package com.lorsario.android.actcenter.mvp;

import com.lorsario.android.actcenter.data.ActCenterTitleBean;
import com.lorsario.android.actcenter.data.ActivityCenterListData;
import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;

public interface ActivityCenterContract extends BaseContract {

    interface Presenter extends BasePresenter {
        void getActivityData(long userid, String token, long unix, String keyCode);

        void getActivityListData(long userid, String token, long unix, String keyCode, String typeId);

        /**
         * Has no success callback of its own; the presenter reports its failures through
         * ActivityCenterListView.onGetActivityListFailure.
         */
        void getActivityClick(long userid, String token, long unix, String keyCode, String eid);
    }

    interface ActivityCenterView extends BaseView {
        void onGetActivitySuccess(ActCenterTitleBean obj);

        void onGetActivityFailure(String msg);
    }

    interface ActivityCenterListView extends BaseView {
        void onGetActivityListSuccess(ActivityCenterListData obj);

        void onGetActivityListFailure(String msg);
    }
}
