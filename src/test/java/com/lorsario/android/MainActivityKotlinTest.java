package com.lorsario.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    @Test
    public void eachTabShowsOneIconAndOneLabel() {
        host.signIn("13700060122", 0);
        Activity shell = host.launch(new Intent(host.app, MainActivity.class), 1500);

        List<String> shown = new ArrayList<>();
        for (int tab : new int[] {R.id.first_zoom_view, R.id.second_zoom_view, R.id.third_zoom_view, R.id.four_zoom_view}) {
            ViewGroup zoom = shell.findViewById(tab);
            for (int i = 0; i < zoom.getChildCount(); i++) {
                View block = zoom.getChildAt(i);
                boolean icon = block.findViewById(R.id.iv_touch).getBackground() != null;
                shown.add((icon ? "icon " : "") + ((TextView) block.findViewById(R.id.tv_contact)).getText());
            }
        }
        assertEquals(Arrays.asList("icon 大厅", "icon 发现", "icon 邀请", "icon 我的"), shown);
        assertTrue(host.errors().isEmpty());
    }

    @Test
    public void cancellingTheCropOfAnAlbumPictureKeepsTheShellOpen() {
        host.signIn("13700060123", 0);
        Activity shell = host.launch(new Intent(host.app, MainActivity.class), 1500);
        shell.findViewById(R.id.four_zoom_view).performClick();
        host.run(1000);
        fragment(shell, NewMyFragment.class).getView().findViewById(R.id.uhv_top).performClick();
        host.run(300);
        List<Dialog> dialogs = host.dialogs();
        TextView album = dialogs.get(dialogs.size() - 1).findViewById(R.id.tv_two);
        assertEquals("本地上传", album.getText().toString());
        album.performClick();
        host.run(300);

        // the gallery hands back a picture; the crop screen that opens on it is then left with Back
        Intent pick = shadowOf(shell).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(shell).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(shell).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(shell).receiveResult(crop, Activity.RESULT_CANCELED, null);
        host.run(300);

        assertSame(shell, host.current());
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
