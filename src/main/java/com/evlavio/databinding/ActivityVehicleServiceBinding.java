/*
 * Gives typed access to the views with ids in the activity_vehicle_service layout: a RecyclerView,
 * a TextView and the included toolbar, which appears as its own ToolbarBinding rather than as a
 * view. Instances come from the static inflate and bind methods. The overloads without a component
 * fill in DataBindingUtil's default component and pass it to the deprecated overloads, which hand
 * the layout id to ViewDataBinding. The constructor is reached only from a subclass, which looks
 * the views up and passes them in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_vehicle_service layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVehicleServiceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView carsRc;

  @NonNull
  public final TextView profile;

  /**
   * An included layout is exposed as its binding, so its views are reached through toolbar and not
   * directly on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;


  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the view arguments are
   * stored as given in final fields.
   */
  protected ActivityVehicleServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView carsRc, TextView profile, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carsRc = carsRc;
    this.profile = profile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVehicleServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityVehicleServiceBinding>inflateInternal(inflater, R.layout.activity_vehicle_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleServiceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the inflated tree is not attached and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityVehicleServiceBinding>inflateInternal(inflater, R.layout.activity_vehicle_service, null, false, component);
  }

  public static ActivityVehicleServiceBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleServiceBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityVehicleServiceBinding)bind(component, view, R.layout.activity_vehicle_service);
  }
}
