package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.NewAboutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The about page (mycenter.NewAboutActivity): its service row copies the service QQ number to the
 * clipboard and says so in a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAboutActivityTest {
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
    public void copiesTheServiceNumber() {
        Activity activity = host.launch(new Intent(host.app, NewAboutActivity.class), 500);
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.ll_kf).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        List<Dialog> dialogs = host.dialogs();
        assertEquals("已经成功复制星果客服QQ公众号,",
                ((TextView) dialogs.get(dialogs.size() - 1).findViewById(R.id.tv_top_des)).getText().toString());
    }
}
