/*
 * Concrete binding for activity_get_km that routes clicks on four TextViews to the bound
 * GetKMActivity and runs the included toolbar's bindings. The constructor maps the tree into a
 * fourteen-slot array, fills the parent's fields from it, watches the toolbar as local field 0 and
 * invalidates everything. setActivity and toolbar changes set bits in mDirtyFlags under the lock
 * on this. executeBindings drains those bits, rebuilds the click listener when the activity bit or
 * the full-refresh bit is set, and then runs the toolbar pass. One OnClickListenerImpl is cached
 * and retargeted rather than recreated.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.GetKMActivity;

public class ActivityGetKmBindingImpl extends ActivityGetKmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root, slot 0, and its binding lands in slot 5. Slots 1 to 4 are
        // the click-bound TextViews, which are found by their binding tags rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
        sViewsWithIds.put(R.id.tv_km, 9);
        sViewsWithIds.put(R.id.tv_mm, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_des_one, 12);
        sViewsWithIds.put(R.id.tv_des_two, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityGetKmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGetKmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These four views carry the click binding, so their lookup tags are cleared like the
        // root's.
        this.tvFzKm.setTag(null);
        this.tvFzMm.setTag(null);
        this.tvKf.setTag(null);
        this.tvWww.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and falls inside the 0x6 mask in
                // executeBindings, so the listeners are set on the first pass even with no
                // activity.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the activity variable, the same id that setActivity announces; any other id
            // returns false, meaning it is not handled here.
            if (1 == variableId) {
                setActivity((GetKMActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable GetKMActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled pass sees it.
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
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        GetKMActivity activity = mActivity;

        // Mask 0x6 covers the activity bit 0x2 and the full-refresh bit 0x4. For example, flags
        // are 0x4 after construction and 0x6 after setActivity, and both enter this branch, while
        // a toolbar-only change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (activity != null) {
                    // read activity::click, reusing the cached listener
                    if (this.mActivityClickAndroidViewViewOnClickListener == null) {
                        this.mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickAndroidViewViewOnClickListener = this.mActivityClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With no activity the listener is still null here, so these calls remove any earlier
            // click handler from all four views.
            this.tvFzKm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvFzMm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvKf.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvWww.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // The toolbar's pending bindings run within this pass, whatever bits were set.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The class is static and holds only the activity, so the listener keeps no reference to
         * the binding.
         */
        private GetKMActivity value;
        public OnClickListenerImpl setValue(GetKMActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller clear click handlers instead of
            // installing a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this listener, so click receives the tapped view to tell them
            // apart.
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
