/*
 * Implements the record row binding: it maps four views out of item_custome_record, and on each
 * binding pass it reads title, itime and isplus from the current ItemsBean to fill tvNews and
 * tvTime and to colour tvPrice. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this). setItemsBean sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears the bits in one step before applying them.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ItemCustomeRecordBindingImpl extends ItemCustomeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root: slot 0 is the root LinearLayout and slots
        // 1 to 3 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 goes to tvPrice and slot 2 to tvTime, following the parameter order of the parent
     * constructor rather than the slot order.
     */
    private ItemCustomeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNews.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setItemsBean is never called; with a null bean that pass
        // clears the texts and applies the loss colour.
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
        // Id 3 is the same id notified in setItemsBean. Any other id returns false so the caller
        // knows this layout has no such variable, and a value of the wrong type makes the cast
        // throw ClassCastException.
        if (3 == variableId) {
            setItemsBean((com.lorsario.android.mycenter.data.CoinRecordData.Data.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemsBean(@Nullable com.lorsario.android.mycenter.data.CoinRecordData.Data.ItemsBean ItemsBean) {
        this.mItemsBean = ItemsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Reading and clearing under one lock means a setItemsBean during this pass sets fresh
            // bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsBeanItime = null;
        java.lang.String itemsBeanTitle = null;
        boolean itemsBeanIsplusEqualsItemsBeanIsplusDoubleOneItemsBeanIsplusDoubleOne2 = false;
        com.lorsario.android.mycenter.data.CoinRecordData.Data.ItemsBean itemsBean = mItemsBean;
        int itemsBeanIsplus = 0;
        int colorProfitColorLoss = 0;

        // Mask 0x3 covers both a changed bean (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean isplus stays 0 and both strings stay null, so the row shows
                // empty text.
                if (itemsBean != null) {
                    // read itemsBean.isplus
                    itemsBeanIsplus = itemsBean.getIsplus();
                    // read itemsBean.itime
                    itemsBeanItime = itemsBean.getItime();
                    // read itemsBean.title
                    itemsBeanTitle = itemsBean.getTitle();
                }


                // read (itemsBean.isplus) == (1.0)
                itemsBeanIsplusEqualsItemsBeanIsplusDoubleOneItemsBeanIsplusDoubleOne2 = ((itemsBeanIsplus)) == ((1.0));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemsBeanIsplusEqualsItemsBeanIsplusDoubleOneItemsBeanIsplusDoubleOne2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // isplus is an int widened to double for the test, so only isplus 1 selects
                // R.color.profit, and 0, 2 or -1 all select R.color.loss; the colour is resolved
                // through tvPrice's context.
                colorProfitColorLoss = ((itemsBeanIsplusEqualsItemsBeanIsplusDoubleOneItemsBeanIsplusDoubleOne2) ? (getColorFromResource(tvPrice, R.color.profit)) : (getColorFromResource(tvPrice, R.color.loss)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNews, itemsBeanTitle);
            this.tvPrice.setTextColor(colorProfitColorLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemsBeanItime);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
