/*
 * Binds the item_cpl_marquee layout, exposing three text views and one UserHeadView as final
 * fields. The static inflate methods create that tree from R.layout.item_cpl_marquee. The bind
 * methods wrap a tree that already exists. Methods without a component argument hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, so both paths reach
 * the same layout id.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.UserHeadView;

public abstract class ItemCplMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the app's UserHeadView rather than a platform widget, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final UserHeadView uhv;

  /**
   * Fields are set directly from the arguments, which must already be the matching views of an
   * inflated item_cpl_marquee tree.
   */
  protected ItemCplMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvName, TextView tvPrice, UserHeadView uhv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.uhv = uhv;
  }

  @NonNull
  public static ItemCplMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null it provides layout params, and with attachToRoot true the inflated tree
    // is also added to root.
    return ViewDataBinding.<ItemCplMarqueeBinding>inflateInternal(inflater, R.layout.item_cpl_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCplMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCplMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it to a container.
    return ViewDataBinding.<ItemCplMarqueeBinding>inflateInternal(inflater, R.layout.item_cpl_marquee, null, false, component);
  }

  public static ItemCplMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCplMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_cpl_marquee layout, since the cast depends on the lookup
    // keyed by that layout id.
    return (ItemCplMarqueeBinding)bind(component, view, R.layout.item_cpl_marquee);
  }
}
