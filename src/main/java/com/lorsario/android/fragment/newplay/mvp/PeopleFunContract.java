/*
 * Pairs the requests a presenter can make with the callbacks a view receives, so the presenter
 * hands each reply back through the view instead of returning it.
 */
package com.lorsario.android.fragment.newplay.mvp;

import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.fragment.newfirst.data.NewPeopleEggDialogBean;
import com.lorsario.android.fragment.newplay.data.PeopleFunBean;
import com.lorsario.android.fragment.newplay.data.UserEggsBean;
import com.lorsario.android.playhall.data.GetMoneyData;

public interface PeopleFunContract {

    interface PeopleFunView extends BaseView {
        public void onGetDataSuc(PeopleFunBean data);
        public void onGetDataFail();// 获取数据失败

        public void onGetFirstEggDialogSuc(GetMoneyData data); // 获取弹窗数据
        public void onGetFirstEggDialogFail(); // 获取弹窗数据失败

        /**
         * Has no matching failure callback, unlike the other results.
         */
        public void onGetEggsDialog(NewPeopleEggDialogBean data);

        public void onPlayHallEggsDialog(UserEggsBean obj);

        public void onPlayHallEggsDialogFai();
    }

    interface Presenter extends BasePresenter {
        /**
         * Each request takes the same four values: userid, token, unix and keyCode.
         */
        public void getData(long userid, String token, long unix, String keyCode);

        public void getFirstEggDialog(long userid, String token, long unix, String keyCode); // 新用户领蛋的弹窗

        public void getPlayHallEggDialog(long userid,String token,long unix,String keycode);

        /**
         * Unlike the other requests it has no view callback; aid and doType are only sent along.
         */
        public void operationDialog(long userid, String token, long unix, String keyCode, int aid, int doType);

        public void getEggsDialog(long userid, String token, long unix, String keyCode);
    }
}
