/*
 * Concrete binding for the shop mobile verification layout. Its numbered view slots, dirty bits
 * and click wiring follow the same scheme as the non-shop verification binding, but calls go to
 * the shop activity. setActivity ORs in bit 0x2, invalidateAll sets the mask to 0x4, and a
 * whole-object toolbar change sets 0x1; each one requests a rebind. In executeBindings the mask is
 * taken and cleared under the object lock, the four clickable text views share one listener that
 * is rebuilt when bit 0x2 or 0x4 is present, and the nested toolbar binding runs last.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsario.android.R;
import com.lorsario.android.activity.shop.MobileVerificationShopActivity;

public class ActivityMyCenterMobileVerificationShopBindingImpl extends ActivityMyCenterMobileVerificationShopBinding  {

    /**
     * Nine slots in total; the toolbar include inside the root view at index 0 goes into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Id-only views get slots 6 to 8: the refresh layout, the phone text and the code input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlrl, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.et_code, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityMyCenterMobileVerificationShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array from the inflated tree, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyCenterMobileVerificationShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding, which is watched as local field
        // 0.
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
        // Makes this binding the toolbar binding's container, so toolbar changes reach
        // onFieldChange and rebinds run through this object.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPhoneNoUse.setTag(null);
        this.tvUpdatePhone.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the listeners are set up (as null) even before any activity
        // is provided.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x4, the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar binding also has to be invalidated to refresh its own views.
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
        // A pending pass in the child binding also makes this binding report pending work.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the activity variable; any other id is rejected with false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.activity.shop.MobileVerificationShopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks the activity dirty even when the same instance is set again, so every call causes a
     * rebind.
     */
    public void setActivity(@Nullable com.lorsario.android.activity.shop.MobileVerificationShopActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // A fieldId of 0 means the whole toolbar object changed. Only that case sets bit 0x1 and
        // returns true to ask for a rebind.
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
            // Taking and clearing the mask under the lock means updates made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.activity.shop.MobileVerificationShopActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // Masks the activity bit and the full-rebind bit (0x2 | 0x4 = 0x6). For example, after
        // setActivity the mask is 0x2 and 0x2 & 0x6 = 2, so listeners are rebuilt; a toolbar-only
        // mask of 0x1 gives 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity::click
                    if (mActivityClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; later passes only repoint it at the current
                        // activity.
                        mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickAndroidViewViewOnClickListener = mActivityClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null activity the listener is null, which removes any handlers set on the
            // four views earlier.
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvGetCode.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvPhoneNoUse.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvUpdatePhone.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's own pending bindings after the listeners are updated.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target of forwarded clicks; it changes whenever setValue is called.
         */
        private MobileVerificationShopActivity value;

        // returns null when no activity is bound, so no listener gets attached
        public OnClickListenerImpl setValue(MobileVerificationShopActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view, so the shop activity's click method can branch on which
            // view was clicked.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
    flag mapping end*/
}
