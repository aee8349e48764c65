/*
 * Exposes the activity_my_offers layout as typed members: a TextView, a RecyclerView, a
 * ProgressBar and the binding of the included toolbar, each set once in the constructor. An
 * instance comes either from an inflate overload, which inflates R.layout.activity_my_offers, or
 * from bind on a tree already inflated from it. Overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_my_offers layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMyOffersBinding extends ViewDataBinding {

  @NonNull
  public final TextView noOffersTextView;

  @NonNull
  public final RecyclerView offersRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;


  /**
   * Fields are assigned in the order given. ActivityMyOffersBindingImpl supplies them from its
   * slot array with a slot count of 1.
   */
  protected ActivityMyOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noOffersTextView, RecyclerView offersRecycler, ProgressBar progressBar, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOffersTextView = noOffersTextView;
    this.offersRecycler = offersRecycler;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyOffersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOffersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Delegates to the library with a fixed layout id, so this overload only produces an
    // activity_my_offers binding.
    return ViewDataBinding.<ActivityMyOffersBinding>inflateInternal(inflater, R.layout.activity_my_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOffersBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOffersBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityMyOffersBinding>inflateInternal(inflater, R.layout.activity_my_offers, null, false, component);
  }

  public static ActivityMyOffersBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOffersBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Looks up the binding for an already inflated tree using the activity_my_offers layout id.
    return (ActivityMyOffersBinding)bind(component, view, R.layout.activity_my_offers);
  }
}
