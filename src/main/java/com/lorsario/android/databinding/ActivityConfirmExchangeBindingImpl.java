/*
 * Binds the views of one layout to a ConfirmExchangeActivity. The constructor maps the inflated
 * tree into a 16-slot array, passes the typed views to the base class, and marks everything dirty
 * so the first rebind runs. Setting the activity raises bit 0x2 and requests a rebind.
 * executeBindings then takes and clears the flags under the instance lock and, when bit 0x2 or 0x4
 * is set, installs one shared click listener on four views; that listener forwards each click to
 * the activity's click method. The included toolbar binding is invalidated, checked for pending
 * work and executed along with this one.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsario.android.R;

public class ActivityConfirmExchangeBindingImpl extends ActivityConfirmExchangeBinding {
    /**
     * Slot 0, the root, includes layout_toolbar, whose binding lands at index 5 of the 16-entry
     * bindings array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        // Views with no binding expression are located by id and go to fixed slots 6 through 15.
        // Slots 0 to 4 are absent here because they are found through their tags, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlrl, 6);
        sViewsWithIds.put(2131232900, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.iv_product, 10);
        sViewsWithIds.put(R.id.tv_product, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.ll_send_type, 13);
        sViewsWithIds.put(R.id.tv_give_type, 14);
        sViewsWithIds.put(R.id.et_remarks, 15);
    }

    private final LinearLayout mboundView0;
    /**
     * Reused across rebinds and created lazily in executeBindings the first time an activity is
     * present.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityConfirmExchangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array indexed by the slot numbers declared in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; field 0 is the toolbar binding handled
        // in onFieldChange. Each cast picks the slot holding the view that the base constructor
        // expects at that argument position, so the order must match.
        super(bindingComponent, root, 1
                , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[5]
                , (android.widget.EditText) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Links the toolbar binding as a child of this binding.
        setContainedBinding(this.bar);
        // These views were found by their binding tags; clearing the tags leaves them with no
        // leftover tag.
        this.llAddAddress.setTag(null);
        this.llAddress.setTag(null);
        this.llExchangeKnow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with flag 0x4 set, so the first executeBindings assigns the listeners even before
        // an activity is set; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. 0x4 is the full-rebind bit and
            // falls inside the 0x6 mask tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set or the toolbar still has work.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.ConfirmExchangeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(com.lorsario.android.change.activity.ConfirmExchangeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x2 marks the activity as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; no other local field exists.
        switch (localFieldId) {
            case 0:
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is outside the masks tested in executeBindings. It only makes
                    // hasPendingBindings report true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // bind sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.change.activity.ConfirmExchangeActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // 0x6 covers activity (0x2) and full invalidate (0x4). Example: after only setActivity,
        // dirtyFlags is 0x2; 0x2 & 0x6 = 0x2, so the listener is rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no activity the listener stays null, which clears the click listeners on the
            // four views below.
            if (activity != null) {
                // read activity::click
                activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llAddAddress.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llAddress.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llExchangeKnow.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar binding's own pending work after this layout's.
        executeBindingsOn(bar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks, replaced on each rebind that touches the activity.
         */
        private com.lorsario.android.change.activity.ConfirmExchangeActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.ConfirmExchangeActivity value) {
            this.value = value;
            // Returns null for a null activity so that no listener is installed; otherwise returns
            // itself.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity so one method can tell the four views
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
