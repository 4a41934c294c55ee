/*
 * Binds the cathetic-detail layout to a CatheticDetailActivity so that taps on the two header text
 * views reach its click method, and keeps an included toolbar binding in step. The static tables
 * tell mapBindings where each view lands in a 15-slot array; the constructor passes those views to
 * the base class, clears their tags and invalidates everything. setActivity and toolbar changes
 * set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits under
 * the lock, reattaches the listener when the activity or full-invalidate bit is set, then runs the
 * toolbar's bindings.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.CatheticDetailActivity;

public class ActivityCatheticDetailBindingImpl extends ActivityCatheticDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots (0 to 14). The layout_toolbar include sits directly in the root at slot 0,
        // and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
        // Slots 4 to 14 are found by id; slots 1 and 2 are the tagged text views tvOpenDetail and
        // tvPaihang.
        sViewsWithIds =  new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.tv_sort, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_no_open, 7);
        sViewsWithIds.put(R.id.tv_result, 8);
        sViewsWithIds.put(R.id.tv_no_prifit, 9);
        sViewsWithIds.put(R.id.tv_profit_loss, 10);
        sViewsWithIds.put(R.id.ll_open_detail, 11);
        sViewsWithIds.put(R.id.ll_paihang, 12);
        sViewsWithIds.put(R.id.tlrl, 13);
        sViewsWithIds.put(R.id.rlv, 14);
    }
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached and retargeted through setValue on each rebind instead of being reallocated.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityCatheticDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCatheticDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bar include, watched as local field 0; the casts follow
        // the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the included toolbar a child binding so it rebinds and is torn down with this one.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find the root and the two clickable text
        // views.
        this.mboundView0.setTag(null);
        this.tvOpenDetail.setTag(null);
        this.tvPaihang.setTag(null);
        setRootTag(root);
        // Forces the first pass; without it the text views would have no listeners until
        // setActivity.
        invalidateAll();
    }

    /**
     * Only bit 0x4 is set, and it counts as an activity change under mask 0x6; the bar keeps its
     * own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1, the activity, is handled; other ids return false. A value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((CatheticDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the listener for rebuilding, observers of property 1 are notified, and the
     * rebind is scheduled rather than run now.
     */
    public void setActivity(@Nullable CatheticDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
    /**
     * Field id 0 means all of the bar's properties changed; it sets bit 0x1 and returns true so a
     * rebind is requested. Other field ids are ignored.
     */
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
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
        // Copying then zeroing under the lock means changes made during this pass start another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsario.android.lucky28.activity.CatheticDetailActivity androidDatabindingViewDataBindingActivity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // 0x6 covers activity (0x2) or full invalidate (0x4); for example, 0x1 alone gives 0x1 &
        // 0x6 = 0, and listener work is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null activity leaves the listener null, which removes click handling from both
                // views.
                if (androidDatabindingViewDataBindingActivity != null) {
                    // reuse the cached click listener, creating it on first use
                    activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(androidDatabindingViewDataBindingActivity));
                }
        }
        // The two clickable views share one listener, and click receives the tapped view to tell
        // them apart.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.tvOpenDetail.setOnClickListener(activityClickAndroidViewViewOnClickListener);
                    this.tvPaihang.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // The included bar's own pending bindings run last.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.lorsario.android.lucky28.activity.CatheticDetailActivity value;
        /**
         * Returning null for a null activity tells the caller to install no listener.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.lucky28.activity.CatheticDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Sends a tap on either text view to the activity's click along with that view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
