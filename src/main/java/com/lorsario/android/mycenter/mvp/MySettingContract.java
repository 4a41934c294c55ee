/*
 * Declares the settings view and presenter: both presenter requests take userId, token, time and
 * keyCode, and the view declares only success callbacks, with no failure methods.
 */
package com.lorsario.android.mycenter.mvp;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.mycenter.data.MyCenterModel;
import com.lorsario.android.splash.data.VersionCheckData;

public interface MySettingContract extends BaseContract {


    interface MySettingView extends BaseView {
       //个人中心接口
        void myCenterSuc(MyCenterModel data);
        //版本更新
        void versionCheckSuc(VersionCheckData data);
    }

    interface Presenter extends BasePresenter {
        //个人中心接口
        void myCenter(long userId, String token, long time, String keyCode);
        //版本更新
        void  versionCheck(long userId, String token, long time, String keyCode,int dotype);
    }


}
