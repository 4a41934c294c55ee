/*
 * Concrete binding for fragment_all that switches between a list and an empty-state view.
 * mapBindings fills four slots: 0 the root RelativeLayout, 1 the refresh layout, 2 the empty view
 * and 3 the list. setShowEmpty stores the flag, marks dirty bit 0x1, notifies property 13 and
 * requests a rebind. executeBindings then unboxes the flag and gives the empty view and the
 * refresh layout opposite visibilities. Bit 0x2 is the full-refresh bit, so mask 0x3 covers both
 * the variable and a full refresh.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;

public class FragmentAllBindingImpl extends FragmentAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this one.
        sIncludes = null;
        // Only views without expressions are listed here; the refresh layout has an expression, so
        // it takes slot 1 through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.no_contact, 2);
            sViewsWithIds.put(R.id.rlv, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (TwinklingRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The refresh layout's binding tag is cleared too, because its visibility is bound.
        this.tlrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with 0x1 it forms the 0x3 mask checked in
                // executeBindings.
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
        // Variable id 13 is showEmpty, the same id passed to notifyPropertyChanged in
        // setShowEmpty.
        if (13 == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // Marks bit 0x1 under the lock; the rebind requested below reads it.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change listeners on this binding that showEmpty changed before the
        // rebind runs.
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
        // The field is read once, after the flags are cleared, so a later setShowEmpty sets 0x1
        // again and triggers another pass.
        Boolean showEmpty = mShowEmpty;
        int showEmptyViewGONEViewVISIBLE = 0;
        int showEmptyViewVISIBLEViewGONE = 0;

        // This runs on a full refresh (0x2), a showEmpty change (0x1), or both.
        if ((dirtyFlags & 0x3L) != 0) {

                // read showEmpty
                boolean showEmpty_BooleantrueAndroidxdatabindingViewDataBindingsafeUnbox = false;
                // read safeUnbox(showEmpty)
                showEmpty_BooleantrueAndroidxdatabindingViewDataBindingsafeUnbox = ViewDataBinding.safeUnbox(showEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(showEmpty_BooleantrueAndroidxdatabindingViewDataBindingsafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read showEmpty_BooleantrueAndroidxdatabindingViewDataBindingsafeUnbox ? View.GONE : View.VISIBLE
                showEmptyViewGONEViewVISIBLE = ((showEmpty_BooleantrueAndroidxdatabindingViewDataBindingsafeUnbox) ? (View.GONE) : (View.VISIBLE));
                // read showEmpty_BooleantrueAndroidxdatabindingViewDataBindingsafeUnbox ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = ((showEmpty_BooleantrueAndroidxdatabindingViewDataBindingsafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two views always get opposite visibilities, so exactly one of them is shown
            // after each pass.
            this.noContact.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.tlrl.setVisibility(showEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
