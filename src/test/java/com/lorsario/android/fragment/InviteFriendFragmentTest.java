package com.lorsario.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsario.android.AppHost;
import com.lorsario.android.MainActivity;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The invite tab opened the way the home page's invite banner opens it (ProjectConfig.usefragment,
 * then BaseFragmentActivity "邀请有礼"): it shows the invitation that Invite_InviteInfo sends, and
 * its share sheet's copy row puts the stand-in's invite link on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendFragmentTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13800000071", 0);
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    @Test
    public void copiesTheInviteLinkItWasSent() {
        InviteFriendFragment fragment = InviteFriendFragment.Companion.newInstance();
        ProjectConfig.Companion.setUsefragment(fragment);
        host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "邀请有礼"), 2000);

        View view = fragment.getView();
        assertNotNull(view);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_contact).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.view_error).getVisibility());

        view.findViewById(R.id.iv_invite_click).performClick();
        host.run(200);
        PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.ll_qq).performClick();
        host.run(200);

        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(host.backend.url() + "/Pages/Invite/index.html?ruserid=" + user.userid, String.valueOf(clipboard.getText()));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void theQrRowTappedWhileTheInvitationLoadsOnlyClosesTheSheet() {
        // the Kotlin shell's invite tab (channel 17) asks for the invitation only when the tab is shown
        Activity shell = host.launch(new Intent(host.app, MainActivity.class), 1500);
        shell.findViewById(R.id.third_zoom_view).performClick();
        View page = null;
        for (Fragment fragment : ((FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            page = fragment instanceof InviteFriendFragment ? fragment.getView() : page;
        }

        page.findViewById(R.id.iv_invite_click).performClick();
        PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.ll_qr).performClick();
        host.run(1000);

        assertFalse(popup.isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_contact).getVisibility());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
