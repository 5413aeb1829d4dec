/*
 * Connects the wallets RecyclerView to the adapter supplied by a PortfolioViewModelContract. The
 * view model itself is registered as observable slot 0. A change it reports, a new view model or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads getAdapter and
 * sets the result on the list.
 */
package com.callavik.callavik.databinding;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.wallets.modules.PortfolioViewModelContract;

public class WalletsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the toolbar is found through this table, at slot 2; the list fills slot 1 without it,
     * and its tag is cleared in the constructor.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    
    static {
        viewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v7.widget.RecyclerView walletsList;
    // variables
    private PortfolioViewModelContract viewModel;
    /**
     * 0x1 means the view model was set or reported a change; 0x2 means full invalidation; both
     * fall inside the 0x3 mask in executeBindings.
     */
    private long dirtyFlags = -1L;

    public WalletsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 the root LinearLayout, 1 the list, 2 the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.walletsList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.walletsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.wallets.modules.PortfolioViewModelContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.wallets.modules.PortfolioViewModelContract ViewModel) {
        // Registering here makes later notifications from this view model reach onFieldChange as
        // slot 0; passing a different view model moves slot 0 to it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 27 is the same id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.wallets.modules.PortfolioViewModelContract) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.wallets.modules.PortfolioViewModelContract ViewModel, int fieldId) {
        // Only field id 0 from the view model sets 0x1 and triggers a rebind; other ids return
        // false, so notifications about other properties leave the adapter as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter viewModelGetAdapter = null;
        com.callavik.callavik.ui.wallets.modules.PortfolioViewModelContract viewModel = this.viewModel;

        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is non-zero, so getAdapter is read; with a
        // null view model the adapter stays null, and null is set on the list below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                }
        }
        // Uses the same mask as the read above, so the list only receives an adapter that was read
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.walletsList.setAdapter(viewModelGetAdapter);
        }
    }
}
