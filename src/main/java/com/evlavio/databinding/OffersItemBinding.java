/*
 * Abstract binding for the offers_item layout that holds its three TextViews as public final
 * fields, assigned once by the constructor a generated subclass calls. Callers get an instance
 * from the static inflate and bind methods. The short overloads add DataBindingUtil's default
 * component, and the deprecated ones pass R.layout.offers_item to ViewDataBinding, which creates
 * the subclass and maps the views.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the offers_item layout.
 */
@SuppressWarnings("unchecked")
public abstract class OffersItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView date11;

  @NonNull
  public final TextView offer;


  /**
   * The parameter order is code, date11, offer, which differs from the slot order the subclass
   * uses, so arguments must follow this list.
   */
  protected OffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView codeTextView, TextView date11, TextView offer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTextView = codeTextView;
    this.date11 = date11;
    this.offer = offer;
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffersItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<OffersItemBinding>inflateInternal(inflater, R.layout.offers_item, root, attachToRoot, component);
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffersItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<OffersItemBinding>inflateInternal(inflater, R.layout.offers_item, null, false, component);
  }

  public static OffersItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersItemBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast holds when view is the root of an offers_item layout.
    return (OffersItemBinding)bind(component, view, R.layout.offers_item);
  }
}
