/*
 * Concrete binding for fragment_my_card_coupon that finds its views by id, stores the
 * MyCardCouponFragment variable and tracks pending work in a dirty-flag word. Construction maps
 * the root into an eight-slot array, hands the slots to the base class, tags the root and then
 * invalidates, which requests a rebind. The layout binds no expressions, so executeBindings only
 * clears the flags and setActivity only stores its value.
 */
package com.lorsario.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public class FragmentMyCardCouponBindingImpl extends FragmentMyCardCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives each view id its slot in the bindings array. Slot 0 is kept for the root view, which
    // is why mapBindings below is asked for eight entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh_layout, 1);
    sViewsWithIds.put(R.id.ll_receive_red_money, 2);
    sViewsWithIds.put(R.id.iv_right, 3);
    sViewsWithIds.put(R.id.rlv, 4);
    sViewsWithIds.put(R.id.fl_empty, 5);
    sViewsWithIds.put(R.id.tv_empty, 6);
    sViewsWithIds.put(R.id.tv_history, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMyCardCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMyCardCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observable is watched, which matches onFieldChange
    // always returning false. Each slot is cast to the type the base constructor expects; for
    // example, slot 5 (fl_empty) becomes flEmpty.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with a single bit. hasPendingBindings then reports
        // true until executeBindings resets the flags to zero.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only id accepted; any other id leaves the state unchanged and returns
    // false.
    if (1 == variableId) {
      setActivity((com.lorsario.android.kotlin.my.MyCardCouponFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.lorsario.android.kotlin.my.MyCardCouponFragment Activity) {
    this.mActivity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a concurrent invalidateAll is either seen
    // here or kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
