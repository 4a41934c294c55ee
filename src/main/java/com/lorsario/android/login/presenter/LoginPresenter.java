/*
 * Sends the login module's account requests to the server and hands each result back to a view.
 * Each constructor stores the Context and one view, and takes the shared OkHttpClientManager
 * instance. Every request method builds a HashMap of form fields, posts it to a fixed endpoint
 * path through doPost or doPostNoIntercept, and routes the typed callback's onSuccess or onError
 * to one specific view field. Only the view given to the constructor is set, so a method may only
 * be called on a presenter built with the view it reports to.
 */
package com.lorsario.android.login.presenter;

import android.content.Context;

import com.lorsario.android.login.contract.LoginContract;
import com.lorsario.android.login.data.CheckCodeBean;
import com.lorsario.android.login.data.CodeData;
import com.lorsario.android.login.data.CodeLoginData;
import com.lorsario.android.login.data.ConfirmBindingData;
import com.lorsario.android.login.data.GetLastAccountBean;
import com.lorsario.android.login.data.LoginData;
import com.lorsario.android.login.data.NewLoginData;
import com.lorsario.android.login.data.NewWeChatLoginBean;
import com.lorsario.android.okhttp.OkHttpCallback;
import com.lorsario.android.okhttp.OkHttpClientManager;
import com.lorsario.android.utils.LogUtils;
import com.lorsario.android.utils.ToastUtils;

import java.util.HashMap;

import okhttp3.Response;

public class LoginPresenter  implements LoginContract.Presenter {
    /**
     * Obtained through OkHttpClientManager.getInstance(context) in every constructor. Every
     * request goes through this object.
     */
    private OkHttpClientManager okHttpClientManager;
    private Context context;
    /**
     * Each constructor sets exactly one of these seven view fields, and the rest stay null.
     */
    private LoginContract.RegisterView registerView;
    private LoginContract.ReSetPwdView reSetPwdView;
    private LoginContract.GetCodeView getCodeView;
    private LoginContract.LoginView loginView;
    private LoginContract.AccountLoginView accountLoginView;
    private LoginContract.WeChatLoginView weChatLoginView;
    private LoginContract.BindingEggsView bindingEggsView;

