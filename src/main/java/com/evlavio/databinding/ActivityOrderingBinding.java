/*
 * Declares typed references to three TextViews and the included toolbar of the activity_ordering
 * layout, with static factories for building them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_ordering, and each bind overload ends in
 * ViewDataBinding.bind with that id. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_ordering layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOrderingBinding extends ViewDataBinding {

  @NonNull
  public final TextView confermation2TextView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView map;

  /**
   * A ToolbarBinding for the included toolbar layout rather than a View. It is the single field
   * the subclass observes.
   */
  @NonNull
  public final ToolbarBinding orderingToolbar;


  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The text views and the toolbar binding are
   * stored as given.
   */
  protected ActivityOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confermation2TextView, TextView location, TextView map, ToolbarBinding orderingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confermation2TextView = confermation2TextView;
    this.location = location;
    this.map = map;
    this.orderingToolbar = orderingToolbar;
  }

  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Default component. The inflated root is added to root only when attachToRoot is true;
    // otherwise root only shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityOrderingBinding>inflateInternal(inflater, R.layout.activity_ordering, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderingBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attaching, so the returned root view must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityOrderingBinding>inflateInternal(inflater, R.layout.activity_ordering, null, false, component);
  }

  /**
   * Binds an already inflated view against R.layout.activity_ordering. The cast assumes the
   * binding made for that id is of this type.
   */
  public static ActivityOrderingBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderingBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityOrderingBinding)bind(component, view, R.layout.activity_ordering);
  }
}
