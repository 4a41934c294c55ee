package com.lorsario.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;

/**
 * The sprint ranking of a task, opened as the task page's "look at the ranking" opens it: the user
 * paid for the task stands in the list the stand-in ranks (tad_Extra_RankList).
 */
@RunWith(RobolectricTestRunner.class)
public class ChongJiRankListActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700009003", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void ranksThePaidUser() {
        host.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid", "20004");
        host.post("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx", "adid", "20004");
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ChongJiRankListActivity.Companion.launch(opener, 20004L, 1, 2, "1");
        host.run(2000);

        Activity page = host.current();
        assertTrue(page instanceof ChongJiRankListActivity);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlv).getVisibility());
        List<String> texts = host.texts().get(ChongJiRankListActivity.class.getName());
        System.out.println("TEXTS " + texts);
        assertTrue(String.valueOf(texts), texts.toString().contains(String.valueOf(user.userid)));
    }

    @Test
    public void ranksThePaidUserWhenTheLevelIsEmpty() {
        host.post("/IFS/TryAD/tad_CPA_ADReceived.ashx", "adid", "20004");
        host.post("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx", "adid", "20004");
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ChongJiRankListActivity.Companion.launch(opener, 20004L, 1, 2, "");
        host.run(2000);

        Activity page = host.current();
        assertTrue(String.valueOf(host.errors()), page instanceof ChongJiRankListActivity && host.errors().isEmpty());
        List<String> texts = host.texts().get(ChongJiRankListActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.toString().contains(String.valueOf(user.userid)));
    }
}
