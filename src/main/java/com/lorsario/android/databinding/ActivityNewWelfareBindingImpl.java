/*
 * Concrete binding for activity_new_welfare: it maps the inflated views into a seven-slot array,
 * hands them to the base constructor, and tracks rebinding with a single dirty-flag word.
 * sViewsWithIds assigns each view id to a slot, and the private constructor casts each slot to the
 * field type the base class expects, with slot 0 as the root LinearLayout. executeBindings updates
 * no views; it only takes and clears the flags under the lock.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityNewWelfareBindingImpl extends ActivityNewWelfareBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so ids start at 1. Slot 6 is filled from a raw numeric id and is later cast to
        // ImageView for ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.iv_top_ztl, 4);
        sViewsWithIds.put(R.id.rl_finish, 5);
        sViewsWithIds.put(2131231173, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. Slot order differs from field order, e.g.
        // container comes from slot 2 and ivBack from slot 6, so any change to sViewsWithIds must
        // be mirrored in these casts.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation, then setRootTag associates the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: the field initializer has already set every flag bit, and this narrows
        // them to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the bit used for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Other ids return false and leave the binding
        // unchanged, and a value of the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.lorsario.android.fragment.welfare.NewWelfareActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.fragment.welfare.NewWelfareActivity Activity) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the same lock means a flag set concurrently is either
            // seen in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
