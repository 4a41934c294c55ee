/*
 * Concrete binding for activity_confirm_bug_eggs. It maps the inflated tree into fifteen slots,
 * tracks the activity variable and the included toolbar with dirty bits, and wires one shared
 * click listener. setVariable and setActivity store the activity and set bit 0x2, invalidateAll
 * sets bit 0x4, and a toolbar change sets bit 0x1. executeBindings takes and clears the bits under
 * the lock. When bit 0x2 or 0x4 is set, it points checkBox and tvSubmit at the activity's click
 * method, and it always finishes the toolbar's bindings.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityConfirmBugEggsBindingImpl extends ActivityConfirmBugEggsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 and 2 hold checkBox and tvSubmit (matched without an
        // entry in the id map), 3 is the included toolbar, and 4 to 14 come from the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_pic, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_shop, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_name, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_num, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_user_price, 9);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_recycler_tip, 10);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_check_tip, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.nsrl, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_des_bottom, 13);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_sum_price, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityConfirmBugEggsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmBugEggsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.setContainedBinding(this.bar);
        // Tags are cleared on the root and on the two click-bound views once they have been
        // matched.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity, and any other id is reported as not set.
        if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.ConfirmBugEggsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.change.activity.ConfirmBugEggsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewire both click listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a toolbar change, but the toolbar's own bindings run at the
                    // end of every executeBindings whatever the bits.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.change.activity.ConfirmBugEggsActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the activity bit and the invalidate bit. Right after construction the flags
        // are 0x4, and 0x4 & 0x6 is nonzero, so the listeners are set. A later toolbar-only change
        // leaves 0x1, and 0x1 & 0x6 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no activity the listener stays null, so both views lose their click handler.
            if (activity != null) {
                activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
            }
            this.checkBox.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.change.activity.ConfirmBugEggsActivity value;
        /**
         * Returns null for a null activity, so the caller would set no listener. Otherwise it
         * returns this same instance for chaining.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.ConfirmBugEggsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // checkBox and tvSubmit share this listener, so click receives whichever of the two
            // was tapped.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
