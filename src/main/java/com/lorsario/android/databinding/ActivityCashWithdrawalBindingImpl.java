/*
 * Binds the cash-withdrawal layout to a CashWithdrawalActivity. The static tables tell mapBindings
 * which of 47 slots each view lands in. The constructor passes those views to the superclass and
 * registers the included title bar. executeBindings then attaches one shared click listener to
 * eight views. The shared state is mDirtyFlags, guarded by synchronized(this): setActivity,
 * invalidateAll and toolbar changes set bits, and executeBindings snapshots and clears them before
 * acting. Until a non-null activity is set and bound, every one of those listener slots is set to
 * null, so clicks do nothing.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCashWithdrawalBindingImpl extends ActivityCashWithdrawalBinding  {

    /**
     * Layout includes for this binding, keyed by the slot of the view that contains them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 must equal the slot count given to mapBindings in the public constructor, covering
        // slots 0 to 46.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Slot 1, the container later passed in the ctlTopZtl position, includes title_bar, and
        // its binding fills slot 12, which the constructor casts to TitleBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {12},
            new int[] {com.lorsario.android.R.layout.title_bar});
        // Views found by id rather than by binding tag, each given a fixed slot from 10 to 46,
        // while slots 0 to 9 are tagged views; any slot number changed here must change at the
        // matching cast index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.item_net_loading, 10);
        sViewsWithIds.put(com.lorsario.android.R.id.item_loading_error, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.scroll, 13);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_ye, 14);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_ye_des, 15);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_money, 16);
        sViewsWithIds.put(com.lorsario.android.R.id.cb, 17);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_zfb, 18);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_zfb, 19);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_zfb_des, 20);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_zfb, 21);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_money, 22);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_money, 23);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_tx_title, 24);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_tx_des, 25);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_tjcy, 26);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_tjcy, 27);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_tjcy, 28);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_one_top, 29);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_one, 30);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_one, 31);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_one_tip, 32);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_two_top, 33);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_two, 34);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_two, 35);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_two_tip, 36);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_zysy, 37);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_zysy, 38);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_zysx_des, 39);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_csj, 40);
        sViewsWithIds.put(com.lorsario.android.R.id.express_container, 41);
        sViewsWithIds.put(com.lorsario.android.R.id.but_with_draw, 42);
        sViewsWithIds.put(com.lorsario.android.R.id.view_line, 43);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_red_money, 44);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_red_money, 45);
        sViewsWithIds.put(com.lorsario.android.R.id.nocoin_btn_show, 46);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance reused across rebinds, created lazily the first time executeBindings
     * sees a non-null activity.
     */
    @Nullable
    private OnClickListenerImpl mActivityClickListener;

    public ActivityCashWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 47 entries indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityCashWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included toolbar binding,
        // dispatched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.lorsario.android.kotlin.AutoFixFrameLayout) bindings[41]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (com.lorsario.android.weigth.KindImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.lorsario.android.weigth.KindImageView) bindings[30]
            , (android.widget.ImageView) bindings[45]
            , (com.lorsario.android.weigth.KindImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.lorsario.android.databinding.TitleBarBinding) bindings[12]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[21]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[38]
            , (android.view.View) bindings[43]
            );
        // Clears the binding tags that mapping used on the tagged views (slots 0 to 9), so those
        // tags are free again.
        this.confirmWithDraw.setTag(null);
        this.ctlTopZtl.setTag(null);
        this.ivAct.setTag(null);
        this.ivChangeAccountNum.setTag(null);
        this.llWithdrawRed.setTag(null);
        this.llZfbRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOne.setTag(null);
        this.rlTwo.setTag(null);
        // Registers the toolbar binding as contained so it is tied to this binding's rebinds.
        setContainedBinding(this.toolbar);
        this.tvChangeAccountNum.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 alone is enough, because executeBindings tests
                // the mask 0x6, which includes it.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own dirty state, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included toolbar does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the activity, is known, and any other id returns false; a non-null
        // value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.lorsario.android.kotlin.my.CashWithdrawalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.kotlin.my.CashWithdrawalActivity Activity) {
        // A null activity is accepted, and the next executeBindings then sets every click listener
        // to null.
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 1 (0x2) lies inside the 0x6 mask, so the click listeners are reassigned on the
            // next rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included toolbar observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only one, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorsario.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorsario.android.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty. Flag 0 (0x1) is outside the 0x6 mask, so the
        // pass it triggers rebinds only the toolbar, not the listeners.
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
        // Copying and resetting under the lock means bits set by another thread during this pass
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.kotlin.my.CashWithdrawalActivity activity = mActivity;
        android.view.View.OnClickListener activityClickListener = null;

        // After setActivity alone, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the listener is
        // rebuilt; after only a toolbar change, 0x1 & 0x6 = 0 and this block and the next are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null activity the listener stays null, which removes click handling from
                // the eight views below.
                if (activity != null) {
                    // read activity::click
                    activityClickListener = ((mActivityClickListener == null) ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener).setValue(activity);
                }
        }
        // All eight views share one listener, so the activity's click method has to tell them
        // apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmWithDraw.setOnClickListener(activityClickListener);
            this.ivAct.setOnClickListener(activityClickListener);
            this.ivChangeAccountNum.setOnClickListener(activityClickListener);
            this.llWithdrawRed.setOnClickListener(activityClickListener);
            this.llZfbRight.setOnClickListener(activityClickListener);
            this.rlOne.setOnClickListener(activityClickListener);
            this.rlTwo.setOnClickListener(activityClickListener);
            this.tvChangeAccountNum.setOnClickListener(activityClickListener);
        }
        // Runs on every pass, after this binding's own work, whether or not any toolbar flag was
        // set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to, replaced on each rebind with a non-null
         * activity.
         */
        private com.lorsario.android.kotlin.my.CashWithdrawalActivity value;
        /**
         * Returning null for a null value means the caller assigns no listener rather than one
         * whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.kotlin.my.CashWithdrawalActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; value is non-null here because executeBindings
            // hands out this listener only after setValue with a non-null activity.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
