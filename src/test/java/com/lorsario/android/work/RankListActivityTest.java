package com.lorsario.android.work;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.work.activity.ChongJiRankListActivity;
import com.lorsario.android.work.activity.RankListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The two rankings of a task, opened as its detail page opens them (with the task's adid): both
 * list the user whom the stand-in paid for the task.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {
    private AppHost host;
    private WorkUser user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = new WorkUser(host, "13800138012");
        user.finishProofTask("20004");
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void rankingListsThePaidUser() {
        Intent intent = new Intent(host.app, RankListActivity.class);
        intent.putExtra("bundle_adid", 20004L);
        intent.putExtra("bundle_extratype", 0);
        host.launch(intent, 2000);

        List<String> texts = host.texts().get(RankListActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("排行榜"));
        assertTrue(String.valueOf(texts), texts.contains(user.user.nickname));
    }

    @Test
    public void sprintRankingListsThePaidUser() {
        Intent intent = new Intent(host.app, ChongJiRankListActivity.class);
        intent.putExtra("bundle_adid", 20004L);
        intent.putExtra("bundle_dlevel", "");
        host.launch(intent, 2000);

        List<String> texts = host.texts().get(ChongJiRankListActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains(String.valueOf(user.user.userid)));
    }
}
