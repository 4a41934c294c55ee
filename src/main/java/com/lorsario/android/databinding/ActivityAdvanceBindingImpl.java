/*
 * Binds an activity screen to an AdvanceActivity so that a tap on the back icon or on the row
 * around it calls the activity's click method. The constructor maps the inflated view tree into
 * seven slots, passes the typed views to the parent class and marks everything dirty. setActivity
 * stores the activity and raises a dirty bit. executeBindings later uses up those bits and
 * attaches one shared listener that forwards taps to the activity. The dirty mask is the only
 * state shared between these calls, and it is read and cleared under the instance lock.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public class ActivityAdvanceBindingImpl extends ActivityAdvanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold views that are found only by id. Slots 0 to 2 hold the root and the
        // two views that get click listeners, which mapBindings finds through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.tab_recycler_view, 4);
        sViewsWithIds.put(R.id.tv_top_des, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

    public ActivityAdvanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAdvanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings pass sees (0x2 & 0x3) != 0 and wires the
        // listeners; if no activity has been set yet, they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because a full invalidation replaces any
                // pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it goes to setActivity; any other id changes nothing
        // and returns false.
        if (1 == variableId) {
            setActivity((com.lorsario.android.work.activity.AdvanceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.lorsario.android.work.activity.AdvanceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: with nothing pending, the mask becomes 0x1, and 0x1 & 0x3 is nonzero, so
            // the next pass rebuilds the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is copied and cleared under the lock, a setActivity that runs after
            // this point triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorsario.android.work.activity.AdvanceActivity activity = mActivity;
        android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the listener stays null, so the two setOnClickListener calls
            // below remove any earlier listener.
            if (activity != null) {
                // read Activity::click
                OnClickListenerImpl activityClickAndroidViewViewOnClickListener__der_0 = (mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener;
                // The listener object is created once and reused; setValue points it at the new
                // activity and returns it, or returns null for a null activity.
                activityClickAndroidViewViewOnClickListener = activityClickAndroidViewViewOnClickListener__der_0.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(activityClickAndroidViewViewOnClickListener);
            this.rlBack.setOnClickListener(activityClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorsario.android.work.activity.AdvanceActivity value;
        public OnClickListenerImpl setValue(com.lorsario.android.work.activity.AdvanceActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener, so onClick only runs once value is non-null.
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
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
