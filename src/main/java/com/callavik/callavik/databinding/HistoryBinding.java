/*
 * Binds the transaction history screen, which has a root frame, a second frame holding an included
 * empty-state layout, and a RecyclerView found by id. Callers supply a TransactionHistoryContract
 * and an EmptyTransactionHistoryViewModel through the setters or through setVariable. Each setter
 * or observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock. It then shows or hides the second frame from the
 * contract's loading field, hands the item model to the included binding, and finally runs that
 * binding's own pending work.
 */
package com.callavik.callavik.databinding;

import android.view.View;

public class HistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views take part in binding. View 1, the second frame, contains the included
        // emptyview layout, which mapBindings places at index 2 as an EmptyViewBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"emptyview"},
            new int[] {2},
            new int[] {com.callavik.callavik.R.layout.emptyview});
        sViewsWithIds = new android.util.SparseIntArray();
        // trade_list has an id but no binding expression, so it is mapped to index 3 only to fill
        // the public tradeList field.
        sViewsWithIds.put(com.callavik.callavik.R.id.trade_list, 3);
    }
    // views
    public final com.callavik.callavik.databinding.EmptyViewBinding emptyView;
    private final android.widget.FrameLayout frameStart;
    private final android.widget.FrameLayout frameEnd;
    public final android.support.v7.widget.RecyclerView tradeList;
    // variables
    private com.callavik.callavik.ui.profile.history.TransactionHistoryContract mHistoryViewModel;
    private com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel mHistoryItem;

    public HistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed slots, matching the onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (com.callavik.callavik.databinding.EmptyViewBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.emptyView);
        this.frameStart = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; the same is done for
        // frameEnd.
        this.frameStart.setTag(null);
        this.frameEnd = (android.widget.FrameLayout) bindings[1];
        this.frameEnd.setTag(null);
        this.tradeList = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Leaves only bit 0x10 set, and that bit is in both executeBindings masks, so the first
        // pass writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also reaches the empty view.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through to false and change no state.
        if (27 == variableId) {
            setHistoryViewModel((com.callavik.callavik.ui.profile.history.TransactionHistoryContract) variable);
        }
        else if (6 == variableId) {
            setHistoryItem((com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryViewModel(com.callavik.callavik.ui.profile.history.TransactionHistoryContract HistoryViewModel) {
        // The contract itself is not observed; only its loading field is, registered inside
        // executeBindings. Replacing the contract sets bit 0x8, which makes the next pass re-read
        // loading and move slot 2 to the new field.
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setHistoryItem(com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel HistoryItem) {
        // Moves slot 0 to the new item, so its later changes arrive in onFieldChange. Bit 0x1
        // makes the next pass hand the item to the empty view.
        updateRegistration(0, HistoryItem);
        this.mHistoryItem = HistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are numbered as in the updateRegistration calls: 0 is the item and 2 is the
        // loading field. A true result makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryItem((com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.callavik.callavik.databinding.EmptyViewBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryItem(com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel HistoryItem, int fieldId) {
        // Only a change reported with field id 0 marks the item dirty. Any other id returns false,
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.callavik.callavik.databinding.EmptyViewBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(android.databinding.ObservableField<Boolean> EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callavik.callavik.ui.profile.history.TransactionHistoryContract historyViewModel = mHistoryViewModel;
        com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel historyItem = mHistoryItem;
        android.databinding.ObservableField<Boolean> emptyState = null;
        boolean emptyStateGet = false;

        // 0x1c covers loading, the contract and invalidate-all. Example: a loading change sets
        // 0x4. Since 0x4 & 0x1c is nonzero, loading is re-read. Since 0x4 & 0x11 is zero, setState
        // is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (historyViewModel != null) {
                    // read TransactionHistoryContract.loading
                    emptyState = historyViewModel.getLoading();
                }
                // Slot 2 is re-registered on every such pass, with null when there is no contract,
                // so a previous loading field stops notifying this binding.
                updateRegistration(2, emptyState);


                // safeUnbox turns a null Boolean into false, so both a missing contract and a null
                // loading value give setVisible false.
                if (emptyState != null) {
                    // read TransactionHistoryContract.loading.get()
                    emptyStateGet = safeUnbox(emptyState.get());
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null item is passed on to the empty view as it is.
            this.emptyView.setState(historyItem);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.callavik.callavik.commons.ViewBindings.setVisible(this.frameEnd, emptyStateGet);
        }
        // The included binding runs after setState, so it sees the new item in the same pass.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyItem
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): historyViewModel.loading
        flag 3 (0x8L): historyViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
