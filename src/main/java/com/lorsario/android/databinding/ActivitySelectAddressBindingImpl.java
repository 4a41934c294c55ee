/*
 * Binds the select-address screen's layout to two variables: a nullable Boolean that switches
 * between the refresh layout and the empty-state text, and an activity whose click method handles
 * taps on the add-address text. The constructor maps 7 view slots, with the toolbar included at
 * slot 4, then calls invalidateAll so the first pass binds everything. Setters record what changed
 * as bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, recomputes only the affected values, applies them to the views and then binds the
 * toolbar. The toolbar binding is observed as local field 0, so its changes also mark this binding
 * dirty.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding  {

    /**
     * Describes the included toolbar layout, which sits under root slot 0 and is stored at binding
     * slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the total number of binding slots and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Views found by id rather than by binding tag take the slots after the tagged and
        // included ones, here 5 and 6; they receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.rlv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 7 entries indexed by
        // slot, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for the toolbar binding that
        // onFieldChange watches; slots 1 to 3 are tagged views in the layout.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from here.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate views; setRootTag then tags the root with
        // this binding so it can be found from the view later.
        this.mboundView0.setTag(null);
        this.tlrl.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both variables even if
        // neither is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the catch-all bit, and it is part of both the
                // 0xa and 0xc masks in executeBindings, so this one bit forces every branch.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar too, so that both bindings are rebound on the next pass.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is set or the toolbar still has work; the
        // lock keeps this read consistent with setters on other threads.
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
        // Id 13 maps to showEmpty and id 1 to activity. Any other id changes nothing and returns
        // false, and a value of the wrong type fails the cast.
        if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.SelectAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        // Stores the value before setting bit 0x2, so executeBindings sees it when it reads
        // mShowEmpty after taking the flags.
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorsario.android.change.activity.SelectAddressActivity Activity) {
        // Stores the activity and sets bit 0x4, the activity bit tested through the 0xc mask.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down, so the toolbar observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to report that a rebind is needed. Bit 0x1
        // matches neither 0xa nor 0xc, so such a pass only rebinds the toolbar.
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
        // Copies and clears the flags under the lock, so a setter that runs during the rest of the
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        int showEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmpty = false;
        int showEmptyViewVISIBLEViewGONE = 0;
        com.lorsario.android.change.activity.SelectAddressActivity activity = mActivity;

        // 0xa is the showEmpty bit 0x2 or the catch-all 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // safeUnbox turns a null Boolean into false, so a null showEmpty behaves like
                // false.
                androidxDatabindingViewDataBindingSafeUnboxShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: with showEmpty true, tlrl becomes GONE and tvEmpty VISIBLE; with false
                // or null it is the reverse, so exactly one of the two is shown.
                showEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                showEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the activity bit 0x4 or the catch-all 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null activity the listener stays null, which clears the click listener on
                // tvAddAddress. Otherwise a single cached OnClickListenerImpl is reused and
                // pointed at the current activity.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tlrl.setVisibility(showEmptyViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvAddAddress.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own on every pass, whatever
        // bits were set.
        executeBindingsOn(bar);
    }
    /**
     * Forwards each tap to the activity's click method along with the tapped view. setValue
     * returns null for a null activity, so no listener gets installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.change.activity.SelectAddressActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.SelectAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): !showEmpty
        flag 5 (0x20L): showEmpty
        flag 6 (0x40L): !showEmpty
        flag 7 (0x80L): showEmpty
    flag mapping end*/
}
