/*
 * Concrete binding for activity_main that only locates views. The id table maps every view except
 * the root to a slot in a 44-slot array, and the constructor hands those views to the base class
 * and keeps the root for itself. No layout expression reads the activity variable, so setActivity
 * just stores the value and executeBindings only clears the dirty flags. The rebind cycle started
 * by invalidateAll still runs but changes no view.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout embeds no included layouts.
        sIncludes = null;
        // Every view except the root is found by id; the root takes slot 0 and has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.main_content, 2);
        sViewsWithIds.put(R.id.view_bottom_space, 3);
        sViewsWithIds.put(R.id.view_menu, 4);
        sViewsWithIds.put(R.id.rl_float, 5);
        sViewsWithIds.put(R.id.ll_float, 6);
        sViewsWithIds.put(R.id.iv_float_head, 7);
        sViewsWithIds.put(R.id.tv_float_content, 8);
        sViewsWithIds.put(R.id.tv_float_get_moeny, 9);
        sViewsWithIds.put(R.id.tv_float_more, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
        sViewsWithIds.put(R.id.tab_menu, 12);
        sViewsWithIds.put(R.id.ll_bottom_f, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.ll_one, 15);
        sViewsWithIds.put(R.id.iv_one, 16);
        sViewsWithIds.put(R.id.iv_one_select, 17);
        sViewsWithIds.put(R.id.tv_one, 18);
        sViewsWithIds.put(R.id.ll_two, 19);
        sViewsWithIds.put(R.id.rl_two, 20);
        sViewsWithIds.put(R.id.iv_two, 21);
        sViewsWithIds.put(R.id.view_two, 22);
        sViewsWithIds.put(R.id.iv_two_select, 23);
        sViewsWithIds.put(R.id.tv_two, 24);
        sViewsWithIds.put(R.id.ll_four, 25);
        sViewsWithIds.put(R.id.iv_four, 26);
        sViewsWithIds.put(R.id.iv_four_select, 27);
        sViewsWithIds.put(R.id.tv_four, 28);
        sViewsWithIds.put(R.id.ll_lfl, 29);
        sViewsWithIds.put(R.id.iv_lfl, 30);
        sViewsWithIds.put(R.id.svga_lfl, 31);
        sViewsWithIds.put(R.id.ll_three, 32);
        sViewsWithIds.put(R.id.iv_three, 33);
        sViewsWithIds.put(R.id.iv_three_select, 34);
        sViewsWithIds.put(R.id.tv_three, 35);
        sViewsWithIds.put(R.id.ll_five, 36);
        sViewsWithIds.put(R.id.rl_five, 37);
        sViewsWithIds.put(R.id.iv_five, 38);
        sViewsWithIds.put(R.id.view_five, 39);
        sViewsWithIds.put(R.id.iv_five_select, 40);
        sViewsWithIds.put(R.id.tv_five, 41);
        sViewsWithIds.put(R.id.ll_act_tip, 42);
        sViewsWithIds.put(R.id.tv_act_tip, 43);
    }

    /**
     * Root LinearLayout, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x2 marks a full refresh; the starting value of -1 keeps the binding pending until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: the root at 0 plus the 43 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so nothing is registered for onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[19]
                , (com.lorsario.android.weigth.NoScrollViewPager) bindings[2]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[20]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[24]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[22]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was matched by while the bindings array was built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding pending so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the refresh bit and schedules a pass; hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the activity variable; any other id stores nothing and returns false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.activity.MainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.activity.MainActivity Activity) {
        // Only stores the value. It sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind, so observers of the property are not told, while getActivity returns the new
        // value at once.
        mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions the pass has nothing to update; clearing under the lock ends
        // the pending state that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
