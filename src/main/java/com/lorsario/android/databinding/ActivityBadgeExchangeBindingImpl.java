/*
 * Binds the badge exchange screen's views to an OtherInfoBean and an activity, recording what
 * changed as bits in mDirtyFlags and writing only the affected values when the framework calls
 * executeBindings. Each setter stores its value, sets a bit and requests a rebind. executeBindings
 * takes and clears the mask under the lock, reads the bean's three strings and wraps the activity
 * in a reused click listener, then pushes them onto the text views and buttons. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityBadgeExchangeBindingImpl extends ActivityBadgeExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_toolbar, whose binding is placed in slot 7 of the
        // bindings array; the size 15 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Views located by id go into slots 8 to 14; slots 0 to 6 are the root and the views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.tv_head_title, 9);
        sViewsWithIds.put(R.id.tv_task_title, 10);
        sViewsWithIds.put(R.id.constant_task, 11);
        sViewsWithIds.put(R.id.iv_task_head, 12);
        sViewsWithIds.put(R.id.tv_task_tip, 13);
        sViewsWithIds.put(R.id.recycler_badge, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills a 15-entry array by tag and by the id table
     * above; the private constructor then casts each entry to its view type.
     */
    public ActivityBadgeExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBadgeExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the toolbar as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.bar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.tvBadgeList.setTag(null);
        this.tvBadgeValue.setTag(null);
        this.tvMoreBadge.setTag(null);
        this.tvTaskBtn.setTag(null);
        this.tvTaskContent.setTag(null);
        this.tvTaskName.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Forces the first pass to write every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), which both masks in executeBindings contain (0xa =
                // 0x2|0x8, 0xc = 0x4|0x8), so a full invalidation refreshes texts and listeners
                // alike.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        bar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any local bit is set or the toolbar has pending bindings; the lock guards
     * mDirtyFlags against setters on other threads.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 7 goes to setOtherInfoBean and id 1 to setActivity; any other id returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setOtherInfoBean((com.lorsario.android.activity.level.data.BadgeExchangeBean.DataBean.OtherInfoBean) variable);
        }
        else if (1 == variableId) {
            setActivity((com.lorsario.android.activity.level.BadgeExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherInfoBean(@Nullable com.lorsario.android.activity.level.data.BadgeExchangeBean.DataBean.OtherInfoBean OtherInfoBean) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new bean.
        this.mOtherInfoBean = OtherInfoBean;
        synchronized(this) {
            // Flag 1 (0x2) selects the text updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorsario.android.activity.level.BadgeExchangeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 2 (0x4) selects the click-listener update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding needs the owner too, because it is bound separately.
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1); neither mask in executeBindings includes that bit, so
        // its effect is to make hasPendingBindings report work until the next pass runs.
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
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the bean or activity is null, so the views then receive null
        // text and a null listener.
        java.lang.String otherInfoBeanDes = null;
        com.lorsario.android.activity.level.data.BadgeExchangeBean.DataBean.OtherInfoBean otherInfoBean = mOtherInfoBean;
        java.lang.String otherInfoBeanShowBadge = null;
        com.lorsario.android.activity.level.BadgeExchangeActivity activity = mActivity;
        java.lang.String otherInfoBeanTitle = null;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

        // Example: after setOtherInfoBean alone the flags are 0x2; 0x2 & 0xa = 0x2 rereads the
        // strings, while 0x2 & 0xc = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (otherInfoBean != null) {
                    // read otherInfoBean.des
                    otherInfoBeanDes = otherInfoBean.getDes();
                    // read otherInfoBean.showBadge
                    otherInfoBeanShowBadge = otherInfoBean.getShowBadge();
                    // read otherInfoBean.title
                    otherInfoBeanTitle = otherInfoBean.getTitle();
                }
        }
        // 0xc covers the activity flag 0x4 and the full-invalidate flag 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (activity != null) {
                    // read activity::click
                    if (mActivityClickAndroidViewViewOnClickListener == null) {
                        mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mActivityClickAndroidViewViewOnClickListener.setValue(activity);
                    activityClickAndroidViewViewOnClickListener = mActivityClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One listener serves all three views; which one was tapped reaches the activity as
            // the onClick argument.
            this.tvBadgeList.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvMoreBadge.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.tvTaskBtn.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // These run for the same mask as the string reads, so a null bean clears all three
            // texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeValue, otherInfoBeanShowBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskContent, otherInfoBeanDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, otherInfoBeanTitle);
        }
        // The toolbar's bindings run after this layout's on every pass, whether or not a local bit
        // was set.
        executeBindingsOn(bar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target that clicks are forwarded to; set by executeBindings before the listener is
         * attached to any view.
         */
        private com.lorsario.android.activity.level.BadgeExchangeActivity value;
        /**
         * Returns null for a null activity, so a caller can attach nothing instead of a listener
         * with no target.
         */
        public OnClickListenerImpl setValue(com.lorsario.android.activity.level.BadgeExchangeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue with a non-null activity; if the
            // activity later becomes null, executeBindings sets a null listener on the views
            // instead.
            this.value.click(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): otherInfoBean
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
