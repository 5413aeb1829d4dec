/*
 * Binds a form made of an EditText, a Spinner and a submit Button to a DestinationTagViewModel.
 * The view model itself is observed in slot 0 and three of its observables in slots 1 to 3. Each
 * change sets one dirty bit, and executeBindings re-reads only the values whose masks match. Bit
 * 0x1 (a new view model, or a change the view model reports) and bit 0x10 (invalidateAll) are in
 * every mask, so either one refreshes everything. The submit button's click reaches the view
 * model's onConfirmClick through one reused SendClickListener.
 */
package com.callavik.callavik.databinding;

import com.callavik.callavik.R;

public class SendAmountBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tagTextinput is found by its resource id instead of a binding tag. That is why its index 4
     * comes from this table and its tag is not cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tag_textinput, 4);
    }
    // views
    public final android.widget.EditText edittextTag;
    private final android.widget.ScrollView formLayout;
    public final android.support.design.widget.TextInputLayout tagTextinput;
    private final android.widget.Button submitButton;
    public final android.widget.Spinner optionsSpinner;
    // variables
    private SendClickListener viewModelOnConfirmClickViewClickListe;
    private com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel viewModel;

    public SendAmountBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four observable slots: the view model and three of its fields.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edittextTag = (android.widget.EditText) bindings[2];
        this.edittextTag.setTag(null);
        this.formLayout = (android.widget.ScrollView) bindings[0];
        this.formLayout.setTag(null);
        this.tagTextinput = (android.support.design.widget.TextInputLayout) bindings[4];
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.optionsSpinner = (android.widget.Spinner) bindings[1];
        this.optionsSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L;
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set only here. Every mask below includes it, so a full invalidation rebinds
            // all four view properties.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Variable id 27 is the view model. Any other id returns false.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel _viewModel) {
        // The view model itself is observed in slot 0, so a change it reports with fieldId 0 sets
        // 0x1 and re-reads every field.
        updateRegistration(0, _viewModel);
        this.viewModel = _viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Slot 0 is the view model, 1 the tag-name list, 2 the title text and 3 the memo flag. For
        // fieldId 0 each handler sets 0x1, 0x2, 0x4 or 0x8 in that order and returns true. Any
        // other fieldId changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCurrencies((android.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((com.callavik.callavik.commons.extensions.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencies(android.databinding.ObservableList<java.lang.String> viewModelCurrencies, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(com.callavik.callavik.commons.extensions.ObservableString viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so bits set during this pass schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.callavik.callavik.commons.extensions.ObservableString viewModelAmount = null;
        android.databinding.ObservableList<java.lang.String> viewModelCurrencies = null;
        com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelEnabled = null;
        SendClickListener viewModelOnConfirmClickListener = null;
        java.lang.String viewModelAmountGet = null;
        boolean viewModelEnabledGet = false;

        // Example: a title text change sets only 0x4. 0x4 & 0x15 is non-zero while 0x11, 0x13 and
        // 0x19 give zero, so only edittextTag's hint is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // The listener is created once and re-pointed at the current view model. Without a
                // view model the local stays null and the button's listener is cleared.
                viewModelOnConfirmClickListener = (((viewModelOnConfirmClickViewClickListe == null) ? (viewModelOnConfirmClickViewClickListe = new SendClickListener()) : viewModelOnConfirmClickViewClickListe).setValue(viewModel));
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    viewModelCurrencies = viewModel.getTagNames();
                }
                // The tag-name list is observed, so a change reported for slot 1 with fieldId 0
                // sets 0x2 and resets the spinner entries.
                updateRegistration(1, viewModelCurrencies);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    viewModelAmount = viewModel.getTitleText();
                }
                updateRegistration(2, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getMemoVisible();
                }
                updateRegistration(3, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The title text field drives edittextTag's hint, not its text.
            this.edittextTag.setHint(viewModelAmountGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.submitButton.setOnClickListener(viewModelOnConfirmClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // optionsSpinner's entries come from the tag-name list, which is passed as a raw
            // ObservableList.
            android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.optionsSpinner, ((android.databinding.ObservableList) viewModelCurrencies));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // memoVisible decides whether optionsSpinner is shown. A missing field leaves the flag
            // false.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.optionsSpinner, (boolean) viewModelEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class SendClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel value;
        public SendClickListener setValue(com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel value) {
            this.value = value;
            // Returns null when given null, so the submit button then gets no listener.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the view model stored by the most recent setValue.
            this.value.onConfirmClick(arg0);
        }
    }
}
