/*
 * Declares typed references to the views of the activity_notification layout and static factories
 * that produce them. The toolbar reference is a nested ToolbarBinding rather than a View. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_notification,
 * and each bind overload ends in ViewDataBinding.bind with that id. The overloads without a
 * component take DataBindingUtil.getDefaultComponent().
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_notification layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNotificationBinding extends ViewDataBinding {

  @NonNull
  public final TextView noNotificationTextView;

  @NonNull
  public final RecyclerView notificationRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ToolbarBinding object for the included toolbar layout, not a View. The subclass registers it
   * as a contained binding and forwards invalidation, pending checks and lifecycle owner to it.
   */
  @NonNull
  public final ToolbarBinding toolbar;


  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The subclass passes 1 here so it can
   * observe the toolbar binding. The other arguments are stored as given.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noNotificationTextView, RecyclerView notificationRecycler, ProgressBar progressBar, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNotificationTextView = noNotificationTextView;
    this.notificationRecycler = notificationRecycler;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component. Whether the inflated root is added to root depends only on
    // attachToRoot, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Binds an already inflated view, passing R.layout.activity_notification as the expected layout.
   * The cast relies on the binding made for that id being this type.
   */
  public static ActivityNotificationBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
