/*
 * Gives typed access to the activity_map layout: five views plus the binding of its included
 * toolbar, all set once in the constructor. Instances come from the static inflate overloads,
 * which inflate R.layout.activity_map, or from bind, which wraps a tree already inflated from it.
 * Each overload lacking a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its sibling.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_map layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMapBinding extends ViewDataBinding {

  @NonNull
  public final Button floatingActionButton;

  @NonNull
  public final Button newLocationBtn;

  /**
   * Holds the binding of the included toolbar layout, not a view; the toolbar's views are reached
   * through that binding.
   */
  @NonNull
  public final ToolbarBinding orderingToolbar;

  @NonNull
  public final ImageView posPin;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchText;


  /**
   * The int is the number of observable slots; ActivityMapBindingImpl passes 1, and that slot is
   * used for the toolbar binding.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, Button floatingActionButton, Button newLocationBtn, ToolbarBinding orderingToolbar, ImageView posPin, Button searchBtn, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.newLocationBtn = newLocationBtn;
    this.orderingToolbar = orderingToolbar;
    this.posPin = posPin;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Binds a tree that was already inflated instead of inflating one; the layout id passed here
    // selects the binding class that the result is cast to.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
