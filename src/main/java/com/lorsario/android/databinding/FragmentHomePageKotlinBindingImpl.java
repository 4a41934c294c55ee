/*
 * Concrete binding for fragment_home_page_kotlin. The constructor maps the inflated tree into a
 * 64-slot array, passes the slots to the parent as typed view fields, clears the binding tags and
 * schedules a first pass. Pending work is a bit set in mDirtyFlags, guarded by synchronized(this):
 * bit 0x1 marks a new fragment from setActivity and bit 0x2 marks invalidateAll. executeBindings
 * takes and clears those bits. When either bit is set, it points fourteen views at one reused
 * OnClickListenerImpl that forwards each click to the fragment, or clears their listeners when no
 * fragment is set.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.kotlin.first.HomePageKotlinFragment;

public class FragmentHomePageKotlinBindingImpl extends FragmentHomePageKotlinBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to bind from include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to array slots 15 to 63 for views that have an id but no binding
        // expression. Slot 0 is the root, and slots 1 to 14 are found through binding tags. For
        // example, R.id.ll_net_loaidng goes to slot 15, and bindings[15] becomes the llNetLoaidng
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_net_loaidng, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.rl_top_title, 17);
        sViewsWithIds.put(R.id.iv_news, 18);
        sViewsWithIds.put(R.id.view_news, 19);
        sViewsWithIds.put(R.id.ns_view, 20);
        sViewsWithIds.put(R.id.ctl_top_bg, 21);
        sViewsWithIds.put(R.id.view_guide, 22);
        sViewsWithIds.put(R.id.rl_top_act, 23);
        sViewsWithIds.put(R.id.ctl_hot_comment, 24);
        sViewsWithIds.put(R.id.ll_hot_title, 25);
        sViewsWithIds.put(R.id.rl_hot_work, 26);
        sViewsWithIds.put(R.id.ll_act, 27);
        sViewsWithIds.put(R.id.rl_act_one, 28);
        sViewsWithIds.put(R.id.view_pager, 29);
        sViewsWithIds.put(R.id.rl_indicator, 30);
        sViewsWithIds.put(R.id.ctl_right, 31);
        sViewsWithIds.put(R.id.ll_lottery_draw, 32);
        sViewsWithIds.put(R.id.tv_lottery_draw, 33);
        sViewsWithIds.put(R.id.tv_lottery_draw_tip, 34);
        sViewsWithIds.put(R.id.tv_more_cj, 35);
        sViewsWithIds.put(R.id.rl_lottery_draw, 36);
        sViewsWithIds.put(R.id.ll_work_comment, 37);
        sViewsWithIds.put(R.id.tv_center_work_comment, 38);
        sViewsWithIds.put(R.id.tv_content_tip_zqds, 39);
        sViewsWithIds.put(R.id.iv_refresh, 40);
        sViewsWithIds.put(R.id.tv_change, 41);
        sViewsWithIds.put(R.id.vp_work_comment, 42);
        sViewsWithIds.put(R.id.rl_work_comment_indicator, 43);
        sViewsWithIds.put(R.id.ll_center_txdk, 44);
        sViewsWithIds.put(R.id.tv_center_title_zqds, 45);
        sViewsWithIds.put(R.id.vp_txdk, 46);
        sViewsWithIds.put(R.id.ll_work_comment_ge, 47);
        sViewsWithIds.put(R.id.tv_center_work_comment_ge, 48);
        sViewsWithIds.put(R.id.ll_ge, 49);
        sViewsWithIds.put(R.id.iv_ge_yz, 50);
        sViewsWithIds.put(R.id.rl_ge_yz, 51);
        sViewsWithIds.put(R.id.ll_sy, 52);
        sViewsWithIds.put(R.id.iv_ge_sy, 53);
        sViewsWithIds.put(R.id.rl_ge_sy, 54);
        sViewsWithIds.put(R.id.ll_work_zqdk, 55);
        sViewsWithIds.put(R.id.tv_center_work_txdk, 56);
        sViewsWithIds.put(R.id.ll_txdk, 57);
        sViewsWithIds.put(R.id.ll_des, 58);
        sViewsWithIds.put(R.id.tv_zq_des, 59);
        sViewsWithIds.put(R.id.view_line, 60);
        sViewsWithIds.put(R.id.rl_bottom_zqdk, 61);
        sViewsWithIds.put(R.id.ctl_bottom_bg, 62);
        sViewsWithIds.put(R.id.express_container, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomePageKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is the slot count: the root plus 63 mapped views. It must equal the highest slot
        // index the constructor reads, 63, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes no observable objects. The slots are cast
        // in the order of the parent's constructor parameters, so the slot numbers decide which
        // view lands in which field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.lorsario.android.kotlin.AutoFixFrameLayout) bindings[63]
            , (com.lorsario.android.weigth.KindImageView) bindings[3]
            , (com.lorsario.android.weigth.KindImageView) bindings[6]
            , (com.lorsario.android.weigth.KindImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (com.lorsario.android.kotlin.MNestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (com.lorsario.android.weigth.KindImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            , (androidx.viewpager2.widget.ViewPager2) bindings[46]
            , (androidx.viewpager2.widget.ViewPager2) bindings[42]
            );
        // Clears the binding tags that mapBindings used to find slots 1 to 14, so these views keep
        // no leftover tag values; the root in slot 0 is cleared the same way.
        this.ivAct.setTag(null);
        this.ivActThree.setTag(null);
        this.ivActTwo.setTag(null);
        this.ivBottom.setTag(null);
        this.ivGuide.setTag(null);
        this.llHyh.setTag(null);
        this.llHyhGe.setTag(null);
        this.llMoreCj.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFloat.setTag(null);
        this.rlNews.setTag(null);
        this.tvByyz.setTag(null);
        this.tvBzyz.setTag(null);
        this.tvJryz.setTag(null);
        this.tvWorkMore.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // Schedules the first binding pass. Without it, no listener would be set until setActivity
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is dropped. That changes
                // nothing, because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings on a later frame, or sooner if
        // executePendingBindings is called first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 or 0x2, means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares. Any other id returns false, so a caller
        // that sets variables generically can tell the value was not used.
        if (1 == variableId) {
            setActivity((com.lorsario.android.kotlin.first.HomePageKotlinFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.kotlin.first.HomePageKotlinFragment Activity) {
        // The field is written before the dirty bit is set under the lock, so a pass that later
        // takes the lock and sees the bit also reads the new fragment.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 1 changed, then requests a rebind
        // so the listeners follow the new fragment.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed (local field count 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock. A setActivity arriving during this
        // pass then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.kotlin.first.HomePageKotlinFragment activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2,
        // so this block runs. After a lone setActivity, 0x1 & 0x3 = 1 also runs it.
        if ((dirtyFlags & 0x3L) != 0) {

                // One OnClickListenerImpl is created on first use and then reused, with setValue
                // pointing it at the current fragment.
                if (activity != null) {
                    // read Activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All fourteen views share one listener, so the fragment's click method must tell them
            // apart by the View it receives. A null listener removes any earlier one.
            this.ivAct.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivActThree.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivActTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivBottom.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivGuide.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llHyh.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llHyhGe.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llMoreCj.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlFloat.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlNews.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvByyz.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvBzyz.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvJryz.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvWorkMore.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives every click; it is set again on each binding pass that runs
         * with a fragment.
         */
        private HomePageKotlinFragment value;
        /**
         * Returns null for a null fragment, so the caller gets no listener rather than one with no
         * target; otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(HomePageKotlinFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's click method.
            this.value.click(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
