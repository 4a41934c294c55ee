/*
 * Concrete binding for the egg-gift layout. It finds the ten views once through mapBindings and
 * hands them to the abstract parent. It tracks pending work in a dirty-flag word guarded by the
 * instance lock. No variables or observable fields are bound, so a rebind only clears the flags
 * and never changes a view.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemEggGiftBindingImpl extends ItemEggGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 stays free for the
        // root layout, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bg, 1);
        sViewsWithIds.put(R.id.iv_egg_spend, 2);
        sViewsWithIds.put(R.id.iv_tip, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.tv_azjd, 7);
        sViewsWithIds.put(R.id.tv_pro, 8);
        sViewsWithIds.put(R.id.tv_ljdb, 9);
    }

    /**
     * Starts with every bit set, so a new binding reports pending bindings even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemEggGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemEggGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots follow sViewsWithIds, not field order. For example, tv_name is put at 4, so
        // bindings[4] is cast to TextView and passed as tvName.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.lorsario.android.weigth.KindImageView) bindings[2]
                , (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[6], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]);
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root view, where later lookups on the same view can find it.
        this.clTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit and schedules executeBindings. Until that runs, hasPendingBindings
            // returns true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a concurrent invalidateAll is
            // either seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
