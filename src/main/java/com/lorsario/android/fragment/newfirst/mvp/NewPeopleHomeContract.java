/*
 * Defines how the new-user home screens talk to their presenter. Each presenter request carries
 * userid, token, a unix timestamp and a keycode, plus its own parameters. Results come back
 * through one of two views: NewPeopleHomeView for the home page and OtherTaskView for the tab ad
 * list. A presenter built for one view reports results only to that view.
 */
package com.lorsario.android.fragment.newfirst.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.fragment.first.data.DialogData;
import com.lorsario.android.fragment.newfirst.data.HomeRefreshData;
import com.lorsario.android.fragment.newfirst.data.HomeTabAdBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleChangeBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleHomeBean;
import com.lorsario.android.fragment.newfirst.data.NewPeopleWorkDialogBean;

public interface NewPeopleHomeContract extends BaseContract {

    /**
     * Callbacks for the home page; the Fail methods let the page react when the base data or
     * change requests report an error.
     */
    interface NewPeopleHomeView extends BaseView {

        void onGetBaseDataSuc(NewPeopleHomeBean obj);

        void onGetChangeSuc(NewPeopleChangeBean obj);

        void onGetChangeFail();

        void onGetBaseDataFail();

        void onGetWorkDialogSuc(NewPeopleWorkDialogBean obj);

        void onSetCoinDataSuc(HomeRefreshData obj);

        void onLookVideoGdtSuc();

        void onGetDialogSuccess(DialogData bean);
    }

    /**
     * Every request is asynchronous; its result arrives later through a view callback or not at
     * all, depending on the method.
     */
    interface Presenter extends BasePresenter {

        void getBaseData(long userid, String token, long unix, String keycode);

        void getChange(long userid, String token, long unix, String keycode, String pagesize, String pageno);

        void getWorkDialog(long userid, String token, long unix, String keycode, long adid);

        void noRemindData(long userid, String token, long unix, String keycode, long adid);

        void operationDialog(long userid, String token, long unix, String keyCode, int aid, int dotype);

        void getDialog(long userid, String token, long unix, String keyCode, int pushtype, String urlcode);

        void setCoinData(long userid, String token, long unix, String keyCode);

        void lookVideoGdt(long userid, String token, long unix, String keyCode, String vid);

        void saveIforState(long userid, String token, long unix, String keyCode, int mid);

        void getHomeAdData(long userid, String token, long unix, String keyCode, int type);
    }

    /**
     * Unlike NewPeopleHomeView it extends no base view and has a single callback, for the tab ad
     * list request.
     */
    interface OtherTaskView {
        void onHomeAdSuc(HomeTabAdBean obj);
    }

}
