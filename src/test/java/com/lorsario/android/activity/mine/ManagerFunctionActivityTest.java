package com.lorsario.android.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.User;

/**
 * Managing the home shortcuts, opened as the home page's "more" shortcut opens it: it shows the
 * shortcuts the user keeps and the others the stand-in offers; its edit entry puts it in edit mode,
 * where a shortcut is taken off and the choice saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerFunctionActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000034", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsKeptAndOtherShortcuts() {
        Activity shown = host.launch(new Intent(host.app, ManagerFunctionActivity.class), 2000);

        List<String> texts = host.texts().get(shown.getClass().getName());
        assertTrue(String.valueOf(texts), texts.contains("金币商城"));
        assertTrue(String.valueOf(texts), texts.contains("淘宝返利"));
    }

    @Test
    public void editsAndSavesTheShortcuts() {
        Activity shown = host.launch(new Intent(host.app, ManagerFunctionActivity.class), 2000);
        RecyclerView mine = shown.findViewById(R.id.mine_recycler);
        mine.getChildAt(mine.getChildCount() - 1).performClick();
        host.run(200);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_ok).getVisibility());

        mine.getChildAt(0).performClick();
        host.run(200);
        shown.findViewById(R.id.ll_ok).performClick();
        host.run(1500);

        assertTrue(shown.isFinishing());
        List<Object> kept = new ArrayList<>();
        for (Object function : (List<?>) host.post("/IFS/Index/Index_FunctionList.ashx").get("myfunction")) {
            kept.add(((Map<?, ?>) function).get("fname"));
        }
        assertFalse(kept.toString(), kept.contains("邀请好友"));
        assertTrue(kept.toString(), kept.contains("金币商城"));
    }
}
