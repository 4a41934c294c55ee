/*
 * Connects the activity_mobile_binding view tree to a MobileBindingActivity. The constructor maps
 * the inflated views into an array, hands them to the parent's final fields, registers the
 * included toolbar binding and marks everything dirty. setActivity and toolbar changes set bits in
 * mDirtyFlags and request a rebind: 0x1 for the toolbar, 0x2 for a new activity and 0x4 for a full
 * invalidation. executeBindings later takes and clears those bits under the lock. It installs one
 * shared click listener when the activity bits are set, then runs the toolbar's pending bindings.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMobileBindingBindingImpl extends ActivityMobileBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, the two clickable TextViews, the toolbar include and the five
        // views mapped by id. Slot 3, inside root slot 0, receives the binding of the
        // layout_toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Indices 1 and 2 are not listed here because the confirm and get-code TextViews are found
        // through their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.tlrl, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_title, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.et_phone, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.et_code, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMobileBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array in the same index order the private constructor
        // casts from. Changing one side without the other would cast the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMobileBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the toolbar as local field 0, matching the count of 1 passed to super. This
        // routes its change notifications into onFieldChange.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Runs a full first pass, so listeners are set or cleared even if setActivity is never
        // called. It also replaces the all-ones initial flag value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone makes every check in
                // executeBindings pass. The toolbar is invalidated as well so its views refresh
                // too.
                mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included toolbar also counts as pending here.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, the same id setActivity passes to notifyPropertyChanged.
        // Any other id is rejected by returning false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.MobileBindingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.change.activity.MobileBindingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setting bit 0x2 before requesting the rebind makes the next pass rebuild the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only field id 0, a change to the whole toolbar binding, sets 0x1. Any other field id is
        // reported as unhandled.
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
        synchronized(this) {
            // Reading and clearing in one locked step keeps bits set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.change.activity.MobileBindingActivity activity = mActivity;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners
        // are rebound. A toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so the listeners are
        // left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // One OnClickListenerImpl is created lazily and reused, with its target swapped
                // each pass. With a null activity the local stays null, so the calls below remove
                // click handling.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // The toolbar's own pending bindings run after this layout's, in the same pass.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.change.activity.MobileBindingActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * without a target. Otherwise each click is forwarded to the activity's click method.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.MobileBindingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    // flag mapping
        /* flag 0: bar */
}
