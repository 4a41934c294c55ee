package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.GetKMActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.LoginPaths;
import backend.MyCenterPaths;
import backend.User;

/**
 * The card of a claimed card prize (mycenter.GetKMActivity, opened with the prize's cid): it shows
 * the card number the stand-in issued at the claim, and its copy button puts it on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class GetKMActivityTest {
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
    public void showsAndCopiesTheIssuedCard() {
        User user = host.signIn("13800138131", 0);
        String cid = MyCenterPaths.addPrize(host.backend.state(), user, "京东E卡20元", 200000, 2, 1, 6);
        host.post("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx", "mobileno", user.phone, "sendtype", "7");
        host.post("/IFS/MyAccount/MyChange/MyPrize_GetTrade.ashx", "cid", cid,
                "authCode", LoginPaths.sentCode(host.backend.state(), user.phone));

        Activity activity = host.launch(new Intent(host.app, GetKMActivity.class).putExtra("cid", cid), 2000);
        String shown = ((TextView) activity.findViewById(R.id.tv_km)).getText().toString();
        assertTrue(shown, shown.startsWith("KM"));
        assertEquals("京东E卡20元", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.tv_fz_km).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
