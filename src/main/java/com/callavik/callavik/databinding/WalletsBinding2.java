/*
 * Binds a wallets list screen to a WalletsViewModel, whose only bound output is the adapter of the
 * wallets RecyclerView. Calling setViewModel, or a change to the whole view model object, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x2. executeBindings reads
 * the adapter when either bit is set and puts it on walletsList.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.wallets.WalletsViewModel;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;

public class WalletsBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Views with ids but no bound expressions, at indices 2 to 5, so they are still returned
        // as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallets_appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.wallets_nested_scrollview, 5);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView walletsList;
    /**
     * Bit 0x1 is the view model and 0x2 a full rebind; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WalletsBinding2(DataBindingComponent bindingComponent, View view) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, view, 1);
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[4];
        toolbar = (Toolbar) bindings[3];
        appBarLayout = (AppBarLayout) bindings[2];
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        walletsList = (RecyclerView) bindings[1];
        walletsList.setTag(null);
        nestedScrollView = (NestedScrollView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with just the full-rebind bit, which the 0x3 mask in
            // executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 27 is the only variable id this layout accepts; others return false.
            case 27:
                setViewModel((WalletsViewModel) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(WalletsViewModel viewModel) {
        // Observes the new view model in slot 0 so a change to the whole object reaches
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.walletsViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WalletsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(WalletsViewModel viewModel, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the view model dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock so a change during binding starts another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WalletsViewModel viewModel = this.walletsViewModel;
        WalletsAdapter walletsViewModelWalletsAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                walletsViewModelWalletsAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the adapter is null, which detaches any adapter the list had.
            this.walletsList.setAdapter(walletsViewModelWalletsAdapter);
        }
    }

    /**
     * Final fields declared after the constructor are still assigned there; Java allows them
     * anywhere in the class body.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView nestedScrollView;
    private WalletsViewModel walletsViewModel;
}
