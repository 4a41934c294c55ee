/*
 * Binds the shop-exchange screen's views to a MyShopExchangeActivity. The constructor maps the
 * layout into a six-slot array, and setActivity stores the activity, marks it dirty and asks for a
 * rebind. Every state change meets in mDirtyFlags, which is read and written under
 * synchronized(this): 0x1 means the included toolbar binding changed, 0x2 means a new activity was
 * set, and 0x4 means invalidateAll was called. executeBindings later takes and clears those bits,
 * sets the activity's click handler on rlTop when 0x2 or 0x4 is set, and then runs the toolbar
 * binding's own pending work.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyShopExchangeBindingImpl extends ActivityMyShopExchangeBinding  {

    /**
     * Slot 0, the root, includes layout_toolbar, and that include's binding lands in slot 2. The 6
     * matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id go to slots 3 to 5. Slots 0 and 1 are not listed in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 3);
        sViewsWithIds.put(com.lorsario.android.R.id.xTablayout, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills a six-element array with one entry per slot, and the private constructor
     * casts those entries into the typed fields.
     */
    public ActivityMyShopExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields: only the toolbar binding, watched as local id
     * 0 in onFieldChange. The casts must follow the parent constructor's parameter order.
     */
    private ActivityMyShopExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.lorsario.android.weigth.xtablayout.XTabLayout) bindings[4]
            );
        // Registers the toolbar binding as contained in this one, so rebind requests on it go
        // through this binding.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on rlTop are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.rlTop.setTag(null);
        setRootTag(root);
        // Ends construction by invalidating, so the first binding pass applies the listener and
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough: executeBindings tests
                // the 0x6 mask before touching any view.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar binding is invalidated as well, and then requestRebind schedules a
        // pass.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted. Any other id returns false and leaves the
        // state unchanged.
        if (1 == variableId) {
            setActivity((com.lorsario.android.activity.shop.MyShopExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.activity.shop.MyShopExchangeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id that setVariable accepts.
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
        // Only toolbar field id 0 sets bit 0x1, and it returns true to report a change that needs
        // a rebind. Any other field id reports no change.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.activity.shop.MyShopExchangeActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the activity bit 0x2 and the invalidate bit 0x4. A toolbar-only change gives
        // 0x1 & 0x6 = 0 and skips the listener work.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null activity leaves the listener null, so rlTop's click handler is removed.
                // Otherwise the single cached OnClickListenerImpl is created on first use and
                // repointed at the current activity.
                if (activity != null) {
                    // read activity::click
                    android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener1 = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                    activityClickAndroidViewViewOnClickListener = activityClickAndroidViewViewOnClickListener1;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlTop.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.activity.shop.MyShopExchangeActivity value;
        /**
         * Returns null for a null activity, so a null activity yields no listener instead of this
         * object.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.activity.shop.MyShopExchangeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the activity's click method.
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
