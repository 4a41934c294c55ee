/*
 * Connects the mobile-verification screen layout to its views and to a bound
 * MobileVerificationActivity. Construction maps the view tree into a 9-slot array and hands the
 * slots to the parent binding. Setting the activity marks a dirty bit and asks for a rebind.
 * executeBindings then installs one shared click listener on the four tagged text views. The
 * included toolbar binding is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package com.lorsario.android.databinding;

import android.view.View;

import com.lorsario.android.R;

@SuppressWarnings("unchecked")
public class ActivityMobileVerificationBindingImpl extends ActivityMobileVerificationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (slot 0) includes the toolbar layout, and its binding goes into slot 5
        // of the 9-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Views found by id go to slots 6 to 8. Slots 1 to 4 hold the tagged text views and slot 0
        // holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlrl, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.et_code, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener is created lazily and reused on every rebind; setValue only swaps the activity
     * it forwards to.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityMobileVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMobileVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the toolbar binding, watched as local field 0. Each cast
        // must match the slot number given in the static block.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPhoneNoUse.setTag(null);
        this.tvUpdatePhone.setTag(null);
        setRootTag(root);
        // Queues the first bind, so listeners get set (to null while no activity is set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them: bit 0x4 alone is enough, because
                // executeBindings treats it like an activity change through the 0x6 mask.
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
        // Pending work in the included toolbar also counts as pending here.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted. Any other id returns false so the caller
        // knows the value was not used.
        if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.MobileVerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.lorsario.android.change.activity.MobileVerificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 1 that setVariable accepts for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // A toolbar change only sets bit 0x1 when it comes with field id 0; any other id is
        // ignored and returns false.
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
            // Copying and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.change.activity.MobileVerificationActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Example: after setActivity the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // listeners are rebuilt. A toolbar-only change gives 0x1 & 0x6 = 0, so the listeners are
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the listener stays null, and the four views are given no
                // click handler.
                if (activity != null) {
                    // read activity::click
                    androidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvConfirm.setOnClickListener(androidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(androidViewViewOnClickListener);
            this.tvPhoneNoUse.setOnClickListener(androidViewViewOnClickListener);
            this.tvUpdatePhone.setOnClickListener(androidViewViewOnClickListener);
        }
        // Runs on every pass, whatever flags were set, so the toolbar can apply its own pending
        // changes.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.change.activity.MobileVerificationActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.MobileVerificationActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this handler, so click receives the clicked view to tell them
            // apart.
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
