package com.lorsario.android.kotlin.vip;

import static org.junit.Assert.assertEquals;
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

import backend.User;
import backend.VipCenterPaths;

/**
 * The record pages that the VIP centre (kotlin.vip.NewVipCenterActivity) opens: the members who
 * opened a membership, what the membership gave, and the badge rewards exchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class VipRecordsTest {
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
    public void openRecordsListTheMembers() {
        User other = host.backend.state().register("13700060001");
        VipCenterPaths.makeMember(host.backend.state(), other, 30);
        host.signIn("13700060002", 0);
        Activity activity = host.launch(new Intent(host.app, VipOpenRecordActivity.class), 1500);

        RecyclerView list = activity.findViewById(R.id.recycler_open_record);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(host.texts().toString(), host.texts().get(VipOpenRecordActivity.class.getName()).contains("137****0001"));
    }

    @Test
    public void purchaseSavingsListTheMonthsOfMembership() {
        User user = host.signIn("13700060003", 0);
        VipCenterPaths.makeMember(host.backend.state(), user, 30);
        Activity activity = host.launch(new Intent(host.app, BugSaveActivity.class), 1500);

        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyler_view)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void exchangeSavingsAreEmptyWithoutAnExchange() {
        host.signIn("13700060004", 0);
        Activity activity = host.launch(new Intent(host.app, ExchangeSaveActivity.class), 1500);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_no_contact).getVisibility());
    }
}
