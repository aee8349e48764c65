/*
 * Concrete binding for activity_home whose slot 0 is the root DrawerLayout and whose slots 1 and 2
 * hold the bindings of the included home_activity and drawer_header layouts. Both nested bindings
 * are contained and observed: home content is local field 0 with bit 0x1, and drawer is local
 * field 1 with bit 0x2, while 0x4 marks a full refresh. Each lifecycle call, invalidation, pending
 * check and binding pass is handled by this binding first, then home content, then drawer.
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
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is the root; the other slots follow the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Both includes sit directly under slot 0. The arrays pair by position, so home_activity goes
    // to slot 1 and drawer_header to slot 2.
    sIncludes.setIncludes(0,
        new String[] {"home_activity", "drawer_header"},
        new int[] {1, 2},
        new int[] {R.layout.home_activity, R.layout.drawer_header});
    // No plain views carry ids, so every slot is either the root or an include.
    sViewsWithIds = null;
  }

  public ActivityHomeBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // A local field count of 2 reserves one observed slot per included binding. The DrawerLayout
    // is bindings[0], the root, so no separate mboundView0 field is kept.
    super(bindingComponent, root, 2
        , (com.evlavio.databinding.DrawerHeaderBinding) bindings[2]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.evlavio.databinding.HomeActivityBinding) bindings[1]
        );
    this.drawerLayout.setTag(null);
    setContainedBinding(this.homeContent);
    setContainedBinding(this.drawer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit above both child bits, so 0x1 and 0x2 stay free for changes in home
        // content and drawer.
        mDirtyFlags = 0x4L;
    }
    homeContent.invalidateAll();
    drawer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (homeContent.hasPendingBindings()) {
      return true;
    }
    if (drawer.hasPendingBindings()) {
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
    homeContent.setLifecycleOwner(lifecycleOwner);
    drawer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      // Local field ids follow the include order: 0 is home content and 1 is drawer.
      case 0:
        return onChangeHomeContent((HomeActivityBinding) object, fieldId);
      case 1:
        return onChangeDrawer((DrawerHeaderBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHomeContent(final HomeActivityBinding HomeContent, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDrawer(final DrawerHeaderBinding Drawer, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    executeBindingsOn(homeContent);
    executeBindingsOn(drawer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
