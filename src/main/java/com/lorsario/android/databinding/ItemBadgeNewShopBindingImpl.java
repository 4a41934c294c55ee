/*
 * Concrete binding for item_badge_new_shop that fills the button, name, count and tip text views
 * from a NewWelfareData.Hb entry. The constructor finds every view once, partly by binding tag and
 * partly by resource id, and keeps each in a fixed array slot. setRewardlistBean and invalidateAll
 * mark dirty bits and request a rebind. executeBindings then takes those bits under the lock and
 * writes the four strings; it does not touch the other six views.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemBadgeNewShopBindingImpl extends ItemBadgeNewShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound text are located by resource id and given slots 5 to 10. The root
        // takes slot 0 and the four tag-found text views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_vip_tip, 6);
        sViewsWithIds.put(R.id.iv_tip, 7);
        sViewsWithIds.put(R.id.ll_item, 8);
        sViewsWithIds.put(R.id.ll_vip_price, 9);
        sViewsWithIds.put(R.id.tv_vip_price, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBadgeNewShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots because the highest slot used is 10; adding another id to the map
        // needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBadgeNewShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position. For example, slot 5 (iv_head) becomes ivHead and slot 6
        // (tv_vip_tip) becomes tvVipTip, while slots 1 to 4 become tvTip, tvName, tvNum and tvBtn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared only on the root and the four tag-found views; the id-mapped
        // views are left as they are.
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTip.setTag(null);
        // Registers this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x2, so the first pass
        // writes every bound text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings checks, so a full invalidate
                // refreshes all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it comes from invalidateAll or from the setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts; for any other id it returns false and
        // changes nothing.
        if (11 == variableId) {
            setRewardlistBean((com.lorsario.android.fragment.welfare.data.NewWelfareData.Hb) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardlistBean(@Nullable com.lorsario.android.fragment.welfare.data.NewWelfareData.Hb RewardlistBean) {
        // The field is written outside the lock, but the dirty bit set next makes the scheduled
        // pass read the new value.
        this.mRewardlistBean = RewardlistBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 11 as setVariable, so observers of the rewardlistBean property are told
        // of the change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter call during this pass leaves a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardlistBeanRemark = null;
        java.lang.String rewardlistBeanRewardname = null;
        java.lang.String rewardlistBeanShowNeedbadge = null;
        java.lang.String rewardlistBeanShowBtn = null;
        com.lorsario.android.fragment.welfare.data.NewWelfareData.Hb rewardlistBean = mRewardlistBean;


        // Either bit triggers the reads: setRewardlistBean gives 0x1, invalidateAll gives 0x2, and
        // both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves all four strings null, which empties the four text views.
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
        if ((dirtyFlags & 0x3L) != 0) {

            // showBtn goes to tvBtn, rewardname to tvName, showNeedbadge to tvNum and remark to
            // tvTip.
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
