/*
 * Maps an inflated activity_vip_result tree into the fields of ActivityVipResultBinding. It also
 * forwards invalidation, lifecycle and execution to the top and bottom included bindings. The
 * constructor has mapBindings fill a five-slot array, casts the slots into the superclass
 * constructor, then clears lookup tags and registers the children. mDirtyFlags, guarded by
 * synchronized(this), records pending work. The change handlers and invalidateAll set bits in it,
 * and executeBindings clears it.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityVipResultBindingImpl extends ActivityVipResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. Both includes sit inside the container at slot 1: item_new_vip_result_top
        // fills slot 2 and item_new_vip_result_bottom fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_new_vip_result_top", "item_new_vip_result_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.item_new_vip_result_top, R.layout.item_new_vip_result_bottom});
        // Only top_view is found by id, into slot 4. Slots 0 and 1 are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVipResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVipResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings. The arguments follow the
        // superclass order, so slot 3 (bottom) is passed before slot 2 (top).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (com.lorsario.android.databinding.ItemNewVipResultBottomBinding) bindings[3]
            , (com.lorsario.android.databinding.ItemNewVipResultTopBinding) bindings[2]
            );
        // The two LinearLayouts are kept only to clear their lookup tags; no public field exposes
        // them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as children, so their changes reach this binding.
        setContainedBinding(this.vipResultBottom);
        setContainedBinding(this.vipResultTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. 0x8 stays clear of the 0x1 and 0x2
                // change bits.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children too means each one reports pending work until it runs.
        vipResultTop.invalidateAll();
        vipResultBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags, then top, then bottom. Any pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipResultTop.hasPendingBindings()) {
            return true;
        }
        if (vipResultBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false, and a value that is not a
        // VipResultActivity throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.lorsario.android.vip.VipResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity only; no dirty bit is set and no rebind is requested.
     */
    public void setActivity(@Nullable com.lorsario.android.vip.VipResultActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to top and bottom, so all three share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vipResultTop.setLifecycleOwner(lifecycleOwner);
        vipResultBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is bottom and 1 is top, so bit 0x1 marks bottom and 0x2 marks top. This is the
        // reverse of the top-first order in invalidateAll and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVipResultBottom((com.lorsario.android.databinding.ItemNewVipResultBottomBinding) object, fieldId);
            case 1 :
                return onChangeVipResultTop((com.lorsario.android.databinding.ItemNewVipResultTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipResultBottom(com.lorsario.android.databinding.ItemNewVipResultBottomBinding VipResultBottom, int fieldId) {
        // Only fieldId 0 counts as a change. It sets the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipResultTop(com.lorsario.android.databinding.ItemNewVipResultTopBinding VipResultTop, int fieldId) {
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
        // Reads and resets the flags under the lock, so a change during execution sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending work of top, then bottom, right away.
        ViewDataBinding.executeBindingsOn(vipResultTop);
        ViewDataBinding.executeBindingsOn(vipResultBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
