/*
 * Abstract binding for the home_toolbar layout that exposes its three TextViews as public final
 * fields, set once by the constructor a generated subclass calls. Callers get an instance from the
 * static inflate and bind methods. The short overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated ones, which hand R.layout.home_toolbar to ViewDataBinding so the
 * library builds the matching subclass.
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
 * Holds one final reference for each view with an id in the home_toolbar layout.
 */
@SuppressWarnings("unchecked")
public abstract class HomeToolbarBinding extends ViewDataBinding {

  @NonNull
  public final TextView menuTextView;

  @NonNull
  public final TextView notificationCountTextView;

  @NonNull
  public final TextView notificationTextView;


  /**
   * The argument order is menu, count, notification, and each view lands in the field at the same
   * position, so a subclass must follow this order.
   */
  protected HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView menuTextView, TextView notificationCountTextView, TextView notificationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuTextView = menuTextView;
    this.notificationCountTextView = notificationCountTextView;
    this.notificationTextView = notificationTextView;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<HomeToolbarBinding>inflateInternal(inflater, R.layout.home_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, with no layout
    // params taken from a parent.
    return ViewDataBinding.<HomeToolbarBinding>inflateInternal(inflater, R.layout.home_toolbar, null, false, component);
  }

  public static HomeToolbarBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolbarBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast holds when view is the root of a home_toolbar layout, so the library returns a
    // binding of this type.
    return (HomeToolbarBinding)bind(component, view, R.layout.home_toolbar);
  }
}
