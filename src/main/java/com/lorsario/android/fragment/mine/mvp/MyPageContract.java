/*
 * Declares both sides of the my-page MVP pair: the request operations a presenter must offer, and
 * the callbacks through which a view receives their results. Each presenter call takes the same
 * user id, token, unix and key code arguments, and most results reach the view as a success or
 * failure callback.
 */
package com.lorsario.android.fragment.mine.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.fragment.first.data.SignData;
import com.lorsario.android.information.data.OpenNoticeData;
import com.lorsario.android.mycenter.data.FastAdinfoData;
import com.lorsario.android.mycenter.data.MyCenterDialogData;
import com.lorsario.android.mycenter.data.MyCenterModel;

public interface MyPageContract extends BaseContract {
    /**
     * Each method starts an asynchronous request and returns nothing. In MyPagePresenter several
     * of them, such as getImgAdAward, addressList and setRecord, report through toasts, logs or
     * local storage instead of a view callback.
     */
    interface Presenter extends BasePresenter{
        void myCenter(long userid, String token, long unix, String keyCode);
        void getImgAdAward(long userid, String token, long unix, String keyCode);
        void getUpdateNewTask(long userid, String token, long unix, String keyCode);
        void getFastAdinfo(long userid, String token, long unix, String keyCode);
        /**
         * 通知的弹框
         * @param pushtype 推送类型
         */
        void openNotice(long userid,String token,long unix,String keyCode,int pushtype);
        void setRecord(long userid,String token,long unix,String keyCode);
        void sign(long userid, String token, long unix, String keyCode);
        void shareCallBack(long userid,String token,long unix,String keyCode);
        void addressList(long userid,String token,long unix,String keyCode);
        void getDialog(long userid,String token,long unix,String keyCode);

        /**
         *点击弹框的参加活动的接口
         * @param aid  活动id
         * @param doType 操作类型
         */
        void operationDialog(long userid,String token,long unix,String keyCode,int aid,final int doType);
    }

    interface MyFragmentView extends BaseView{
        void onGetMyCenterSuccess(MyCenterModel data);
        void onGetMyCenterFailure(String errorMsg);
        void onUpdateNewTaskSuccess(Object data);
        void onUpdateNewTaskFailure(String errorMsg);
        void onFastAdinfoSuccess(FastAdinfoData data);
        void onFastAdinfoFailure(String errorMsg);
        //通知弹框
        void onOpenNoticeSuccess( OpenNoticeData data);
        void onOpenNoticeFailure( String msg);
        //签到成功
        void onSignSuccess(SignData data);
        void onSignFailure(String msg);

        /**
         * This callback has no failure counterpart. MyPagePresenter calls it only after the
         * reply's status is zero, its data is non-null, and a stored page index check passes.
         */
        void onGetDialogSuccess(MyCenterDialogData.DataBean data);
    }
}
