/*
 * Gives callers a typed way to create or attach the activity_car_wash binding. It exposes the
 * RecyclerView and the binding of the included toolbar layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass the layout id to inflateInternal or to the base bind.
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
 * Holds one final reference for each view with an id in the activity_car_wash layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCarWashBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as a binding, not a view, because the toolbar comes from an included layout that has its
   * own binding class.
   */
  @NonNull
  public final ToolbarBinding toolbar;


  /**
   * Stores the views the subclass has already pulled from its bindings array; both references are
   * final, so they cannot be reassigned after construction.
   */
  protected ActivityCarWashBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityCarWashBinding>inflateInternal(inflater, R.layout.activity_car_wash, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root is not attached anywhere, so the caller adds it, for instance
   * through setContentView.
   */
  @NonNull
  public static ActivityCarWashBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarWashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityCarWashBinding>inflateInternal(inflater, R.layout.activity_car_wash, null, false, component);
  }

  public static ActivityCarWashBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarWashBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityCarWashBinding)bind(component, view, R.layout.activity_car_wash);
  }
}
