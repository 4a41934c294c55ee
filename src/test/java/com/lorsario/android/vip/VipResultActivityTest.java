package com.lorsario.android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.vip.data.VipResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.SocialPaths;

/**
 * A paid membership: the result page (opened with the pay-status answer, as the VIP centre opens
 * it) draws a prize with the grade's lottery ticket, and the records' "抽奖记录" tab
 * (LotteryRecordFragment) lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class VipResultActivityTest {
    private AppHost host;
    private String outTradeNo;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700140081", 0);
        Map<?, ?> order = (Map<?, ?>) host.post("/IFS/VipCenter/VC_CreateOrder_Alipaydkzq.ashx", "paytype", "2", "viplevel", "1").get("data");
        outTradeNo = (String) order.get("out_trade_no");
        SocialPaths.payVipOrder(host.backend.state(), outTradeNo);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void drawsAPrizeWithTheGradesTicket() {
        Map<?, ?> paid = host.post("/IFS/VipCenter/VC_User_PayStatus.ashx", "paytype", "2", "out_trade_no", outTradeNo);
        VipResultBean result = new Gson().fromJson(new Gson().toJson(paid), VipResultBean.class);
        Activity shown = host.launch(new Intent(host.app, VipResultActivity.class).putExtra("data", result.getData()), 500);
        List<String> texts = host.texts().get(VipResultActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("黄钻会员 开通成功"));
        assertTrue(texts.toString(), texts.contains("你有1张黄钻抽奖券，快去抽奖吧～"));

        shown.findViewById(R.id.rl_item_play).performClick();
        host.run(8000);

        Dialog drawn = host.dialogs().get(host.dialogs().size() - 1);
        assertEquals("1元红包", ((TextView) drawn.findViewById(R.id.tv_coin)).getText().toString());
        assertTrue(host.backend.log().contains("/IFS/VipCenter/VC_ChangeTrade.ashx -> status 0"));
    }

    @Test
    public void aResultWithoutChangesStillShowsThePage() {
        Map<?, ?> paid = host.post("/IFS/VipCenter/VC_User_PayStatus.ashx", "paytype", "2", "out_trade_no", outTradeNo);
        ((Map<?, ?>) paid.get("data")).remove("changelist");
        VipResultBean result = new Gson().fromJson(new Gson().toJson(paid), VipResultBean.class);
        host.launch(new Intent(host.app, VipResultActivity.class).putExtra("data", result.getData()), 500);

        List<String> texts = host.texts().get(VipResultActivity.class.getName());
        assertTrue(String.valueOf(texts), texts != null && texts.contains("黄钻会员 开通成功"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    /**
     * The texts of a page of the pager (laid out beside the one the screen scrolled to).
     */
    private static void collect(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void theLotteryRecordsListTheDraw() {
        host.post("/IFS/VipCenter/VC_ChangeTrade.ashx", "vip", "1");
        Activity shown = host.launch(new Intent(host.app, MemberRecordsActivity.class), 1500);

        RecyclerView tabs = shown.findViewById(R.id.tab_recycler_view);
        tabs.getChildAt(1).performClick();
        host.run(1000);

        ViewPager pages = shown.findViewById(R.id.view_pager);
        assertEquals(1, pages.getCurrentItem());
        List<String> texts = new ArrayList<>();
        collect(pages.getChildAt(1), texts);
        assertTrue(texts.toString(), texts.contains("+1元红包"));
        assertTrue(texts.toString(), texts.contains("黄钻会员抽奖"));
    }

    @Test
    public void closingMidSpinKeepsTheWheelsPrize() {
        Map<?, ?> order = (Map<?, ?>) host.post("/IFS/VipCenter/VC_CreateOrder_Alipaydkzq.ashx", "paytype", "2", "viplevel", "2").get("data");
        SocialPaths.payVipOrder(host.backend.state(), (String) order.get("out_trade_no"));
        Map<?, ?> paid = host.post("/IFS/VipCenter/VC_User_PayStatus.ashx", "paytype", "2", "out_trade_no", (String) order.get("out_trade_no"));
        VipResultBean result = new Gson().fromJson(new Gson().toJson(paid), VipResultBean.class);
        Activity shown = host.launch(new Intent(host.app, VipResultActivity.class).putExtra("data", result.getData()), 500);

        shown.findViewById(R.id.rl_item_play).performClick();
        for (int i = 0; i < 40 && !host.backend.log().contains("/IFS/VipCenter/VC_ChangeTrade.ashx -> status 0"); i++) {
            host.run(50);
        }
        host.run(1000);
        shown.findViewById(R.id.tv_close).performClick();
        host.dialogs().get(host.dialogs().size() - 1).findViewById(R.id.tv_confirm).performClick();
        host.run(8000);

        Dialog drawn = host.dialogs().get(host.dialogs().size() - 1);
        assertEquals("1元红包", ((TextView) drawn.findViewById(R.id.tv_coin)).getText().toString());
        assertEquals(1, Collections.frequency(host.backend.log(), "/IFS/VipCenter/VC_ChangeTrade.ashx -> status 0"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
