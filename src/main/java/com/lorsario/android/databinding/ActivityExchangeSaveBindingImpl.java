/*
 * Concrete binding for the exchange-save screen, built on the AndroidX data binding runtime. The
 * static tables say which slots of a nine-element bindings array hold included layouts and which
 * hold id-tagged views, mapBindings fills that array from the inflated tree, and the private
 * constructor passes the slots to the abstract base. The toolbar and empty-view includes are
 * nested bindings, and invalidation, pending-binding checks, the lifecycle owner and binding
 * execution are all forwarded to them. mDirtyFlags is set by invalidateAll, gains bits when a
 * nested binding reports a change, and is cleared by executeBindings.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeSaveBindingImpl extends ActivityExchangeSaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots 0..8, the same count passed to mapBindings; a slot index
        // at or beyond it would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root view in slot 0 includes title_bar, and that included binding is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.lorsario.android.R.layout.title_bar});
        // The LinearLayout in slot 1 includes item_vip_list_empty, and that included binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_vip_list_empty"},
            new int[] {3},
            new int[] {com.lorsario.android.R.layout.item_vip_list_empty});
        // Views found by these ids land in slots 4 to 8; slot 6, later cast to SmartRefreshLayout,
        // is keyed by a literal id value instead of an R constant.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.ll_title, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.view_top, 5);
        sViewsWithIds.put(2131232127, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.recycler_open_record, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_bottom_tip, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root once and returns the filled array that the private constructor
     * unpacks.
     */
    public ActivityExchangeSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1 for the toolbar and empty-view
        // bindings, matching onFieldChange; each cast must agree with the view type actually found
        // at that slot.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.lorsario.android.databinding.TitleBarBinding) bindings[2]
            , (com.lorsario.android.databinding.ItemVipListEmptyBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout root, kept here because the base class has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view once the lookup is done.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.viewEmpty);
        this.viewNoContact.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x8 alone stands for a full invalidation.
                mDirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so a full rebind reaches their views.
        toolbar.invalidateAll();
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock first, then each nested binding is asked in turn;
            // any pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not handled, and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setActivity((com.lorsario.android.kotlin.vip.ExchangeSaveActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.kotlin.vip.ExchangeSaveActivity Activity) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorsario.android.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.lorsario.android.databinding.ItemVipListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorsario.android.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Field id 0 signals a change to the nested binding as a whole; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.lorsario.android.databinding.ItemVipListEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each included layout.
        executeBindingsOn(toolbar);
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewEmpty
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
