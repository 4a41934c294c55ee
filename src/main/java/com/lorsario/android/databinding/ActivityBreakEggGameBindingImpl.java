/*
 * Wires the break-egg game screen's 61 mapped views to a BreakEggGameActivity variable, so that
 * fifteen of them forward clicks to the activity's click method. The constructor maps the inflated
 * tree into a slot array and passes the slots to the superclass fields. It then clears binding
 * tags on sixteen views and schedules a first rebind. setActivity and invalidateAll record change
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and installs one shared OnClickListenerImpl on every clickable view, or
 * null when there is no activity.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityBreakEggGameBindingImpl extends ActivityBreakEggGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings is given no include table.
        sIncludes = null;
        // Maps each layout id that has no binding expression to its slot in the bindings array;
        // this table covers slots 16 to 60, while slots 0 to 15 hold the views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_rule_on_off_bg, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.constant_top_title, 18);
        sViewsWithIds.put(R.id.iv_break_title, 19);
        sViewsWithIds.put(R.id.iv_zl, 20);
        sViewsWithIds.put(R.id.iv_tz_one, 21);
        sViewsWithIds.put(R.id.iv_tz_two, 22);
        sViewsWithIds.put(R.id.iv_tz_three, 23);
        sViewsWithIds.put(R.id.iv_tz_four, 24);
        sViewsWithIds.put(R.id.iv_tz_five, 25);
        sViewsWithIds.put(R.id.rl_random_user, 26);
        sViewsWithIds.put(R.id.ll_one, 27);
        sViewsWithIds.put(R.id.iv_user_one, 28);
        sViewsWithIds.put(R.id.tv_name_one, 29);
        sViewsWithIds.put(R.id.ll_two, 30);
        sViewsWithIds.put(R.id.iv_user_two, 31);
        sViewsWithIds.put(R.id.tv_name_two, 32);
        sViewsWithIds.put(R.id.ll_five, 33);
        sViewsWithIds.put(R.id.iv_user_five, 34);
        sViewsWithIds.put(R.id.tv_name_five, 35);
        sViewsWithIds.put(R.id.ll_four, 36);
        sViewsWithIds.put(R.id.iv_user_four, 37);
        sViewsWithIds.put(R.id.tv_name_four, 38);
        sViewsWithIds.put(R.id.ll_three, 39);
        sViewsWithIds.put(R.id.iv_user_three, 40);
        sViewsWithIds.put(R.id.tv_name_three, 41);
        sViewsWithIds.put(R.id.rl_bottom, 42);
        sViewsWithIds.put(R.id.tv_eggs, 43);
        sViewsWithIds.put(R.id.rl_del_add, 44);
        sViewsWithIds.put(R.id.rl_cz, 45);
        sViewsWithIds.put(R.id.iv_cz, 46);
        sViewsWithIds.put(R.id.tv_cz_eggs, 47);
        sViewsWithIds.put(R.id.rl_bottom_big, 48);
        sViewsWithIds.put(R.id.tv_eggs_big, 49);
        sViewsWithIds.put(R.id.rl_cz_big, 50);
        sViewsWithIds.put(R.id.iv_cz_big, 51);
        sViewsWithIds.put(R.id.tv_cz_eggs_big, 52);
        sViewsWithIds.put(R.id.tv_tip_bottom_content, 53);
        sViewsWithIds.put(R.id.iv_ss, 54);
        sViewsWithIds.put(R.id.iv_large_reward_center, 55);
        sViewsWithIds.put(R.id.tv_large_reward_price, 56);
        sViewsWithIds.put(R.id.iv_boss_tip, 57);
        sViewsWithIds.put(R.id.ll_float, 58);
        sViewsWithIds.put(R.id.iv_float_head, 59);
        sViewsWithIds.put(R.id.tv_float_content, 60);
    }

    /**
     * Change bits: 0x1 means the activity variable changed and 0x2 is set by invalidateAll; the -1
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * 61 is the size of the slot array, one more than the highest slot index, 60, used in
     * sViewsWithIds.
     */
    public ActivityBreakEggGameBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityBreakEggGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observed local fields, which is why onFieldChange
        // always returns false; the remaining casts hand slots to the superclass in its parameter
        // order, so each index must match sViewsWithIds or the view's binding tag.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[60]
            , (com.lorsario.android.weigth.StrokeHigherTextView) bindings[56]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            );
        // Clears the binding tag that mapBindings used to locate each of these sixteen views;
        // rlOutParent is among them but gets no click listener in executeBindings.
        this.ivActFloat.setTag(null);
        this.ivAdd.setTag(null);
        this.ivAddBig.setTag(null);
        this.ivBack.setTag(null);
        this.ivDel.setTag(null);
        this.ivDelBig.setTag(null);
        this.ivEggAdd.setTag(null);
        this.ivEggAddBig.setTag(null);
        this.llTipBottom.setTag(null);
        this.rlJl.setTag(null);
        this.rlJlBig.setTag(null);
        this.rlJs.setTag(null);
        this.rlJsBig.setTag(null);
        this.rlLargeRewardParent.setTag(null);
        this.rlOutParent.setTag(null);
        this.svgaActFloat.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Sets the invalidate bit and requests the first rebind, which installs listeners that
        // stay null until an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone still falls
                // in the 0x3 mask that executeBindings tests, so every listener is reassigned
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits count, since this layout has no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this layout accepts; any other id returns false so the caller
     * knows nothing was applied, and a non-null value of the wrong type throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.lorsario.android.game.BreakEggGameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before taking the lock, then sets bit 0x1, notifies observers of
     * property id 1 and schedules a rebind; setting null later clears every click listener on the
     * next executeBindings pass.
     */
    public void setActivity(@Nullable com.lorsario.android.game.BreakEggGameActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags inside the lock, so a setActivity arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.game.BreakEggGameActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either the activity bit or the invalidate bit; after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused across passes; setValue
                // swaps in the current activity and returns the same instance, while a null
                // activity leaves the local listener null.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // All fifteen views below get the same listener, so the activity's click method must tell
        // them apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivActFloat.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivAdd.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivAddBig.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivDel.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivDelBig.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivEggAdd.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivEggAddBig.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.llTipBottom.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlJl.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlJlBig.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlJs.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlJsBig.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlLargeRewardParent.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.svgaActFloat.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.game.BreakEggGameActivity value;
        /**
         * Returns null for a null activity so the result can be assigned directly as a listener;
         * otherwise returns this same instance.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.game.BreakEggGameActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; executeBindings installs this listener only
            // after setValue was given a non-null activity.
            this.value.click(arg0);
        }
    }
}
