/*
 * Concrete binding for activity_new_new_cathectic. It locates the 34 binding slots of the inflated
 * tree, keeps a dirty-flag word of pending work, and on each binding pass installs one shared
 * click listener that forwards to the activity's click method. Bit 0x1 records a change reported
 * by the included toolbar binding, 0x2 a new activity, and 0x4 a full invalidation. setActivity,
 * invalidateAll and onFieldChange only set bits and schedule a rebind. executeBindings later takes
 * the bits, rewires the listeners when 0x2 or 0x4 is set, and then runs the toolbar's own pending
 * work.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.NewNewCathecticActivity;

public class ActivityNewNewCathecticBindingImpl extends ActivityNewNewCathecticBinding  {

    /**
     * Describes where included layouts sit in the slot array; used only by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 contains one layout_toolbar include whose binding lands in slot 19.
        // The size 34 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {19},
            new int[] {R.layout.layout_toolbar});
        // Views found by id fill slots 20 through 33. Slots 0 to 18 are located by their tags,
        // which the constructor clears afterwards, and slot 19 comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 20);
        sViewsWithIds.put(R.id.rl_parent, 21);
        sViewsWithIds.put(R.id.ll_right, 22);
        sViewsWithIds.put(R.id.tv_left, 23);
        sViewsWithIds.put(R.id.countdown, 24);
        sViewsWithIds.put(R.id.tv_eggs, 25);
        sViewsWithIds.put(R.id.tv_cash, 26);
        sViewsWithIds.put(R.id.tv_sum, 27);
        sViewsWithIds.put(R.id.tlrl, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.tv_type_name, 30);
        sViewsWithIds.put(R.id.iv_type_jiantou, 31);
        sViewsWithIds.put(R.id.rlv_standard_code, 32);
        sViewsWithIds.put(R.id.fab, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The root (slot 0) and the include's container (slot 1) have no public field; they are held
     * here so their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * Resolves all 34 slots in one traversal of root before delegating, so the private constructor
     * receives a filled array.
     */
    public ActivityNewNewCathecticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityNewNewCathecticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer id 0 for the toolbar binding, matching the
        // single case in onFieldChange. Each slot is cast to its field's type, so a layout edit
        // that moves a view to another slot or changes its type makes this constructor throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[19]
            , (com.lorsario.android.weigth.CountdownView) bindings[24]
            , (com.lorsario.android.weigth.DraggableFloatingButton) bindings[33]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lorsario.android.weigth.MyRelativeLayout) bindings[21]
            , (com.lorsario.android.weigth.NoScrollRecyclerView) bindings[32]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[28]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            );
        // Registers the toolbar binding as a child, so the changes it reports arrive in
        // onFieldChange under local id 0.
        setContainedBinding(this.bar);
        // Clearing the tags that were used to find these views removes the binding markers from
        // the tree.
        this.ivMengbanOne.setTag(null);
        this.ivMengbanTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlChangeType.setTag(null);
        this.tv100.setTag(null);
        this.tvCheckAnother.setTag(null);
        this.tvClear.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvFive.setTag(null);
        this.tvFour.setTag(null);
        this.tvMore.setTag(null);
        this.tvOne.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvSameLasted.setTag(null);
        this.tvSeven.setTag(null);
        this.tvSix.setTag(null);
        this.tvThree.setTag(null);
        this.tvTwo.setTag(null);
        // Stores this binding on the root view so bind can find it again for the same view.
        setRootTag(root);
        // Schedules a first pass that covers every listener and the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because bit 0x4 falls inside the 0x6 mask that
                // executeBindings tests, so 0x4 alone rewires every listener. Bit 0x1 is not
                // tested there.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags and has to be invalidated separately.
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit of this binding is set, or while the included toolbar reports
        // pending work of its own.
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
        // Only variable id 1, the same id that setActivity notifies, is accepted; any other id
        // returns false and leaves the state unchanged. A non-activity object passed under id 1
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((NewNewCathecticActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable NewNewCathecticActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the listeners for the new activity, which also
            // clears them when the activity is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included toolbar binding uses the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered in the constructor; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only field id 0 sets bit 0x1 and counts as a change. Because executeBindings never tests
        // 0x1, a pass triggered by it leaves the listeners alone.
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
        // Taking and clearing the flags under the lock means a setter called during the pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        // Read once into a local so the whole pass works with a single activity, even if
        // setActivity runs meanwhile.
        com.lorsario.android.lucky28.activity.NewNewCathecticActivity activity = mActivity;

        // Example: after setActivity alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the listener
        // is retargeted. After only a toolbar change, 0x1 & 0x6 = 0 and this block and the next
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0 && activity != null) {
            // reuse the cached click listener, creating it on first use
            if (mActivityClickAndroidViewViewOnClickListener == null) {
                mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // The activity is non-null here, so setValue returns the shared instance itself, now
            // pointing at this activity.
            activityClickAndroidViewViewOnClickListener = mActivityClickAndroidViewViewOnClickListener.setValue(activity);
        }
        // Also runs when the activity is null; the views then receive a null listener and stop
        // forwarding clicks.
        if ((dirtyFlags & 0x6L) != 0) {
            // All seventeen views share one listener, so the activity's click method has to tell
            // them apart by the view it receives.
            this.ivMengbanOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.ivMengbanTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlChangeType.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tv100.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvCheckAnother.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvClear.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvFive.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvFour.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvOne.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvRefresh.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSameLasted.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSeven.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvSix.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvThree.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvTwo.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's own bindings always execute
        // after this binding's.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity that clicks are forwarded to; replaced by each setValue call.
         */
        private NewNewCathecticActivity value;
        /**
         * Returning null for a null target means the caller installs no listener at all, rather
         * than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(NewNewCathecticActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view unchanged to the activity's click method.
            value.click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
