/*
 * Binds an InternetConnectionPresenter to a ConstraintLayout root and two text views. A change to
 * the presenter, registered under local field id 0, sets dirty bit 0x1. invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the binding's lock.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionPresenter;

public class MaintenanceBinding2 extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  /**
   * Maps the two view ids to binding slots 1 and 2; slot 0 is the root, so mapBindings is asked
   * for three slots.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.maintenance_title, 1);
    sViewsWithIds.put(R.id.maintenance_description, 2);
  }
  // views
  public final TextView description;
  public final TextView title;
  private final ConstraintLayout root;
  // variables
  private InternetConnectionPresenter viewModel;
  /**
   * -1L sets every bit, so hasPendingBindings reports true from construction until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public MaintenanceBinding2(DataBindingComponent bindingComponent, View root) {
    // The 1 is the count of local observable field ids, matching the single case in onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.description = (TextView) bindings[2];
    this.title = (TextView) bindings[1];
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 27 is the only variable id accepted; any other id returns false so the caller knows nothing
    // was stored.
    if (27 == variableId) {
      setViewModel((InternetConnectionPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(InternetConnectionPresenter viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((InternetConnectionPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(InternetConnectionPresenter viewModel, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the binding dirty; other property ids return
    // false.
    if (fieldId == 0) {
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
      // Zeroing inside the lock means a change arriving during binding sets fresh bits for a later
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
