/*
 * Binding type for the home_pager layout, which gives no view an id, so it adds no view fields and
 * only carries the static ways to build it. The short overloads supply DataBindingUtil's default
 * component to the deprecated ones, which pass R.layout.home_pager to ViewDataBinding to inflate
 * or bind.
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
 * Holds one final reference for each view with an id in the home_pager layout.
 */
@SuppressWarnings("unchecked")
public abstract class HomePagerBinding extends ViewDataBinding {


  /**
   * Takes only what ViewDataBinding needs, as there are no views to store.
   */
  protected HomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static HomePagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true, the tree is added to root; with false, a non-null root only supplies
    // layout params for the new root.
    return ViewDataBinding.<HomePagerBinding>inflateInternal(inflater, R.layout.home_pager, root, attachToRoot, component);
  }

  @NonNull
  public static HomePagerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<HomePagerBinding>inflateInternal(inflater, R.layout.home_pager, null, false, component);
  }

  public static HomePagerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePagerBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Binds an existing home_pager tree and casts the result to this type.
    return (HomePagerBinding)bind(component, view, R.layout.home_pager);
  }
}
