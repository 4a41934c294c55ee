package com.lorsario.android.kotlin.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsario.android.AppHost;
import com.lorsario.android.R;
import com.lorsario.android.databinding.FragmentHomePageKotlinBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Kotlin home page (activity.MainActivity makes it with HomePageKotlinFragment.newInstance()
 * but adds it nowhere), shown as a pager shows its current page: the recommended tasks and the
 * earning boards come from what the stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageKotlinFragmentTest {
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
    public void showsTheRecommendedTasks() {
        host.signIn("13700060131", 2000);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        HomePageKotlinFragment fragment = HomePageKotlinFragment.Companion.newInstance();
        fragment.setUserVisibleHint(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.run(2000);

        FragmentHomePageKotlinBinding binding = fragment.getDataBinding();
        assertTrue(binding.rlHotWork.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, binding.llNetLoaidng.getVisibility());
        assertTrue(host.errors().isEmpty());
    }
}
