/*
 * Binds the withdraw screen's views to a MyWithDrawActivity. The constructor maps the layout into
 * 47 slots and hands them to the parent as typed fields, and setWithActivity stores the activity,
 * sets dirty bit 0x2 and schedules a rebind. mDirtyFlags is read and written under
 * synchronized(this) and records a toolbar change (0x1), a new activity (0x2) or an invalidateAll
 * (0x4). When 0x2 or 0x4 is set, executeBindings gives nine views one shared click listener that
 * forwards to the activity's click method, or removes it when the activity is null. The included
 * toolbar binding's work runs at the end of every pass.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the parent's fields from the mapped slots and keeps its own dirty flags and the cached
 * listener.
 */
public class ActivityMyWithDrawBindingImpl extends ActivityMyWithDrawBinding  {

    /**
     * The root, slot 0, includes layout_toolbar, whose binding goes into slot 13. 47 is the total
     * slot count that is also passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        // Views found by resource id fill slots 11, 12 and 14 to 46. Slots 0 to 10 and 13 are not
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.item_net_loading, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.item_loading_error, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 14);
        sViewsWithIds.put(com.lorsario.android.R.id.scroll_net_result, 15);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_tip, 16);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_yuer, 17);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_eggs, 18);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_zfb, 19);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_select_zfb, 20);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_wechat, 21);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_select_weChat, 22);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_jdjr, 23);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_jdjr, 24);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_jdjr_tip, 25);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_account_tip, 26);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_account_num, 27);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_act_title, 28);
        sViewsWithIds.put(com.lorsario.android.R.id.with_acti_draw, 29);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_tip, 30);
        sViewsWithIds.put(com.lorsario.android.R.id.top_tip, 31);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_progress, 32);
        sViewsWithIds.put(com.lorsario.android.R.id.progress_bar, 33);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_progress_day, 34);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_bottom, 35);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_routine_draw, 36);
        sViewsWithIds.put(com.lorsario.android.R.id.withrlv, 37);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_careful_tip, 38);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_careful_tip, 39);
        sViewsWithIds.put(com.lorsario.android.R.id.express_container, 40);
        sViewsWithIds.put(com.lorsario.android.R.id.but_with_draw, 41);
        sViewsWithIds.put(com.lorsario.android.R.id.view_line, 42);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_red_money, 43);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_red_money, 44);
        sViewsWithIds.put(com.lorsario.android.R.id.nocoin_btn_show, 45);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_tip, 46);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The root LinearLayout from slot 0, held only so its tag can be cleared. mboundView1 from
     * slot 1 is likewise only tag-cleared and never gets a listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mWithActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns a 47-entry array indexed by slot number.
     */
    public ActivityMyWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the single observed local field, the toolbar binding at local id 0. Slots 0 to 10
     * are the views missing from the id table, and slots 2 to 10 are exactly the nine views that
     * later receive the click listener.
     */
    private ActivityMyWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.lorsario.android.kotlin.AutoFixFrameLayout) bindings[40]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (com.lorsario.android.weigth.KindImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[42]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[29]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[37]
            );
        // Clears the tag on each view in slots 0 to 10 once it is mapped.
        this.bottomTip.setTag(null);
        this.confirmWithDraw.setTag(null);
        this.ivBottom.setTag(null);
        this.ivChangeAccountNum.setTag(null);
        this.llWithdrawRed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as contained in this one, so rebind requests on it go
        // through this binding.
        setContainedBinding(this.myDepositBar);
        this.rlJdjr.setTag(null);
        this.rlWechat.setTag(null);
        this.rlZfb.setTag(null);
        this.tvChangeAccountNum.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first binding pass set all nine listeners and run the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough to make executeBindings pass its 0x6 test.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, and then requestRebind schedules a pass.
        myDepositBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, because executeBindings runs it.
        if (myDepositBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is withActivity. Any other id returns false without changing state.
        if (14 == variableId) {
            setWithActivity((com.lorsario.android.mycenter.activity.MyWithDrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithActivity(@Nullable com.lorsario.android.mycenter.activity.MyWithDrawActivity WithActivity) {
        this.mWithActivity = WithActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 14 that setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the included toolbar binding as well.
        myDepositBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyDepositBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyDepositBar(com.lorsario.android.databinding.LayoutToolbarBinding MyDepositBar, int fieldId) {
        // Only toolbar field id 0 sets bit 0x1 and returns true. Other field ids report no change.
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
        // Copying and clearing under the lock keeps bits that are set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.mycenter.activity.MyWithDrawActivity withActivity = mWithActivity;
        android.view.View.OnClickListener withActivityClickAndroidViewViewOnClickListener = null;

        // setWithActivity leaves 0x2, so 0x2 & 0x6 = 0x2 and the listeners are updated. The
        // constructor's invalidateAll leaves 0x4, which gives 0x4. A toolbar change alone, 0x1,
        // gives 0, and the nine listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null activity keeps the listener null, which removes the handlers from all
                // nine views. Otherwise the single cached OnClickListenerImpl is created on first
                // use and repointed at the current activity.
                if (withActivity != null) {
                    // read withActivity::click
                    android.view.View.OnClickListener withActivityClickAndroidViewViewOnClickListener1 = (((mWithActivityClickAndroidViewViewOnClickListener == null) ? (mWithActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWithActivityClickAndroidViewViewOnClickListener).setValue(withActivity));
                    withActivityClickAndroidViewViewOnClickListener = withActivityClickAndroidViewViewOnClickListener1;
                }
        }
        // One listener object serves all nine views, and the clicked view reaches click as its
        // argument.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomTip.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.confirmWithDraw.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.ivBottom.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.ivChangeAccountNum.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.llWithdrawRed.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.rlJdjr.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.rlWechat.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.rlZfb.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
            this.tvChangeAccountNum.setOnClickListener(withActivityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(myDepositBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each setValue.
         */
        private com.lorsario.android.mycenter.activity.MyWithDrawActivity value;
        /**
         * Returns null for a null activity, so executeBindings ends up with no listener at all.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.mycenter.activity.MyWithDrawActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the activity's click method.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myDepositBar
        flag 1 (0x2L): withActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
