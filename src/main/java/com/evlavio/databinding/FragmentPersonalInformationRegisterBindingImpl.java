/*
 * Provides the concrete binding for the registration form. A static table maps each view id to a
 * slot, mapBindings fills the slots from the view tree, and the private constructor passes them to
 * the parent in its parameter order. No variables are kept and no fields are observed, so the
 * binding hooks do no per-view work. The only mutable state is mDirtyFlags, which is accessed
 * under the instance lock and set by invalidateAll at the end of construction.
 */
package com.evlavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

public class FragmentPersonalInformationRegisterBindingImpl extends FragmentPersonalInformationRegisterBinding {

  /**
   * No included layouts are mapped, so only the ids in sViewsWithIds are resolved.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 20 because slot 0 holds the root ConstraintLayout; the ScrollView is
    // mapped by its id to slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView5, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.user_photo, 3);
    sViewsWithIds.put(R.id.plus, 4);
    sViewsWithIds.put(R.id.email_personal, 5);
    sViewsWithIds.put(R.id.password, 6);
    sViewsWithIds.put(R.id.showHidePass, 7);
    sViewsWithIds.put(R.id.minimum_8_characters, 8);
    sViewsWithIds.put(R.id.confirm_your_password, 9);
    sViewsWithIds.put(R.id.showHideConfirmPass, 10);
    sViewsWithIds.put(R.id.enter_full_name, 11);
    sViewsWithIds.put(R.id.enter_phone_number, 12);
    sViewsWithIds.put(R.id.your_birthday, 13);
    sViewsWithIds.put(R.id.birthday_picker, 14);
    sViewsWithIds.put(R.id.address, 15);
    sViewsWithIds.put(R.id.placeholder, 16);
    sViewsWithIds.put(R.id.radioGroup, 17);
    sViewsWithIds.put(R.id.male, 18);
    sViewsWithIds.put(R.id.female, 19);
    sViewsWithIds.put(R.id.next, 20);
  }

  public FragmentPersonalInformationRegisterBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The array size is 21: the root plus the 20 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentPersonalInformationRegisterBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots are passed in alphabetical parameter order: personal takes bindings[0], the root, and
    // scrollView takes bindings[2]. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[20]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RadioGroup) bindings[17]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (android.widget.EditText) bindings[13]
        );
    // Clears the root's plain tag. setRootTag then stores this binding on the root so it can be
    // found from the view later.
    this.personal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a full rebind; the assignment replaces any flags already pending.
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
      // Copying and then zeroing the flags under the lock gives each set of flags to exactly one
      // pass. No view updates follow.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
