/*
 * Gives typed access to the home_activity layout: the included home toolbar, exposed as its own
 * HomeToolbarBinding, and a RecyclerView. The static inflate and bind methods add
 * DataBindingUtil's default component where none is given. They pass R.layout.home_activity to
 * ViewDataBinding, which inflates the layout or binds an existing tree.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the home_activity layout.
 */
@SuppressWarnings("unchecked")
public abstract class HomeActivityBinding extends ViewDataBinding {

  /**
   * Views of the included toolbar are reached through this nested binding, not through fields on
   * this class.
   */
  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final RecyclerView serviceRecycler;


  /**
   * Stored as given; the subclass passes 1 for _localFieldCount because it observes homeToolbar.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeToolbarBinding homeToolbar, RecyclerView serviceRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeToolbar = homeToolbar;
    this.serviceRecycler = serviceRecycler;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Detached inflation: with no parent, the root is not added anywhere and gets no parent layout
    // params.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
