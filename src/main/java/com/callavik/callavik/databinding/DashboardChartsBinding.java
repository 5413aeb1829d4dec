/*
 * Holds the views of a chart layout: a LinearLayout root and a RecyclerView found by resource id.
 * No observable fields are registered, so onFieldChange returns false. executeBindings only takes
 * and clears the dirty flags and writes nothing into the views.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;

public class DashboardChartsBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.recycle_view, 1);
    }
    // views
    public final RecyclerView recycleView;
    // variables
    private DashboardChartsViewModel viewModel;
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout rootLayout;

    public DashboardChartsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots. Two views are mapped, and viewsWithIds places the RecyclerView at
        // index 1, where it keeps its tag.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycleView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only marks a pending pass; the pass itself has nothing to write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the id of the bound view model variable
        if (27 == variableId) {
            setViewModel((DashboardChartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DashboardChartsViewModel viewModel) {
        // This only stores the reference. No dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
