/*
 * Binds a trade-amount screen's views to a TradeAmountViewModel using Android data binding. The
 * constructor collects the views through mapBindings. setViewModel and the observable-change
 * callbacks set bits in mDirtyFlags, and each scheduled executeBindings pass reads only the
 * view-model values whose bits are set and pushes them into the views. Four observables are
 * tracked by local field id, each with its own dirty bit: the view model, its amount-visibility
 * boolean, its max-visibility boolean and its amount text. Two inverse listeners carry the user's
 * edits of the amount field and the toggle switch back into the view model, and two reusable
 * click-listener stubs forward clicks to it.
 */
package com.callavik.callavik.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.callavik.callavik.R;

public class TradeAmountBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are passed, so mapBindings collects this layout's own views alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the IDs of views that are found by ID rather than by binding tag to slots 18 to 23 of
     * the array that mapBindings returns, so the constructor can pick them out by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the constructor reads, for example the top
        // container at 18 lands in scrollView.
        sViewsWithIds.put(R.id.trade_amount_top_container, 18);
        sViewsWithIds.put(R.id.trade_constraint_layout, 19);
        sViewsWithIds.put(R.id.trade_header_container, 20);
        sViewsWithIds.put(R.id.trade_presets_rv, 21);
        sViewsWithIds.put(R.id.trade_amount_center_container, 22);
        sViewsWithIds.put(R.id.trade_amount_summary_container, 23);
    }
    // views
    public final android.support.constraint.ConstraintLayout centerContainer;
    /**
     * Public view fields let callers reach the views. Those taken from tagged slots have their
     * tags cleared in the constructor; the ones found only by ID are left as found.
     */
    public final android.view.View divider;
    public final android.widget.TextView errorText;
    public final android.widget.EditText tradeAmountEt;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView tertiaryText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView percentageText;
    public final android.widget.LinearLayout summaryContainer;
    public final android.support.v7.widget.SwitchCompat toggleSwitch;
    public final android.widget.LinearLayout summaryBox;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.LinearLayout constraintContainer;
    public final android.widget.LinearLayout tradeHeaderContainer;
    public final android.widget.TextView leftLabel;
    public final android.widget.TextView rightLabel;
    public final android.support.v7.widget.RecyclerView tradePresetsRv;
    // variables
    private com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel mViewModel;
    // listeners
    private com.callavik.callavik.databinding.TradeAmountBinding.OnPrimaryClickListener primaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel;
    /**
     * Both click-listener stubs are created lazily in executeBindings and then reused, with only
     * their target view model swapped by setValue on each pass.
     */
    private com.callavik.callavik.databinding.TradeAmountBinding.OnSecondaryClickListener secondaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel;
    /**
     * Runs when the amount EditText's text changes; it is attached in the first binding pass. It
     * copies the current text into viewModel.getAmountText(), and the edit is dropped if the view
     * model or that field is null. Once the field is registered under local id 3, setting it marks
     * bit 0x8 and schedules a pass that writes the text back to the EditText.
     */
    private android.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.amountText
            String editableValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(tradeAmountEt);
            com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel viewModel = mViewModel;
            // (1) * (x ? 1 : 0) != 0 is only a null check on the view model.
            if ((1) * (viewModel != null ? 1 : 0) != 0) {

                android.databinding.ObservableField<java.lang.String> amountTextJavaLangStringGet = viewModel.getAmountText();
                if ((1) * (amountTextJavaLangStringGet != null ? 1 : 0) != 0) {
                    amountTextJavaLangStringGet.set(editableValue);
                }
            }
        }
    };
    /**
     * Runs when the switch's checked state changes. It writes isChecked() into
     * viewModel.getMaxVisibility(), the same observable executeBindings reads to set the switch,
     * so the view and the view model follow each other in both directions. A null view model or
     * observable drops the change.
     */
    private android.databinding.InverseBindingListener toggleSwitchandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.checkedFlag
            boolean callbackArg_0 = toggleSwitch.isChecked();
            com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel viewModel = mViewModel;
            if ((1) * (viewModel != null ? 1 : 0) != 0) {

                android.databinding.ObservableBoolean checkedFlagBoolean = viewModel.getMaxVisibility();
                if ((1) * (checkedFlagBoolean != null ? 1 : 0) != 0) {
                    checkedFlagBoolean.set(callbackArg_0);
                }
            }
        }
    };
    // End Listeners

    // dirty bits: 0x1 viewModel, 0x2 viewModel.enabled, 0x4 viewModel.checkedFlag,
    // 0x8 viewModel.amountText, 0x10 listener setup on the first binding
    private long mDirtyFlags = -1L;
    /**
     * Private bound views reached by tag index: 0 is the root layout, 2 a progress bar, 4 the text
     * view wired to onSwitchAmountModeClick, and 17 the button wired to onContinueClick.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.Button mboundView17;
    private final android.widget.ProgressBar mboundView2;
    private final android.widget.TextView mboundView4;

    /**
     * The 4 is the number of observables this binding can register, matching local field ids 0 to
     * 3 in onFieldChange.
     */
    public TradeAmountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    }
    private TradeAmountBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.databinding.ViewDataBinding.IncludedLayouts bindings
        , SparseIntArray views) {
        super(bindingComponent, root, localFieldCount);
        // Collects 24 views into an array indexed by binding tag or by the sViewsWithIds table.
        // The casts below assume the layout puts each view type at its index, and any mismatch
        // throws ClassCastException.
        final Object[] values = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.centerContainer = (android.support.constraint.ConstraintLayout) values[22];
        this.divider = (android.view.View) values[8];
        // Each tagged view has its binding tag cleared once it has been collected. Views found
        // only by ID, such as centerContainer, are not touched.
        this.divider.setTag(null);
        this.errorText = (android.widget.TextView) values[14];
        this.errorText.setTag(null);
        this.tradeAmountEt = (android.widget.EditText) values[3];
        this.tradeAmountEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) values[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) values[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) values[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) values[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) values[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) values[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) values[4];
        this.mboundView4.setTag(null);
        this.priceText = (android.widget.TextView) values[12];
        this.priceText.setTag(null);
        this.percentageText = (android.widget.TextView) values[7];
        this.percentageText.setTag(null);
        this.secondaryText = (android.widget.TextView) values[13];
        this.secondaryText.setTag(null);
        this.summaryContainer = (android.widget.LinearLayout) values[9];
        this.summaryContainer.setTag(null);
        this.tertiaryText = (android.widget.TextView) values[11];
        this.tertiaryText.setTag(null);
        this.toggleSwitch = (android.support.v7.widget.SwitchCompat) values[10];
        this.toggleSwitch.setTag(null);
        this.summaryBox = (android.widget.LinearLayout) values[23];
        this.scrollView = (android.support.v4.widget.NestedScrollView) values[18];
        this.constraintContainer = (android.widget.LinearLayout) values[19];
        this.tradeHeaderContainer = (android.widget.LinearLayout) values[20];
        this.leftLabel = (android.widget.TextView) values[5];
        this.leftLabel.setTag(null);
        this.rightLabel = (android.widget.TextView) values[6];
        this.rightLabel.setTag(null);
        this.tradePresetsRv = (android.support.v7.widget.RecyclerView) values[21];
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        // Schedules the first full pass; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1 with 0x10 alone. Every group mask in executeBindings
            // (0x11, 0x13, 0x15, 0x19) includes 0x10, so the next pass reads and sets every value
            // and also installs the two inverse listeners.
            mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for later rather than running it here, so
        // several changes made together are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised after a pass was scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is recognised; any other id returns false and leaves the binding
        // unchanged. A value of another type fails the cast with ClassCastException.
        if (27 == variableId) {
            setViewModel((com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel ViewModel) {
        // Registering under local id 0 moves the change listener from any previous view model to
        // this one, so its whole-object notifications reach onChangeViewModel; a null view model
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x1, so a new view model refreshes all
            // views and re-registers its three nested observables.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id used in updateRegistration: 0 is the view model, 1 its
        // amount-visibility boolean, 2 its max-visibility boolean and 3 its amount text. A true
        // return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheckedFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. A notification for any other field id returns
        // false, so a single view-model property announced by its own id does not refresh these
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // A fieldId 0 change on the amount-visibility observable sets 0x2, and only the
        // progress-bar group (mask 0x13) reacts to it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedFlag(android.databinding.ObservableBoolean ViewModelCheckedFlag, int fieldId) {
        // A change to the max-visibility observable sets 0x4, which drives only the switch's
        // checked state (mask 0x15).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(android.databinding.ObservableField<java.lang.String> ViewModelAmountText, int fieldId) {
        // A change to the amount text sets 0x8, which refreshes only the EditText's text (mask
        // 0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives while this pass
            // runs sets fresh bits and schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.footerText
        java.lang.String viewModelFooterText = null;
        // viewModel.txtAssetName
        java.lang.String viewModelTxtAssetName = null;
        // viewModel.errorText
        java.lang.String viewModelErrorText = null;
        // viewModel.txtSummary
        Spanned viewModelTxtSummary = null;
        // viewModel.primaryText
        java.lang.String viewModelPrimaryText = null;
        // viewModel::onContinueClick
        com.callavik.callavik.databinding.TradeAmountBinding.OnSecondaryClickListener viewModelMaxClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel = null;
        // viewModel::onSwitchAmountModeClick
        com.callavik.callavik.databinding.TradeAmountBinding.OnPrimaryClickListener viewModelSummaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel = null;
        // viewModel.txtTitle
        java.lang.String viewModelTxtTitle = null;
        // viewModel.txtCurrency
        java.lang.String viewModelTxtCurrency = null;
        // viewModel.amountHint
        java.lang.String viewModelAmountHint = null;
        // viewModel.helperValueText
        java.lang.String viewModelHelperValueText = null;
        // viewModel.priceDetailsText
        java.lang.String viewModelPriceDetailsText = null;
        // viewModel.priceText
        java.lang.String viewModelPriceText = null;
        // viewModel.amountText.get()
        java.lang.String viewModelAmountText = null;
        // viewModel.priceText != null
        boolean viewModelPriceTextNotNull = false;
        // viewModel.errorText != null
        boolean viewModelErrorTextNotNull = false;
        // viewModel.confirmEnabled, unboxed
        boolean viewModelConfirmEnabledUnboxed = false;
        // viewModel.summaryVisible
        boolean viewModelSummaryVisible = false;
        // viewModel.helperValueVisible
        boolean viewModelHelperValueVisible = false;
        // viewModel.priceDetailsVisible
        boolean viewModelPriceDetailsVisible = false;
        // viewModel.enabled == null || !viewModel.enabled.get()
        boolean viewModelProgressVisible = false;
        // viewModel.checkedFlag.get()
        boolean viewModelCheckedFlagGet = false;
        // viewModel
        com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel viewModel = mViewModel;

        // 0x1f covers bits 0x1 to 0x10. When none is set, nothing is read and every local keeps
        // its default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // This group runs on a view-model change (0x1) or the first pass (0x10). For example,
            // after setViewModel the flags are 0x1, 0x1 & 0x11 is non-zero, and every plain getter
            // below is read again.
            if ((dirtyFlags & 0x11L) != 0) {
                    // viewModel.confirmEnabled
                    boolean viewModelConfirmEnabled = false;

                    // With a null view model all texts stay null and all flags false, so the views
                    // below are emptied or hidden, the button is disabled and both click listeners
                    // are set to null. getCurrencyLabel supplies both the currency text and the
                    // price text, and isMaxSelected supplies both label visibilities.
                    if (viewModel != null) {
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.getSecondaryText();
                        // read viewModel.summaryVisible
                        viewModelSummaryVisible = viewModel.isValid();
                        // read viewModel::onContinueClick
                        viewModelMaxClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel = (((secondaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel == null) ? (secondaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel = new OnSecondaryClickListener()) : secondaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel).setValue(viewModel));
                        // read viewModel::onSwitchAmountModeClick
                        viewModelSummaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel = (((primaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel == null) ? (primaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel = new com.callavik.callavik.databinding.TradeAmountBinding.OnPrimaryClickListener()) : primaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel).setValue(viewModel));
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.getFiatLabel();
                        // read viewModel.primaryText
                        viewModelPrimaryText = viewModel.getPrimaryText();
                        // read viewModel.amountHint
                        viewModelAmountHint = viewModel.getAmountHint();
                        // read viewModel.txtSummary
                        viewModelTxtSummary = viewModel.getSummaryText();
                        // read viewModel.confirmEnabled
                        viewModelConfirmEnabled = viewModel.isEnabled();
                        // read viewModel.txtCurrency
                        viewModelTxtCurrency = viewModel.getCurrencyLabel();
                        // read viewModel.txtAssetName
                        viewModelTxtAssetName = viewModel.getAssetName();
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                        // read viewModel.helperValueVisible
                        viewModelHelperValueVisible = viewModel.isMaxSelected();
                        // read viewModel.priceDetailsVisible
                        viewModelPriceDetailsVisible = viewModel.isMaxSelected();
                        // read viewModel.helperValueText
                        viewModelHelperValueText = viewModel.getCryptoHint();
                        // read viewModel.priceDetailsText
                        viewModelPriceDetailsText = viewModel.getFiatHint();
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getCurrencyLabel();
                    }


                    viewModelConfirmEnabledUnboxed = android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelConfirmEnabled));
                    viewModelErrorTextNotNull = viewModelErrorText != null;
                    // The null test on the price text controls the price, secondary and tertiary
                    // views and feeds the divider rule.
                    viewModelPriceTextNotNull = viewModelPriceText != null;
                    if((dirtyFlags & 0x11L) != 0) {
                        if(viewModelPriceTextNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
            // This group handles the amount-visibility observable (0x2) and is also entered on a
            // view-model change or the first pass.
            if ((dirtyFlags & 0x13L) != 0) {
                    // viewModel.enabled
                    android.databinding.ObservableBoolean viewModelEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getAmountVisibility();
                    }
                    // Re-registering under id 1 follows the current view model's observable. The
                    // progress bar is shown when that observable is null or false; for example,
                    // get() returning true makes viewModelProgressVisible false.
                    updateRegistration(1, viewModelEnabled);


                    // read viewModel.enabled.get()
                    viewModelProgressVisible = viewModelEnabled != null ? !viewModelEnabled.get() : true;
            }
            // Entered for the max-visibility observable (0x4), a view-model change or the first
            // pass.
            if ((dirtyFlags & 0x15L) != 0) {
                    // viewModel.checkedFlag
                    android.databinding.ObservableBoolean viewModelCheckedFlag = null;
                    if (viewModel != null) {
                        // read viewModel.checkedFlag
                        viewModelCheckedFlag = viewModel.getMaxVisibility();
                    }
                    // Registers the observable under id 2; if it is null, viewModelCheckedFlagGet
                    // stays false and the switch is unchecked.
                    updateRegistration(2, viewModelCheckedFlag);


                    if (viewModelCheckedFlag != null) {
                        // read viewModel.checkedFlag.get()
                        viewModelCheckedFlagGet = viewModelCheckedFlag.get();
                    }
            }
            // Entered for the amount text (0x8), a view-model change or the first pass.
            if ((dirtyFlags & 0x19L) != 0) {
                    // viewModel.amountText
                    android.databinding.ObservableField<java.lang.String> viewModelAmountText1 = null;
                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText1 = viewModel.getAmountText();
                    }
                    // Registers the field under id 3; if the field or its content is null, the
                    // EditText text is set to null.
                    updateRegistration(3, viewModelAmountText1);


                    if (viewModelAmountText1 != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountText = viewModelAmountText1.get();
                    }
            }
        }
        // divider is shown when there is a price text or the summary is visible
        boolean dividerVisible = ((dirtyFlags & 0x11L) != 0) ? (viewModelPriceTextNotNull ? true : viewModelSummaryVisible) : false;
        // The views below come from plain getters that are not observed, so they change only after
        // the view model is set again, invalidateAll runs or the view model sends a fieldId 0
        // notification. For dividerVisible: a non-null price text gives true whatever isValid()
        // returns; a null price text with isValid() true gives true; otherwise false.
        if ((dirtyFlags & 0x11L) != 0) {

            // mboundView1 shows getPrimaryText(), mboundView15 getSecondaryText() and mboundView16
            // getAssetName().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPrimaryText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelFooterText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelTxtAssetName);
            // The button handled by onContinueClick is enabled from isEnabled(); its click
            // listener is null when there is no view model.
            this.mboundView17.setEnabled(viewModelConfirmEnabledUnboxed);
            this.mboundView17.setOnClickListener(((com.callavik.callavik.databinding.TradeAmountBinding.OnSecondaryClickListener)(viewModelMaxClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel)));
            // The summary text view becomes clickable through the onSwitchAmountModeClick stub.
            this.mboundView4.setOnClickListener(((com.callavik.callavik.databinding.TradeAmountBinding.OnPrimaryClickListener)(viewModelSummaryClickListenerOnConfirmClickComCallavikCallavikUiTradeWizardTradeAmountViewModel)));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTxtSummary);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.divider, dividerVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorText);
            // The error text is shown only when getErrorText() is non-null.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.errorText, viewModelErrorTextNotNull);
            this.tradeAmountEt.setHint(viewModelAmountHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelTxtCurrency);
            // secondaryText, tertiaryText and priceText share one non-null test on
            // getCurrencyLabel(); tertiaryText gets no text from this binding.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.secondaryText, viewModelPriceTextNotNull);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.tertiaryText, viewModelPriceTextNotNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.priceText, viewModelPriceTextNotNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentageText, viewModelTxtTitle);
            // The summary container follows isValid(), the same value that feeds the divider.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.summaryContainer, viewModelSummaryVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, viewModelPriceDetailsText);
            // leftLabel and rightLabel both follow isMaxSelected(), so the fiat and crypto hints
            // are shown or hidden together.
            com.callavik.callavik.commons.ViewBindings.setVisible(this.leftLabel, viewModelPriceDetailsVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, viewModelHelperValueText);
            com.callavik.callavik.commons.ViewBindings.setVisible(this.rightLabel, viewModelHelperValueVisible);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.callavik.callavik.commons.ViewBindings.setVisible(this.mboundView2, viewModelProgressVisible);
        }
        // This text can also arrive straight back from amountInputandroidTextAttrChanged after the
        // user types.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tradeAmountEt, viewModelAmountText);
        }
        // Bit 0x10 is set only by invalidateAll, so these listeners are attached on the first pass
        // and again on any later invalidateAll. The three text-watcher callbacks are null and only
        // the inverse listener is used.
        if ((dirtyFlags & 0x10L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tradeAmountEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputandroidTextAttrChanged);
                // Only the inverse listener is attached to the switch; no plain checked-change
                // listener is set.
                android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, toggleSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // On the first pass this runs after the listeners are attached, so if the state
            // actually changes, the inverse listener also sees it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelCheckedFlagGet);
        }
    }


    // Listener Stub Implementations
    public static class OnPrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The target view model. onClick calls it directly; a stub is attached to a view only when
         * setValue received a non-null target.
         */
        private com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onSwitchAmountModeClick.
            this.value.onSwitchAmountModeClick(arg0); 
        }
        public OnPrimaryClickListener setValue(com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel value) {
            this.value = value;
            // Returning null for a null target makes executeBindings clear the view's click
            // listener instead of installing a stub with no target.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnPrimaryClickListener, used for the button at index 17.
     */
    public static class OnSecondaryClickListener implements android.view.View.OnClickListener{
        private com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onContinueClick.
            this.value.onContinueClick(arg0); 
        }
        public OnSecondaryClickListener setValue(com.callavik.callavik.ui.trade.wizard.TradeAmountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
