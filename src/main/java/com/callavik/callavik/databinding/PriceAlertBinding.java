/*
 * Binds one price-alert layout to a ChartScreenContract view model: the constructor finds eleven
 * views and calls invalidateAll, and each executeBindings pass reads only the view-model values
 * whose dirty bits are set and writes them into the views. Seven observable fields of the view
 * model sit in registration slots 0 to 6. When one of them changes, onFieldChange turns its slot
 * into a dirty bit and a rebind is requested. Bit 0x80 marks a new view model and bit 0x100 a full
 * invalidation, and both are in every mask, so either one refreshes every view. Text typed into
 * priceEditText flows back into valueLabel through inputCallback, and five reused click listeners
 * forward button clicks to the current view model.
 */
package com.callavik.callavik.databinding;

public class PriceAlertBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Cached listener instances: each is created on the first pass that has a view model and is
     * then only re-pointed with setValue, so the buttons keep the same listener objects across
     * view-model changes.
     */
    private ChartClickListener viewModelOnFirstActionClickedViewClic;
    private RangeClickListener viewModelOnThirdActionClickedViewClicB;
    private AddPriceAlertClickListener viewModelOnAddPriceAlertClickedViewClic;
    private DeleteAlertClickListener viewModelOnFourthActionClickedViewClic;
    private EditAlertClickListener viewModelOnSecondActionClickedViewClick;
    // views
    private final android.widget.Button addAlertButton;
    private final android.widget.Button chartButton;
    private final android.widget.Button deleteButton;
    private final android.widget.Button editButton;
    private final android.widget.TextView emptyView;
    private final android.support.design.widget.TextInputLayout errorLayout;
    public final android.widget.EditText priceEditText;
    private final android.widget.TextView labelView;
    private final android.widget.Button rangeButton;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    // variables
    private com.callavik.callavik.ui.dashboard.charts.ChartScreenContract viewModel;
    // listeners
    private android.databinding.InverseBindingListener inputCallback;

    public PriceAlertBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 7 is the number of observable registration slots, matching cases 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // Two-way path for priceEditText: text the user types is copied back into the view model's
        // valueLabel.
        this.inputCallback = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.valueLabel.get()
                //         is viewModel.valueLabel.set((String) callbackArg)
                java.lang.String viewModelValueLabelGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(priceEditText);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.callavik.callavik.ui.dashboard.charts.ChartScreenContract viewModel = PriceAlertBinding.this.viewModel;
                // viewModel.valueLabel
                android.databinding.ObservableField<java.lang.String> viewModelValueLabel = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelValueLabel = viewModel.getValueLabel();

                    boolean viewModelValueLabelJavaLangObjectNull = false;

                    viewModelValueLabelJavaLangObjectNull = (viewModelValueLabel) != (null);
                    if (viewModelValueLabelJavaLangObjectNull) {




                        // Setting valueLabel notifies its registration in slot 3, which sets 0x8
                        // and schedules a pass that writes that value back into priceEditText.
                        viewModelValueLabel.set(((java.lang.String) (viewModelValueLabelGet)));
                    }
                }
            }
        };
        // Eleven views are found by their position in the layout, and the index in each cast below
        // follows that order: the root is at 0 and addAlertButton at 10. Clearing each tag
        // afterwards removes the layout markers used for that lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addAlertButton = (android.widget.Button) bindings[10];
        this.addAlertButton.setTag(null);
        this.chartButton = (android.widget.Button) bindings[6];
        this.chartButton.setTag(null);
        this.deleteButton = (android.widget.Button) bindings[9];
        this.deleteButton.setTag(null);
        this.editButton = (android.widget.Button) bindings[7];
        this.editButton.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[2];
        this.emptyView.setTag(null);
        this.errorLayout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.errorLayout.setTag(null);
        this.priceEditText = (android.widget.EditText) bindings[4];
        this.priceEditText.setTag(null);
        this.labelView = (android.widget.TextView) bindings[5];
        this.labelView.setTag(null);
        this.rangeButton = (android.widget.Button) bindings[8];
        this.rangeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * invalidateAll in the constructor replaces this starting value, so the first pass starts from
     * 0x100 alone.
     */
    private long dirtyFlags = -1L;
    /**
     * Replaces all pending bits with 0x100 alone. That is enough because 0x100 is inside every
     * mask tested in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        // Only variable id 27 is accepted. Any other id returns false and leaves the binding
        // unchanged. The argument is cast without a check, so a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.dashboard.charts.ChartScreenContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.dashboard.charts.ChartScreenContract _viewModel) {
        this.viewModel = _viewModel;
        synchronized (this) {
            // 0x80 is part of every per-field mask, so a new view model makes every field be
            // re-read and re-registered. It does not set 0x100, so inputCallback is not handed to
            // priceEditText again.
            dirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 27 changed, before the rebind is
        // requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. These cases
        // must keep the same slot numbers, or a change would mark the wrong view dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsErrorVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelValueLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFootnoteLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelActionsEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 6 report no change.
        return false;
    }
    /**
     * Each handler below maps fieldId 0 to its own single bit, from 0x1 for hintLabel up to 0x40
     * for subtitleLabel, and returns true so a rebind is requested. Any other fieldId returns
     * false and sets nothing.
     */
    private boolean onChangeViewModelHintLabel(android.databinding.ObservableField<java.lang.String> viewModelHintLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(android.databinding.ObservableField<java.lang.String> viewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorVisible(android.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is also how text written back through inputCallback returns to priceEditText.
     */
    private boolean onChangeViewModelValueLabel(android.databinding.ObservableField<java.lang.String> viewModelValueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFootnoteLabel(android.databinding.ObservableField<java.lang.String> viewModelFootnoteLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This slot-5 field is read from isLoadingVisible. Its bit 0x20 drives only the enabled state
     * of the five buttons.
     */
    private boolean onChangeViewModelActionsEnabled(android.databinding.ObservableField<java.lang.Boolean> viewModelActionsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleLabel(android.databinding.ObservableField<java.lang.String> viewModelSubtitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field change during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs in the meantime.
        com.callavik.callavik.ui.dashboard.charts.ChartScreenContract viewModel = this.viewModel;
        // Every value starts as null or false. With a null view model the pass therefore empties
        // all seven slots and writes null text, false flags and null listeners.
        ChartClickListener viewModelOnFirstActionClickedViewClick = null;
        java.lang.String viewModelAssetSymbol = null;
        RangeClickListener viewModelOnThirdActionClickedViewClickB = null;
        AddPriceAlertClickListener viewModelOnAddPriceAlertClickedViewClick = null;
        java.lang.String viewModelPeriodText = null;
        DeleteAlertClickListener viewModelOnFourthActionClickedViewClick = null;
        java.lang.String viewModelAssetName = null;
        EditAlertClickListener viewModelOnSecondActionClickedViewClick = null;
        java.lang.String viewModelCurrencyCode = null;
        android.databinding.ObservableField<java.lang.String> hintLabel = null;
        java.lang.String hintLabelGet = null;
        android.databinding.ObservableField<java.lang.String> titleLabel = null;
        java.lang.String titleLabelGet = null;
        android.databinding.ObservableField<java.lang.Boolean> isErrorVisible = null;
        boolean isErrorVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> valueLabel = null;
        java.lang.String valueLabelGet = null;
        android.databinding.ObservableField<java.lang.String> footnoteLabel = null;
        java.lang.String footnoteLabelGet = null;
        android.databinding.ObservableField<java.lang.Boolean> actionsEnabled = null;
        boolean actionsEnabledGet = false;
        android.databinding.ObservableField<java.lang.String> subtitleLabel = null;
        java.lang.String subtitleLabelGet = null;

        // 0x1ff covers all nine bits. Example: a valueLabel change sets only 0x8. 0x8 & 0x188 is
        // non-zero while every other mask gives zero, so only valueLabel is re-read and only
        // priceEditText's text is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    hintLabel = viewModel.getHintLabel();
                }
                // Registering before reading makes later changes to this field arrive through slot
                // 0. Passing null drops whatever slot 0 watched before.
                updateRegistration(0, hintLabel);
                if (hintLabel != null) {
                    hintLabelGet = hintLabel.get();
                }
            }
            // plain values and click listeners only change with the view model itself
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelAssetSymbol = viewModel.getAssetSymbol();
                // Reuses the cached ChartClickListener if there is one and points it at this view
                // model. setValue returns the listener itself here because viewModel is not null.
                viewModelOnFirstActionClickedViewClick = (((viewModelOnFirstActionClickedViewClic == null) ? (viewModelOnFirstActionClickedViewClic = new ChartClickListener()) : viewModelOnFirstActionClickedViewClic).setValue(viewModel));
                viewModelCurrencyCode = viewModel.getCurrencyCode();
                viewModelOnThirdActionClickedViewClickB = (((viewModelOnThirdActionClickedViewClicB == null) ? (viewModelOnThirdActionClickedViewClicB = new RangeClickListener()) : viewModelOnThirdActionClickedViewClicB).setValue(viewModel));
                viewModelOnAddPriceAlertClickedViewClick = (((viewModelOnAddPriceAlertClickedViewClic == null) ? (viewModelOnAddPriceAlertClickedViewClic = new AddPriceAlertClickListener()) : viewModelOnAddPriceAlertClickedViewClic).setValue(viewModel));
                viewModelOnFourthActionClickedViewClick = (((viewModelOnFourthActionClickedViewClic == null) ? (viewModelOnFourthActionClickedViewClic = new DeleteAlertClickListener()) : viewModelOnFourthActionClickedViewClic).setValue(viewModel));
                viewModelPeriodText = viewModel.getPeriodText();
                viewModelOnSecondActionClickedViewClick = (((viewModelOnSecondActionClickedViewClick == null) ? (viewModelOnSecondActionClickedViewClick = new EditAlertClickListener()) : viewModelOnSecondActionClickedViewClick).setValue(viewModel));
                viewModelAssetName = viewModel.getAssetName();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    titleLabel = viewModel.getTitleLabel();
                }
                updateRegistration(1, titleLabel);
                if (titleLabel != null) {
                    titleLabelGet = titleLabel.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    isErrorVisible = viewModel.isErrorVisible();
                }
                updateRegistration(2, isErrorVisible);
                // safeUnbox turns a missing field or a null Boolean into false, which turns error
                // display off.
                isErrorVisibleGet = android.databinding.ViewDataBinding.safeUnbox(isErrorVisible != null ? isErrorVisible.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    valueLabel = viewModel.getValueLabel();
                }
                updateRegistration(3, valueLabel);
                if (valueLabel != null) {
                    valueLabelGet = valueLabel.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    footnoteLabel = viewModel.getFootnoteLabel();
                }
                updateRegistration(4, footnoteLabel);
                if (footnoteLabel != null) {
                    footnoteLabelGet = footnoteLabel.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // Slot 5 is filled from isLoadingVisible. Its value enables or disables the
                    // buttons below.
                    actionsEnabled = viewModel.isLoadingVisible();
                }
                updateRegistration(5, actionsEnabled);
                actionsEnabledGet = android.databinding.ViewDataBinding.safeUnbox(actionsEnabled != null ? actionsEnabled.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    subtitleLabel = viewModel.getSubtitleLabel();
                }
                updateRegistration(6, subtitleLabel);
                if (subtitleLabel != null) {
                    subtitleLabelGet = subtitleLabel.get();
                }
            }
        }
        // All five buttons share one enabled state: true enables them all, while false or a
        // missing field disables them all.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.addAlertButton.setEnabled(actionsEnabledGet);
            this.chartButton.setEnabled(actionsEnabledGet);
            this.editButton.setEnabled(actionsEnabledGet);
            this.rangeButton.setEnabled(actionsEnabledGet);
            this.deleteButton.setEnabled(actionsEnabledGet);
        }
        // Listeners and the four button labels are set only for a new view model or a full
        // invalidation, since they come from plain getters with no registration. chartButton shows
        // the currency code, editButton the period text, rangeButton the asset name and
        // deleteButton the asset symbol.
        if ((dirtyFlags & 0x180L) != 0) {
            this.addAlertButton.setOnClickListener(viewModelOnAddPriceAlertClickedViewClick);
            this.chartButton.setOnClickListener(viewModelOnFirstActionClickedViewClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chartButton, ((java.lang.String) (viewModelCurrencyCode)));
            this.editButton.setOnClickListener(viewModelOnSecondActionClickedViewClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editButton, ((java.lang.String) (viewModelPeriodText)));
            this.rangeButton.setOnClickListener(viewModelOnThirdActionClickedViewClickB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rangeButton, ((java.lang.String) (viewModelAssetName)));
            this.deleteButton.setOnClickListener(viewModelOnFourthActionClickedViewClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deleteButton, ((java.lang.String) (viewModelAssetSymbol)));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // subtitleLabel is shown in emptyView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, ((java.lang.String) (subtitleLabelGet)));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // hintLabel becomes errorLayout's error message, and isErrorVisible separately decides
            // below whether error display is enabled.
            this.errorLayout.setError(hintLabelGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.errorLayout.setErrorEnabled((boolean) isErrorVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // footnoteLabel is shown in labelView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, ((java.lang.String) (footnoteLabelGet)));
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // On the first pass this text is set before the watcher below is attached, so that
            // initial value is not copied back into valueLabel.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceEditText, ((java.lang.String) (valueLabelGet)));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ((java.lang.String) (titleLabelGet)));
        }
        // inputCallback is handed to priceEditText only while 0x100 is set, and only invalidateAll sets
        // that bit.
        if ((dirtyFlags & 0x100L) != 0) {
            // The three plain text-watcher hooks are null, so only inputCallback receives the
            // change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inputCallback);
        }
    }
    // Listener Stub Implementations
    public static class ChartClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value;
        public ChartClickListener setValue(com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear a button's listener
            // instead of installing one with nothing to call.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model the last setValue stored.
            this.value.onFirstActionClicked(arg0);
        }
    }
    public static class RangeClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value;
        public RangeClickListener setValue(com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThirdActionClicked(arg0);
        }
    }
    public static class AddPriceAlertClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value;
        public AddPriceAlertClickListener setValue(com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPriceAlertClicked(arg0);
        }
    }
    public static class DeleteAlertClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value;
        public DeleteAlertClickListener setValue(com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFourthActionClicked(arg0);
        }
    }
    public static class EditAlertClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value;
        public EditAlertClickListener setValue(com.callavik.callavik.ui.dashboard.charts.ChartScreenContract value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondActionClicked(arg0);
        }
    }
}
