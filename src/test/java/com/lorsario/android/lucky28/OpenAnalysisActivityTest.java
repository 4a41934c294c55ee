package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.finals.ProjectConfig;
import com.lorsario.android.lucky28.activity.OpenAnalysisActivity;
import com.lorsario.android.lucky28.adapter.OpenNumberAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * "往期分析": the past results list opens on the last round drawn, before the round that takes
 * guesses now; its "走势图" tab shows the trend chart and its "开奖号码" tab the counts of each number.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAnalysisActivityTest {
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
    public void showsTheRoundsDrawn() {
        host.signIn("13800000002", 0);
        Map<?, ?> min = host.post("/IFS/pc28/pc28_GetMinIssue.ashx");
        long open = Long.parseLong((String) ((Map<?, ?>) ((List<?>) min.get("issue")).get(0)).get("issue"));

        host.launch(new Intent(host.app, OpenAnalysisActivity.class), 2000);
        List<String> shown = host.texts().get(OpenAnalysisActivity.class.getName());
        // the last round drawn (or, had a round been drawn meanwhile, the one after it)
        assertTrue(shown.toString(), shown.contains((open - 1) + "期") || shown.contains(open + "期"));
        assertTrue(shown.toString(), !shown.contains((open + 1) + "期"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void trendTabShowsTheTrendChart() {
        host.signIn("13700100017", 0);
        Activity analysis = host.launch(new Intent(host.app, OpenAnalysisActivity.class), 1500);
        analysis.findViewById(R.id.tv_open_time).performClick();
        host.run(300);
        WebView chart = analysis.findViewById(R.id.webView);
        assertTrue(chart.isShown());
        assertEquals(ProjectConfig.BASE_URL + "/pages/pc28/pc28_Trend.aspx", shadowOf(chart).getLastLoadedUrl());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void numberTabListsTheDrawCounts() {
        host.signIn("13700100018", 0);
        Activity analysis = host.launch(new Intent(host.app, OpenAnalysisActivity.class), 1500);
        analysis.findViewById(R.id.tv_open_number).performClick();
        host.run(1000);
        analysis.findViewById(R.id.tv_open_number).performClick();
        host.run(1000);
        RecyclerView list = analysis.findViewById(R.id.rlv);
        assertTrue(list.getAdapter() instanceof OpenNumberAdapter);
        assertEquals(28, list.getAdapter().getItemCount());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    @Test
    public void numberTabAfterTheTrendTabShowsTheCountsInsteadOfTheChart() {
        host.signIn("13700100019", 0);
        Activity analysis = host.launch(new Intent(host.app, OpenAnalysisActivity.class), 1500);
        analysis.findViewById(R.id.tv_open_time).performClick();
        host.run(300);
        analysis.findViewById(R.id.tv_open_number).performClick();
        host.run(1000);

        assertTrue(analysis.findViewById(R.id.rlv).isShown());
        assertFalse(analysis.findViewById(R.id.webView).isShown());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
