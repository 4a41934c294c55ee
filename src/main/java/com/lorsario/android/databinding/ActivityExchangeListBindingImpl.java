/*
 * Binds the exchange list layout. mapBindings fills an eleven-slot array, the constructor hands
 * the slots to the parent fields, and executeBindings applies the two variables. The mDirtyFlags
 * bits are 0x1 for a toolbar change, 0x2 for showEmpty, 0x4 for the activity and 0x8 for a full
 * invalidation, and setters only set a bit and request a rebind. On each pass showEmpty shows
 * either the empty view or the refresh layout, not both. When an activity is set, it receives
 * clicks from the price-sort row and the current and hot text views through one reused listener.
 * The included toolbar is rebound last.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeListBindingImpl extends ActivityExchangeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 4 are the tagged views tvCurrent, tvHot, llSortPrice
        // and tlrl, 5 and 7 to 10 come from the id table below, and 6 holds the included toolbar
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar include is a child of the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.no_contact, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_price, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_sort, 9);
        sViewsWithIds.put(com.lorsario.android.R.id.rlv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityClickListener;

    public ActivityExchangeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field, the toolbar as field 0. Each cast takes the slot the maps
        // above assign, in the parent's parameter order.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this the toolbar binding's container, so the toolbar's rebind requests go through
        // here.
        setContainedBinding(this.bar);
        // Clears the tags that mapBindings used to locate the views.
        this.llSortPrice.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tlrl.setTag(null);
        this.tvCurrent.setTag(null);
        this.tvHot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass applies both masks 0xa and
        // 0xc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the toolbar too makes a full rebind cover the included layout.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is showEmpty and id 1 is the activity; unknown ids return false.
        if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.ExchangeListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // Marks only the showEmpty bit; visibility is applied when executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.lorsario.android.change.activity.ExchangeListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit; the listener is wired in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Field id 0 means the toolbar object as a whole changed; the 0x1 bit keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets setters called during this pass set
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        int showEmptyViewGONEViewVISIBLE = 0;
        int showEmptyViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.change.activity.ExchangeListActivity activity = mActivity;
        boolean showEmptyBoxed = false;

        // Mask 0xa is showEmpty (0x2) or a full invalidation (0x8). safeUnbox turns null into
        // false, so with showEmpty null or false, noContact becomes GONE and tlrl VISIBLE. With
        // true it is the other way round.
        if ((dirtyFlags & 0xaL) != 0) {
                    // read safeUnbox(showEmpty)
                    showEmptyBoxed = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
            if((dirtyFlags & 0xaL) != 0) {
                if(showEmptyBoxed) {
                        // Bits 0x20 and 0x80 record in the local copy that the true arm of both
                        // visibility choices applies; 0x10 and 0x40 below record the false arm.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read showEmpty ? View.GONE : View.VISIBLE
                showEmptyViewGONEViewVISIBLE = ((showEmptyBoxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = ((showEmptyBoxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is a new activity (0x4) or a full invalidation (0x8). After setActivity alone,
        // 0x4 & 0xc = 4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
                // The single listener is created once and repointed by setValue. With a null
                // activity the local stays null, and the three views below lose their click
                // handler.
                if (activity != null) {
                    // read activity::click
                    OnClickListenerImpl androidViewViewOnClickListenerClickCom1wlwqAndroidChangeActivityExchangeListActivity = ((mActivityClickListener == null) ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener).setValue(activity);

                    activityClickAndroidViewViewOnClickListener = androidViewViewOnClickListenerClickCom1wlwqAndroidChangeActivityExchangeListActivity;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener serves all three views, passing the clicked view to the activity's
            // click method.
            this.llSortPrice.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvCurrent.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvHot.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Visibility is applied only under the same mask that computed it. Otherwise both locals
        // would still hold 0, which is View.VISIBLE, and both views would show.
        if ((dirtyFlags & 0xaL) != 0) {
            this.noContact.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.tlrl.setVisibility(showEmptyViewGONEViewVISIBLE);
        }
        // The toolbar binds after this layout's own views.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.change.activity.ExchangeListActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.ExchangeListActivity value) {
            this.value = value;
            // A null activity yields no listener, matching the null check in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
