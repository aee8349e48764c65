/*
 * Builds the login binding by scanning the inflated tree once, placing each view with an id in a
 * fixed slot, and handing those views to the parent constructor. With no variables or observed
 * fields, its only state is a dirty-flag word. invalidateAll sets that word before scheduling a
 * rebind, hasPendingBindings reads it, and executeBindings clears it under the same lock.
 */
package com.evlavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

/**
 * The layout declares no variables, so binding only looks up the views and keeps a dirty flag.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the array that mapBindings fills; for example R.id.login_button
    // goes to bindings[4], which becomes loginButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone, 1);
    sViewsWithIds.put(R.id.password, 2);
    sViewsWithIds.put(R.id.forgot_password, 3);
    sViewsWithIds.put(R.id.login_button, 4);
    sViewsWithIds.put(R.id.sign_up, 5);
    sViewsWithIds.put(R.id.google_button, 6);
    sViewsWithIds.put(R.id.facebook_button, 7);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityLoginBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Eight slots: the root at 0 plus the seven views at 1 to 7. sIncludes is null because nothing
    // is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order, so bindings[7] becomes
    // facebookButton and bindings[1] becomes phone.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned rather than ORed, so any older bits give way to 0x1;
        // hasPendingBindings only tests for nonzero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing in one locked step means an invalidateAll that races with this pass
      // either is consumed here or leaves a nonzero word for the next pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
