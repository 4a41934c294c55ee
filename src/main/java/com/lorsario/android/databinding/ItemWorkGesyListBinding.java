/*
 * Exposes four views of the item_work_gesy_list layout through an abstract ViewDataBinding
 * obtained from its static factories: an ImageView ivWork, a LinearLayout llBottom, and the two
 * TextViews tvName and tvPrice. The inflate and bind overloads without a component add
 * DataBindingUtil's default component. They forward to the deprecated ones, which pass
 * R.layout.item_work_gesy_list to ViewDataBinding.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;

public abstract class ItemWorkGesyListBinding extends ViewDataBinding {
  /**
   * The field of the same name in ItemWorkListVpBinding is declared as CircleImageView, while
   * ivWork here is an ImageView. Code written against one binding's ivWork therefore does not
   * carry over unchanged to the other.
   */
  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvName and tvPrice are both TextViews, so their argument order alone keeps them apart.
   */
  protected ItemWorkGesyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWork, LinearLayout llBottom, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWork = ivWork;
    this.llBottom = llBottom;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemWorkGesyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkGesyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to a non-null root.
    return ViewDataBinding.<ItemWorkGesyListBinding>inflateInternal(inflater, R.layout.item_work_gesy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkGesyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkGesyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkGesyListBinding>inflateInternal(inflater, R.layout.item_work_gesy_list, null, false, component);
  }

  public static ItemWorkGesyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkGesyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkGesyListBinding)bind(component, view, R.layout.item_work_gesy_list);
  }
}
