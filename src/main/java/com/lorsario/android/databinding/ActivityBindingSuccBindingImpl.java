/*
 * Binds a layout to a BindingSuccActivity. It locates the root LinearLayout, an included toolbar
 * binding and several child views, then attaches one shared click listener to two text views.
 * Setting the activity sets a dirty bit and schedules a rebind. executeBindings later reads and
 * clears the dirty bits under the object's lock and applies only what changed. The included
 * toolbar binding is observed as local field 0 and gets the same invalidation and lifecycle owner;
 * its bindings run after this binding's own work.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ActivityBindingSuccBindingImpl extends ActivityBindingSuccBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array. Index 0, the root, contains the layout_toolbar include,
        // whose binding is placed at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // These views are found by id rather than by binding tag: top_view goes to slot 4 and
        // succ_username_binding to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.succ_username_binding, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityBindingSuccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindingSuccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included toolbar binding (id
        // 0 in onFieldChange). Slots 1 to 5 go to the superclass view fields.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the toolbar binding as a child, so its changes reach onFieldChange.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvReBind.setTag(null);
        this.tvUnBind.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only flag 2 (0x4) is enough for a full pass, because executeBindings tests the
        // mask 0x6, which covers it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the included toolbar also counts, so callers see both as one unit.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false, telling the caller the
        // variable was not taken. A non-null value of another type fails the cast.
        if (1 == variableId) {
            setActivity((com.lorsario.android.mycenter.activity.BindingSuccActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.mycenter.activity.BindingSuccActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets flag 1 (0x2) under the lock, since executeBindings reads and clears the flags
            // inside the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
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
        // fieldId 0 means the toolbar binding object as a whole changed. It sets only flag 0
        // (0x1), which lies outside the 0x6 mask, so the click listeners are not reapplied for it.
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
        // Copying and zeroing the flags in one locked step means a change made while binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.mycenter.activity.BindingSuccActivity activity = mActivity;

        // Example: after setActivity the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // built. After only a toolbar change the flags are 0x1, and 0x1 & 0x6 = 0, so this block
        // and the next are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // One OnClickListenerImpl is created lazily and reused, with only its target
                // activity swapped. With a null activity the listener stays null.
                if (activity != null) {
                    // activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Both text views share the listener, and passing null removes any earlier click
                // handler.
                this.tvReBind.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                this.tvUnBind.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run after this binding's own updates.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.mycenter.activity.BindingSuccActivity value;
        /**
         * Returns null instead of itself when given a null activity, so a view receiving the
         * result gets no click handler.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.mycenter.activity.BindingSuccActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the activity's click method.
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
