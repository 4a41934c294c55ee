package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.MainActivity;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;
import backend.User;

/**
 * The Kotlin versions of the sign-in screens (login/*.kt, opened from the start command since
 * nothing in the app opens their head, login.LoginActivity): the sign-in home, the password
 * sign-in, "忘记密码", "完善账号信息" and the account binding, each against the stand-in; those that
 * sign in open the Kotlin shell com.lorsario.android.MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class KotlinSignInScreensTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void theHomeOffersTheLastSignInAndWeChatEndsCancelled() {
        String phone = "13700060141";
        host.signIn(phone, 0);
        String code = LoginPaths.sendCode(host.backend.state(), phone);
        host.post("/IFS/Promotion/TG_MobileLogin.ashx", "mobileno", phone, "verificationcode", code);

        Activity activity = host.launch(new Intent(host.app, LoginActivity.class), 1500);
        assertEquals("137****0141", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
        activity.findViewById(R.id.ll_bottom_wechat_login).performClick();
        host.run(300);
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertSame(activity, host.current());

        activity.findViewById(R.id.ll_first_login).performClick();
        assertTrue(host.runUntil(GetCodeActivity.class, 2000));
    }

    @Test
    public void thePasswordSignsInAndOpensTheShell() {
        User user = host.backend.state().register("13700060142");
        user.pwd = "abc12345";
        Activity activity = host.launch(new Intent(host.app, AccountLoginActivity.class), 300);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13700060142");
        activity.findViewById(R.id.tv_login).performClick();
        host.run(200);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc12345");
        activity.findViewById(R.id.tv_login).performClick();
        assertTrue(host.runUntil(MainActivity.class, 5000));
        assertEquals(user.userid, BaseApplication.getInstance().getLonginData().getUserid());
    }

    @Test
    public void theSentCodeLetsTheUserSetANewPassword() {
        String phone = "13700060143";
        User user = host.backend.state().register(phone);
        user.pwd = "old12345";
        Activity input = host.launch(new Intent(host.app, InputPhoneActivity.class).putExtra("type", 2), 300);
        ((EditText) input.findViewById(R.id.et_phone)).setText(phone);
        input.findViewById(R.id.tv_get_code).performClick();
        assertTrue(host.runUntil(GetCodeActivity.class, 2000));
        codeBox(host.current()).setText(waitForCode(phone));
        assertTrue(host.runUntil(ReSetPwdActivity.class, 3000));

        Activity reset = host.current();
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("new12345");
        ((EditText) reset.findViewById(R.id.et_again_pwd)).setText("new12345");
        reset.findViewById(R.id.tv_reset_ok).performClick();
        for (int i = 0; i < 60 && !"new12345".equals(user.pwd); i++) {
            host.run(50);
        }
        host.run(200);
        assertEquals("new12345", user.pwd);
        assertEquals("密码设置成功，请重新登录!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSentCodeCompletesTheAccountWithAPassword() {
        String phone = "13700060144";
        User user = host.signIn(phone, 0);
        Activity activity = host.launch(new Intent(host.app, RegisterActivity.class), 300);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_get_code).performClick();
        String code = waitForCode(phone);

        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText("abc12345");
        activity.findViewById(R.id.tv_register).performClick();
        for (int i = 0; i < 60 && user.pwd.isEmpty(); i++) {
            host.run(50);
        }
        host.run(300);
        assertEquals("abc12345", user.pwd);
        assertFalse(host.dialogs().isEmpty());
    }

    @Test
    public void bindsTheIdentityToAnExistingAccount() {
        User user = host.backend.state().register("13700060145");
        user.pwd = "abc12345";
        Intent intent = new Intent(host.app, AccountBindingActivity.class)
                .putExtra("openid", "open-60145").putExtra("name", "微信用户").putExtra("gender", "男")
                .putExtra("province", "").putExtra("city", "").putExtra("country", "").putExtra("headImgurl", "")
                .putExtra("privilege", "").putExtra("unionid", "union-60145").putExtra("accessToken", "at")
                .putExtra("expiresIn", "7200");
        Activity account = host.launch(intent, 300);
        assertEquals("微信用户", ((TextView) account.findViewById(R.id.username_binding)).getText().toString());
        account.findViewById(R.id.textview_binding).performClick();
        assertTrue(host.runUntil(BindingEggsActivity.class, 1000));

        Activity eggs = host.current();
        ((EditText) eggs.findViewById(R.id.et_phone)).setText("13700060145");
        ((EditText) eggs.findViewById(R.id.et_pwd)).setText("abc12345");
        eggs.findViewById(R.id.textview_binding).performClick();
        assertTrue(host.runUntil(MainActivity.class, 5000));
        assertEquals(user.userid, BaseApplication.getInstance().getLonginData().getUserid());
    }

    private String waitForCode(String phone) {
        for (int i = 0; i < 60 && LoginPaths.sentCode(host.backend.state(), phone) == null; i++) {
            host.run(50);
        }
        String code = LoginPaths.sentCode(host.backend.state(), phone);
        assertNotNull(code);
        return code;
    }

    private static EditText codeBox(Activity activity) {
        ViewGroup boxes = activity.findViewById(R.id.et_get_code);
        EditText typed = null;
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                typed = (EditText) boxes.getChildAt(i);
            }
        }
        return typed;
    }
}
