package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorsario.android.AppHost;
import com.lorsario.android.work.fragment.MakeMoneyListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The make-money tab list (newInstance with the list type, "0" the recommended tasks): it shows
 * the stand-in's kinds of task as tabs and the tasks of the first one, the best paid first.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeMoneyListFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700080005", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheKindsAndTheirTasks() {
        FragmentActivity activity = (FragmentActivity) host.launch(new Intent(host.app, FragmentActivity.class), 0);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MakeMoneyListFragment.newInstance("0")).commitNow();
        host.run(2500);

        String texts = String.valueOf(host.texts());
        assertTrue(texts, texts.contains("棋牌"));
        assertTrue(texts, texts.contains("天气速报"));
    }
}
