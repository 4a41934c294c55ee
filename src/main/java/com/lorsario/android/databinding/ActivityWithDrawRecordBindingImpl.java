/*
 * Maps an inflated activity_with_draw_record tree into the fields of
 * ActivityWithDrawRecordBinding. It also forwards invalidation, lifecycle and execution to the
 * single included toolbar binding. The constructor has mapBindings fill a six-slot array from
 * sIncludes and sViewsWithIds, then casts each slot into the superclass constructor. mDirtyFlags,
 * guarded by synchronized(this), records pending work. The toolbar change handler and
 * invalidateAll set it, and executeBindings clears it.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityWithDrawRecordBindingImpl extends ActivityWithDrawRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The layout_toolbar include inside the root at slot 0 fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Ids map to slots 1, 3, 4 and 5. The root at slot 0 is located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_contact, 1);
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.withdraw_record_rlv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithDrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the toolbar binding is observed.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared once mapped. The root is kept only for this step.
        this.mboundView0.setTag(null);
        setContainedBinding(this.withdrawRecordToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. 0x8 is distinct from the 0x1
                // toolbar bit.
                mDirtyFlags = 0x8L;
        }
        withdrawRecordToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then the toolbar's.
        if (withdrawRecordToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 selects showEmpty and id 10 selects recordActivity; any other id returns false.
        // Passing a value of the wrong type for either id throws ClassCastException.
        if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setRecordActivity((com.lorsario.android.mycenter.activity.WithDrawRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, so views are not
     * refreshed by this call.
     */
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
    }

    public void setRecordActivity(@Nullable com.lorsario.android.mycenter.activity.WithDrawRecordActivity RecordActivity) {
        this.mRecordActivity = RecordActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the toolbar observes on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        withdrawRecordToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawRecordToolbar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawRecordToolbar(com.lorsario.android.databinding.LayoutToolbarBinding WithdrawRecordToolbar, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a change during execution sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending work immediately.
        ViewDataBinding.executeBindingsOn(withdrawRecordToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
