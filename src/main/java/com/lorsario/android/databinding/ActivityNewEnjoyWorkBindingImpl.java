/*
 * Concrete binding for activity_new_enjoy_work that locates each view, wires in the included
 * toolbar binding and forwards invalidation, lifecycle and rebinding to it. Its static tables tell
 * mapBindings which slot of a 26-entry array each view fills. Slots 0 to 2 are tagged views, slot
 * 4 is the toolbar included under slot 2, and the remaining slots are found by id. The shared
 * state is the dirty-flag word, guarded by synchronizing on this. invalidateAll or a toolbar
 * change sets bits in it, and executeBindings clears them and rebinds the toolbar.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.BR;
import com.lorsario.android.R;

public class ActivityNewEnjoyWorkBindingImpl extends ActivityNewEnjoyWorkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 equals the slot count later passed to mapBindings. Only slot 2 holds an include, and
        // it maps the layout_toolbar layout into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Keys are view ids and values are slots 3 and 5 to 25. Slot 4 is absent because the
        // include table above fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231591, 3);
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.iv_title, 8);
        sViewsWithIds.put(R.id.tv_num_periods, 9);
        sViewsWithIds.put(2131233125, 10);
        sViewsWithIds.put(R.id.tv_red_envelopes, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(2131232875, 13);
        sViewsWithIds.put(R.id.ll_middle, 14);
        sViewsWithIds.put(2131232677, 15);
        sViewsWithIds.put(R.id.tv_userid, 16);
        sViewsWithIds.put(2131233003, 17);
        sViewsWithIds.put(R.id.iv_refresh, 18);
        sViewsWithIds.put(R.id.tv_tip_first, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tv_tip, 21);
        sViewsWithIds.put(R.id.recycler_reward, 22);
        sViewsWithIds.put(R.id.iv_exclusive_suspension, 23);
        sViewsWithIds.put(R.id.iv_phb, 24);
        sViewsWithIds.put(R.id.iv_strategy, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityNewEnjoyWorkBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view into a 26-slot array in one pass, then hands the array to the
        // private constructor so it exists before super needs it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewEnjoyWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the toolbar binding observed as field 0.
        // Arguments follow the abstract constructor's parameter order, not slot order; for
        // example, slot 4 goes to bar and slot 3 to llNetLoaidng.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Registers bar as a child so that changes inside the toolbar reach onFieldChange as local
        // field 0.
        setContainedBinding(this.bar);
        // Tagged views in slots 0 to 2 carried layout tags used for lookup; these are reset to
        // null once mapped.
        this.llParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops any pending toolbar bit 0x1. The toolbar
                // is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding's flags or the included toolbar's bindings
        // are outstanding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar too, so the included layout is observed under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only a whole-object change of the toolbar (BR._all) sets flag 0x1 and returns true. A
        // change to a single toolbar property returns false and triggers no rebind here.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock. A change arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings; the copied flags select
        // nothing further.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): null
    flag mapping end*/
}
