/*
 * Binds the shop-change screen's views to a ShopChangeActivity. The constructor maps the view tree
 * into a 23-slot array, passes the typed views to ActivityShopChangeBinding and marks everything
 * dirty. setActivity raises a dirty bit and requests a rebind. executeBindings reads and clears
 * the bits under the instance lock and, when the activity or full-invalidate bit is set, puts one
 * shared listener on three views that forwards clicks to the activity's click method. The included
 * toolbar binding is invalidated, polled and re-executed with this one, and it gets the same
 * lifecycle owner.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityShopChangeBindingImpl extends ActivityShopChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 matches the slot count given to mapBindings. Slot 1, the inner LinearLayout, includes
        // layout_toolbar, and that include's binding sits in slot 6, which the constructor casts
        // to LayoutToolbarBinding as bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Views found by resource id, each mapped to its slot, e.g. nsrl to 20, which becomes the
        // NoScrollRecyclerView argument. Slots 0 to 4 are not listed and are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.ll_net_loaidng, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_ad_one, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_ad, 9);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_name_phone, 10);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_tab, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_ad, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_iv, 13);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_pic, 14);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_name, 15);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_price, 16);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_tip, 17);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_djq, 18);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_add_tip, 19);
        sViewsWithIds.put(com.lorsario.android.R.id.nsrl, 20);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_bottom_des, 21);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_sum_price, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x4. The bits are 0x1
     * for a toolbar change, 0x2 for a new activity and 0x4 for a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityShopChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, as local field
        // id 0.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[5]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Makes this binding the toolbar's container, so the toolbar is rebound from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the tag-located views, namely the two root containers and the three
        // click targets, once they are resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlHasAd.setTag(null);
        this.rlNoAd.setTag(null);
        this.tvChange.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Ensures the first executeBindings sets the click listeners, or sets null ones if no
        // activity is present yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending 0x1 and 0x2 bits. The 0x4 bit alone
                // still passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any own dirty bit is set or the toolbar has its own pending work.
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
        // Only variable id 1, the activity, is accepted; other ids return false so the caller
        // knows they are not this layout's.
        if (1 == variableId) {
            setActivity((com.lorsario.android.activity.shop.ShopChangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.activity.shop.ShopChangeActivity Activity) {
        // Bit 0x2 makes the next pass rebuild or clear the listener for the new value, null
        // included.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the id setVariable maps to the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included toolbar too.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only field id 0 marks the toolbar dirty with 0x1. That bit lies outside 0x6, so it never
        // reinstalls the click listeners.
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
        // Snapshot and clear under the lock, so a change made while binding sets bits for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.activity.shop.ShopChangeActivity activity = mActivity;

        // 0x6 = 0x2 | 0x4. For example, dirtyFlags 0x4 from invalidateAll gives 0x4 & 0x6 = 4, so
        // the listeners are set; 0x1 alone gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            // The single OnClickListenerImpl is created once and then retargeted. A null activity
            // leaves the local listener null, so the three calls below clear the views' listeners.
            if(activity != null) {
                // read Activity
                activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
            }
            // The two ad layouts and tvChange share the listener; the activity's click method
            // tells them apart by the view it is given.
            this.rlHasAd.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlNoAd.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvChange.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks; replaced whenever the listener is rebuilt.
         */
        private com.lorsario.android.activity.shop.ShopChangeActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.activity.shop.ShopChangeActivity value) {
            this.value = value;
            // Null in gives null out, so no listener is installed when there is no activity to
            // call.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, so one click method can serve every bound view.
            this.value.click(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): Activity
        flag 2 (0x4L): null
    flag mapping end*/
}
