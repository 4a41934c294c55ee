/*
 * Binds the item_play_act layout, keeping a ConstraintLayout, a KindImageView from the app's
 * weigth package and a TextView as final fields. The static inflate methods build that tree, the
 * bind methods wrap an existing one, and each short overload fills in DataBindingUtil's default
 * component before calling the variant that does the work.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.KindImageView;

@SuppressWarnings("unchecked")
public abstract class ItemPlayActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as KindImageView, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final KindImageView ivAct;

  @NonNull
  public final TextView tvActName;

  /**
   * Stores the three views after the base constructor has taken the component, root and local
   * field count.
   */
  protected ItemPlayActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, KindImageView ivAct, TextView tvActName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivAct = ivAct;
    this.tvActName = tvActName;
  }

  @NonNull
  public static ItemPlayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only lets a non-null root supply layout
    // parameters.
    return ViewDataBinding.<ItemPlayActBinding>inflateInternal(inflater, R.layout.item_play_act, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayActBinding>inflateInternal(inflater, R.layout.item_play_act, null, false, component);
  }

  public static ItemPlayActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id making the library build an ItemPlayActBinding for the
    // view.
    return (ItemPlayActBinding)bind(component, view, R.layout.item_play_act);
  }
}
