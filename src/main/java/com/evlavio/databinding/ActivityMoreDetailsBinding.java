/*
 * Gives typed access to the activity_more_details layout: one text field and the binding of its
 * included toolbar, both fixed in the constructor. Instances come from inflate, which inflates
 * R.layout.activity_more_details, or from bind, which wraps a tree already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_more_details layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMoreDetailsBinding extends ViewDataBinding {

  @NonNull
  public final EditText moreEdittext;

  /**
   * The included toolbar is held as its own binding object, so its views sit one level down.
   */
  @NonNull
  public final ToolbarBinding selectdateToolbar;


  /**
   * ActivityMoreDetailsBindingImpl passes 1 as the slot count; that one slot is for
   * selectdateToolbar.
   */
  protected ActivityMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText moreEdittext, ToolbarBinding selectdateToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreEdittext = moreEdittext;
    this.selectdateToolbar = selectdateToolbar;
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityMoreDetailsBinding>inflateInternal(inflater, R.layout.activity_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent and no attach, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityMoreDetailsBinding>inflateInternal(inflater, R.layout.activity_more_details, null, false, component);
  }

  public static ActivityMoreDetailsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreDetailsBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityMoreDetailsBinding)bind(component, view, R.layout.activity_more_details);
  }
}
