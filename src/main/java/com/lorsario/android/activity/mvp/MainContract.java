/*
 * Declares the contract between the main screen and its presenter: each Presenter method starts a
 * server request, and MainView receives the results that come back.
 */
package com.lorsario.android.activity.mvp;

import com.lorsario.android.activity.mine.GetEggsCoinInfo;
import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.fragment.newfirst.data.MainFloatPlayAdBean;
import com.lorsario.android.splash.data.DownSplashBean;
import com.lorsario.android.work.data.CheckNewUserBean;

public interface MainContract  extends BaseContract {
 /**
  * These are the success callbacks the presenter invokes; onCloseFloatAdSuc carries no data and
  * only signals that the close request was accepted.
  */
 interface MainView extends BaseView {
        void downLoadSlpashSuc(DownSplashBean result);
        void onCheckNewUserSuccess(CheckNewUserBean result);
        void onGetUserInfo(GetEggsCoinInfo obj);
        void onGetPlayFloatAd(MainFloatPlayAdBean obj);
        void onCloseFloatAdSuc();
    }
    /**
     * Every method takes userid, token, unix and keyCode in that order. The exception is
     * following, which inserts urlcode after token. closeFloatAd and setCalllBack append adid and
     * tabid at the end.
     */
    interface Presenter extends BasePresenter {
        void downLoadSlpash(long userid, String token, long unix, String keyCode);
        void checkNewUser(long userid, String token, long unix, String keyCode);
        void following(long userid, String token, String urlcode,long unix, String keyCode);
        void getUserInfo(long userid, String token, long unix, String keyCode);
        void getPlayFloatAd(long userid, String token, long unix, String keyCode);
        void closeFloatAd(long userid, String token, long unix, String keyCode,String adid);
        void upUseragent(long userid, String token, long unix, String keyCode);
        void setCalllBack(long userid, String token, long unix, String keyCode,String tabid);
    }
}
