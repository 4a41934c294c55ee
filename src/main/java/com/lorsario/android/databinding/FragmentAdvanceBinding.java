/*
 * Abstract view holder for the fragment_advance layout. It holds an empty-state view, a
 * RecyclerView and a SmartRefreshLayout, and it declares no bindable variables. The static inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_advance. The protected constructor only stores views that are already
 * resolved.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorsario.android.R;

public abstract class FragmentAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final View noContact;
  @NonNull
  public final RecyclerView rlv;
  /**
   * Refresh container from the SmartRefreshLayout library, which wraps the list content.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;
  protected FragmentAdvanceBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, View noContact, RecyclerView rlv, SmartRefreshLayout smartRefreshLayout
    ) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.noContact = noContact;
    this.rlv = rlv;
    this.smartRefreshLayout = smartRefreshLayout;
  }
  @NonNull
  public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and passes on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAdvanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advance, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root is returned standalone.
    return (FragmentAdvanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advance, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentAdvanceBinding bind(@NonNull View view) {
    // Binds over an existing fragment_advance tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAdvanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which concrete binding the library builds.
    return (FragmentAdvanceBinding)bind(bindingComponent, view, R.layout.fragment_advance);
  }
}
