package com.lorsario.android.mycenter;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.mycenter.activity.UserLevelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The user level (mycenter.UserLevelActivity): a user whose earnings make 600 growth points sits on
 * LV2, whose page shows the growth against the level's 500.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLevelActivityTest {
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
    public void showsTheLevelReached() {
        host.signIn("13700110901", 600);
        host.launch(new Intent(host.app, UserLevelActivity.class), 2000);

        List<String> shown = host.texts().get(UserLevelActivity.class.getName());
        assertTrue(shown.toString(), shown.contains("LV2") && shown.contains("600/500"));
    }
}
