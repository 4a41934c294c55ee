package com.lorsario.android.activity.customer;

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
 * The customer centre, opened as the mine page opens it: it shows the question categories the
 * stand-in sends, with the first category's questions listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000033", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheQuestionsOfTheFirstCategory() {
        Activity shown = host.launch(new Intent(host.app, CustomerServiceActivity.class), 2000);

        List<String> texts = host.texts().get(shown.getClass().getName());
        assertTrue(String.valueOf(texts), texts.contains("金币商城"));
        assertTrue(String.valueOf(texts), texts.contains("奖励多久到账?"));
    }
}
