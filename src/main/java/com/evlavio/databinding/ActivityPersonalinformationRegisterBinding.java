/*
 * Gives typed access to the views of the activity_personalinformation_register layout: eighteen
 * views plus the binding of an included toolbar layout. Callers get an instance in one of two
 * ways: an inflate overload inflates the layout, and bind wraps a tree that is already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the ones that
 * do. The concrete subclass finds each view and passes them all to the protected constructor,
 * which only stores them.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference for each view with an id in the activity_personalinformation_register layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPersonalinformationRegisterBinding extends ViewDataBinding {
  /**
   * The field name keeps the capital letter of its view id, so Java code refers to it as Finish.
   */
  @NonNull
  public final Button Finish;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView birthdayPicker;

  @NonNull
  public final EditText confirmYourPassword;

  @NonNull
  public final EditText emailPersonal;

  @NonNull
  public final EditText enterFullName;

  @NonNull
  public final EditText enterPhoneNumber;

  /**
   * Both radio buttons have their own fields besides radioGroup, so code can read or set either
   * button directly or go through the group.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView minimum8Characters;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView plus;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * This is the binding of the included toolbar layout rather than a view, and the toolbar's views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding registerToolbar;

  @NonNull
  public final TextView showHideConfirmPass;

  @NonNull
  public final TextView showHidePass;

  /**
   * Typed as the circular image view from the de.hdodenhof library. The layout's view with this id
   * must be of that class, or the cast in the subclass fails.
   */
  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final EditText yourBirthday;


  /**
   * Takes nineteen view arguments after the three base values. Several of them share a type, so
   * swapping two would still compile but would put views in the wrong fields.
   */
  protected ActivityPersonalinformationRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button Finish, EditText address, TextView birthdayPicker, EditText confirmYourPassword, EditText emailPersonal, EditText enterFullName, EditText enterPhoneNumber, RadioButton female, RadioButton male, TextView minimum8Characters, EditText password, TextView placeholder, TextView plus, RadioGroup radioGroup, ToolbarBinding registerToolbar, TextView showHideConfirmPass, TextView showHidePass, CircleImageView userPhoto, EditText yourBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Finish = Finish;
    this.address = address;
    this.birthdayPicker = birthdayPicker;
    this.confirmYourPassword = confirmYourPassword;
    this.emailPersonal = emailPersonal;
    this.enterFullName = enterFullName;
    this.enterPhoneNumber = enterPhoneNumber;
    this.female = female;
    this.male = male;
    this.minimum8Characters = minimum8Characters;
    this.password = password;
    this.placeholder = placeholder;
    this.plus = plus;
    this.radioGroup = radioGroup;
    this.registerToolbar = registerToolbar;
    this.showHideConfirmPass = showHideConfirmPass;
    this.showHidePass = showHidePass;
    this.userPhoto = userPhoto;
    this.yourBirthday = yourBirthday;
  }

  @NonNull
  public static ActivityPersonalinformationRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalinformationRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the layout resource through the base class and adds the new tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPersonalinformationRegisterBinding>inflateInternal(inflater, R.layout.activity_personalinformation_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalinformationRegisterBinding inflate(@NonNull final LayoutInflater inflater) {
    // Gives the same result as the overload below called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalinformationRegisterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<ActivityPersonalinformationRegisterBinding>inflateInternal(inflater, R.layout.activity_personalinformation_register, null, false, component);
  }

  public static ActivityPersonalinformationRegisterBinding bind(@NonNull final View view) {
    // Used when the view tree is already inflated from this layout and only the binding is wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalinformationRegisterBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Looks up or builds the binding for the view by this layout id and casts it to this type.
    return (ActivityPersonalinformationRegisterBinding)bind(component, view, R.layout.activity_personalinformation_register);
  }
}
