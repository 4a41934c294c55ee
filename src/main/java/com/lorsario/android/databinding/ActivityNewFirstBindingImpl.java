/*
 * Concrete binding for activity_new_first that locates 35 views and routes clicks on twelve of
 * them to the bound activity's click method. mapBindings fills slots 0 to 12 from tagged views and
 * slots 13 to 34 from the id table. The tagged views other than the root are exactly the ones that
 * receive the listener. setActivity sets dirty bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings consumes both under a lock before installing or clearing the shared listener.
 * One OnClickListenerImpl is created lazily and reused for every view and every rebind.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ActivityNewFirstBindingImpl extends ActivityNewFirstBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is either tagged or found through the id
        // table below.
        sIncludes = null;
        // Keys are view ids and values are slots 13 to 34. Slots 0 to 12 are found by tag and so
        // are not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctl_top, 13);
        sViewsWithIds.put(R.id.iv_top_bg, 14);
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.ll_top, 16);
        sViewsWithIds.put(R.id.ctl_user_info, 17);
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.tv_user_id, 19);
        sViewsWithIds.put(R.id.tv_yemx, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_jdmx, 22);
        sViewsWithIds.put(R.id.tv_egg, 23);
        sViewsWithIds.put(R.id.ctl_wyxzjd, 24);
        sViewsWithIds.put(R.id.tv_wyxzjd, 25);
        sViewsWithIds.put(R.id.rl_act, 26);
        sViewsWithIds.put(R.id.ctl_zjsw, 27);
        sViewsWithIds.put(R.id.tv_zjsw, 28);
        sViewsWithIds.put(R.id.rlv_zjsw, 29);
        sViewsWithIds.put(R.id.ll_tab_one, 30);
        sViewsWithIds.put(R.id.ll_tab, 31);
        sViewsWithIds.put(R.id.xTablayout, 32);
        sViewsWithIds.put(R.id.ll_content, 33);
        sViewsWithIds.put(R.id.viewpager, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityNewFirstBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the total slot count: 13 tagged views plus 22 id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNewFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields. Arguments follow the abstract constructor's
        // parameter order; for example, appBarLayout takes slot 15 and ctlTop takes slot 13.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.lorsario.android.weigth.KindImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            , (com.lorsario.android.weigth.xtablayout.XTabLayout) bindings[32]
            );
        // The tags mapBindings used to find slots 0 to 12 are reset to null after lookup.
        this.llOne.setTag(null);
        this.llSetting.setTag(null);
        this.llTwo.setTag(null);
        this.llUserInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFloat.setTag(null);
        this.rlNews.setTag(null);
        this.rlZjsw.setTag(null);
        this.tvHq.setTag(null);
        this.tvNews.setTag(null);
        this.tvTabOne.setTag(null);
        this.tvTabTwo.setTag(null);
        this.tvTx.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can retrieve it later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // since executeBindings tests the mask 0x3 and 0x2 alone selects the same listener
                // work.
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
        // 1 is the only variable id handled, and it is the same id setActivity passes to
        // notifyPropertyChanged. Any other id returns false with nothing stored.
        if (1 == variableId) {
            setActivity((com.lorsario.android.kotlin.first.NewFirstActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.kotlin.first.NewFirstActivity Activity) {
        // The activity is stored before bit 0x1 is set, so the next executeBindings reads the new
        // value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is scheduled, so they hear of the
        // change even though the views update later.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change callback reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setActivity during this pass sets 0x1
            // again and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.kotlin.first.NewFirstActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        // The mask 0x3 covers both the activity bit and the invalidate-all bit. The listener
        // object is built and pointed at the activity only when an activity is present.
        if (((dirtyFlags & 0x3L) != 0) && (activity != null)) {
                if (mActivityClickAndroidViewViewOnClickListener == null) {
                    mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null activity, so every rebind
                // reuses one listener and only retargets it.
                activityClickAndroidViewViewOnClickListener = mActivityClickAndroidViewViewOnClickListener.setValue(activity);
        }
        // This runs even when activity is null; the listener then stays null, so all twelve views
        // have their click listener cleared. For example, after setActivity(null) dirty is 0x1,
        // the block above is skipped, and each setOnClickListener receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llSetting.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llUserInfo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlFloat.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlNews.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlZjsw.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvHq.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvNews.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvTabOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvTabTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvTx.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is shared by all twelve views, since one
         * instance is reused.
         */
        private com.lorsario.android.kotlin.first.NewFirstActivity value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener to remove click handling.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.kotlin.first.NewFirstActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the activity's click method receives which of the
            // twelve views was tapped.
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
