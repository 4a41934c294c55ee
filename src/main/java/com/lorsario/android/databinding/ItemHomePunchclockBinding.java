/*
 * Exposes the single UserHeadView of the item_home_punchclock layout as a public final field. A
 * caller gets the binding either by inflating the layout through an inflate overload or by calling
 * bind on a view that already came from that layout. All the short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call into
 * ViewDataBinding with this layout's id.
 */
package com.lorsario.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsario.android.R;
import com.lorsario.android.weigth.UserHeadView;

@SuppressWarnings("unchecked")
public abstract class ItemHomePunchclockBinding extends ViewDataBinding {
  public final UserHeadView punchclockhead;

  /**
   * Only one view is bound; it is set here and never changes afterwards.
   */
  protected ItemHomePunchclockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserHeadView punchclockhead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.punchclockhead = punchclockhead;
  }

  public static ItemHomePunchclockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePunchclockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHomePunchclockBinding>inflateInternal(inflater, R.layout.item_home_punchclock, root, attachToRoot, component);
  }

  public static ItemHomePunchclockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must give the returned root view layout
   * params when adding it to a container.
   */
  @Deprecated
  public static ItemHomePunchclockBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemHomePunchclockBinding>inflateInternal(inflater, R.layout.item_home_punchclock, null, false, component);
  }

  public static ItemHomePunchclockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an item_home_punchclock tree or the binding lookup
   * cannot match this type.
   */
  @Deprecated
  public static ItemHomePunchclockBinding bind(View view, Object component) {
    return (ItemHomePunchclockBinding)bind(component, view, R.layout.item_home_punchclock);
  }
}
