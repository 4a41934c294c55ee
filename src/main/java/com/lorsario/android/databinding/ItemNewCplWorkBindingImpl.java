/*
 * Builds the item_new_cpl_work binding by locating its forty-one views in one walk of the inflated
 * tree and handing forty of them to the abstract parent. mapBindings fills a 41-slot array. Slot 0
 * holds the root LinearLayout, kept privately as mboundView0, and slots 1 to 40 hold the views
 * whose ids are listed in sViewsWithIds. After the parent stores its fields, the constructor
 * re-tags the root and calls invalidateAll, which schedules a pass. No data is bound; the dirty
 * flag guarded by synchronized(this) is the only state the remaining methods share.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ItemNewCplWorkBindingImpl extends ItemNewCplWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array slot it will occupy. Slot 0 is left for the root, which
        // mapBindings finds by its tag instead of by an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_zero, 1);
        sViewsWithIds.put(R.id.tv_code_zero, 2);
        sViewsWithIds.put(R.id.tv_des_zero, 3);
        sViewsWithIds.put(R.id.tv_gold_zero, 4);
        sViewsWithIds.put(R.id.tv_statue_zero, 5);
        sViewsWithIds.put(R.id.nsrv_zero, 6);
        sViewsWithIds.put(R.id.ll_one, 7);
        sViewsWithIds.put(R.id.tv_code_one, 8);
        sViewsWithIds.put(R.id.tv_des_one, 9);
        sViewsWithIds.put(R.id.tv_open, 10);
        sViewsWithIds.put(R.id.ll_two, 11);
        sViewsWithIds.put(R.id.tv_code_two, 12);
        sViewsWithIds.put(R.id.tv_des_two, 13);
        sViewsWithIds.put(R.id.iv_qr, 14);
        sViewsWithIds.put(R.id.tv_download_pic, 15);
        sViewsWithIds.put(R.id.ll_three, 16);
        sViewsWithIds.put(R.id.tv_code_three, 17);
        sViewsWithIds.put(R.id.tv_des_three, 18);
        sViewsWithIds.put(R.id.tv_copy, 19);
        sViewsWithIds.put(R.id.ll_four, 20);
        sViewsWithIds.put(R.id.tv_code_four, 21);
        sViewsWithIds.put(R.id.tv_des_four, 22);
        sViewsWithIds.put(R.id.tv_four_des, 23);
        sViewsWithIds.put(R.id.nsrv_four, 24);
        sViewsWithIds.put(R.id.ll_five, 25);
        sViewsWithIds.put(R.id.tv_code_five, 26);
        sViewsWithIds.put(R.id.tv_des_five, 27);
        sViewsWithIds.put(R.id.tv_gold_five, 28);
        sViewsWithIds.put(R.id.tv_statue_five, 29);
        sViewsWithIds.put(R.id.et_num_five, 30);
        sViewsWithIds.put(R.id.ll_six, 31);
        sViewsWithIds.put(R.id.tv_code_six, 32);
        sViewsWithIds.put(R.id.tv_des_six, 33);
        sViewsWithIds.put(R.id.tv_gold_six, 34);
        sViewsWithIds.put(R.id.tv_des_six_zt, 35);
        sViewsWithIds.put(R.id.nsrl, 36);
        sViewsWithIds.put(R.id.iv_slt, 37);
        sViewsWithIds.put(R.id.rl_pic, 38);
        sViewsWithIds.put(R.id.iv_add, 39);
        sViewsWithIds.put(R.id.iv_del, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNewCplWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 equals one root slot plus the forty ids registered above, so every slot index fits
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ItemNewCplWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes come from the id table, so ivDel reads slot 40 and etNumFive reads slot 30.
        // Editing either table without the other hands the parent the wrong view or causes a
        // failed cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[36]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[24]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            );
        // The root is not among the parent's fields, so it is kept here. Clearing its tag removes
        // the marker mapBindings used, before setRootTag stores this binding on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the binding dirty; requestRebind then schedules
                // executePendingBindings instead of running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after invalidateAll, until a pass zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value passed.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told to track 0 fields, so no id reaches here, and returning false means
        // no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread is
        // not lost; the views themselves keep whatever the XML set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
