/*
 * Binds a NewCPLWorkActivity to the views of one inflated layout, so that six of those views send
 * their clicks to the activity's click method. The constructor collects 81 view slots from the
 * root, using a static table that maps view ids to slot indexes, and passes them to the superclass
 * as typed fields. It then schedules a first bind. setActivity records the activity, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits under a lock,
 * then installs one shared listener that wraps the current activity, or null when no activity is
 * set.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ActivityNewCplBindingImpl extends ActivityNewCplBinding  {

    /**
     * Stays null because the layout has no included layouts whose bindings need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Id-based slots start at 8 because
        // slots 0 through 7 are filled from views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_net_loaidng, 8);
        sViewsWithIds.put(R.id.ll_parent_p, 9);
        sViewsWithIds.put(R.id.rl_toolbar_title, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_title_p, 12);
        sViewsWithIds.put(R.id.ll_parent, 13);
        sViewsWithIds.put(R.id.marquee, 14);
        sViewsWithIds.put(R.id.tlrl, 15);
        sViewsWithIds.put(R.id.sl_parent, 16);
        sViewsWithIds.put(R.id.view_top_top, 17);
        sViewsWithIds.put(R.id.ll_center_bottom, 18);
        sViewsWithIds.put(R.id.ll_head_center, 19);
        sViewsWithIds.put(R.id.iv_head, 20);
        sViewsWithIds.put(R.id.tv_num_periods, 21);
        sViewsWithIds.put(R.id.tv_game_title, 22);
        sViewsWithIds.put(R.id.tv_red_envelopes, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.tv_money, 25);
        sViewsWithIds.put(R.id.tv_contact_title, 26);
        sViewsWithIds.put(R.id.tv_userid, 27);
        sViewsWithIds.put(R.id.tv_refresh, 28);
        sViewsWithIds.put(R.id.iv_refresh, 29);
        sViewsWithIds.put(R.id.tv_tip_first_new, 30);
        sViewsWithIds.put(R.id.tv_tip_first, 31);
        sViewsWithIds.put(R.id.recyclerView, 32);
        sViewsWithIds.put(R.id.tv_tip, 33);
        sViewsWithIds.put(R.id.rl_guide, 34);
        sViewsWithIds.put(R.id.ll_guide, 35);
        sViewsWithIds.put(R.id.rlv_tab, 36);
        sViewsWithIds.put(R.id.tag_flowlayout, 37);
        sViewsWithIds.put(R.id.iv_vip_back, 38);
        sViewsWithIds.put(R.id.iv_vip_head, 39);
        sViewsWithIds.put(R.id.tv_vip_content, 40);
        sViewsWithIds.put(R.id.nsrv, 41);
        sViewsWithIds.put(R.id.ll_other, 42);
        sViewsWithIds.put(R.id.rlv_tab_two, 43);
        sViewsWithIds.put(R.id.nsrv_other, 44);
        sViewsWithIds.put(R.id.ll_other_shangjia, 45);
        sViewsWithIds.put(R.id.tv_title, 46);
        sViewsWithIds.put(R.id.tv_des_other, 47);
        sViewsWithIds.put(R.id.view_line, 48);
        sViewsWithIds.put(R.id.rlv_tab_two_other, 49);
        sViewsWithIds.put(R.id.nsrv_other_other, 50);
        sViewsWithIds.put(R.id.tv_end_other, 51);
        sViewsWithIds.put(R.id.view_guide, 52);
        sViewsWithIds.put(R.id.ll_tip_one, 53);
        sViewsWithIds.put(R.id.one_one, 54);
        sViewsWithIds.put(R.id.one, 55);
        sViewsWithIds.put(R.id.two, 56);
        sViewsWithIds.put(R.id.iv_title_cpl_red_rectangle_title, 57);
        sViewsWithIds.put(R.id.tv_tip_one, 58);
        sViewsWithIds.put(R.id.constant_multi_award, 59);
        sViewsWithIds.put(R.id.tv_multi_award, 60);
        sViewsWithIds.put(R.id.view_bottom, 61);
        sViewsWithIds.put(R.id.tv_down_tip, 62);
        sViewsWithIds.put(R.id.ll_wx_tx, 63);
        sViewsWithIds.put(R.id.tv_jiangli_jb, 64);
        sViewsWithIds.put(R.id.tv_jiangli_money, 65);
        sViewsWithIds.put(R.id.tab_menu, 66);
        sViewsWithIds.put(R.id.rb_wx, 67);
        sViewsWithIds.put(R.id.rb_account, 68);
        sViewsWithIds.put(R.id.ll_bottom, 69);
        sViewsWithIds.put(R.id.fl_progress_bar_down, 70);
        sViewsWithIds.put(R.id.progress_bar_down, 71);
        sViewsWithIds.put(R.id.tv_progress_down, 72);
        sViewsWithIds.put(R.id.fl_progress_bar_paly, 73);
        sViewsWithIds.put(R.id.progress_bar_paly, 74);
        sViewsWithIds.put(R.id.tv_progress_paly, 75);
        sViewsWithIds.put(R.id.iv_exclusive_suspension, 76);
        sViewsWithIds.put(R.id.rl_advance, 77);
        sViewsWithIds.put(R.id.iv_advance, 78);
        sViewsWithIds.put(R.id.tv_advance, 79);
        // Index 80 is the highest slot, which is why the constructor asks for an array of 81
        // entries.
        sViewsWithIds.put(R.id.rl_strategy, 80);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the root (slot 0) and slot 2, which are tagged views that the superclass fields do not
     * cover, so their tags can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityNewCplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 81 is the highest index in sViewsWithIds (80) plus one. Every slot from 0 to 80 must be
        // filled, or the casts in the private constructor would receive null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ActivityNewCplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which matches onFieldChange
        // never reacting. Each bindings[n] cast must match the real view type at slot n, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.ImageView) bindings[78]
            , (com.lorsario.android.weigth.KindImageView) bindings[76]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[63]
            , (com.lorsario.android.work.MarqueeView) bindings[14]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[41]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[44]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.ProgressBar) bindings[74]
            , (android.widget.RadioButton) bindings[68]
            , (android.widget.RadioButton) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.RadioGroup) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[4]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[25]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[17]
            );
        // The tags used only to find views while mapping are removed, so the app's own setTag and
        // getTag calls on these views start from a clean state.
        this.constantVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGetMoney.setTag(null);
        this.tvLookRank.setTag(null);
        this.tvRight.setTag(null);
        this.tvStartDownload.setTag(null);
        this.tvStartPlay.setTag(null);
        // Marks the root with this binding so it can be retrieved from the root view later.
        setRootTag(root);
        // Forces the first executeBindings to run the listener step even if setActivity is never
        // called, which leaves the six views with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone satisfies the 0x3 mask in
                // executeBindings. It also replaces the all-ones value mDirtyFlags holds before
                // the constructor runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by setActivity before binding has run, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setActivity reports through notifyPropertyChanged. Any other id is
        // rejected with false, and nothing is stored for it.
        if (1 == variableId) {
            setActivity((com.lorsario.android.work.activity.NewCPLWorkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.work.activity.NewCPLWorkActivity Activity) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads mActivity after taking its snapshot.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules binding. The listeners change later, when executeBindings runs, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a setActivity that
            // arrives during binding sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.work.activity.NewCPLWorkActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both an activity change (0x1) and a full invalidation (0x2). For
        // example, right after construction the flags are 0x2, 0x2 & 0x3 = 2, and this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no activity the local stays null, so the block below clears any listener
                // set earlier.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Checks the same mask again, so the six views are updated exactly when the listener was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener instance, so the activity's click method has to
            // tell them apart by the view it receives.
            this.constantVip.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvGetMoney.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvLookRank.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvRight.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvStartDownload.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvStartPlay.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives clicks. It is replaced on each rebind that has an activity
         * set.
         */
        private com.lorsario.android.work.activity.NewCPLWorkActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.work.activity.NewCPLWorkActivity value) {
            this.value = value;
            // Returning null for a null activity lets a caller hand the result straight to
            // setOnClickListener and clear the listener, rather than install one that would
            // dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. executeBindings only installs this listener
            // after setValue was given a non-null activity.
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
