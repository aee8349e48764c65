/*
 * Gives callers a typed way to create or attach the activity_home binding. It exposes the root
 * DrawerLayout and the bindings of two included layouts, the drawer header and the home content,
 * so callers reach those views through nested bindings. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_home layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHomeBinding extends ViewDataBinding {

  /**
   * Binding of the included drawer_header layout.
   */
  @NonNull
  public final DrawerHeaderBinding drawer;

  /**
   * The layout's root view itself, so this field and getRoot refer to the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of the included home_activity layout.
   */
  @NonNull
  public final HomeActivityBinding homeContent;


  /**
   * Stores the two nested bindings and the root, in alphabetical order of field name.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerHeaderBinding drawer, DrawerLayout drawerLayout, HomeActivityBinding homeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.homeContent = homeContent;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
