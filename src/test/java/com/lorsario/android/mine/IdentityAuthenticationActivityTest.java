package com.lorsario.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.withdraw.Accounts;
import com.lorsario.android.withdraw.MyWithDrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ChangePaths;
import backend.User;

/**
 * The real-name check (mine.IdentityAuthenticationActivity) as a withdrawal opens it for a user who
 * has not passed it: the name and id card entered pass the stand-in's check and the screen closes;
 * an empty name is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAuthenticationActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openFromWithdrawal() {
        host.post("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", "bankcode", "lisi@example.com", "cname", "李四");
        Activity withdraw = host.launch(new Intent(host.app, MyWithDrawActivity.class), 2000);
        RecyclerView amounts = withdraw.findViewById(R.id.withrlv);
        amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        withdraw.findViewById(R.id.confirm_with_draw).performClick();
        assertTrue(host.runUntil(IdentityAuthenticationActivity.class, 3000));
        return host.current();
    }

    @Test
    public void passesTheCheckAndCloses() {
        User user = host.signIn("13800138011", 1000);
        Activity activity = openFromWithdrawal();

        ((EditText) activity.findViewById(R.id.et_pwd)).setText("李四");
        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText("110105199003071234");
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);

        assertTrue(ChangePaths.realNamed(host.backend.state(), user));
        assertTrue(activity.isFinishing() || activity.isDestroyed());
        assertTrue(host.current() instanceof MyWithDrawActivity);
    }

    @Test
    public void refusesAnEmptyName() {
        User user = host.signIn("13800138012", 1000);
        Activity activity = openFromWithdrawal();

        ((EditText) activity.findViewById(R.id.et_re_pwd)).setText("110105199003071234");
        activity.findViewById(R.id.tv_confirm).performClick();
        host.run(500);

        assertEquals("请输入真实姓名!", ShadowToast.getTextOfLatestToast());
        assertFalse(ChangePaths.realNamed(host.backend.state(), user));
    }
}
