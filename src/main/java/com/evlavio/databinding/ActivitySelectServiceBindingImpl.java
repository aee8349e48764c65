/*
 * Builds the concrete binding for activity_select_service. Static tables assign the included
 * toolbar and twelve id'd views to slots 1 through 13, mapBindings fills an array of 14 from the
 * root, and the constructor passes those slots to the base fields in field order. Dirty state is
 * one long guarded by the instance lock: 0x2 for invalidate-all and 0x1 for a change from the
 * toolbar binding. Invalidation, pending checks, lifecycle owner and binding passes all reach the
 * toolbar binding as well.
 */
package com.evlavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.evlavio.R;

/**
 * The layout declares no variables, so binding only looks up the views and included bindings and keeps a dirty flag.
 */
public class ActivitySelectServiceBindingImpl extends ActivitySelectServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 is the root, 1 the toolbar include and 2 through 13 the views listed
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The include named toolbar under the root in slot 0 is bound into slot 1 from
    // R.layout.toolbar.
    sIncludes.setIncludes(0,
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Slots follow the order the views appear in the layout; each number here must match a cast
    // index in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.car_wash_constrain, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.textView40, 4);
    sViewsWithIds.put(R.id.services_textView, 5);
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.contact_textView, 7);
    sViewsWithIds.put(R.id.services_textView7, 8);
    sViewsWithIds.put(R.id.contact_textView10, 9);
    sViewsWithIds.put(R.id.contact_textView77, 10);
    sViewsWithIds.put(R.id.work_textView, 11);
    sViewsWithIds.put(R.id.contact_textVieww9, 12);
    sViewsWithIds.put(R.id.contact_textVieww, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySelectServiceBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySelectServiceBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments are in the base constructor's field order, so slot indices jump around:
    // contactTextView is passed second but reads slot 7, textView40 reads slot 4 and workTextView
    // is passed last from slot 11.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.evlavio.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar binding so its change reports arrive here as local field 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, so a pending 0x1 is replaced by the full-rebind bit; this also
        // replaces the field's all-ones start value during construction.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Returns true for any id and keeps nothing, as there are no layout variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(final ToolbarBinding Toolbar, final int fieldId) {
    // Only a whole-object change of the toolbar binding counts: flags 0x2 become 0x3 and true
    // requests a rebind, while other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a change made during the pass sets fresh
      // bits and leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only work left is the toolbar binding's own pending bindings.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
