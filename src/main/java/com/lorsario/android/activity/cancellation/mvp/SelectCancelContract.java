/*
 * Pairs the requests of the cancellation screen with the view callbacks that report their results.
 * Each Presenter method sends the same four identifying values (user id, token, unix time and key
 * code) plus its own fields. SelectCancelPresenter answers through the matching SelectCancelView
 * methods, and only the reason fetch has no failure callback.
 */
package com.lorsario.android.activity.cancellation.mvp;

import com.lorsario.android.activity.cancellation.data.CancelReasonBean;
import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;

public interface SelectCancelContract extends BaseContract {

    interface SelectCancelView extends BaseView{

        void onGetCancelReasonSuc(CancelReasonBean cancelReasonBean);

        void onGetMsgVerifySuccess(String dataStr);

        void onGetMsgVerifyFail(String errorMsg);

        void onGetSubmitCancelSuc(String dataStr);

        void onGetSubmitCancelFail(String errorMsg);

        void onGetCancelCancelSuc(String dataStr);

        void onGetCancelCancelFail(String errorMsg);
    }

    interface Presenter extends BasePresenter{

        void getCancelReason(long userId, String token, long unix, String keyCode);

        void getMsgVerify(long userId, String token, long unix, String keyCode,int sendtype, String mobileno);

        void getSubmitCancel(long userId, String token, long unix, String keyCode,String mobileno,String code, String reason);

        void getCancelCancel(long userId, String token, long unix, String keyCode);
    }
}
