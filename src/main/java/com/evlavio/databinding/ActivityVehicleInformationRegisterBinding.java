/*
 * Exposes the views of the activity_vehicle_information_register layout as public final fields:
 * three buttons, a RecyclerView and the included toolbar binding. Each inflate overload ends in
 * inflateInternal with the layout id, and each bind overload ends in the base bind lookup with
 * that id. The shorter overloads fill in DataBindingUtil's default component, and a concrete
 * subclass passes the found views through the protected constructor.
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
 * Holds one final reference for each view with an id in the activity_vehicle_information_register layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVehicleInformationRegisterBinding extends ViewDataBinding {

  @NonNull
  public final Button addAnotherCar;

  @NonNull
  public final Button addCar;

  @NonNull
  public final RecyclerView addCarRecyclerView;

  @NonNull
  public final Button finish;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding registerToolbar;


  /**
   * Arguments follow field order; three of them are Buttons, so a subclass that swaps two of them
   * still compiles but wires the wrong view.
   */
  protected ActivityVehicleInformationRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addAnotherCar, Button addCar, RecyclerView addCarRecyclerView, Button finish, ToolbarBinding registerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherCar = addAnotherCar;
    this.addCar = addCar;
    this.addCarRecyclerView = addCarRecyclerView;
    this.finish = finish;
    this.registerToolbar = registerToolbar;
  }

  @NonNull
  public static ActivityVehicleInformationRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleInformationRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityVehicleInformationRegisterBinding>inflateInternal(inflater, R.layout.activity_vehicle_information_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleInformationRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false for attaching return the inflated root on its own.
   */
  @NonNull
  @Deprecated
  public static ActivityVehicleInformationRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityVehicleInformationRegisterBinding>inflateInternal(inflater, R.layout.activity_vehicle_information_register, null, false, component);
  }

  public static ActivityVehicleInformationRegisterBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleInformationRegisterBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The base lookup is keyed by this layout id, and the cast narrows the result to this type.
    return (ActivityVehicleInformationRegisterBinding)bind(component, view, R.layout.activity_vehicle_information_register);
  }
}
