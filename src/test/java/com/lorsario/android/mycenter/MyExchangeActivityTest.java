package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.ProductDetailActivity;
import com.lorsario.android.mycenter.activity.ForAwardingActivity;
import com.lorsario.android.mycenter.activity.MobileVerificationActivity;
import com.lorsario.android.mycenter.activity.MyExchangeActivity;
import com.lorsario.android.mycenter.fragment.AllFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.LoginPaths;
import backend.MyCenterPaths;
import backend.User;

/**
 * My lottery prizes (mycenter.MyExchangeActivity): its tabs AllFragment, HandingFragment and
 * ShippedFragment list the prizes by their state; a pending draw is cancelled through the SMS
 * check (MobileVerificationActivity) and its eggs come back; a phone-recharge prize is claimed
 * through the SMS check and ForAwardingActivity; a product prize's button shows its good.
 */
@RunWith(RobolectricTestRunner.class)
public class MyExchangeActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    private List<String> shows(String text) {
        List<String> shown = host.texts().get(host.current().getClass().getName());
        for (int i = 0; i < 40 && !shown.contains(text); i++) {
            host.run(100);
            shown = host.texts().get(host.current().getClass().getName());
        }
        return shown;
    }

    private RecyclerView allList(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment) {
                return fragment.getView().findViewById(R.id.rlv);
            }
        }
        throw new AssertionError("no AllFragment");
    }

    private void enterCode(Activity verification, String phone) {
        verification.findViewById(R.id.tv_get_code).performClick();
        host.run(1000);
        ((EditText) verification.findViewById(R.id.et_code)).setText(LoginPaths.sentCode(host.backend.state(), phone));
        verification.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
    }

    @Test
    public void listsThePrizesByTab() {
        User user = host.signIn("13700110201", 0);
        MyCenterPaths.addPrize(host.backend.state(), user, "小米手环", 50000, 1, 0, 0);
        MyCenterPaths.addPrize(host.backend.state(), user, "京东E卡50元", 500000, 2, 1, 7);

        Activity activity = host.launch(new Intent(host.app, MyExchangeActivity.class), 500);
        List<String> shown = shows("京东E卡50元");
        assertTrue(shown.toString(), shown.contains("小米手环") && shown.contains("京东E卡50元"));

        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        shown = shows("小米手环");
        assertTrue(shown.toString(), shown.contains("待开奖") && !shown.contains("京东E卡50元"));

        pager.setCurrentItem(2, false);
        shown = shows("京东E卡50元");
        assertTrue(shown.toString(), shown.contains("已发放") && !shown.contains("小米手环"));
    }

    @Test
    public void cancelsAPendingDrawAndRefundsItsEggs() {
        User user = host.signIn("13700110202", 0);
        MyCenterPaths.addPrize(host.backend.state(), user, "小米手环", 50000, 1, 0, 0);
        Activity activity = host.launch(new Intent(host.app, MyExchangeActivity.class), 500);
        shows("小米手环");

        allList(activity).getChildAt(0).findViewById(R.id.tv_button).performClick();
        List<Dialog> dialogs = host.dialogs();
        dialogs.get(dialogs.size() - 1).findViewById(R.id.tv_confirm).performClick();
        assertTrue(host.runUntil(MobileVerificationActivity.class, 2000));
        Activity verification = host.current();

        verification.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        enterCode(verification, user.phone);
        assertEquals("取消抽奖成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5000, user.coins());
        assertTrue(host.runUntil(MyExchangeActivity.class, 2000));
    }

    @Test
    public void claimsAPhoneRecharge() {
        User user = host.signIn("13700110203", 0);
        MyCenterPaths.addPrize(host.backend.state(), user, "话费10元", 100000, 2, 1, 3);
        Activity activity = host.launch(new Intent(host.app, MyExchangeActivity.class), 500);
        shows("话费10元");

        allList(activity).getChildAt(0).findViewById(R.id.tv_button).performClick();
        assertTrue(host.runUntil(MobileVerificationActivity.class, 2000));
        enterCode(host.current(), user.phone);
        assertTrue(host.runUntil(ForAwardingActivity.class, 2000));
        Activity awarding = host.current();

        ((EditText) awarding.findViewById(R.id.et_phone)).setText("13700110299");
        awarding.findViewById(R.id.tv_confirm).performClick();
        List<Dialog> dialogs = host.dialogs();
        dialogs.get(dialogs.size() - 1).findViewById(R.id.tv_confirm).performClick();
        host.run(1500);

        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(awarding.isFinishing() || awarding.isDestroyed());
        Object answer = host.post("/IFS/MyAccount/MyChange/MyPrize_MyPhoneList.ashx").get("list");
        assertTrue(String.valueOf(answer), String.valueOf(answer).contains("13700110299"));
    }

    @Test
    public void showsTheGoodOfAProductPrize() {
        User user = host.signIn("13700110204", 0);
        MyCenterPaths.addPrize(host.backend.state(), user, "1003", "保温水杯", 350000, 1, 1, 11);
        Activity activity = host.launch(new Intent(host.app, MyExchangeActivity.class), 500);
        shows("保温水杯");

        allList(activity).getChildAt(0).findViewById(R.id.tv_button).performClick();
        assertTrue(host.runUntil(ProductDetailActivity.class, 2000));
        List<String> shown = shows("保温水杯");
        assertTrue(shown.toString(), shown.contains("保温水杯"));
    }

    @Test
    public void aRefreshAfterTheFirstPrizeListsItInPlaceOfTheEmptyView() {
        User user = host.signIn("13700110205", 0);
        Activity activity = host.launch(new Intent(host.app, MyExchangeActivity.class), 500);
        assertTrue(shows("您当前没有抽奖记录哦!").contains("您当前没有抽奖记录哦!"));

        MyCenterPaths.addPrize(host.backend.state(), user, "小米手环", 50000, 1, 0, 0);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(1, false);
        host.run(500);
        pager.setCurrentItem(0, false);
        List<String> shown = shows("小米手环");
        assertTrue(shown.toString(), shown.contains("小米手环") && !shown.contains("您当前没有抽奖记录哦!"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
