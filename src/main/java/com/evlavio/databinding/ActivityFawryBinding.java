/*
 * Gives callers a typed way to create or attach the activity_fawry binding and exposes its WebView
 * and progress bar. Overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated ones. Those pass the layout id to inflateInternal or, for an
 * existing view, to the base bind.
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
 * Holds one final reference for each view with an id in the activity_fawry layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityFawryBinding extends ViewDataBinding {

  @NonNull
  public final WebView fawry;

  @NonNull
  public final ProgressBar fawryProgress;


  /**
   * Stores the two views the subclass pulled from its slots; there are no included layouts, so
   * there is no nested binding to track.
   */
  protected ActivityFawryBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView fawry, ProgressBar fawryProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fawry = fawry;
    this.fawryProgress = fawryProgress;
  }

  @NonNull
  public static ActivityFawryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight through; when attachToRoot is true and root is not null,
   * the inflated tree is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityFawryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityFawryBinding>inflateInternal(inflater, R.layout.activity_fawry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFawryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFawryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityFawryBinding>inflateInternal(inflater, R.layout.activity_fawry, null, false, component);
  }

  public static ActivityFawryBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the activity_fawry layout id and casts the generic result to this
   * type.
   */
  @Deprecated
  public static ActivityFawryBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityFawryBinding)bind(component, view, R.layout.activity_fawry);
  }
}
