package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.web.ComH5Activity;
import com.lorsario.android.work.activity.NewCPLWorkActivity;
import com.lorsario.android.work.activity.RankListActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;

/**
 * A trial-play task's detail as the task lists open it (launch with its adid): it shows the task
 * and its steps, and collecting after the first step was played pays that step into the balance;
 * its extra-award tab shows the task's level sprint, and its ranking lists the paid user.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCPLWorkActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700080003", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void collectsThePlayedStep() {
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20001", "dotype", "1", "appurlid", "0");
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20001", "dotype", "2", "appurlid", "0");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkActivity.launch(from, 20001L);
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity activity = host.launch(started, 2500);

        List<String> texts = host.texts().get(NewCPLWorkActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("星海农场"));
        // the steps stand below the task's head and account: the user scrolls down to them
        View steps = activity.findViewById(R.id.nsrv);
        steps.requestRectangleOnScreen(new Rect(0, 0, steps.getWidth(), steps.getHeight()), true);
        host.run(100);
        texts = host.texts().get(NewCPLWorkActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("下载注册并登录星海农场"));

        activity.findViewById(R.id.tv_get_money).performClick();
        host.run(2000);

        assertEquals(50, user.coins());
        assertTrue(String.valueOf(host.texts()), String.valueOf(host.texts()).contains("0.50"));
    }

    @Test
    public void showsTheExtraAwardsAndTheRanking() {
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20001", "dotype", "2", "appurlid", "0");
        host.post("/IFS/Promotion/TG_Depth_ADAward.ashx", "adid", "20001", "awardtype", "0");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkActivity.launch(from, 20001L);
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 2500);

        RecyclerView tabs = activity.findViewById(R.id.rlv_tab);
        assertEquals(3, tabs.getAdapter().getItemCount());
        tabs.getChildAt(2).performClick();
        host.run(500);
        View extras = activity.findViewById(R.id.ll_other);
        extras.requestRectangleOnScreen(new Rect(0, 0, extras.getWidth(), extras.getHeight()), true);
        host.run(100);
        List<String> texts = host.texts().get(NewCPLWorkActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("前50名达到20级"));

        activity.findViewById(R.id.tv_look_rank).performClick();
        assertTrue(host.runUntil(RankListActivity.class, 2000));
        host.run(1500);
        texts = host.texts().get(RankListActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains(user.nickname));
    }

    @Test
    public void eachControlAnswersATapOnItsLabel() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewCPLWorkActivity.launch(from, 20001L);
        Activity activity = host.launch(shadowOf(from).getNextStartedActivity(), 2500);

        tapLabel(activity, "刷新");
        assertFalse(activity.findViewById(R.id.tv_refresh).isEnabled());
        host.run(1500); // the page as refreshed, before it is followed

        tapLabel(activity, "加关注");
        TextView follow = activity.findViewById(R.id.tv_advance);
        for (int i = 0; i < 40 && !"已关注".contentEquals(follow.getText()); i++) {
            host.run(50);
        }
        assertEquals("已关注", follow.getText().toString());

        tapLabel(activity, "攻略");
        assertTrue(host.runUntil(ComH5Activity.class, 2000));
        assertTrue(host.current().getIntent().getStringExtra("bundle_url").contains("tab=2&adid=20001"));
        host.current().finish();
        assertTrue(host.runUntil(NewCPLWorkActivity.class, 2000));

        tapLabel(activity, "问题");
        assertTrue(host.runUntil(ComH5Activity.class, 2000));
        assertTrue(host.current().getIntent().getStringExtra("bundle_url").contains("tab=0&adid=20001"));
    }

    /**
     * Taps the label with this text where a user would: the click reaches the view that listens,
     * the label itself or the container that holds it.
     */
    private static void tapLabel(Activity activity, String text) {
        View label = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no label " + text, label);
        View view = label;
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("nothing answers a tap on " + text, view.performClick());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
