/*
 * Concrete binding for the VIP center screen that attaches the activity's click method to four
 * views and drives three nested section bindings. The constructor maps the layout into a 20-slot
 * array, hands the slots to the parent, registers the nested bindings as children and marks
 * everything dirty. Setters and nested-binding changes OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears those bits, reassigns listeners only
 * when the activity or a full invalidation is pending, then runs each nested binding.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3, a LinearLayout, includes the header, center and footer layouts, which are stored
        // at indices 7, 8 and 9 of the 20-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"item_new_vip_header", "item_new_vip_center", "item_new_vip_footer"},
            new int[] {7, 8, 9},
            new int[] {R.layout.item_new_vip_header, R.layout.item_new_vip_center, R.layout.item_new_vip_footer});
        // Id-only views map to index 6 and indices 10 to 19; indices 1, 2, 4 and 5 are the tagged
        // views that receive click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_net_loaidng, 6);
        sViewsWithIds.put(R.id.top_view, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.nested_scroll, 12);
        sViewsWithIds.put(R.id.constant_btn, 13);
        sViewsWithIds.put(R.id.tv_money_company, 14);
        sViewsWithIds.put(R.id.tv_vip_spend_money, 15);
        sViewsWithIds.put(R.id.tv_vip_original_money, 16);
        sViewsWithIds.put(R.id.tv_vip_money_mouth, 17);
        sViewsWithIds.put(R.id.tv_submit_tip, 18);
        sViewsWithIds.put(R.id.tv_act_tip, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // OnClickListener
    @Nullable
    private com.lorsario.android.databinding.ActivityVipCenterBindingImpl.OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityVipCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVipCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields, one per nested binding. Their local ids in
        // onFieldChange are header 0, footer 1 and center 2, which is not the order of the
        // constructor arguments.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.lorsario.android.databinding.ItemNewVipCenterBinding) bindings[8]
            , (com.lorsario.android.databinding.ItemNewVipFooterBinding) bindings[9]
            , (com.lorsario.android.databinding.ItemNewVipHeaderBinding) bindings[7]
            );
        this.ivActFloat.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRight.setTag(null);
        this.tvSumit.setTag(null);
        // Makes this binding the container of each section binding, so they are rebound within
        // this binding's pass.
        setContainedBinding(this.vipCenter);
        setContainedBinding(this.vipFooter);
        setContainedBinding(this.vipHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the full-invalidation bit 0x10, which the 0x18 mask
                // in executeBindings catches, then invalidates each section.
                mDirtyFlags = 0x10L;
        }
        vipHeader.invalidateAll();
        vipCenter.invalidateAll();
        vipFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then header, center and footer in turn; the first one
            // with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vipHeader.hasPendingBindings()) {
            return true;
        }
        if (vipCenter.hasPendingBindings()) {
            return true;
        }
        if (vipFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id setActivity notifies, is accepted; any other id returns
        // false and changes nothing.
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
        // A null activity is allowed; the next pass then clears the listeners on all four views.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each section binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        vipHeader.setLifecycleOwner(lifecycleOwner);
        vipCenter.setLifecycleOwner(lifecycleOwner);
        vipFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipHeader((com.lorsario.android.databinding.ItemNewVipHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVipFooter((com.lorsario.android.databinding.ItemNewVipFooterBinding) object, fieldId);
            case 2 :
                return onChangeVipCenter((com.lorsario.android.databinding.ItemNewVipCenterBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each section handler sets its own bit (header 0x1, footer 0x2, center 0x4) only for fieldId
     * 0; other field ids return false. These bits alone never reassign listeners, since each ANDed
     * with 0x18 gives 0.
     */
    private boolean onChangeVipHeader(com.lorsario.android.databinding.ItemNewVipHeaderBinding VipHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipFooter(com.lorsario.android.databinding.ItemNewVipFooterBinding VipFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVipCenter(com.lorsario.android.databinding.ItemNewVipCenterBinding VipCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means changes arriving mid-pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.vip.VipCenterActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // 0x18 joins the activity bit 0x8 and the full-invalidation bit 0x10; for example, flags
        // of 0x4 from a center change give 0x4 & 0x18 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
                if (activity != null) {
                    // read Activity::click
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One shared listener serves all four views, so the activity's click method must tell
            // them apart by the view passed in; a null listener removes the handlers.
            this.ivActFloat.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvRight.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSumit.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // The sections run on every pass, whatever this binding's flags are, so their own pending
        // changes are applied here.
        executeBindingsOn(vipHeader);
        executeBindingsOn(vipCenter);
        executeBindingsOn(vipFooter);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.vip.VipCenterActivity value;
        /**
         * Each binding keeps one instance and only swaps its target; a null target returns null,
         * so the views end up with no listener.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.vip.VipCenterActivity value) {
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
        flag 0 (0x1L): vipHeader
        flag 1 (0x2L): vipFooter
        flag 2 (0x4L): vipCenter
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
