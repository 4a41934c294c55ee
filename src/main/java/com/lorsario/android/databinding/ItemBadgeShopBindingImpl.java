/*
 * Fills four TextViews of item_badge_shop from a RewardlistBean: button text, reward name,
 * needed-badge text and remark. setRewardlistBean stores the bean, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. invalidateAll instead sets bit 0x2. executeBindings later takes
 * and clears the bits under the object's lock and, if either bit is set, rewrites all four texts.
 * No observable fields are tracked, so only these two paths cause a rebind.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemBadgeShopBindingImpl extends ItemBadgeShopBinding {

    /**
     * There are no included layouts, so this is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views found by id, not by binding tag, to their slots 5 and 6 in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.ll_item, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBadgeShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 7-slot array: slot 0 is the root, slots 1 to 4 are the
        // expression-bound TextViews, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBadgeShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to locate the root and the four TextViews during mapping;
        // ivHead and llItem were found by id, so their tags are left alone.
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all four TextViews even if no
        // bean is ever set; they then get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
                // 0x2 here; field initializers run before this constructor body.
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

    /**
     * Returns false for any id other than the rewardlistBean one, so a caller can tell this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: variable id of rewardlistBean
        if (11 == variableId) {
            setRewardlistBean((com.lorsario.android.activity.level.data.BadgeExchangeBean.DataBean.RewardlistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardlistBean(@Nullable com.lorsario.android.activity.level.data.BadgeExchangeBean.DataBean.RewardlistBean RewardlistBean) {
        this.mRewardlistBean = RewardlistBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed; the rebind itself is scheduled, not run here.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the @Bindable rewardlistBean changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passed 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setter called while bindings run
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardlistBeanRemark = null;
        // Reads the field once so both blocks below use the same bean even if the setter runs
        // meanwhile.
        com.lorsario.android.activity.level.data.BadgeExchangeBean.DataBean.RewardlistBean rewardlistBean = mRewardlistBean;
        java.lang.String rewardlistBeanRewardname = null;
        java.lang.String rewardlistBeanShowNeedbadge = null;
        java.lang.String rewardlistBeanShowBtn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, so the TextViews below are given null
                // text.
                if (rewardlistBean != null) {
                    // read rewardlistBean.remark
                    rewardlistBeanRemark = rewardlistBean.getRemark();
                    // read rewardlistBean.rewardname
                    rewardlistBeanRewardname = rewardlistBean.getRewardname();
                    // read rewardlistBean.showNeedbadge
                    rewardlistBeanShowNeedbadge = rewardlistBean.getShowNeedbadge();
                    // read rewardlistBean.showBtn
                    rewardlistBeanShowBtn = rewardlistBean.getShowBtn();
                }
        }
        // Example: after setRewardlistBean on a new binding the flags are 0x2 | 0x1 = 0x3, and 0x3
        // & 0x3 is nonzero, so all four texts are written; a pass with flags 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, rewardlistBeanShowBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, rewardlistBeanRewardname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, rewardlistBeanShowNeedbadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, rewardlistBeanRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardlistBean
        flag 1 (0x2L): null
    flag mapping end*/
}
