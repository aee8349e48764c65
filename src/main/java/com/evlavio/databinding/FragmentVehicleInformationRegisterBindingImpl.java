/*
 * Provides the concrete binding for the vehicle registration layout. It maps five view ids to
 * slots, reads the view tree once, and passes the views to the parent constructor in its parameter
 * order. No variables or observed fields exist, so the binding hooks only manage mDirtyFlags under
 * the instance lock.
 */
package com.evlavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

public class FragmentVehicleInformationRegisterBindingImpl extends FragmentVehicleInformationRegisterBinding {

  /**
   * No included layouts are mapped, so only the ids in sViewsWithIds are resolved.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 5, and slot 0 is left for the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 1);
    sViewsWithIds.put(R.id.add_car, 2);
    sViewsWithIds.put(R.id.add_another_car, 3);
    sViewsWithIds.put(R.id.finish, 4);
    sViewsWithIds.put(R.id.addCar_RecyclerView, 5);
  }

  public FragmentVehicleInformationRegisterBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The array size is 6: the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentVehicleInformationRegisterBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // For example, addAnotherCar takes bindings[3] and the root takes bindings[0]. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's plain tag, after which setRootTag stores this binding on the root.
    this.vehicleInformationFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a full rebind and replaces any pending flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This returns true until executeBindings zeroes the flags.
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
      // The flags are only cleared here; no view updates follow.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
