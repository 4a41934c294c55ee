package com.lorsario.android.activity.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.List;

import backend.LoginPaths;
import backend.User;

/**
 * Asking to close the account (SelectCancelActivity, from CancellationActivity with a checked
 * phone): no reason is refused; a reason and the SMS code sent to the bound phone file the request,
 * which the stand-in then reports.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCancelActivityTest {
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
    public void filesTheRequestWithTheCode() {
        User user = host.signIn("13700120021", 0);
        Activity intro = host.launch(new Intent(host.app, CancellationActivity.class).putExtra("mobilestatus", 1), 500);
        intro.findViewById(R.id.tv_login_cancel).performClick();
        assertTrue(host.runUntil(SelectCancelActivity.class, 2000));
        host.run(1000);
        Activity select = host.current();
        assertEquals("137****0021", ((TextView) select.findViewById(R.id.tv_phone_second)).getText().toString());

        select.findViewById(R.id.btn_first).performClick();
        assertEquals("原因不能为空!", ShadowToast.getTextOfLatestToast());

        RecyclerView reasons = select.findViewById(R.id.recycler_reason);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 4000);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.btn_first).performClick();
        assertEquals(View.VISIBLE, select.findViewById(R.id.view_contact_second).getVisibility());

        select.findViewById(R.id.tv_get_code_second).performClick();
        host.run(1000);
        ((EditText) select.findViewById(R.id.et_code_second)).setText(LoginPaths.sentCode(host.backend.state(), user.phone));
        select.findViewById(R.id.btn_second).performClick();
        host.run(1500);

        assertEquals(View.VISIBLE, select.findViewById(R.id.view_contact_third).getVisibility());
        Map<?, ?> info = (Map<?, ?>) ((List<?>) host.post("/IFS/Account/ac_UserLogoutInfo.ashx").get("applyinfo")).get(0);
        assertEquals(1.0, info.get("isapplylogout"));
        assertEquals("赚钱太慢", info.get("applynote"));
        assertTrue(host.errors().isEmpty());
    }
}
