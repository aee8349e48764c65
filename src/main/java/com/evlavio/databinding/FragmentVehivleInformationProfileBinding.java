/*
 * Holds direct references to the views of the layout fragment_vehivle_information_profile and
 * offers static factories to inflate or attach the binding. Its view set matches
 * FragmentVehicleInformationRegisterBinding, except that a saveCar button takes the place of
 * finish. Inflate overloads without a component fall back to DataBindingUtil's default component
 * and end in ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * that layout, and a subclass passes the views through the protected constructor.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;

/**
 * Every field is final and set once, so the view references never change after construction.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentVehivleInformationProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button addAnotherCar;

  @NonNull
  public final Button addCar;

  /**
   * The RecyclerView is exposed as is; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView addCarRecyclerView;

  /**
   * saveCar stands in the slot that the registration binding uses for finish.
   */
  @NonNull
  public final Button saveCar;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout vehicleInformationFragment;

  /**
   * Parameters follow the alphabetical order of the fields. addAnotherCar, addCar and saveCar are
   * all Buttons, so a subclass that passes them in the wrong order would still compile but wire
   * the wrong buttons.
   */
  protected FragmentVehivleInformationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addAnotherCar, Button addCar, RecyclerView addCarRecyclerView,
      Button saveCar, TextView textView4, ConstraintLayout vehicleInformationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAnotherCar = addAnotherCar;
    this.addCar = addCar;
    this.addCarRecyclerView = addCarRecyclerView;
    this.saveCar = saveCar;
    this.textView4 = textView4;
    this.vehicleInformationFragment = vehicleInformationFragment;
  }

  /**
   * With attachToRoot true, the tree is added to root; with false, root only supplies layout
   * parameters. The default component is null unless the app set one.
   */
  @NonNull
  public static FragmentVehivleInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehivleInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The explicit type argument lets the untyped result of inflateInternal be returned as this
    // class.
    return ViewDataBinding.<FragmentVehivleInformationProfileBinding>inflateInternal(inflater, R.layout.fragment_vehivle_information_profile, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view: this ends in inflateInternal with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentVehivleInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehivleInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.<FragmentVehivleInformationProfileBinding>inflateInternal(inflater, R.layout.fragment_vehivle_information_profile, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentVehivleInformationProfileBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehivleInformationProfileBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view came from this layout; a binding of any other class would throw
    // ClassCastException here.
    return (FragmentVehivleInformationProfileBinding)bind(component, view, R.layout.fragment_vehivle_information_profile);
  }
}
