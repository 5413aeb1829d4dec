/*
 * A minimal binding for a privacy policy layout: it maps only the root ConstraintLayout and
 * accepts a PrivacyPolicyViewModel under variable id 27. It tracks no observables, and
 * executeBindings only clears the dirty flags, so no view is set from the model.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;

public class PrivacyPolicyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private PrivacyPolicyViewModel viewModel;

    public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observables are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full rebind; hasPendingBindings reports true until executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (27 == variableId) {
            setViewModel((PrivacyPolicyViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(PrivacyPolicyViewModel viewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind, so setting it leaves
        // the views unchanged.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clearing the flags is this method's only effect, and afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
