package com.lorsario.android.activity.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;

/**
 * Managing the home shortcuts, opened as the home page's "more" shortcut opens it: it shows the
 * shortcuts the user keeps and the others the stand-in offers.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerFunctionActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000034", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsKeptAndOtherShortcuts() {
        Activity shown = host.launch(new Intent(host.app, ManagerFunctionActivity.class), 2000);

        List<String> texts = host.texts().get(shown.getClass().getName());
        assertTrue(String.valueOf(texts), texts.contains("金币商城"));
        assertTrue(String.valueOf(texts), texts.contains("淘宝返利"));
    }
}
