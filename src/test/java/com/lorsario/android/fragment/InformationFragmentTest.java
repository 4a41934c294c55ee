package com.lorsario.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorsario.android.AppHost;
import com.lorsario.android.base.BaseFragmentActivity;
import com.lorsario.android.retrofit.ProjectConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * InformationFragment, which nothing in the app hosts, opened the way the app opens a lone
 * fragment: ProjectConfig.usefragment, then BaseFragmentActivity with a title.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationFragmentTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        ProjectConfig.Companion.setUsefragment(null);
        host.close();
    }

    @Test
    public void showsItsPageInTheFragmentScreen() {
        InformationFragment fragment = new InformationFragment();
        ProjectConfig.Companion.setUsefragment(fragment);
        Intent intent = new Intent(host.app, BaseFragmentActivity.class).putExtra("title", "资讯");

        Activity showing = host.launch(intent, 1000);

        assertTrue(showing instanceof BaseFragmentActivity);
        assertTrue(((FragmentActivity) showing).getSupportFragmentManager().getFragments().contains(fragment));
        assertTrue(fragment.isResumed());
        assertNotNull(fragment.getView());
        assertEquals(0, host.errors().size());
    }
}
