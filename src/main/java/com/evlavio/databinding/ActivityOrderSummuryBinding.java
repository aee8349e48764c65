/*
 * Declares typed references to the views of the activity_order_summury layout and static factories
 * that create them. The fields are a RecyclerView, eight TextViews and a ToolbarBinding for the
 * included toolbar. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_order_summury. Bind overloads end in ViewDataBinding.bind with that id.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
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
 * Holds one final reference for each view with an id in the activity_order_summury layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOrderSummuryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * A ToolbarBinding for the included toolbar, not a View. The subclass observes it as local field
   * 0 and passes invalidation and lifecycle owner through to it.
   */
  @NonNull
  public final ToolbarBinding selectdateToolbar;

  @NonNull
  public final TextView subTotalEt;

  @NonNull
  public final TextView taxEt;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView vatEt;


  /**
   * Ten view arguments, stored in declaration order. _localFieldCount goes straight to
   * ViewDataBinding; the subclass passes 1 for the toolbar binding.
   */
  protected ActivityOrderSummuryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2, ToolbarBinding selectdateToolbar, TextView subTotalEt, TextView taxEt, TextView textView19, TextView textView21, TextView textView23, TextView textView34, TextView textView36, TextView vatEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView2 = recyclerView2;
    this.selectdateToolbar = selectdateToolbar;
    this.subTotalEt = subTotalEt;
    this.taxEt = taxEt;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.vatEt = vatEt;
  }

  @NonNull
  public static ActivityOrderSummuryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Default component. As with LayoutInflater.inflate, root gives layout params, and the view is
    // added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSummuryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityOrderSummuryBinding>inflateInternal(inflater, R.layout.activity_order_summury, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSummuryBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSummuryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityOrderSummuryBinding>inflateInternal(inflater, R.layout.activity_order_summury, null, false, component);
  }

  /**
   * Wraps an existing view, passing R.layout.activity_order_summury as the expected layout. The
   * cast relies on the binding made for that id being of this type.
   */
  public static ActivityOrderSummuryBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSummuryBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityOrderSummuryBinding)bind(component, view, R.layout.activity_order_summury);
  }
}
