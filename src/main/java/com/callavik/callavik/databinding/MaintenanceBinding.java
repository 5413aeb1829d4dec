/*
 * Binds a ConstraintLayout with a title TextView and a description TextView, both found by id, and
 * holds a MaintenanceContract presenter that setVariable id 27 sets. One local observed slot is
 * declared: onFieldChange maps local id 0 with field id 0 to bit 0x1. invalidateAll sets bit 0x2
 * and schedules executeBindings. executeBindings snapshots and clears the flags without writing
 * any view.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.maintenance.MaintenanceContract.Presenter;

public class MaintenanceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title goes to slot 1 and the description to slot 2, matching the casts in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.maintenance_title, 1);
        sViewsWithIds.put(R.id.maintenance_description, 2);
    }

    public final TextView descriptionText;
    public final TextView titleText;
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private Presenter viewModel;

    public MaintenanceBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable slot, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1);
        // Three slots: the root and the two views that have ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.descriptionText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            setViewModel((Presenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(Presenter viewModel) {
        // Stores the reference only: no dirty bit is set, no rebind is requested, and no
        // registration is made.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((Presenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(Presenter presenter, int fieldId) {
        // Field id 0 means the whole observed object changed. Only that case sets bit 0x1 and
        // reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
