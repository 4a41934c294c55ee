package com.lorsario.android.kotlin.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The play hall page on its own screen (NewPeopleFunActivity.launch, from the start command since
 * nothing in the app opens it): its PeopleFunFragment shows the user's eggs that the stand-in
 * computed from the balance, and its "领彩蛋" offers the stand-in's ways to get eggs.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPeopleFunActivityTest {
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
    public void showsTheUsersEggs() {
        User user = host.signIn("13700060041", 500);
        Activity activity = host.launch(new Intent(host.app, NewPeopleFunActivity.class), 2000);

        assertTrue(host.errors().isEmpty());
        assertEquals("5,000", ((TextView) activity.findViewById(R.id.tv_my_egg)).getText().toString());

        // "领彩蛋": the dialog of KotlinDialogUtils.showEggsDialogs with the stand-in's ways to get eggs
        activity.findViewById(R.id.tv_get_eggs).performClick();
        host.run(1000);
        Dialog dialog = host.dialogs().get(host.dialogs().size() - 1);
        RecyclerView ways = dialog.findViewById(R.id.recycler_view);
        assertEquals(3, ways.getAdapter().getItemCount());
    }
}
