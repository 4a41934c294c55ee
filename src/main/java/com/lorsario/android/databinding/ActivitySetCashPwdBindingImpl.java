/*
 * Binds the set-cash-password layout to one activity variable, whose click method handles taps on
 * four text views: confirm, get code, phone-no-use and update phone. The constructor maps 14
 * binding slots, with the toolbar included at slot 5, then invalidates everything so the first
 * pass runs in full. setActivity sets dirty bit 0x2 and requests a rebind. executeBindings takes
 * and clears the bits and, when the activity bit or the catch-all bit is set, installs one shared
 * listener on all four views before binding the toolbar. Toolbar changes arrive through
 * onFieldChange as local field 0 and set bit 0x1, which only rebinds the toolbar.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySetCashPwdBindingImpl extends ActivitySetCashPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Of the 14 slots, 0 to 4 are tagged views in the layout, 5 is the included toolbar and 6
        // to 13 come from sViewsWithIds. The total must equal the count in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // These views are found by id rather than by binding tag; they become fields but receive
        // no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.tlrl, 7);
        sViewsWithIds.put(2131233125, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_set_pwd, 9);
        sViewsWithIds.put(com.lorsario.android.R.id.et_pwd, 10);
        sViewsWithIds.put(com.lorsario.android.R.id.et_re_pwd, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.et_phone, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.et_code, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivitySetCashPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 14 views indexed by slot, which the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySetCashPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, etCode
        // comes from slot 13 while tvGetCode comes from slot 1, so each index must match its cast.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views in tagged slots 0 to 4 had tags to clear; the root is then tagged with this
        // binding.
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPhoneNoUse.setTag(null);
        this.tvUpdatePhone.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the listeners are installed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, which falls inside the 0x6 mask, so it forces the
                // listener branch on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so that both bindings are rebound on the next pass.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or the toolbar still has pending
        // bindings.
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
        // Only id 1, the activity, is handled; any other id changes nothing and returns false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.mycenter.activity.SetCashPwdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.mycenter.activity.SetCashPwdActivity Activity) {
        // Stores the activity before setting bit 0x2, so the next executeBindings reads the new
        // value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to the toolbar as well.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports that a rebind is needed; that bit is outside the
        // 0x6 mask, so only the toolbar gets rebound.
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
        // Takes and clears the flags under the lock, so a concurrent setter's bit is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.mycenter.activity.SetCashPwdActivity activity = mActivity;

        // 0x6 is the activity bit 0x2 or the catch-all 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null activity leaves the listener null, which clears the listener on all four
                // views. Otherwise the one cached OnClickListenerImpl is pointed at the current
                // activity.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener serves all four views, so the activity's click method must tell
            // them apart by the view it receives.
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvPhoneNoUse.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvUpdatePhone.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Rebinds the toolbar on every pass, after this binding's own views.
        executeBindingsOn(bar);
    }
    /**
     * Calls click on the stored activity with the tapped view. setValue returns null for a null
     * activity, so no listener is installed in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.mycenter.activity.SetCashPwdActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.mycenter.activity.SetCashPwdActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
