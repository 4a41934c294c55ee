/*
 * Concrete binding for the phone-number change screen. It locates the views once at construction
 * and tracks pending work as bits in mDirtyFlags. In executeBindings it attaches one shared click
 * listener to tvConfirm and tvGetCode that forwards to the activity's click method. Bit 0x1 marks
 * a change reported by the included toolbar binding, 0x2 a new activity, and 0x4 a full
 * invalidation. Setters and invalidateAll set bits and call requestRebind; executeBindings later
 * consumes the bits and always rebinds the toolbar as well. Every method touches mDirtyFlags only
 * under the instance lock.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;
import com.lorsario.android.change.activity.IdentityAndUpdatePhoneActivity;

@SuppressWarnings({"Convert2MethodRef","unchecked"})
public class ActivityIdentityUpdatephoneBindingImpl extends ActivityIdentityUpdatephoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the 12-slot array receives the binding of the layout_toolbar include found
        // under the view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Maps view ids to array slots so mapBindings can place views that carry no binding
        // expression. Slots 1 and 2, the two clickable TextViews, are not listed here; they are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.tlrl, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.et_phone_old, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_id, 9);
        sViewsWithIds.put(R.id.et_phone_new, 10);
        sViewsWithIds.put(R.id.et_code, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.lorsario.android.databinding.ActivityIdentityUpdatephoneBindingImpl.OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityIdentityUpdatephoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 12 entries, indexed as
        // in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityUpdatephoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the toolbar binding as a child, so its changes arrive in onFieldChange with
        // localFieldId 0 and its pending work is driven from this binding.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving them null.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits. 0x4 alone is enough
                // because executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so a full rebind also covers the included views.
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
        // Work pending only inside the toolbar binding still counts as pending for this binding.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the BR id of the activity variable. Any other id returns false, so callers can
        // tell the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((IdentityAndUpdatePhoneActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable IdentityAndUpdatePhoneActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps bits that are already pending, such as a toolbar change, for the same pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding that property 1 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // fieldId 0 means the whole toolbar binding reported a change. Other field ids return
        // false, so no rebind is requested for them.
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.databinding.ActivityIdentityUpdatephoneBindingImpl.OnClickListenerImpl activityClickAndroidViewViewOnClickListener = null;
        IdentityAndUpdatePhoneActivity activity = mActivity;

        // Example: after setActivity(a) the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is rebuilt. After only a toolbar change the flags are 0x1, and 0x1 & 0x6 is 0,
        // so the buttons keep their current listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // A single OnClickListenerImpl is created lazily and reused across passes, and
                // setValue points it at the current activity. When the activity is null, the local
                // stays null.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here removes click handling from both buttons when no activity is set.
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs whatever the flags are; the toolbar binding decides from its own flags whether
        // anything changes.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance serves both buttons. click receives the tapped view, which is the only way
         * it can tell the two apart.
         */
        private IdentityAndUpdatePhoneActivity value;
        public OnClickListenerImpl setValue(IdentityAndUpdatePhoneActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // calls setValue with a non-null activity.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
