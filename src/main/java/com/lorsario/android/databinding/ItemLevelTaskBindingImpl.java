/*
 * Fills the item_level_task views from an RwBean. mapBindings collects 6 views. The root and two
 * text views have no public field, so they are kept here as mboundView0 to mboundView2. The rest
 * go to the ItemLevelTaskBinding base. setRwBean, also reached through setVariable with id 12,
 * stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears
 * mDirtyFlags and writes title to mboundView1, memo to mboundView2 and showBtn to tvBtn.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemLevelTaskBindingImpl extends ItemLevelTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // ll_item and iv_head have ids but no expressions, so they follow the expression slots 0
        // to 3 and take slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLevelTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLevelTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBtn.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind all". It falls inside the 0x3 mask tested in
                // executeBindings, just as bit 0x1 from setRwBean does.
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
        // Any id other than 12 returns false and leaves the bean untouched.
        if (12 == variableId) {
            setRwBean((com.lorsario.android.activity.level.data.LevelBaseData.DataBean.RwBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRwBean(@Nullable com.lorsario.android.activity.level.data.LevelBaseData.DataBean.RwBean RwBean) {
        this.mRwBean = RwBean;
        synchronized(this) {
            // ORing keeps a pending 0x2, and executeBindings clears both bits at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // A setRwBean that runs after this lock sets a new bit and requests another pass, so
            // its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rwBeanTitle = null;
        com.lorsario.android.activity.level.data.LevelBaseData.DataBean.RwBean rwBean = mRwBean;
        java.lang.String rwBeanShowBtn = null;
        java.lang.String rwBeanMemo = null;

        // Example: dirtyFlags 0x2 from the constructor gives 0x2 & 0x3 nonzero. With no bean yet,
        // all three views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rwBean != null) {
                    // read rwBean.title
                    rwBeanTitle = rwBean.getTitle();
                    // read rwBean.showBtn
                    rwBeanShowBtn = rwBean.getShowBtn();
                    // read rwBean.memo
                    rwBeanMemo = rwBean.getMemo();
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
