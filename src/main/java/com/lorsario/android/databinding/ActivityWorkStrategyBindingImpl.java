/*
 * Concrete binding for activity_work_strategy. It follows the same pattern as the H5 activity
 * binding: four slots from mapBindings, with the root LinearLayout, the included toolbar and two
 * id-only views. One dirty-flag long tracks pending work. Invalidation, pending checks and the
 * lifecycle owner are passed on to the toolbar binding. A rebind only runs the toolbar's bindings.
 * The activity variable is stored without scheduling any view update.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;
import com.lorsario.android.work.activity.WorkStrategyActivity;

public class ActivityWorkStrategyBindingImpl extends ActivityWorkStrategyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root in slot 0 includes layout_toolbar, whose binding is placed in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Slot 2 is the refresh layout and slot 3 the list; these indexes must agree with the
        // casts below.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tlrl, 2);
            sViewsWithIds.put(R.id.rlv, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWorkStrategyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWorkStrategyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: bindings[3] (rlv) is passed before
        // bindings[2] (tlrl) because the superclass takes rlv first.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (TwinklingRefreshLayout) bindings[2]
            );
        // Links the toolbar binding to this one as its container; the one observed local field
        // (count 1) is this toolbar, as field 0.
        setContainedBinding(this.bar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the lookup relied on from the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full refresh; 0x1 is set by toolbar changes.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is refreshed along with this binding.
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
        // Pending toolbar bindings also make this binding report pending work.
        if (bar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the activity, is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((WorkStrategyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable WorkStrategyActivity Activity) {
        // Stores the reference only; it is not marked dirty, because no view expression reads it.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner.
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
        // Field id 0 means any property of the toolbar changed; this sets bit 0x1 and returns
        // true.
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
            // Copy-and-clear under the lock keeps later changes in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work; this layout has nothing else to bind.
        executeBindingsOn(bar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
