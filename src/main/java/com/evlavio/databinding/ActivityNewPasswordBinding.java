/*
 * Declares typed, final references to the views of the activity_new_password layout, plus static
 * factories that build a binding from a LayoutInflater or from an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_new_password. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). Callers get the object those
 * calls build, typed as this class.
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
 * Holds one final reference for each view with an id in the activity_new_password layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView ourHelp;

  @NonNull
  public final Button saveButton;


  /**
   * Only subclasses call this. _localFieldCount goes unchanged to ViewDataBinding, which uses it
   * to count the observable fields the subclass watches. Each view argument is stored exactly as
   * passed.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText confirmPassword, EditText email, TextView ourHelp, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.ourHelp = ourHelp;
    this.saveButton = saveButton;
  }

  /**
   * Uses the default binding component. As with LayoutInflater.inflate, root supplies layout
   * params for the inflated root, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to the hierarchy itself.
   */
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. R.layout.activity_new_password is passed as the
   * expected layout, and the cast relies on the binding made for that id being of this type.
   */
  public static ActivityNewPasswordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPasswordBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}
