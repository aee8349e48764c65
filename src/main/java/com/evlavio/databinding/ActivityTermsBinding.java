/*
 * Gives the activity_terms layout a binding type with no view fields and static factories that
 * inflate the layout or attach to a view inflated from it. Each inflate overload ends in
 * inflateInternal with the layout id, and each bind overload ends in the base bind lookup with
 * that id. The shorter overloads supply DataBindingUtil's default component.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_terms layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTermsBinding extends ViewDataBinding {


  /**
   * No views are held here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false for attaching return the root unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The base lookup is keyed by activity_terms, and the cast narrows its general result to this
    // type.
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
