/*
 * Binds a screen layout with an included toolbar to four variables: a Boolean that switches
 * between an empty-state image and a list, two strings shown in text views, and a Lucky28Activity
 * whose click method handles taps on ten views. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings then takes and clears those
 * bits, updates only the views whose bits are set, and finally runs the included toolbar binding.
 * invalidateAll sets a bit that every update branch also tests, so one full pass refreshes
 * everything.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityLucky28BindingImpl extends ActivityLucky28Binding  {

    /**
     * Describes the single included layout: the root in slot 0 contains the toolbar layout, whose
     * binding is placed in slot 16 of the 35-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 14–34, so mapBindings
     * can place them in the array the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {16},
            new int[] {com.lorsario.android.R.layout.layout_toolbar});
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 35-element array using sIncludes and
     * sViewsWithIds. The private constructor then reads that array slot by slot.
     */
    public ActivityLucky28BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityLucky28BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the toolbar binding (local field 0)
        // is watched, as onFieldChange shows. Each cast must match the view type the layout puts
        // in that slot, or a ClassCastException is thrown.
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
        // Links the included toolbar binding to this one as its container before any binding pass
        // runs.
        this.setContainedBinding(this.bar);
        // Tags on these bound views were used to find their slots during mapping; clearing them
        // leaves the tags null afterward.
        this.ivEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets visibility, click listeners and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every branch in executeBindings
                // includes 0x20 in its mask, so any bits already pending are covered.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches the included layout.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has any dirty bit or the toolbar still has pending work.
        // The lock guards this read against setters running on other threads.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 13 to setShowEmpty, 6 to setMyEgg, 5 to
        // setMyCoffers, 1 to setActivity. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setMyEgg((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setMyCoffers((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.lorsario.android.lucky28.activity.Lucky28Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value. Bit 0x2 drives the visibility of the empty image and the list.
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setMyEgg(@Nullable java.lang.String MyEgg) {
        // Bit 0x4 limits the rebind to the text of tvMyEgg.
        this.mMyEgg = MyEgg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMyCoffers(@Nullable java.lang.String MyCoffers) {
        // Bit 0x8 limits the rebind to the text of tvCoffers.
        this.mMyCoffers = MyCoffers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorsario.android.lucky28.activity.Lucky28Activity Activity) {
        // Bit 0x10 makes the next pass reattach the click listener on all ten clickable views.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the only observed local field; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // fieldId 0 means the toolbar binding object as a whole changed. It sets bit 0x1 and
        // returns true so that a rebind is requested; other field ids are ignored.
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
        // Snapshots the dirty bits and clears them under the lock. A setter that runs during this
        // pass then sets a fresh bit and gets its own later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        java.lang.String myEgg = mMyEgg;
        java.lang.String myCoffers = mMyCoffers;
        int androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewVISIBLEViewGONE = 0;
        com.lorsario.android.lucky28.activity.Lucky28Activity activity = mActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEmpty = false;

        // Runs when showEmpty changed (0x2) or on a full refresh (0x20). Example: showEmpty null
        // gives false from safeUnbox, so ivEmpty is GONE and rlv is VISIBLE; showEmpty true makes
        // ivEmpty VISIBLE and rlv GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                // read showEmpty, treating null as false
                androidxDatabindingViewDataBindingSafeUnboxShowEmpty = ViewDataBinding.safeUnbox(showEmpty);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxShowEmpty) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // The two values are always opposite, so exactly one of the empty image and the
                // list is shown.
                androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the activity changed (0x10) or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null activity the local listener stays null, so the ten views below have
                // their click listeners cleared.
                if (activity != null) {
                    // read activity
                    // read activity::click
                    if (this.mActivityClickAndroidViewViewOnClickListener == null) {
                        this.mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    activityClickAndroidViewViewOnClickListener = this.mActivityClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.ivEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewVISIBLEViewGONE);
            this.rlv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All ten views share the one listener, so the activity's click method must tell them
            // apart by the view it receives.
            this.rlAutoCathectic.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlBillboard.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlCurrent.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlMyCathectic.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlRelieve.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlTypeCathectic.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvCash.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvCoffers.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvExchange.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvOpenVip.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // 0x28 is the coffers bit 0x8 plus the full-refresh bit.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoffers, myCoffers);
        }
        // 0x24 is the egg bit 0x4 plus the full-refresh bit.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyEgg, myEgg);
        }
        // Runs the toolbar's pending bindings last, after this layout's own views are updated.
        executeBindingsOn(bar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity whose click method receives each tap; it is set only through setValue.
         */
        private com.lorsario.android.lucky28.activity.Lucky28Activity value;
        /**
         * Returns null instead of this when given null, so the caller installs no listener rather
         * than one with no target.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.lucky28.activity.Lucky28Activity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the activity's click method.
            this.value.click(arg0);
        }
    }
}
