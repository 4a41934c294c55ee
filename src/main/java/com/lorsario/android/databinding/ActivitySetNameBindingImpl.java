/*
 * Binds the set-name screen's views to a SetNameActivity. The constructor maps the view tree into
 * a 16-slot array, passes the typed views to ActivitySetNameBinding and marks everything dirty.
 * setActivity raises a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the instance lock and, when the activity or full-invalidate bit is set, puts one
 * shared click listener on seven views that forwards each click to the activity's click method.
 * The included toolbar binding is invalidated, polled for pending work and re-executed together
 * with this one, and it gets the same lifecycle owner.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySetNameBindingImpl extends ActivitySetNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count given to mapBindings. Slot 1, the RelativeLayout, includes
        // layout_toolbar, and that include's binding is stored in slot 9, which the constructor
        // casts to LayoutToolbarBinding as bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Views found by resource id, each mapped to its slot, e.g. et_name to 12, which becomes
        // the EditText argument. Slots 0 to 8 are not listed here; they are found by tag, and the
        // constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 10);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_name, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.et_name, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_sex, 13);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_select_man, 14);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_select_woman, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4. Per the
     * mapping at the end, 0x1 marks a toolbar change, 0x2 a new activity and 0x4 a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array indexed by the slot numbers above; the
        // private constructor reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySetNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, as local field
        // id 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the toolbar's container, so the toolbar is rebound from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.bar);
        // Clears the tags on the views found by tag: the seven click targets here and below, and
        // the two root containers.
        this.etBir.setTag(null);
        this.ivDelBir.setTag(null);
        this.ivDelName.setTag(null);
        this.llBir.setTag(null);
        this.llMan.setTag(null);
        this.llWoman.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSave.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks the initial state dirty, so the first executeBindings installs the listeners, or
        // leaves them null if no activity has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are replaced by 0x4.
                // executeBindings treats 0x4 like an activity change because its mask 0x6 covers
                // both.
                mDirtyFlags = 0x4L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any own dirty bit is set or the toolbar has pending work of
        // its own; the read takes the same lock as the writers.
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
        // Only variable id 1, the activity, is known here. Any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.lorsario.android.mycenter.activity.SetNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.mycenter.activity.SetNameActivity Activity) {
        // Bit 0x2 makes the next executeBindings rebuild the listener for the new activity, or
        // clear it when the activity is null.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included toolbar observes under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only field id 0 counts as a change and sets 0x1. That bit is outside the 0x6 mask, so on
        // its own it does not touch the click listeners.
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
        // Snapshot and clear under the lock: a change made during this pass sets bits for the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.mycenter.activity.SetNameActivity activity = mActivity;

        // 0x6 is the activity bit 0x2 plus the invalidate bit 0x4. For example, flags 0x1 give 0x1
        // & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // One OnClickListenerImpl is reused across passes, with only its target replaced. With
            // a null activity the local listener stays null, and the calls below then clear the
            // views' listeners.
            if(activity != null) {
                // read Activity
                activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All seven views share one listener; the activity's click method receives the clicked
            // view and can tell them apart by it.
            this.etBir.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivDelBir.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivDelName.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llBir.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llMan.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llWoman.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass whatever the
        // flags.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; replaced on each rebind.
         */
        private com.lorsario.android.mycenter.activity.SetNameActivity value;
        /**
         * Returns null for a null activity, so a listener is installed only when there is an
         * activity to call.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.mycenter.activity.SetNameActivity value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view on so a single click method can serve every bound view.
            this.value.click(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): Activity
        flag 2 (0x4L): null
    flag mapping end*/
}
