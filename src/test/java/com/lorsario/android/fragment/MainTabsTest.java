package com.lorsario.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.MainActivity;
import com.lorsario.android.R;
import com.lorsario.android.fragment.findcenter.FindItemFragment;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.LoginPaths;

/**
 * The Kotlin main screen (MainActivity) as a sign-in leaves it: its home, discover and mine tabs
 * show what the stand-in computed for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private AppHost host;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700070011", 500);
        main = host.launch(new Intent(host.app, MainActivity.class), 2000);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void homeTabShowsTheUsersGold() {
        View home = find(((FragmentActivity) main).getSupportFragmentManager(), HomeFragment.class).getView();

        assertEquals("用户0011", text(home, R.id.tv_name));
        assertEquals("5,000", text(home, R.id.tv_gold));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void discoverTabShowsTheKindsAndTotals() {
        main.findViewById(R.id.second_zoom_view).performClick();
        host.run(1500);

        FindCentreFragment discover = find(((FragmentActivity) main).getSupportFragmentManager(), FindCentreFragment.class);
        Map<?, ?> sent = (Map<?, ?>) host.post("/IFS/Play/Discover/Discover_Index.ashx").get("data");
        List<?> kinds = (List<?>) sent.get("classifylist");
        RecyclerView tabs = discover.getView().findViewById(R.id.recycler_tab);
        assertEquals(kinds.size(), tabs.getAdapter().getItemCount());
        assertEquals(String.valueOf(((Map<?, ?>) kinds.get(0)).get("name")), text(tabs.getChildAt(0), R.id.tv_tab_name));
        assertEquals("0", text(discover.getView(), R.id.tv_person_num));
        assertEquals(kinds.size(), discover.getChildFragmentManager().getFragments().size());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void discoverPageListsTheFirstKindsTasks() {
        main.findViewById(R.id.second_zoom_view).performClick();
        host.run(1500);

        FindCentreFragment discover = find(((FragmentActivity) main).getSupportFragmentManager(), FindCentreFragment.class);
        FindItemFragment first = (FindItemFragment) discover.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = first.getView().findViewById(R.id.recycler_contact);
        List<?> sent = (List<?>) ((Map<?, ?>) host.post("/IFS/Play/GoldRanks/LittleGame_Ranks.ashx", "adtype", "1").get("data")).get("indexlist");
        assertTrue(sent.size() > 0);
        assertEquals(sent.size(), list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, first.getView().findViewById(R.id.smart_refresh_layout).getVisibility());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void mineTabShowsTheBalance() {
        main.findViewById(R.id.four_zoom_view).performClick();
        host.run(1500);

        View mine = find(((FragmentActivity) main).getSupportFragmentManager(), NewMyFragment.class).getView();
        assertEquals("5,000", text(mine, R.id.tv_gold));
        assertEquals("≈5.0元", text(mine, R.id.tv_money).trim());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void mineListUnbindsABoundWechat() {
        host.post("/IFS/Account/ad_BindThirdLogin.ashx", "unionid", "wx-13700070011");
        main.findViewById(R.id.four_zoom_view).performClick();
        host.run(1500);

        View mine = find(((FragmentActivity) main).getSupportFragmentManager(), NewMyFragment.class).getView();
        ((RecyclerView) mine.findViewById(R.id.recycler_bottom)).getChildAt(0).performClick();
        host.run(1000);
        Activity binding = host.current();
        assertTrue(binding.toString(), binding instanceof com.lorsario.android.mycenter.activity.BindingSuccActivity);
        binding.findViewById(R.id.tv_unBind).performClick();
        List<Dialog> dialogs = host.dialogs();
        dialogs.get(dialogs.size() - 1).findViewById(R.id.tv_confirm).performClick();
        dialogs = host.dialogs();
        Dialog sms = dialogs.get(dialogs.size() - 1);
        sms.findViewById(R.id.get_check_numb).performClick();
        host.run(1000);
        // the code goes to the number the mine tab handed on
        ((EditText) sms.findViewById(R.id.et_check_num)).setText(LoginPaths.sentCode(host.backend.state(), "13700070011"));
        sms.findViewById(R.id.tv_withdraw_confirm).performClick();
        host.run(1500);

        Map<?, ?> info = (Map<?, ?>) ((List<?>) ((Map<?, ?>) host.post("/IFS/Play/MyCenter/MyCenter_Index.ashx").get("data")).get("userinfo")).get(0);
        assertEquals(0.0, ((Number) info.get("chatstatus")).doubleValue(), 0);
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + manager.getFragments());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
