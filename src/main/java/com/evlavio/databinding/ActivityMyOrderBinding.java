/*
 * Exposes the activity_my_order layout as typed members: an ImageView, a TextView, a RecyclerView,
 * a ProgressBar and the binding of the included toolbar, all fixed at construction. Static inflate
 * overloads inflate R.layout.activity_my_order, with or without a parent, and bind wraps a tree
 * already inflated from it. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_my_order layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMyOrderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView noOrderTextview;

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through it, not
   * directly.
   */
  @NonNull
  public final ToolbarBinding offersToolbar;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final ProgressBar progressBar;


  /**
   * Receives the five members from ActivityMyOrderBindingImpl, whose slot count of 1 covers
   * offersToolbar.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView7, TextView noOrderTextview, ToolbarBinding offersToolbar, RecyclerView orderRecycler, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.noOrderTextview = noOrderTextview;
    this.offersToolbar = offersToolbar;
    this.orderRecycler = orderRecycler;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Recovers the binding for a tree already inflated from activity_my_order; the fixed layout id
    // picks the class that the result is cast to.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
