/*
 * Binds a preset card layout to a ProviderItemViewModel but writes no model value to any view; it
 * only exposes the root card and the plus icon to the caller. A whole-object change reported for
 * the model sets bit 0x1, and invalidateAll sets 0x2. executeBindings just clears those bits, so
 * hasPendingBindings turns false after each pass.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.trade.provider.ProviderItemViewModel;

public class TradeAmountPresetBinding extends ViewDataBinding {

    public final ImageView plusIcon;

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The plus icon is found by its view id instead of a binding tag, so mapBindings places it
        // at index 1 through this map. That is why its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.row_trade_amount_preset_plus_iv, 1);
    }

    public final CardView root;
    private ProviderItemViewModel viewModel;

    private long dirtyFlags = -1;

    public TradeAmountPresetBinding(DataBindingComponent bindingComponent, View root) {
        // One local observable slot is declared, for the model in onFieldChange; mapBindings below
        // is told there are two views.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        this.plusIcon = (ImageView) bindings[1];

        setRootTag(root);

        // Invalidate.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((ProviderItemViewModel) variable);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the model without setting a bit, requesting a rebind or registering it for changes.
     */
    public void setViewModel(ProviderItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ProviderItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ProviderItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits under the lock leaves dirtyFlags at 0; no view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
