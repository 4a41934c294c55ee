/*
 * Binds the activity_custom_cathectic layout to a CustomCathecticActivity and a showEmpty flag.
 * Each setter raises its own dirty bit (showEmpty 0x2, activity 0x4) and requests a rebind.
 * executeBindings takes and clears the bits under the lock. When showEmpty or a full invalidate
 * (0x8) is pending, it swaps visibility between the empty placeholder and the list. When the
 * activity or 0x8 is pending, it sets the add button's click listener. The included toolbar
 * binding is invalidated, checked for pending work and executed alongside this one.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.android.R;
import com.lorsario.android.lucky28.activity.CustomCathecticActivity;

public class ActivityCustomCathecticBindingImpl extends ActivityCustomCathecticBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all; the toolbar included in the root lands at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions and are located by id. Slots 0 to 3 come
        // from tags, which the constructor clears.
        sViewsWithIds.put(R.id.no_contact, 4);
        sViewsWithIds.put(R.id.top_view, 6);
    }

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    /**
     * Created on first use and reused for every later rebind.
     */
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityCustomCathecticBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCustomCathecticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field, the toolbar binding, and the casts follow the base
        // constructor's argument order.
        super(bindingComponent, root, 1
                , (LayoutToolbarBinding) bindings[5]
                , (View) bindings[4]
                , (RecyclerView) bindings[2]
                , (View) bindings[6]
                , (TextView) bindings[3]
        );
        setContainedBinding(this.bar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlv.setTag(null);
        this.tvAddCathecticType.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass applies both visibility and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and lies inside both masks 0xa and 0xc used in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        bar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is showEmpty and id 1 is the activity; any other id returns false.
        if (13 == variableId) {
            setShowEmpty((Boolean) variable);
        } else if (1 == variableId) {
            setActivity((CustomCathecticActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowEmpty(Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized (this) {
            // Bit 0x2 marks showEmpty as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setActivity(CustomCathecticActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x4 marks the activity as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBar(LayoutToolbarBinding Bar, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 matches neither 0xa nor 0xc, so it only keeps hasPendingBindings true
                // until the next pass.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during binding survive into the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showEmpty = mShowEmpty;
        int showEmptyViewGONEViewVISIBLE = 0;
        int showEmptyViewVISIBLEViewGONE = 0;
        boolean showEmptyBoolean = false;
        View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        com.lorsario.android.lucky28.activity.CustomCathecticActivity activity = mActivity;

        // 0xa covers showEmpty (0x2) and full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


            // safeUnbox turns a null Boolean into false, so an unset showEmpty hides the
            // placeholder and shows the list.
            showEmptyBoolean = ViewDataBinding.safeUnbox(showEmpty);
            if ((dirtyFlags & 0xaL) != 0) {
                if (showEmptyBoolean) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // Example: showEmpty true gives rlv GONE and noContact VISIBLE; false or null gives
            // the reverse. Exactly one of the two is ever shown.
            showEmptyViewGONEViewVISIBLE = (showEmptyBoolean) ? View.GONE : View.VISIBLE;
            showEmptyViewVISIBLEViewGONE = (showEmptyBoolean) ? View.VISIBLE : View.GONE;
        }
        // 0xc covers activity (0x4) and full invalidate (0x8). Example: setActivity alone gives
        // 0x4 & 0xc = 0x4.
        if ((dirtyFlags & 0xcL) != 0) {


            // With a null activity the listener stays null, which clears the button's click
            // handler.
            if (activity != null) {
                // read activity::click
                activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.noContact.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.rlv.setVisibility(showEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvAddCathecticType.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar binding's pending work after this layout's.
        executeBindingsOn(bar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Click target, replaced on each rebind that touches the activity.
         */
        private CustomCathecticActivity value;

        public OnClickListenerImpl setValue(CustomCathecticActivity value) {
            this.value = value;
            // Null in gives null out, so no listener is installed; otherwise returns itself.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Hands the clicked view to the activity's click method.
            this.value.click(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bar
        flag 1 (0x2L): showEmpty
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
