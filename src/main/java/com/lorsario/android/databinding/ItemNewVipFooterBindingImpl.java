/*
 * Concrete footer binding that maps the inflated views into an array and keeps a dirty-flag word.
 * The only value it binds is the activity's click handler, which goes onto the two "more" text
 * views. setActivity and invalidateAll set bits and request a rebind. executeBindings later reads
 * and clears those bits under the object's lock and then installs or clears one reused click
 * listener.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ItemNewVipFooterBindingImpl extends ItemNewVipFooterBinding {

    /**
     * No included layouts. sViewsWithIds maps view ids to slots 3 to 10 of the bindings array,
     * while slots 0 to 2 hold the root and the two views that carry binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_multi_award_title, 3);
        sViewsWithIds.put(R.id.tv_work_tip_money, 4);
        sViewsWithIds.put(R.id.reycler_multi_award, 5);
        sViewsWithIds.put(R.id.ll_exchange_offer_title, 6);
        sViewsWithIds.put(R.id.tv_shop_tip_money, 7);
        sViewsWithIds.put(R.id.recycler_exchange_offer, 8);
        sViewsWithIds.put(R.id.reycler_intro_title, 9);
        sViewsWithIds.put(R.id.iv_intro_content, 10);
    }
    /**
     * Created on the first pass with a non-null activity and reused afterwards, so rebinding does
     * not allocate a new listener.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ItemNewVipFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot per mapped view, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNewVipFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent's parameter order, for example slot 1 is tvWorkMore and
        // slot 2 is tvShopMore.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the views found through the layout are cleared after lookup; setRootTag then
        // records this binding on the root view.
        this.constantMultiAwardTitle.setTag(null);
        this.tvShopMore.setTag(null);
        this.tvWorkMore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces the word instead of being OR-ed in,
                // which is fine because executeBindings tests 0x3, so either bit alone triggers
                // the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id that setActivity passes to notifyPropertyChanged. Any other id is
        // ignored and reported as false, so the caller can tell that this layout has no such
        // variable.
        if (1 == variableId) {
            setActivity((com.lorsario.android.vip.VipCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.vip.VipCenterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records an activity change. The field itself is written before the lock, but
            // executeBindings reads it only after taking the flags under that lock.
            mDirtyFlags |= 0x1L;
        }
        // This tells registered property callbacks about the change; requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setActivity that arrives during
            // this pass sets fresh bits and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.vip.VipCenterActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // setValue returns null for a null activity, so a missing activity leaves the
                // listener null and clears both click handlers below.
                if (activity != null) {
                    // read activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // For example, after setActivity(null) dirtyFlags is 0x1, the test passes, and
        // setOnClickListener(null) removes any earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvShopMore.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvWorkMore.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.vip.VipCenterActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.vip.VipCenterActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every clickable view calls the same activity method and passes itself, so the
            // handler receives the tapped view.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
