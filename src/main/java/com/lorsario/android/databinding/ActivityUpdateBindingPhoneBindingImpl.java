/*
 * Connects the phone-change screen to an UpdateBindingPhoneActivity. The get-code, confirm and
 * update-phone views share one click listener that forwards to the activity's click. The included
 * toolbar is a child binding: invalidation, pending checks, the lifecycle owner and rebinds are
 * all forwarded to it. Bits in mDirtyFlags are 0x1 for the toolbar, 0x2 for the activity and 0x4
 * for a full invalidate. executeBindings consumes them and always ends with
 * executeBindingsOn(bar).
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorsario.android.change.activity.UpdateBindingPhoneActivity;

public class ActivityUpdateBindingPhoneBindingImpl extends ActivityUpdateBindingPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes layout_toolbar into slot 4 of a 10-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{com.lorsario.android.R.layout.layout_toolbar});
        // Slots 5 to 9 are found by id. Slots 1 to 3, the get-code, confirm and update-phone
        // views, are found by tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.tlrl, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.et_phone, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.et_code, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_line, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.lorsario.android.databinding.ActivityUpdateBindingPhoneBindingImpl.OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;

    public ActivityUpdateBindingPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateBindingPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar, as local field 0.
        super(bindingComponent, root, 1
                , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[7]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
        );
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvUpdatePhone.setTag(null);
        setRootTag(root);
        // Runs an initial full bind; if no activity is set by then, all three views receive a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x6 mask, so the next executeBindings reapplies the listeners.
            mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending, because executeBindings always ends by running it.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 1, the id also passed to notifyPropertyChanged in setActivity; other ids
        // return false.
        if (1 == variableId) {
            setActivity((UpdateBindingPhoneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable UpdateBindingPhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings are tied to one lifecycle.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Field id 0 sets the toolbar bit 0x1, which lies outside the 0x6 mask, so it leads only
        // to executeBindingsOn(bar).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; changes made while binding set new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.databinding.ActivityUpdateBindingPhoneBindingImpl.OnClickListenerImpl activityClickAndroidViewViewOnClickListener = null;
        UpdateBindingPhoneActivity activity = mActivity;

        // Example: setActivity after construction leaves 0x4 | 0x2 = 0x6, so the shared listener
        // is retargeted. A toolbar-only change (0x1) skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new com.lorsario.android.databinding.ActivityUpdateBindingPhoneBindingImpl.OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one listener, which forwards to the activity's click(View);
            // with a null activity, all three are cleared.
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvUpdatePhone.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(bar);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private UpdateBindingPhoneActivity value;

        public OnClickListenerImpl setValue(UpdateBindingPhoneActivity value) {
            this.value = value;
            // Returns null for a null activity, so the views get no listener rather than one with
            // no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
