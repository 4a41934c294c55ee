package com.lorsario.android.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.NewMySettingActivity;
import com.lorsario.android.mycenter.activity.PersonInfoActivity;
import com.lorsario.android.mycenter.activity.SetNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

/**
 * The profile (mycenter.PersonInfoActivity) as the settings open it: its nickname row opens
 * SetNameActivity, and the name saved there shows on the profile and is the stand-in's.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoActivityTest {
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
    public void showsTheNicknameSavedOnSetName() {
        User user = host.signIn("13700111001", 0);
        user.nickname = "老王";
        Activity settings = host.launch(new Intent(host.app, NewMySettingActivity.class).putExtra("totalmoney", 0.0), 2000);
        settings.findViewById(R.id.ll_person).performClick();
        assertTrue(host.runUntil(PersonInfoActivity.class, 2000));
        Activity profile = host.current();
        assertEquals("老王", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());

        profile.findViewById(R.id.ll_nickname).performClick();
        assertTrue(host.runUntil(SetNameActivity.class, 2000));
        Activity setName = host.current();
        ((EditText) setName.findViewById(R.id.et_name)).setText("小红");
        setName.findViewById(R.id.tv_save).performClick();
        assertTrue(host.runUntil(PersonInfoActivity.class, 2000));

        assertEquals("小红", ((TextView) profile.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("小红", user.nickname);
    }
}
