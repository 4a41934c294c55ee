/*
 * Declares the binding for the activity_egg_games layout, with three of its views held as final
 * fields that a subclass supplies through the protected constructor. Each static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally use those forms.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ActivityEggGamesBinding extends ViewDataBinding {
  @NonNull
  public final View llEmpty;

  @NonNull
  public final View llNetLoaidng;

  @NonNull
  public final RelativeLayout rlSzcc;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the view arguments are stored as given.
   */
  protected ActivityEggGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llEmpty, View llNetLoaidng, RelativeLayout rlSzcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llNetLoaidng = llNetLoaidng;
    this.rlSzcc = rlSzcc;
  }

  @NonNull
  public static ActivityEggGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEggGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the caller only chooses the parent and whether the new view
    // is attached to it.
    return ViewDataBinding.<ActivityEggGamesBinding>inflateInternal(inflater, R.layout.activity_egg_games, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEggGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEggGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view; the caller must add getRoot()
    // to its own hierarchy.
    return ViewDataBinding.<ActivityEggGamesBinding>inflateInternal(inflater, R.layout.activity_egg_games, null, false, component);
  }

  public static ActivityEggGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEggGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_egg_games, because the binding class is
    // looked up from that layout id.
    return (ActivityEggGamesBinding)bind(component, view, R.layout.activity_egg_games);
  }
}
