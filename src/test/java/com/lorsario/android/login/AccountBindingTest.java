package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.kotlin.first.NewFirstActivity;
import com.lorsario.android.login.activity.AccountBindingActivity;
import com.lorsario.android.login.activity.BindingEggsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

/**
 * "账号绑定", opened as the sign-in home opens it for a WeChat identity that no account holds yet
 * (AccountBindingActivity.launch with the identity's fields): binding it to an existing account
 * (BindingEggsActivity, account and password; an empty account is refused) signs that account in,
 * and going on without one makes a new account of the identity; both open the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Intent binding(String unionid) {
        return new Intent(host.app, AccountBindingActivity.class)
                .putExtra("openid", "open-" + unionid).putExtra("name", "微信用户").putExtra("gender", "男")
                .putExtra("province", "").putExtra("city", "").putExtra("country", "").putExtra("headImgurl", "")
                .putExtra("privilege", "").putExtra("unionid", unionid).putExtra("accessToken", "at")
                .putExtra("expiresIn", "7200");
    }

    @Test
    public void bindsTheIdentityToAnExistingAccount() {
        User user = host.backend.state().register("13700060081");
        user.pwd = "abc12345";
        Activity account = host.launch(binding("union-60081"), 300);
        account.findViewById(R.id.textview_binding).performClick();
        assertTrue(host.runUntil(BindingEggsActivity.class, 1000));

        Activity eggs = host.current();
        eggs.findViewById(R.id.textview_binding).performClick();
        host.run(200);
        assertEquals("请输入您的蛋咖账号/手机号!", ShadowToast.getTextOfLatestToast());
        assertSame(eggs, host.current());

        ((EditText) eggs.findViewById(R.id.et_phone)).setText("13700060081");
        ((EditText) eggs.findViewById(R.id.et_pwd)).setText("abc12345");
        eggs.findViewById(R.id.textview_binding).performClick();
        assertTrue(host.runUntil(NewFirstActivity.class, 5000));
        assertEquals("绑定成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(user.userid, BaseApplication.getInstance().getLonginData().getUserid());
    }

    @Test
    public void goingOnWithoutAnAccountMakesANewOne() {
        User other = host.backend.state().register("13700060082");
        Activity account = host.launch(binding("union-60082"), 300);
        account.findViewById(R.id.btn_goto_work).performClick();
        assertTrue(host.runUntil(NewFirstActivity.class, 5000));
        User made = host.backend.state().userByPhone("wx:union-60082");
        assertNotEquals(other.userid, made.userid);
        assertEquals(made.userid, BaseApplication.getInstance().getLonginData().getUserid());
    }
}
