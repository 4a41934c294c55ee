package com.lorsario.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
 * The Kotlin sign-in screens (login/*.kt, opened from the start command: nothing in the app opens
 * them) and the Kotlin tab shell com.lorsario.android.MainActivity that they open: a short number
 * is refused; the code sent to the phone signs its account in, and the shell shows its four pages
 * with the user's eggs on the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class KotlinSignInTest {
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
    public void theSentCodeSignsInAndOpensTheKotlinShell() {
        String phone = "13700060111";
        User user = host.backend.state().register(phone);
        host.backend.state().move(user, 300, "test");
        Activity input = host.launch(new Intent(host.app, InputPhoneActivity.class).putExtra("type", 1), 300);
        EditText field = input.findViewById(R.id.et_phone);
        field.setText("1370006");
        input.findViewById(R.id.tv_get_code).performClick();
        host.run(200);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertSame(input, host.current());

        field.setText(phone);
        input.findViewById(R.id.tv_get_code).performClick();
        assertTrue(host.runUntil(GetCodeActivity.class, 2000));
        for (int i = 0; i < 60 && LoginPaths.sentCode(host.backend.state(), phone) == null; i++) {
            host.run(50);
        }
        String code = LoginPaths.sentCode(host.backend.state(), phone);
        assertNotNull(code);
        codeBox(host.current()).setText(code);
        assertTrue(host.runUntil(MainActivity.class, 5000));
        assertEquals(user.userid, BaseApplication.getInstance().getLonginData().getUserid());

        host.run(1500);
        Activity shell = host.current();
        assertEquals(4, ((ViewPager) shell.findViewById(R.id.main_content)).getAdapter().getCount());
        assertEquals("3,000", ((TextView) shell.findViewById(R.id.tv_gold)).getText().toString());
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
