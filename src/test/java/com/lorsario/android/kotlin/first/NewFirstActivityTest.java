package com.lorsario.android.kotlin.first;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.User;

/**
 * The main screen that activity.MainActivity.launch() opens: the one-time gift of eggs moves the
 * balance, the header shows the user and the balance that the stand-in computed, and the two
 * task tabs are there; the gift's dialog shows the picture the stand-in hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFirstActivityTest {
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
    public void showsTheBalanceWithTheGift() {
        User user = host.signIn("13800138016", 0);
        Activity activity = host.launch(new Intent(host.app, NewFirstActivity.class), 2000);

        assertEquals(100, user.coins());
        assertEquals("ID:" + user.userid, ((TextView) activity.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals("1,000", ((TextView) activity.findViewById(R.id.tv_egg)).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("推荐任务", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("最新任务", pager.getAdapter().getPageTitle(1).toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGiftDialogShowsItsPicture() {
        host.signIn("13800138017", 0);
        host.launch(new Intent(host.app, NewFirstActivity.class), 1000);

        List<Dialog> dialogs = host.dialogs();
        ImageView picture = dialogs.get(dialogs.size() - 1).findViewById(R.id.iv_bg).findViewById(R.id.iv_content);
        for (int i = 0; i < 40 && picture.getDrawable() == null; i++) {
            host.run(100);
        }
        assertNotNull(picture.getDrawable());
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(Color.rgb(0xff, 0x6a, 0x3d), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void withoutAConnectionATapOnTheHeaderDoesNothing() {
        host.signIn("13800138018", 0);
        host.backend.stop();
        Activity activity = host.launch(new Intent(host.app, NewFirstActivity.class), 1000);

        activity.findViewById(R.id.ll_user_info).performClick();
        host.run(300);

        assertSame(activity, host.current());
        assertTrue(host.errors().isEmpty());
    }
}
