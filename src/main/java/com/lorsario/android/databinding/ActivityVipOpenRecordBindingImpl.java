/*
 * Maps an inflated activity_vip_open_record tree into the fields of ActivityVipOpenRecordBinding.
 * It also forwards invalidation, lifecycle and execution to the two included bindings. The
 * constructor has mapBindings fill a nine-slot array from sIncludes and sViewsWithIds, then casts
 * each slot into the superclass constructor. Pending work lives in mDirtyFlags, guarded by
 * synchronized(this). onFieldChange and invalidateAll set bits in it, and executeBindings clears
 * it before running the included bindings.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityVipOpenRecordBindingImpl extends ActivityVipOpenRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Inside the view at slot 0, the title_bar include fills slot 2. Inside
        // slot 1, item_vip_list_empty fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_vip_list_empty"},
            new int[] {3},
            new int[] {R.layout.item_vip_list_empty});
        // Ids map to slots 4 through 8. Slots 0 and 1 are located by tag instead, which is why
        // their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.recycler_open_record, 7);
        sViewsWithIds.put(R.id.ll_bottom_tip, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipOpenRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVipOpenRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, and it matches the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.lorsario.android.databinding.TitleBarBinding) bindings[2]
            , (com.lorsario.android.databinding.ItemVipListEmptyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on slots 0 and 1 served only to locate the views and are cleared once mapped.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one, so its changes and rebinding are
        // tied to this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewEmpty);
        this.viewNoContact.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. 0x8 sits apart from the 0x1 and 0x2
                // bits that the change handlers set.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated as well, so each reports pending work until it runs.
        toolbar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then toolbar, then viewEmpty. The first one with
        // pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.lorsario.android.kotlin.vip.VipOpenRecordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty bit or requesting a rebind.
     */
    public void setActivity(@Nullable com.lorsario.android.kotlin.vip.VipOpenRecordActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both included bindings, so all three observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is toolbar and 1 is viewEmpty. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorsario.android.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.lorsario.android.databinding.ItemVipListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorsario.android.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 for toolbar and returns true; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.lorsario.android.databinding.ItemVipListEmptyBinding ViewEmpty, int fieldId) {
        // Same rule as toolbar, but it marks bit 0x2 for viewEmpty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a change arriving during execution sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs pending work in toolbar, then viewEmpty, immediately rather than waiting for their
        // own scheduled passes.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
