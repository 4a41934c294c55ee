package com.lorsario.android.kotlin.vip;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The VIP centre that vip.VipCenterActivity.launch() opens: it shows the member's state that the
 * stand-in computed, and opening a membership stays unpaid (the Alipay stand-in answers
 * cancelled), so the user does not become a member.
 */
@RunWith(RobolectricTestRunner.class)
public class NewVipCenterActivityTest {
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
    public void anUnpaidOrderMakesNoMember() {
        host.signIn("13700060011", 0);
        Activity activity = host.launch(new Intent(host.app, NewVipCenterActivity.class), 1500);
        assertEquals(host.backend.state().userByPhone("13700060011").nickname, ((TextView) activity.findViewById(R.id.tv_vip_name)).getText().toString());
        assertEquals("开通8大特权 预计能省", ((TextView) activity.findViewById(R.id.tv_un_open_des_one)).getText().toString());

        activity.findViewById(R.id.ll_open_vip).performClick();
        host.run(1500);
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast());
        Map<?, ?> info = (Map<?, ?>) ((List<?>) host.post("/IFS/VipCenter/VC_UserInfoN.ashx").get("userinfo")).get(0);
        assertEquals(0, ((Number) info.get("vipstatus")).intValue());
    }
}
