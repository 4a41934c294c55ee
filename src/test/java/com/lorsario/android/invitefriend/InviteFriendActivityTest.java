package com.lorsario.android.invitefriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.invitefriend.activity.InviteFriendActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

/**
 * Inviting friends: the screen loads the user's invite page from the stand-in; once the page has
 * handed its share details over the "android" bridge (as its script does), "面对面邀请" shows the
 * invite ID with its QR image, and a share through the Umeng stand-in comes back cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {
    private AppHost host;
    private User user;
    private InviteFriendActivity shown;
    private String page;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700140051", 0);
        shown = (InviteFriendActivity) host.launch(new Intent(host.app, InviteFriendActivity.class), 1500);
        page = ((WebView) shown.findViewById(R.id.webView)).getUrl();
        // what the invite page's script hands over once loaded
        shown.initParams("邀请好友", "一起来赚钱", page, "", "快来加入", "", user.nickname,
                String.valueOf(user.userid), "", "1", "2", "2", "2");
        host.run(200);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheInviteIdAndItsQrImage() {
        assertEquals(host.backend.url() + "/Pages/Invite/index.aspx?code=" + user.userid, page);

        shown.findViewById(R.id.ll_qr).performClick();
        host.run(200);

        Dialog dialog = host.dialogs().get(host.dialogs().size() - 1);
        assertEquals("邀请ID " + user.userid, ((TextView) dialog.findViewById(R.id.tv_id)).getText().toString());
        ImageView qr = dialog.findViewById(R.id.iv_rq);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void aShareToWechatComesBackCancelled() {
        shown.findViewById(R.id.ll_wx).performClick();
        host.run(200);

        assertEquals("分享取消!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVolumeKeyLeavesThePageAndSharing() {
        View content = ((WebView) shown.findViewById(R.id.webView)).getChildAt(0);

        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        host.run(200);
        assertTrue(content.isShown());

        shown.findViewById(R.id.ll_wx).performClick();
        host.run(200);
        assertEquals("分享取消!", ShadowToast.getTextOfLatestToast());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
