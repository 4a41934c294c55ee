/*
 * Exposes the four views of the item_tzb_exchange layout, a RelativeLayout, an ImageView and two
 * TextViews, as final fields. The factories come in pairs: one reads DataBindingUtil's default
 * component and calls its deprecated twin. The twin passes the component and
 * R.layout.item_tzb_exchange to ViewDataBinding, so the library builds the concrete subclass and
 * runs the protected constructor.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemTzbExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemMyCoin;

  @NonNull
  public final ImageView itemMySelect;

  @NonNull
  public final TextView itemMyYuan;

  @NonNull
  public final TextView tvJindan;

  protected ItemTzbExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemMyCoin, ImageView itemMySelect, TextView itemMyYuan, TextView tvJindan) {
    // The superclass call must come first, as Java requires. It hands over the component, root and
    // count of observed local fields before the four view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyCoin = itemMyCoin;
    this.itemMySelect = itemMySelect;
    this.itemMyYuan = itemMyYuan;
    this.tvJindan = tvJindan;
  }

  @NonNull
  public static ItemTzbExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater size the new view from its layout attributes even when
    // attachToRoot is false; a null root here would lose those attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tzb_exchange, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTzbExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTzbExchangeBinding>inflateInternal(inflater, R.layout.item_tzb_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTzbExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false, so the returned view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tzb_exchange, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTzbExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTzbExchangeBinding>inflateInternal(inflater, R.layout.item_tzb_exchange, null, false, component);
  }

  public static ItemTzbExchangeBinding bind(@NonNull View view) {
    // Equivalent to the two-argument bind with the default component, which is null if none was
    // ever set in DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTzbExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is narrowed by cast; if it were not an ItemTzbExchangeBinding
    // the cast would throw ClassCastException.
    return (ItemTzbExchangeBinding)bind(component, view, R.layout.item_tzb_exchange);
  }
}
