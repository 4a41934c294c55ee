package com.lorsario.android.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

/**
 * The card-code (卡密) problem form, opened as the customer centre's option list opens it: a
 * report is sent and the stand-in's answer closes the form; a report without the card's name is
 * stopped on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class KalManActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        User user = host.signIn("13800000031", 0);
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void reportIsSentAndClosesTheForm() {
        Activity form = host.launch(new Intent(host.app, KalManActivity.class), 500);
        ((EditText) form.findViewById(R.id.et_card_name)).setText("京东E卡");
        ((EditText) form.findViewById(R.id.et_account)).setText("13800000031");
        ((EditText) form.findViewById(R.id.et_ask_question)).setText("卡密显示已被使用");
        form.findViewById(R.id.tv_submit).performClick();
        host.run(2000);

        assertTrue(form.isFinishing());
        assertEquals("提交成功,我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportWithoutCardNameIsNotSent() {
        Activity form = host.launch(new Intent(host.app, KalManActivity.class), 500);
        ((EditText) form.findViewById(R.id.et_account)).setText("13800000031");
        ((EditText) form.findViewById(R.id.et_ask_question)).setText("卡密显示已被使用");
        form.findViewById(R.id.tv_submit).performClick();
        host.run(500);

        assertEquals("充值卡名称不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertFalse(host.backend.log().toString().contains("CC_ProblemUpload"));
    }
}
