/*
 * Binds a list screen's title text and RecyclerView to a TradeViewModel using Android data
 * binding. setViewModel and whole-object notifications from the view model set bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes the scheduled executeBindings pass read the adapter and
 * description and push them into the views. Only the view model itself is observed, so its getters
 * are read again only when one of those bits is set.
 */
package com.callavik.callavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class TradeListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by ID; all three come from binding tags, with the
        // NestedScrollView as the root at index 0.
        sViewsWithIds = null;
    }
    // variables
    private com.callavik.callavik.ui.trade.base.TradeViewModel mViewModel;

    // dirty bits: 0x1 viewModel, 0x2 first binding
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.RecyclerView walletsList;
    public final android.support.v4.widget.NestedScrollView scrollView;

    public TradeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    }
    private TradeListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.databinding.ViewDataBinding.IncludedLayouts bindings
        , SparseIntArray views) {
        super(bindingComponent, root, localFieldCount);
        // Collects 3 tagged views: the root scroll view at 0, the title text view at 1 and the
        // RecyclerView at 2. The casts assume that order.
        final Object[] values = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) values[1];
        this.mboundView1.setTag(null);
        this.walletsList = (android.support.v7.widget.RecyclerView) values[2];
        this.walletsList.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) values[0];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which runs with whatever view model is set by then, possibly
        // none.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x2, which the 0x3 mask in executeBindings accepts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is handled and any other id returns false; the argument must be a
        // TradeViewModel or the cast fails.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.trade.base.TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.trade.base.TradeViewModel ViewModel) {
        // Moves the change listener (local id 0) to the new view model; a null view model only
        // unregisters it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.trade.base.TradeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.trade.base.TradeViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty; notifications with another field id are ignored.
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
            // Copying and clearing under the lock lets bits set during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.adapter
        android.support.v7.widget.RecyclerView.Adapter viewModelAdapter = null;
        // viewModel
        com.callavik.callavik.ui.trade.base.TradeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both values stay null, which empties the title and gives the
                // list a null adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.title
                    viewModelTitle = viewModel.getDescription();
                }
        }
        // Both views are set under the same mask, so the title and the adapter always come from
        // the same read of the view model.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            this.walletsList.setAdapter(viewModelAdapter);
        }
    }
}
