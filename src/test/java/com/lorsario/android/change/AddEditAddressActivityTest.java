package com.lorsario.android.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.change.activity.AddEditAddressActivity;
import com.lorsario.android.withdraw.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a delivery address (change.AddEditAddressActivity, type 0): a phone number the stand-in
 * refuses keeps the form open with its message; a right one saves and closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditAddressActivityTest {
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
    public void savesTheAddress() {
        host.signIn("13800138091", 0);
        Intent intent = new Intent(host.app, AddEditAddressActivity.class).putExtra("bundle_title", 0);
        Activity activity = host.launch(intent, 500);

        ((EditText) activity.findViewById(R.id.et_name)).setText("孙七");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1380013");
        ((EditText) activity.findViewById(R.id.et_address_detail)).setText("幸福路8号");
        activity.findViewById(R.id.tv_right).performClick();
        host.run(1500);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138091");
        activity.findViewById(R.id.tv_right).performClick();
        host.run(1500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing() || activity.isDestroyed());
    }
}
