package com.lorsario.android.lucky28;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.CustomCathecticActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * "自定义猜猜模式": lists the user's own modes; in delete mode one is deleted after a confirmation
 * and is gone from the server too.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomCathecticActivityTest {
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
    public void listsTheModesAndDeletesOne() {
        host.signIn("13700100004", 1000);
        for (String name : new String[]{"小单", "大双"}) {
            host.post("/IFS/pc28/pc28_Custom_Modes_Create.ashx", "modename", name, "bettinglist", "100,100");
        }

        Activity from = Robolectric.setupActivity(Activity.class);
        CustomCathecticActivity.launch(from, 10000);
        assertTrue(host.runUntil(CustomCathecticActivity.class, 2000));
        host.run(1500);
        Activity screen = host.current();
        List<String> shown = host.texts().get(CustomCathecticActivity.class.getName());
        assertTrue(shown.toString(), shown.contains("小单"));
        assertTrue(shown.toString(), shown.contains("大双"));

        screen.findViewById(R.id.tv_right).performClick();
        host.run(200);
        RecyclerView rows = screen.findViewById(R.id.rlv);
        rows.getChildAt(0).findViewById(R.id.iv_del).performClick();
        host.run(200);
        Dialog confirm = host.dialogs().get(0);
        assertTrue(host.texts().toString(), host.texts().get("dialog " + confirm.getClass().getName()).contains("确认要删除猜猜模式小单"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        host.run(1500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        shown = host.texts().get(CustomCathecticActivity.class.getName());
        assertFalse(shown.toString(), shown.contains("小单"));
        assertTrue(shown.toString(), shown.contains("大双"));

        List<?> left = (List<?>) host.post("/IFS/pc28/pc28_Betting_Custom_Modes.ashx").get("items");
        assertEquals(1, left.size());
        assertEquals("大双", ((Map<?, ?>) left.get(0)).get("name"));
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
