/*
 * Binds a MySavingsViewModel to a RelativeLayout holding a header text view, a FrameLayout and a
 * RecyclerView; the only bound behavior is the header's click listener. setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then attaches a cached
 * listener stub that forwards clicks to onAddPlanClicked, or clears the listener when no view
 * model is set.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.profile.MySavingsViewModel;

public class MySavingsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  /**
   * Only slots 2 and 3 are found by view id; the header text view (slot 1) and the root (slot 0)
   * come from the layout's binding tags, which the constructor clears with setTag(null).
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.maintenance_root, 2);
    sViewsWithIds.put(R.id.recycleView, 3);
  }
  // views
  private final TextView headerText;
  public final RecyclerView recycleView;
  public final RelativeLayout root;
  public final FrameLayout maintenanceRoot;
  // variables
  private MySavingsViewModel viewModel;
  private MySavingsBinding.MySavingsClickListener clickListener;
  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidate; the initial -1L leaves bindings
   * pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public MySavingsBinding(DataBindingComponent bindingComponent, View root) {
    // No observable fields are registered here, which is why onFieldChange has nothing to route
    // and returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.maintenanceRoot = (FrameLayout) bindings[2];
    this.headerText = (TextView) bindings[1];
    this.headerText.setTag(null);
    this.recycleView = (RecyclerView) bindings[3];
    this.root = (RelativeLayout) bindings[0];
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
    if (27 == variableId) {
      setViewModel((MySavingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MySavingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of variable id 27 and schedules executeBindings; setVariable with id 27
    // reaches this same path.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MySavingsViewModel viewModel = this.viewModel;
    MySavingsBinding.MySavingsClickListener clickListenerValue = null;

    // Mask 0x3 covers both bits; e.g. after setViewModel with a model, dirtyFlags is 0x1, so the
    // single listener stub is created on first use, reused afterwards, and pointed at the model.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {

            if (clickListener == null) {
                clickListener = new MySavingsBinding.MySavingsClickListener();
            }
            clickListenerValue = clickListener.setViewModel(viewModel);
        }
    }
    // Runs when viewModel is null too, so a null model leaves clickListenerValue null and removes
    // any earlier click listener from the header.
    if ((dirtyFlags & 0x3L) != 0) {
            this.headerText.setOnClickListener(clickListenerValue);
    }
  }
  // Listener Stub Implementations
  public static class MySavingsClickListener implements android.view.View.OnClickListener{
    /**
     * Returning null for a null value lets executeBindings pass the result straight to
     * setOnClickListener, clearing the listener instead of installing one with nothing to forward
     * to.
     */
    private MySavingsViewModel value;
    public MySavingsBinding.MySavingsClickListener setViewModel(MySavingsViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        value.onAddPlanClicked(arg0);
    }
  }
}
