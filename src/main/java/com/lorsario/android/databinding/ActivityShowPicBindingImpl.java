/*
 * Connects the picture viewer's two views to a ShowPicActivity, so a tap on the picture or on its
 * parent calls the activity's click. setActivity sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings consumes either bit and sets or clears one shared
 * listener on both views. Nothing is observed, so no field change ever marks it dirty.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.work.activity.ShowPicActivity;

public class ActivityShowPicBindingImpl extends ActivityShowPicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no id-only views. Both views are found through binding tags,
        // so the array has just two slots: the RelativeLayout at 0 and the PhotoView at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private com.lorsario.android.databinding.ActivityShowPicBindingImpl.OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;

    public ActivityShowPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityShowPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no fields are observed, which is why onFieldChange has no
        // cases and returns false.
        super(bindingComponent, root, 0
                , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.ivPic.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, and it lies inside the 0x3 mask used by
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((ShowPicActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ShowPicActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowPicActivity activity = mActivity;
        com.lorsario.android.databinding.ActivityShowPicBindingImpl.OnClickListenerImpl activityClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers the activity bit (0x1) and the invalidate bit (0x2). Example:
        // setActivity right after construction gives 0x2 | 0x1 = 0x3, so the listener is built.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new com.lorsario.android.databinding.ActivityShowPicBindingImpl.OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture and its parent share one listener, so a tap on either reaches the
            // activity's click. With a null activity, both are set to null.
            this.ivPic.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlParent.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ShowPicActivity value;

        public OnClickListenerImpl setValue(ShowPicActivity value) {
            this.value = value;
            // A null activity yields null, so executeBindings installs no listener instead of one
            // with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
