/*
 * Builds the registration form binding from an inflated tree. The public constructor runs
 * mapBindings to fill a twenty-slot array from the two static tables, and the private one casts
 * each slot to its field. The included toolbar binding is registered as the only observed local
 * field, so its change notices come through onFieldChange. One dirty-flag word, read and written
 * while synchronized on this, links invalidateAll, hasPendingBindings and executeBindings.
 * executeBindings clears it and then runs the toolbar's own pending bindings.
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
public class ActivityPersonalinformationRegisterBindingImpl extends ActivityPersonalinformationRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty is the slot count also given to mapBindings. The toolbar include found under the root
    // in slot 0 is bound with R.layout.toolbar and placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0,
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Lists the ids of the plain views and their slots, 2 through 19; user_photo goes to
    // bindings[2] and Finish to bindings[19].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_photo, 2);
    sViewsWithIds.put(R.id.plus, 3);
    sViewsWithIds.put(R.id.email_personal, 4);
    sViewsWithIds.put(R.id.password, 5);
    sViewsWithIds.put(R.id.showHidePass, 6);
    sViewsWithIds.put(R.id.minimum_8_characters, 7);
    sViewsWithIds.put(R.id.confirm_your_password, 8);
    sViewsWithIds.put(R.id.showHideConfirmPass, 9);
    sViewsWithIds.put(R.id.enter_full_name, 10);
    sViewsWithIds.put(R.id.enter_phone_number, 11);
    sViewsWithIds.put(R.id.your_birthday, 12);
    sViewsWithIds.put(R.id.birthday_picker, 13);
    sViewsWithIds.put(R.id.address, 14);
    sViewsWithIds.put(R.id.placeholder, 15);
    sViewsWithIds.put(R.id.radioGroup, 16);
    sViewsWithIds.put(R.id.male, 17);
    sViewsWithIds.put(R.id.female, 18);
    sViewsWithIds.put(R.id.Finish, 19);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPersonalinformationRegisterBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings walks the whole tree once and returns the filled array, which the private
    // constructor consumes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityPersonalinformationRegisterBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order: the first is
    // bindings[19], the Finish button, and the toolbar binding is bindings[1]. The 1 is the number
    // of observed local fields.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[19]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RadioGroup) bindings[16]
        , (com.evlavio.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.EditText) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root view carried into mapping.
    this.mboundView0.setTag(null);
    // Makes the toolbar binding local field 0 so its changes are routed to
    // onChangeRegisterToolbar.
    setContainedBinding(this.registerToolbar);
    // Stores this binding on the root so a later bind on the same view returns it.
    setRootTag(root);
    // Sets the full-refresh flag so the first pending-bindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means refresh everything, and 0x1 is left for toolbar change notices. Assigning
        // rather than OR-ing drops bits the full refresh already covers.
        mDirtyFlags = 0x2L;
    }
    // The toolbar's flags live in its own binding, so it is invalidated separately.
    registerToolbar.invalidateAll();
    // Asks for executeBindings to run later instead of calling it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The form counts as pending while the toolbar still has work, even if this binding's own
    // flags are clear.
    if (registerToolbar.hasPendingBindings()) {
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
    // Keeps the toolbar on the same lifecycle owner as this binding.
    registerToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the toolbar; unknown ids fall through to false, which means no rebind.
        return onChangeRegisterToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRegisterToolbar(final ToolbarBinding RegisterToolbar, final int fieldId) {
    // A whole-object change sets bit 0x1 and returns true so the base class schedules a rebind; a
    // change to one property returns false.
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
      // Taking and zeroing the flags in one locked step means a notice arriving mid-pass raises a
      // new bit rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The layout has no expressions of its own, so the pass comes down to running the toolbar's
    // pending bindings.
    executeBindingsOn(registerToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
