/*
 * Concrete binding for the awarding screen, structured like the other activity bindings. A
 * nine-slot array from mapBindings supplies the root, the phone row, the confirm text, the
 * included toolbar and the id-found views. setActivity marks bit 0x2 and requests a rebind, and
 * executeBindings then puts one shared click listener on both the phone row and the confirm text,
 * forwarding to the activity's click method. Toolbar changes set only bit 0x1 and are passed on
 * through executeBindingsOn.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.ForAwardingActivity;

public class ActivityForAwardingBindingImpl extends ActivityForAwardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0..8, the same count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 includes layout_toolbar into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Slots 1 and 2 (phone row and confirm text) are absent here and are found through binding
        // tags; slot 5, cast to the title TextView, is keyed by a literal id value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tlrl, 4);
        sViewsWithIds.put(2131233125, 5);
        sViewsWithIds.put(R.id.view_phone, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl activityClickListener;

    public ActivityForAwardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityForAwardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, belongs to the toolbar binding; each cast must match the view
        // type found in its slot.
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
        setContainedBinding(this.bar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on the two clickable views are cleared once mapBindings has located them.
        this.rlPhone.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit 0x4 falls within the 0x6 mask, so the first pass
                // installs the listeners.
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (1 == variableId) {
            setActivity((com.lorsario.android.mycenter.activity.ForAwardingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.mycenter.activity.ForAwardingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit so the listener is rebuilt on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Observers of variable id 1 are told before the rebind is scheduled.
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
        // A whole-object change, field id 0, sets the toolbar bit; other ids return false.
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
        // Snapshot and clear under the lock so updates during this pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.mycenter.activity.ForAwardingActivity activity = mActivity;
        android.view.View.OnClickListener activityClickListener = null;

        // With flags 0x4 after invalidateAll, 0x4 & 0x6 = 0x4, so the listener is computed; with
        // only 0x1 the result is 0 and the views keep their current listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (activity != null) {
                    // read activity::click
                    activityClickListener = (((this.activityClickListener == null) ? (this.activityClickListener = new OnClickListenerImpl()) : this.activityClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share the listener, so both call the same click method, which receives
            // whichever view was tapped; with a null activity both handlers are cleared.
            this.rlPhone.setOnClickListener(activityClickListener);
            this.tvConfirm.setOnClickListener(activityClickListener);
        }
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ForAwardingActivity value;
        public OnClickListenerImpl setValue(ForAwardingActivity value) {
            this.value = value;
            // A null target yields a null listener so that no handler is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the activity's click method.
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
