/*
 * Builds the payment screen binding from an inflated view tree and keeps it in step with the
 * included toolbar binding. The public constructor first walks the tree with mapBindings, which
 * fills a ten-slot array from the two static tables. The private constructor then casts each slot
 * to its field type. A single dirty-flag word, guarded by synchronizing on this, records pending
 * work. invalidateAll and toolbar change notices set bits in it, hasPendingBindings reads it, and
 * executeBindings clears it before passing the rebind on to the toolbar.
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
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten equals the slot count given to mapBindings. The call says that the view in slot 0 holds
    // one include tagged toolbar, whose binding for R.layout.toolbar goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0,
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Maps each plain view id to its slot, 2 through 9, so mapBindings can place the view found
    // with that id; for example the view with id cash lands in bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cash, 2);
    sViewsWithIds.put(R.id.wallet, 3);
    sViewsWithIds.put(R.id.fawry, 4);
    sViewsWithIds.put(R.id.bank, 5);
    sViewsWithIds.put(R.id.coode_edittext, 6);
    sViewsWithIds.put(R.id.check_promo_code, 7);
    sViewsWithIds.put(R.id.textView41, 8);
    sViewsWithIds.put(R.id.after_promo_textView, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPaymentBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The tree is walked once here, before any field is set, and the array it returns is handed
    // straight to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The 1 is the number of observed local fields, and local field 0 is the toolbar binding. The
    // arguments follow the parent constructor's parameter order, not slot order, so the first one
    // is bindings[9].
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.evlavio.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root view now that mapBindings has read it.
    this.mboundView0.setTag(null);
    // Registers the toolbar binding as local field 0, so its change notices reach onFieldChange.
    setContainedBinding(this.paymentToolbar);
    // Stores this binding on the root view so a later bind on that view finds this instance.
    setRootTag(root);
    // Marks everything dirty so the first pass of pending bindings runs even though nothing was
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh and bit 0x1 for a toolbar change. Plain assignment
        // drops any earlier bits because the full refresh covers them.
        mDirtyFlags = 0x2L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
    paymentToolbar.invalidateAll();
    // Schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if either this binding or the included toolbar has any, so a caller
    // waiting on the whole screen sees both.
    if (paymentToolbar.hasPendingBindings()) {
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
    // Passes the same owner to the toolbar binding so both observe with one lifecycle.
    paymentToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the toolbar binding registered in the constructor; any other id falls
        // through to false.
        return onChangePaymentToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePaymentToolbar(final ToolbarBinding PaymentToolbar, final int fieldId) {
    // Only a change to the whole object counts. It sets bit 0x1 and returns true, which asks the
    // base class to rebind; a change to a single property returns false.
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
      // Reading and clearing the flags in one locked step means a notice that arrives during the
      // pass sets a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing in this layout itself depends on the flags, so the only work is running the
    // toolbar's pending bindings.
    executeBindingsOn(paymentToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
