/*
 * Concrete binding for activity_pinduoduo_search, using the same dirty-flag scheme: bit 0x1 for a
 * new activity and 0x2 for a full invalidate, both tested with mask 0x3. It locates views into 14
 * slots and, on every rebind, attaches one shared click listener to clearSearch and tvQuit, or
 * removes it when the activity is null. Every flag read and write synchronizes on the binding,
 * while listener updates happen after the lock is released.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityPinduoduoSearchBindingImpl extends ActivityPinduoduoSearchBinding {

    /**
     * This layout has no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 13 come from these ids. Slots 0 to 3 hold the views found by binding tag: the
     * root, llParent, clearSearch and tvQuit.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_contact, 4);
        sViewsWithIds.put(R.id.view_net_error, 5);
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.ss_b, 7);
        sViewsWithIds.put(R.id.ss, 8);
        sViewsWithIds.put(R.id.search_news_edit, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.tag_flowlayout, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.rlv_search, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills an array of 14 slots, indices 0 to 13.
     */
    public ActivityPinduoduoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the slot map. For example, searchNewsEdit is slot 9 through
     * R.id.search_news_edit, and smartRefreshLayout is slot 12 through R.id.refreshLayout.
     */
    private ActivityPinduoduoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Clears the lookup tags on the four tag-found views, including llParent, which never gets
        // a listener.
        this.clearSearch.setTag(null);
        this.llParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuit.setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        // Schedules the first rebind, so both clickable views get their initial listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setActivity((com.lorsario.android.rebate.activity.PinduoduoSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.rebate.activity.PinduoduoSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and zeroing the flags together means a change made during the update is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.rebate.activity.PinduoduoSearchActivity activity = mActivity;

        // After construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the listener is
        // recomputed. After setActivity, 0x1 does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused, only its target activity being
                // replaced.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Only clearSearch and tvQuit receive the listener; the other views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clearSearch.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvQuit.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.rebate.activity.PinduoduoSearchActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.rebate.activity.PinduoduoSearchActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the activity's click method, so it can tell clearSearch
            // from tvQuit.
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
