/*
 * Binds a trade summary screen's views to a TradeItemViewModel and passes an OnboardingViewState
 * on to an included terms-slider binding. The constructor maps the inflated views into fields.
 * Setters and observable callbacks then set bits in a dirty mask. executeBindings takes and clears
 * that mask under the object lock, then updates only the views whose bits are set. Observables
 * read from the view model are registered again on every pass, so their later changes come back
 * through onFieldChange as new mask bits. Two edit fields and the terms switch write user input
 * back into the view model, and five small listener classes forward clicks to view-model methods.
 */
package com.callavik.callavik.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.commons.extensions.ObservableString;
import com.callavik.callavik.ui.custom.AvatarView;
import com.callavik.callavik.ui.custom.CircularCountdownView;
import com.callavik.callavik.ui.onboarding.OnboardingViewState;
import com.callavik.callavik.ui.trade.base.TradeModels;

/**
 * Holds one field per bound view, the two bound variables and the reusable click listeners. The
 * dirty bits mean: 0x1 note text, 0x2 view model, 0x4 terms accepted, 0x8 terms slider, 0x10
 * amount text, 0x20 note visibility, 0x40 enabled state, 0x80 loading state, 0x100 onboarding
 * state and 0x200 full rebind.
 */
public class TradeSummaryBinding2 extends ViewDataBinding {

    /**
     * Sized for 38 binding slots, the same count that the constructor passes to mapBindings, so
     * every slot index from 0 to 37 is valid.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            38);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Inside the view at slot 26 (buttonRow), the included view_signup_terms_slider layout is
        // placed; its binding lands in slot 32 and becomes termsSlider.
        sIncludes.setIncludes(
                26,
                new String[] { "view_signup_terms_slider" },
                new int[] { 32 },
                new int[] { R.layout.view_signup_terms_slider });
        // Maps view ids to slots 33 to 37 for views that get no bound values; the constructor
        // leaves their tags as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trade_summary_sv, 33);
        sViewsWithIds.put(R.id.trade_summary_card2_icon_iv, 34);
        sViewsWithIds.put(R.id.trade_summary_card3_header_tv, 35);
        sViewsWithIds.put(R.id.timer, 36);
        sViewsWithIds.put(R.id.trade_summary_buttoncontainer, 37);
    }

    public final CircularCountdownView countdownTimer;

    public final LinearLayout buttonContainer;

    public final ImageView backIcon;

    public final TextView subtitleText;

    /**
     * Nested binding for the included slider; this binding forwards invalidation, pending checks,
     * the lifecycle owner and execution to it.
     */
    public final OnboardingSwitchBinding termsSlider;

    public final ImageView bottomIcon;

    public final TextView headerText;

    public final ImageView iconView;

    public final TextView labelText;

    public final FrameLayout iconFrame;

    public final TextView amountText;

    public final TextView feeText;

    public final TextView totalText;

    public final TextView priceText;

    public final ImageView infoIcon;

    public final TextView infoText;

    public final TextView timerLabel;

    public final EditText amountInput;

    public final NestedScrollView scrollView;

    public final SwitchCompat tradeSummaryTerms;

    public final EditText noteInput;

    private final LinearLayout rootLayout;

    private final TextView tradeTitle;

    private final ImageView avatarIcon;

    private final AvatarView avatar;

    private final CardView primaryCard;

    private final CardView secondaryCard;

    private final LinearLayout card2Container;

    private final TextView card2Title;

    private final TextView card2Action;

    private final LinearLayout card3Container;

    private final TextView card3Title;

    private final LinearLayout buttonRow;

    private final TextView card4Text;

    private final ConstraintLayout contentLayout;

    private final ProgressBar loadingBar;

    private final Button confirmButton;

    private final CardView footerCard;

    /**
     * May be null; a pass with no view model leaves every derived value at its default, so texts
     * are cleared, most optional views are hidden and the inputs are disabled.
     */
    private TradeModels.TradeItemViewModel tradeViewModel;