    /**
     * This is the only constructor that takes the view first. It serves getRegisterCode and
     * register.
     */
    public LoginPresenter(LoginContract.RegisterView view, Context context) {
        this.registerView = view;
        this.context = context;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Serves tLogin.
     */
    public LoginPresenter(Context context, LoginContract.LoginView view) {
        this.context = context;
        this.loginView = view;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }
    /**
     * Serves bindingOldUser.
     */
    public LoginPresenter(Context context, LoginContract.BindingEggsView view) {
        this.context = context;
        this.bindingEggsView = view;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }
    /**
     * Serves login.
     */
    public LoginPresenter(Context context, LoginContract.AccountLoginView view) {
        this.context = context;
        this.accountLoginView = view;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    /**
     * Serves getCode, alertDevice, codeCheck and checkCode, which all report to getCodeView.
     */
    public LoginPresenter(Context context, LoginContract.GetCodeView getCodeView) {
        this.context = context;
        this.getCodeView = getCodeView;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }



    /**
     * Serves firstlogin, isOlderU and getLoginPageStatue.
     */
    public LoginPresenter(Context context, LoginContract.WeChatLoginView view) {
        this.context = context;
        this.weChatLoginView = view;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }


    /**
     * Serves reSetPwd.
     */
    public LoginPresenter(Context context, LoginContract.ReSetPwdView view) {
        this.context = context;
        this.reSetPwdView = view;
        okHttpClientManager = OkHttpClientManager.getInstance(context);
    }

    @Override
    public void firstlogin(String account, String psw, long unix, String keyCode) {
        // Each value is prefixed with "" so it becomes a String. A null argument is therefore sent
        // as the text "null" rather than left out.
        HashMap<String,String> map=new HashMap<>();
        map.put("account",""+account);
        map.put("psw",""+psw);
        map.put("unix",""+unix);
        map.put("keycode",""+keyCode);

        // Posts the same endpoint and fields as login. The only difference is that the result goes
        // to weChatLoginView, so this needs the WeChatLoginView constructor.
        okHttpClientManager.doPostNoIntercept("/IFS/Account/ac_AccountLogin.ashx", map, new OkHttpCallback<NewLoginData>() {
            @Override
            public void onSuccess(Response response, NewLoginData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                weChatLoginView.onLoginSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                weChatLoginView.onLoginFailure(error);
            }
        });
    }

    @Override
    public void login(String account, String psw, long unix, String keyCode) {
        HashMap<String,String> map=new HashMap<>();
        map.put("account",""+account);
        map.put("psw",""+psw);
        map.put("unix",""+unix);
        map.put("keycode",""+keyCode);

        // Same request as firstlogin, but the outcome goes to accountLoginView.
        okHttpClientManager.doPostNoIntercept("/IFS/Account/ac_AccountLogin.ashx", map, new OkHttpCallback<NewLoginData>() {
            @Override
            public void onSuccess(Response response, NewLoginData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                accountLoginView.onLoginSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                accountLoginView.onLoginFailure(error);
            }
        });
    }

    @Override
    public void getRegisterCode(long unix, String keyCode, String mobileNo, int sendType) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keyCode);
        map.put("mobileNo",""+mobileNo);
        map.put("sendType",""+sendType);

        // Posts to the same SMS endpoint as getCode, but through doPostNoIntercept and without any
        // toast. The result goes to registerView.
        okHttpClientManager.doPostNoIntercept("/IFS/Account/ac_SMS_Send.ashx", map, new OkHttpCallback<CodeData>() {
            @Override
            public void onSuccess(Response response, CodeData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                registerView.onGetCodeSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                registerView.onGetCodeFailure(error);
            }
        });
    }

