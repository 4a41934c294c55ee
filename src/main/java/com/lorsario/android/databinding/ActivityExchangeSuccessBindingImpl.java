/*
 * Concrete binding for the exchange-success screen. The static tables map an eight-slot bindings
 * array: slot 0 is the root, slot 1 is the confirm ImageView, slot 2 holds the included toolbar
 * binding, and slots 3 to 7 are found by id. setActivity stores the activity, marks bit 0x2 and
 * requests a rebind. executeBindings then wires a reused click listener onto the confirm image
 * that forwards clicks to the activity's click method. Changes reported by the toolbar binding
 * only set bit 0x1, which leaves the listener untouched.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeSuccessBindingImpl extends ActivityExchangeSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, 0..7, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 includes layout_toolbar, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Slot 1 is absent from this map, so the confirm image in that slot is located through its
        // binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.tlrl, 3);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_phone, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_price, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_save_price, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl activityClickListener;

    public ActivityExchangeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the toolbar binding observed in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.bar);
        this.ivConfirm.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it lies inside the 0x6 mask, so a full rebind
                // also sets the click listener.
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
        if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.ExchangeSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.change.activity.ExchangeSuccessActivity Activity) {
        this.mActivity = Activity;
        // Bit 0x2 marks the activity as changed so the next executeBindings recomputes the
        // listener.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable id 1 before scheduling the rebind.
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
        // Only a whole-object change, field id 0, is recorded; other ids return false.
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
        // Snapshot and clear under the lock, so any change made during this pass triggers another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.change.activity.ExchangeSuccessActivity activity = mActivity;
        android.view.View.OnClickListener activityClickListener = null;

        // Mask 0x6 covers the activity bit and the full bit. For example, flags 0x2 give 0x2 & 0x6
        // = 0x2, so the listener is rebuilt; flags 0x1 give 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // The listener is created once and reused, with only its target replaced; a null
                // activity leaves the local null.
                if (activity != null) {
                    // read activity::click
                    activityClickListener = (((this.activityClickListener == null) ? (this.activityClickListener = new OnClickListenerImpl()) : this.activityClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener clears any click handler previously set on the image.
            this.ivConfirm.setOnClickListener(activityClickListener);
        }
        // Runs the toolbar's own pending bindings after this layout's.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.change.activity.ExchangeSuccessActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.ExchangeSuccessActivity value) {
            this.value = value;
            // Returning null for a null target makes the caller install no listener instead of one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's click method.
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