    /**
     * Only handed to termsSlider; no view in this layout reads it directly.
     */
    private OnboardingViewState onboardingViewState;

    /**
     * The five listener instances are created lazily on the first pass that has a view model, then
     * reused and rebound on later passes.
     */
    private TradeSummaryBinding2.SecondaryCardClickListener secondaryCardListener;

    private TradeSummaryBinding2.FooterCardClickListener footerCardListener;

    private TradeSummaryBinding2.PrimaryCardClickListener primaryCardListener;

    private TradeSummaryBinding2.ConfirmClickListener confirmListener;

    private TradeSummaryBinding2.Card2ActionClickListener card2ActionListener;

    /**
     * Copies edits in amountInput back into the view model's getAmountText observable. With no
     * view model or no observable, the edit is dropped.
     */
    private InverseBindingListener textListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            final String textInputString = TextViewBindingAdapter.getTextString(amountInput);
            final TradeModels.TradeItemViewModel viewModel = tradeViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                final ObservableString amountTextObservable = viewModel.getAmountText();
                boolean amountTextObservableJavaLangObjectNull = (amountTextObservable != null);
                if (amountTextObservableJavaLangObjectNull) {
                    amountTextObservable.set(textInputString);
                }
            }
        }
    };

    /**
     * Copies the tradeSummaryTerms checked state back into getTermsAccepted. If the view model or the
     * observable is null, the change is not stored.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            final boolean isChecked = tradeSummaryTerms.isChecked();
            final TradeModels.TradeItemViewModel viewModel = tradeViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                final ObservableBoolean termsChecked = viewModel.getTermsAccepted();
                boolean termsCheckedJavaLangObjectNull = (termsChecked != null);
                if (termsCheckedJavaLangObjectNull) {
                    termsChecked.set(isChecked);
                }
            }
        }
    };

    /**
     * Copies edits in noteInput back into the view model's getNoteInput observable. If the view
     * model or the observable is null, the edit is dropped; a stored edit comes back as a 0x1
     * change on local id 0.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            final String textInputString1 = TextViewBindingAdapter.getTextString(noteInput);
            final TradeModels.TradeItemViewModel viewModel1 = tradeViewModel;
            boolean viewModel1JavaLangObjectNull = (viewModel1 != null);
            if (viewModel1JavaLangObjectNull) {
                final ObservableString noteTextObservable = viewModel1.getNoteInput();
                boolean noteTextObservableJavaLangObjectNull = (noteTextObservable != null);
                if (noteTextObservableJavaLangObjectNull) {
                    noteTextObservable.set(textInputString1);
                }
            }
        }
    };

    // Bit set of bindings that still have to be executed.
    private long mDirtyFlags = -1L;

    /**
     * The 8 passed to the superclass is the number of local observable slots, matching cases 0 to
     * 7 in onFieldChange.
     */
    public TradeSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
        // Fills an array of 38 views and nested bindings, indexed by the slot numbers used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again;
        // each later setTag(null) does the same.
        this.rootLayout.setTag(null);
        this.tradeTitle = (TextView) bindings[1];
        this.tradeTitle.setTag(null);
        this.avatarIcon = (ImageView) bindings[11];
        this.avatarIcon.setTag(null);
        this.avatar = (AvatarView) bindings[12];
        this.avatar.setTag(null);
        this.primaryCard = (CardView) bindings[15];
        this.primaryCard.setTag(null);
        this.secondaryCard = (CardView) bindings[2];
        this.secondaryCard.setTag(null);
        this.card2Container = (LinearLayout) bindings[20];
        this.card2Container.setTag(null);
        this.card2Title = (TextView) bindings[21];
        this.card2Title.setTag(null);
        this.card2Action = (TextView) bindings[22];
        this.card2Action.setTag(null);
        this.card3Container = (LinearLayout) bindings[23];
        this.card3Container.setTag(null);
        this.card3Title = (TextView) bindings[25];
        this.card3Title.setTag(null);
        this.buttonRow = (LinearLayout) bindings[26];
        this.buttonRow.setTag(null);
        this.card4Text = (TextView) bindings[27];
        this.card4Text.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[30];
        this.loadingBar.setTag(null);
        this.confirmButton = (Button) bindings[31];
        this.confirmButton.setTag(null);
        this.footerCard = (CardView) bindings[8];
        this.footerCard.setTag(null);
        // Slot 36 is one of the id-only views, so its tag is kept.
        this.countdownTimer = (CircularCountdownView) bindings[36];
        this.termsSlider = (OnboardingSwitchBinding) bindings[32];
        // Links the included binding to this one as its container.
        setContainedBinding(this.termsSlider);
        this.buttonContainer = (LinearLayout) bindings[37];
        this.backIcon = (ImageView) bindings[5];
        this.backIcon.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.bottomIcon = (ImageView) bindings[6];
        this.bottomIcon.setTag(null);
        this.headerText = (TextView) bindings[7];
        this.headerText.setTag(null);
        this.iconView = (ImageView) bindings[10];
        this.iconView.setTag(null);
        this.labelText = (TextView) bindings[9];
        this.labelText.setTag(null);
        this.iconFrame = (FrameLayout) bindings[34];
        this.amountText = (TextView) bindings[14];
        this.amountText.setTag(null);
        this.feeText = (TextView) bindings[13];
        this.feeText.setTag(null);
        this.totalText = (TextView) bindings[17];
        this.totalText.setTag(null);
        this.priceText = (TextView) bindings[18];
        this.priceText.setTag(null);
        this.infoIcon = (ImageView) bindings[16];
        this.infoIcon.setTag(null);
        this.infoText = (TextView) bindings[19];
        this.infoText.setTag(null);
        this.timerLabel = (TextView) bindings[35];
        this.amountInput = (EditText) bindings[29];
        this.amountInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[33];
        this.tradeSummaryTerms = (SwitchCompat) bindings[24];
        this.tradeSummaryTerms.setTag(null);
        this.noteInput = (EditText) bindings[28];
        this.noteInput.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // input listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with just the full-rebind bit; every mask that executeBindings
            // tests includes 0x200, so this one bit runs every block, including the listener setup
            // that only 0x200 triggers.
            mDirtyFlags = 0x200L;
        }
        // The slider keeps its own dirty state, so it is invalidated separately.
        termsSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the writers of mDirtyFlags, which can run on other threads through
            // observable callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (termsSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 27 and 1 are the variable ids of the trade view model and the onboarding state.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setTradeViewModel((TradeModels.TradeItemViewModel) variable);
        } else if (1 == variableId) {
            setOnboardingViewState((OnboardingViewState) variable);
        } else {
            // Unknown ids return false so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTradeViewModel(TradeModels.TradeItemViewModel tradeViewModel) {
        // Observes the new view model under local id 1; registering again on the same id drops the
        // old model, so its changes stop reaching this binding.
        updateRegistration(1, tradeViewModel);
        this.tradeViewModel = tradeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 27 matches the trade view model case in setVariable.
        notifyPropertyChanged(27);
        // Schedules executeBindings, where bit 0x2 makes every view-model block run again.
        super.requestRebind();
    }

    public void setOnboardingViewState(OnboardingViewState onboardingViewState) {
        // Not registered for observation, so changes inside the state object reach the slider only
        // when this setter is called again.
        this.onboardingViewState = onboardingViewState;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        termsSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local observable id to a handler that sets one dirty bit. A true return
        // makes the superclass schedule a rebind; a false return leaves the change unhandled.
        switch (localFieldId) {
        case 0:
            return onChangeTextObservable((ObservableString) object, fieldId);
        case 1:
            return onChangeTradeViewModel((TradeModels.TradeItemViewModel) object, fieldId);
        case 2:
            return onChangeTermsChecked((ObservableBoolean) object, fieldId);
        case 3:
            return onChangeTermsSlider((OnboardingSwitchBinding) object, fieldId);
        case 4:
            return onChangeHintObservable((ObservableString) object, fieldId);
        case 5:
            return onChangeLoadingObservable((ObservableBoolean) object, fieldId);
        case 6:
            return onChangeEnabledObservable((ObservableBoolean) object, fieldId);
        case 7:
            return onChangeVisibleObservable((ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 7 are never registered by this binding.
        return false;
    }

    /**
     * Local id 0 holds the getNoteInput observable, registered in executeBindings, so bit 0x1
     * reruns the 0x203 blocks that copy note text into noteInput.
     */
    private boolean onChangeTextObservable(ObservableString textObservable, int fieldId) {
        // Only field id 0, a whole-object change such as an observable's set sends, marks the bit;
        // notifications for any other field id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is the view model itself; bit 0x2 is part of every view-model mask, so any
     * whole-object change recomputes every view-model value.
     */
    private boolean onChangeTradeViewModel(TradeModels.TradeItemViewModel tradeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 holds getTermsAccepted; bit 0x4 reruns the blocks that read it and set the
     * switch's checked state.
     */
    private boolean onChangeTermsChecked(ObservableBoolean termsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is the nested slider binding; this sets bit 0x8.
     */
    private boolean onChangeTermsSlider(OnboardingSwitchBinding termsSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 holds getAmountText; bit 0x10 reruns the 0x212 blocks, which read it again and
     * set amountInput's text.
     */
    private boolean onChangeHintObservable(ObservableString hintObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 holds getNoteVisible; bit 0x20 reruns the 0x222 blocks for card4Text and
     * noteInput visibility.
     */
    private boolean onChangeLoadingObservable(ObservableBoolean loadingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 holds getNextEnabled; bit 0x40 reruns the 0x242 blocks, which enable or disable
     * eight controls.
     */
    private boolean onChangeEnabledObservable(ObservableBoolean enabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 holds getLoading; bit 0x80 reruns the 0x282 blocks for the loading bar.
     */
    private boolean onChangeVisibleObservable(ObservableBoolean visibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases: it first reads all needed values from the view model into locals,
        // then writes them to the views, each phase gated by the same masks.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so a change that arrives during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeModels.TradeItemViewModel tradeViewModel = this.tradeViewModel;
        OnboardingViewState onboardingViewState = this.onboardingViewState;
        // These defaults are what the views receive when the view model or one of its observables
        // is null.
        String tradeViewModelTitle = null;
        String tradeViewModelAvatarIconUrl = null;
        Drawable tradeViewModelAvatarIconDrawable = null;
        String tradeViewModelContactName = null;
        SecondaryCardClickListener tradeViewModelSecondaryCardClickListener = null;
        String tradeViewModelCard2Title = null;
        PrimaryCardClickListener tradeViewModelPrimaryCardClickListener = null;
        Card2ActionClickListener tradeViewModelCard2ActionClickListener = null;
        ConfirmClickListener tradeViewModelConfirmClickListener = null;
        String tradeViewModelConfirmButtonText = null;
        FooterCardClickListener tradeViewModelFooterCardClickListener = null;
        String tradeViewModelSubtitleText = null;
        String tradeViewModelBottomIconUrl = null;
        Drawable tradeViewModelBottomIconDrawable = null;
        String tradeViewModelHeaderText = null;
        String tradeViewModelLabelText = null;
        String tradeViewModelAmountText = null;
        String tradeViewModelFeeText = null;
        SpannableString tradeViewModelTotalText = null;
        String tradeViewModelPriceText = null;
        String tradeViewModelInfoText = null;
        String tradeViewModelTermsText = null;
        String amountInputText = null;
        String noteInputText = null;
        boolean tradeViewModelHasTerms = false;
        boolean tradeViewModelHasAvatar = false;
        boolean tradeViewModelCard2Visible = false;
        boolean avatarIconVisible = false;
        boolean tradeViewModelCard3TitleVisible = false;
        boolean tradeViewModelButtonRowVisible = false;
        boolean contentClickable = false;
        boolean tradeViewModelAmountTextVisible = false;
        boolean tradeViewModelInfoTextVisible = false;
        boolean amountInputVisible = false;
        float contentAlpha = 0.0f;
        boolean loadingBarVisible = false;
        boolean termsChecked = false;
        boolean noteVisible = false;
        boolean inputsEnabled = false;
        // 0x2f7 covers every bit except 0x8 and 0x100. For example, a pass with only 0x100 set
        // skips all view-model reads and reaches only the slider block.
        if ((dirtyFlags & 0x2f7L) != 0) {

            // Runs when the view model was replaced or changed (0x2) or on a full rebind (0x200);
            // it reads every plain, unobserved value.
            if ((dirtyFlags & 0x202L) != 0) {
                boolean tradeViewModelContentDimmed = false;
                boolean tradeViewModelAmountInputVisible = false;
                if (tradeViewModel != null) {
                    tradeViewModelLabelText = tradeViewModel.getProviderTitle();
                    tradeViewModelConfirmButtonText = tradeViewModel.getButtonTitle();
                    // Creates the listener once and keeps it in the field; every later pass only
                    // rebinds it to the current view model.
                    final SecondaryCardClickListener secondaryCardClickListener = (secondaryCardListener == null) ? (secondaryCardListener = new
                            TradeSummaryBinding2.SecondaryCardClickListener()) : secondaryCardListener;
                    // The view model is non-null here, so bind returns the listener itself.
                    tradeViewModelSecondaryCardClickListener = secondaryCardClickListener.bind(tradeViewModel);
                    tradeViewModelAmountText = tradeViewModel.getRecipientDetails();
                    tradeViewModelBottomIconDrawable = tradeViewModel.getWalletIcon();
                    // amountText is shown only when getRecipientDetails is non-empty; for "" it is
                    // hidden.
                    tradeViewModelAmountTextVisible = !tradeViewModel.getRecipientDetails().isEmpty();
                    tradeViewModelPriceText = tradeViewModel.getPriceSummary();
                    tradeViewModelCard3TitleVisible = tradeViewModel.getShowHeader();
                    tradeViewModelTermsText = tradeViewModel.getTermsText();
                    tradeViewModelSubtitleText = tradeViewModel.getWalletTitle();
                    tradeViewModelInfoText = tradeViewModel.getFeeDescription();
                    tradeViewModelAvatarIconUrl = tradeViewModel.getProviderIconUrl();
                    tradeViewModelTitle = tradeViewModel.getSummaryHeader();
                    tradeViewModelButtonRowVisible = tradeViewModel.isTermsVisible();
                    tradeViewModelFeeText = tradeViewModel.getProviderName();
                    tradeViewModelHeaderText = tradeViewModel.getWalletName();
                    tradeViewModelTotalText = tradeViewModel.getFromAmountSpan();
                    tradeViewModelAvatarIconDrawable = tradeViewModel.getProviderIcon();
                    tradeViewModelBottomIconUrl = tradeViewModel.getWalletIconUrl();
                    // card2Container is shown only when getHint is non-empty, and the same hint
                    // fills card2Title.
                    tradeViewModelCard2Visible = !tradeViewModel.getHint().isEmpty();
                    // infoText is hidden when getFeeDescription is empty.
                    tradeViewModelInfoTextVisible = !tradeViewModel.getFeeDescription().isEmpty();
                    final FooterCardClickListener footerCardClickListener = (footerCardListener == null) ? (footerCardListener = new
                            TradeSummaryBinding2.FooterCardClickListener()) : footerCardListener;
                    tradeViewModelFooterCardClickListener = footerCardClickListener.bind(tradeViewModel);
                    // Read once without registering, so a later change to getAmountVisible alone
                    // reaches amountInput only on the next view-model or full rebind.
                    tradeViewModelAmountInputVisible = tradeViewModel.getAmountVisible().get();
                    tradeViewModelHasAvatar = tradeViewModel.getHasContactField();
                    tradeViewModelContactName = tradeViewModel.getContactName();
                    tradeViewModelCard2Title = tradeViewModel.getHint();
                    // Drives both the alpha and the clickability of contentLayout below.
                    tradeViewModelContentDimmed = tradeViewModel.getSubmitting();
                    final PrimaryCardClickListener primaryCardClickListener = (primaryCardListener == null) ? (primaryCardListener = new
                            TradeSummaryBinding2.PrimaryCardClickListener()) : primaryCardListener;
                    tradeViewModelPrimaryCardClickListener = primaryCardClickListener.bind(tradeViewModel);
                    tradeViewModelHasTerms = tradeViewModel.hasTerms();
                    final ConfirmClickListener confirmClickListener = (confirmListener == null) ? (confirmListener = new
                            TradeSummaryBinding2.ConfirmClickListener()) : confirmListener;
                    tradeViewModelConfirmClickListener = confirmClickListener.bind(tradeViewModel);
                    final Card2ActionClickListener card2ActionClickListener
                            = (card2ActionListener == null) ? (card2ActionListener = new
                            TradeSummaryBinding2.Card2ActionClickListener()) : card2ActionListener;
                    tradeViewModelCard2ActionClickListener = card2ActionClickListener.bind(tradeViewModel);
                }
                if ((dirtyFlags & 0x202L) != 0) {
                    if (tradeViewModelContentDimmed) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                amountInputVisible = ViewDataBinding.safeUnbox(tradeViewModelAmountInputVisible);
                // avatarIcon and avatar are opposite: with a contact field the avatar shows and
                // the icon hides, and without one the reverse.
                avatarIconVisible = !tradeViewModelHasAvatar;
                // For example, getSubmitting true gives alpha 0.5 and false gives 1.0; with no
                // view model the value stays false, so alpha is 1.0.
                contentAlpha = tradeViewModelContentDimmed ? 0.5f : 1.0f;
                // contentLayout is clickable only while getSubmitting is true.
                contentClickable = ViewDataBinding.safeUnbox(tradeViewModelContentDimmed);
            }
            // Bit 0x1 (note observable changed) or 0x2 (new view model) reads the note again.
            // Registering on every pass moves local id 0 to the current observable, and a null
            // view model clears it and leaves the text null.
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableString noteInputObservable = null;
                if (tradeViewModel != null) {
                    noteInputObservable = tradeViewModel.getNoteInput();
                }
                updateRegistration(0, noteInputObservable);
                if (noteInputObservable != null) {
                    noteInputText = noteInputObservable.get();
                }
            }
            // Same pattern for the terms-accepted observable on local id 2; when it is missing,
            // the switch is unchecked.
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableBoolean termsCheckedObservable = null;
                if (tradeViewModel != null) {
                    termsCheckedObservable = tradeViewModel.getTermsAccepted();
                }
                updateRegistration(2, termsCheckedObservable);
                if (termsCheckedObservable != null) {
                    termsChecked = termsCheckedObservable.get();
                }
            }
            // Same pattern for the amount text observable on local id 4; when it is missing,
            // amountInput gets null text.
            if ((dirtyFlags & 0x212L) != 0) {
                ObservableString amountInputObservable = null;
                if (tradeViewModel != null) {
                    amountInputObservable = tradeViewModel.getAmountText();
                }
                updateRegistration(4, amountInputObservable);
                if (amountInputObservable != null) {
                    amountInputText = amountInputObservable.get();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableBoolean noteVisibleObservable = null;
                if (tradeViewModel != null) {
                    noteVisibleObservable = tradeViewModel.getNoteVisible();
                }
                updateRegistration(5, noteVisibleObservable);
                // With no observable the value is false, which hides both card4Text and noteInput.
                noteVisible = ViewDataBinding.safeUnbox(noteVisibleObservable != null ? noteVisibleObservable.get() : false);
            }
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableBoolean inputsEnabledObservable = null;
                if (tradeViewModel != null) {
                    inputsEnabledObservable = tradeViewModel.getNextEnabled();
                }
                updateRegistration(6, inputsEnabledObservable);
                // With no observable the value is false, so all eight controls in the 0x242 block
                // end up disabled.
                inputsEnabled = ViewDataBinding.safeUnbox(inputsEnabledObservable != null ? inputsEnabledObservable.get() : false);
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableBoolean contentReadyObservable = null;
                if (tradeViewModel != null) {
                    contentReadyObservable = tradeViewModel.getLoading();
                }
                updateRegistration(7, contentReadyObservable);
                // the loading bar shows until the content is ready
                loadingBarVisible = contentReadyObservable != null ? !contentReadyObservable.get() : true;
            }
        }
        // Writes every value read in the 0x202 block. With a null view model, the texts become
        // null, the listeners become null, and the conditional views are hidden, except
        // avatarIcon, which is shown.
        if ((dirtyFlags & 0x202L) != 0) {

            TextViewBindingAdapter.setText(this.tradeTitle, tradeViewModelTitle);
            ViewBindings.setVisible(this.avatarIcon, avatarIconVisible);
            ViewBindings.loadImage(this.avatarIcon, tradeViewModelAvatarIconUrl, tradeViewModelAvatarIconDrawable, tradeViewModelAvatarIconDrawable);
            ViewBindings.setVisible(this.avatar, tradeViewModelHasAvatar);
            ViewBindings.setContactName(this.avatar, tradeViewModelContactName);
            this.primaryCard.setOnClickListener(tradeViewModelPrimaryCardClickListener);
            this.secondaryCard.setOnClickListener(tradeViewModelSecondaryCardClickListener);
            ViewBindings.setVisible(this.card2Container, tradeViewModelCard2Visible);
            TextViewBindingAdapter.setText(this.card2Title, tradeViewModelCard2Title);
            this.card2Action.setOnClickListener(tradeViewModelCard2ActionClickListener);
            ViewBindings.setVisible(this.card3Container, tradeViewModelHasTerms);
            ViewBindings.setVisible(this.card3Title, tradeViewModelCard3TitleVisible);
            ViewBindings.setVisible(this.buttonRow, tradeViewModelButtonRowVisible);
            this.contentLayout.setClickable(contentClickable);
            this.confirmButton.setOnClickListener(tradeViewModelConfirmClickListener);
            TextViewBindingAdapter.setText(this.confirmButton, tradeViewModelConfirmButtonText);
            this.footerCard.setOnClickListener(tradeViewModelFooterCardClickListener);
            // backIcon shares the secondary card's listener, so both call onFirstStepClick.
            this.backIcon.setOnClickListener(tradeViewModelSecondaryCardClickListener);
            TextViewBindingAdapter.setText(this.subtitleText, tradeViewModelSubtitleText);
            ViewBindings.loadImage(this.bottomIcon, tradeViewModelBottomIconUrl, tradeViewModelBottomIconDrawable, tradeViewModelBottomIconDrawable);
            TextViewBindingAdapter.setText(this.headerText, tradeViewModelHeaderText);
            // iconView shares the footer card's listener, so both call onPreviousStepClick.
            this.iconView.setOnClickListener(tradeViewModelFooterCardClickListener);
            TextViewBindingAdapter.setText(this.labelText, tradeViewModelLabelText);
            TextViewBindingAdapter.setText(this.amountText, tradeViewModelAmountText);
            ViewBindings.setVisible(this.amountText, tradeViewModelAmountTextVisible);
            TextViewBindingAdapter.setText(this.feeText, tradeViewModelFeeText);
            TextViewBindingAdapter.setText(this.totalText, tradeViewModelTotalText);
            TextViewBindingAdapter.setText(this.priceText, tradeViewModelPriceText);
            // infoIcon shares the primary card's listener, so both call onSummaryClick.
            this.infoIcon.setOnClickListener(tradeViewModelPrimaryCardClickListener);
            TextViewBindingAdapter.setText(this.infoText, tradeViewModelInfoText);
            ViewBindings.setVisible(this.infoText, tradeViewModelInfoTextVisible);
            ViewBindings.setVisible(this.amountInput, amountInputVisible);
            TextViewBindingAdapter.setText(this.tradeSummaryTerms, tradeViewModelTermsText);
            // The same hasTerms value also shows card3Container above.
            ViewBindings.setVisible(this.tradeSummaryTerms, tradeViewModelHasTerms);
            // View.setAlpha exists only from API 11, so older builds keep the layout's own alpha.
            if (getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(contentAlpha);
            }
        }
        // One enabled flag drives every interactive control, so they are all enabled or disabled
        // together.
        if ((dirtyFlags & 0x242L) != 0) {

            this.card2Action.setEnabled(inputsEnabled);
            this.confirmButton.setEnabled(inputsEnabled);
            this.backIcon.setEnabled(inputsEnabled);
            this.iconView.setEnabled(inputsEnabled);
            this.infoIcon.setEnabled(inputsEnabled);
            this.amountInput.setEnabled(inputsEnabled);
            this.tradeSummaryTerms.setEnabled(inputsEnabled);
            this.noteInput.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            ViewBindings.setVisible(this.card4Text, noteVisible);
            ViewBindings.setVisible(this.noteInput, noteVisible);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            ViewBindings.setVisible(this.loadingBar, loadingBarVisible);
        }
        // Runs when the onboarding state was set (0x100) or on a full rebind; the state goes to
        // the slider even when it is null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.termsSlider.setItem(onboardingViewState);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, amountInputText);
        }
        // The watchers and the checked-change listener are installed only on a full-rebind pass;
        // later passes leave them attached.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textListener);
            CompoundButtonBindingAdapter.setListeners(this.tradeSummaryTerms, (CompoundButton.OnCheckedChangeListener) null, checkedListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondTextListener);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The switch's checked state follows getTermsAccepted; user toggles flow back through
            // checkedListener.
            CompoundButtonBindingAdapter.setChecked(this.tradeSummaryTerms, termsChecked);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, noteInputText);
        }
        // Runs the slider's own pending bindings in this same pass, after this layout's views are
        // updated.
        executeBindingsOn(this.termsSlider);
    }

    /**
     * Sends clicks on card2Action to onRetryClicked. Each pass calls bind only when a view model
     * exists; otherwise the view gets a null listener, so onClick only runs with a non-null value.
     */
    public static class Card2ActionClickListener implements android.view.View.OnClickListener {

        private TradeModels.TradeItemViewModel value;

        /**
         * Returns null for a null model, so setOnClickListener(null) would remove the click
         * handler instead of attaching one with no target.
         */
        public TradeSummaryBinding2.Card2ActionClickListener bind(TradeModels.TradeItemViewModel value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRetryClicked(view);
        }
    }

    /**
     * Sends clicks on confirmButton to onConfirmClick on the view model bound in the latest pass.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener {

        private TradeModels.TradeItemViewModel value;

        public TradeSummaryBinding2.ConfirmClickListener bind(TradeModels.TradeItemViewModel value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onConfirmClick(view);
        }
    }

    /**
     * Attached to both primaryCard and infoIcon, so both call onSummaryClick.
     */
    public static class PrimaryCardClickListener implements android.view.View.OnClickListener {

        private TradeModels.TradeItemViewModel value;

        public TradeSummaryBinding2.PrimaryCardClickListener bind(TradeModels.TradeItemViewModel value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSummaryClick(view);
        }
    }

    /**
     * Attached to both footerCard and iconView, so both call onPreviousStepClick.
     */
    public static class FooterCardClickListener implements android.view.View.OnClickListener {

        private TradeModels.TradeItemViewModel value;

        public TradeSummaryBinding2.FooterCardClickListener bind(TradeModels.TradeItemViewModel value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onPreviousStepClick(view);
        }
    }

    /**
     * Attached to both secondaryCard and backIcon, so both call onFirstStepClick; like the other
     * listeners, it reaches a view only when the view model is non-null.
     */
    public static class SecondaryCardClickListener implements android.view.View.OnClickListener {

        private TradeModels.TradeItemViewModel value;

        public TradeSummaryBinding2.SecondaryCardClickListener bind(TradeModels.TradeItemViewModel value) {
            this.value = value;
            return (this.value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onFirstStepClick(view);
        }
    }
}
