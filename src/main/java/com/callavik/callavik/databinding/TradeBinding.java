/*
 * Binds a scrolling layout of eight clickable cards, each paired with an indicator view, to a
 * TradeViewModel. setViewModel registers the model in slot 0 and marks bit 0x1. Each of the
 * model's eight ObservableBoolean getters is registered in slots 1 to 8, whose changes set bits
 * 0x2 through 0x100, and bit 0x200 means rebind everything. executeBindings snapshots and clears
 * the bits and re-reads only the observables whose own bit, the model bit or the invalidate bit is
 * set. It passes each indicator a flag that is true when its observable is null or false, and it
 * re-points the card listeners on a model or invalidate change.
 */
package com.callavik.callavik.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.callavik.callavik.commons.ViewBindings;
import com.callavik.callavik.ui.trade.TradeViewModel;

public class TradeBinding extends ViewDataBinding {

  private final static ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings places views only by their binding tags, so the slot each field
   * takes comes from the layout, not from the field's name.
   */
  private final static SparseIntArray sViewsWithIds = null;

  /**
   * Indicator views are private and are written only in executeBindings, through
   * ViewBindings.setVisible.
   */
  private final View thirdIndicator;

  private final View eighthIndicator;

  private final View firstIndicator;

  private final View seventhIndicator;

  private final View sixthIndicator;

  private final View fifthIndicator;

  private final View fourthIndicator;

  private final View secondIndicator;

  /**
   * Cards are public; executeBindings gives each card a click listener that forwards to one
   * TradeViewModel method.
   */
  public final CardView secondCard;

  public final CardView fifthCard;

  /**
   * The root of the layout, taken from slot 0.
   */
  public final ScrollView content;

  public final CardView firstCard;

  public final CardView fourthCard;

  public final CardView seventhCard;

  public final CardView thirdCard;

  public final CardView sixthCard;

  public final CardView eighthCard;

  /**
   * Listener instances are created lazily on the first bind with a non-null model and then reused;
   * setValue re-points them at the current model. For example, BackClickListener forwards to
   * onBuyClick and is set on firstCard.
   */
  private BackClickListener backClickListener;
  
  private CancelClickListener cancelClickListener;
  
  private ConfirmClickListener confirmClickListener;
  
  private ReviewClickListener reviewClickListener;

  private SkipClickListener skipClickListener;
  
  private PreviousClickListener previousClickListener;

  private HelpClickListener helpClickListener;
  
  private NextClickListener nextClickListener;
  
  /**
   * May be null; executeBindings reads it once per pass, and a null model leaves every listener
   * and observable local null.
   */
  private TradeViewModel mViewModel;

