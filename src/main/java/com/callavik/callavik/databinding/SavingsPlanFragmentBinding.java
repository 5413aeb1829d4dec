/*
 * Binds a layout whose only mapped view is a root FrameLayout, exposed as frameLayout, and keeps a
 * SavingsPlanMarker handed in through setVariable. No observable fields are registered, and
 * executeBindings only clears the pending flags, so the stored callbacks are not applied to any
 * view.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.callavik.callavik.ui.savingsPlan.interfaces.SavingsPlanMarker;

public class SavingsPlanFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final FrameLayout frameLayout;
    private long dirtyFlags = -1;
    private SavingsPlanMarker callbacks;

    public SavingsPlanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange returns false for any input.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full invalidation, and it is the only bit set after construction,
            // because setCallbacks marks none.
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
        // Only id 27 is accepted; it is routed to setCallbacks.
        if (27 == variableId) {
            setCallbacks((SavingsPlanMarker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallbacks(SavingsPlanMarker callbacks) {

        // Stored without marking a flag or requesting a rebind.
        this.callbacks = callbacks;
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
