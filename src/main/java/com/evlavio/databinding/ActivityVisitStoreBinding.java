/*
 * Gives typed access to the two views with ids in the activity_visit_store layout, a ProgressBar
 * and a WebView, and creates instances through the static inflate and bind methods. Each short
 * overload passes DataBindingUtil's default component to a deprecated overload. That overload
 * hands R.layout.activity_visit_store to ViewDataBinding, which inflates the layout or binds an
 * existing tree.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_visit_store layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityVisitStoreBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webview;


  /**
   * The arguments are stored as given in final fields; the subclass supplies them from its slot
   * array.
   */
  protected ActivityVisitStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }

  @NonNull
  public static ActivityVisitStoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitStoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityVisitStoreBinding>inflateInternal(inflater, R.layout.activity_visit_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitStoreBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitStoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<ActivityVisitStoreBinding>inflateInternal(inflater, R.layout.activity_visit_store, null, false, component);
  }

  public static ActivityVisitStoreBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitStoreBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the result is cast to
    // this type.
    return (ActivityVisitStoreBinding)bind(component, view, R.layout.activity_visit_store);
  }
}
