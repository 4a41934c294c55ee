/*
 * Declares the login module's presenter and view contracts. One Presenter interface holds every
 * account request: password login, SMS codes, registration, password reset, device change,
 * third-party login and binding, and the last-login lookup. Several narrow view interfaces each
 * receive the success and failure callbacks for one screen's share of those requests.
 */
package com.lorsario.android.login.contract;

import com.lorsario.android.base.BaseContract;
import com.lorsario.android.base.BasePresenter;
import com.lorsario.android.base.BaseView;
import com.lorsario.android.login.data.CheckCodeBean;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.login.data.CodeLoginData;
import com.lorsario.android.login.data.ConfirmBindingData;
import com.lorsario.android.login.data.GetLastAccountBean;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.data.NewLoginData;
import com.lorsario.android.login.data.NewWeChatLoginBean;

public interface LoginContract extends BaseContract {
    /**
     * Every request method takes a unix timestamp and a keycode along with its own fields.
     * checkCode takes unix as a String, and all the others take it as a long.
     */
    interface Presenter extends BasePresenter {
        void firstlogin(String account,String psw,long unix,String keyCode);
        void login(String account,String psw,long unix,String keyCode);

        void checkCode(String unix,String keycode,String mobileNo,String code);
        void getCode(long unix, String keycode, String phone, int sendType);
        void codeCheck(long unix, String keycode, String mobileno, String code);

        void getRegisterCode(long unix, String keyCode, String mobileNo, int sendType);
        void register(long userid, long unix, String keyCode, String mobileNo, String verificationCode, String password, String passwordCheck);
        void alertDevice(long unix, String keycode, String mobileNo, String verificationCode, String account, String psw);
        void reSetPwd(long unix, String keyCode, String mobileNo, String verificationCode, String password, String passwordCheck);

        /**
         * tLogin, bindingOldUser and isOlderU take the same third-party profile fields.
         * bindingOldUser also takes account and psw, which tie that profile to an existing
         * account.
         */
        void tLogin(long unix, String keyCode, int loginType, String openid, String nickName, int sex, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn);
        void bindingOldUser(long unix, String keyCode, int loginType, String openid, String nickName, int sex, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn, String account, String psw);
        void isOlderU(long unix, String keyCode, int loginType, String openid, String nickName, int sex, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn);

        void getLoginPageStatue(long unix,String keycode);
    }
    interface LoginView extends  BaseView{
        void onThreeLoginSuccess(LoginData data);
        void onThreeLoginFailure(String error);
    }

    interface BindingEggsView extends  BaseView{
        void confirmBindingSuccess(ConfirmBindingData data);
        void confirmBindingFail(String error);
    }

    interface AccountLoginView extends  BaseView{
        void onLoginSuccess(NewLoginData data);
        void onLoginFailure(String error);
    }

    /**
     * This view receives more than login results: it also gets the isOlderU outcome and the
     * last-login lookup.
     */
    interface WeChatLoginView extends  BaseView{
        void onLoginSuccess(NewLoginData data);
        void onLoginFailure(String error);
        void isOlderUserSuccess(NewWeChatLoginBean data);
        void isOlderUserFail(String error);
        void onLoginPageStatueSuc(GetLastAccountBean data);
        void onLoginPageStatueFail(String error);
    }

    /**
     * checkCode reports here only through onCheckCodeSuccess, and this view has no matching
     * failure callback for it.
     */
    interface GetCodeView extends  BaseView{
        void onGetCodeFail(String string);
        void onGetCodeSuccess(Object object);
        void codeCheckSuc(CodeLoginData object);
        void codeCheckFail(String string);
        void onAlertDeviceSuccess(LoginData object);
        void onAlertDeviceFailure(String string);
        void onCheckCodeSuccess(CheckCodeBean object);

    }

    interface RegisterView extends  BaseView{
        /**
         * This onGetCodeSuccess receives a typed CodeData, whereas the GetCodeView method of the
         * same name receives a plain Object.
         */
        void onGetCodeSuccess(CodeData data);
        void onGetCodeFailure(String error);
        void onRegisterSuccess(LoginData data);
        void onRegisterFailure(String error);
    }

    /**
     * The failure callback is spelled onRetSetPwdFailure, and implementers must use that exact
     * name.
     */
    interface ReSetPwdView extends  BaseView{
        void onReSetPwdSuccess(Object data);
        void onRetSetPwdFailure(String error);
    }
}
