/*
 * Fills in the exchange detail binding and wires the confirm button's click to the bound activity.
 * A seven-slot array from mapBindings is cast into the base fields; slots 1 and 2 have no entry in
 * sViewsWithIds and are found by their binding tags. Dirty bits are 0x1 for the toolbar, 0x2 for
 * the activity and 0x4 for a full invalidation. executeBindings rebuilds the click listener only
 * when bit 0x2 or 0x4 is set, and then drives the included toolbar.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.BR;

public class ActivityExchangeDetailBindingImpl extends ActivityExchangeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root, 5 is the toolbar include placed under the root, and
        // 3, 4 and 6 are the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top, 3);
        sViewsWithIds.put(com.lorsario.android.R.id.bottom, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityExchangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 1 and 2 from the views' binding tags, since they have no ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, which handles the toolbar.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (com.lorsario.android.weigth.scrollview.ScrollViewContainer) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.bar);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on svContainer and tvConfirm are cleared once mapped, since they only served to
        // locate those views.
        this.svContainer.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Runs last so the first pass has 0x4 set and therefore binds the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits; it is inside mask 0x6, so the next pass always
                // re-evaluates the listener.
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id that setActivity passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.ExchangeDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.change.activity.ExchangeDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORed in so that a pending toolbar bit 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the activity property has changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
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
        // Only BR._all marks the toolbar dirty; other ids return false and cause no rebind.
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
        // Bits are copied and reset under the lock, so a setActivity during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.change.activity.ExchangeDetailActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // Example: after setActivity(a), dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero, so a
        // listener holding a is built; a toolbar-only change gives 0x1 & 0x6 == 0 and leaves the
        // listener alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null activity the local stays null, so tvConfirm's listener is removed below.
            if (activity != null) {
                // read activity::click
                activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Guarded by the same mask, so the view is only touched when the listener may have
            // changed.
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs last, after the outer views are updated.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance is kept per binding and repointed through setValue rather than recreated on
         * every pass.
         */
        private com.lorsario.android.change.activity.ExchangeDetailActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.ExchangeDetailActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener instead of one
            // holding null.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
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
