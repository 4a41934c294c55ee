/*
 * Implements the activity_game_new binding. It maps twelve views at construction and, on each
 * rebind, installs one shared click listener on all eight refresh and finish views, plain and Hor,
 * which forwards each click to the activity's click method. State is kept in two dirty bits: 0x1
 * for a new activity and 0x2 for a full refresh. setActivity and invalidateAll set them and
 * request a rebind; executeBindings takes and clears them under the lock. No child bindings or
 * observable fields are tracked, so onFieldChange reports no change.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityGameNewBindingImpl extends ActivityGameNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 0 to 8 are the views whose tags the constructor
        // clears, and slots 9 to 11 are the id-only views put below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.ll_buttom, 10);
        sViewsWithIds.put(R.id.ll_buttom_hor, 11);
    }
    // variables
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityGameNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 is rlParent, 1 to 8 are the refresh and finish views (e.g.
        // rlRefresh 1, ivRefresh 2), and 9 to 11 are webView, llButtom and llButtomHor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGameNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside this layout is observed, so onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.webkit.WebView) bindings[9]
            );
        // Clears the tags that marked these nine views for lookup during mapping.
        this.ivFinish.setTag(null);
        this.ivFinishHor.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivRefreshHor.setTag(null);
        this.rlFinish.setTag(null);
        this.rlFinishHor.setTag(null);
        this.rlParent.setTag(null);
        this.rlRefresh.setTag(null);
        this.rlRefreshHor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; under the 0x3 mask it forces the listener step even
                // when no activity was set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.lorsario.android.game.LittleGameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 1 and schedules executeBindings, so the
     * listeners change on the next pass, not at once.
     */
    public void setActivity(@Nullable com.lorsario.android.game.LittleGameActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
        // Copies and clears the flags under the lock, so a concurrent setActivity keeps its bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.game.LittleGameActivity activity = mActivity;

        // Example: invalidateAll leaves 0x2 and setActivity adds 0x1; 0x3 & 0x3 is nonzero, so one
        // pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null activity leaves the listener null, and the calls below then clear the
                // listeners from all eight views.
                if (activity != null) {
                    // The single listener instance is created on first need and reused; each pass
                    // only retargets it.
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views share one listener, so the activity's click must tell them apart by
            // the view it receives.
            this.ivFinish.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivFinishHor.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivRefresh.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivRefreshHor.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlFinish.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlFinishHor.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlRefresh.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlRefreshHor.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards View clicks to the activity's click(View) method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.game.LittleGameActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.game.LittleGameActivity value) {
            this.value = value;
            // A null result tells executeBindings to install no listener rather than one with no
            // target.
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
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
