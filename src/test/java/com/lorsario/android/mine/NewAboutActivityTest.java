package com.lorsario.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The about page (mine.NewAboutActivity): it shows the installed version; the customer-service row
 * puts the service number on the clipboard.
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
    public void showsTheVersionAndCopiesTheServiceNumber() throws Exception {
        Activity activity = host.launch(new Intent(host.app, NewAboutActivity.class), 500);
        String version = host.app.getPackageManager().getPackageInfo(host.app.getPackageName(), 0).versionName;
        assertEquals("V" + version, ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.ll_kf).performClick();

        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10000001", clipboard.getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
