package com.lorsario.android.vip;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.android.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.User;
import backend.VipCenterPaths;

/**
 * The VIP records, opened as the VIP centre's "续费记录" opens them: the first tab lists the
 * membership the stand-in holds for the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberRecordsActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000024", 0);
        VipCenterPaths.makeMember(host.backend.state(), user, 30);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void listsTheMembership() {
        Activity shown = host.launch(new Intent(host.app, MemberRecordsActivity.class), 2000);

        assertTrue(shown instanceof MemberRecordsActivity);
        List<String> texts = host.texts().get(MemberRecordsActivity.class.getName());
        assertTrue(texts.toString(), texts.contains("VIP会员"));
    }
}
