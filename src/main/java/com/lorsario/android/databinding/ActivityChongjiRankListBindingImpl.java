package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

/**
 * Binding for activity_chongji_rank_list.
 */
public class ActivityChongjiRankListBindingImpl extends ActivityChongjiRankListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChongjiRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChongjiRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setActivity((com.lorsario.android.work.activity.ChongJiRankListActivity) variable);
        }
        else if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.work.activity.ChongJiRankListActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        int showEmptyViewVISIBLEViewGONE = 0;
        int showEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showEmpty)
                boolean androidxDatabindingViewDataBindingSafeUnboxShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
                // read androidx.databinding.ViewDataBinding.safeUnbox(showEmpty) ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(showEmpty) ? View.GONE : View.VISIBLE
                showEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.llEmpty.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.rlv.setVisibility(showEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
