/*
 * Keeps the views of one level list item in step with a QyBean. The public constructor has
 * mapBindings gather the layout's views into an array, the private one passes them to the
 * ItemLevelBinding base, and invalidateAll schedules a first pass. setQyBean stores the bean, sets
 * a dirty bit and asks for a rebind. executeBindings then takes and clears mDirtyFlags under the
 * same lock and copies the bean's title, memo and showMall into tvTitle, tvDes and tvTip.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemLevelBindingImpl extends ItemLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views with an id but no expression get the slots after the root (slot 0) and the three
        // text views (slots 1 to 3), so they take slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constant_item, 4);
        sViewsWithIds.put(R.id.view_guide, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one slot for each index 0 to 6 that the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDes.setTag(null);
        this.tvTip.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all three texts even if no
        // bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. executeBindings tests the mask 0x3, so bit 0x2 alone
                // triggers the same full write that bit 0x1 does.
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
        // Only id 9 is handled. Any other id returns false, so the caller knows this binding has
        // no such variable.
        if (9 == variableId) {
            setQyBean((com.lorsario.android.activity.level.data.LevelBaseData.DataBean.QyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQyBean(@Nullable com.lorsario.android.activity.level.data.LevelBaseData.DataBean.QyBean QyBean) {
        this.mQyBean = QyBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setQyBean that runs after this
        // block sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qyBeanTitle = null;
        java.lang.String qyBeanMemo = null;
        com.lorsario.android.activity.level.data.LevelBaseData.DataBean.QyBean qyBean = mQyBean;
        java.lang.String qyBeanShowMall = null;

        // Example: after setQyBean, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the bean is
        // read. A null bean leaves all three strings null, and null is passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (qyBean != null) {
                    // read qyBean.title
                    qyBeanTitle = qyBean.getTitle();
                    // read qyBean.memo
                    qyBeanMemo = qyBean.getMemo();
                    // read qyBean.showMall
                    qyBeanShowMall = qyBean.getShowMall();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, qyBeanMemo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, qyBeanShowMall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, qyBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qyBean
        flag 1 (0x2L): null
    flag mapping end*/
}
