/*
 * Maps the new-level layout's views onto typed fields. The static table gives each view id a slot
 * number. The public constructor has mapBindings fill a 56-slot array from the root view, and the
 * private constructor casts each slot to its view type and passes them to the superclass. One
 * fragment variable can be set through setVariable or setActivity. Dirty flags are read and
 * written under a lock on this binding, but executeBindings only clears them, so a rebind writes
 * nothing to the views.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class FragmentNewLevelBindingImpl extends FragmentNewLevelBinding  {

    /**
     * Null because this layout merges no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root RelativeLayout, so the 55 ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_status, 1);
        sViewsWithIds.put(R.id.cslayout_top, 2);
        sViewsWithIds.put(R.id.iv_top_ztl, 3);
        sViewsWithIds.put(R.id.rl_toolbar_title, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.iv_service, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.ctl_top, 9);
        sViewsWithIds.put(R.id.iv_top_bg, 10);
        sViewsWithIds.put(R.id.ll_xz, 11);
        sViewsWithIds.put(R.id.tv_xz, 12);
        sViewsWithIds.put(R.id.tv_xz_new, 13);
        sViewsWithIds.put(R.id.ll_czz, 14);
        sViewsWithIds.put(R.id.iv_czz, 15);
        sViewsWithIds.put(R.id.tv_czz_des, 16);
        sViewsWithIds.put(R.id.iv_center, 17);
        sViewsWithIds.put(R.id.iv_click_one, 18);
        sViewsWithIds.put(R.id.iv_click_two, 19);
        sViewsWithIds.put(R.id.iv_click_three, 20);
        sViewsWithIds.put(R.id.iv_zhz, 21);
        sViewsWithIds.put(R.id.ctl_fd_one, 22);
        sViewsWithIds.put(R.id.rl_fd_one, 23);
        sViewsWithIds.put(R.id.iv_fd_one, 24);
        sViewsWithIds.put(R.id.tv_fd_one, 25);
        sViewsWithIds.put(R.id.tv_fd_des_one, 26);
        sViewsWithIds.put(R.id.ctl_fd_two, 27);
        sViewsWithIds.put(R.id.rl_fd_two, 28);
        sViewsWithIds.put(R.id.iv_fd_two, 29);
        sViewsWithIds.put(R.id.tv_fd_two, 30);
        sViewsWithIds.put(R.id.tv_fd_des_two, 31);
        sViewsWithIds.put(R.id.ctl_fd_three, 32);
        sViewsWithIds.put(R.id.rl_fd_three, 33);
        sViewsWithIds.put(R.id.iv_fd_three, 34);
        sViewsWithIds.put(R.id.tv_fd_three, 35);
        sViewsWithIds.put(R.id.tv_fd_des_three, 36);
        sViewsWithIds.put(R.id.ctl_fd_four, 37);
        sViewsWithIds.put(R.id.rl_fd_four, 38);
        sViewsWithIds.put(R.id.iv_fd_four, 39);
        sViewsWithIds.put(R.id.tv_fd_four, 40);
        sViewsWithIds.put(R.id.tv_fd_des_four, 41);
        sViewsWithIds.put(R.id.banner, 42);
        sViewsWithIds.put(R.id.ll_tab, 43);
        sViewsWithIds.put(R.id.rl_tab_one, 44);
        sViewsWithIds.put(R.id.ll_tab_one, 45);
        sViewsWithIds.put(R.id.tv_des_one, 46);
        sViewsWithIds.put(R.id.tv_des_one_one, 47);
        sViewsWithIds.put(R.id.rl_tab_two, 48);
        sViewsWithIds.put(R.id.ll_tab_two, 49);
        sViewsWithIds.put(R.id.tv_des_two, 50);
        sViewsWithIds.put(R.id.tv_des_two_two, 51);
        sViewsWithIds.put(R.id.rcl_view, 52);
        sViewsWithIds.put(R.id.ctl_bottom, 53);
        sViewsWithIds.put(R.id.iv_bottom, 54);
        sViewsWithIds.put(R.id.iv_dhjl, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array length: the root at index 0 plus the 55 slots from the table. A table
        // value of 56 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentNewLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. Each cast must match the view's class in the
        // layout. For example, slot 42 (R.id.banner) is cast to Banner, and a different view type
        // there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[17]
            , (com.lorsario.android.weigth.KindImageView) bindings[18]
            , (com.lorsario.android.weigth.KindImageView) bindings[20]
            , (com.lorsario.android.weigth.KindImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.lorsario.android.fragment.welfare.RiseNumberTextView) bindings[13]
            );
        // Slot 0 holds the root view. Its tag is cleared because the root carries no binding
        // expression.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so the framework can find it from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flags are replaced by 0x2 and
        // a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only this value is
                // pending until executeBindings resets it to 0.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for
        // writing, so a half-finished update is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted, and it returns true. Any other id returns false and changes nothing.
     * A non-null object that is not a NewWelfareFragment throws ClassCastException at the cast,
     * while null passes and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.lorsario.android.fragment.welfare.NewWelfareFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.fragment.welfare.NewWelfareFragment Activity) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, because no
        // expression reads this variable.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields no observed change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so an invalidation arriving during this
        // batch is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
