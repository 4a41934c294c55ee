/*
 * Concrete binding for activity_new_cpa. The constructor maps the inflated views into a 20-slot
 * array, hands them to the base class and marks a full refresh. setActivity and change callbacks
 * from the two included bindings set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock. When the activity or a full refresh is marked, it
 * points tvChange, tvConfirm and tvRefresh at one shared OnClickListenerImpl that forwards to the
 * activity's click method, then lets the included layouts run their own pending bindings.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.work.activity.NewCPAActivity;

public class ActivityNewCpaBindingImpl extends ActivityNewCpaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and holds the toolbar include, stored in slot 5. Slot 1, passed on as
        // llRed, holds the red envelopes include in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_red_envelopes"},
            new int[] {6},
            new int[] {R.layout.include_red_envelopes});
        // Views with an id but no expression are found by id and placed in slots 7 to 19. The
        // entries keyed by raw numbers fill slots 10, 12 and 15, which the constructor passes on
        // as ivHead, tvName and tvMoney.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 7);
        sViewsWithIds.put(R.id.et_top, 8);
        sViewsWithIds.put(R.id.rl_contact, 9);
        sViewsWithIds.put(2131231265, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(2131232900, 12);
        sViewsWithIds.put(R.id.tv_des, 13);
        sViewsWithIds.put(R.id.ll_des, 14);
        sViewsWithIds.put(2131232875, 15);
        sViewsWithIds.put(R.id.iv_wx_tx, 16);
        sViewsWithIds.put(R.id.nsrv, 17);
        sViewsWithIds.put(R.id.tv_tq, 18);
        sViewsWithIds.put(R.id.ll_no_contact, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityNewCpaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewCpaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: bar and includeRed are watched as fields 0 and 1,
        // matching the cases in onFieldChange. Every slot index below must agree with the static
        // tables above.
        super(bindingComponent, root, 2
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.lorsario.android.databinding.IncludeRedEnvelopesBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Makes the included bindings children of this one, so their rebinds run from this
        // binding's executeBindings.
        setContainedBinding(this.bar);
        setContainedBinding(this.includeRed);
        // Clears the tags that mapBindings used to find these bound views.
        this.llRed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChange.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) means a full refresh. It replaces the all-ones start value and lies
                // inside the 0xc mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        bar.invalidateAll();
        includeRed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, under the same lock the writers use, then each include.
        // Pending work anywhere reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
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
        // Id 1 is the activity, the same id setActivity passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.lorsario.android.work.activity.NewCPAActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.work.activity.NewCPAActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 2 (0x4) marks the activity as changed. The next executeBindings sees 0x4 & 0xc
            // = 0x4 and rewires the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
        includeRed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRed((com.lorsario.android.databinding.IncludeRedEnvelopesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Field id 0 means the whole include changed. Bit 0x1 only keeps hasPendingBindings true,
        // since executeBindings tests 0xc and rebinds the include through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRed(com.lorsario.android.databinding.IncludeRedEnvelopesBinding IncludeRed, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing under the lock keeps any flag set while binding runs for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.work.activity.NewCPAActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // read activity::click

                if (activity != null) {
                    // The listener is created once and reused, so a rebind retargets it instead of
                    // allocating a new one.
                    if (mActivityClickAndroidViewViewOnClickListener == null) {
                        mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null activity, so setActivity(null) clears the
                    // click listeners on all three views.
                    activityClickAndroidViewViewOnClickListener = mActivityClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All three views share one listener, and click receives the clicked view as its
            // argument.
            this.tvChange.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvRefresh.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Included layouts bind after this layout's own views.
        executeBindingsOn(bar);
        executeBindingsOn(includeRed);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewCPAActivity value;
        /**
         * Returns this, or null for a null target, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(NewCPAActivity value) {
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
        flag 0 (0x1L): bar
        flag 1 (0x2L): includeRed
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
