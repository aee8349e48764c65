/*
 * Declares typed references to the four SwitchCompat views and the included toolbar of the
 * activity_notification_setting layout, plus static factories for them. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_notification_setting, and bind overloads
 * end in ViewDataBinding.bind with that id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_notification_setting layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {

  @NonNull
  public final SwitchCompat Offers;

  /**
   * A ToolbarBinding for the included toolbar layout rather than a View. The subclass watches it
   * as its single local field and forwards invalidation and lifecycle owner to it.
   */
  @NonNull
  public final ToolbarBinding notificationSettingToolbar;

  @NonNull
  public final SwitchCompat orderReminders;

  @NonNull
  public final SwitchCompat orderStatusChanged;

  @NonNull
  public final SwitchCompat paymentReminders;


  /**
   * Arguments arrive in field order: Offers, the toolbar binding, then the three other switches.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat Offers, ToolbarBinding notificationSettingToolbar, SwitchCompat orderReminders, SwitchCompat orderStatusChanged, SwitchCompat paymentReminders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Offers = Offers;
    this.notificationSettingToolbar = notificationSettingToolbar;
    this.orderReminders = orderReminders;
    this.orderStatusChanged = orderStatusChanged;
    this.paymentReminders = paymentReminders;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Default component. The inflated root joins root only when attachToRoot is true; otherwise
    // root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with a null parent and never attaches, so the caller adds the returned root to the
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationSettingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityNotificationSettingBinding>inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. R.layout.activity_notification_setting is the
   * expected layout passed along, and the cast assumes the resulting binding has this type.
   */
  public static ActivityNotificationSettingBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationSettingBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
  }
}
