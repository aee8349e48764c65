/*
 * Gives typed access to the activity_profile layout: a tab layout, a view pager and the binding of
 * an included toolbar layout. Callers get an instance in one of two ways: an inflate overload
 * inflates the layout, and bind wraps a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take one. The protected
 * constructor only stores what the concrete subclass found.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evlavio.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference for each view with an id in the activity_profile layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProfileBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout profileTabLayout;

  /**
   * This is the binding of the included toolbar layout, not a view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding profileToolbar;

  @NonNull
  public final ViewPager profileViewPager;


  /**
   * Stores the found objects in parameter order. The int is the count of observed local fields
   * kept by the subclass.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout profileTabLayout, ToolbarBinding profileToolbar, ViewPager profileViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileTabLayout = profileTabLayout;
    this.profileToolbar = profileToolbar;
    this.profileViewPager = profileViewPager;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Inflates the layout through the base class and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    // Gives the same result as the overload below called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with a null parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Finds or builds the binding for a view already inflated from activity_profile and casts it
    // to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
