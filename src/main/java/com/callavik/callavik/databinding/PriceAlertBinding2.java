/*
 * Holds the views of a price alert screen (a toolbar, a selection TextView and a PricePickerView),
 * which are located through an id-to-slot table. It also keeps a PriceAlertViewModel reference and
 * the dirty-flag bookkeeping of the data binding base class. setViewModel only stores the
 * reference, and executeBindings takes and clears the flags without writing to any view.
 */
package com.callavik.callavik.databinding;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.apidata.PriceAlertViewModel;

public class PriceAlertBinding2 extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to indexes in the array returned by mapBindings, so the toolbar lands at 1,
     * the selection text at 2 and the picker at 3.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    
    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.price_alert_current_selection_tv, 2);
        viewsWithIds.put(R.id.price_alert_value_scroller, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView currentSelectionText;
    public final com.callavik.callavik.ui.custom.PricePickerView valueScroller;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private PriceAlertViewModel viewModel;
    /**
     * 0x1 marks a view model change reported from slot 0; 0x2 marks a full invalidation.
     */
    private long dirtyFlags = -1L;

    public PriceAlertBinding2(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Four slots are used; index 0 is the root LinearLayout, the only view whose tag is
        // cleared here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentSelectionText = (android.widget.TextView) bindings[2];
        this.valueScroller = (com.callavik.callavik.ui.custom.PricePickerView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is the only variable id accepted; any other id returns false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.apidata.PriceAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.apidata.PriceAlertViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.apidata.PriceAlertViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.apidata.PriceAlertViewModel ViewModel, int fieldId) {
        // Field id 0 from slot 0 sets bit 0x1, and a true result lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock; no view is written from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
