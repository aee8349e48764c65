/*
 * Builds the home_toolbar binding in three steps. A static map gives each child id a slot,
 * mapBindings walks the root and fills a four-slot array, and the private constructor passes slots
 * 1 to 3 to the base fields and keeps slot 0 as the LinearLayout root. The dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings only records that a pass is due, since no
 * value is written into a view.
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
public class HomeToolbarBindingImpl extends HomeToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_textView, 1);
    sViewsWithIds.put(R.id.notification_textView, 2);
    // Slots here run from 1 to 3, so adding an id means raising the array size passed to
    // mapBindings.
    sViewsWithIds.put(R.id.notification_count_textView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeToolbarBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 4 is the slot count: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeToolbarBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots go in the base constructor's order, not slot order. Menu is slot 1, the count view
    // slot 3 and the notification view slot 2, hence 1, 3, 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
