package com.lorsario.android.playhall;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorsario.android.AppHost;
import com.lorsario.android.utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.GameRounds;

/**
 * "金蛋明细": the eggs spent on a guess show in the user's ledger, newest first, below nothing
 * older.
 */
@RunWith(RobolectricTestRunner.class)
public class EggsListctivityTest {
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
    public void showsEggsSpentOnAGuess() {
        host.signIn("13800000003", 200);
        Map<?, ?> min = host.post("/IFS/pc28/pc28_GetMinIssue.ashx");
        long next = Long.parseLong((String) ((Map<?, ?>) ((List<?>) min.get("issue")).get(0)).get("issue")) + 1;
        String list = GameRounds.bettingList(300, 7);
        host.post("/IFS/pc28/pc28_Betting.ashx", "issue", String.valueOf(next), "totalgoldeggs", "300",
                "bettinglist", list);

        host.launch(new Intent(host.app, EggsListctivity.class), 2000);
        List<String> shown = host.texts().get(EggsListctivity.class.getName());
        int spent = shown.indexOf("pc28 " + next);
        assertTrue(shown.toString(), spent >= 0);
        assertTrue(shown.toString(), shown.contains(StringUtils.formatNum(-300)));
        assertTrue(shown.toString(), shown.contains("+" + StringUtils.formatNum(2000)));
        assertTrue(shown.toString(), spent < shown.indexOf("test"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
