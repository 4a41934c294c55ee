// Stands in for the app's backend (its /IFS/... server): the paths the sign-in screens post to.
package backend;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * login.* and login.activity.*: SMS codes, sign-in by phone and code (the account is made at its
 * first sign-in), by account and password, the new-device check, completing an account with a
 * password, resetting the password, and the third-party (WeChat) sign-in and binding.
 * <p>
 * Fields that the app encrypts (see {@link Rsa}) are read in the clear here. The SMS codes that
 * were sent are kept in the state ({@link #sentCode(State, String)}), as a phone would receive them.
 */
public class LoginPaths implements Paths {

    /**
     * ac_SMS_Send sendType: the code binds the phone to an account (register).
     */
    static final int SEND_BIND = 1;
    /**
     * ac_SMS_Send sendType: the code lets the user set a new password.
     */
    static final int SEND_FORGOT_PASSWORD = 2;
    /**
     * ac_SMS_Send status when the phone already belongs to an account with a password (RegisterActivity
     * shows its "phone already bound" dialog).
     */
    static final int PHONE_TAKEN = 200;
    /**
     * ac_ThirdLoginNew / ad_BindThirdLogin status: the third-party account is bound to another account.
     */
    static final int THIRD_BOUND_ELSEWHERE = 1;
    /**
     * Last sign-in kinds of ad_GetUserLastLogin: 1 account and password, 2 phone and code, 3 WeChat.
     */
    static final int LAST_ACCOUNT = 1;
    static final int LAST_CODE = 2;
    static final int LAST_WECHAT = 3;

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * What the sign-in paths remember.
     */
    public static class Sign {
        /**
         * The last SMS code sent to each phone.
         */
        final Map<String, String> codes = new HashMap<>();
        /**
         * Third-party unionid to the userid it signs in.
         */
        final Map<String, Long> thirdParty = new HashMap<>();
        /**
         * Device id (header "deviceid", "" when not sent) to {logintype, account} of its last sign-in.
         */
        final Map<String, Object[]> lastLogin = new HashMap<>();
    }

    static Sign sign(State state) {
        return state.of("login", Sign::new);
    }

    /**
     * The last SMS code sent to the phone, or null.
     */
    public static String sentCode(State state, String phone) {
        return sign(state).codes.get(phone);
    }

    /**
     * Whether code is the one last sent to the phone. A right code is used up when consume is set.
     */
    public static boolean checkCode(State state, String phone, String code, boolean consume) {
        Map<String, String> codes = sign(state).codes;
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        if (consume) {
            codes.remove(phone);
        }
        return true;
    }

    /**
     * Sends a new code to the phone (keeps it) and returns it: 4 digits, as many as the code boxes
     * of weight.phonecode.FocusPhoneCode hold.
     */
    public static String sendCode(State state, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        sign(state).codes.put(phone, code);
        return code;
    }

    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/Account/ac_SMS_Send.ashx", this::smsSend);
        backend.on("/IFS/Play/Account/ac_SMS_Send.ashx", this::smsSend);
        backend.on("/IFS/BaseData/GetMobileCode.ashx", this::mobileCode);
        backend.on("/IFS/Promotion/TG_MobileLogin.ashx", this::mobileLogin);
        backend.on("/IFS/Account/ac_MobileLogin.ashx", this::mobileLogin);
        backend.on("/IFS/Account/ac_AccountLogin.ashx", this::accountLogin);
        backend.on("/IFS/Account/ac_AlertDevice.ashx", this::alertDevice);
        backend.on("/IFS/Account/ad_ForgetPssCodeCheck.ashx", this::forgetCodeCheck);
        backend.on("/IFS/Account/ac_SaveForgetPassword.ashx", this::saveForgetPassword);
        backend.on("/IFS/Account/ac_UserCompleteInfo.ashx", this::completeInfo);
        backend.on("/IFS/Account/ad_GetUserLastLogin.ashx", this::lastLogin);
        backend.on("/IFS/Account/ac_ThirdLoginNew.ashx", this::thirdLogin);
        backend.on("/IFS/Account/ad_ThirdPartyLoginNew.ashx", this::thirdPartyLogin);
        backend.on("/IFS/Account/ad_BindUserThirdLogin.ashx", this::bindUserThirdLogin);
        backend.on("/IFS/Account/ad_BindThirdLogin.ashx", this::bindThirdLogin);
    }

    /**
     * CodeData: a new code sent to mobileNo (kept; a test reads it with sentCode). sendType 2
     * (forgot password) needs an account with that phone; sendType 1 (bind) answers 200 when the
     * phone's account already has a password.
     */
    private Object smsSend(Call call) {
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        if (!isPhone(phone)) {
            return Reply.fail(1, "请输入正确的手机号");
        }
        int sendType = call.intParam("sendType", 0);
        User user = call.state().userByPhone(phone);
        if (sendType == SEND_FORGOT_PASSWORD && user == null) {
            return Reply.fail(1, "该手机号未注册");
        }
        if (sendType == SEND_BIND && user != null && !user.pwd.isEmpty()) {
            return Reply.fail(PHONE_TAKEN, "该手机号已绑定其他账号");
        }
        sendCode(call.state(), phone);
        return Reply.ok().msg("验证码已发送");
    }

    /**
     * CodeData: a code sent to mobileNo for the signed-in user.
     */
    private Object mobileCode(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        if (!isPhone(phone)) {
            return Reply.fail(1, "请输入正确的手机号");
        }
        sendCode(call.state(), phone);
        return Reply.ok().msg("验证码已发送");
    }

    /**
     * CodeLoginData: the code sent to mobileno signs its account in (made at its first sign-in):
     * data {state 0, userid, token}.
     */
    private Object mobileLogin(Call call) {
        String phone = Rsa.plain(call.param("mobileno")).trim();
        String code = Rsa.plain(call.param("verificationcode")).trim();
        if (!isPhone(phone)) {
            return Reply.fail(1, "请输入正确的手机号");
        }
        if (!checkCode(call.state(), phone, code, true)) {
            return Reply.fail(1, "验证码错误");
        }
        User user = call.state().register(phone);
        String token = call.state().signIn(user);
        remember(call, LAST_CODE, phone);
        return Reply.ok(Reply.map("state", 0, "userid", user.userid, "token", token)).msg("登录成功");
    }

    /**
     * NewLoginData: account (the phone number) and psw sign in: data {state 0, userid, token,
     * mobileno}.
     */
    private Object accountLogin(Call call) {
        String account = Rsa.plain(call.param("account")).trim();
        String psw = Rsa.plain(call.param("psw"));
        User user = call.state().userByPhone(account);
        if (user == null || user.pwd.isEmpty() || !user.pwd.equals(psw)) {
            return Reply.fail(1, "账号或密码错误");
        }
        String token = call.state().signIn(user);
        remember(call, LAST_ACCOUNT, account);
        return Reply.ok(Reply.map("state", 0, "userid", user.userid, "token", token, "mobileno", user.phone))
                .msg("登录成功");
    }

    /**
     * LoginData / BaseLoginData: the new device confirmed with the code sent to mobileNo, then
     * account and psw sign in (userid and token beside status and in data).
     */
    private Object alertDevice(Call call) {
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        String code = Rsa.plain(call.param("verificationCode")).trim();
        String account = Rsa.plain(call.param("account")).trim();
        String psw = Rsa.plain(call.param("psw"));
        if (!checkCode(call.state(), phone, code, true)) {
            return Reply.fail(1, "验证码错误");
        }
        User user = call.state().userByPhone(account);
        if (user == null || !user.phone.equals(phone) || user.pwd.isEmpty() || !user.pwd.equals(psw)) {
            return Reply.fail(1, "账号或密码错误");
        }
        String token = call.state().signIn(user);
        remember(call, LAST_ACCOUNT, account);
        return signedIn(user, token);
    }

    /**
     * CheckCodeBean: status 0 when code is the one sent to mobileNo (it stays valid for
     * ac_SaveForgetPassword).
     */
    private Object forgetCodeCheck(Call call) {
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        String code = Rsa.plain(call.param("code")).trim();
        if (!checkCode(call.state(), phone, code, false)) {
            return Reply.fail(1, "验证码错误");
        }
        return Reply.ok();
    }

    /**
     * The password of mobileNo's account set anew, after the code sent to the phone; the user signs
     * in again with it.
     */
    private Object saveForgetPassword(Call call) {
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        String code = Rsa.plain(call.param("verificationCode")).trim();
        String password = Rsa.plain(call.param("password"));
        String passwordCheck = Rsa.plain(call.param("passwordCheck"));
        User user = call.state().userByPhone(phone);
        if (user == null) {
            return Reply.fail(1, "该手机号未注册");
        }
        if (password.isEmpty() || !password.equals(passwordCheck)) {
            return Reply.fail(1, "两次输入的密码不一致");
        }
        if (!checkCode(call.state(), phone, code, true)) {
            return Reply.fail(1, "验证码错误");
        }
        user.pwd = password;
        call.state().signOut(user);
        return Reply.ok().msg("密码设置成功");
    }

    /**
     * LoginData / BaseLoginData: the account of userid completed with its phone (checked by the code
     * sent to it) and a password.
     */
    private Object completeInfo(Call call) {
        User user = call.state().user(call.longParam("userid"));
        if (user == null) {
            return Reply.loginExpired();
        }
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        String code = Rsa.plain(call.param("verificationCode")).trim();
        String password = Rsa.plain(call.param("password"));
        String passwordCheck = Rsa.plain(call.param("passwordCheck"));
        if (!user.phone.equals(phone)) {
            return Reply.fail(PHONE_TAKEN, "该手机号已绑定其他账号");
        }
        if (password.isEmpty() || !password.equals(passwordCheck)) {
            return Reply.fail(1, "两次输入的密码不一致");
        }
        if (!checkCode(call.state(), phone, code, true)) {
            return Reply.fail(1, "验证码错误");
        }
        user.pwd = password;
        return signedIn(user, user.token).msg("绑定成功");
    }

    /**
     * GetLastAccountBean: data {logintype, loginaccount} of this device's last sign-in; logintype 0
     * (WeChat first) when it has none.
     */
    private Object lastLogin(Call call) {
        Object[] last = sign(call.state()).lastLogin.get(call.header("deviceid"));
        if (last == null) {
            return Reply.ok(Reply.map("logintype", 0, "loginaccount", ""));
        }
        return Reply.ok(Reply.map("logintype", last[0], "loginaccount", last[1]));
    }

    /**
     * NewWeChatLoginBean: data.isjump 1 when unionid is bound to no account yet (bind one first),
     * else isjump 0 and that account signed in.
     */
    private Object thirdLogin(Call call) {
        Long userid = sign(call.state()).thirdParty.get(call.param("unionid"));
        User user = userid == null ? null : call.state().user(userid);
        if (user == null) {
            return Reply.ok(Reply.map("isjump", 1, "userid", 0, "token", ""));
        }
        String token = call.state().signIn(user);
        remember(call, LAST_WECHAT, user.phone);
        return Reply.ok(Reply.map("isjump", 0, "userid", user.userid, "token", token));
    }

    /**
     * LoginData / BaseLoginData: the account that unionid is bound to, signed in; a new account of
     * that third-party identity (its account name "wx:" + unionid, no phone yet) when there is none.
     */
    private Object thirdPartyLogin(Call call) {
        String unionid = call.param("unionid");
        if (unionid.isEmpty() || "null".equals(unionid)) {
            return Reply.fail(1, "微信授权失败");
        }
        Long userid = sign(call.state()).thirdParty.get(unionid);
        User user = userid == null ? null : call.state().user(userid);
        if (user == null) {
            user = call.state().register("wx:" + unionid);
            if (!call.param("nickName").isEmpty() && !"null".equals(call.param("nickName"))) {
                user.nickname = call.param("nickName");
            }
            sign(call.state()).thirdParty.put(unionid, user.userid);
        }
        String token = call.state().signIn(user);
        remember(call, LAST_WECHAT, user.phone);
        return signedIn(user, token);
    }

    /**
     * ConfirmBindingData: unionid bound to the account of account and psw, which signs in.
     */
    private Object bindUserThirdLogin(Call call) {
        String unionid = call.param("unionid");
        String account = Rsa.plain(call.param("account")).trim();
        String psw = Rsa.plain(call.param("psw"));
        User user = call.state().userByPhone(account);
        if (user == null || user.pwd.isEmpty() || !user.pwd.equals(psw)) {
            return Reply.fail(1, "账号或密码错误");
        }
        if (unionid.isEmpty()) {
            return Reply.fail(1, "微信授权失败");
        }
        Long bound = sign(call.state()).thirdParty.get(unionid);
        if (bound != null && bound != user.userid) {
            return Reply.fail(THIRD_BOUND_ELSEWHERE, "该微信已绑定其他账号");
        }
        sign(call.state()).thirdParty.put(unionid, user.userid);
        String token = call.state().signIn(user);
        remember(call, LAST_WECHAT, user.phone);
        return Reply.ok(Reply.map("userid", user.userid, "token", token))
                .with("userid", user.userid).with("token", token).with("mobileno", user.phone);
    }

    /**
     * UnBindData: unionid bound to the signed-in user; status 1 when it is bound to another account.
     */
    private Object bindThirdLogin(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String unionid = call.param("unionid");
        if (unionid.isEmpty()) {
            return Reply.fail(2, "微信授权失败");
        }
        Long bound = sign(call.state()).thirdParty.get(unionid);
        if (bound != null && bound != user.userid) {
            return Reply.fail(THIRD_BOUND_ELSEWHERE, "该微信已绑定其他账号");
        }
        sign(call.state()).thirdParty.put(unionid, user.userid);
        return Reply.ok().msg("绑定成功");
    }

    /**
     * A signed-in user in both shapes the app parses: userid, token, mobileno beside status
     * (LoginData) and in data (BaseLoginData).
     */
    private static Reply signedIn(User user, String token) {
        return Reply.ok(Reply.map("userid", user.userid, "token", token, "mobileno", user.phone,
                "userName", user.phone))
                .with("userid", user.userid).with("token", token).with("mobileno", user.phone)
                .with("userName", user.phone);
    }

    private static void remember(Call call, int logintype, String account) {
        sign(call.state()).lastLogin.put(call.header("deviceid"), new Object[]{logintype, account});
    }
}
