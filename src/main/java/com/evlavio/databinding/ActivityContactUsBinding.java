/*
 * Gives callers a typed way to create or attach the activity_contact_us binding. It exposes four
 * EditText fields, the progress bar, the send button and the included toolbar's binding. Overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated ones. Those pass the layout id to inflateInternal or to the base bind.
 */
package com.evlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * Holds one final reference for each view with an id in the activity_contact_us layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityContactUsBinding extends ViewDataBinding {

  @NonNull
  public final EditText contactTypeEditText;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendButton;

  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;


  /**
   * Parameters come in alphabetical order of field name, not layout order, so the subclass must
   * pass each view from its matching slot; swapping two EditText arguments would still compile.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contactTypeEditText, EditText emailEditText, EditText notesEditText, EditText phoneEditText, ProgressBar progressBar, Button sendButton, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTypeEditText = contactTypeEditText;
    this.emailEditText = emailEditText;
    this.notesEditText = notesEditText;
    this.phoneEditText = phoneEditText;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and with attachToRoot false; the caller must add the returned root
   * to a hierarchy.
   */
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  /**
   * Attaches to an already inflated activity_contact_us view using the default component; the
   * deprecated overload casts the base result to this type.
   */
  public static ActivityContactUsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull final View view, @Nullable final Object component) {
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
