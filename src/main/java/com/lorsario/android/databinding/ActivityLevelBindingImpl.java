/*
 * Concrete binding for activity_level that locates the views, holds the UserLevelActivity and
 * attaches one shared click listener to five views. The constructor fills a 23-slot array through
 * mapBindings, hands it to the parent, clears binding tags and schedules a first pass. setActivity
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock, then points each clickable view at
 * OnClickListenerImpl, which forwards clicks to the activity's click method.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityLevelBindingImpl extends ActivityLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 7 to 22 of the bindings array; slots 0 to 6 have no
        // entry and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 feeds llNetLoaidng and is keyed by its resource id.
        sViewsWithIds.put(R.id.ll_net_loaidng, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.nested_content, 11);
        sViewsWithIds.put(R.id.ll_viewpager, 12);
        sViewsWithIds.put(R.id.viewpager_level, 13);
        sViewsWithIds.put(R.id.svga_shadow, 14);
        sViewsWithIds.put(R.id.view_guide, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.constant_rights_and_interests, 17);
        sViewsWithIds.put(R.id.tv_rights_and_interests_title, 18);
        sViewsWithIds.put(R.id.recycler_rights_and_interests, 19);
        sViewsWithIds.put(R.id.rl_act, 20);
        sViewsWithIds.put(R.id.tv_growth_value_title, 21);
        sViewsWithIds.put(R.id.recycler_growth_value, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView2 are kept only so their binding tags can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The root LinearLayout sits in slot 0 and a RelativeLayout in slot 2; every other slot is
     * cast to the type the parent constructor expects. The 0 observable fields matches
     * onFieldChange tracking nothing.
     */
    private ActivityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (com.lorsario.android.weigth.viewpager.MyViewPager) bindings[13]
            );
        // Views found by binding tag have that tag cleared once resolved; setRootTag then
        // associates the root with this binding.
        this.ivAct.setTag(null);
        this.ivRightsAndInterestsRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.svgaAct.setTag(null);
        this.tvRight.setTag(null);
        this.tvRightsAndInterestsBtn.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listeners are applied even if setActivity is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 stands for a full refresh, and executeBindings
                // tests both bits with the mask 0x3, so a pending 0x1 is covered.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.lorsario.android.mycenter.activity.UserLevelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.mycenter.activity.UserLevelActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed; flags of 0 become 0x1, and a pending 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setActivity that arrives during this pass
        // dirties the flags again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.mycenter.activity.UserLevelActivity activity = mActivity;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so the first pass
        // binds even while mActivity is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // reuse one listener instance, rebound to the current activity
                    if (mActivityClickAndroidViewViewOnClickListener == null) {
                        mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickAndroidViewViewOnClickListener = mActivityClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // When activity is null the local listener stays null, so these calls remove any listener
        // set earlier on all five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAct.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivRightsAndInterestsRight.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.svgaAct.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvRight.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvRightsAndInterestsBtn.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.mycenter.activity.UserLevelActivity value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.mycenter.activity.UserLevelActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity's click method, so one handler serves all
            // five views.
            value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
