/*
 * Finds the views of item_new_challenge_punchclock and passes them to the abstract parent, binding
 * no data to them. The constructor has mapBindings fill an eight-slot array, with slot 0 holding
 * the root and slots 1 to 7 the ids in sViewsWithIds. It then picks the parent's arguments out of
 * that array, re-tags the root and schedules a pass. mDirtyFlags, read and written under
 * synchronized(this), is the only state that invalidateAll, hasPendingBindings and executeBindings
 * share.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ItemNewChallengePunchclockBindingImpl extends ItemNewChallengePunchclockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the super call below; for example,
        // item_challenge goes to slot 5, which becomes the itemChallenge argument.
        sViewsWithIds.put(R.id.challenge_rl, 1);
        sViewsWithIds.put(R.id.challenge_sum, 2);
        sViewsWithIds.put(R.id.ll_one, 3);
        sViewsWithIds.put(R.id.item_challenge_sum, 4);
        sViewsWithIds.put(R.id.item_challenge, 5);
        sViewsWithIds.put(R.id.item_statement, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
    }

    public ItemNewChallengePunchclockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNewChallengePunchclockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the layout tag that mapBindings used to recognise the root, before setRootTag
        // stores this binding on it.
        this.challenge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag makes hasPendingBindings return true until the scheduled pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; that is the whole pass, so the views keep
        // whatever the XML set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
