package com.lorsario.android.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.NewEnjoyWrokDetailActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Reply;
import backend.User;

/**
 * The new-user trial task's detail as the new-user task list opens it (extra "adid", an int): it
 * shows the task, its first step's reward and what the user earned from it on the stand-in; a
 * finished step is claimed from its third row.
 */
@RunWith(RobolectricTestRunner.class)
public class NewEnjoyWrokDetailActivityTest {
    private AppHost host;
    private User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        user = host.signIn("13700080008", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void showsTheTaskAndItsReward() {
        Intent intent = new Intent(host.app, NewEnjoyWrokDetailActivity.class);
        intent.putExtra("adid", 20001);
        host.launch(intent, 2500);

        String texts = String.valueOf(host.texts().get(NewEnjoyWrokDetailActivity.class.getName()));
        assertTrue(texts, texts.contains("星海农场"));
        assertTrue(texts, texts.contains("下载注册并登录星海农场"));
    }

    @Test
    public void claimsTheFinishedStep() {
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20001", "dotype", "2", "appurlid", "0");
        Intent intent = new Intent(host.app, NewEnjoyWrokDetailActivity.class);
        intent.putExtra("adid", 20001);
        Activity activity = host.launch(intent, 2500);

        RecyclerView steps = activity.findViewById(R.id.recycler_reward);
        TextView claim = steps.getChildAt(2).findViewById(R.id.tv_click);
        assertEquals("领取奖励", claim.getText().toString());
        claim.performClick();
        host.run(2500);

        assertEquals(50, user.coins());
        TextView claimed = ((RecyclerView) activity.findViewById(R.id.recycler_reward)).getChildAt(2).findViewById(R.id.tv_click);
        assertEquals("已领奖励", claimed.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePopupDueAfterAWeChatClaimStaysAwayOnceTheScreenIsLeft() {
        host.post("/IFS/TryAD/tad_Depth_ADClick.ashx", "adid", "20001", "dotype", "2", "appurlid", "0");
        Map<String, Object> detail = (Map<String, Object>) host.post("/IFS/AdRetrieval/AR_Adinfo_Newer.ashx", "adid", "20001");
        ((Map<String, Object>) ((List<?>) detail.get("ADInfo")).get(0)).put("iswechat", 1);
        ((Map<String, Object>) ((List<?>) detail.get("VipcnInfo")).get(0)).put("yhjjd", "1");
        host.backend.on("/IFS/AdRetrieval/AR_Adinfo_Newer.ashx", call -> detail);
        host.backend.on("/IFS/Promotion/TG_Depth_ADAward.ashx", call -> Reply.ok(Reply.map("ispopout", 1, "showImg", "", "showUrl", "", "showType", 0)));
        Intent intent = new Intent(host.app, NewEnjoyWrokDetailActivity.class);
        intent.putExtra("adid", 20001);
        Activity activity = host.launch(intent, 2500);

        ((RecyclerView) activity.findViewById(R.id.recycler_reward)).getChildAt(2).findViewById(R.id.tv_click).performClick();
        host.run(500);
        assertTrue(host.backend.log().toString(), host.backend.log().contains("/IFS/Promotion/TG_Depth_ADAward.ashx -> status 0"));
        int shown = host.dialogs().size();
        activity.finish();
        host.run(2500);

        assertEquals(shown, host.dialogs().size());
        assertTrue(host.errors().toString(), host.errors().isEmpty());
    }
}
