/*
 * Gives typed access to the views of the activity_payment layout: eight plain views and the
 * binding of an included toolbar layout. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout, and bind wraps a view tree that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones that take
 * one. The concrete subclass looks the views up and hands them to the protected constructor, which
 * only stores them in the final fields.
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
 * Holds one final reference for each view with an id in the activity_payment layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPaymentBinding extends ViewDataBinding {

  @NonNull
  public final TextView afterPromoTextView;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView cash;

  @NonNull
  public final Button checkPromoCode;

  @NonNull
  public final EditText coodeEdittext;

  @NonNull
  public final TextView fawry;

  /**
   * Not a view but the binding object of the included toolbar layout, so the toolbar's own views
   * are reached through it rather than through a field here.
   */
  @NonNull
  public final ToolbarBinding paymentToolbar;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView wallet;


  /**
   * Only stores what it is given, so callers must pass the views in this parameter order. The int
   * tells the base class how many observed local fields the subclass tracks.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView afterPromoTextView, TextView bank, TextView cash, Button checkPromoCode, EditText coodeEdittext, TextView fawry, ToolbarBinding paymentToolbar, TextView textView41, TextView wallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPromoTextView = afterPromoTextView;
    this.bank = bank;
    this.cash = cash;
    this.checkPromoCode = checkPromoCode;
    this.coodeEdittext = coodeEdittext;
    this.fawry = fawry;
    this.paymentToolbar = paymentToolbar;
    this.textView41 = textView41;
    this.wallet = wallet;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default binding component, so the result matches calling the four-argument
    // overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the layout resource through the base class, which builds the binding class
    // registered for that layout. The new tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the overload above with no parent and no attaching, so the caller must add the
    // returned root view somewhere.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull final View view) {
    // Wraps a view tree already inflated from activity_payment instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The layout id tells the lookup which binding class to build, and the cast relies on that
    // class extending this one.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
