/*
 * Pushes an EmptyState value into an included emptyview layout and keeps that child binding in
 * step with this one. Setting the state, calling invalidateAll, or a change reported by the child
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, hands the state to the child when the variable or invalidate bit is set,
 * and runs the child's own pending bindings. Invalidation and the lifecycle owner are forwarded to
 * the child so both refresh together.
 */
package com.callavik.callavik.databinding;

import android.view.View;

public class EmptyStateBinding extends android.databinding.ViewDataBinding  {

    /**
     * Two binding slots: slot 0 is the root ConstraintLayout, and slot 1 receives the binding of
     * the emptyview layout included inside it.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
    private static final android.util.SparseIntArray viewsWithIds = null;
    static {
        includes.setIncludes(0, 
            new String[] {"emptyview"},
            new int[] {1},
            new int[] {com.callavik.callavik.R.layout.emptyview});
    }
    // views
    public final com.callavik.callavik.databinding.EmptyViewBinding emptyView;
    public final android.support.constraint.ConstraintLayout container;
    // variables
    private com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState emptyViewModel;

    public EmptyStateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One local observed field, slot 0, which onFieldChange treats as the included
        // EmptyViewBinding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.emptyView = (com.callavik.callavik.databinding.EmptyViewBinding) bindings[1];
        setContainedBinding(this.emptyView);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with only the invalidate bit 0x4, so
        // the first executeBindings pushes the state.
        invalidateAll();
    }
    /**
     * Bits: 0x1 the child binding reported a change, 0x2 emptyViewModel was set, 0x4 full
     * invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, because executeBindings is what runs it.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (27 == variableId) {
            setEmptyViewModel((com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyViewModel(com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState EmptyViewModel) {
        this.emptyViewModel = EmptyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmptyView((com.callavik.callavik.databinding.EmptyViewBinding) object, fieldId);
    }
    private boolean onChangeEmptyView(com.callavik.callavik.databinding.EmptyViewBinding EmptyView, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callavik.callavik.ui.base.emptyview.EmptyViewHost.EmptyState emptyViewModel = this.emptyViewModel;
        // 0x6 covers setEmptyViewModel and invalidateAll. A child change (0x1) alone skips
        // setState and only runs the child below. Example: after setEmptyViewModel the bits are
        // 0x2, and 0x2 & 0x6 is nonzero, so setState runs.
        if ((dirtyFlags & 0x6L) != 0) {
                this.emptyView.setState(emptyViewModel);
        }
        // Runs after setState so the child applies the new state in this same pass.
        executeBindingsOn(this.emptyView);
    }
}
