/*
 * Declares the typed view holder for the activity_game layout, exposing the included toolbar
 * binding and two views and holding a GameActivity variable. Its static inflate and bind overloads
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so
 * view lookup is left to the concrete subclass that the runtime maps to the layout.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.game.GameActivity;

public abstract class ActivityGameBinding extends ViewDataBinding {
  /**
   * Returned by getActivity; whether setting it causes any rebind depends on the subclass's
   * setActivity.
   */
  @Bindable
  protected GameActivity mActivity;

  /**
   * The included toolbar's own binding, with its own pending state.
   */
  public final LayoutToolbarBinding bar;

  public final View topView;

  public final TextView tvDesTwo;

  /**
   * Called only through a subclass, with views already located in the inflated tree.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar, View topView, TextView tvDesTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.topView = topView;
    this.tvDesTwo = tvDesTwo;
  }

  public abstract void setActivity(@Nullable GameActivity activity);

  @Nullable
  public GameActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component replaces the default DataBindingComponent; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  /**
   * Binds an already inflated activity_game tree using the default component.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
