package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.IdentityAndUpdatePhoneActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ChangePaths;
import backend.LoginPaths;
import backend.User;

/**
 * Changing the phone by the real-name data (change.IdentityAndUpdatePhoneActivity): the old
 * number, the name and id card of the real-name check and the code sent to the new number move
 * the binding; asking a code for the same number is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAndUpdatePhoneActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void movesTheBindingWithTheRealNameData() {
        User user = host.signIn("13800138081", 0);
        host.post("/IFS/ChangeTrade/Change_RealName.ashx", "cname", "赵六", "idcard", "110105199003071234");
        Activity activity = host.launch(new Intent(host.app, IdentityAndUpdatePhoneActivity.class), 500);

        type(activity, R.id.et_phone_old, "13800138081");
        type(activity, R.id.et_name, "赵六");
        type(activity, R.id.et_id, "110105199003071234");
        type(activity, R.id.et_phone_new, "13600002222");
        activity.findViewById(R.id.tv_get_code).performClick();
        host.run(1500);
        type(activity, R.id.et_code, LoginPaths.sentCode(host.backend.state(), "13600002222"));
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);

        assertEquals("13600002222", ChangePaths.boundPhone(host.backend.state(), user));
        assertTrue(activity.isFinishing() || activity.isDestroyed());
    }

    @Test
    public void refusesTheSameNumber() {
        host.signIn("13800138082", 0);
        Activity activity = host.launch(new Intent(host.app, IdentityAndUpdatePhoneActivity.class), 500);

        type(activity, R.id.et_phone_old, "13800138082");
        type(activity, R.id.et_phone_new, "13800138082");
        activity.findViewById(R.id.tv_get_code).performClick();
        host.run(300);

        assertEquals("原手机号和新手机号相同，请重新输入！", ShadowToast.getTextOfLatestToast());
    }
}
