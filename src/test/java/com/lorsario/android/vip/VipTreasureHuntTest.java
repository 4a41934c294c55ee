package com.lorsario.android.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.kotlin.vip.NewVipCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.User;
import backend.VipCenterPaths;

/**
 * The members' treasure hunt (夺宝) of the VIP centre (kotlin.vip.NewVipCenterActivity, which the
 * VIP centre's launch() opens): a member checks how many groups the gold eggs held buy and buys
 * two, paid in gold eggs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class VipTreasureHuntTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700140101", 10000);
        VipCenterPaths.makeMember(host.backend.state(), user, 30);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void aMemberBuysGroupsWithGoldEggs() {
        Activity shown = host.launch(new Intent(host.app, NewVipCenterActivity.class), 2000);
        RecyclerView hunts = shown.findViewById(R.id.rl_db);
        assertEquals("华为手机夺宝", ((TextView) hunts.getChildAt(0).findViewById(R.id.tv_right_name)).getText().toString());

        hunts.getChildAt(0).findViewById(R.id.tv_db).performClick();
        host.run(1000);
        Dialog check = host.dialogs().get(host.dialogs().size() - 1);
        assertEquals(Html.fromHtml("本期购买上限<font color=\"#FE5D40\">0</font>/10组，当前您最多能买3组。").toString(),
                ((TextView) check.findViewById(R.id.tv_content)).getText().toString());
        ((EditText) check.findViewById(R.id.et_input)).setText("2");
        check.findViewById(R.id.tv_ok).performClick();
        host.run(1000);

        Dialog bought = host.dialogs().get(host.dialogs().size() - 1);
        assertEquals("成功购买2组华为手机夺宝，消耗60000金蛋", ((TextView) bought.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(4000, user.coins());
    }
}
