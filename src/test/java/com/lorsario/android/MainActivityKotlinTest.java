package com.lorsario.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.fragment.FindCentreFragment;
import com.lorsario.android.fragment.NewMyFragment;
import com.lorsario.android.fragment.InviteFriendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The Kotlin tab shell com.lorsario.android.MainActivity (what the Kotlin sign-in screens open):
 * its tabs show the discover page with the stand-in's kinds of games, the invite page, and the
 * user's own page with the user's name, id and eggs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityKotlinTest {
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
    public void theTabsShowWhatTheStandInHolds() {
        User user = host.signIn("13700060121", 300);
        Activity shell = host.launch(new Intent(host.app, MainActivity.class), 1500);

        shell.findViewById(R.id.second_zoom_view).performClick();
        host.run(1000);
        View discover = fragment(shell, FindCentreFragment.class).getView();
        assertEquals(4, ((RecyclerView) discover.findViewById(R.id.recycler_tab)).getAdapter().getItemCount());

        shell.findViewById(R.id.third_zoom_view).performClick();
        host.run(500);
        // the channel of this build (ProjectConfig.CHANNEL_ID 17) makes the third tab the invite page
        assertTrue(fragment(shell, InviteFriendFragment.class).isVisible());

        shell.findViewById(R.id.four_zoom_view).performClick();
        host.run(1000);
        View mine = fragment(shell, NewMyFragment.class).getView();
        assertEquals(user.nickname, ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("ID：" + user.userid, ((TextView) mine.findViewById(R.id.tv_userid)).getText().toString());
        assertEquals("3,000", ((TextView) mine.findViewById(R.id.tv_gold)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }

    private static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
