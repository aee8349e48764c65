/*
 * Gives callers a typed way to create or attach the activity_forgot_password binding and exposes
 * its email field, next button, help text and toolbar. Unlike the screens that include a toolbar
 * layout, this one places an AppCompat Toolbar view directly in the layout, so the toolbar is a
 * plain view field. Overloads without a component argument use DataBindingUtil's default component
 * and delegate to the deprecated ones.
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
 * Holds one final reference for each view with an id in the activity_forgot_password layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

  @NonNull
  public final EditText email;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView ourHelp;

  /**
   * An androidx.appcompat Toolbar widget, not a ToolbarBinding, so it has no bindings of its own
   * to invalidate or run.
   */
  @NonNull
  public final Toolbar toolbar;


  /**
   * Arguments are in alphabetical field order, and the subclass maps each one from its slot.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText email, Button nextButton, TextView ourHelp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.nextButton = nextButton;
    this.ourHelp = ourHelp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, which is looked up with the activity_forgot_password layout id.
   */
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
