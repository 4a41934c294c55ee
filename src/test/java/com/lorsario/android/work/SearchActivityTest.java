package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.ChessListActivity;
import com.lorsario.android.work.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The task search as the make-money page opens it (its search icon): a search by the button finds
 * the stand-in's task by name and keeps the word in the stored history, shown when the search
 * opens again; an empty search is refused with a hint.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn("13700080011", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void findsTheTaskByNameAndKeepsTheWord() {
        Activity tasks = host.launch(new Intent(host.app, ChessListActivity.class).putExtra("index", 0), 2000);
        tasks.findViewById(R.id.iv_search).performClick();
        assertTrue(host.runUntil(SearchActivity.class, 1000));
        Activity activity = host.current();
        ((EditText) activity.findViewById(R.id.search_news_edit)).setText("农场");
        activity.findViewById(R.id.tv_search).performClick();
        host.run(2000);

        RecyclerView results = activity.findViewById(R.id.recycler_result);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_result).getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(String.valueOf(host.texts()), host.texts().get(SearchActivity.class.getName()).contains("星海农场"));

        activity.findViewById(R.id.iv_back).performClick();
        host.run(200);
        tasks.findViewById(R.id.iv_search).performClick();
        assertTrue(host.runUntil(SearchActivity.class, 1000));
        host.run(500);
        List<String> texts = host.texts().get(SearchActivity.class.getName());
        assertTrue(String.valueOf(texts), texts.contains("农场"));
    }

    @Test
    public void refusesAnEmptySearch() {
        Activity activity = host.launch(new Intent(host.app, SearchActivity.class), 1000);
        activity.findViewById(R.id.tv_search).performClick();

        assertEquals("请输入搜索内容!", ShadowToast.getTextOfLatestToast());
    }
}
