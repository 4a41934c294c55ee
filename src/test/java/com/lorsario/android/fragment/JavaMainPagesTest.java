package com.lorsario.android.fragment;

import static com.lorsario.android.fragment.MainTabsTest.find;
import static com.lorsario.android.fragment.MainTabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.activity.MainActivity;
import com.lorsario.android.fragment.mine.NewNewMyFragment;
import com.lorsario.android.fragment.money.MakeMoneyFragment;
import com.lorsario.android.fragment.newplay.NewPeopleFunFragment;
import com.lorsario.android.lucky28.data.BaseInfo;
import com.lorsario.android.utils.StringUtils;
import com.lorsario.android.work.activity.JoinWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The pages of the Java tab shell activity.MainActivity (make money, number guess, withdraw),
 * opened as the web pages' goMainActivity opens it, each reached through the shell's own tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaMainPagesTest {
    private AppHost host;
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700070061", 500);
        main = (FragmentActivity) host.launch(new Intent(host.app, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), 2000);
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * A tab of the shell's bottom bar (its own view, not one of the pages' views with that id).
     */
    private View tab(int id) {
        return main.findViewById(R.id.tab_menu).findViewById(id);
    }

    @Test
    public void makeMoneyPageOpensMyTasks() {
        MakeMoneyFragment page = find(main.getSupportFragmentManager(), MakeMoneyFragment.class);
        assertEquals(5, ((ViewPager) page.getView().findViewById(R.id.viewpager)).getAdapter().getCount());

        page.getView().findViewById(R.id.tv_join_work).performClick();

        assertTrue(host.runUntil(JoinWorkActivity.class, 2000));
    }

    /**
     * The number-guess page, reached as a web page's goMainActivity("2") reaches it.
     */
    private NewPeopleFunFragment numberGuessPage() {
        tab(R.id.tv_one).performClick();
        host.run(300);
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent",
                ClassParameter.from(Intent.class, new Intent(host.app, MainActivity.class).putExtra("flag", "2")));
        host.run(1500);
        return find(main.getSupportFragmentManager(), NewPeopleFunFragment.class);
    }

    @Test
    public void numberGuessPageShowsTheUsersEggs() {
        NewPeopleFunFragment page = numberGuessPage();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_content)).getCurrentItem());
        Object eggs = host.post("/IFS/pc28/pc28_UserBase.ashx").get("goldeggs");
        assertEquals(StringUtils.formatNum(((Number) eggs).longValue()), text(page.getView(), R.id.tv_my_egg));
    }

    @Test
    public void numberGuessPageShowsTheBannersOfItsBaseInfo() {
        NewPeopleFunFragment page = numberGuessPage();
        page.onGetBaseInfoSuccess(new Gson().fromJson("{\"goldeggs\":500,\"bannerList\":[{\"mid\":1,\"imgurl\":\"\"}]}", BaseInfo.class));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void withdrawPageBindsTheAlipayAccountAsked() {
        tab(R.id.tv_five).performClick();
        host.run(1500);
        NewNewMyFragment page = find(main.getSupportFragmentManager(), NewNewMyFragment.class);
        assertEquals("5.0", text(page.getView(), R.id.tv_money));
        assertEquals("绑定支付宝账户", text(page.getView(), R.id.tv_change_account_num));

        page.getView().findViewById(R.id.confirm_with_draw).performClick();
        host.run(300);
        Dialog bind = host.dialogs().get(host.dialogs().size() - 1);
        bind.findViewById(R.id.tv_withdraw_confirm).performClick();
        assertEquals("支付宝账号不能为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isShowing());

        ((EditText) bind.findViewById(R.id.tv_zfb_numb)).setText("13700070061");
        ((EditText) bind.findViewById(R.id.et_zfb_name)).setText("张三");
        bind.findViewById(R.id.tv_withdraw_confirm).performClick();
        host.run(1500);

        assertEquals("13700070061", text(page.getView(), R.id.tv_zfb));
        assertEquals("切换账号", text(page.getView(), R.id.tv_change_account_num));
    }
}
