/*
 * Binds the cash screen. mapBindings fills a 16-slot array from the root view using the include
 * table and id map, and the constructor passes those slots to the base class. Setting the activity
 * marks a dirty bit and requests a rebind. executeBindings then wraps the activity in one reusable
 * click listener and attaches it to the confirm, phone-no-use and update-phone text views. Changes
 * in the included toolbar binding mark their own bit, and the toolbar rebinds through
 * executeBindingsOn after the listeners are set.
 */
package com.lorsario.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorsario.android.R;
import com.lorsario.android.mycenter.activity.CashActivity;

public class ActivityCashBindingImpl extends ActivityCashBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slots 1 to 3 are the three clickable text views, slot 4 is the included
    // toolbar, and slots 5 to 15 are the views in sViewsWithIds.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    // Root view 0 includes layout_toolbar, whose binding lands in slot 4.
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {4},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 5);
    sViewsWithIds.put(R.id.tlrl, 6);
    sViewsWithIds.put(R.id.tv_my_egg, 7);
    sViewsWithIds.put(R.id.tv_my_money, 8);
    sViewsWithIds.put(R.id.checkBox_save, 9);
    sViewsWithIds.put(R.id.checkBox_give, 10);
    sViewsWithIds.put(R.id.rl_input_money, 11);
    sViewsWithIds.put(R.id.tv_set_pwd, 12);
    sViewsWithIds.put(R.id.et_num, 13);
    sViewsWithIds.put(R.id.rl_input_pwd, 14);
    sViewsWithIds.put(R.id.et_pwd, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mActivityClickAndroidViewViewOnClickListener;

  /**
   * Created on first need and then reused across rebinds, so the same listener object stays
   * attached while only its target activity changes.
   */
  public ActivityCashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observed local field count, here only the toolbar binding; each cast assumes
    // that view type sits in that slot.
    super(bindingComponent, root, 1
        , (com.lorsario.android.databinding.LayoutToolbarBinding) bindings[4]
        , (android.widget.CheckBox) bindings[10]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[15]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[14]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        );
    // Registers the toolbar binding so that its changes reach onFieldChange as local field 0.
    setContainedBinding(this.bar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 1 to 3 have no id-map entry; these three views get their tags cleared here and receive
    // click listeners in executeBindings.
    this.tvConfirm.setTag(null);
    this.tvPhoneNoUse.setTag(null);
    this.tvUpdatePhone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 2 (0x4), which executeBindings treats like an activity change, so the
      // listeners are applied again.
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
    // Pending work in the included toolbar also counts, so this returns true while either binding
    // is dirty.
    if (bar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the activity; any other id returns false and changes nothing.
    if (1 == variableId) {
      setActivity((CashActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable CashActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 1 (0x2) marks the activity; notifyPropertyChanged(1) uses the same id that setVariable
      // accepts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.bar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBar((com.lorsario.android.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBar(com.lorsario.android.databinding.LayoutToolbarBinding Bar, int fieldId) {
    // Field id 0 is the catch-all change notice and sets bit 0 (0x1); any other field id marks
    // nothing.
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
      // Reading and clearing under one lock means a flag set during this pass waits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorsario.android.mycenter.activity.CashActivity activity = mActivity;
    android.view.View.OnClickListener activityClickAndroidViewViewOnClickListener = null;

    // The mask 0x6 covers the activity bit and the invalidate-all bit. For example, after
    // invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listeners are rebuilt. After a
    // toolbar-only change the flags are 0x1, and 0x1 & 0x6 = 0, so the listeners are left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null activity the listener stays null, so the three views below lose their click
      // handler.
      if (activity != null) {
        // read activity::click
        activityClickAndroidViewViewOnClickListener = (((mActivityClickAndroidViewViewOnClickListener == null) ? (mActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickAndroidViewViewOnClickListener).setValue(activity));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // One listener serves all three views, and the activity's click method receives the tapped
      // view as its argument.
      this.tvConfirm.setOnClickListener(activityClickAndroidViewViewOnClickListener);
      this.tvPhoneNoUse.setOnClickListener(activityClickAndroidViewViewOnClickListener);
      this.tvUpdatePhone.setOnClickListener(activityClickAndroidViewViewOnClickListener);
    }
    // Runs on every pass, whatever bits were set, so the toolbar can apply its own pending
    // bindings.
    executeBindingsOn(bar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CashActivity value;
    /**
     * Returns null for a null activity so that the caller attaches no listener; otherwise it
     * returns this same instance.
     */
    public OnClickListenerImpl setValue(CashActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is attached, because executeBindings only sets it
      // from a non-null activity.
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
