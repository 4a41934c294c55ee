package com.lorsario.android.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorsario.android.activity.shop.bean.ShopSearchHistoryBean;
import com.lorsario.android.work.data.SearchHistoryBean;
import com.lorsario.android.work.util.SearchHistoryDaoUtils;
import com.lorsario.android.work.util.ShopHistoryDaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The search screens keep their history in SQLite through greenDAO: a term searched again is
 * stored once, as the newest row, and a shop entry keeps the ids it was stored with.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {

    @Test
    public void historyIsStoredOnceAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();

        // The database stays open across tests (GreenDaoUtil keeps it in a static): start empty.
        SearchHistoryDaoUtils history = new SearchHistoryDaoUtils(app);
        history.delete();
        history.deleteOrInsert("game");
        history.deleteOrInsert("task");
        history.deleteOrInsert("game");
        List<SearchHistoryBean> terms = history.queryList();
        assertEquals(2, terms.size());
        assertEquals("task", terms.get(0).getName());
        assertEquals("game", terms.get(1).getName());

        ShopHistoryDaoUtils shopHistory = new ShopHistoryDaoUtils(app);
        shopHistory.delete();
        shopHistory.deleteOrInsert("phone", "12", "3", "1", "");
        List<ShopSearchHistoryBean> shops = shopHistory.queryList();
        assertEquals(1, shops.size());
        assertEquals("phone", shops.get(0).getName());
        assertEquals("12", shops.get(0).getCid());
        assertEquals("3", shops.get(0).getPid());
        assertEquals("1", shops.get(0).getCtype());
    }
}
