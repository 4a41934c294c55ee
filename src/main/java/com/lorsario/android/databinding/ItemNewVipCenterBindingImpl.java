/*
 * Connects the VIP center item's tvSign view to the bound activity, so a click on tvSign calls the
 * activity's click method with the clicked view. The constructor looks up all 23 views once,
 * clears the binding tags on the root and tvSign, and calls invalidateAll. setActivity and
 * invalidateAll each set a dirty flag and request a rebind. executeBindings then reads and clears
 * the flags under the lock and installs or removes the click listener. A single
 * OnClickListenerImpl is created lazily and repointed at each new activity rather than replaced.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemNewVipCenterBindingImpl extends ItemNewVipCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_privilege_title, 2);
        sViewsWithIds.put(R.id.tv_privilege_time, 3);
        sViewsWithIds.put(R.id.recycler_privilege, 4);
        sViewsWithIds.put(R.id.ll_sign, 5);
        sViewsWithIds.put(R.id.tv_sign_title, 6);
        sViewsWithIds.put(R.id.tv_sign_tip, 7);
        sViewsWithIds.put(R.id.recycler_sign, 8);
        sViewsWithIds.put(R.id.recycler_vip_grade, 9);
        sViewsWithIds.put(R.id.iv_point, 10);
        sViewsWithIds.put(R.id.ll_vip_gradle_detail, 11);
        sViewsWithIds.put(R.id.ll_vip_gradle_open_welfare, 12);
        sViewsWithIds.put(R.id.tv_vip_welfare_title, 13);
        sViewsWithIds.put(R.id.tv_vip_rights, 14);
        sViewsWithIds.put(R.id.recycler_vip_grade_img, 15);
        sViewsWithIds.put(R.id.recycler_vip_gradle_detail, 16);
        sViewsWithIds.put(R.id.ll_vip_open_give_draw, 17);
        sViewsWithIds.put(R.id.tv_vip_coupon_delivery_title, 18);
        sViewsWithIds.put(R.id.iv_double_coupon, 19);
        sViewsWithIds.put(R.id.tv_vip_coupon_delivery_num, 20);
        sViewsWithIds.put(R.id.tv_vip_coupon_y_num, 21);
        sViewsWithIds.put(R.id.recycler_coupon_delivery, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityOnClickListener;

    public ItemNewVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 23 slots, indexes 0 to 22, matching the indexes read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemNewVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the parent in its parameter order. For example, slot 19 becomes
        // ivDoubleCoupon, slot 10 becomes ivPoint and slot 1 becomes tvSign.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag need their tag cleared, and tvSign is the one such view besides
        // the root.
        this.tvSign.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1. Other ids return false and change nothing, and a
        // non-VipCenterActivity object passed for id 1 fails the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 hear of the change at once, but the listener is swapped only
        // when the scheduled pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a setActivity made during
            // this pass as a fresh flag for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityOnClickListener = null;
        com.lorsario.android.vip.VipCenterActivity activity = mActivity;

        // Mask 0x3 covers both the activity flag 0x1 and the invalidate flag 0x2, so either one
        // leads to the listener update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the local listener stays null, and the stored listener is
                // neither created nor repointed.
                if (activity != null) {
                    // reuse the listener, pointing it at the current activity
                    activityOnClickListener = (((mActivityOnClickListener == null) ? (mActivityOnClickListener = new OnClickListenerImpl()) : mActivityOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here detaches any handler installed by an earlier pass, so after
            // setActivity(null) a click on tvSign no longer reaches an activity.
            this.tvSign.setOnClickListener(activityOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.vip.VipCenterActivity value;
        /**
         * Returns this only for a non-null value, so the caller can use the result directly as the
         * listener, or as null.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.vip.VipCenterActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity stored by the most recent setValue call.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
