/*
 * Turns the inflated VIP center layout into a live binding. It maps the 74 binding slots in one
 * pass, attaches the included title bar, and keeps a single click listener on two views in step
 * with the bound activity. Three things mark work as pending: setActivity, invalidateAll, or a
 * change event from the toolbar. Each one sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the object lock. It rebuilds the
 * listeners only when the activity bit or the full-invalidate bit is set, but it always runs the
 * toolbar's own bindings. The listener is one cached OnClickListenerImpl whose target is swapped
 * rather than reallocated.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewVipCenterBindingImpl extends ActivityNewVipCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 74 to match the slot count given to mapBindings. Slots 0 to 3 are the views whose
        // tags the constructor clears, slot 4 is the include, and slots 5 to 73 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        // Inside the view at slot 1 (ctlTopZtl), the title_bar include is bound into slot 4, which
        // the constructor casts to TitleBarBinding for toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {com.lorsario.android.R.layout.title_bar});
        // Maps each view id to the slot of the bindings array that the constructor reads. These
        // numbers must agree with the casts there; for example, R.id.tv_vip_name goes to slot 29,
        // which becomes tvVipName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_top, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_top, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_header_un_open, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_unopen, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_one, 9);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_two, 10);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_un_open_des_one, 11);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_un_open_des_two, 12);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_des_un_open, 13);
        sViewsWithIds.put(com.lorsario.android.R.id.ctl_header_open, 14);
        // The view with id coin fills slot 15, which the constructor passes on as ivOpen.
        sViewsWithIds.put(com.lorsario.android.R.id.coin, 15);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_open_buttom, 16);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_header_bottom, 17);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_province, 18);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_province_title, 19);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_province_coin, 20);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_province_right, 21);
        sViewsWithIds.put(com.lorsario.android.R.id.view_header_split_line, 22);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_multi_award_title, 23);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_multi_award_coin, 24);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_multi_award_right, 25);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_header_img, 26);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_center_content, 27);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_name, 28);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_name, 29);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_header_open_tip, 30);
        sViewsWithIds.put(com.lorsario.android.R.id.iv_level_type_head, 31);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_time, 32);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_right, 33);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_vip_right_rule, 34);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_rights, 35);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_rules, 36);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_vip_right_rule_two, 37);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_rights_two, 38);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_vip_rules_two, 39);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_xy_vip, 40);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_db, 41);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_db1, 42);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_db_name, 43);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_db_des, 44);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_db_gl, 45);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_db, 46);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_cj, 47);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_cj_name, 48);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_cj_des, 49);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_cj_tip, 50);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_cj, 51);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_xz, 52);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_hz_name, 53);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_hz_des, 54);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_hz_tip, 55);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_xz, 56);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_zk, 57);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_xy_name, 58);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_xy_des, 59);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_more, 60);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_zk, 61);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_open_vip_bottom, 62);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_open_vip_bottom, 63);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_open_price_two, 64);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_open_time_two, 65);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_zk_vip_bottom, 66);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_zk_des_bottom, 67);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_open_vip, 68);
        sViewsWithIds.put(com.lorsario.android.R.id.ll_open_vip, 69);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_open_price, 70);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_open_time, 71);
        sViewsWithIds.put(com.lorsario.android.R.id.rl_zk_vip, 72);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_zk_des, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and fills a 74-slot array from the binding tags, the
     * include table and the id table; the private constructor then unpacks that array.
     */
    public ActivityNewVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the parent by slot index. The 1 is the single observed local field, the
     * toolbar, which matches localFieldId 0 in onFieldChange.
     */
    private ActivityNewVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lorsario.android.weigth.KindImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[66]
            , (com.lorsario.android.databinding.TitleBarBinding) bindings[4]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[22]
            );
        // Clears the tags on the views in slots 0 to 3; these are not in the id table, so
        // mapBindings found them by those tags.
        this.ctlTopZtl.setTag(null);
        this.ivActFloat.setTag(null);
        this.llMultiAward.setTag(null);
        // Slot 0 is the root ConstraintLayout itself; it gets no public field, only this private
        // reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding and its bindings run from executeBindingsOn here.
        setContainedBinding(this.toolbar);
        // Ties this binding to the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass sets the listeners even if setActivity
        // is never called; with no activity that means setting null on both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in. That bit alone passes the 0x6 test in
        // executeBindings, so dropping a pending 0x2 loses nothing. The toolbar bit 0x1 is covered
        // by invalidating the toolbar itself.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its bindings run through
        // executeBindingsOn rather than from this binding's flags.
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.lorsario.android.kotlin.vip.NewVipCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.kotlin.vip.NewVipCenterActivity Activity) {
        // The activity is stored before bit 0x2 is set, so a pass that sees the bit also sees the
        // new value. For example, flags 0x0 become 0x2, which passes the 0x6 test and re-targets
        // the click listener.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding for id 1 before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass are handled by a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the toolbar the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorsario.android.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorsario.android.databinding.TitleBarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1 and returns true; any other field id from the
        // toolbar causes no rebind here.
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
        // Takes and clears the flags under the lock, so a setter running at the same time either
        // lands in this snapshot or leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mActivity once, so both views get a listener for the same value.
        com.lorsario.android.kotlin.vip.NewVipCenterActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the activity and full-invalidate bits. A change that sets only the toolbar
        // bit skips both blocks: 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity the listener stays null, so the calls below remove any
                // earlier listener. Otherwise the cached instance is created once on first use and
                // then only re-targeted.
                if (activity != null) {
                    // read activity::click, reusing the cached listener
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same instance goes on both views, so a click on either calls the activity's
            // click method with the clicked view.
            this.ivActFloat.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llMultiAward.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the flags hold.
        executeBindingsOn(toolbar);
    }
    /**
     * Forwards clicks to one activity. The binding caches a single instance and re-targets it on
     * each rebind instead of creating a new one.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.kotlin.vip.NewVipCenterActivity value;
        /**
         * The field is updated in both cases. The method returns null for a null value, so the
         * caller sets no listener, and returns this for anything else.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.kotlin.vip.NewVipCenterActivity value) {
            this.value = value;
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
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
