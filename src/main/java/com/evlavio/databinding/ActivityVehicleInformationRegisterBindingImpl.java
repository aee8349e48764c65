/*
 * Builds the concrete binding for activity_vehicle_information_register. Static tables place the
 * toolbar include and four id'd views in slots 1 to 5, mapBindings fills a six-slot array from the
 * root, and the constructor passes those slots to the base fields. One long of dirty bits, used
 * only under the instance lock, records 0x2 for invalidate-all and 0x1 for a toolbar change.
 * Invalidation, pending checks, lifecycle owner and binding passes are each forwarded to the
 * toolbar binding.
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
public class ActivityVehicleInformationRegisterBindingImpl extends ActivityVehicleInformationRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root, 1 the toolbar include, then 2 addCar_RecyclerView, 3 add_car, 4
    // add_another_car and 5 finish.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include named toolbar under the slot-0 root is bound into slot 1 from R.layout.toolbar.
    sIncludes.setIncludes(0,
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addCar_RecyclerView, 2);
    sViewsWithIds.put(R.id.add_car, 3);
    sViewsWithIds.put(R.id.add_another_car, 4);
    sViewsWithIds.put(R.id.finish, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityVehicleInformationRegisterBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityVehicleInformationRegisterBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments go in field order while slots go in layout order, so addAnotherCar reads slot 4
    // and addCar slot 3; swapping indices between the Buttons would still cast but bind the wrong
    // view.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (com.evlavio.databinding.ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the toolbar binding report its changes here as local field 0.
    setContainedBinding(this.registerToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of ORing, so any pending 0x1 is absorbed into the full rebind and
        // the field's all-ones start value is replaced during construction.
        mDirtyFlags = 0x2L;
    }
    registerToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (registerToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Returns true for every id and keeps nothing, as the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    registerToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeRegisterToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRegisterToolbar(final ToolbarBinding RegisterToolbar, final int fieldId) {
    // Only a whole-object toolbar change sets 0x1, for example turning 0x2 into 0x3, and returns
    // true so the base class schedules a rebind.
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
      // Snapshot and clear under one lock, so changes during the pass set new bits rather than
      // being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included toolbar's pending bindings, the only work this layout has.
    executeBindingsOn(registerToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
