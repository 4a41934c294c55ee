package com.lorsario.android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.SocialPaths;
import backend.User;

/**
 * The Java VIP centre (vip.VipCenterActivity, opened from the start command: its own launch()
 * opens the Kotlin centre): the grades and the first grade's price for a user who is no member,
 * an order that Alipay leaves unpaid, and a member's grade and end date once an order is paid; its
 * 续费计费 opens the member records.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700140071", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Map<?, ?> userInfo() {
        return (Map<?, ?>) ((List<?>) host.post("/IFS/VipCenter/VC_UserInfo.ashx").get("userlist")).get(0);
    }

    @Test
    public void showsTheGradesAndTheFirstGradesPrice() {
        Activity shown = host.launch(new Intent(host.app, VipCenterActivity.class), 2000);

        assertEquals("20", ((TextView) shown.findViewById(R.id.tv_vip_spend_money)).getText().toString());
        assertEquals("30", ((TextView) shown.findViewById(R.id.tv_vip_original_money)).getText().toString());
        assertEquals("立即开通", ((TextView) shown.findViewById(R.id.tv_sumit)).getText().toString());
        assertEquals("享价值88元福利", ((TextView) shown.findViewById(R.id.tv_submit_tip)).getText().toString());
    }

    @Test
    public void renewalBillingOpensTheMemberRecords() {
        Activity shown = host.launch(new Intent(host.app, VipCenterActivity.class), 2000);

        shown.findViewById(R.id.tv_right).performClick();
        assertTrue(host.runUntil(MemberRecordsActivity.class, 2000));
    }

    @Test
    public void anOrderLeftUnpaidMakesNoMember() {
        Activity shown = host.launch(new Intent(host.app, VipCenterActivity.class), 2000);

        shown.findViewById(R.id.tv_sumit).performClick();
        host.run(1500);

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((Number) userInfo().get("vipstatus")).intValue());
    }

    @Test
    public void aPaidOrderMakesAMemberOfItsGrade() {
        Map<?, ?> order = (Map<?, ?>) host.post("/IFS/VipCenter/VC_CreateOrder_Alipaydkzq.ashx", "paytype", "2", "viplevel", "2").get("data");
        SocialPaths.payVipOrder(host.backend.state(), (String) order.get("out_trade_no"));
        Activity shown = host.launch(new Intent(host.app, VipCenterActivity.class), 2000);

        assertEquals(user.nickname, ((TextView) shown.findViewById(R.id.tv_vip_name)).getText().toString());
        assertEquals("蓝钻会员", ((TextView) shown.findViewById(R.id.tv_vip_header_open_tip)).getText().toString());
        assertEquals(userInfo().get("limittime") + "到期", ((TextView) shown.findViewById(R.id.tv_vip_time)).getText().toString());
    }
}
