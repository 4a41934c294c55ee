package com.lorsario.android.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lorsario.android.retrofit.ProjectConfig;

/**
 * A screen that shows one fragment under the shared title bar: the fragment the caller put in
 * ProjectConfig.usefragment before launch.
 */
public class BaseFragmentActivity extends BaseActivity {
    private static final String TITLE = "title";

    /**
     * Opens the screen for ProjectConfig.usefragment with the given title.
     */
    public static void launch(Activity activity, String title) {
        Intent intent = new Intent(activity, BaseFragmentActivity.class);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fixed id, so that a restored fragment finds its container again.
        container.setId(android.R.id.widget_frame);
        String title = getIntent().getStringExtra(TITLE);
        setTitleVisibility(false, container, title == null ? "" : title, false);
        setImmer();
        Fragment fragment = ProjectConfig.Companion.getUsefragment();
        if (savedInstanceState == null && fragment != null && !fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
