/*
 * Concrete binding for item_badge_list that copies three strings from a ListBean into the title,
 * time and result text views. Setting the bean, or calling invalidateAll, marks a dirty bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the object's lock,
 * and if a relevant bit was set it reads the bean once and pushes its values to the views. The
 * dirty-bit field is the state shared between the setter and the rebinding pass.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBadgeListBindingImpl extends ItemBadgeListBinding {

    /**
     * There are no included layouts and no id map, so every view is found through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBadgeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, and slots 1 to
        // 3 are the bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBadgeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by slot: tvResult from slot 3, tvTime from 2 and tvTitle from 1. A
        // local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers that were left on the views after they were mapped.
        this.mboundView0.setTag(null);
        this.tvResult.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // The field initializer runs before this body, so this call replaces the all-ones starting
        // flags with 0x2. That makes the first pass write all three texts even before a bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 lies inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after each setListBean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts; for any other id it returns false, so
        // the caller can tell nothing was set.
        if (4 == variableId) {
            setListBean((com.lorsario.android.activity.level.data.BadgeListBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListBean(@Nullable com.lorsario.android.activity.level.data.BadgeListBean.DataBean.ListBean ListBean) {
        this.mListBean = ListBean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // taking the flags.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of this property hear of the
        // change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter call during the rest of
        // this pass therefore sets a fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanMemo = null;
        java.lang.String listBeanItime = null;
        com.lorsario.android.activity.level.data.BadgeListBean.DataBean.ListBean listBean = mListBean;
        java.lang.String listBeanShowGnum = null;

        // The 0x3 mask covers both the bean bit and the invalidate bit. For example, after only
        // setListBean the flags are 0x1, 0x1 & 0x3 is nonzero, and the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, so each text view is given null
                // text and shows nothing.
                if (listBean != null) {
                    // read listBean.memo
                    listBeanMemo = listBean.getMemo();
                    // read listBean.itime
                    listBeanItime = listBean.getItime();
                    // read listBean.showGnum
                    listBeanShowGnum = listBean.getShowGnum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Memo goes to tvTitle, itime to tvTime and showGnum to tvResult; the adapter skips
            // views whose text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, listBeanShowGnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, listBeanItime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, listBeanMemo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/
}
