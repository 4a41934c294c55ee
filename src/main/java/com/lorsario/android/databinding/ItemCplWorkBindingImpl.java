/*
 * Fills ItemCplWorkBinding's fields from an inflated item_cpl_work tree and keeps the nested
 * red-envelope binding in step with this one. Static tables map each view id, and the one include,
 * to a slot in a 20-slot bindings array; the constructor reads fields from that array, clears
 * binding tags and marks everything dirty. Dirty state is a bit mask guarded by
 * synchronized(this): invalidateAll and child change callbacks set bits, and executeBindings
 * clears them and runs the included binding's pending work. Lifecycle owner, invalidation and
 * pending checks are all forwarded to includeRed.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;

public class ItemCplWorkBindingImpl extends ItemCplWorkBinding {

    /**
     * Describes which slot holds a nested binding; read by mapBindings when the root is walked.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 must match the array size passed to mapBindings and cover every slot from 0
        // to 19 used by the constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 1 is the container that holds the include; its child binding for
        // include_red_envelopes is placed in slot 2, which is why bindings[2] is cast to
        // IncludeRedEnvelopesBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_red_envelopes"},
            new int[] {2},
            new int[] {R.layout.include_red_envelopes});
        // Maps view ids to slots; for example R.id.tv_tip maps to 4, and bindings[4] is cast to
        // NoSpaceTextView and becomes tvTip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tip, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.ll_item, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.tv_price_new, 7);
        sViewsWithIds.put(R.id.tv_price_wx_new, 8);
        sViewsWithIds.put(R.id.iv_tip, 9);
        sViewsWithIds.put(R.id.ll_fanli_des, 10);
        sViewsWithIds.put(R.id.tv_fanli_des, 11);
        sViewsWithIds.put(R.id.ll_name, 12);
        sViewsWithIds.put(R.id.tv_lqjl, 13);
        sViewsWithIds.put(R.id.ll_name_new, 14);
        sViewsWithIds.put(R.id.tv_des, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_price_wx, 17);
        sViewsWithIds.put(R.id.ll_bottom_des, 18);
        sViewsWithIds.put(R.id.tv_bottom_des, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 20-slot array that the private constructor then
     * unpacks.
     */
    public ItemCplWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCplWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 of those is includeRed, matching the
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.IncludeRedEnvelopesBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.lorsario.android.weigth.NoSpaceTextView) bindings[4]
            );
        // Registers includeRed as a child, so its changes are reported back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.includeRed);
        // Slots 0 and 1 were found through binding tags, not view ids, so those tags are cleared
        // once the views are captured.
        this.llRed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that root can return it.
        setRootTag(root);
        // Runs after the field initializer has set all bits, replacing them with 0x2 so the first
        // executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit in the flag mapping below; assigning replaces
                // any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed on the same pass.
        includeRed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, and the lock is released before the child's state
        // is checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        includeRed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRed((com.lorsario.android.databinding.IncludeRedEnvelopesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is acted on: it sets bit 0x1 (includeRed) and returns true to request a rebind;
     * any other field id returns false.
     */
    private boolean onChangeIncludeRed(com.lorsario.android.databinding.IncludeRedEnvelopesBinding IncludeRed, int fieldId) {
        switch (fieldId) {
            case com.lorsario.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked block, so changes arriving during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the only work is running includeRed's
        // pending bindings.
        executeBindingsOn(includeRed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRed
        flag 1 (0x2L): null
    flag mapping end*/
}
