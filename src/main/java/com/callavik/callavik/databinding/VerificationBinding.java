/*
 * Binds a layout whose only mapped view is a FrameLayout root to a VerificationWizardPresenter
 * variable. The constructor takes the root from mapBindings, clears its tag and calls
 * invalidateAll, which sets the invalidate bit and schedules a rebind. executeBindings then only
 * takes and clears the pending bits, writing nothing to the view. setViewModel keeps the reference
 * without calling updateRegistration or setting a dirty bit.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.callavik.callavik.ui.verification.VerificationWizardPresenter;

public class VerificationBinding extends ViewDataBinding {

  private final static ViewDataBinding.IncludedLayouts sIncludes = null;

  private final static SparseIntArray sViewsWithIds = null;

  public final FrameLayout rootLayout;

  private VerificationWizardPresenter mViewModel;

  public VerificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // One observable slot, matching the single case in onFieldChange.
    super(bindingComponent, root, 1);
    // Array size 1: only the root, with no id map and no includes.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the invalidate bit, so hasPendingBindings reports true until the
      // next pass.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 27 is the only accepted id; any other id returns false.
    if (27== variableId) {
      setViewModel((VerificationWizardPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VerificationWizardPresenter ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((VerificationWizardPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(VerificationWizardPresenter ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-object change; it sets 0x1, which executeBindings clears without
      // acting on.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during a pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
