/*
 * Connects a layout holding a Toolbar, a SearchView and a FrameLayout container to a
 * TradeWizardViewModel variable, and exposes those three views as public fields. The constructor
 * places the inflated views by id, then calls invalidateAll, which sets the invalidate bit and
 * schedules a rebind. executeBindings only takes and clears the pending bits and writes nothing to
 * the views. setViewModel stores the reference without calling updateRegistration or setting a
 * dirty bit.
 */
package com.callavik.callavik.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.base.TradeWizardViewModel;

public class SearchToolbarBinding extends ViewDataBinding {

  private final static ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
   * the ids fill slots 1 to 3, which the constructor then casts.
   */
  private final static SparseIntArray sViewsWithIds;

  public final Toolbar toolbar;

  public final SearchView searchView;

  public final FrameLayout trade_wizard_fragment_container;

  private final LinearLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchToolbar, 1);
    sViewsWithIds.put(R.id.searchView, 2);
    sViewsWithIds.put(R.id.trade_wizard_fragment_container, 3);
  }

  private TradeWizardViewModel mViewModel;

  public SearchToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observable slots, matching the single case in onFieldChange.
    super(bindingComponent, root, 1);
    // Array size 4: the root plus the three id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.searchView = (SearchView) bindings[2];
    this.trade_wizard_fragment_container = (FrameLayout) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are replaced by the single invalidate bit;
      // hasPendingBindings reports true until executeBindings runs.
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
    // 27 is the only accepted variable id; any other id returns false so the caller knows the
    // variable was not taken.
    if (27== variableId) {
      setViewModel((TradeWizardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TradeWizardViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((TradeWizardViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(TradeWizardViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-object change; any other field id leaves the flags alone and
      // returns false.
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
      // Copies and clears under the lock, so changes arriving during binding set fresh bits for
      // the next pass.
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
