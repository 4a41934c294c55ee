package com.lorsario.android.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorsario.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The badge list's binding, inflated from its layout, holds the views of that tree and binds its included toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBadgeListBindingTest {

    @Test
    public void inflateBindsViewsAndInclude() {
        ActivityBadgeListBinding binding =
                ActivityBadgeListBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        View root = binding.getRoot();

        assertSame(root.findViewById(R.id.recycler_view), binding.recyclerView);
        assertSame(root.findViewById(R.id.top_view), binding.topView);
        assertSame(root.findViewById(R.id.smart_refresh), binding.smartRefresh);

        // The include is bound through the toolbar's own binding class, on the view it put in the tree.
        View toolbarRoot = root.findViewById(R.id.bar);
        assertSame(toolbarRoot, binding.bar.getRoot());
        assertSame(toolbarRoot.findViewById(R.id.tv_title), binding.bar.tvTitle);
        assertSame(root, toolbarRoot.getParent());

        // The tags that found the views are cleared, and each binding stays on its root.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.bind(root));
        assertSame(binding.bar, DataBindingUtil.bind(toolbarRoot));
    }
}
