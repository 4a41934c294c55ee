/*
 * Concrete binding for the reward result screen: it resolves the layout's views into an array,
 * hands them to the parent constructor and keeps a bitmask of pending changes. setActivity,
 * invalidateAll and change callbacks from the two included bindings set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears that mask under the same lock and
 * applies only the parts it names. Its one expression is a shared click listener that sends taps
 * on ivBg, tvJxsw and tvLq to the activity's click method, while both nested bindings are
 * invalidated, flushed and given lifecycle owners along with this one.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsario.android.BR;
import com.lorsario.android.R;

public class ActivityRewardResultBindingImpl extends ActivityRewardResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots cover every view the binding keeps. Slots 6 and 7 hold the bindings of the
        // layouts included under views 1 and 2, and become includeMoney and includeRed.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"include_reward_result_red_envelopes"},
            new int[] {6},
            new int[] {R.layout.include_reward_result_red_envelopes});
        sIncludes.setIncludes(2, 
            new String[] {"include_red_envelopes"},
            new int[] {7},
            new int[] {R.layout.include_red_envelopes});
        // Maps view ids to slots 8 to 22. Slots 0 to 5 have no id entry and are found by binding
        // tag instead, which is why exactly those views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 8);
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.rl_toolbar_title, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
        sViewsWithIds.put(R.id.iv_result, 14);
        sViewsWithIds.put(R.id.tv_reward_red_envelopes_coin, 15);
        sViewsWithIds.put(R.id.tv_des, 16);
        sViewsWithIds.put(R.id.ll_next, 17);
        sViewsWithIds.put(R.id.tv_code, 18);
        sViewsWithIds.put(R.id.ll_name, 19);
        sViewsWithIds.put(R.id.tv_price_item, 20);
        sViewsWithIds.put(R.id.tv_money_item, 21);
        sViewsWithIds.put(R.id.tv_des_item, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityRewardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRewardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // Each cast must agree with the slot mapBindings filled, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (com.lorsario.android.databinding.IncludeRewardResultRedEnvelopesBinding) bindings[6]
            , (com.lorsario.android.databinding.IncludeRedEnvelopesBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the nested bindings so they join this binding's rebind cycle.
        setContainedBinding(this.includeMoney);
        setContainedBinding(this.includeRed);
        // Clears the binding tags used to locate slots 0 to 5, so they do not stay on the views
        // after mapping.
        this.ivBg.setTag(null);
        this.llMoney.setTag(null);
        this.llRed.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJxsw.setTag(null);
        this.tvLq.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the click listeners even before an
        // activity arrives; with no activity they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full refresh bit and lies inside the 0xc
                // mask, so a full invalidation always re-runs the listener step.
                mDirtyFlags = 0x8L;
        }
        includeMoney.invalidateAll();
        includeRed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding with its own pending changes also counts, so the result is false only
        // when all three are clean.
        if (includeMoney.hasPendingBindings()) {
            return true;
        }
        if (includeRed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, the same id setActivity passes to notifyPropertyChanged.
        // Any other id returns false, telling the caller it was not handled.
        if (1 == variableId) {
            setActivity((com.lorsario.android.work.activity.RewardResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.work.activity.RewardResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is the activity flag. The field is written before the lock is taken, and
            // executeBindings reads it after taking the mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same owner as this one.
        includeMoney.setLifecycleOwner(lifecycleOwner);
        includeRed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMoney((com.lorsario.android.databinding.IncludeRewardResultRedEnvelopesBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRed((com.lorsario.android.databinding.IncludeRedEnvelopesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMoney(com.lorsario.android.databinding.IncludeRewardResultRedEnvelopesBinding IncludeMoney, int fieldId) {
        // Only a whole-object change of the include sets its bit; narrower field ids return false.
        // Bits 0x1 and 0x2 lie outside the 0xc mask, so they never redo the listener step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRed(com.lorsario.android.databinding.IncludeRedEnvelopesBinding IncludeRed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one lock means a change made during the pass sets
            // fresh bits and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.work.activity.RewardResultActivity activity = mActivity;

        // Example: the constructor leaves 0x8 and setActivity ORs in 0x4, giving 0xc, so the
        // listener is rebuilt. A mask of only 0x1 or 0x2 gives 0 here, and the views keep their
        // current listeners.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null activity the listener stays null, so the three views below lose
                // their click handler. Otherwise one cached OnClickListenerImpl is reused and
                // pointed at the current activity.
                if (activity != null) {
                    // read activity::click(view)
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBg.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvJxsw.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvLq.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass whatever bits were set, so nested bindings are flushed even when this
        // binding had nothing to apply.
        executeBindingsOn(includeMoney);
        executeBindingsOn(includeRed);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.work.activity.RewardResultActivity value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener and so clear the handler.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.work.activity.RewardResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three views share this handler, so the view argument is the only thing here that
            // tells them apart.
            value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMoney
        flag 1 (0x2L): includeRed
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
