/*
 * Holds references to a LinearLayout root and a PinEditText and binds no data. With no variables
 * and no observable slots, setting a variable or firing a field change has no effect on the views,
 * and executeBindings only clears the pending bit set by invalidateAll.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.custom.PinEditText;

public class PinLayoutBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The PIN field is found by its id and placed at binding index 1.
    sViewsWithIds.put(R.id.pinEditText, 1);
  }
  // views
  private final LinearLayout rootLayout;
  public final PinEditText pinEditText;

  private long mDirtyFlags = -1L;
  public PinLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable slots, since the layout binds no observable data.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Found through its id, this view's tag is not cleared, unlike the root's.
    this.pinEditText = (PinEditText) bindings[1];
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
