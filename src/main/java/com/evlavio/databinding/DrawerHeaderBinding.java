/*
 * Gives typed access to the seven TextViews with ids in the drawer_header layout, held in final
 * fields. The constructor takes them in alphabetical order of field name, not layout order, so a
 * subclass must pass each view in its matching position. The static inflate and bind methods add
 * DataBindingUtil's default component where none is given and pass R.layout.drawer_header to
 * ViewDataBinding.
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
 * Holds one final reference for each view with an id in the drawer_header layout.
 */
@SuppressWarnings("unchecked")
public abstract class DrawerHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final TextView myOrdersTextView;

  @NonNull
  public final TextView notificationsTextView;

  @NonNull
  public final TextView offersTextView;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final TextView userNameTextView;


  /**
   * All parameters share the TextView type, so swapping two arguments still compiles but points
   * the fields at the wrong views.
   */
  protected DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactUsTextView, TextView languageTextView, TextView myOrdersTextView, TextView notificationsTextView, TextView offersTextView, TextView profileTextView, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsTextView = contactUsTextView;
    this.languageTextView = languageTextView;
    this.myOrdersTextView = myOrdersTextView;
    this.notificationsTextView = notificationsTextView;
    this.offersTextView = offersTextView;
    this.profileTextView = profileTextView;
    this.userNameTextView = userNameTextView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // root and attachToRoot go on to the inflater; with attachToRoot true, the header tree becomes
    // a child of root.
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<DrawerHeaderBinding>inflateInternal(inflater, R.layout.drawer_header, null, false, component);
  }

  /**
   * Builds the binding over an existing header tree using the default component.
   */
  public static DrawerHeaderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerHeaderBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The result is the binding that ViewDataBinding builds for view and R.layout.drawer_header,
    // cast to this type.
    return (DrawerHeaderBinding)bind(component, view, R.layout.drawer_header);
  }
}
