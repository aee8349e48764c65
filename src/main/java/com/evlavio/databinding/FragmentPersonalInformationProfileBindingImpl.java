/*
 * Provides the concrete binding for the profile layout. It maps view ids to array slots, reads the
 * view tree once into that array, and hands each slot to the parent constructor. No variables are
 * stored and no fields are observed, so setVariable, onFieldChange and executeBindings do no
 * per-view work. The only mutable state is mDirtyFlags, which is read and written under the
 * instance lock. The constructor calls invalidateAll last, after every view is wired, to request
 * the first rebind.
 */
package com.evlavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlavio.R;

public class FragmentPersonalInformationProfileBindingImpl extends FragmentPersonalInformationProfileBinding {

  /**
   * No included layouts are mapped, so mapBindings resolves only the ids in sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // the ids take slots 1 to 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view6, 1);
    sViewsWithIds.put(R.id.profile_img, 2);
    sViewsWithIds.put(R.id.camera_img, 3);
    sViewsWithIds.put(R.id.email, 4);
    sViewsWithIds.put(R.id.change_email, 5);
    sViewsWithIds.put(R.id.password_profile, 6);
    sViewsWithIds.put(R.id.change_password, 7);
    sViewsWithIds.put(R.id.user_name, 8);
    sViewsWithIds.put(R.id.change_user_name, 9);
    sViewsWithIds.put(R.id.phone_number, 10);
    sViewsWithIds.put(R.id.change_phone, 11);
    sViewsWithIds.put(R.id.birthday, 12);
    sViewsWithIds.put(R.id.change_birthday, 13);
    sViewsWithIds.put(R.id.gender, 14);
    sViewsWithIds.put(R.id.change_gender, 15);
    sViewsWithIds.put(R.id.address, 16);
    sViewsWithIds.put(R.id.change_address, 17);
    sViewsWithIds.put(R.id.change_notification, 18);
    sViewsWithIds.put(R.id.delete_account, 19);
  }

  public FragmentPersonalInformationProfileBindingImpl(
      @Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // The array size is 20: the root in slot 0 plus the 19 mapped ids. An id missing from the
    // table would leave its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentPersonalInformationProfileBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order: address takes bindings[16],
    // and scrollView takes bindings[0], the root. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[1]
        );
    // Clears the root's plain tag. setRootTag then stores this binding on the root so it can be
    // found from the view later.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 stands for a full rebind. The flags are overwritten rather than OR-ed, which
        // replaces anything pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending work; once executeBindings has zeroed the flags, this
      // returns false.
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
      // Copying and then zeroing the flags under the lock hands each set of flags to exactly one
      // pass. Nothing follows, so a pass only clears the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
