/*
 * Exposes the views of the activity_select_service layout as public final fields: one
 * ConstraintLayout, one ImageView, the included toolbar binding and ten TextViews. Each inflate
 * overload ends in inflateInternal with the layout id, and each bind overload ends in the base
 * bind lookup with that id. The shorter overloads fill in DataBindingUtil's default component. The
 * protected constructor takes the views in the same order as the field declarations, and a
 * concrete subclass must pass them in that order.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_select_service layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySelectServiceBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout carWashConstrain;

  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final TextView contactTextView10;

  @NonNull
  public final TextView contactTextView77;

  @NonNull
  public final TextView contactTextVieww;

  @NonNull
  public final TextView contactTextVieww9;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView servicesTextView;

  @NonNull
  public final TextView servicesTextView7;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView40;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView workTextView;


  /**
   * Parameters follow the field order, not the order of the views in the layout, so the caller
   * must map each slot to the right position; all but the ConstraintLayout, ImageView and toolbar
   * are TextViews, so a swapped argument of those still compiles.
   */
  protected ActivitySelectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout carWashConstrain, TextView contactTextView, TextView contactTextView10, TextView contactTextView77, TextView contactTextVieww, TextView contactTextVieww9, ImageView imageView, TextView servicesTextView, TextView servicesTextView7, TextView textView, TextView textView40, ToolbarBinding toolbar, TextView workTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashConstrain = carWashConstrain;
    this.contactTextView = contactTextView;
    this.contactTextView10 = contactTextView10;
    this.contactTextView77 = contactTextView77;
    this.contactTextVieww = contactTextVieww;
    this.contactTextVieww9 = contactTextVieww9;
    this.imageView = imageView;
    this.servicesTextView = servicesTextView;
    this.servicesTextView7 = servicesTextView7;
    this.textView = textView;
    this.textView40 = textView40;
    this.toolbar = toolbar;
    this.workTextView = workTextView;
  }

  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectServiceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false for attaching returns the inflated root on its own.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySelectServiceBinding>inflateInternal(inflater, R.layout.activity_select_service, null, false, component);
  }

  public static ActivitySelectServiceBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectServiceBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The base lookup is keyed by activity_select_service, and the cast narrows its result to this
    // type.
    return (ActivitySelectServiceBinding)bind(component, view, R.layout.activity_select_service);
  }
}
