package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.CountDowmJoinTextView;

/**
 * Builds an ItemJoinWorkListBinding from an inflated view tree and runs its binding lifecycle. The
 * static block maps each view id in the layout to a slot, and mapBindings fills an 18-slot array.
 * Slot 0 holds the root LinearLayout and slots 1 to 17 hold the views with ids. The private
 * constructor reads those slots into the parent's fields. mDirtyFlags, guarded by this object's
 * monitor, tracks whether a rebind is pending. The layout has no variables or bound expressions,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear that flag.
 */
public class ItemJoinWorkListBindingImpl extends ItemJoinWorkListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor; for example,
        // R.id.tv_des_time maps to 14, and slot 14 is cast to CountDowmJoinTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.iv_work, 2);
        sViewsWithIds.put(R.id.iv_exclusive_tv, 3);
        sViewsWithIds.put(R.id.iv_wx_tx, 4);
        sViewsWithIds.put(R.id.iv_wx_tx_t, 5);
        sViewsWithIds.put(R.id.tv_num_periods, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_wx_hb, 8);
        sViewsWithIds.put(R.id.ll_one, 9);
        sViewsWithIds.put(R.id.tv_time_one, 10);
        sViewsWithIds.put(R.id.tv_time_two, 11);
        sViewsWithIds.put(R.id.ll_des_two, 12);
        sViewsWithIds.put(R.id.tv_des_two, 13);
        sViewsWithIds.put(R.id.tv_des_time, 14);
        sViewsWithIds.put(R.id.tv_des_three, 15);
        sViewsWithIds.put(R.id.tv_get, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemJoinWorkListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is one root slot plus the 17 id entries in sViewsWithIds, so adding a view id to
        // the layout means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemJoinWorkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The slot order differs
        // from the parameter order: ivExclusiveTv is slot 3 but comes before ivWork, which is slot
        // 2.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[15]
            , (CountDowmJoinTextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root view's tag removes the layout marker that binding lookup used, so the
        // tag is free and setRootTag can then link the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run before this body, so mDirtyFlags is all ones here,
        // and invalidateAll narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else in this layout can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as invalidateAll and executeBindings means a flag set on
        // another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a later invalidateAll queue a fresh
        // rebind; with no expressions, nothing else is done with the value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at creation means everything counts as pending until the first binding pass clears
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
