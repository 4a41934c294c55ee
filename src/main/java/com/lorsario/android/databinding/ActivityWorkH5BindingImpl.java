/*
 * Concrete binding for activity_work_h5. In the public constructor, mapBindings walks the root
 * into four slots: 0 is the root LinearLayout, 1 the included toolbar binding, 2 the swipe layout
 * and 3 the web view. Pending work is kept as bits in mDirtyFlags. Invalidation, pending checks
 * and the lifecycle owner are also passed on to the toolbar binding. A rebind only runs the
 * toolbar's bindings. The activity variable is stored but no view reads it, so setting it
 * schedules nothing.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsario.android.R;
import com.lorsario.android.weigth.webView.CustomeWebView;
import com.lorsario.android.work.activity.WorkH5Activity;

public class ActivityWorkH5BindingImpl extends ActivityWorkH5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total; slot 0, the root, includes layout_toolbar, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no expressions; each number is that view's index in the bindings
        // array, and it must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.swipe, 2);
            sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWorkH5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWorkH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            , (CustomeWebView) bindings[3]
            );
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.bar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the lookup used on the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones; this call narrows it to 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; 0x1 is the bit that toolbar changes set in
                // onChangeBar.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full refresh also reaches the included layout.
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
        // Work still pending in the toolbar binding counts as pending here too.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 maps to the activity; any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((WorkH5Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WorkH5Activity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar uses the same lifecycle owner.
        bar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBar(LayoutToolbarBinding Bar, int fieldId) {
        // Field id 0 is data binding's id for any property change; it marks bit 0x1 and reports
        // the change as handled.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is to run the included toolbar's pending bindings at once.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