  public TradeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 9 observable slots: 0 for the model, 1 to 8 for its ObservableBoolean getters.
    super(bindingComponent, root, 9);
    // 17 slots: the root ScrollView at 0, the cards at odd slots 1 to 15 and the indicators at
    // even slots 2 to 16.
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.content = (ScrollView) bindings[0];
    // Each mapped view's tag is cleared once mapBindings has used it to place the view.
    this.content.setTag(null);
    this.firstIndicator = (View) bindings[10];
    this.firstIndicator.setTag(null);
    this.secondIndicator = (View) bindings[12];
    this.secondIndicator.setTag(null);
    this.thirdIndicator = (View) bindings[14];
    this.thirdIndicator.setTag(null);
    this.fourthIndicator = (View) bindings[16];
    this.fourthIndicator.setTag(null);
    this.fifthIndicator = (View) bindings[2];
    this.fifthIndicator.setTag(null);
    this.sixthIndicator = (View) bindings[4];
    this.sixthIndicator.setTag(null);
    this.seventhIndicator = (View) bindings[6];
    this.seventhIndicator.setTag(null);
    this.eighthIndicator = (View) bindings[8];
    this.eighthIndicator.setTag(null);
    this.firstCard = (CardView) bindings[1];
    this.firstCard.setTag(null);
    this.secondCard = (CardView) bindings[3];
    this.secondCard.setTag(null);
    this.thirdCard = (CardView) bindings[5];
    this.thirdCard.setTag(null);
    this.fourthCard = (CardView) bindings[7];
    this.fourthCard.setTag(null);
    this.fifthCard = (CardView) bindings[9];
    this.fifthCard.setTag(null);
    this.sixthCard = (CardView) bindings[11];
    this.sixthCard.setTag(null);
    this.seventhCard = (CardView) bindings[13];
    this.seventhCard.setTag(null);
    this.eighthCard = (CardView) bindings[15];
    this.eighthCard.setTag(null);
    setRootTag(root);
    // Runs after the field initializer that set every bit, so the first pending state is just
    // 0x200.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is part of every mask in executeBindings, so the next pass re-reads all eight
      // observables and re-points all card listeners.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set; only executeBindings clears them, and it clears them all at
      // once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 27 is the only accepted id; the cast means a value that is not a TradeViewModel throws
    // ClassCastException.
    if (27== variableId) {
      setViewModel((TradeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(TradeViewModel ViewModel) {
    // Moves the slot 0 registration to the new model, dropping the old one, so whole-object
    // changes of the new model reach onViewModelChanged.
    this.updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask of executeBindings, so a new model causes every observable and
      // listener to be fetched again from it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding itself under id 27, the same id that setVariable accepts.
    notifyPropertyChanged(27);
    // Schedules executeBindings rather than running it now, so several setter calls can share one
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is the model, and 1 to 8 are
    // Loading, SwapEnabled, SendEnabled, BuyEnabled, SellEnabled, WithdrawEnabled, DepositEnabled
    // and SavingsEnabled, in the order executeBindings registers them. A true return asks for a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((TradeViewModel) object, fieldId);
      case 1 :
        return onFirstObservableChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onSecondObservableChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onThirdObservableChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onFourthObservableChanged((ObservableBoolean) object, fieldId);
      case 5 :
        return onFifthObservableChanged((ObservableBoolean) object, fieldId);
      case 6 :
        return onSixthObservableChanged((ObservableBoolean) object, fieldId);
      case 7 :
        return onSeventhObservableChanged((ObservableBoolean) object, fieldId);
      case 8 :
        return onEighthObservableChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, the whole-object change, sets bit 0x1; a change to one named property returns
   * false and causes no rebind.
   */
  private boolean onViewModelChanged(TradeViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 1 holds getLoading(). Its bit 0x2 matches only the 0x203 mask, so only the loading flag
   * and thirdIndicator are refreshed, and the listeners are left as they are.
   */
  private boolean onFirstObservableChanged(ObservableBoolean FirstObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 2 holds getSwapEnabled(); bit 0x4 matches mask 0x205 and refreshes only seventhIndicator.
   */
  private boolean onSecondObservableChanged(ObservableBoolean SecondObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 3 holds getSendEnabled(); bit 0x8 matches mask 0x209 and refreshes only secondIndicator.
   */
  private boolean onThirdObservableChanged(ObservableBoolean ThirdObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 4 holds getBuyEnabled(); bit 0x10 matches mask 0x211 and refreshes only fifthIndicator.
   */
  private boolean onFourthObservableChanged(ObservableBoolean FourthObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 5 holds getSellEnabled(); bit 0x20 matches mask 0x221 and refreshes only sixthIndicator.
   */
  private boolean onFifthObservableChanged(ObservableBoolean FifthObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 6 holds getWithdrawEnabled(); bit 0x40 matches mask 0x241 and refreshes only
   * firstIndicator.
   */
  private boolean onSixthObservableChanged(ObservableBoolean SixthObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 7 holds getDepositEnabled(); bit 0x80 matches mask 0x281 and refreshes only
   * eighthIndicator.
   */
  private boolean onSeventhObservableChanged(ObservableBoolean SeventhObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slot 8 holds getSavingsEnabled(); bit 0x100 matches mask 0x301 and refreshes only
   * fourthIndicator.
   */
  private boolean onEighthObservableChanged(ObservableBoolean EighthObservable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a change during this pass sets new bits and schedules a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each ...GetFalse local ends true when its observable is missing or false. A local whose read
    // block is skipped is never written to a view, because the same mask guards its write.
    boolean viewModelLoadingGetFalse = false;
    ObservableBoolean secondObservable = null;
    boolean viewModelBuyEnabledGetFalse = false;
    ObservableBoolean seventhObservable = null;
    boolean viewModelSellEnabledGetFalse = false;
    ObservableBoolean fifthObservable = null;
    boolean ViewModelSavingsEnabledGetFalse = false;
    android.view.View.OnClickListener viewModelBuyClickAndroi = null;
    boolean ViewModelSwapEnabledGetFalse = false;
    android.view.View.OnClickListener viewModelSavingsClick = null;
    ObservableBoolean firstObservable = null;
    android.view.View.OnClickListener ViewModelWithdrawClic = null;
    boolean thirdObservableGetFalse = false;
    TradeViewModel view = null;
    android.view.View.OnClickListener ViewModelDepositClick = null;
    ObservableBoolean eighthObservable = null;
    android.view.View.OnClickListener viewModelLoadingClick = null;
    PreviousClickListener mViewModelSellClickAndroi = null;
    android.view.View.OnClickListener viewModelSwapClickAnd = null;
    boolean fourthObservableGetFalse = false;
    boolean sixthObservableGetFalse = false;
    ObservableBoolean sixthObservable = null;
    ObservableBoolean fourthObservable = null;
    ObservableBoolean thirdObservable = null;
    android.view.View.OnClickListener viewModelSendClickAnd = null;

      // Read once, so every block in this pass uses the same model even if setViewModel runs
      // meanwhile.
      view = mViewModel;
    // 0x3ff covers bits 0 to 9; when none is set nothing is read, and every later write is skipped
    // too, since each of their masks lies inside this one.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // 0x201: only a new model or a full invalidate re-points the listeners; a single
        // observable change leaves them in place.
        if ((dirtyFlags & 0x201L) != 0) {

                // With a null model every listener local stays null, so each card gets a null
                // listener below.
                if (view != null) {
                    // read viewModel::onSellClick
                    mViewModelSellClickAndroi = ((previousClickListener == null) ? (previousClickListener = new PreviousClickListener()) : previousClickListener).setValue(view);
                    // read viewModel::onBuyClick
                    viewModelBuyClickAndroi = ((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(view);
                    // read viewModel::onSwapClick
                    viewModelSwapClickAnd = ((reviewClickListener == null) ? (reviewClickListener = new ReviewClickListener()) : reviewClickListener).setValue(view);
                    // read viewModel::onSendClick
                    viewModelSendClickAnd = ((skipClickListener == null) ? (skipClickListener = new SkipClickListener()) : skipClickListener).setValue(view);
                    // read viewModel::onSavingsClick
                    viewModelSavingsClick = ((cancelClickListener == null) ? (cancelClickListener = new CancelClickListener()) : cancelClickListener).setValue(view);
                    // read viewModel::onLoadingClick
                    viewModelLoadingClick = ((confirmClickListener == null) ? (confirmClickListener = new ConfirmClickListener()) : confirmClickListener).setValue(view);
                    // read viewModel::onWithdrawClick
                    ViewModelWithdrawClic = ((helpClickListener == null) ? (helpClickListener = new HelpClickListener()) : helpClickListener).setValue(view);
                    // read viewModel::onDepositClick
                    ViewModelDepositClick = ((nextClickListener == null) ? (nextClickListener = new NextClickListener()) : nextClickListener).setValue(view);
                }
          }
        if ((dirtyFlags & 0x203L) != 0) {

                if (view != null) {
                    // read viewModel::getLoading
                    firstObservable = view.getLoading();
                }
                // Called even with a null observable, which swaps the slot 1 registration to the
                // new object or clears it; a fresh ObservableBoolean from the model thus replaces
                // the old subscription.
                updateRegistration(1, firstObservable);
                // Example: model present and getLoading().get() true gives false; model null gives
                // true.
                viewModelLoadingGetFalse = firstObservable == null || !firstObservable.get();
        }
        if ((dirtyFlags & 0x205L) != 0) {

                if (view != null) {
                    // read viewModel::getSwapEnabled
                    secondObservable = view.getSwapEnabled();
                }
                // Slot 2 follows the same register-then-read pattern with getSwapEnabled().
                updateRegistration(2, secondObservable);
                // True when SwapEnabled is null or false.
                ViewModelSwapEnabledGetFalse = secondObservable == null || !secondObservable.get();
        }
        if ((dirtyFlags & 0x209L) != 0) {

                if (view != null) {
                    // read viewModel::getSendEnabled
                    thirdObservable = view.getSendEnabled();
                }
                // Slot 3 registration; slot numbers must match the cases in onFieldChange.
                updateRegistration(3, thirdObservable);
                // True when SendEnabled is null or false.
                thirdObservableGetFalse = thirdObservable == null || !thirdObservable.get();
        }
        if ((dirtyFlags & 0x211L) != 0) {

                if (view != null) {
                    // read viewModel::getBuyEnabled
                    seventhObservable = view.getBuyEnabled();
                }
                // Slot 4 holds BuyEnabled, even though the local is named seventhObservable.
                updateRegistration(4, seventhObservable);
                // True when BuyEnabled is null or false.
                viewModelBuyEnabledGetFalse = seventhObservable == null || !seventhObservable.get();
        }
        if ((dirtyFlags & 0x221L) != 0) {

                if (view != null) {
                    // read viewModel::getSellEnabled
                    fifthObservable = view.getSellEnabled();
                }
                // Slot 5 registration for SellEnabled.
                updateRegistration(5, fifthObservable);
                // True when SellEnabled is null or false.
                viewModelSellEnabledGetFalse = fifthObservable == null || !fifthObservable.get();
        }
        if ((dirtyFlags & 0x241L) != 0) {

                if (view != null) {
                    // read viewModel::getWithdrawEnabled
                    fourthObservable = view.getWithdrawEnabled();
                }
                // Slot 6 holds WithdrawEnabled, in the local named fourthObservable.
                updateRegistration(6, fourthObservable);
                // True when WithdrawEnabled is null or false; it drives firstIndicator.
                fourthObservableGetFalse = fourthObservable == null || !fourthObservable.get();
        }
        if ((dirtyFlags & 0x281L) != 0) {

                if (view != null) {
                    // read viewModel::getDepositEnabled
                    sixthObservable = view.getDepositEnabled();
                }
                // Slot 7 holds DepositEnabled, in the local named sixthObservable.
                updateRegistration(7, sixthObservable);
                // True when DepositEnabled is null or false; it drives eighthIndicator.
                sixthObservableGetFalse = sixthObservable == null || !sixthObservable.get();
        }
        if ((dirtyFlags & 0x301L) != 0) {

                if (view != null) {
                    // read viewModel::getSavingsEnabled
                    eighthObservable = view.getSavingsEnabled();
                }
                // Slot 8 registration for SavingsEnabled.
                updateRegistration(8, eighthObservable);
                // True when SavingsEnabled is null or false; it drives fourthIndicator.
                ViewModelSavingsEnabledGetFalse = eighthObservable == null || !eighthObservable.get();
        }
    }

    // Indicator writes reuse the read masks, so each indicator gets the flag of exactly one
    // observable; here firstIndicator takes WithdrawEnabled under 0x241.
    if ((dirtyFlags & 0x241L) != 0) {
      ViewBindings.setVisible(this.firstIndicator, fourthObservableGetFalse);
    }
    if ((dirtyFlags & 0x209L) != 0) {
      // secondIndicator takes SendEnabled.
      ViewBindings.setVisible(this.secondIndicator, thirdObservableGetFalse);
    }
    if ((dirtyFlags & 0x203L) != 0) {
      // thirdIndicator takes Loading.
      ViewBindings.setVisible(this.thirdIndicator, viewModelLoadingGetFalse);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      // fourthIndicator takes SavingsEnabled.
      ViewBindings.setVisible(this.fourthIndicator, ViewModelSavingsEnabledGetFalse);
    }
    if ((dirtyFlags & 0x211L) != 0) {
      // fifthIndicator takes BuyEnabled.
      ViewBindings.setVisible(this.fifthIndicator, viewModelBuyEnabledGetFalse);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      // sixthIndicator takes SellEnabled.
      ViewBindings.setVisible(this.sixthIndicator, viewModelSellEnabledGetFalse);
    }
    if ((dirtyFlags & 0x205L) != 0) {
      // seventhIndicator takes SwapEnabled.
      ViewBindings.setVisible(this.seventhIndicator, ViewModelSwapEnabledGetFalse);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      // eighthIndicator takes DepositEnabled.
      ViewBindings.setVisible(this.eighthIndicator, sixthObservableGetFalse);
    }
    // Cards map to model methods as follows: first onBuyClick, second onSellClick, third
    // onSwapClick, fourth onDepositClick, fifth onWithdrawClick, sixth onSendClick, seventh
    // onLoadingClick, eighth onSavingsClick.
    if ((dirtyFlags & 0x201L) != 0) {
        this.firstCard.setOnClickListener(viewModelBuyClickAndroi);
      this.secondCard.setOnClickListener(mViewModelSellClickAndroi);
      this.thirdCard.setOnClickListener(viewModelSwapClickAnd);
      this.fourthCard.setOnClickListener(ViewModelDepositClick);
      this.fifthCard.setOnClickListener(ViewModelWithdrawClic);
      this.sixthCard.setOnClickListener(viewModelSendClickAnd);
      this.seventhCard.setOnClickListener(viewModelLoadingClick);
      this.eighthCard.setOnClickListener(viewModelSavingsClick);
    }
  }
  // Listener Stub Implementations
  public static class SkipClickListener implements android.view.View.OnClickListener{
    /**
     * SkipClickListener holds the model it forwards onSendClick to; it is set on sixthCard.
     */
    private TradeViewModel value;
    public SkipClickListener setValue(TradeViewModel value) {
      this.value = value;
      // Returns null for a null model, so the card gets no listener rather than one whose onClick
      // would dereference null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through to the model.
      this.value.onSendClick(arg0); 
    }
  }
  /**
   * Forwards to onWithdrawClick; set on fifthCard.
   */
  public static class HelpClickListener implements android.view.View.OnClickListener{
    private TradeViewModel value;
    public HelpClickListener setValue(TradeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onWithdrawClick(arg0); 
    }
  }
  /**
   * Forwards to onSellClick; set on secondCard.
   */
  public static class PreviousClickListener implements android.view.View.OnClickListener{
    private TradeViewModel value;
    public PreviousClickListener setValue(TradeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSellClick(arg0); 
    }
  }
  /**
   * Forwards to onSwapClick; set on thirdCard.
   */
  public static class ReviewClickListener implements android.view.View.OnClickListener{
    private TradeViewModel value;
    public ReviewClickListener setValue(TradeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSwapClick(arg0); 
    }
  }
  /**
   * Forwards to onDepositClick; set on fourthCard.
   */
  public static class NextClickListener implements android.view.View.OnClickListener{
    private TradeViewModel value;
    public NextClickListener setValue(TradeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDepositClick(arg0); 
    }
  }
  /**
   * Forwards to onBuyClick; set on firstCard.
   */
  public static class BackClickListener implements android.view.View.OnClickListener{
    private TradeViewModel value;
    public BackClickListener setValue(TradeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onBuyClick(arg0); 
    }
  }
  /**
   * Forwards to onSavingsClick; set on eighthCard.
   */
  public static class CancelClickListener implements android.view.View.OnClickListener{
    private TradeViewModel value;
    public CancelClickListener setValue(TradeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onSavingsClick(arg0); 
    }
  }
  /**
   * Forwards to onLoadingClick; set on seventhCard.
   */
  public static class ConfirmClickListener implements android.view.View.OnClickListener{
    private TradeViewModel value;
    public ConfirmClickListener setValue(TradeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onLoadingClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.Loading
      flag 2 (0x4L): viewModel.SwapEnabled
      flag 3 (0x8L): viewModel.SendEnabled
      flag 4 (0x10L): viewModel.BuyEnabled
      flag 5 (0x20L): viewModel.SellEnabled
      flag 6 (0x40L): viewModel.WithdrawEnabled
      flag 7 (0x80L): viewModel.DepositEnabled
      flag 8 (0x100L): viewModel.SavingsEnabled
      flag 9 (0x200L): invalidate all
    flag mapping end*/
}
