/*
 * Builds the more-details binding. One scan of the tree fills three slots, with the toolbar slot
 * holding the included layout's binding, and this binding becomes that toolbar's container. A
 * lock-guarded dirty-flag word tracks pending work: invalidateAll and whole-object toolbar changes
 * set it, and executeBindings clears it and then runs the toolbar's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are passed on to the toolbar.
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
public class ActivityMoreDetailsBindingImpl extends ActivityMoreDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0, the toolbar include at 1 and more_edittext at 2. The include
    // entry belongs to the root in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.more_edittext, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMoreDetailsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMoreDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The parent takes moreEdittext before the toolbar, so bindings[2] is passed ahead of
    // bindings[1]. The 1 is the single observable slot, used for the toolbar.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (com.evlavio.databinding.ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.selectdateToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with 0x2; the same reset is then pushed into the toolbar
        // before the rebind is requested.
        mDirtyFlags = 0x2L;
    }
    selectdateToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (selectdateToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included toolbar on the same lifecycle owner as this binding.
    selectdateToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeSelectdateToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSelectdateToolbar(final ToolbarBinding SelectdateToolbar, final int fieldId) {
    // A whole-object change in the toolbar sets bit 0x1 and returns true; other field ids leave
    // the flags untouched and return false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the toolbar's pending bindings execute within this
    // pass.
    executeBindingsOn(selectdateToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