    @Override
    public void reSetPwd(long unix, String keyCode, String mobileNo, String verificationCode, String password, String passwordCheck) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keyCode);
        map.put("mobileNo",""+mobileNo);
        map.put("verificationCode",""+verificationCode);
        map.put("password",""+password);
        map.put("passwordCheck",""+passwordCheck);

        // Uses doPost. The success body is parsed as LoginData but is handed on through
        // onReSetPwdSuccess, which takes an Object.
        okHttpClientManager.doPost("/IFS/Account/ac_SaveForgetPassword.ashx", map, new OkHttpCallback<LoginData>() {
            @Override
            public void onSuccess(Response response, LoginData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                reSetPwdView.onReSetPwdSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                reSetPwdView.onRetSetPwdFailure(error);
            }
        });
    }

    @Override
    public void alertDevice(long unix, String keycode,String mobileNo,String verificationCode,String account,String psw) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keycode);
        map.put("mobileNo",""+mobileNo);
        map.put("verificationCode",""+verificationCode);
        map.put("account",""+account);
        map.put("psw",""+psw);

        // Both outcomes go to getCodeView, so this needs the GetCodeView constructor.
        okHttpClientManager.doPost("/IFS/Account/ac_AlertDevice.ashx", map, new OkHttpCallback<LoginData>() {
            @Override
            public void onSuccess(Response response, LoginData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                getCodeView.onAlertDeviceSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                getCodeView.onAlertDeviceFailure(error);
            }
        });
    }

    @Override
    public void tLogin(long unix, String keyCode, int loginType, String openid, String nickName, int sex, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keyCode);
        map.put("loginType",""+loginType);
        map.put("openid",""+openid);
        map.put("nickName",""+nickName);
        map.put("sex",""+sex);
        map.put("province",""+province);
        map.put("city",""+city);
        map.put("country",""+country);
        map.put("headImgurl",""+headImgurl);
        map.put("privilege",""+privilege);
        map.put("unionid",""+unionid);
        map.put("accessToken",""+accessToken);
        map.put("expiresIn",""+expiresIn);

        okHttpClientManager.doPost("/IFS/Account/ad_ThirdPartyLoginNew.ashx", map, new OkHttpCallback<LoginData>() {

            @Override
            public void onSuccess(Response response, LoginData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                loginView.onThreeLoginSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                loginView.onThreeLoginFailure(error);
            }
        });
    }

    @Override
    public void isOlderU(long unix, String keyCode,int loginType,String openid,String nickName, int sex, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        // The map key here is spelled keyCode, as in bindingOldUser, while most other requests use
        // keycode.
        map.put("keyCode",""+keyCode);
        map.put("loginType",""+loginType);
        map.put("openid",""+openid);
        map.put("nickName",""+nickName);
        map.put("sex",""+sex);
        map.put("province",""+province);
        map.put("city",""+city);
        map.put("country",""+country);
        map.put("headImgurl",""+headImgurl);
        map.put("privilege",""+privilege);
        map.put("unionid",""+unionid);
        map.put("accessToken",""+accessToken);
        map.put("expiresIn",""+expiresIn);

        // Parses the body as NewWeChatLoginBean. The outcome goes to weChatLoginView.
        okHttpClientManager.doPostNoIntercept("/IFS/Account/ac_ThirdLoginNew.ashx", map, new OkHttpCallback<NewWeChatLoginBean>() {
            @Override
            public void onSuccess(Response response, NewWeChatLoginBean o, String message) {
                // A success with no parsed body is reported through isOlderUserFail with the
                // server message. The view therefore gets exactly one callback whichever way the
                // request ends.
                if (o != null) {
                    weChatLoginView.isOlderUserSuccess(o);
                }else {
                    weChatLoginView.isOlderUserFail(message);
                }
            }

            @Override
            public void onError(Response response, String error) {
                weChatLoginView.isOlderUserFail(error);
            }
        });
    }

    @Override
    public void bindingOldUser(long unix, String keyCode, int loginType, String openid, String nickName, int sex, String province, String city, String country, String headImgurl, String privilege, String unionid, String accessToken, String expiresIn, String account, String psw) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        // Unlike the other methods, string values are put without the "" prefix, so a null
        // argument stays null in the map. What happens to it then is decided by
        // OkHttpClientManager.
        map.put("keyCode",keyCode);
        map.put("loginType",""+loginType);
        map.put("openid",openid);
        map.put("nickName",nickName);
        map.put("sex",""+sex);
        map.put("province",province);
        map.put("city",city);
        map.put("country",country);
        map.put("headImgurl",headImgurl);
        map.put("privilege",privilege);
        map.put("unionid",unionid);
        map.put("accessToken",accessToken);
        map.put("expiresIn",expiresIn);
        map.put("account",account);
        map.put("psw",psw);

        okHttpClientManager.doPost("/IFS/Account/ad_BindUserThirdLogin.ashx", map, new OkHttpCallback<ConfirmBindingData>() {
            @Override
            public void onSuccess(Response response, ConfirmBindingData o, String message) {
                    // The body is passed on as it is, so a null ConfirmBindingData reaches
                    // confirmBindingSuccess unchanged.
                    bindingEggsView.confirmBindingSuccess(o);
            }

            @Override
            public void onError(Response response, String error) {
                bindingEggsView.confirmBindingFail(error);
            }
        });
    }

    @Override
    public void getCode(long unix, String keycode,String phone,int sendType){
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keycode);
        map.put("mobileNo",""+phone);
        map.put("sendType",""+sendType);

        // Same SMS endpoint as getRegisterCode, but posted through doPost. The result goes to
        // getCodeView.
        okHttpClientManager.doPost("/IFS/Account/ac_SMS_Send.ashx", map, new OkHttpCallback<CodeData>() {
            @Override
            public void onSuccess(Response response, CodeData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                // The server message is toasted before the view is told. On error the error text
                // is both toasted and passed to onGetCodeFail, so the view receives text the user
                // has already seen. The third toastShow argument is passed as given.
                ToastUtils.toastShow(context,message,1);
                getCodeView.onGetCodeSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                ToastUtils.toastShow(context,error,1);
                getCodeView.onGetCodeFail(error);

            }
        });
    }

    @Override
    public void codeCheck(long unix, String keycode, String mobileno, String verificationcode) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keycode);
        // The keys mobileno and verificationcode are all lower case here. The path lies under
        // Promotion rather than Account.
        map.put("mobileno",""+mobileno);
        map.put("verificationcode",""+verificationcode);

        okHttpClientManager.doPostNoIntercept("/IFS/Promotion/TG_MobileLogin.ashx", map, new OkHttpCallback<CodeLoginData>() {
            @Override
            public void onSuccess(Response response, CodeLoginData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                // A null body is passed on to codeCheckSuc unchanged.
                getCodeView.codeCheckSuc(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                getCodeView.codeCheckFail(error);
            }
        });
    }


    @Override
    public void getLoginPageStatue(long unix, String keycode) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keycode);

        // Posts only unix and keycode. The outcome goes to weChatLoginView.
        okHttpClientManager.doPostNoIntercept("/IFS/Account/ad_GetUserLastLogin.ashx", map, new OkHttpCallback<GetLastAccountBean>() {
            @Override
            public void onSuccess(Response response, GetLastAccountBean data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                // When the body is null, only the server message is toasted and the view gets no
                // callback. On error the view gets onLoginPageStatueFail with no toast.
                if (data != null) {
                    weChatLoginView.onLoginPageStatueSuc(data);
                } else {
                    ToastUtils.toastShortShow(context,message);
                }
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                weChatLoginView.onLoginPageStatueFail(error);
            }
        });

    }

    @Override
    public void checkCode(String unix, String keycode, String mobileNo, String code) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keycode);
        map.put("mobileNo",""+mobileNo);
        // code is put without the "" prefix, so a null code stays null in the map.
        map.put("code",code);

        okHttpClientManager.doPostNoIntercept("/IFS/Account/ad_ForgetPssCodeCheck.ashx", map, new OkHttpCallback<CheckCodeBean>() {
            @Override
            public void onSuccess(Response response, CheckCodeBean data, String message) {
                // The view hears only of a non-null success. A null body produces no callback at
                // all, and an error is only toasted. A screen waiting on checkCode therefore
                // cannot rely on a failure callback.
                if (data != null) {
                    getCodeView.onCheckCodeSuccess(data);
                }
            }

            @Override
            public void onError(Response response, String error) {
                ToastUtils.toastShortShow(context,error);
            }
        });
    }


    @Override
    public void register(long userid, long unix, String keyCode, String mobileNo, String verificationCode, String password, String passwordCheck) {
        HashMap<String,String> map=new HashMap<>();
        map.put("unix",""+unix);
        map.put("keycode",""+keyCode);
        map.put("userid",""+userid);
        map.put("mobileNo",""+mobileNo);
        map.put("verificationCode",""+verificationCode);
        map.put("password",""+password);
        map.put("passwordCheck",""+passwordCheck);

        okHttpClientManager.doPost("/IFS/Account/ac_UserCompleteInfo.ashx", map, new OkHttpCallback<LoginData>() {
            @Override
            public void onSuccess(Response response, LoginData data, String message) {
                LogUtils.i("onSuccess:","onSuccess"+data);
                // The LoginData body is passed to onRegisterSuccess as it is, including null.
                registerView.onRegisterSuccess(data);
            }

            @Override
            public void onError(Response response, String error) {
                LogUtils.i("onError:",error);
                registerView.onRegisterFailure(error);
            }
        });
    }

}
