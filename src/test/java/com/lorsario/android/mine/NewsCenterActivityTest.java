package com.lorsario.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.MyCenterPaths;
import backend.User;

/**
 * The message centre (mine.NewsCenterActivity): the notices the stand-in keeps for the user, the
 * newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest {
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
    public void listsTheUsersNotices() {
        User user = host.signIn("13700130001", 0);
        MyCenterPaths.notify(host.backend.state(), user, "提现到账", "你的提现已到账");
        MyCenterPaths.notify(host.backend.state(), user, "兑换成功", "你兑换的话费已充值");

        Activity news = host.launch(new Intent(host.app, NewsCenterActivity.class), 1500);
        RecyclerView list = news.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("兑换成功", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("你兑换的话费已充值", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(host.errors().isEmpty());
    }
}
