/*
 * Connects an AutoCatheticActivity to the auto_cathetic screen: taps on llSelect, rlSelect,
 * tvConfirm and tvEdit are sent to the activity's click method, and an included toolbar binding is
 * wired in as a child. Construction maps the inflated tree into thirty slots, passes the typed
 * views up, registers the toolbar binding and invalidates everything. setActivity and toolbar
 * changes set bits in one dirty mask under the instance lock. executeBindings takes and clears
 * that mask, rebuilds the listeners only when the activity bit or the invalidate-all bit is
 * pending, and then always runs the toolbar binding's own pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are also passed on to the toolbar binding, so the two
 * stay in step.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityAutoCatheticBindingImpl extends ActivityAutoCatheticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to all thirty slots. setIncludes(0, ...) records that the
        // root view in slot 0 contains one layout_toolbar include, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 29 hold views found only by id. Slots 1 to 4 hold the tagged views that get
        // click listeners, and slot 5 holds the toolbar binding.
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.ll_start_cathetic, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.et_type, 9);
        sViewsWithIds.put(R.id.et_time, 10);
        sViewsWithIds.put(R.id.et_egg_more, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.et_egg_less, 13);
        sViewsWithIds.put(R.id.ll_stop_cathetic, 14);
        sViewsWithIds.put(R.id.tv_stop_code, 15);
        sViewsWithIds.put(R.id.tv_type_name, 16);
        sViewsWithIds.put(R.id.tv_eggs, 17);
        sViewsWithIds.put(R.id.tv_des, 18);
        sViewsWithIds.put(R.id.tv_des_name, 19);
        sViewsWithIds.put(R.id.tv_des_two, 20);
        sViewsWithIds.put(R.id.tv_des_two_name, 21);
        sViewsWithIds.put(R.id.tv_stop_des, 22);
        sViewsWithIds.put(R.id.tv_stop_des_left, 23);
        sViewsWithIds.put(R.id.tv_stop_des_two, 24);
        sViewsWithIds.put(R.id.tv_stop_des_two_left, 25);
        sViewsWithIds.put(R.id.tv_one, 26);
        sViewsWithIds.put(R.id.tv_stop_des_two_left_loss, 27);
        sViewsWithIds.put(R.id.rlv_type, 28);
        sViewsWithIds.put(R.id.tv_my_egg, 29);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityAutoCatheticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot used, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAutoCatheticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar binding, which is the
        // case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            );
        // Registering bar as a contained binding routes its rebind requests through this binding,
        // and executeBindingsOn below runs them.
        this.setContainedBinding(this.bar);
        this.llSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSelect.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the invalidate-all bit because bar and the activity already use 0x1
                // and 0x2; the toolbar is invalidated separately on the next line.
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
        // A pending rebind of the toolbar counts as pending for this binding too, even when this
        // mask is zero.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it goes to setActivity; other ids return false and
        // change nothing.
        if (1 == variableId) {
            setActivity((com.lorsario.android.lucky28.activity.AutoCatheticActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.lucky28.activity.AutoCatheticActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: with nothing pending, the mask becomes 0x2, and 0x2 & 0x6 is 0x2, so the
            // next pass rebuilds the listener for all four views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included toolbar uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not watched here and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the toolbar sets bar's bit 0x1 and returns true so that a rebind is
            // requested; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.lucky28.activity.AutoCatheticActivity activity = mActivity;

        // Mask 0x6 covers the activity bit and the invalidate-all bit but not bar's 0x1. Example:
        // a change to the toolbar alone gives 0x1 & 0x6 = 0, so the listeners are left as they are
        // and only executeBindingsOn(bar) does any work.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null activity leaves the listener null, so the four setOnClickListener calls
            // remove any existing listeners.
            if (activity != null) {
                // read Activity::click
                OnClickListenerImpl activityClickAndroidViewViewOnClickListener__der_0 = (mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener;
                // One listener instance is reused from pass to pass; setValue points it at the new
                // activity and returns null when the activity is null.
                activityClickAndroidViewViewOnClickListener = activityClickAndroidViewViewOnClickListener__der_0.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llSelect.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlSelect.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvEdit.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, after this binding's own work and whatever bits were set, so the
        // toolbar's pending bindings are flushed along with the parent's.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.lucky28.activity.AutoCatheticActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.lucky28.activity.AutoCatheticActivity value) {
            this.value = value;
            // Returning null for a null activity lets the result go straight to
            // setOnClickListener, so onClick can only be reached with a non-null value.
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
        flag 1 (0x2L): Activity
        flag 2 (0x4L): null
    flag mapping end*/
}
