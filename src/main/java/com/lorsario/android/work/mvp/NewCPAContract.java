/*
 * Declares the task-detail screen's callbacks and the eight requests that its presenter,
 * NewCPAPersenter, sends for it. Several success callbacks carry a free-text tag or message next
 * to the body. submitPicSuc returns the two positions the caller passed to submitPic, so the view
 * can tie a reply to the item that caused it.
 */
package com.lorsario.android.work.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BaseData;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.fragment.newfirst.data.ChangeData;
import com.lorsario.android.work.data.NewCpaData;
import com.lorsario.android.work.data.PicData;

public interface NewCPAContract extends BaseContract {

    interface  NewCPAView extends BaseView{
        void getDataSuc(NewCpaData data);
        void getDataFail(String message);
        /**
         * tag receives the server's message string rather than a fixed label.
         */
        void receiveAwardSuc(Object o, String tag);
        void submitAnsSuc(BaseData obj);
        void submitAnsFail(String message);
        void submitPicSuc(PicData obj, int position, int newPosition);
        void submitPicFail(String message);
        void getChangeSuc(ChangeData changeData);
        void submitDialogInfoSuc(Object o, String tag);
        void submitDialogInfoFail(String message);
    }

    interface Presenter extends BasePresenter{
        void getData(long userId, String token, long unix, String keyCode, long adId);
        void cpaOperation(long userId, String token, long unix, String keyCode, long adId, int id, int type);
        /**
         * position and newPosition are not sent; they only come back through submitPicSuc.
         */
        void submitPic(long userId, String token, long unix, String keyCode, String id, int position, int newPosition);
        void submitAns(long userId, String token, long unix, String keyCode, long adId, String taskId, String picIds, int flag, String difficulty);
        void getChange(long userId, String token, long unix, String keyCode);
        void receiveAward(long userId, String token, long unix, String keyCode, long adId);
        /**
         * Has no view callback; its result appears only as a toast.
         */
        void setFastAdAward(long userId, String token, long unix, String keyCode, long adId);
        void submitDialogInfo(long userId, String token, long unix, String keyCode, String ids);
    }
}
