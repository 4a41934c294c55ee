/*
 * Implements the bottom VIP result binding. It looks up the layout's views once, then points a
 * click listener on rlItemPlay at the bound VipResultActivity's click method each time the
 * activity changes. A static table maps view ids to slots in a bindings array, the constructor
 * casts those slots into the parent's fields, and invalidateAll schedules the first bind.
 * setActivity and invalidateAll set bits in mDirtyFlags under the instance lock, and
 * executeBindings copies and clears those bits, then reapplies the listener if either bit is set.
 * A single OnClickListenerImpl is created lazily and reused, with its target swapped on each bind.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ItemNewVipResultBottomBindingImpl extends ItemNewVipResultBottomBinding  {

    /**
     * This layout has no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent from this table; those two views are found by the tags that the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_title, 2);
        sViewsWithIds.put(R.id.iv_top_title, 3);
        sViewsWithIds.put(R.id.tv_top_title, 4);
        sViewsWithIds.put(R.id.constant_luck_draw_title, 5);
        sViewsWithIds.put(R.id.iv_luck_draw_title, 6);
        sViewsWithIds.put(R.id.marqueeView, 7);
        sViewsWithIds.put(R.id.constant_luck_draw, 8);
        sViewsWithIds.put(R.id.iv_luck_draw_back, 9);
        sViewsWithIds.put(R.id.rl_item_first, 10);
        sViewsWithIds.put(R.id.iv_back_first, 11);
        sViewsWithIds.put(R.id.iv_shop_first, 12);
        sViewsWithIds.put(R.id.tv_shop_first, 13);
        sViewsWithIds.put(R.id.rl_item_second, 14);
        sViewsWithIds.put(R.id.iv_back_second, 15);
        sViewsWithIds.put(R.id.iv_shop_second, 16);
        sViewsWithIds.put(R.id.tv_shop_second, 17);
        sViewsWithIds.put(R.id.rl_item_third, 18);
        sViewsWithIds.put(R.id.iv_back_third, 19);
        sViewsWithIds.put(R.id.iv_shop_third, 20);
        sViewsWithIds.put(R.id.tv_shop_third, 21);
        sViewsWithIds.put(R.id.iv_shop_btn, 22);
        sViewsWithIds.put(R.id.tv_btn_title, 23);
        sViewsWithIds.put(R.id.tv_btn_content, 24);
        sViewsWithIds.put(R.id.rl_item_fourth, 25);
        sViewsWithIds.put(R.id.iv_back_fourth, 26);
        sViewsWithIds.put(R.id.iv_shop_fourth, 27);
        sViewsWithIds.put(R.id.tv_shop_fourth, 28);
        sViewsWithIds.put(R.id.rl_item_five, 29);
        sViewsWithIds.put(R.id.iv_back_five, 30);
        sViewsWithIds.put(R.id.iv_shop_five, 31);
        sViewsWithIds.put(R.id.tv_shop_five, 32);
        sViewsWithIds.put(R.id.rl_item_six, 33);
        sViewsWithIds.put(R.id.iv_back_six, 34);
        sViewsWithIds.put(R.id.iv_shop_six, 35);
        sViewsWithIds.put(R.id.tv_shop_six, 36);
        sViewsWithIds.put(R.id.rl_item_seven, 37);
        sViewsWithIds.put(R.id.iv_back_seven, 38);
        sViewsWithIds.put(R.id.iv_shop_seven, 39);
        sViewsWithIds.put(R.id.tv_shop_seven, 40);
        sViewsWithIds.put(R.id.rl_item_eight, 41);
        sViewsWithIds.put(R.id.iv_back_eight, 42);
        sViewsWithIds.put(R.id.iv_shop_eight, 43);
        sViewsWithIds.put(R.id.tv_shop_eight, 44);
        sViewsWithIds.put(R.id.tv_count_down, 45);
        sViewsWithIds.put(R.id.iv_hand, 46);
    }
    // variables
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * 47 is the size of the bindings array: slots 0 to 46 cover every view, and 46, for iv_hand,
     * is the highest slot.
     */
    public ItemNewVipResultBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout; a mismatch throws
     * ClassCastException here, when the binding is created.
     */
    private ItemNewVipResultBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.gongwen.marqueen.MarqueeView) bindings[7]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already run, so the lookup tags on the root and rlItemPlay are no longer
        // needed and are removed.
        this.constantBottomParent.setTag(null);
        this.rlItemPlay.setTag(null);
        // Stores this binding on the root so that a later bind or getBinding on the same view
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Marks everything dirty so the first bind attaches the listener, or clears it if no
        // activity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings tests the mask 0x3, so any
                // invalidate reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet used a change; for example, right
            // after setActivity the value is 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the activity variable; any other id is ignored and reported as false, so
        // the caller can tell it was not handled.
        if (1 == variableId) {
            setActivity((com.lorsario.android.vip.VipResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.vip.VipResultActivity Activity) {
        // Stored before the flag is set so the pending bind reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps bit 0x2 in place if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable activity property (id 1) before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setActivity that arrives while bindings run
        // sets new bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.vip.VipResultActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the activity bit and the invalidate bit; after only setActivity the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and the setOnClickListener call
                // below then removes any earlier listener.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlItemPlay.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.vip.VipResultActivity value;
        /**
         * Returns null for a null activity so the caller installs no listener; otherwise it
         * returns this same instance, now pointing at the new activity.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.vip.VipResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null while this listener is installed, because setValue hands out the
            // instance only for a non-null activity.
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
