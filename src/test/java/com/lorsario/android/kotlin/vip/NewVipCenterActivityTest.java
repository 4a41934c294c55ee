package com.lorsario.android.kotlin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.vip.VipResultActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;
import backend.VipCenterPaths;

/**
 * The VIP centre that vip.VipCenterActivity.launch() opens: it shows the member's state that the
 * stand-in computed, and opening a membership stays unpaid (the Alipay stand-in answers
 * cancelled), so the user does not become a member. A member sees the lotteries, the badge
 * rewards and the discounted goods; a reward the badges cover is exchanged, one they don't is
 * refused.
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

    @Test
    public void aMemberExchangesTheBadgeRewardsTheBadgesCover() {
        User user = host.signIn("13700060012", 100);
        host.backend.state().move(user, 10, "任务奖励");
        host.backend.state().move(user, 10, "任务奖励");
        VipCenterPaths.makeMember(host.backend.state(), user, 30);
        Activity activity = host.launch(new Intent(host.app, NewVipCenterActivity.class), 1500);
        RecyclerView lotteries = activity.findViewById(R.id.rl_cj);
        RecyclerView rewards = activity.findViewById(R.id.rl_xz);
        assertEquals(2, lotteries.getAdapter().getItemCount());
        assertEquals(6, rewards.getAdapter().getItemCount());
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.rl_zk)).getAdapter().getItemCount());

        rewards.scrollToPosition(3);
        host.run(100);
        rewards.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_dh).performClick();
        host.dialogs().get(0).findViewById(R.id.tv_ok).performClick();
        for (int i = 0; i < 40 && host.dialogs().isEmpty(); i++) {
            host.run(100);
        }
        assertEquals(120 + 10, user.coins());
        assertTrue(host.texts().toString(), host.texts().toString().contains("100金蛋,"));
        host.dialogs().get(0).dismiss();
        for (int i = 0; i < 40 && Collections.frequency(host.backend.log(), "/IFS/VipCenter/VC_UserInfoN.ashx -> status 0") < 2; i++) {
            host.run(100);
        }
        host.run(200);

        rewards.scrollToPosition(0);
        host.run(100);
        rewards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dh).performClick();
        assertEquals("徽章不足，请继续完成任务", ShadowToast.getTextOfLatestToast());
        assertEquals(120 + 10, user.coins());

        lotteries.getChildAt(0).performClick();
        assertTrue(host.runUntil(VipResultActivity.class, 2000));
    }
}
