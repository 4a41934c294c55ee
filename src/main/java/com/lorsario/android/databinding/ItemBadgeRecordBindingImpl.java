/*
 * Concrete binding for item_badge_record that copies three strings from an ExchangelistBean into
 * three private text views. The public views from the parent are located by resource id and are
 * never written here. setExchangelistBean and invalidateAll mark dirty bits and request a rebind.
 * executeBindings consumes those bits under the object's lock and, when either relevant bit is
 * set, reads the bean once and updates the three texts.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemBadgeRecordBindingImpl extends ItemBadgeRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 hold the views located by resource id. Slots 0 to 3 hold the root and the
        // three tag-found text views, which are the only ones written from the bean.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
        sViewsWithIds.put(R.id.tv_click, 6);
        sViewsWithIds.put(R.id.tv_result, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBadgeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBadgeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions match the parent constructor: ivHead comes from slot 4, llRight from 5,
        // tvClick from 6 and tvResult from 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These text views are kept in private fields, so only this class sets their text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2, so the first pass writes all three
        // texts even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either invalidateAll or the setter, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts; for any other id it returns false.
        if (2 == variableId) {
            setExchangelistBean((com.lorsario.android.activity.level.data.BadgeRecordBean.DataBean.ExchangelistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExchangelistBean(@Nullable com.lorsario.android.activity.level.data.BadgeRecordBean.DataBean.ExchangelistBean ExchangelistBean) {
        this.mExchangelistBean = ExchangelistBean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while a pass is taking the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 as setVariable, so observers of this property are told of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change during this pass leaves a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exchangelistBeanRewardname = null;
        java.lang.String exchangelistBeanItime = null;
        java.lang.String exchangelistBeanShowBadge = null;
        com.lorsario.android.activity.level.data.BadgeRecordBean.DataBean.ExchangelistBean exchangelistBean = mExchangelistBean;


        // For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 0x2, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null, and the text views end up empty.
                if (exchangelistBean != null) {
                    // read exchangelistBean.rewardname
                    exchangelistBeanRewardname = exchangelistBean.getRewardname();
                    // read exchangelistBean.itime
                    exchangelistBeanItime = exchangelistBean.getItime();
                    // read exchangelistBean.showBadge
                    exchangelistBeanShowBadge = exchangelistBean.getShowBadge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rewardname goes to slot 1, showBadge to slot 2 and itime to slot 3, which is not the
            // order of the reads above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, exchangelistBeanRewardname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, exchangelistBeanShowBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, exchangelistBeanItime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exchangelistBean
        flag 1 (0x2L): null
    flag mapping end*/
}
