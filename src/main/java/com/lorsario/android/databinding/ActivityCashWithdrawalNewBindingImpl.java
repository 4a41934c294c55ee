/*
 * Binds the cash-withdrawal layout's views to a NewNewMyFragment so that eight of them send taps
 * to its click method, and keeps an included title bar binding in step. The static tables tell
 * mapBindings which slot of the bindings array each view lands in; the constructor hands those
 * views to the base class, clears their tags and invalidates everything. Setters and toolbar
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits under the lock, reattaches the listener when the activity or full-invalidate bit is
 * set, and finally runs the toolbar's own bindings.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;
import com.lorsario.android.fragment.mine.NewNewMyFragment;

public class ActivityCashWithdrawalNewBindingImpl extends ActivityCashWithdrawalNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is sized 60 to match the 60 slots mapBindings fills (indices 0 to 59); the
        // title_bar include lives inside the view at slot 1 and its binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(1, new String[] {"title_bar"}, new int[] {12}, new int[] {R.layout.title_bar});
        // Views found by id rather than by binding tag go to the slot given here; together these
        // cover slots 10 through 59 except 12, which the include takes, while slots 0 to 9 are the
        // tagged views cleared in the constructor.
        sViewsWithIds =  new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_net_loading, 10);
        sViewsWithIds.put(R.id.item_loading_error, 11);
        sViewsWithIds.put(R.id.toolbar_new, 13);
        sViewsWithIds.put(R.id.rl_top, 14);
        sViewsWithIds.put(R.id.rl_uhv_top, 15);
        sViewsWithIds.put(R.id.uhv, 16);
        sViewsWithIds.put(R.id.iv_head_frame, 17);
        sViewsWithIds.put(2131232900, 18);
        sViewsWithIds.put(R.id.tv_id, 19);
        sViewsWithIds.put(R.id.tv_vip_tab, 20);
        sViewsWithIds.put(R.id.iv_vip_tab, 21);
        sViewsWithIds.put(R.id.rl_setting, 22);
        sViewsWithIds.put(R.id.tv_setting, 23);
        sViewsWithIds.put(R.id.view_setting, 24);
        sViewsWithIds.put(R.id.scroll, 25);
        sViewsWithIds.put(R.id.ll_ye, 26);
        sViewsWithIds.put(R.id.tv_ye_des, 27);
        sViewsWithIds.put(R.id.ll_money, 28);
        sViewsWithIds.put(2131232875, 29);
        sViewsWithIds.put(2131233014, 30);
        sViewsWithIds.put(R.id.ctl_zfb, 31);
        sViewsWithIds.put(R.id.iv_zfb, 32);
        sViewsWithIds.put(R.id.tv_zfb_des, 33);
        sViewsWithIds.put(R.id.tv_zfb, 34);
        sViewsWithIds.put(R.id.ctl_money, 35);
        sViewsWithIds.put(R.id.rl_money, 36);
        sViewsWithIds.put(R.id.tv_tx_title, 37);
        sViewsWithIds.put(R.id.tv_tx_des, 38);
        sViewsWithIds.put(R.id.ctl_tjcy, 39);
        sViewsWithIds.put(R.id.tv_tjcy, 40);
        sViewsWithIds.put(R.id.ll_tjcy, 41);
        sViewsWithIds.put(R.id.rl_one_top, 42);
        sViewsWithIds.put(R.id.iv_one, 43);
        sViewsWithIds.put(R.id.tv_one, 44);
        sViewsWithIds.put(R.id.tv_one_tip, 45);
        sViewsWithIds.put(R.id.rl_two_top, 46);
        sViewsWithIds.put(R.id.iv_two, 47);
        sViewsWithIds.put(R.id.tv_two, 48);
        sViewsWithIds.put(R.id.tv_two_tip, 49);
        sViewsWithIds.put(R.id.ctl_zysy, 50);
        sViewsWithIds.put(R.id.tv_zysy, 51);
        sViewsWithIds.put(R.id.tv_zysx_des, 52);
        sViewsWithIds.put(R.id.ctl_csj, 53);
        sViewsWithIds.put(R.id.express_container, 54);
        sViewsWithIds.put(R.id.but_with_draw, 55);
        sViewsWithIds.put(R.id.view_line, 56);
        sViewsWithIds.put(R.id.tv_red_money, 57);
        sViewsWithIds.put(R.id.iv_red_money, 58);
        sViewsWithIds.put(R.id.nocoin_btn_show, 59);
    }
    /**
     * Root layout from slot 0, kept so its binding tag can be cleared; nothing is bound to it.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance is cached and retargeted on each rebind via setValue, so changing the
     * activity does not allocate a new listener.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root once and returns the 60-element array that the
     * private constructor unpacks.
     */
    public ActivityCashWithdrawalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityCashWithdrawalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar include, watched
        // as local field 0; the order of the casts must match the base class constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.lorsario.android.kotlin.AutoFixFrameLayout) bindings[54]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (com.lorsario.android.weigth.KindImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (com.lorsario.android.weigth.KindImageView) bindings[43]
            , (android.widget.ImageView) bindings[58]
            , (com.lorsario.android.weigth.KindImageView) bindings[47]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (com.lorsario.android.databinding.TitleBarBinding) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[34]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[51]
            , (com.lorsario.android.weigth.UserHeadView) bindings[16]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[24]
            );
        // Once mapBindings has located these views through their layout tags, the tags are reset
        // to null so the views carry no binding markers.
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
        // Registers the included title bar as a child binding so it is rebound and torn down
        // together with this one.
        setContainedBinding(this.toolbar);
        this.tvChangeAccountNum.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root returns
        // this instance.
        setRootTag(root);
        // Forces a first full pass; without it the click listeners would stay unset until
        // setActivity was called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the full-invalidate bit, which executeBindings treats like an activity
     * change (mask 0x6). The toolbar keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or the included title bar has queued work; the lock only guards the
     * read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the activity, is handled; any other id leaves everything unchanged and
     * returns false. A value of another type for id 1 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((NewNewMyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass rebuild the click listener. notifyPropertyChanged(1) tells
     * observers of the activity property, and requestRebind schedules executeBindings instead of
     * running it immediately.
     */
    public void setActivity(@Nullable NewNewMyFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title bar so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorsario.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the data binding code for "all properties changed". It sets bit 0x1 and
     * returns true so the base class requests a rebind; changes to single fields of the title bar
     * are ignored here.
     */
    private boolean onChangeToolbar(com.lorsario.android.databinding.TitleBarBinding Toolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.fragment.mine.NewNewMyFragment androidDatabindingViewDataBindingActivity = mActivity;

        // The mask 0x6 covers activity (0x2) or full invalidate (0x4). For example, after
        // construction plus setActivity the flags are 0x6 and the listener is built, while a
        // toolbar-only change (0x1 & 0x6 = 0) skips this work.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null activity the listener stays null, so the views below get their click
                // listeners removed.
                if (androidDatabindingViewDataBindingActivity != null) {
                    // reuse the cached click listener, creating it on first use
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(androidDatabindingViewDataBindingActivity));
                }
        }
        // Uses the same mask as above, so listeners are reassigned exactly when a new one may have
        // been built.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.confirmWithDraw.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.ivAct.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.ivChangeAccountNum.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.llWithdrawRed.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.llZfbRight.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.rlOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.rlTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.tvChangeAccountNum.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs any pending bindings of the included title bar after this binding's own.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Target of every click, replaced on each rebind through setValue.
         */
        private com.lorsario.android.fragment.mine.NewNewMyFragment value;
        /**
         * Returns null for a null fragment so the caller installs no listener, even though the
         * cached instance now holds null.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.fragment.mine.NewNewMyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards a tap on any of the eight bound views to the fragment's click, passing the
         * tapped view so it can tell them apart.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.click(arg0);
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
