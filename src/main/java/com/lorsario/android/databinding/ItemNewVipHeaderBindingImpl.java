/*
 * Concrete header binding. It locates 27 views of the layout in one array, keeps the root as a
 * private field, and tracks pending work in a dirty-flag word. setActivity and invalidateAll set
 * bits and schedule a rebind. executeBindings snapshots and clears the bits under the object's
 * lock, then sets one shared click listener, or null, on the membership text views and the
 * province and multi-award rows.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ItemNewVipHeaderBindingImpl extends ItemNewVipHeaderBinding {

    /**
     * No included layouts. sViewsWithIds maps view ids to slots 5 to 26, while slots 0 to 4 hold
     * the root and the four clickable views, which carry binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header_back_1, 5);
        sViewsWithIds.put(R.id.iv_header_back_2, 6);
        sViewsWithIds.put(R.id.constant_header_1, 7);
        sViewsWithIds.put(R.id.rl_vip_header_tip, 8);
        sViewsWithIds.put(R.id.iv_vip_header_tip, 9);
        sViewsWithIds.put(R.id.tv_vip_header_tip, 10);
        sViewsWithIds.put(R.id.tv_vip_header_content_tip, 11);
        sViewsWithIds.put(R.id.constant_header_2, 12);
        sViewsWithIds.put(R.id.iv_header_img, 13);
        sViewsWithIds.put(R.id.ll_center_content, 14);
        sViewsWithIds.put(R.id.tv_vip_name, 15);
        sViewsWithIds.put(R.id.tv_vip_time, 16);
        sViewsWithIds.put(R.id.tv_vip_header_open_tip, 17);
        sViewsWithIds.put(R.id.iv_level_type_head, 18);
        sViewsWithIds.put(R.id.ll_header_bottom, 19);
        sViewsWithIds.put(R.id.tv_province_title, 20);
        sViewsWithIds.put(R.id.tv_province_coin, 21);
        sViewsWithIds.put(R.id.iv_province_right, 22);
        sViewsWithIds.put(R.id.view_header_split_line, 23);
        sViewsWithIds.put(R.id.tv_multi_award_title, 24);
        sViewsWithIds.put(R.id.tv_multi_award_coin, 25);
        sViewsWithIds.put(R.id.iv_multi_award_right, 26);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept here because the parent class has no field
     * for it, and its tag is cleared like those of the other expression views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass with a non-null activity and then reused, so later rebinds only
     * swap the activity it forwards to.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ItemNewVipHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array length, one slot per mapped view, indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemNewVipHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, for example slot 1 becomes
        // tvOpenMember, slot 2 tvRenewalMember, slot 3 llProvince and slot 4 llMultiAward.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[23]
            );
        // Tags on the views found through the layout are cleared after lookup, and setRootTag then
        // records this binding on the root view.
        this.llMultiAward.setTag(null);
        this.llProvince.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpenMember.setTag(null);
        this.tvRenewalMember.setTag(null);
        setRootTag(root);
        // Forces a full first pass so all four views get their click listener right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it drops any pending 0x1, which is
                // harmless because executeBindings tests the 0x3 mask and rereads mActivity.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as there are no child bindings from
            // included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 matches the property id that setActivity notifies. Other ids return false and leave
        // the binding unchanged.
        if (1 == variableId) {
            setActivity((com.lorsario.android.vip.VipCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.vip.VipCenterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks an activity change; setting it under the lock keeps the update from
            // racing with the read and clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks first; requestRebind then defers the view update to
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the same lock means changes made while this pass runs set
            // new bits and cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.vip.VipCenterActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null; otherwise the cached listener is
                // pointed at the current activity, and setValue returns it.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // For example, after invalidateAll dirtyFlags is 0x2, so 0x2 & 0x3 is nonzero and all four
        // views get the current listener, or null if no activity is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llMultiAward.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llProvince.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvOpenMember.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvRenewalMember.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.vip.VipCenterActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.vip.VipCenterActivity value) {
            this.value = value;
            // Returns null for a null value so the caller can pass the result directly to
            // setOnClickListener and so clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One handler serves all four views; the tapped view is passed on so the activity can
            // tell them apart.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
