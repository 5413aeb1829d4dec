/*
 * Looks up the wallet selection layout's two views once, in the constructor, and exposes
 * walletsList for the fragment. No dirty state is kept, so invalidateAll, hasPendingBindings,
 * onFieldChange and executeBindings do nothing, and a rebind never touches a view.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;

/**
 * Binds the savings plan wallet selection screen, a list the fragment fills itself. The view
 * model is only held; no view reads it.
 */
public class FragmentSavingsSelectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    public final RecyclerView walletsList;
    // variables
    private SavingsPlanSelectWalletViewModel viewModel;

    public FragmentSavingsSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: no field is watched for changes.
        super(bindingComponent, root, 0);
        // 2 views are bound, so bindings holds the root at 0 and the list at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walletsList = (RecyclerView) bindings[1];
        this.walletsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is cast, so passing anything other than a SavingsPlanSelectWalletViewModel or
        // null under id 27 throws ClassCastException.
        if (27 == variableId) {
            this.viewModel = (SavingsPlanSelectWalletViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
