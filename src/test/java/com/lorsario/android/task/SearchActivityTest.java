package com.lorsario.android.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.task.data.SearchData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Kotlin task search as the task tab's marquee opens it (with the recommended tasks of
 * AR_PopularRecomm and the tapped one's position): a search finds the stand-in's task by name
 * (AR_KeywordRetrieval); an empty search is refused with a hint.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700009002", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    private Activity openFromMarquee() {
        Gson gson = new Gson();
        SearchData popular = gson.fromJson(gson.toJson(host.post("/IFS/AdRetrieval/AR_PopularRecomm.ashx")), SearchData.class);
        Intent intent = new Intent(host.app, SearchActivity.class);
        intent.putExtra("Key", 0);
        intent.putExtra("data", popular);
        return host.launch(intent, 1000);
    }

    @Test
    public void findsTheTaskByName() {
        Activity page = openFromMarquee();
        ((EditText) page.findViewById(R.id.search_news_edit)).setText("农场");
        page.findViewById(R.id.tv_search).performClick();
        host.run(2000);

        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_search_result).getVisibility());
        assertTrue(String.valueOf(host.texts()), host.texts().get(SearchActivity.class.getName()).contains("星海农场"));
    }

    @Test
    public void refusesAnEmptySearch() {
        Activity page = openFromMarquee();
        page.findViewById(R.id.tv_search).performClick();

        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
    }
}
