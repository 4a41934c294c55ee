/*
 * Implements the cathectic-record binding by mapping the layout into 10 slots and passing the
 * resolved views to the parent binding. Setting the activity marks bit 0x2 and requests a rebind.
 * executeBindings then points the two sort text views at one shared listener that forwards clicks
 * to the activity. The included toolbar binding is invalidated, checked for pending work, rebound
 * and given the lifecycle owner along with this binding.
 */
package com.lorsario.android.databinding;

import android.view.View;

import com.lorsario.android.R;

@SuppressWarnings("unchecked")
public class ActivityMyCathecticBindingImpl extends ActivityMyCathecticBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the toolbar layout, which goes into slot 3 of the 10-slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Views found by id fill slots 4 to 9. Slots 1 and 2 are the tagged sort text views and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.nsrv_profit_lost, 5);
        sViewsWithIds.put(R.id.ll_on_time, 6);
        sViewsWithIds.put(R.id.ll_on_day, 7);
        sViewsWithIds.put(R.id.tlrl, 8);
        sViewsWithIds.put(R.id.rlv_record, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created lazily on the first bind with an activity, then reused; setValue swaps its target.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityMyCathecticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyCathecticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot order: for example, llOnDay
        // is slot 7 and llOnTime is slot 6.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Links the toolbar binding as contained in this one before the first invalidation.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSortDay.setTag(null);
        // Clears the tags that mapBindings used to find the two sort views.
        this.tvSortQi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x4 is enough for a full rebind, because the 0x6 mask in
                // executeBindings includes that bit.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included toolbar counts as pending for this binding.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the activity; any other id returns false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.lucky28.activity.MyCathecticActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.lorsario.android.lucky28.activity.MyCathecticActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under id 1, the same id setVariable uses for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // A toolbar change sets bit 0x1 only when its field id is 0; other ids return false.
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
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps changes made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.lucky28.activity.MyCathecticActivity activity = mActivity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Example: flags 0x2 after setActivity give 0x2 & 0x6 = 0x2, so the listener is rebuilt.
        // Flags 0x1 from the toolbar give 0, so the sort views keep their listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the listener stays null, which clears the click handlers on
                // both sort views.
                if (activity != null) {
                    // read activity::click
                    androidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSortDay.setOnClickListener(androidViewViewOnClickListener);
            this.tvSortQi.setOnClickListener(androidViewViewOnClickListener);
        }
        // The toolbar is rebound on every pass, whatever flags were set.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.lucky28.activity.MyCathecticActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.lucky28.activity.MyCathecticActivity value) {
            this.value = value;
            // Returning null for a null activity keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both sort views share this handler, so the clicked view is passed on for click to
            // tell them apart.
            this.value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
