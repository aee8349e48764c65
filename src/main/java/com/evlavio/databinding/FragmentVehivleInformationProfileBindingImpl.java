/*
 * Fills FragmentVehivleInformationProfileBinding by mapping its layout into six slots: the root
 * ConstraintLayout, a TextView, three Buttons and a RecyclerView. It keeps no private field for
 * the root; slot 0 goes to the superclass with the other views. Its only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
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
public class FragmentVehivleInformationProfileBindingImpl extends FragmentVehivleInformationProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow layout order, from textView4 at 1 to save_car at 5; the size of 6 passed to
    // mapBindings adds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 1);
    sViewsWithIds.put(R.id.add_car, 2);
    sViewsWithIds.put(R.id.add_car_recyclerView, 3);
    sViewsWithIds.put(R.id.add_another_car, 4);
    sViewsWithIds.put(R.id.save_car, 5);
  }

  public FragmentVehivleInformationProfileBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentVehivleInformationProfileBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: add_another_car from slot
    // 4 comes first and the root from slot 0 comes last.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the plain tag on vehicleInformationFragment once mapBindings has read it, before this
    // binding is stored on the root.
    this.vehicleInformationFragment.setTag(null);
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
