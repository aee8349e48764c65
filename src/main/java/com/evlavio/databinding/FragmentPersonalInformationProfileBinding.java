/*
 * Holds direct references to the views of the personal information profile layout: a ScrollView
 * root, rows of TextViews, one address EditText, a round CircleImageView and a plain View. It also
 * offers static factories that create or attach the binding. Inflate overloads without a component
 * use DataBindingUtil's default component, and every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_personal_information_profile. The bind
 * overloads wrap a view already inflated from that layout.
 * FragmentPersonalInformationProfileBindingImpl supplies the real views through the protected
 * constructor.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentPersonalInformationProfileBinding extends ViewDataBinding {
  /**
   * The address row is the only editable field in this layout; the other rows are TextViews.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView cameraImg;

  @NonNull
  public final TextView changeAddress;

  @NonNull
  public final TextView changeBirthday;

  @NonNull
  public final TextView changeEmail;

  @NonNull
  public final TextView changeGender;

  @NonNull
  public final TextView changeNotification;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final TextView changeUserName;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView passwordProfile;

  @NonNull
  public final TextView phoneNumber;

  /**
   * The profile picture is a CircleImageView, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view6;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of the layout, so a
   * subclass must pass each view in exactly this position. Two TextViews passed swapped would
   * still compile but would wire the wrong rows. _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks.
   */
  protected FragmentPersonalInformationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText address, TextView birthday, TextView cameraImg,
      TextView changeAddress, TextView changeBirthday, TextView changeEmail, TextView changeGender,
      TextView changeNotification, TextView changePassword, TextView changePhone,
      TextView changeUserName, TextView deleteAccount, TextView email, TextView gender,
      TextView passwordProfile, TextView phoneNumber, CircleImageView profileImg,
      ScrollView scrollView, TextView userName, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.birthday = birthday;
    this.cameraImg = cameraImg;
    this.changeAddress = changeAddress;
    this.changeBirthday = changeBirthday;
    this.changeEmail = changeEmail;
    this.changeGender = changeGender;
    this.changeNotification = changeNotification;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
    this.changeUserName = changeUserName;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.gender = gender;
    this.passwordProfile = passwordProfile;
    this.phoneNumber = phoneNumber;
    this.profileImg = profileImg;
    this.scrollView = scrollView;
    this.userName = userName;
    this.view6 = view6;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters. The default component is whatever DataBindingUtil holds, which is null
   * unless the app set one.
   */
  @NonNull
  public static FragmentPersonalInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The explicit type argument lets the untyped result of inflateInternal be returned as this
    // class, which the class-level unchecked suppression covers.
    return ViewDataBinding.<FragmentPersonalInformationProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_information_profile, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view: this ends in inflateInternal with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentPersonalInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationProfileBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    return ViewDataBinding.<FragmentPersonalInformationProfileBinding>inflateInternal(inflater, R.layout.fragment_personal_information_profile, null, false, component);
  }

  /**
   * Attaches to a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentPersonalInformationProfileBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationProfileBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view came from this layout; a binding of any other class would throw
    // ClassCastException here.
    return (FragmentPersonalInformationProfileBinding)bind(component, view, R.layout.fragment_personal_information_profile);
  }
}
