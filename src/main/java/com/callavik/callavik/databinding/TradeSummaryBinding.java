/*
 * Binds a trade summary screen to a TradeViewState. Texts, images, visibilities and click
 * listeners come from plain getters on the model. Three switches are two-way bound to observable
 * booleans, and a fourth observable enables or disables the interactive views. The dirtyFlags bits
 * are 0x1 fee field, 0x2 amount field, 0x4 total field, 0x8 status field, 0x10 model replaced and
 * 0x20 full invalidate. Setters and observable callbacks OR in bits and request a rebind, and
 * executeBindings applies only the view groups whose masks overlap the snapshot. The inverse
 * listeners push switch toggles back into the observables, which loop back through onFieldChange.
 */
package com.callavik.callavik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavik.callavik.R;
import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.trade.base.state.TradeViewState;

public class TradeSummaryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 24 to 28 of the mapBindings array. The constructor reads these views by the same
    // numbers, and no binding pass writes to them.
    sViewsWithIds.put(R.id.trade_summary_sv, 24);
    sViewsWithIds.put(R.id.trade_summary_card1_header_tv, 25);
    sViewsWithIds.put(R.id.trade_summary_card2_header_tv, 26);
    sViewsWithIds.put(R.id.trade_summary_card3_header_tv, 27);
    sViewsWithIds.put(R.id.trade_summary_buttoncontainer, 28);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CardView firstCard;

  @NonNull
  private final CardView secondCard;

  @NonNull
  private final LinearLayout firstCardContent;

  @NonNull
  private final TextView firstCardValue;

  @NonNull
  private final LinearLayout secondCardContent;

  @NonNull
  private final LinearLayout thirdCardContent;

  @NonNull
  private final Button submitButton;

  @NonNull
  private final CardView fourthCard;

  @NonNull
  public final ImageView iconOne;
  
  @NonNull
  public final SwitchCompat summaryTerms;
  
  @NonNull
  public final SwitchCompat summaryTerms2;
  
  @NonNull
  public final SwitchCompat summaryTerms3;
  
  @NonNull
  public final LinearLayout buttonContainer;
  
  @NonNull
  public final ImageView iconTwo;
  
  @NonNull
  public final TextView headerOne;
  
  @NonNull
  public final ImageView iconThree;
  
  @NonNull
  public final ImageView iconFour;
  
  @NonNull
  public final TextView labelOne;
  
  @NonNull
  public final TextView valueOne;
  
  @NonNull
  public final ImageView iconFive;
  
  @NonNull
  public final TextView headerTwo;
  
  @NonNull
  public final TextView valueTwo;
  
  @NonNull
  public final TextView valueThree;
  
  @NonNull
  public final TextView valueFour;
  
  @NonNull
  public final ImageView iconSix;
  
  @NonNull
  public final TextView valueFive;
  
  @NonNull
  public final TextView headerThree;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  // variables
  private TradeViewState viewModel;

  // listeners
  private TradeSummaryBinding.FirstClickListener firstClickListener;
  private TradeSummaryBinding.SecondClickListener secondClickListener;
  private TradeSummaryBinding.ThirdClickListener thirdClickListener;
  private TradeSummaryBinding.FourthClickListener fourthClickListener;
  /**
   * Runs when the user toggles summaryTerms and copies the checked state into the model's amount
   * field. That set fires onFieldChange for slot 1, which marks bit 0x2, and the next pass
   * re-applies the same value to the switch.
   */
  @NonNull
  private InverseBindingListener switchOneCheckedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean eSwitchOneCheckedBoo = summaryTerms.isChecked();
      // Reads the field rather than a value captured in a pass, so the toggle goes to whichever
      // model is set at the moment of the click.
      TradeViewState viewModelObservable = viewModel;

      // (x != null ? 1 : 0) != 0 is just a null test. With no model or no observable, the toggle
      // is dropped and nothing in the model changes.
      if ((viewModelObservable != null? 1: 0) != 0) {
        ObservableBoolean switchOneObservable = viewModelObservable.getAmountField();
        if ((switchOneObservable != null? 1: 0) != 0) {
          switchOneObservable.set(eSwitchOneCheckedBoo);
        }
      }
    }
  };
  /**
   * Same pattern for summaryTerms2, writing into the fee field (slot 0, bit 0x1).
   */
  @NonNull
  private InverseBindingListener switchTwoCheckedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean eSwitchTwoCheckedBoo = summaryTerms2.isChecked();
      TradeViewState viewModelObservable = viewModel;

      if ((viewModelObservable != null? 1: 0) != 0) {
        ObservableBoolean switchTwoObservable = viewModelObservable.getFeeField();
        if ((switchTwoObservable != null? 1: 0) != 0) {
          switchTwoObservable.set(eSwitchTwoCheckedBoo);
        }
      }
    }
  };
  /**
   * Same pattern for summaryTerms3, writing into the total field (slot 2, bit 0x4).
   */
  @NonNull
  private InverseBindingListener switchThreeCheckedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean eSwitchThreeCheckedBoo = summaryTerms3.isChecked();
      TradeViewState viewModelObservable = viewModel;

      if ((viewModelObservable != null? 1: 0) != 0) {
        ObservableBoolean switchThreeObservable = viewModelObservable.getTotalField();
        if ((switchThreeObservable != null? 1: 0) != 0) {
          switchThreeObservable.set(eSwitchThreeCheckedBoo);
        }
      }
    }
  };

  // dirty flag
  private  long dirtyFlags = -1L;

  public TradeSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four observable slots, as used by updateRegistration: 0 fee field, 1 amount field, 2 total
    // field, 3 status field.
    super(bindingComponent, root, 4);

    // 29 slots: 0 root, 1 to 23 the bound views, and 24 to 28 the id-only views. Each cast below
    // must match the view type at its slot.
    Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    this.firstCard = (CardView) bindings[1]; 
    this.firstCard.setTag(null);
    this.secondCard = (CardView) bindings[11]; 
    this.secondCard.setTag(null);
    this.firstCardContent = (LinearLayout) bindings[16]; 
    this.firstCardContent.setTag(null);
    this.firstCardValue = (TextView) bindings[18]; 
    this.firstCardValue.setTag(null);
    this.secondCardContent = (LinearLayout) bindings[19]; 
    this.secondCardContent.setTag(null);
    this.thirdCardContent = (LinearLayout) bindings[21]; 
    this.thirdCardContent.setTag(null);
    this.submitButton = (Button) bindings[23]; 
    this.submitButton.setTag(null);
    this.fourthCard = (CardView) bindings[6]; 
    this.fourthCard.setTag(null);
    this.iconOne = (ImageView) bindings[8]; 
    this.iconOne.setTag(null);
    this.summaryTerms = (SwitchCompat) bindings[17]; 
    this.summaryTerms.setTag(null);
    this.summaryTerms2 = (SwitchCompat) bindings[20]; 
    this.summaryTerms2.setTag(null);
    this.summaryTerms3 = (SwitchCompat) bindings[22]; 
    this.summaryTerms3.setTag(null);
    // The id-only views (slots 24 to 28) get no setTag(null), unlike every bound view.
    this.buttonContainer = (LinearLayout) bindings[28]; 
    this.iconTwo = (ImageView) bindings[2]; 
    this.iconTwo.setTag(null);
    this.headerOne = (TextView) bindings[25]; 
    this.iconThree = (ImageView) bindings[4]; 
    this.iconThree.setTag(null);
    this.iconFour = (ImageView) bindings[3]; 
    this.iconFour.setTag(null);
    this.labelOne = (TextView) bindings[5]; 
    this.labelOne.setTag(null);
    this.valueOne = (TextView) bindings[10]; 
    this.valueOne.setTag(null);
    this.iconFive = (ImageView) bindings[7]; 
    this.iconFive.setTag(null);
    this.headerTwo = (TextView) bindings[26]; 
    this.valueTwo = (TextView) bindings[9]; 
    this.valueTwo.setTag(null);
    this.valueThree = (TextView) bindings[13]; 
    this.valueThree.setTag(null);
    this.valueFour = (TextView) bindings[14]; 
    this.valueFour.setTag(null);
    this.iconSix = (ImageView) bindings[12]; 
    this.iconSix.setTag(null);
    this.valueFive = (TextView) bindings[15]; 
    this.valueFive.setTag(null);
    this.headerThree = (TextView) bindings[27]; 
    this.scrollView = (NestedScrollView) bindings[24]; 
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the only bit that triggers the one-time switch listener setup. It also falls
        // inside every mask from 0x30 to 0x3f, so the first pass binds everything.
        dirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the generated id of the bound view model variable
    if (27 == variableId) {
      setViewModel((TradeViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TradeViewState viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 falls inside masks 0x30, 0x31, 0x32, 0x34 and 0x38 but not 0x20. Replacing the model
      // therefore re-reads every value and re-registers all four observables without reinstalling
      // the switch listeners.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers come from updateRegistration: 0 fee field (0x1), 1 amount field (0x2), 2 total
    // field (0x4), 3 status field (0x8).
    switch (localFieldId) {
      case 0 :
        return onChangeFirstObservable((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeSecondObservable((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeThirdObservable((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeFourthObservable((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstObservable(ObservableBoolean FirstObservable, int fieldId) {
    // Only a change of the whole observable (field id 0) marks the bit. Returning true tells the
    // caller that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondObservable(ObservableBoolean SecondObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdObservable(ObservableBoolean ThirdObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourthObservable(ObservableBoolean FourthObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock. A switch toggle or model change that lands mid-pass sets
    // a new bit and schedules another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The local copy keeps one model for the whole pass, even if setViewModel runs meanwhile.
    TradeViewState viewModel = this.viewModel;
    String submitButtonText = null;
    TradeSummaryBinding.FirstClickListener firstClick = null;
    TradeSummaryBinding.SecondClickListener secondClick = null;
    TradeSummaryBinding.ThirdClickListener thirdClick = null;
    TradeSummaryBinding.FourthClickListener fourthClick = null;
    String valueOneText = null;
    String switchTwoText = null;
    Drawable placeholderIcon = null;
    String valueFourText = null;
    boolean firstCardValueVisible = false;
    String switchOneText = null;
    String valueFiveText = null;
    String iconOneUrl = null;
    String iconThreeUrl = null;
    boolean secondCardContentVisible = false;
    String valueTwoText = null;
    String labelOneText = null;
    String valueThreeText = null;
    Drawable fallbackIcon = null;
    boolean thirdCardContentVisible = false;
    String iconFourUrl = null;
    boolean valueFiveVisible = false;
    String switchThreeText = null;
    boolean firstCardContentVisible = false;
    ObservableBoolean switchOneObservable = null;
    ObservableBoolean switchTwoObservable = null;
    ObservableBoolean switchThreeObservable = null;
    ObservableBoolean controlsEnabledObservable = null;
    boolean eSwitchOneEnabledBoo = false;
    boolean eSwitchTwoEnabledBoo = false;
    boolean eSwitchThreeEnabledBoo = false;
    boolean eAmountEnabledBoo = false;


    // 0x3f covers every bit, so a pass with any pending change enters the read phase. The apply
    // blocks below test the same masks, so they write only what was read.
    if ((dirtyFlags & 0x3fL) != 0) {



        // Plain getters are read only on a model change or full change, because nothing notifies
        // the binding when they change. With a null model this block is skipped, so every text
        // stays null, every visibility false and every click listener null, and the 0x30 apply
        // block clears the views with those values.
        if (((dirtyFlags & 0x30L) != 0) && viewModel != null) {

                submitButtonText = viewModel.getCurrencyCode();
                // Listener objects are created once and reused. setValue repoints a listener at
                // the current model and returns it, or returns null when the model is null.
                if (firstClickListener == null) {
                    firstClickListener = new TradeSummaryBinding.FirstClickListener();
                }
                firstClick = firstClickListener.setValue(viewModel);
                valueOneText = viewModel.getSummary();
                switchTwoText = viewModel.getDescription();
                placeholderIcon = viewModel.getBackground();
                valueFourText = viewModel.getLabel();
                firstCardValueVisible = viewModel.isEnabled();
                switchOneText = viewModel.getMessage();
                valueFiveText = viewModel.getSubtitle();
                iconOneUrl = viewModel.getButtonText();
                iconThreeUrl = viewModel.getFee();
                secondCardContentVisible = viewModel.isSelected();
                valueTwoText = viewModel.getHeader();
                labelOneText = viewModel.getAmount();
                valueThreeText = viewModel.getHint();
                fallbackIcon = viewModel.getIcon();
                thirdCardContentVisible = viewModel.isChecked();
                iconFourUrl = viewModel.getCurrency();
                valueFiveVisible = viewModel.isLoading();
                if (secondClickListener == null) {
                    secondClickListener = new TradeSummaryBinding.SecondClickListener();
                }
                secondClick = secondClickListener.setValue(viewModel);
                switchThreeText = viewModel.getFooter();
                if (thirdClickListener == null) {
                    thirdClickListener = new TradeSummaryBinding.ThirdClickListener();
                }
                thirdClick = thirdClickListener.setValue(viewModel);
                firstCardContentVisible = viewModel.isVisible();
                if (fourthClickListener == null) {
                    fourthClickListener = new TradeSummaryBinding.FourthClickListener();
                }
                fourthClick = fourthClickListener.setValue(viewModel);
        }
        // 0x31 means a fee field change, a model change or a full invalidate. For example,
        // toggling summaryTerms2 sets the fee field, dirtyFlags becomes 0x1, and only this read
        // and the setChecked for summaryTerms2 run.
        if (((dirtyFlags & 0x31L) != 0)) {

                switchTwoObservable = null;
                if (viewModel != null) {
                    switchTwoObservable = viewModel.getFeeField();
                }
                // Re-registering on each pass under this mask moves the listener to the model's
                // current observable. Passing null unregisters slot 0.
                updateRegistration(0, switchTwoObservable);


                if (switchTwoObservable != null) {
                    eSwitchTwoEnabledBoo = switchTwoObservable.get();
                }
        }
        if (((dirtyFlags & 0x32L) != 0)) {

                switchOneObservable = null;
                if (viewModel != null) {
                    switchOneObservable = viewModel.getAmountField();
                }
                updateRegistration(1, switchOneObservable);


                if (switchOneObservable != null) {
                    // summaryTerms's checked state comes from the amount field, the same field its
                    // inverse listener writes.
                    eSwitchOneEnabledBoo = switchOneObservable.get();
                }
        }
        if (((dirtyFlags & 0x34L) != 0)) {

                switchThreeObservable = null;
                if (viewModel != null) {
                    switchThreeObservable = viewModel.getTotalField();
                }
                updateRegistration(2, switchThreeObservable);


                if (switchThreeObservable != null) {
                    eSwitchThreeEnabledBoo = switchThreeObservable.get();
                }
        }
        if (((dirtyFlags & 0x38L) != 0)) {

                controlsEnabledObservable = null;
                if (viewModel != null) {
                    controlsEnabledObservable = viewModel.getStatusField();
                }
                updateRegistration(3, controlsEnabledObservable);


                // A null status observable yields false, which disables the submit button, all
                // three switches and the clickable icons.
                eAmountEnabledBoo = ViewDataBinding.safeUnbox(Boolean.valueOf(controlsEnabledObservable != null ? controlsEnabledObservable.get() : false));
        }
    }
    // Applies the getter values read in the 0x30 block. firstClick serves both firstCard and
    // iconTwo, and fourthClick is used only by submitButton.
    if ((dirtyFlags & 0x30L) != 0) {

        this.firstCard.setOnClickListener(firstClick);
        // secondCard reaches onWithdrawClick through ThirdClickListener, and fourthCard reaches
        // onDepositClick through SecondClickListener. iconFive and iconSix share these
        // listeners.
        this.secondCard.setOnClickListener(thirdClick);
        ViewBindings.setVisible(this.firstCardContent, firstCardContentVisible);
        ViewBindings.setVisible(this.firstCardValue, firstCardValueVisible);
        ViewBindings.setVisible(this.secondCardContent, secondCardContentVisible);
        ViewBindings.setVisible(this.thirdCardContent, thirdCardContentVisible);
        // The submit button shows getCurrencyCode() as its text, and its clicks reach onSellClick
        // through fourthClick.
        this.submitButton.setOnClickListener(fourthClick);
        TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        this.fourthCard.setOnClickListener(secondClick);
        // iconOne passes null for both drawable arguments, iconThree passes getBackground() for
        // both, and iconFour passes getBackground() then getIcon().
        ViewBindings.loadImage(this.iconOne, iconOneUrl, (Drawable)null, (Drawable)null);
        TextViewBindingAdapter.setText(this.summaryTerms, switchOneText);
        // summaryTerms's visibility follows firstCardContentVisible, not a value of its own.
        ViewBindings.setVisible(this.summaryTerms, firstCardContentVisible);
        TextViewBindingAdapter.setText(this.summaryTerms2, switchTwoText);
        TextViewBindingAdapter.setText(this.summaryTerms3, switchThreeText);
        this.iconTwo.setOnClickListener(firstClick);
        ViewBindings.loadImage(this.iconThree, iconThreeUrl, placeholderIcon, placeholderIcon);
        ViewBindings.loadImage(this.iconFour, iconFourUrl, placeholderIcon, fallbackIcon);
        TextViewBindingAdapter.setText(this.labelOne, labelOneText);
        TextViewBindingAdapter.setText(this.valueOne, valueOneText);
        this.iconFive.setOnClickListener(secondClick);
        TextViewBindingAdapter.setText(this.valueTwo, valueTwoText);
        TextViewBindingAdapter.setText(this.valueThree, valueThreeText);
        TextViewBindingAdapter.setText(this.valueFour, valueFourText);
        this.iconSix.setOnClickListener(thirdClick);
        TextViewBindingAdapter.setText(this.valueFive, valueFiveText);
        // valueFive shows getSubtitle() and is visible only while isLoading() returns true.
        ViewBindings.setVisible(this.valueFive, valueFiveVisible);
    }
    // The enabled state depends only on the status field. It is re-applied when that field, the
    // model or everything changes.
    if ((dirtyFlags & 0x38L) != 0) {

        this.submitButton.setEnabled(eAmountEnabledBoo);
        this.summaryTerms.setEnabled(eAmountEnabledBoo);
        this.summaryTerms2.setEnabled(eAmountEnabledBoo);
        this.summaryTerms3.setEnabled(eAmountEnabledBoo);
        this.iconTwo.setEnabled(eAmountEnabledBoo);
        this.iconFive.setEnabled(eAmountEnabledBoo);
        this.iconSix.setEnabled(eAmountEnabledBoo);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.summaryTerms, eSwitchOneEnabledBoo);
    }
    // Only a full invalidate installs the inverse listeners: the constructor's, or a later
    // invalidateAll. The null first argument means no extra checked-change callback is attached.
    if ((dirtyFlags & 0x20L) != 0) {

        CompoundButtonBindingAdapter.setListeners(this.summaryTerms, (CompoundButton.OnCheckedChangeListener)null, switchOneCheckedListener);
        CompoundButtonBindingAdapter.setListeners(this.summaryTerms2, (CompoundButton.OnCheckedChangeListener)null, switchTwoCheckedListener);
        CompoundButtonBindingAdapter.setListeners(this.summaryTerms3, (CompoundButton.OnCheckedChangeListener)null, switchThreeCheckedListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.summaryTerms2, eSwitchTwoEnabledBoo);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.summaryTerms3, eSwitchThreeEnabledBoo);
    }
  }
  /**
   * Forwards clicks to onBuyClick. onClick needs a non-null value, which holds because
   * setValue(null) returns null and no view gets the listener.
   */
  public static class FirstClickListener implements android.view.View.OnClickListener{
    /**
     * The model that clicks are forwarded to. Each binding pass replaces it through setValue.
     */
    private TradeViewState value;
    public TradeSummaryBinding.FirstClickListener setValue(TradeViewState value) {
      this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onBuyClick(arg0);
    }
}
  /**
   * Forwards clicks to onDepositClick of the current view model.
   */
  public static class SecondClickListener implements android.view.View.OnClickListener{
    private TradeViewState value;
    /**
     * Returns this so the caller can pass the result straight to setOnClickListener, or null so
     * the view's listener is cleared.
     */
    public TradeSummaryBinding.SecondClickListener setValue(TradeViewState value) {
      this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDepositClick(arg0);
    }
}
  /**
   * Forwards clicks to onWithdrawClick of the current view model.
   */
  public static class ThirdClickListener implements android.view.View.OnClickListener{
    private TradeViewState value;
    public TradeSummaryBinding.ThirdClickListener setValue(TradeViewState value) {
      this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onWithdrawClick(arg0);
    }
}
  /**
   * Forwards submit clicks to onSellClick of the current view model.
   */
  public static class FourthClickListener implements android.view.View.OnClickListener{
    private TradeViewState value;
    public TradeSummaryBinding.FourthClickListener setValue(TradeViewState value) {
      this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSellClick(arg0);
    }
}
}
