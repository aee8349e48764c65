/*
 * Abstract binding for the toolbar layout that exposes six views, two ConstraintLayouts, two
 * ImageViews and two TextViews named for back and next, as public final fields. A generated
 * subclass supplies them through the protected constructor. Callers get an instance from the
 * static inflate or bind methods. The short overloads add DataBindingUtil's default component, and
 * the deprecated forms pass R.layout.toolbar to ViewDataBinding.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the toolbar layout.
 */
@SuppressWarnings("unchecked")
public abstract class ToolbarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView baceImageView;

  @NonNull
  public final TextView baceTextView;

  @NonNull
  public final ConstraintLayout backConstraintlayout;

  @NonNull
  public final ConstraintLayout nextConstraintlayout;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final TextView nextTextView;


  /**
   * Each parameter lands in the field at the same position, so the subclass must pass views in
   * this order, not in slot order.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView baceImageView, TextView baceTextView, ConstraintLayout backConstraintlayout, ConstraintLayout nextConstraintlayout, ImageView nextImageView, TextView nextTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baceImageView = baceImageView;
    this.baceTextView = baceTextView;
    this.backConstraintlayout = backConstraintlayout;
    this.nextConstraintlayout = nextConstraintlayout;
    this.nextImageView = nextImageView;
    this.nextTextView = nextTextView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Returns the binding ViewDataBinding creates for R.layout.toolbar; attachToRoot decides
    // whether the layout is added to root.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull final View view, @Nullable final Object component) {
    // The cast holds when view is the root of a toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
