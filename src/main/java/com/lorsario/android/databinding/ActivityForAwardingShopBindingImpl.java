/*
 * Implements the awarding-shop binding. It locates the layout's views once at construction and
 * tracks changes in a bit set of dirty flags. On each rebind it installs one shared click listener
 * that forwards clicks on rlPhone and tvConfirm to the bound activity's click method. Setting the
 * activity or invalidating marks flags and requests a rebind; executeBindings later takes and
 * clears the flags under the instance lock and does only the work they call for. The included
 * toolbar is registered as a contained binding, so invalidation, pending checks, lifecycle owner
 * and execution are passed on to it.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityForAwardingShopBindingImpl extends ActivityForAwardingShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots: 0 is the root, 1 and 2 are the views with click
        // bindings, 3 is the included toolbar, and 4 to 8 are the id-only views put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlrl, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view_phone, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityForAwardingShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array in the slot
        // order set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForAwardingShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar binding, observed as local field 0; each cast follows
        // its slot number, e.g. rlPhone is slot 1 and etPhone is slot 7.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Registers the toolbar so that its changes arrive through onFieldChange with local field
        // id 0.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for lookup during mapping.
        this.mboundView0.setTag(null);
        this.rlPhone.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; under the 0x6 mask in executeBindings it forces the
                // listener step to run even when no activity was ever set.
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this layout accepts; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.lorsario.android.activity.shop.ForAwardingShopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.activity.shop.ForAwardingShopActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed; notifyPropertyChanged(1) informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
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
    /**
     * Field id 0 means every property of the toolbar changed and sets bit 0x1; because 0x1 & 0x6
     * is 0, such a change alone leaves the click listeners as they are, while executeBindingsOn
     * still rebinds the toolbar.
     */
    private boolean onChangeBar(LayoutToolbarBinding Bar, int fieldId) {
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
        // Copies and resets the flags under the lock, so a setActivity on another thread during
        // execution keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.activity.shop.ForAwardingShopActivity activity = mActivity;

        // Example: after setActivity the flags are 0x2, and 0x2 & 0x6 is nonzero, so the listener
        // is rebuilt; a toolbar-only change gives 0x1 & 0x6 == 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the listener stays null, so the setOnClickListener calls
                // below remove any earlier listener.
                if (activity != null) {
                    // One OnClickListenerImpl is created on first need and reused across rebinds;
                    // each pass only swaps its target.
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlPhone.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever the flags say.
        executeBindingsOn(bar);
    }
    /**
     * Adapts View.OnClickListener to the activity's click(View) method; one instance serves both
     * views, so click must tell them apart by the view it receives.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.activity.shop.ForAwardingShopActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.activity.shop.ForAwardingShopActivity value) {
            this.value = value;
            // Returns null for a null activity, so executeBindings installs no listener instead of
            // one with no target.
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
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
