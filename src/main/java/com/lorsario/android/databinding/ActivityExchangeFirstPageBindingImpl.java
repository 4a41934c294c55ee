/*
 * Binds the exchange first-page layout. mapBindings fills a ten-slot array with the root, the
 * included toolbar binding and the views it finds by tag or id, and the private constructor hands
 * those slots to the parent as typed fields. State lives in mDirtyFlags: 0x1 marks a toolbar
 * change, 0x2 a new activity and 0x4 a full invalidation. Setters and invalidateAll only set bits
 * and request a rebind. executeBindings later takes and clears the bits, points both exchange text
 * views at a shared listener that forwards clicks to the activity, and then rebinds the toolbar.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityExchangeFirstPageBindingImpl extends ActivityExchangeFirstPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the root, 1 and 2 are the two tagged text views, 3 is the included
        // toolbar, and 4 to 9 are the views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits inside the view at index 0, and its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsario.android.R.id.top_view, 4);
        sViewsWithIds.put(com.lorsario.android.R.id.srl, 5);
        sViewsWithIds.put(com.lorsario.android.R.id.banner, 6);
        sViewsWithIds.put(com.lorsario.android.R.id.marquee, 7);
        sViewsWithIds.put(com.lorsario.android.R.id.tv_eggs, 8);
        sViewsWithIds.put(com.lorsario.android.R.id.rlv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityClickListener;

    public ActivityExchangeFirstPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeFirstPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the toolbar as field 0. The
        // casts pick slots in the order the parent constructor declares its parameters, so a slot
        // moved in the maps above must be moved here too.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[6]
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (com.lorsario.android.weigth.marquee.VerticalMarqueeLayout) bindings[7]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers this as the toolbar binding's container, so a rebind the toolbar requests runs
        // through this binding.
        setContainedBinding(this.bar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvExchange.setTag(null);
        this.tvExchangeOne.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, replacing the all-ones start value, so the first executeBindings
        // wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full rebind covers both layouts.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, since the toolbar is rebound from this
        // binding's executeBindings.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id returns false so the caller knows it was not
        // taken.
        if (1 == variableId) {
            setActivity((com.lorsario.android.change.activity.ExchangeFirstPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.change.activity.ExchangeFirstPageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only marks the activity as changed; the listener is built in executeBindings, not
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Field id 0 is a change of the whole toolbar object. The 0x1 bit keeps hasPendingBindings
        // true until the next pass, which rebinds the toolbar at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.change.activity.ExchangeFirstPageActivity activity = mActivity;

        // Mask 0x6 covers a new activity (0x2) or a full invalidation (0x4). After setActivity
        // alone the flags are 0x2, and 0x2 & 0x6 = 2, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // One listener object is made once and reused, with setValue pointing it at the
                // current activity. A null activity leaves the local null, which then clears both
                // click handlers below.
                if (activity != null) {
                    // read activity::click
                    OnClickListenerImpl androidViewViewOnClickListenerClickCom1wlwqAndroidChangeActivityExchangeFirstPageActivity = ((mActivityClickListener == null) ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener).setValue(activity);

                    activityClickAndroidViewViewOnClickListener = androidViewViewOnClickListenerClickCom1wlwqAndroidChangeActivityExchangeFirstPageActivity;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both text views share one listener, which passes the clicked view so a single click
            // method serves both.
            this.tvExchange.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvExchangeOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // The toolbar's own bindings run after this layout's.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.change.activity.ExchangeFirstPageActivity value;
        /**
         * Returns null for a null activity so no listener is installed for it.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.change.activity.ExchangeFirstPageActivity value) {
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
}
