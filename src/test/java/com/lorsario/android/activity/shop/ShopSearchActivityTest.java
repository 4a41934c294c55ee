package com.lorsario.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall's search (ShopSearchActivity): the stand-in's hot goods are offered; an empty search is
 * refused; a search opens the results and is kept in the stored history, shown when the search
 * opens again; a hot good's tag opens that good.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchActivityTest {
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
    public void searchesAndKeepsTheHistory() {
        host.signIn("13700120008", 5000);
        Activity search = host.launch(new Intent(host.app, ShopSearchActivity.class), 1500);
        assertEquals("蓝牙耳机", tags(search.findViewById(R.id.tag_flowlayout)).get(0));

        search.findViewById(R.id.tv_screen).performClick();
        assertEquals("搜索内容不能全为空!", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.search_edit)).setText("话费");
        search.findViewById(R.id.tv_screen).performClick();
        assertTrue(host.runUntil(ShopSearchResultActivity.class, 2000));

        Activity again = host.launch(new Intent(host.app, ShopSearchActivity.class), 1000);
        assertEquals("话费", tags(again.findViewById(R.id.tag_flowlayout_second)).get(0));
        assertTrue(host.errors().isEmpty());
    }

    @Test
    public void aHotTagOpensItsGood() {
        host.signIn("13700120010", 5000);
        Activity search = host.launch(new Intent(host.app, ShopSearchActivity.class), 1500);
        ViewGroup hot = search.findViewById(R.id.tag_flowlayout);
        hot.getChildAt(0).performClick();

        assertTrue(host.runUntil(ShopDetailActivity.class, 2000));
        host.run(1500);
        assertEquals("蓝牙耳机", ((TextView) host.current().findViewById(R.id.tv_product_name)).getText().toString());
    }

    private static List<String> tags(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
        if (view.getId() == R.id.tv_contact) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
