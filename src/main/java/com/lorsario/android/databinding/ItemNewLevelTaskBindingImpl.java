/*
 * Fills the level task item's three text views from one Rw value. setRwBean stores the value, sets
 * dirty flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings later
 * reads and clears the flags under the object lock. When either flag is set, it copies title, memo
 * and showBtn into mboundView1, mboundView2 and tvBtn. The constructor looks up all six views
 * once, clears their binding tags and calls invalidateAll, so the first pass always runs.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemNewLevelTaskBindingImpl extends ItemNewLevelTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNewLevelTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 slots, one for each
        // view this binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewLevelTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after lookup removes the binding marker, so no bound view keeps a stale
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings
        // pass.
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
        // Only variable id 12 is accepted. Any other id leaves the state untouched and returns
        // false, and a non-Rw object passed for id 12 fails the cast with ClassCastException.
        if (12 == variableId) {
            setRwBean((com.lorsario.android.fragment.welfare.data.WorkListData.Rw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRwBean(@Nullable com.lorsario.android.fragment.welfare.data.WorkListData.Rw RwBean) {
        this.mRwBean = RwBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are told at once, but the views change only when the pass
        // scheduled by requestRebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setRwBean that arrives
            // during this pass sets fresh flags for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String rwBeanTitle = null;
        java.lang.String rwBeanMemo = null;
        java.lang.String rwBeanShowBtn = null;
        com.lorsario.android.fragment.welfare.data.WorkListData.Rw rwBean = mRwBean;

        // Mask 0x3 covers both flags. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 =
        // 2, so the texts refresh even when no new Rw was set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Rw the three strings stay null, and all three text views are then
                // set to null text.
                if (rwBean != null) {
                    // read rwBean.title
                    rwBeanTitle = rwBean.getTitle();
                    // read rwBean.memo
                    rwBeanMemo = rwBean.getMemo();
                    // read rwBean.showBtn
                    rwBeanShowBtn = rwBean.getShowBtn();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rwBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rwBeanMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, rwBeanShowBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rwBean
        flag 1 (0x2L): null
    flag mapping end*/
}
