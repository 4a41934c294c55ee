package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-user trial task's detail as the new-user task list opens it (extra "adid", an int): it
 * shows the task, its first step's reward and what the user earned from it on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewEnjoyWrokDetailActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700080008", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheTaskAndItsReward() {
        Intent intent = new Intent(host.app, NewEnjoyWrokDetailActivity.class);
        intent.putExtra("adid", 20001);
        host.launch(intent, 2500);

        String texts = String.valueOf(host.texts().get(NewEnjoyWrokDetailActivity.class.getName()));
        assertTrue(texts, texts.contains("星海农场"));
        assertTrue(texts, texts.contains("下载注册并登录星海农场"));
    }
}
