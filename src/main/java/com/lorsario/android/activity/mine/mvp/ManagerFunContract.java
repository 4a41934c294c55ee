/*
 * Pairs the presenter calls that load and save the function list with the view callbacks they
 * report to. Loading has success and failure callbacks. Saving has only a success callback, so a
 * failed save never reaches the view through this contract.
 */
package com.lorsario.android.activity.mine.mvp;

import com.lorsario.android.activity.mine.data.ManagerFunBean;
import com.lorsario.android.activity.mine.data.SubmitManagerBean;
import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;

public interface ManagerFunContract extends BaseContract {

    interface Presenter extends BasePresenter {
        void getManagerFunData(long userid, String token, long unix, String keyCode);

        /**
         * flist and nflist are sent as form fields exactly as given.
         */
        void submitManagerData(long userid, String token, long unix, String keyCode,
                               String flist, String nflist);
    }

    interface ManagerFunView extends BaseView {
        void onGetManagerFunSuc(ManagerFunBean myFunctionBean);
        void onGetManagerFunFail(String errorMsg);
        void onSubmitSuc(SubmitManagerBean submitManagerBean, String msg);
    }
}
