/*
 * Binds the NewEditCathecticActivity screen, which has one included toolbar layout. A 17-slot
 * bindings array is filled from the include table and the id table. The constructor passes those
 * slots to the parent and registers the toolbar binding as a child. Each binding pass attaches one
 * shared click listener to nine text views, then runs the toolbar's own bindings. Dirty bits come
 * from a toolbar change, an activity change and a full invalidation, and executeBindings reads and
 * clears them under the object's lock. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach into the toolbar binding.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewEditCathecticBindingImpl extends ActivityNewEditCathecticBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares that the view at slot 0 includes layout_toolbar, whose binding goes into slot
        // 10; 17 is the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] { com.lorsario.android.R.layout.layout_toolbar});
        // Slots 11 to 16 come from view ids; slots 1 to 9 are the views given listeners and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.et_name, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_sum, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.tlrl, 13);
        sViewsWithIds.put(com.lorsario.android.R.id.nsrl_type, 14);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_refresh, 15);
        sViewsWithIds.put(com.lorsario.android.R.id.rlv_standard_code, 16);
    }

    /**
     * Bit 0x1 marks a toolbar change, 0x2 an activity change and 0x4 a full invalidation. The
     * start value -1 is replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private com.lorsario.android.databinding.ActivityNewEditCathecticBindingImpl.OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityNewEditCathecticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewEditCathecticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the toolbar binding is observed as field 0. Slot
        // 10 holds a LayoutToolbarBinding object rather than a View because it is an include.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[16]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // Registers bar as contained in this binding, so a rebind requested by the toolbar is
        // routed here; the toolbar's bindings then run from executeBindingsOn.
        setContainedBinding(this.bar);
        this.rlParent.setTag(null);
        this.tvClear.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvOne.setTag(null);
        this.tvSeven.setTag(null);
        this.tvSix.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4 and also invalidates the toolbar, so both rebind in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work in the toolbar binding, even when this binding's own flags are
     * clear.
     */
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
     * Id 1 matches the id passed to notifyPropertyChanged in setActivity; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.lorsario.android.lucky28.activity.NewEditCathecticActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2, which lies in the 0x6 mask checked by executeBindings.
     */
    @Override
    public void setActivity(@Nullable com.lorsario.android.lucky28.activity.NewEditCathecticActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to the included binding, which keeps its own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id is not observed and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; other field ids from the toolbar leave this binding clean and
     * return false.
     */
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before use, so changes made meanwhile are
     * kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.lucky28.activity.NewEditCathecticActivity activity = mActivity;

        // Mask 0x6 covers an activity change and a full invalidation but not 0x1, so a toolbar
        // change alone leaves the listeners as they are. For flags 0x1, 0x1 & 0x6 = 0 and the
        // block is skipped; for flags 0x4 the result is nonzero and the listener is rebound.
        if ((dirtyFlags & 0x6L) != 0 && activity != null) {
            // one listener instance is reused and rebound to the current activity
            if (this.mActivityClickAndroidViewViewOnClickListener == null) {
                this.mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            activityClickAndroidViewViewOnClickListener = this.mActivityClickAndroidViewViewOnClickListener.setValue(activity);
        }
        // With a null activity the local is still null here, so all nine views lose their
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvClear.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvFive.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvFour.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSeven.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSix.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvThree.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(bar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.lorsario.android.lucky28.activity.NewEditCathecticActivity value;
        /**
         * Rebinds the shared listener to a new activity, and returns null for null so that no
         * listener without a target is set.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.lucky28.activity.NewEditCathecticActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, because the one listener serves all nine views.
            this.value.click(arg0);
        }
    }
}
