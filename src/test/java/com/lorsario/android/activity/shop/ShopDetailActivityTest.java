package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.login.activity.GetCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.LoginPaths;
import backend.User;

/**
 * The mall's goods page, opened as the mall's lists open it: the user exchanges a 10 yuan phone
 * recharge, confirms the order and the SMS code, and the price leaves the stand-in's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13800000032", 0);
        host.backend.state().move(user, 5000, "试玩奖励");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void exchangeTakesThePriceFromTheBalance() {
        Activity detail = host.launch(new Intent(host.app, ShopDetailActivity.class).putExtra("issue", "M201"), 1500);
        detail.findViewById(R.id.tv_change).performClick();
        assertTrue(host.runUntil(ShopChangeActivity.class, 3000));

        host.run(1500);
        host.current().findViewById(R.id.tv_change).performClick();
        assertTrue(host.runUntil(GetCodeActivity.class, 3000));

        host.run(1500);
        String code = LoginPaths.sentCode(host.backend.state(), user.phone);
        assertNotNull(code);
        EditText codeField = editText(host.current().findViewById(R.id.et_get_code));
        codeField.setText(code);
        host.run(2000);

        assertEquals(4000, user.coins());
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
