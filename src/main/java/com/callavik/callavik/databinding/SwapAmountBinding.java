/*
 * Binds a layout's views to a SwapAmountViewModel and three other view models. It pushes
 * observable field values into texts, a text color, enabled states, a seek bar and visibilities,
 * and writes the typed amount and the terms switch state back. Setters and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads and re-registers just the matching fields, and writes just the
 * matching views. Three included layouts get their view models and lifecycle owner from this
 * binding and are rebound at the end of each pass, while cached click listeners forward to the
 * current SwapAmountViewModel.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.onboarding.OnboardingViewState;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;

public class SwapAmountBinding extends ViewDataBinding {
    
    /**
     * Records which container views hold included layouts and at which bindings-array indices
     * those included bindings land; filled once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to bindings-array indices for views that are found by id rather than by a
     * binding tag; only indices 18 to 21 are listed.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Included layout at index 15; its view model comes from fromSelectionViewModel whenever bit
     * 0x800000 or the full-rebind bit is set.
     */
    public final TradeSwapSummaryBinding swapFromViews;
    public final TextView feeText;
    public final TextView amountText;
    public final LinearLayout rootView;
    public final NestedScrollView scrollView;
    public final SeekBar seekBar;
    public final LinearLayout summaryContainer;
    /**
     * Second copy of the same included layout, at index 16; its view model comes from
     * toSelectionViewModel under bit 0x400000.
     */
    public final TradeSwapSummaryBinding swapToViews;
    public final ConstraintLayout amountCenterContainer;
    public final View tradeAmountDivider;
    public final EditText tradeAmountEt;
    public final LinearLayout amountSummaryContainer;
    /**
     * Included layout at index 17; its root's visibility follows getCheckbox1Visible and its item
     * follows onboardingViewModel.
     */
    public final OnboardingSwitchBinding termsSlider;
    /**
     * Two-way bound: checked state comes from getCheckbox1Checked and is written back by
     * switchCheckedListener. Its text comes from getTermsText, and it is enabled together with the
     * confirm button from getSwapEnabled.
     */
    public final SwitchCompat tradeSummaryTerms;
    /**
     * Shows the Spanned from getCoinPairTitle and, while a SwapAmountViewModel is set, calls
     * onMaxClicked through the cached max listener.
     */
    public final TextView maxButton;
    /**
     * May be null; all four view model fields are only read at the start of executeBindings, so a
     * setter takes effect on the next pass, not at once.
     */
    private SwapAmountViewModel swapAmountViewModel;
    private OnboardingViewState onboardingViewModel;
    private ToSelectionViewModel toSelectionViewModel;
    private FromSelectionViewModel fromSelectionViewModel;
    /**
     * Created lazily on the first pass that has a SwapAmountViewModel, then reused across passes
     * with only its target view model swapped.
     */
    private SwapAmountBackClickListener backClickListener;
    private SwapAmountMaxClickListener maxClickListener;
    private SwapAmountConfirmClickListener confirmClickListener;
    // writes the entered amount back into the view model
    private InverseBindingListener amountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does nothing while there is no view model or no input field, so edits made then are
            // not stored. The same field feeds tradeAmountEt through slot 18, and
            // TextViewBindingAdapter.setText skips unchanged text, which keeps this write-back and
            // the rebind from looping.
            String textValue = TextViewBindingAdapter.getTextString(tradeAmountEt);
            SwapAmountViewModel swapAmountViewModel1 = swapAmountViewModel;
            if (swapAmountViewModel1 != null) {
                ObservableField<String> amountInputField = swapAmountViewModel1.getAmountInput();
                if (amountInputField != null) {
                    amountInputField.set(textValue);
                }
            }
        }
    };
    // writes the switch state back into the view model
    private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch's checked state changes. The value goes into the same field
            // that feeds setChecked through slot 2, so the write-back schedules a rebind that sets
            // the state the switch already has.
            boolean switchCompatIsChecked = tradeSummaryTerms.isChecked();
            SwapAmountViewModel swapAmountViewModel1 = swapAmountViewModel;
            // With no view model or a null field the new state is dropped, and the next rebind of
            // slot 2 may reset the switch.
            if (swapAmountViewModel1 != null) {
                ObservableField<Boolean> ackInvestRiskField = swapAmountViewModel1.getCheckbox1Checked();
                if (ackInvestRiskField != null) {
                    ackInvestRiskField.set(Boolean.valueOf(switchCompatIsChecked));
                }
            }
        }
    };
    static {
        // 22 is the size of the bindings array that mapBindings fills, indices 0 to 21.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // The container at index 1 holds one include, whose binding is stored at index 17.
        INCLUDES.setIncludes(1, new String[]{"view_signup_terms_slider"}, new int[]{17}, new int[]{R.layout.view_signup_terms_slider});
        // The container at index 2 holds two includes of the same layout, stored at 15 and 16.
        // Their order here decides which one becomes swapFromViews and which becomes swapToViews.
        INCLUDES.setIncludes(2, new String[] {"view_holder_swap_views", "view_holder_swap_views"},
                        new int[] {15, 16},
                        new int[] {R.layout.view_holder_swap_views, R.layout.view_holder_swap_views});
        // These four views are looked up by id, so the constructor below reads them without
        // clearing a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 18);
        sViewsWithIds.put(R.id.trade_amount_center_container, 19);
        sViewsWithIds.put(R.id.trade_amount_divider, 20);
        sViewsWithIds.put(R.id.trade_amount_summary_container, 21);
    }
    public SwapAmountBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the number of observable slots; it must match registration slots 0 to 19 used by
        // updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 20);
        // Walks the view tree once, placing each tagged or id-listed view and each included
        // binding at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, INCLUDES, sViewsWithIds);
        this.swapFromViews = (TradeSwapSummaryBinding) bindings[15];
        // Marks the included binding as contained in this one, so it is driven from this binding
        // rather than standing alone.
        setContainedBinding(this.swapFromViews);
        this.feeText = (TextView) bindings[8];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each tagged view below.
        this.feeText.setTag(null);
        this.amountText = (TextView) bindings[7];
        this.amountText.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Index 18 comes from sViewsWithIds, so no tag is cleared for it; the same holds for
        // indices 19 to 21.
        this.scrollView = (NestedScrollView) bindings[18];
        this.seekBar = (SeekBar) bindings[4];
        this.seekBar.setTag(null);
        this.summaryContainer = (LinearLayout) bindings[2];
        this.summaryContainer.setTag(null);
        this.swapToViews = (TradeSwapSummaryBinding) bindings[16];
        setContainedBinding(this.swapToViews);
        this.amountCenterContainer = (ConstraintLayout) bindings[19];
        this.tradeAmountDivider = (View) bindings[20];
        this.tradeAmountEt = (EditText) bindings[3];
        this.tradeAmountEt.setTag(null);
        this.amountSummaryContainer = (LinearLayout) bindings[21];
        this.termsSlider = (OnboardingSwitchBinding) bindings[17];
        setContainedBinding(this.termsSlider);
        this.tradeSummaryTerms = (SwitchCompat) bindings[10];
        this.tradeSummaryTerms.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.maxButton = (TextView) bindings[6];
        this.maxButton.setTag(null);
        this.rateText = (TextView) bindings[13];
        this.rateText.setTag(null);
        this.receiveTitleText = (TextView) bindings[12];
        this.receiveTitleText.setTag(null);
        this.sendTitleText = (TextView) bindings[11];
        this.sendTitleText.setTag(null);
        this.summaryText = (TextView) bindings[9];
        this.summaryText.setTag(null);
        this.swapAllText = (TextView) bindings[5];
        this.swapAllText.setTag(null);
        this.confirmButton = (Button) bindings[14];
        this.confirmButton.setTag(null);
        // Links the root view to this binding so the binding can later be found from the root.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so every view is written once
        // even before any view model is set.
        invalidateAll();
    }
    /**
     * Bits 0 to 19 mark changed observable slots (bit n for slot n), bits 20 to 23 mark the four
     * view model setters, and bit 24 (0x1000000) forces a full rebind. The initial -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Private views that only receive values and listeners from executeBindings; no caller outside
     * needs them.
     */
    private final TextView sendTitleText;
    private final TextView receiveTitleText;
    private final TextView rateText;
    private final Button confirmButton;
    private final TextView swapAllText;
    private final TextView summaryText;
    private final LinearLayout containerLayout;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: every mask tested in executeBindings includes bit 24, so
            // any pending narrower bits are covered.
            mDirtyFlags = 0x1000000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        swapFromViews.invalidateAll();
        swapToViews.invalidateAll();
        termsSlider.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and callbacks use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run outside the lock; each child guards its own flags.
        if (swapFromViews.hasPendingBindings()) {
            return true;
        }
        if (swapToViews.hasPendingBindings()) {
            return true;
        }
        if (termsSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setSwapAmountViewModel((SwapAmountViewModel) variable);
        }

        else if (1 == variableId) {
            setOnboardingViewModel((OnboardingViewState) variable);
        }

        else if (25 == variableId) {
            setToSelectionViewModel((ToSelectionViewModel) variable);
        }

        else if (12 == variableId) {
            setFromSelectionViewModel((FromSelectionViewModel) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setSwapAmountViewModel(SwapAmountViewModel swapAmountViewModel) {
        // Stores the reference first, then sets bit 20 so the next pass re-reads every
        // SwapAmountViewModel field, re-registers them and rebuilds the click listeners.
        this.swapAmountViewModel = swapAmountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that the property with id 27 changed.
        notifyPropertyChanged(27);
        // Only schedules a pass; several setter calls in a row are merged into one executeBindings
        // run.
        super.requestRebind();
    }
    public void setOnboardingViewModel(OnboardingViewState onboardingViewModel) {
        this.onboardingViewModel = onboardingViewModel;
        synchronized(this) {
            // Bit 21 only gates termsSlider.setItem, so setting this view model rewrites nothing
            // else.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setToSelectionViewModel(ToSelectionViewModel toSelectionViewModel) {
        this.toSelectionViewModel = toSelectionViewModel;
        synchronized(this) {
            // Bit 22 only gates swapToViews.setViewModel.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setFromSelectionViewModel(FromSelectionViewModel fromSelectionViewModel) {
        this.fromSelectionViewModel = fromSelectionViewModel;
        synchronized(this) {
            // Bit 23 only gates swapFromViews.setViewModel.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the three included bindings so their observed data follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        swapFromViews.setLifecycleOwner(lifecycleOwner);
        swapToViews.setLifecycleOwner(lifecycleOwner);
        termsSlider.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeAmountText((ObservableField<String>) observable, fieldId);
            }
            case 1: {
                return onChangeFromCurrencyText((ObservableField<String>) observable, fieldId);
            }
            case 2: {
                return onChangeAmountEnabled((ObservableField<Boolean>) observable, fieldId);
            }
            case 3: {
                return onChangeToCurrencyText((ObservableField<String>) observable, fieldId);
            }
            case 4: {
                return onChangeRateText((ObservableField<String>) observable, fieldId);
            }
            case 5: {
                return onChangeTermsSlider((OnboardingSwitchBinding) observable, fieldId);
            }
            case 6: {
                return onChangeMaxColor((ObservableField<Integer>) observable, fieldId);
            }
            case 7: {
                return onChangeFromViews((TradeSwapSummaryBinding) observable, fieldId);
            }
            case 8: {
                return onChangeSeekMax((ObservableField<Integer>) observable, fieldId);
            }
            case 9: {
                return onChangeSummaryText((ObservableField<String>) observable, fieldId);
            }
            case 10: {
                return onChangeSwitchChecked((ObservableField<Boolean>) observable, fieldId);
            }
            case 11: {
                return onChangeSwapAllText((ObservableField<String>) observable, fieldId);
            }
            case 12: {
                return onChangeSpannedText((ObservableField<Spanned>) observable, fieldId);
            }
            case 13: {
                return onChangeButtonEnabled((ObservableField<Boolean>) observable, fieldId);
            }
            case 14: {
                return onChangeHintText((ObservableField<String>) observable, fieldId);
            }
            case 15: {
                return onChangeAmountVisible((ObservableField<Boolean>) observable, fieldId);
            }
            case 16: {
                return onChangeToViews((TradeSwapSummaryBinding) observable, fieldId);
            }
            case 17: {
                return onChangeTitleText((ObservableField<String>) observable, fieldId);
            }
            case 18: {
                return onChangeSubtitleText((ObservableField<String>) observable, fieldId);
            }
            case 19: {
                return onChangeSeekProgress((ObservableField<Integer>) observable, fieldId);
            }
        }
        // A slot with no case never requests a rebind.
        return false;
    }
    /**
     * Each handler below follows this shape: fieldId 0 means the whole observable changed, which
     * is what ObservableField.set reports, and sets bit 1 << slot; any other fieldId is ignored.
     */
    private boolean onChangeAmountText(ObservableField<String> AmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromCurrencyText(ObservableField<String> FromCurrencyText, int fieldId) {
        // Slot 1, bit 0x2, makes the next pass reload getPercentageText into amountText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountEnabled(ObservableField<Boolean> AmountEnabled, int fieldId) {
        // Slot 2, bit 0x4, reloads the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToCurrencyText(ObservableField<String> ToCurrencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateText(ObservableField<String> RateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsSlider(OnboardingSwitchBinding TermsSlider, int fieldId) {
        // Slot 5 sets bit 0x20, which none of the masks in executeBindings test, so on its own it
        // triggers a pass that writes no view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxColor(ObservableField<Integer> MaxColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromViews(TradeSwapSummaryBinding FromViews, int fieldId) {
        // Slot 7 sets bit 0x80, which likewise appears in no mask of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeekMax(ObservableField<Integer> SeekMax, int fieldId) {
        // Slot 8, bit 0x100, reloads seek bar progress.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryText(ObservableField<String> SummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchChecked(ObservableField<Boolean> SwitchChecked, int fieldId) {
        // Slot 10, bit 0x400, reloads the terms slider's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwapAllText(ObservableField<String> SwapAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpannedText(ObservableField<Spanned> SpannedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(ObservableField<Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountVisible(ObservableField<Boolean> AmountVisible, int fieldId) {
        // Slot 15, bit 0x8000, reloads the visibility flag of swapAllText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToViews(TradeSwapSummaryBinding ToViews, int fieldId) {
        // Slot 16 sets bit 0x10000, which no mask in executeBindings tests.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeekProgress(ObservableField<Integer> SeekProgress, int fieldId) {
        // Slot 19, bit 0x80000, reloads the seek bar maximum.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies give the whole pass one consistent set of view models even if a setter runs
        // meanwhile.
        SwapAmountViewModel swapAmountViewModel1 = swapAmountViewModel;
        OnboardingViewState onboardingViewModel1 = onboardingViewModel;
        ToSelectionViewModel toSelectionViewModel1 = toSelectionViewModel;
        FromSelectionViewModel fromSelectionViewModel1 = fromSelectionViewModel;
        String sendTitle;
        String receiveTitle;
        String rate;
        String fee;
        boolean confirmEnabled;
        SwapAmountMaxClickListener maxClickListenerValue;
        SwapAmountConfirmClickListener confirmClickListenerValue;
        SwapAmountBackClickListener backClickListenerValue;
        boolean swapAllVisible;
        String summary;
        int amountColor;
        int seekMax;
        int seekProgress;
        String amountHint;
        String amountInputText;
        int termsSliderVisibility;
        boolean ackInvestRisk;
        String ackInvestRiskText;
        Spanned maxButtonText;
        String amount;
        // 0x11eff5f covers bit 24, bit 20 and every registered SwapAmountViewModel slot. A change
        // only to the onboarding view model (0x200000) skips this block entirely.
        if ((dirtyFlags & 0x11eff5fL) != 0) {
            // Example: a change in slot 0 sets 0x1, a new view model sets 0x100000, and
            // invalidateAll sets 0x1000000; any of them makes this mask non-zero.
            if ((dirtyFlags & 0x1100001L) != 0) {
                ObservableField<String> sendTitleField;
                if (swapAmountViewModel1 != null) {
                    sendTitleField = swapAmountViewModel1.getPercentageLabel();
                } else {
                    sendTitleField = null;
                }
                // Moves slot 0 to the field of the current view model; a null field clears the
                // slot, so an old view model's field stops triggering rebinds.
                updateRegistration(0, sendTitleField);
                if (sendTitleField != null) {
                    sendTitle = sendTitleField.get();
                } else {
                    sendTitle = null;
                }
            } else {
                sendTitle = null;
            }
            // Listeners depend only on which view model is set, so they are rebuilt just on a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x1100000L) != 0 && swapAmountViewModel1 != null) {
                SwapAmountMaxClickListener maxClickListener1;
                // Reusing the cached object avoids a new allocation on each pass; only its target
                // is replaced.
                if (maxClickListener == null) {
                    maxClickListener1 = new SwapAmountMaxClickListener();
                    maxClickListener = maxClickListener1;
                } else {
                    maxClickListener1 = maxClickListener;
                }
                // Returns the listener itself here, because this branch runs only when the view
                // model is non-null.
                maxClickListenerValue = maxClickListener1.setViewModel(swapAmountViewModel1);
                SwapAmountBackClickListener backClickListener1;
                if (backClickListener == null) {
                    backClickListener1 = new SwapAmountBackClickListener();
                    backClickListener = backClickListener1;
                } else {
                    backClickListener1 = backClickListener;
                }
                backClickListenerValue = backClickListener1.setViewModel(swapAmountViewModel1);
                SwapAmountConfirmClickListener confirmClickListener1;
                if (confirmClickListener == null) {
                    confirmClickListener1 = new SwapAmountConfirmClickListener();
                    confirmClickListener = confirmClickListener1;
                } else {
                    confirmClickListener1 = confirmClickListener;
                }
                confirmClickListenerValue = confirmClickListener1.setViewModel(swapAmountViewModel1);
            } else {
                // With no view model these nulls are written below under mask 0x1100000, which
                // removes the click listeners.
                maxClickListenerValue = null;
                confirmClickListenerValue = null;
                backClickListenerValue = null;
            }
            if ((dirtyFlags & 0x1100002L) != 0) {
                ObservableField<String> amountField;
                if (swapAmountViewModel1 != null) {
                    amountField = swapAmountViewModel1.getPercentageText();
                } else {
                    amountField = null;
                }
                updateRegistration(1, amountField);
                if (amountField != null) {
                    amount = amountField.get();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x1100004L) != 0) {
                ObservableField<Boolean> ackInvestRiskField;
                if (swapAmountViewModel1 != null) {
                    ackInvestRiskField = swapAmountViewModel1.getCheckbox1Checked();
                } else {
                    ackInvestRiskField = null;
                }
                updateRegistration(2, ackInvestRiskField);
                // A missing field or a null Boolean unboxes to false, leaving the switch
                // unchecked.
                ackInvestRisk = safeUnbox(ackInvestRiskField != null ? ackInvestRiskField.get() : null);
            } else {
                ackInvestRisk = false;
            }
            if ((dirtyFlags & 0x1100008L) != 0) {
                ObservableField<String> ackInvestRiskTextField;
                if (swapAmountViewModel1 != null) {
                    ackInvestRiskTextField = swapAmountViewModel1.getTermsText();
                } else {
                    ackInvestRiskTextField = null;
                }
                updateRegistration(3, ackInvestRiskTextField);
                if (ackInvestRiskTextField != null) {
                    ackInvestRiskText = ackInvestRiskTextField.get();
                } else {
                    ackInvestRiskText = null;
                }
            } else {
                ackInvestRiskText = null;
            }
            if ((dirtyFlags & 0x1100010L) != 0) {
                ObservableField<String> summaryField;
                if (swapAmountViewModel1 != null) {
                    summaryField = swapAmountViewModel1.getSummaryTitle();
                } else {
                    summaryField = null;
                }
                updateRegistration(4, summaryField);
                if (summaryField != null) {
                    summary = summaryField.get();
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            if ((dirtyFlags & 0x1100040L) != 0) {
                ObservableField<Integer> amountColorField;
                if (swapAmountViewModel1 != null) {
                    amountColorField = swapAmountViewModel1.getTextColor();
                } else {
                    amountColorField = null;
                }
                updateRegistration(6, amountColorField);
                // A missing field gives 0, which as an ARGB color is fully transparent.
                amountColor = safeUnbox(amountColorField != null ? amountColorField.get() : null);
            } else {
                amountColor = 0;
            }
            if ((dirtyFlags & 0x1100100L) != 0) {
                ObservableField<Integer> seekProgressField;
                if (swapAmountViewModel1 != null) {
                    seekProgressField = swapAmountViewModel1.getSliderProgress();
                } else {
                    seekProgressField = null;
                }
                updateRegistration(8, seekProgressField);
                // A missing field gives progress 0.
                seekProgress = safeUnbox(seekProgressField != null ? seekProgressField.get() : null);
            } else {
                seekProgress = 0;
            }
            if ((dirtyFlags & 0x1100200L) != 0) {
                ObservableField<String> rateField;
                if (swapAmountViewModel1 != null) {
                    rateField = swapAmountViewModel1.getRateText();
                } else {
                    rateField = null;
                }
                updateRegistration(9, rateField);
                if (rateField != null) {
                    rate = rateField.get();
                } else {
                    rate = null;
                }
            } else {
                rate = null;
            }
            long termsSliderVisibleDirty = dirtyFlags & 0x1100400L;
            if (termsSliderVisibleDirty != 0) {
                ObservableField<Boolean> termsSliderVisibleField;
                if (swapAmountViewModel1 != null) {
                    termsSliderVisibleField = swapAmountViewModel1.getCheckbox1Visible();
                } else {
                    termsSliderVisibleField = null;
                }
                updateRegistration(10, termsSliderVisibleField);
                boolean termsSliderVisible = safeUnbox(termsSliderVisibleField != null ? termsSliderVisibleField.get() : null);
                if (termsSliderVisibleDirty != 0) {
                    if (termsSliderVisible) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The boolean picks between VISIBLE and GONE, so a missing field or null view
                // model hides the slider rather than keeping its space.
                if (termsSliderVisible) {
                    termsSliderVisibility = View.VISIBLE;
                } else {
                    termsSliderVisibility = View.GONE;
                }
            } else {
                // This 0 is never applied: the visibility write below uses the same mask that
                // leads into this branch's other arm.
                termsSliderVisibility = 0;
            }
            if ((dirtyFlags & 0x1100800L) != 0) {
                ObservableField<String> amountHintField;
                if (swapAmountViewModel1 != null) {
                    amountHintField = swapAmountViewModel1.getPlaceholderText();
                } else {
                    amountHintField = null;
                }
                updateRegistration(11, amountHintField);
                if (amountHintField != null) {
                    amountHint = amountHintField.get();
                } else {
                    amountHint = null;
                }
            } else {
                amountHint = null;
            }
            // Kept as Spanned so styling in the value reaches maxButton intact.
            if ((dirtyFlags & 0x1101000L) != 0) {
                ObservableField<Spanned> maxButtonTextField;
                if (swapAmountViewModel1 != null) {
                    maxButtonTextField = swapAmountViewModel1.getCoinPairTitle();
                } else {
                    maxButtonTextField = null;
                }
                updateRegistration(12, maxButtonTextField);
                if (maxButtonTextField != null) {
                    maxButtonText = maxButtonTextField.get();
                } else {
                    maxButtonText = null;
                }
            } else {
                maxButtonText = null;
            }
            if ((dirtyFlags & 0x1102000L) != 0) {
                ObservableField<Boolean> confirmEnabledField;
                if (swapAmountViewModel1 != null) {
                    confirmEnabledField = swapAmountViewModel1.getSwapEnabled();
                } else {
                    confirmEnabledField = null;
                }
                updateRegistration(13, confirmEnabledField);
                // This one value enables both the confirm button and the terms switch below.
                confirmEnabled = safeUnbox(confirmEnabledField != null ? confirmEnabledField.get() : null);
            } else {
                confirmEnabled = false;
            }
            if ((dirtyFlags & 0x1104000L) != 0) {
                ObservableField<String> receiveTitleField;
                if (swapAmountViewModel1 != null) {
                    receiveTitleField = swapAmountViewModel1.getTradeDetailsText();
                } else {
                    receiveTitleField = null;
                }
                updateRegistration(14, receiveTitleField);
                if (receiveTitleField != null) {
                    receiveTitle = receiveTitleField.get();
                } else {
                    receiveTitle = null;
                }
            } else {
                receiveTitle = null;
            }
            if ((dirtyFlags & 0x1108000L) != 0) {
                ObservableField<Boolean> swapAllVisibleField;
                if (swapAmountViewModel1 != null) {
                    swapAllVisibleField = swapAmountViewModel1.getZeroAmountFlag();
                } else {
                    swapAllVisibleField = null;
                }
                updateRegistration(15, swapAllVisibleField);
                // A missing field gives false, passed as-is to ViewBindings.setVisible for
                // swapAllText.
                swapAllVisible = safeUnbox(swapAllVisibleField != null ? swapAllVisibleField.get() : null);
            } else {
                swapAllVisible = false;
            }
            if ((dirtyFlags & 0x1120000L) != 0) {
                ObservableField<String> feeField;
                if (swapAmountViewModel1 != null) {
                    feeField = swapAmountViewModel1.getTargetAmountText();
                } else {
                    feeField = null;
                }
                updateRegistration(17, feeField);
                if (feeField != null) {
                    fee = feeField.get();
                } else {
                    fee = null;
                }
            } else {
                fee = null;
            }
            if ((dirtyFlags & 0x1140000L) != 0) {
                ObservableField<String> amountInputField;
                if (swapAmountViewModel1 != null) {
                    amountInputField = swapAmountViewModel1.getAmountInput();
                } else {
                    amountInputField = null;
                }
                // Slot 18 is the field that amountTextWatcher writes into, so typing triggers a
                // pass that sets the same text back.
                updateRegistration(18, amountInputField);
                if (amountInputField != null) {
                    amountInputText = amountInputField.get();
                } else {
                    amountInputText = null;
                }
            } else {
                amountInputText = null;
            }
            if ((dirtyFlags & 0x1180000L) != 0) {
                ObservableField<Integer> seekMaxField;
                if (swapAmountViewModel1 != null) {
                    seekMaxField = swapAmountViewModel1.getMaxSliderValue();
                } else {
                    seekMaxField = null;
                }
                updateRegistration(19, seekMaxField);
                // A missing field gives a maximum of 0.
                seekMax = safeUnbox(seekMaxField != null ? seekMaxField.get() : null);
            } else {
                seekMax = 0;
            }
        } else {
            // Nothing from SwapAmountViewModel changed; these defaults are never written because
            // each write below tests a mask that leads into the block above.
            sendTitle = null;
            receiveTitle = null;
            rate = null;
            fee = null;
            amount = null;
            confirmEnabled = false;
            maxClickListenerValue = null;
            confirmClickListenerValue = null;
            backClickListenerValue = null;
            swapAllVisible = false;
            summary = null;
            amountColor = 0;
            seekMax = 0;
            seekProgress = 0;
            amountHint = null;
            amountInputText = null;
            termsSliderVisibility = 0;
            ackInvestRisk = false;
            ackInvestRiskText = null;
            maxButtonText = null;
        }
        // Computed once here and reused for the included-layout updates below.
        long onboardingDirty = dirtyFlags & 0x1200000L;
        long toSelectionDirty = dirtyFlags & 0x1400000L;
        // Set before the included bindings run at the end, so they see the new view model in this
        // same pass.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.swapFromViews.setViewModel(fromSelectionViewModel1);
        }
        // Each write is guarded by the same mask that loaded its value, so a value left at its
        // default above is never pushed into a view.
        if ((dirtyFlags & 0x1100001L) != 0) {
            TextViewBindingAdapter.setText(this.sendTitleText, sendTitle);
        }
        if ((dirtyFlags & 0x1104000L) != 0) {
            TextViewBindingAdapter.setText(this.receiveTitleText, receiveTitle);
        }
        if ((dirtyFlags & 0x1100200L) != 0) {
            TextViewBindingAdapter.setText(this.rateText, rate);
        }
        if ((dirtyFlags & 0x1102000L) != 0) {
            // The switch can only be toggled while swapping is enabled.
            this.confirmButton.setEnabled(confirmEnabled);
            this.tradeSummaryTerms.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x1100000L) != 0) {
            // The confirm button goes to onSwapClicked, swapAllText to onSwitchSourceTarget and
            // maxButton to onMaxClicked; a null listener detaches the click handler.
            this.confirmButton.setOnClickListener(confirmClickListenerValue);
            this.swapAllText.setOnClickListener(backClickListenerValue);
            this.maxButton.setOnClickListener(maxClickListenerValue);
        }
        if ((dirtyFlags & 0x1108000L) != 0) {
            ViewBindings.setVisible(this.swapAllText, swapAllVisible);
        }
        if ((dirtyFlags & 0x1100010L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((dirtyFlags & 0x1120000L) != 0) {
            TextViewBindingAdapter.setText(this.feeText, fee);
        }
        if ((dirtyFlags & 0x1100002L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
        if ((dirtyFlags & 0x1100040L) != 0) {
            this.amountText.setTextColor(amountColor);
        }
        // The maximum is written before the progress so a new progress above the old maximum is
        // not clamped; e.g. old max 100, new max 500 and progress 300 would otherwise end at 100.
        if ((dirtyFlags & 0x1180000L) != 0) {
            this.seekBar.setMax(seekMax);
        }
        if ((dirtyFlags & 0x1100100L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, seekProgress);
        }
        if (toSelectionDirty != 0) {
            this.swapToViews.setViewModel(toSelectionViewModel1);
        }
        if ((dirtyFlags & 0x1100800L) != 0) {
            this.tradeAmountEt.setHint(amountHint);
        }
        if ((dirtyFlags & 0x1140000L) != 0) {
            // Text change callbacks from this call reach amountTextWatcher, which stores the same
            // value again.
            TextViewBindingAdapter.setText(this.tradeAmountEt, amountInputText);
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Watchers are attached only when bit 24 is set, i.e. after invalidateAll, so a
            // narrower pass does not add them again.
            TextViewBindingAdapter.setTextWatcher(this.tradeAmountEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountTextWatcher);
            // Only the inverse listener is passed; the checked-change callback slot is left null.
            CompoundButtonBindingAdapter.setListeners(this.tradeSummaryTerms, (CompoundButton.OnCheckedChangeListener) null, switchCheckedListener);
        }
        if ((dirtyFlags & 0x1100400L) != 0) {
            // Applied to the root view of the included layout, which hides it as a whole.
            this.termsSlider.getRoot().setVisibility(termsSliderVisibility);
        }
        if (onboardingDirty != 0) {
            this.termsSlider.setItem(onboardingViewModel1);
        }
        if ((dirtyFlags & 0x1100004L) != 0) {
            // Toggling the switch here also runs switchCheckedListener, which writes the same
            // value back into getCheckbox1Checked.
            CompoundButtonBindingAdapter.setChecked(this.tradeSummaryTerms, ackInvestRisk);
        }
        if ((dirtyFlags & 0x1100008L) != 0) {
            TextViewBindingAdapter.setText(this.tradeSummaryTerms, ackInvestRiskText);
        }
        if ((dirtyFlags & 0x1101000L) != 0) {
            TextViewBindingAdapter.setText(this.maxButton, maxButtonText);
        }
        // The included bindings run last so they bind with the view models set earlier in this
        // pass.
        executeBindingsOn(swapFromViews);
        executeBindingsOn(swapToViews);
        executeBindingsOn(termsSlider);
    }
    // Listener Stub Implementations
    public static class SwapAmountBackClickListener implements android.view.View.OnClickListener{
        /**
         * The target is replaced on each pass that has a new view model; the object itself stays
         * shared.
         */
        private SwapAmountViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener rather than one
         * with no target.
         */
        public SwapAmountBackClickListener setViewModel(SwapAmountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to swapAllText, not to a back button.
            this.value.onSwitchSourceTarget(view);
        }
    }
    /**
     * Forwards maxButton clicks to the current SwapAmountViewModel, following the same caching
     * scheme as the other two listeners.
     */
    public static class SwapAmountMaxClickListener implements android.view.View.OnClickListener{
        private SwapAmountViewModel value;
        public SwapAmountMaxClickListener setViewModel(SwapAmountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Receives the clicked view as passed in by the click framework.
            this.value.onMaxClicked(view);
        }
    }
    /**
     * Forwards confirm button clicks; whether the button is clickable depends on getSwapEnabled.
     */
    public static class SwapAmountConfirmClickListener implements android.view.View.OnClickListener{
        private SwapAmountViewModel value;
        public SwapAmountConfirmClickListener setViewModel(SwapAmountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only while confirmButton is enabled, since a disabled button gets no clicks.
            this.value.onSwapClicked(view);
        }
    }
}
