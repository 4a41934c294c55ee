package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.CatheticDetailActivity;
import com.lorsario.android.lucky28.activity.MyCathecticActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.GameRounds;
import backend.User;

/**
 * "我的猜猜": a guess placed on the next round shows in the user's records, still open, and its
 * detail shows the eggs put on the code guessed, again when its tab is chosen after the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCathecticActivityTest {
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
    public void placedGuessShowsInRecordsAndDetail() {
        User user = host.signIn("13800000001", 1000);
        Map<?, ?> min = host.post("/IFS/pc28/pc28_GetMinIssue.ashx");
        long next = Long.parseLong((String) ((Map<?, ?>) ((List<?>) min.get("issue")).get(0)).get("issue")) + 1;
        String list = GameRounds.bettingList(500, 13);
        host.post("/IFS/pc28/pc28_Betting.ashx", "issue", String.valueOf(next), "totalgoldeggs", "500",
                "bettinglist", list);
        assertEquals(1000 - 50, user.coins());

        Activity records = host.launch(new Intent(host.app, MyCathecticActivity.class), 2000);
        List<String> shown = host.texts().get(MyCathecticActivity.class.getName());
        assertTrue(shown.toString(), shown.contains(next + "期"));
        assertTrue(shown.toString(), shown.contains("进行中"));

        RecyclerView rows = records.findViewById(R.id.rlv_record);
        rows.getChildAt(0).performClick();
        assertTrue(host.runUntil(CatheticDetailActivity.class, 2000));
        host.run(1000);
        RecyclerView codes = host.current().findViewById(R.id.rlv);
        assertEquals(28, codes.getAdapter().getItemCount());
        codes.scrollToPosition(13);
        host.run(200);
        assertEquals("500", priceOfCode(codes, "13"));

        Activity detail = host.current();
        detail.findViewById(R.id.tv_paihang).performClick();
        host.run(500);
        detail.findViewById(R.id.tv_open_detail).performClick();
        host.run(500);
        assertEquals(android.view.View.VISIBLE, detail.findViewById(R.id.ll_open_detail).getVisibility());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }

    /** The eggs a detail row shows for a code, or null when that row is not laid out. */
    private static String priceOfCode(RecyclerView codes, String code) {
        for (int i = 0; i < codes.getChildCount(); i++) {
            android.view.View row = codes.getChildAt(i);
            TextView sort = row.findViewById(R.id.tv_sort);
            if (sort != null && code.equals(sort.getText().toString())) {
                return ((TextView) row.findViewById(R.id.tv_price)).getText().toString();
            }
        }
        return null;
    }
}
