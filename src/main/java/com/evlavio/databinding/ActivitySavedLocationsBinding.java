/*
 * Exposes the views of the activity_saved_locations layout as public final fields. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each inflate
 * overload ends in inflateInternal with the layout id, and each bind overload ends in the base
 * bind lookup with that id. The shorter overloads fill in DataBindingUtil's default component, and
 * a concrete subclass supplies the field values through the protected constructor.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_saved_locations layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySavedLocationsBinding extends ViewDataBinding {

  @NonNull
  public final Button addLocation;

  @NonNull
  public final RecyclerView addresses;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding orderingToolbar;


  /**
   * Receives views the subclass has already found in the inflated layout; _localFieldCount is how
   * many observed fields the subclass tracks, passed straight to ViewDataBinding.
   */
  protected ActivitySavedLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addLocation, RecyclerView addresses, ToolbarBinding orderingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocation = addLocation;
    this.addresses = addresses;
    this.orderingToolbar = orderingToolbar;
  }

  @NonNull
  public static ActivitySavedLocationsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedLocationsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivitySavedLocationsBinding>inflateInternal(inflater, R.layout.activity_saved_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedLocationsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the parent and false for attaching means the new root is returned unattached
   * and gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySavedLocationsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySavedLocationsBinding>inflateInternal(inflater, R.layout.activity_saved_locations, null, false, component);
  }

  public static ActivitySavedLocationsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedLocationsBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The base lookup is keyed by this layout id, and the cast narrows its general ViewDataBinding
    // result to this type.
    return (ActivitySavedLocationsBinding)bind(component, view, R.layout.activity_saved_locations);
  }
}
