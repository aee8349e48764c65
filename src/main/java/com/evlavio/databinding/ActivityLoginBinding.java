/*
 * Gives typed access to the views of the activity_login layout, plus static ways to get one by
 * inflating that layout or by binding a tree already inflated from it. Each overload without a
 * component argument forwards to a sibling with DataBindingUtil.getDefaultComponent(), and those
 * siblings pass R.layout.activity_login to ViewDataBinding, which builds the concrete binding. The
 * seven view fields are set once, in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_login layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button googleButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView signUp;


  /**
   * Receives views already found in the inflated tree. The int counts the observable slots a
   * subclass registers, and ActivityLoginBindingImpl passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button facebookButton, TextView forgotPassword, Button googleButton, Button loginButton, EditText password, EditText phone, TextView signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookButton = facebookButton;
    this.forgotPassword = forgotPassword;
    this.googleButton = googleButton;
    this.loginButton = loginButton;
    this.password = password;
    this.phone = phone;
    this.signUp = signUp;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Asks the library for the binding of a view inflated from activity_login; the layout id
    // selects the binding class that the result is cast to.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
