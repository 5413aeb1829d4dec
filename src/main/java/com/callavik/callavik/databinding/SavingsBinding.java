/*
 * Binds a two-view layout, a ConstraintLayout root and a RecyclerView, and accepts a
 * DashboardSavingsViewModel variable; it registers no observable fields and its executeBindings
 * sets no view properties.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;

public class SavingsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    public final RecyclerView recycleView;
    private DashboardSavingsViewModel viewModel;
    private long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SavingsBinding(final DataBindingComponent component, final View root) {
        // 0 reserves no observable-listener slots.
        super(component, root, 0);
        this.dirtyFlags = -1L;
        // Two slots: 0 is the root layout, 1 the RecyclerView found through viewIdMap.
        final Object[] bindings = mapBindings(component, root, 2, SavingsBinding.includes, SavingsBinding.viewIdMap);
        this.recycleView = (RecyclerView)bindings[1];
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag this binding uses; it marks a full invalidation.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false.
        if (27 == variableId) {
            this.setViewModel((DashboardSavingsViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(@Nullable final DashboardSavingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is what lets hasPendingBindings return false after a pass.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        includes = null;
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;
        ids.put(R.id.recycleView, 1);
    }
}
