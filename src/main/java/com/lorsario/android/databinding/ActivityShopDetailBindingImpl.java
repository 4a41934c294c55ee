/*
 * Binds the shop detail screen's view tree to a ShopDetailActivity. It wires one shared click
 * listener to two views and drives an included toolbar binding. The constructor resolves the
 * inflated hierarchy into a 24-slot array, hands the slots to the parent's fields, then marks
 * everything dirty. setActivity and toolbar changes set bits in mDirtyFlags and request a rebind:
 * 0x1 for the toolbar, 0x2 for the activity and 0x4 for a full invalidate. executeBindings later
 * consumes those bits, sets or clears the listener, and always ends by running the toolbar's own
 * bindings.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorsario.android.activity.shop.ShopDetailActivity;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one include, layout_toolbar, whose binding is placed in slot
        // 6 of the 24-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{com.lorsario.android.R.layout.layout_toolbar});
        // Views that have an id but no binding expression are found by id and stored at the slot
        // given here. Slots 0, 1 and 2 are absent because those views are located through tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.bg_top, 3);
        sViewsWithIds.put(com.lorsario.android.R.id.view_error, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.view_net_error, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_contact, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_top, 9);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_price_one, 10);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_tab_vip, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_price_two, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_one, 13);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_price_three, 14);
        sViewsWithIds.put(com.lorsario.android.R.id.img_left, 15);
        sViewsWithIds.put(com.lorsario.android.R.id.img_right, 16);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_conent, 17);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_product_name, 18);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_shop_tip, 19);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_kc, 20);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_zpby, 21);
        sViewsWithIds.put(com.lorsario.android.R.id.webView, 22);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_top_des, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private com.lorsario.android.databinding.ActivityShopDetailBindingImpl.OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Every
     * access in the methods below happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Local field 0 is the toolbar binding, which
        // is why onFieldChange handles only case 0. The casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (com.lorsario.android.weigth.NoScrollWebView) bindings[22]
        );
        // Registers the toolbar as a child binding, so its rebinds are driven from here.
        setContainedBinding(this.bar);
        this.constantVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone already passes the 0x6 mask in
            // executeBindings.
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setActivity passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.lorsario.android.activity.shop.ShopDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.activity.shop.ShopDetailActivity Activity) {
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
        // Only field id 0 marks the toolbar dirty (0x1); other ids report no change. Since 0x1
        // lies outside the 0x6 mask, a toolbar change alone leads only to executeBindingsOn(bar).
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
        // Flags are copied and zeroed under the lock, so a setActivity arriving during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.activity.shop.ShopDetailActivity activity = mActivity;
        com.lorsario.android.databinding.ActivityShopDetailBindingImpl.OnClickListenerImpl activityClickAndroidViewViewOnClickListener = null;

        // Example: after construction and setActivity, the flags are 0x4 | 0x2 = 0x6, and 0x6 &
        // 0x6 is nonzero, so the listener is built and set on both views. With only 0x1 set, 0x1 &
        // 0x6 is 0, and the click listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener instance is created lazily and reused across rebinds; setValue
                // retargets it at the current activity. With a null activity the local stays null,
                // and both views get no listener.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new com.lorsario.android.databinding.ActivityShopDetailBindingImpl.OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.constantVip.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvChange.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(bar);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ShopDetailActivity value;

        public OnClickListenerImpl setValue(ShopDetailActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings install null rather than a
            // listener with no target.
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
