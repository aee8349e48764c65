/*
 * Concrete binding for activity_order_summury. mapBindings splits the inflated tree into eleven
 * slots: the root, a ToolbarBinding for the included toolbar, and nine views with ids. The
 * constructor casts each slot into the matching parent field and registers the toolbar binding as
 * a child. Bit 0x1 of mDirtyFlags is set when the toolbar reports a whole change, and bit 0x2 by
 * invalidateAll. Invalidation, pending checks, lifecycle owner and the binding pass all reach the
 * toolbar binding too. No variables exist, so no expressions are evaluated here.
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
public class ActivityOrderSummuryBindingImpl extends ActivityOrderSummuryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots. The include tagged "toolbar" under root slot 0 lands in slot 1 as a
    // ToolbarBinding from R.layout.toolbar, and the nine ids take slots 2 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // The slot numbers follow the layout, not the id names. For example, textView36 is slot 5
    // while textView34 is slot 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView19, 2);
    sViewsWithIds.put(R.id.textView21, 3);
    sViewsWithIds.put(R.id.textView23, 4);
    sViewsWithIds.put(R.id.textView36, 5);
    sViewsWithIds.put(R.id.recyclerView2, 6);
    sViewsWithIds.put(R.id.sub_total_et, 7);
    sViewsWithIds.put(R.id.tax_et, 8);
    sViewsWithIds.put(R.id.vat_et, 9);
    sViewsWithIds.put(R.id.textView34, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOrderSummuryBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 11 has to match the IncludedLayouts size, since both refer to one slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityOrderSummuryBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One local field, the toolbar binding. Arguments follow field order, so recyclerView2 takes
    // slot 6, the toolbar slot 1, subTotalEt 7, taxEt 8, the four numbered text views slots 2, 3,
    // 4, 10 and 5, and vatEt slot 9.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.evlavio.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this binding as its container, so toolbar change notices come
    // back through onFieldChange.
    setContainedBinding(this.selectdateToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment of 0x2, so a pending 0x1 bit is dropped. hasPendingBindings only tests
        // for nonzero.
        mDirtyFlags = 0x2L;
    }
    // Marks the toolbar binding dirty too, so its views are rebound in the same cycle.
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
    // True as well when only the toolbar binding has pending work.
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
    // Passes the same lifecycle owner to the toolbar binding so both bindings follow one
    // lifecycle.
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
    // Only BR._all sets 0x1 and returns true. A change to a single field of the toolbar is
    // reported as not handled.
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
    // The only binding work is running the toolbar binding's pending bindings, since this layout
    // has no expressions of its own.
    executeBindingsOn(selectdateToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
