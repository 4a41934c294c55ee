/*
 * Concrete binding for activity_pinduoduo: it locates every view in the inflated tree, keeps the
 * PinduoduoActivity variable, and on each rebind attaches one shared click listener to eight
 * views. A 64-bit dirty-flag word records what changed and is guarded by synchronizing on the
 * binding: setActivity ORs in 0x1, and invalidateAll resets the word to 0x2. requestRebind leads
 * to executeBindings, which takes and clears the flags under the lock and then sets or clears the
 * listeners outside it. The constructor ends with invalidateAll, so the listeners are applied even
 * if setActivity is never called; in that case they are set to null.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityPinduoduoBindingImpl extends ActivityPinduoduoBinding {

    /**
     * This tree has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 9 to 27 come from these ids. Slots 0 to
     * 8 hold the views found by binding tag: the root plus the eight views that later get the
     * click listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_error, 9);
        sViewsWithIds.put(R.id.view_net_error, 10);
        sViewsWithIds.put(R.id.ll_title, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_right, 14);
        sViewsWithIds.put(R.id.fl_parent, 15);
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.iv_top, 18);
        sViewsWithIds.put(R.id.ll_input_edit, 19);
        sViewsWithIds.put(R.id.ll_input, 20);
        sViewsWithIds.put(R.id.ss, 21);
        sViewsWithIds.put(R.id.search_news_edit, 22);
        sViewsWithIds.put(R.id.iv_search, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.ll_tab, 25);
        sViewsWithIds.put(R.id.xTablayout, 26);
        sViewsWithIds.put(R.id.no_scroll_viewpager, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 28 slots, indices 0 to 27, which the private
     * constructor then unpacks.
     */
    public ActivityPinduoduoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that mapBindings filled for that view. For example, ivBack comes
     * from slot 12 because sViewsWithIds maps R.id.iv_back to 12. A cast whose type does not match
     * the view in that slot throws ClassCastException.
     */
    private ActivityPinduoduoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lorsario.android.weigth.FreeView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.lorsario.android.weigth.xtablayout.XTabLayout) bindings[26]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free.
        this.ivFloat.setTag(null);
        this.ivInputTip.setTag(null);
        this.ivShowPdd.setTag(null);
        this.llBack.setTag(null);
        this.llRight.setTag(null);
        this.llSecond.setTag(null);
        // The root LinearLayout sits in slot 0. It is kept privately, here only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moveImage.setTag(null);
        this.rlSearch.setTag(null);
        // Stores this binding as a tag on root, so it can later be found from the view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which gives the eight
        // views their initial listener state.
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
            setActivity((com.lorsario.android.rebate.activity.PinduoduoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.rebate.activity.PinduoduoActivity Activity) {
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
            // Copies and zeroes the flags in one locked step. A setActivity that arrives while the
            // views are being updated then sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.rebate.activity.PinduoduoActivity activity = mActivity;

        // Either bit means the listener must be recomputed. Right after construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, which is nonzero, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null activity, one cached OnClickListenerImpl is created on first use
                // and then re-pointed at the current activity. For a null activity the local
                // listener stays null.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Gives the same listener instance to all eight views, or null to remove their click
        // handling when no activity is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFloat.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivInputTip.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivShowPdd.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llBack.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llRight.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llSecond.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.moveImage.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlSearch.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.rebate.activity.PinduoduoActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.rebate.activity.PinduoduoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the activity's click method along with the tapped view,
            // which is the only thing that tells the eight sources apart.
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
