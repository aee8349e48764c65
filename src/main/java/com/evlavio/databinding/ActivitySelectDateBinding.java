/*
 * Exposes the views of the activity_select_date layout as public final fields: a text input and
 * the included toolbar binding. Each inflate overload ends in inflateInternal with the layout id,
 * and each bind overload ends in the base bind lookup with that id. The shorter overloads fill in
 * DataBindingUtil's default component, and a concrete subclass supplies the field values through
 * the protected constructor.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_select_date layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySelectDateBinding extends ViewDataBinding {

  @NonNull
  public final EditText selectDateEdittext;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding selectdatetToolbar;


  /**
   * Receives the views the subclass found; _localFieldCount is how many observed fields that
   * subclass tracks.
   */
  protected ActivitySelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText selectDateEdittext, ToolbarBinding selectdatetToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDateEdittext = selectDateEdittext;
    this.selectdatetToolbar = selectdatetToolbar;
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivitySelectDateBinding>inflateInternal(inflater, R.layout.activity_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, null and false are passed, so the root comes back unattached.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySelectDateBinding>inflateInternal(inflater, R.layout.activity_select_date, null, false, component);
  }

  public static ActivitySelectDateBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDateBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The base lookup is keyed by the activity_select_date id, and the cast narrows its general
    // result to this type.
    return (ActivitySelectDateBinding)bind(component, view, R.layout.activity_select_date);
  }
}
