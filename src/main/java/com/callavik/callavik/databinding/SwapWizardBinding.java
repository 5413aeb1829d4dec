/*
 * Binds a wizard layout made of a root LinearLayout and a FrameLayout container that is found by
 * id. It keeps a SwapWizardViewModel passed in through setVariable. Nothing is observed and
 * executeBindings only clears the pending flag, so the view model is held but never applied to a
 * view.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;

public class SwapWizardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is the only id-only view and goes to slot 1 of the mapped array.
        sViewsWithIds.put(R.id.swap_wizard_fragment_container, 1);
    }

    public final FrameLayout frameLayout;
    private final LinearLayout linearLayout;
    private long dirtyFlags = -1;
    private SwapWizardViewModel viewModel;

    public SwapWizardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the container found by id keeps its tag.
        this.linearLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];

        setRootTag(root);
        invalidateAll();
    }



    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full invalidation; no other bit is set after construction.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted and routed to setViewModel; any other id returns false.
        if (27 == variableId) {
            setViewModel((SwapWizardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SwapWizardViewModel viewModel) {

        // Stored without marking a flag or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is all this pass does, after which hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }

    }
}
