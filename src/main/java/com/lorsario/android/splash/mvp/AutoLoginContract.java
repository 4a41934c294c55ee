/*
 * Splits the splash screen's requests between a Presenter that starts them and a View that
 * receives their outcomes. The View's callbacks come in success/failure pairs for auto login,
 * notice, device login and version check. setUserAgreement and delVersionCheck have no matching
 * pair, so a View learns nothing about their outcome.
 */
package com.lorsario.android.splash.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.splash.data.AutoLoginData;
import com.lorsario.android.splash.data.NoticeData;
import com.lorsario.android.splash.data.VersionCheckData;

/**
 * MVP 契约 → Contract
 * 它定义了一个功能模块的View和presenter所实现的功能
 */
public interface AutoLoginContract
        extends BaseContract
{
    //界面层回调
    interface View extends BaseView
    {
        void onAutoLoginSuccess(AutoLoginData data);
        void onAutoLoginFailure(String error);

        void onGetNoticeSuccess(NoticeData data);
        void onGetNoticeFailure(String error);

        void onDeviceLoginSuccess(AutoLoginData data);
        void onDeviceLoginFailure(String error);

        void onVersionCheckSuccess(VersionCheckData data);
        void onVersionCheckFailure(String error);

    }


    //业务逻辑
    interface Presenter extends BasePresenter
    {
        /**
         * Every request method takes unix and keyCode; the presenter sends them, along with any
         * other arguments, as string form fields.
         */
        void autoLogin(long userid, String token, long unix, String keyCode);

        void getNotice(long unix, String keyCode);

        /**
         * isok is passed on as given in string form, and no View method reports whether it was
         * accepted.
         */
        void setUserAgreement(long unix, String keyCode,String isok);

        void deviceLogin(long unix, String keyCode);

        void versionCheck(long unix, String keyCode, int dotype, long userid, String token);

        void delVersionCheck(long userid, String token, long unix, String keyCode);

    }
}
