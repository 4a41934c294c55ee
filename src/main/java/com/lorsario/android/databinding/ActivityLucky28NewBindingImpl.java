/*
 * Binds a screen layout that embeds a toolbar layout to a fragment and three values: an
 * empty-state flag and two strings shown in text views. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose bits are set, then finishes with the embedded
 * toolbar binding. Toolbar changes reach this class through onFieldChange, and invalidation,
 * pending checks and the lifecycle owner are passed on to the toolbar so both bindings stay in
 * step.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityLucky28NewBindingImpl extends ActivityLucky28NewBinding {

    /**
     * Included-layout table: slot 0, the root, holds the toolbar layout, whose binding fills slot
     * 16 of the 35-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 through 13 are not listed here and
     * belong to the views that get bound values or click listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{16}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_error, 14);
        sViewsWithIds.put(R.id.view_net_error, 15);
        sViewsWithIds.put(R.id.top_view, 17);
        sViewsWithIds.put(R.id.ll_parent, 18);
        sViewsWithIds.put(R.id.ll_content, 19);
        sViewsWithIds.put(R.id.ll_banner, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.rl_banner, 22);
        sViewsWithIds.put(R.id.srl, 23);
        sViewsWithIds.put(R.id.ll_all_current, 24);
        sViewsWithIds.put(R.id.tv_down, 25);
        sViewsWithIds.put(R.id.ll_current, 26);
        sViewsWithIds.put(R.id.tv_result, 27);
        sViewsWithIds.put(R.id.tv_sum, 28);
        sViewsWithIds.put(R.id.tv_people_sum, 29);
        sViewsWithIds.put(R.id.tv_my_have_lose, 30);
        sViewsWithIds.put(R.id.uhv, 31);
        sViewsWithIds.put(2131232900, 32);
        sViewsWithIds.put(R.id.tv_my_have_lose_one, 33);
        sViewsWithIds.put(R.id.fab, 34);
    }

    /**
     * Cached click listener, created on the first bind with a non-null fragment and then pointed
     * at the new fragment on later binds instead of being replaced.
     */
    private OnClickListenerImpl mActivityClickListener;
    /**
     * Bits: 0x1 toolbar changed, 0x2 showEmpty, 0x4 myEgg, 0x8 myCoffers, 0x10 activity, 0x20 full
     * refresh. Starting at -1 makes the binding count as pending even before invalidateAll narrows
     * it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityLucky28NewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 35 slots, which the private constructor
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityLucky28NewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar binding is that field and has
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.youth.banner.Banner) bindings[21]
                , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[16]
                , (com.lorsario.android.weigth.DraggableFloatingButton) bindings[34]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[26]
                , (com.lorsario.android.weigth.MyRelativeLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (com.lorsario.android.weigth.UserHeadView) bindings[31]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
        );
        // Registers the toolbar binding as contained in this one, so its updates run as part of
        // this binding's pass.
        setContainedBinding(this.bar);
        // Clears the tags these views were matched by while the bindings array was built.
        this.ivEmpty.setTag(null);
        this.llTop.setTag(null);
        this.rlAutoCathectic.setTag(null);
        this.rlBillboard.setTag(null);
        this.rlCurrent.setTag(null);
        this.rlMyCathectic.setTag(null);
        this.rlRelieve.setTag(null);
        this.rlTypeCathectic.setTag(null);
        this.rlv.setTag(null);
        this.tvCash.setTag(null);
        this.tvCoffers.setTag(null);
        this.tvExchange.setTag(null);
        this.tvMyEgg.setTag(null);
        this.tvOpenVip.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask test in executeBindings (0x22, 0x30, 0x28, 0x24), so
            // the next pass refreshes everything.
            mDirtyFlags = 0x20L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any bit of its own is set or when the toolbar has work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        } else if (6 == variableId) {
            setMyEgg((java.lang.String) variable);
        } else if (5 == variableId) {
            setMyCoffers((java.lang.String) variable);
        } else if (1 == variableId) {
            setActivity((com.lorsario.android.fragment.newplay.NewPeopleFunFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass touches just the empty image and the list
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMyEgg(@Nullable java.lang.String MyEgg) {
        this.mMyEgg = MyEgg;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setMyCoffers(@Nullable java.lang.String MyCoffers) {
        this.mMyCoffers = MyCoffers;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.lorsario.android.fragment.newplay.NewPeopleFunFragment Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x10 makes the next pass reattach the click listener to all ten clickable views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding counted in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding BarBinding, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty with bit 0x1; other field ids are reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        java.lang.String myEgg = mMyEgg;
        java.lang.String myCoffers = mMyCoffers;
        android.view.View.OnClickListener activityClickListener = null;
        com.lorsario.android.fragment.newplay.NewPeopleFunFragment activity = mActivity;
        int showEmptyViewVisibleRlvGone = 0;
        int showEmptyIvEmptyVisible = 0;

        // Example: after setShowEmpty(true) the flags are 0x2. 0x2 & 0x22 is nonzero, so ivEmpty
        // becomes VISIBLE and rlv GONE, while 0x2 & 0x30 is zero, so the listeners stay as they
        // are.
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns null into false, so a null showEmpty shows the list and hides the
            // empty image.
            boolean showEmptyUnboxed = ViewDataBinding.safeUnbox(showEmpty);
            if ((dirtyFlags & 0x22L) != 0) {
                if (showEmptyUnboxed) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // while empty, the list is hidden and the empty image shown
            showEmptyViewVisibleRlvGone = ((showEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            showEmptyIvEmptyVisible = ((showEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // With a null fragment no listener is built and activityClickListener stays null, so
            // the setOnClickListener calls below remove any earlier listeners.
            if (activity != null) {
                // reuse the cached listener, pointed at the current activity
                OnClickListenerImpl activityClickListener1 = (mActivityClickListener == null) ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener;
                activityClickListener = activityClickListener1.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.ivEmpty.setVisibility(showEmptyIvEmptyVisible);
            this.rlv.setVisibility(showEmptyViewVisibleRlvGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // One shared listener serves all ten views, and each click hands the fragment the view
            // that was clicked.
            this.rlAutoCathectic.setOnClickListener(activityClickListener);
            this.rlBillboard.setOnClickListener(activityClickListener);
            this.rlCurrent.setOnClickListener(activityClickListener);
            this.rlMyCathectic.setOnClickListener(activityClickListener);
            this.rlRelieve.setOnClickListener(activityClickListener);
            this.rlTypeCathectic.setOnClickListener(activityClickListener);
            this.tvCash.setOnClickListener(activityClickListener);
            this.tvCoffers.setOnClickListener(activityClickListener);
            this.tvExchange.setOnClickListener(activityClickListener);
            this.tvOpenVip.setOnClickListener(activityClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs when myCoffers changed or on a full refresh (mask 0x28).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoffers, myCoffers);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyEgg, myEgg);
        }
        // Runs the toolbar binding's pending updates after this layout's own.
        executeBindingsOn(bar);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.lorsario.android.fragment.newplay.NewPeopleFunFragment value;

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue has given it a non-null fragment.
            value.click(arg0);
        }

        /**
         * Stores the fragment and returns this listener, or null when given null, so the caller
         * clears listeners instead of attaching one with no target.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.fragment.newplay.NewPeopleFunFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
