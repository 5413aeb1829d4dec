/*
 * Holds direct references to a search screen's toolbar, search view and recycler view, plus a
 * search view model reference. The view tree is mapped once, at construction. Later binding passes
 * only clear the pending-change flags, because no view takes a value from the model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;

public class SearchBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to its slot in the array that mapBindings returns. The constructor reads slots
    // 1 to 3 by these same numbers, so changing a number here means changing the matching cast.
    sViewsWithIds.put(R.id.searchToolbar, 1);
    sViewsWithIds.put(R.id.searchView, 2);
    sViewsWithIds.put(R.id.recycleView, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recycleView;
  
  @NonNull
  public final Toolbar toolbar;
  
  @NonNull
  public final SearchView searchView;
  
  // variables
  private SearchViewModel viewModel;

  // dirty flag
  private  long dirtyFlags = -1L;

  public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);

    // Four slots: index 0 is the root layout, and 1 to 3 are the views listed in sViewsWithIds.
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    this.recycleView = (RecyclerView) bindings[3]; 
    this.toolbar = (Toolbar) bindings[1]; 
    this.searchView = (SearchView) bindings[2]; 
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the bit, so any earlier pending state collapses into one full
        // rebind and hasPendingBindings stays true until executeBindings runs.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the generated id of the bound view model variable
    if (27 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set and no rebind is requested, which matches
   * executeBindings reading nothing from the model.
   */
  public void setViewModel(@Nullable SearchViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
