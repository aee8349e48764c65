/*
 * Gives typed access to the five views with ids in the activity_reset_password layout. This
 * includes a toolbar that is a direct Toolbar view rather than the binding of an included layout.
 * Callers get an instance either from an inflate overload or from bind on a tree that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on. The
 * protected constructor only stores what the concrete subclass found.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_reset_password layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final EditText code;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView ourHelp;

  @NonNull
  public final TextView resendSms;

  /**
   * This is a plain appcompat Toolbar found by id, so it has no binding of its own to invalidate
   * or observe.
   */
  @NonNull
  public final Toolbar toolbar;


  /**
   * Stores the views in parameter order. The int is the count of observed local fields.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText code, Button nextButton, TextView ourHelp, TextView resendSms, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.nextButton = nextButton;
    this.ourHelp = ourHelp;
    this.resendSms = resendSms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates through the base class and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    // Gives the same result as the overload below called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Uses a null parent and no attaching, so the caller adds the returned root.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Finds or builds the binding for a view already inflated from activity_reset_password and
    // casts it to this type.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
