/*
 * Binds a layout whose root is a CoordinatorLayout holding a RecyclerView, and exposes both views
 * as public fields once mapBindings has walked the view tree. The constructor maps the views, then
 * calls invalidateAll, which sets a dirty bit and schedules executeBindings. executeBindings only
 * takes and clears that bit, so the view model is never written to a view. setVariable accepts
 * only variable id 27 and passes it to setViewModel, which stores the reference.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenActions;

public class AirdropListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the RecyclerView's id in slot 1 of the array mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.airdropRv, 1);
    }

    public final RecyclerView airdropRv;
    public final CoordinatorLayout coordinator;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    private IeoDetailsScreenActions viewModel;

    public AirdropListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the single view listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.airdropRv = (RecyclerView) bindings[1];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings reads, which leaves the view's tag free for
        // other use.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((IeoDetailsScreenActions) value);
        } else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(IeoDetailsScreenActions viewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
