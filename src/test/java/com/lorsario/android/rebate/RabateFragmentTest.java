package com.lorsario.android.rebate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.rebate.fragment.RabateFragment;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.SocialPaths;
import backend.User;

/**
 * "我的返利" pages (RabateFragment, as MyRabateActivity's tabs make them), opened the way the app
 * opens a lone fragment: the order handed in shows as pending under "全部", and the "已返利" page
 * of the same user is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RabateFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000041", 0);
        SocialPaths.handInTaobaoOrder(host.backend.state(), user, "2023120112345");
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    private Activity open(String type) {
        ProjectConfig.Companion.setUsefragment(RabateFragment.newInstance(type));
        return host.launch(new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "我的返利"), 2000);
    }

    @Test
    public void allOrdersShowTheOrderHandedIn() {
        Activity shown = open("1");

        List<String> texts = host.texts().get(BaseFragmentActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("2023120112345"));
        assertTrue(texts.toString(), texts.contains("待返利"));
        assertEquals(View.GONE, shown.findViewById(R.id.no_contact).getVisibility());
    }

    @Test
    public void rebatedOrdersAreNoneYet() {
        Activity shown = open("3");

        assertEquals(View.VISIBLE, shown.findViewById(R.id.no_contact).getVisibility());
    }
}
