/*
 * Binds a chart screen layout and drives one value: the action button's enabled state follows the
 * ObservableField<Boolean> that the view model returns from getLoading(). The constructor resolves
 * the layout's views into fields through mapBindings. Setting the view model, a change of that
 * observed field, and invalidateAll each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, points listener slot 0
 * at the current field, and writes the button. The other views are only exposed as fields for
 * callers.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;

public class ChartScreenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps a view id to its index in the bindings array; indices 0 and 1 (the root and the button)
     * are not listed because mapBindings finds them through their tags, which the constructor then
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;

    public final com.callavik.callavik.ui.custom.ChartView chart;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final CoordinatorLayout coordinatorLayout;
    private final android.widget.Button actionButton;
    public final RecyclerView priceAlertsList;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView walletsList;
    private ChartScreenViewModel viewModel;
    /**
     * Bit 0x1 means the observed field changed, 0x2 the view model was set, and 0x4 a full rebind;
     * the starting value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_appbar_layout, 2);
        sViewsWithIds.put(R.id.fragment_profile_collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.profile_nested_scrollview, 5);
        sViewsWithIds.put(R.id.price_alerts_list, 6);
        sViewsWithIds.put(R.id.wallets_list, 7);
    }

    public ChartScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Uses one local field slot. Slot 0 holds the field returned by getLoading().
        super(bindingComponent, root, 1);
        // The array has 8 entries indexed as in sViewsWithIds, and each cast below depends on
        // those indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds);
        this.chart = (com.callavik.callavik.ui.custom.ChartView) bindings[4];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the view is held in a
        // field.
        this.coordinatorLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[1];
        this.actionButton.setTag(null);
        this.priceAlertsList = (RecyclerView) bindings[6];
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.nestedScrollView = (NestedScrollView) bindings[5];
        this.walletsList = (RecyclerView) bindings[7];
        setRootTag(root);
        // Called last so the first bind pass runs only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x4 alone already satisfies the 0x7 mask in
            // executeBindings, so any other pending bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (27 == variableId) {
            setViewModel((ChartScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChartScreenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only marks the view model as changed; the button itself is not touched until
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> viewModelEnabled, int fieldId) {
        // Only fieldId 0 marks the button as stale; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGet = null;
        boolean safeUnboxViewModelEnabled = false;
        ChartScreenViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any cause re-reads the field; for example, a new view
        // model sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelEnabled = viewModel.getLoading();
            }
            // Re-pointing slot 0 every pass makes the listener follow whichever field the current
            // view model returns, including null when there is no view model.
            updateRegistration(0, viewModelEnabled);

            if (viewModelEnabled != null) {
                viewModelEnabledGet = viewModelEnabled.get();
            }
            // A null view model, a null field or a null value all unbox to false, which leaves the
            // button disabled.
            safeUnboxViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setEnabled(safeUnboxViewModelEnabled);
        }
    }
}
