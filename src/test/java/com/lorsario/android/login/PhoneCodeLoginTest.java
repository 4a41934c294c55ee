package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseApplication;
import com.lorsario.android.kotlin.first.NewFirstActivity;
import com.lorsario.android.login.activity.GetCodeActivity;
import com.lorsario.android.login.activity.InputPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginPaths;
import backend.User;

/**
 * The sign-in that the start opens when nobody is signed in (login.activity.LoginActivity.launch():
 * the phone number, then the SMS code): a short number is refused; a right one gets a code from the
 * stand-in, and typing that code signs the phone's account in and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeLoginTest {
    private static final String PHONE = "13800138006";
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
    public void refusesAShortNumberThenTheSentCodeSignsIn() {
        Activity input = host.launch(new Intent(host.app, InputPhoneActivity.class).putExtra("type", 1), 300);
        EditText phone = input.findViewById(R.id.et_phone);
        phone.setText("1380013");
        input.findViewById(R.id.tv_get_code).performClick();
        host.run(200);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertSame(input, host.current());

        phone.setText(PHONE);
        input.findViewById(R.id.tv_get_code).performClick();
        assertTrue(host.runUntil(GetCodeActivity.class, 2000));
        for (int i = 0; i < 40 && LoginPaths.sentCode(host.backend.state(), PHONE) == null; i++) {
            host.run(50);
        }
        String code = LoginPaths.sentCode(host.backend.state(), PHONE);
        assertNotNull(code);

        ViewGroup boxes = host.current().findViewById(R.id.et_get_code);
        EditText typed = null;
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) {
                typed = (EditText) boxes.getChildAt(i);
            }
        }
        assertNotNull(typed);
        typed.setText(code);
        assertTrue(host.runUntil(NewFirstActivity.class, 5000));

        User user = host.backend.state().userByPhone(PHONE);
        assertEquals(user.userid, BaseApplication.getInstance().getLonginData().getUserid());
    }

    @Test
    public void aSpaceTypedAfterAPartNumberIsDropped() {
        Activity input = host.launch(new Intent(host.app, InputPhoneActivity.class).putExtra("type", 1), 300);
        EditText phone = input.findViewById(R.id.et_phone);
        for (char typed : "1381 ".toCharArray()) {
            phone.append(String.valueOf(typed));
        }
        host.run(100);
        assertEquals("138 1", phone.getText().toString());
        assertSame(input, host.current());
        assertTrue(host.errors().isEmpty());
    }
}
