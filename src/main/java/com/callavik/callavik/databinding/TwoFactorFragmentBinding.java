/*
 * Binds a layout whose only mapped view is a root FrameLayout and keeps a TwoFaWizard passed in
 * through setVariable. No fields are observed, and executeBindings only clears the pending flag,
 * so the stored value is not applied to any view.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.callavik.callavik.ui.profile.security.twofa.TwoFaWizard;

public class TwoFactorFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    private TwoFaWizard viewModel;
    public final FrameLayout frameLayout;

    static {
        // The root is the only mapped view and carries a binding tag, so no id-only map is needed.
        sViewsWithIds = null;
    }

    public TwoFactorFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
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
        // Only variable id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((TwoFaWizard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TwoFaWizard viewModel) {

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
            // Clearing the flag is the pass's only effect, after which hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }

    }
}
