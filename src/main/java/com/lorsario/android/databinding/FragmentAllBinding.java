/*
 * Abstract view holder for the fragment_all layout. It holds an empty-state view, a RecyclerView,
 * a TwinklingRefreshLayout and one bindable Boolean, showEmpty. The static inflate and bind
 * factories resolve through ViewDataBinding with R.layout.fragment_all. The concrete subclass
 * implements setShowEmpty and turns the flag into view visibility on rebind.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lorsario.android.R;

public abstract class FragmentAllBinding extends ViewDataBinding {
  @NonNull
  public final View noContact;
  @NonNull
  public final RecyclerView rlv;
  @NonNull
  public final TwinklingRefreshLayout tlrl;
  @Bindable
  protected Boolean mShowEmpty;
  protected FragmentAllBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, View noContact, RecyclerView rlv, TwinklingRefreshLayout tlrl
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContact = noContact;
    this.rlv = rlv;
    this.tlrl = tlrl;
  }
  /**
   * Implementations must store the value and schedule a rebind so that visibility follows it.
   */
  public abstract void setShowEmpty(@Nullable Boolean showEmpty);
  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }
  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and no attach: the caller owns placing the returned root.
    return (FragmentAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentAllBinding bind(@NonNull View view) {
    // Wraps an existing fragment_all tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds using the fragment_all layout id to pick the concrete binding.
    return (FragmentAllBinding)bind(bindingComponent, view, R.layout.fragment_all);
  }
}
