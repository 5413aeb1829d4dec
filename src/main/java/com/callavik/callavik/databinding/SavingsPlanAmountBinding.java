/*
 * Binds the savings amount screen to a SavingsPlanAmountViewModel. Eleven observable fields are
 * wired to the title, summary, hint, warning, amount input, continue button, spinners and progress
 * bar. Each observed field owns one dirty bit, 0x1 through 0x400 in the order of local slots 0 to
 * 10; 0x800 marks a new view model and 0x1000 a full invalidation. Field callbacks and
 * setViewModel only set bits and request a rebind. executeBindings takes the bits, rereads and
 * re-registers only the fields whose own bit, 0x800 or 0x1000 is set, then pushes those values to
 * the matching views. Text typed into the amount input flows back to the view model through
 * amountTextWatcher.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.commons.extensions.ObservableString;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.ui.SavingsAmountCard;

public class SavingsPlanAmountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots 12 to 21 in the
     * bindings array; filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    public final Spinner frequencySpinner;

    public final LinearLayout daySpinnerLayout;

    public final Spinner daySpinner;

    // views
    private final LinearLayout topContainer;
    private final TextView titleText;
    private final TextView summaryText;
    private final Button continueButton;
    private final ProgressBar loadingProgress;

    public final SavingsAmountCard savingsAmountCard;

    // binding fields
    public final EditText savingsAmountEt;

    public final TextView descriptionText;

    public final Spinner timeSpinner;

    public final ConstraintLayout amountCenterContainer;

    public final View amountDivider;

    public final TextView warningText;

    public final TextView hintText;

    public final NestedScrollView scrollView;

    public final LinearLayout frequencyContainer;

    public final LinearLayout headerContainer;

    public final LinearLayout summaryContainer;

    public final LinearLayout tradeContainer;

    public final RecyclerView presetsList;

    /**
     * Starts at all ones and is overwritten with 0x1000 by the constructor's invalidateAll.
     * Because 0x1000 is part of every mask in executeBindings, the first pass reads all fields and
     * sets every bound view.
     */
    private long dirtyFlags = -1L;

    // view model reference
    private SavingsPlanAmountViewModel viewModel;

    public SavingsPlanAmountBinding(DataBindingComponent bindingComponent,
                                    View root) {
        // Reserves 11 observable-field slots, one for each updateRegistration index 0 to 10 used
        // in executeBindings.
        super(bindingComponent, root, 11);
        // Resolves 22 views. Slots 0 to 11 are bound views whose tags are cleared below; slots 12
        // to 21 come from sViewsWithIds and are only exposed as fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);

        this.frequencySpinner = (Spinner)bindings[8];
        this.frequencySpinner.setTag(null);

        this.daySpinnerLayout = (LinearLayout)bindings[19];
        this.daySpinner = (Spinner)bindings[7];
        this.daySpinner.setTag(null);

        this.topContainer = (LinearLayout)bindings[0];
        this.topContainer.setTag(null);

        this.titleText = (TextView)bindings[1];
        this.titleText.setTag(null);

        this.summaryText = (TextView)bindings[10];
        this.summaryText.setTag(null);

        this.continueButton = (Button)bindings[11];
        this.continueButton.setTag(null);

        this.loadingProgress = (ProgressBar)bindings[2];
        this.loadingProgress.setTag(null);

        this.savingsAmountCard = (SavingsAmountCard)bindings[20];

        this.savingsAmountEt = (EditText)bindings[3];
        this.savingsAmountEt.setTag(null);

        this.scrollView = (NestedScrollView)bindings[12];
        this.frequencyContainer = (LinearLayout)bindings[18];
        this.headerContainer = (LinearLayout)bindings[14];

        this.descriptionText = (TextView)bindings[4];
        this.descriptionText.setTag(null);

        this.timeSpinner = (Spinner)bindings[9];
        this.timeSpinner.setTag(null);

        this.amountCenterContainer = (ConstraintLayout)bindings[16];
        this.amountDivider = (View)bindings[17];

        this.warningText = (TextView)bindings[6];
        this.warningText.setTag(null);

        this.summaryContainer = (LinearLayout)bindings[21];
        this.tradeContainer = (LinearLayout)bindings[13];

        this.hintText = (TextView)bindings[5];
        this.hintText.setTag(null);

        this.presetsList = (RecyclerView)bindings[15];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits rather than adding to them; 0x1000 alone still selects every
            // block in executeBindings, including the one that installs the text watcher.
            dirtyFlags = 0x1000L;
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
        // Only id 27 is handled; its value must be a SavingsPlanAmountViewModel or the cast
        // throws, and any other id returns false.
        if (27 == variableId) {
            setViewModel((SavingsPlanAmountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SavingsPlanAmountViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x800 is in every field mask, so a new view model makes the next pass reread all
            // eleven fields and rebind the continue button's listener. It does not reinstall the
            // text watcher, which needs 0x1000.
            dirtyFlags |= 0x800L;
        }

        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case n handles the field
        // registered at index n and sets bit 1 << n. For example, slot 7, the error text, sets
        // 0x80.
        switch (localFieldId) {
            case 0 :
                return onPrimaryTextChanged((ObservableString) object, fieldId);
            case 1 :
                return onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onSecondaryTextChanged((ObservableString) object, fieldId);
            case 3 :
                return onTertiaryTextChanged((ObservableString) object, fieldId);
            case 4 :
                return onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onQuaternaryTextChanged((ObservableString) object, fieldId);
            case 6 :
                return onTertiaryFlagChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onFifthTextChanged((ObservableString) object, fieldId);
            case 8 :
                return onQuaternaryFlagChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onSixthTextChanged((ObservableString) object, fieldId);
            case 10 :
                return onSeventhTextChanged((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onPrimaryTextChanged(ObservableString value, int fieldId) {
        // Field id 0 signals that the whole value changed; any other id is ignored and returns
        // false, so no rebind is requested. The other handlers below follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onPrimaryFlagChanged(ObservableBoolean value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onSecondaryTextChanged(ObservableString value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onTertiaryTextChanged(ObservableString value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onSecondaryFlagChanged(ObservableBoolean value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onQuaternaryTextChanged(ObservableString value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onTertiaryFlagChanged(ObservableBoolean value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onFifthTextChanged(ObservableString value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onQuaternaryFlagChanged(ObservableBoolean value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onSixthTextChanged(ObservableString value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Slot 10 is the amount text, which amountTextWatcher also writes. The resulting bit 0x400
     * makes the next pass hand the value back to TextViewBindingAdapter.setText for the EditText.
     */
    private boolean onSeventhTextChanged(ObservableString value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsThisExecution;
        // Taking and clearing the flags under the lock keeps bits set by callbacks during this
        // pass for the next rebind.
        synchronized (this) {
            dirtyFlagsThisExecution = dirtyFlags;
            dirtyFlags = 0;
        }

        SavingsPlanAmountViewModel viewModel = this.viewModel;

        ObservableString convertedAmountField = null;
        String convertedAmountText = null;
        ObservableBoolean amountValidFlag = null;
        boolean isAmountValid = false;
        ObservableString minAmountField = null;
        String minAmountText = null;
        ObservableString headerField = null;
        String headerText = null;
        ObservableBoolean formVisibleFlag = null;
        boolean isFormVisible = false;
        ObservableString placeholderField = null;
        String placeholderText = null;
        ObservableBoolean hasAmountsFlag = null;
        boolean hasAmounts = false;
        AmountClickListener clickListener = null;
        ObservableString errorText = null;
        String errorMessage = null;
        boolean hasError = false;
        ObservableBoolean loadingFlag = null;
        boolean isLoading = false;
        ObservableString fiatSymbolField = null;
        String fiatSymbol = null;
        ObservableString amountTextField = null;
        String amountText = null;
        // Example: the error text changes and sets only 0x80. 0x80 & 0x1fff is non-zero, and among
        // the inner masks only 0x1880 matches, so just the error field is reread and only
        // warningText changes below.
        if ((dirtyFlagsThisExecution & 0x1fffL) != 0) {

            if ((dirtyFlagsThisExecution & 0x1801L) != 0) {
                if (viewModel != null) {
                    convertedAmountField = viewModel.getConvertedAmountText();
                }
                // Re-registering on each pass moves the observation to the current view model's
                // field. With a null view model it registers null and the text stays null; the
                // other fields below follow the same pattern.
                updateRegistration(0, convertedAmountField);
                if (convertedAmountField != null) {
                    convertedAmountText = convertedAmountField.get();
                }
            }

            if ((dirtyFlagsThisExecution & 0x1802L) != 0) {
                if (viewModel != null) {
                    amountValidFlag = viewModel.getAmountValid();
                }
                updateRegistration(1, amountValidFlag);
                if (amountValidFlag != null) {
                    isAmountValid = amountValidFlag.get();
                }
            }

            if ((dirtyFlagsThisExecution & 0x1804L) != 0) {
                if (viewModel != null) {
                    minAmountField = viewModel.getMinAmountText();
                }
                updateRegistration(2, minAmountField);
                if (minAmountField != null) {
                    minAmountText = minAmountField.get();
                }
            }

            if ((dirtyFlagsThisExecution & 0x1808L) != 0) {
                if (viewModel != null) {
                    headerField = viewModel.getHeaderText();
                }
                updateRegistration(3, headerField);
                if (headerField != null) {
                    headerText = headerField.get();
                }
            }

            if ((dirtyFlagsThisExecution & 0x1810L) != 0) {
                if (viewModel != null) {
                    formVisibleFlag = viewModel.getFormVisible();
                }
                updateRegistration(4, formVisibleFlag);
                // A missing flag counts as false, which the inversion below turns into true.
                isFormVisible = (formVisibleFlag != null) ? formVisibleFlag.get() : false;
                // The flag is inverted, so the progress bar below is shown when the form flag is
                // false and hidden when it is true.
                if (isFormVisible) {
                    isFormVisible = false;
                } else {
                    isFormVisible = true;
                }
            }

            if ((dirtyFlagsThisExecution & 0x1820L) != 0) {
                if (viewModel != null) {
                    placeholderField = viewModel.getPlaceholderText();
                }
                updateRegistration(5, placeholderField);
                if (placeholderField != null) {
                    placeholderText = placeholderField.get();
                }
            }

            if ((dirtyFlagsThisExecution & 0x1840L) != 0) {
                if (viewModel != null) {
                    hasAmountsFlag = viewModel.getHasAmounts();
                }
                updateRegistration(6, hasAmountsFlag);
                if (hasAmountsFlag != null) {
                    hasAmounts = hasAmountsFlag.get();
                }
            }

            // The listener depends only on the view model, so it is rebound just for 0x800 or
            // 0x1000; with a null view model clickListener stays null.
            if ((dirtyFlagsThisExecution & 0x1800L) != 0) {
                if (viewModel != null) {
                    if (amountClickListener == null) {
                        amountClickListener = new AmountClickListener();
                    }
                    clickListener = amountClickListener.bind(viewModel);
                }
            }

            if ((dirtyFlagsThisExecution & 0x1880L) != 0) {
                if (viewModel != null) {
                    errorText = viewModel.getErrorText();
                }
                updateRegistration(7, errorText);
                if (errorText != null) {
                    errorMessage = errorText.get();
                }
                // Any non-null message, even an empty one, counts as an error and makes
                // warningText visible; null hides it.
                if (errorMessage != null) {
                    hasError = true;
                } else {
                    hasError = false;
                }
            }

            if ((dirtyFlagsThisExecution & 0x1900L) != 0) {
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoading();
                }
                updateRegistration(8, loadingFlag);
                if (loadingFlag != null) {
                    isLoading = loadingFlag.get();
                }
            }

            if ((dirtyFlagsThisExecution & 0x1a00L) != 0) {
                if (viewModel != null) {
                    fiatSymbolField = viewModel.getFiatSymbol();
                }
                updateRegistration(9, fiatSymbolField);
                if (fiatSymbolField != null) {
                    fiatSymbol = fiatSymbolField.get();
                }
            }

            if ((dirtyFlagsThisExecution & 0x1c00L) != 0) {
                if (viewModel != null) {
                    amountTextField = viewModel.getAmountText();
                }
                updateRegistration(10, amountTextField);
                if (amountTextField != null) {
                    amountText = amountTextField.get();
                }
            }
        }

        if ((dirtyFlagsThisExecution & 0x1900L) != 0) {
            this.frequencySpinner.setClickable(isLoading);
            this.daySpinner.setClickable(isLoading);
            this.timeSpinner.setClickable(isLoading);
        }

        if ((dirtyFlagsThisExecution & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerText);
        }

        if ((dirtyFlagsThisExecution & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, convertedAmountText);
        }

        if ((dirtyFlagsThisExecution & 0x1802L) != 0) {
            this.continueButton.setEnabled(isAmountValid);
        }

        // Runs only for 0x800 or 0x1000. A null listener from a null view model removes click
        // handling from the continue button.
        if ((dirtyFlagsThisExecution & 0x1800L) != 0) {
            this.continueButton.setOnClickListener(clickListener);
        }

        if ((dirtyFlagsThisExecution & 0x1810L) != 0) {
            ViewBindings.setVisible(this.loadingProgress, isFormVisible);
        }

        // The same hasAmounts value controls whether the amount can be edited and whether the
        // minimum-amount hint is shown.
        if ((dirtyFlagsThisExecution & 0x1840L) != 0) {
            this.savingsAmountEt.setEnabled(hasAmounts);
            ViewBindings.setVisible(this.hintText, hasAmounts);
        }

        if ((dirtyFlagsThisExecution & 0x1820L) != 0) {
            this.savingsAmountEt.setHint(placeholderText);
        }

        // Bit 0x400 is also set when amountTextWatcher writes typed text back, so user edits
        // return through this call.
        if ((dirtyFlagsThisExecution & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.savingsAmountEt, amountText);
        }

        // The inverse watcher is installed only on a full invalidation, as in the constructor's
        // first pass. It reads the viewModel field at the time of each change, so one installation
        // also serves view models set later.
        if ((dirtyFlagsThisExecution & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(
                    this.savingsAmountEt,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    amountTextWatcher
            );
        }

        if ((dirtyFlagsThisExecution & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, fiatSymbol);
        }

        if ((dirtyFlagsThisExecution & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.warningText, errorMessage);
            ViewBindings.setVisible(this.warningText, hasError);
        }

        if ((dirtyFlagsThisExecution & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, minAmountText);
        }
    }

    // static fields
    static {
        // Entries put slots 12 to 21 on views that only receive fields in the constructor, never
        // values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.savings_amount_top_container, 12);
        sViewsWithIds.put(R.id.trade_constraint_layout, 13);
        sViewsWithIds.put(R.id.savings_header_container, 14);
        sViewsWithIds.put(R.id.trade_presets_rv, 15);
        sViewsWithIds.put(R.id.trade_amount_center_container, 16);
        sViewsWithIds.put(R.id.trade_amount_divider, 17);
        sViewsWithIds.put(R.id.savings_frequency_container, 18);
        sViewsWithIds.put(R.id.daySpinnerLayout, 19);
        sViewsWithIds.put(R.id.savings_amount_card, 20);
        sViewsWithIds.put(R.id.trade_amount_summary_container, 21);
    }

    // writes the edited amount back into the view model
    private final InverseBindingListener amountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(savingsAmountEt);
            // Reads the view model at the moment of the edit. With no view model or no amount
            // field, the typed text is dropped; otherwise setting it triggers slot 10's callback.
            SavingsPlanAmountViewModel vm = viewModel;
            if (vm != null) {
                ObservableString text = vm.getAmountText();
                if (text != null) {
                    text.set(value);
                }
            }
        }
    };

    /**
     * Created lazily on the first pass that has a view model, then reused and rebound to the
     * current view model each time.
     */
    private AmountClickListener amountClickListener;

    public static class AmountClickListener
            implements View.OnClickListener {
        private SavingsPlanAmountViewModel viewModel;

        public AmountClickListener bind(SavingsPlanAmountViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the continue button gets no handler instead
            // of one that would dereference null in onClick.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            viewModel.onContinueClicked(view);
        }
    }
}
