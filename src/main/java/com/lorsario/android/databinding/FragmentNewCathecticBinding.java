/*
 * Exposes the single NoScrollRecyclerView of the fragment_new_cathectic layout as the final field
 * nsrl and declares no bindable variables. The static inflate overloads create a new view tree
 * from that layout, while the bind overloads attach to a tree that already exists. Every path ends
 * in ViewDataBinding with the same layout id.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.NoScrollRecyclerView;

public abstract class FragmentNewCathecticBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollRecyclerView nsrl;

  /**
   * A subclass supplies the view found in the inflated layout. The field is assigned once here and
   * never reassigned.
   */
  protected FragmentNewCathecticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollRecyclerView nsrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsrl = nsrl;
  }

  @NonNull
  public static FragmentNewCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which the deprecated overload receives explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCathecticBinding>inflateInternal(inflater, R.layout.fragment_new_cathectic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewCathecticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentNewCathecticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCathecticBinding>inflateInternal(inflater, R.layout.fragment_new_cathectic, null, false, component);
  }

  public static FragmentNewCathecticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCathecticBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewCathecticBinding)bind(component, view, R.layout.fragment_new_cathectic);
  }
}
