/*
 * Holds direct references to the views of the personal information registration form, whose root
 * is a ConstraintLayout that contains a ScrollView. It also offers the static factories that
 * create or attach the binding. Inflate overloads without a component use DataBindingUtil's
 * default component, and all of them end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_personal_information_register. The bind overloads wrap a view already inflated
 * from that layout. FragmentPersonalInformationRegisterBindingImpl passes the real views through
 * the protected constructor.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentPersonalInformationRegisterBinding extends ViewDataBinding {
  /**
   * Free-text inputs in this form are EditTexts. birthdayPicker is a TextView, while yourBirthday
   * is an EditText.
   */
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
   * female and male are RadioButtons; radioGroup is held as a separate RadioGroup reference.
   */
  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView minimum8Characters;

  @NonNull
  public final Button next;

  @NonNull
  public final EditText password;

  /**
   * This is the root ConstraintLayout of the form. scrollView is a view inside it, not the root.
   */
  @NonNull
  public final ConstraintLayout personal;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final TextView plus;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView showHideConfirmPass;

  @NonNull
  public final TextView showHidePass;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final EditText yourBirthday;

  /**
   * Parameters follow the alphabetical order of the fields. password and confirmYourPassword are
   * both EditTexts, so passing them swapped would compile and silently exchange the two inputs.
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected FragmentPersonalInformationRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText address, TextView birthdayPicker,
      EditText confirmYourPassword, EditText emailPersonal, EditText enterFullName,
      EditText enterPhoneNumber, RadioButton female, RadioButton male, TextView minimum8Characters,
      Button next, EditText password, ConstraintLayout personal, TextView placeholder,
      TextView plus, RadioGroup radioGroup, ScrollView scrollView, TextView showHideConfirmPass,
      TextView showHidePass, TextView textView5, CircleImageView userPhoto, EditText yourBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.birthdayPicker = birthdayPicker;
    this.confirmYourPassword = confirmYourPassword;
    this.emailPersonal = emailPersonal;
    this.enterFullName = enterFullName;
    this.enterPhoneNumber = enterPhoneNumber;
    this.female = female;
    this.male = male;
    this.minimum8Characters = minimum8Characters;
    this.next = next;
    this.password = password;
    this.personal = personal;
    this.placeholder = placeholder;
    this.plus = plus;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.showHideConfirmPass = showHideConfirmPass;
    this.showHidePass = showHidePass;
    this.textView5 = textView5;
    this.userPhoto = userPhoto;
    this.yourBirthday = yourBirthday;
  }

  /**
   * With attachToRoot true, the inflated form is added to root; with false, root only supplies
   * layout parameters. The default component is null unless the app set one in DataBindingUtil.
   */
  @NonNull
  public static FragmentPersonalInformationRegisterBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationRegisterBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The explicit type argument lets the untyped result of inflateInternal be returned as this
    // class, which the class-level unchecked suppression covers.
    return ViewDataBinding.<FragmentPersonalInformationRegisterBinding>inflateInternal(inflater, R.layout.fragment_personal_information_register, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view: this ends in inflateInternal with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentPersonalInformationRegisterBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationRegisterBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.<FragmentPersonalInformationRegisterBinding>inflateInternal(inflater, R.layout.fragment_personal_information_register, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentPersonalInformationRegisterBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationRegisterBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view came from this form's layout; a binding of any other class would
    // throw ClassCastException here.
    return (FragmentPersonalInformationRegisterBinding)bind(component, view, R.layout.fragment_personal_information_register);
  }
}
