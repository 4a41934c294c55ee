/*
 * Binds the activity_custome_record layout. Construction maps a 7-slot view array, hands the typed
 * views to the base class and registers the included toolbar binding as a child. The only variable
 * is showEmpty (id 13), which setShowEmpty stores in its field. executeBindings clears the local
 * dirty bits and then runs the toolbar binding's own pending work.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public class ActivityCustomeRecordBindingImpl extends ActivityCustomeRecordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar included in the root lands at slot 3 of 7.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Four views are located by id into slots 2, 4, 5 and 6. Slots 0 and 1 come from tags that
        // the constructor clears.
        sViewsWithIds.put(R.id.no_contact, 2);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(2131232127, 5);
        sViewsWithIds.put(R.id.rlv, 6);
    }

    private final LinearLayoutCompat mboundView0;
    private final RelativeLayout mboundView1;

    public ActivityCustomeRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCustomeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field, the toolbar, and each cast matches the base constructor's
        // argument position.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[5]
                , (View) bindings[4]
                , (LayoutToolbarBinding) bindings[3]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Runs after the base constructor has assigned withdrawRecordToolbar, which the call
        // needs.
        setContainedBinding(this.withdrawRecordToolbar);
        setRootTag(root);
        // Bit 0x4 makes the first pass run, including the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; it also propagates the invalidation to the toolbar.
            mDirtyFlags = 0x4L;
        }
        withdrawRecordToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the toolbar still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (withdrawRecordToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is showEmpty; any other id returns false.
        if (13 == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowEmpty(Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's observers use the same lifecycle.
        withdrawRecordToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included toolbar binding.
                return onChangeWithdrawRecordToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWithdrawRecordToolbar(LayoutToolbarBinding WithdrawRecordToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step so concurrent setters are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar binding is the only child whose bindings run here.
        executeBindingsOn(withdrawRecordToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawRecordToolbar
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
