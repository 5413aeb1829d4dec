/*
 * Fills the fields of the trade, deposit, withdraw, send and transfer screens from the provider
 * fields held here. Each private inject method takes one fragment, sets its view model through
 * BaseViewHolderInjector from a single provider, adds what else that screen needs, and returns the
 * same fragment. The extras are a navigator taken from appDependencies.getBaseComponent(), the
 * shared wizard state holder, or one more view model or member. All providers and appDependencies
 * live in fields read on each call, so they must be set before any inject method runs, or the
 * first dereference throws a NullPointerException.
 */
package com.callavik.callavik.di;

import android.content.Context;
import com.callavik.callavik.ui.trade.deposit.SmsVerificationViewModel;
import com.callavik.callavik.ui.trade.trade.TradeSuccessViewModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

final class AppComponentImpl2 implements ScreenComponent {
  /**
   * Holds an Android Context provider; none of the inject methods here read it.
   */
  private Provider<Context> contextProvider;
  private Provider<com.callavik.callavik.ui.trade.base.BaseWizardViewModelFactory> baseWizardViewModelFactoryProvider;
  private Provider<com.callavik.callavik.ui.trade.base.TradeDetailViewModelFactory> tradeDetailViewModelFactoryProvider;
  /**
   * One provider shared by the sell, deposit amount and send amount screens. These are three of
   * the 22 inject methods, and they are the only ones that call
   * WizardFragmentInjector.injectStateHolder.
   */
  private Provider<com.callavik.callavik.ui.trade.base.WizardStateHolder> wizardStateHolderProvider;
  /**
   * Despite the field name, this provider supplies a TradeAmountsPresenter, and injectSellFragment
   * is its only reader here.
   */
  private Provider<com.callavik.callavik.ui.trade.trade.TradeAmountsPresenter> tradeViewModelFactory;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositAmountPresenter> depositViewModelFactory;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositPaymentPresenter> depositRouter;
  private Provider<com.callavik.callavik.ui.trade.trade.OfferViewModelImpl> tradeFragmentProvider;
  private Provider<com.callavik.callavik.ui.trade.trade.TradeTermsViewModel> tradeInteractor;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositViewModel> depositFragmentProvider;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsViewModel> depositAddressProvider;
  /**
   * Supplies the SmsVerificationViewModel for the SMS verification screen, not anything deposit or
   * ad related.
   */
  private Provider<SmsVerificationViewModel> depositAdProvider;
  /**
   * Supplies the TradeSuccessViewModel read by injectTradeSuccessFragment.
   */
  private Provider<TradeSuccessViewModel> tradeOrderProvider;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositSepaViewModel> depositConfirmFactory;
  private Provider<com.callavik.callavik.ui.trade.withdraw.PayoutProviderPresenter> withdrawFactory;
  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawViewModel2> withdrawFragmentProvider;
  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawPresenter> withdrawHelperProvider;
  private Provider<com.callavik.callavik.ui.trade.send.ReceiverEmptyViewModel> sendAddressFactory;
  private Provider<com.callavik.callavik.ui.trade.send.SendHelper> sendHelperProvider;
  private Provider<com.callavik.callavik.ui.trade.send.SendAmountPresenter> sendFragmentProvider;
  private Provider<com.callavik.callavik.ui.trade.send.SendSummaryView> sendSummaryProvider;
  private Provider<com.callavik.callavik.ui.trade.send.SendTransactionPresenter> sendRequestFactory;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositPaymentViewModel> depositActivityProvider;
  private Provider<com.callavik.callavik.ui.trade.transfer.TransferPresenter> transferFactory;
  private Provider<com.callavik.callavik.ui.trade.transfer.TransferConfirmation> transferFragmentProvider;
  private Provider<com.callavik.callavik.ui.trade.transfer.TransactionCompletedViewModelFactory> transactionCompletedViewModelFactoryProvider;
  private Provider<com.callavik.callavik.ui.trade.trade.TradeDetailViewModel> tradeResultProvider;
  /**
   * Source of the navigator. getBaseComponent() is called again on every inject that needs it, so
   * each screen gets whatever the dependencies return at that moment, not a cached value.
   */
  private AppDependencies appDependencies;

  /**
   * Every method below first sets the view model through BaseViewHolderInjector, then adds
   * the extras that screen needs. A fragment type missing from this list gets none of its fields
   * set by this class.
   */
  private com.callavik.callavik.ui.trade.base.BaseWizardFragment injectBaseWizardFragment(
      com.callavik.callavik.ui.trade.base.BaseWizardFragment baseWizardFragment) {
    // The base wizard screen gets only its view model, from the base wizard factory provider; no
    // navigator and no state holder.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(baseWizardFragment, 
    		baseWizardViewModelFactoryProvider.get());
    return baseWizardFragment;
  }

  private com.callavik.callavik.ui.trade.base.TradeDetailFragment injectTradeDetailFragment(
      com.callavik.callavik.ui.trade.base.TradeDetailFragment tradeDetailFragment) {
    // The trade detail screen likewise receives just a view model from its factory provider and
    // nothing else.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(tradeDetailFragment, 
    		tradeDetailViewModelFactoryProvider.get());
    return tradeDetailFragment;
  }

  /**
   * The sell screen takes its presenter from the trade amounts provider, not from one named after
   * selling, and also receives the shared wizard state holder.
   */
  private com.callavik.callavik.ui.trade.trade.SellFragment injectSellFragment(
      com.callavik.callavik.ui.trade.trade.SellFragment sellFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(sellFragment, 
    		tradeViewModelFactory.get());
    // The state holder is set after the view model, so anything the injector does with it can
    // already see the view model in place.
    com.callavik.callavik.ui.trade.base.WizardFragmentInjector.injectStateHolder(sellFragment, 
    		wizardStateHolderProvider.get());
    return sellFragment;
  }

  private com.callavik.callavik.ui.trade.deposit.DepositAmountFragment injectDepositAmountFragment(
      com.callavik.callavik.ui.trade.deposit.DepositAmountFragment depositAmountFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositAmountFragment, 
    		depositViewModelFactory.get());
    // The deposit amount screen follows the same two-step pattern as the sell screen: its
    // presenter, then the shared wizard state holder.
    com.callavik.callavik.ui.trade.base.WizardFragmentInjector.injectStateHolder(depositAmountFragment, 
    		wizardStateHolderProvider.get());
    return depositAmountFragment;
  }

  private com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment2 injectDepositPaymentFragment2(
      com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment2 depositPaymentFragment2) {
    // DepositPaymentFragment2 takes the DepositPaymentPresenter from the field named depositRouter
    // and receives no navigator.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositPaymentFragment2, 
    		depositRouter.get());
    return depositPaymentFragment2;
  }

  private com.callavik.callavik.ui.trade.trade.OfferFragment injectOfferFragment(
      com.callavik.callavik.ui.trade.trade.OfferFragment offerFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(offerFragment, 
    		tradeFragmentProvider.get());
    // dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message when
    // getBaseComponent() returns null. The fragment is then left with its view model set but
    // without a navigator or the trade terms member.
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(offerFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    // The offer screen is the only one here that also receives the trade terms interactor, set
    // after the view model and the navigator.
    com.callavik.callavik.ui.trade.trade.ModelMemberInjector.injectMember(offerFragment, 
    		tradeInteractor.get());
    return offerFragment;
  }

  /**
   * This screen gets two view models. The general deposit view model goes in as its view model,
   * and the additional terms view model is set separately through DepositMembersInjector. Changing
   * either one does not affect the other.
   */
  private com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsFragment injectDepositAdditionalTermsFragment(
      com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsFragment depositAdditionalTermsFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositAdditionalTermsFragment, 
    		depositFragmentProvider.get());
    // Same null check as the other navigator calls: a null base component stops injection before
    // the second view model is set, so the fragment keeps only the deposit view model.
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(depositAdditionalTermsFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.trade.deposit.DepositMembersInjector.injectDepositSummaryAdditionalTermsViewModel(depositAdditionalTermsFragment, 
    		depositAddressProvider.get());
    return depositAdditionalTermsFragment;
  }

  private com.callavik.callavik.ui.trade.deposit.SmsVerificationFragment injectSmsVerificationFragment(
      com.callavik.callavik.ui.trade.deposit.SmsVerificationFragment smsVerificationFragment) {
    // The SMS verification screen takes the SmsVerificationViewModel from depositAdProvider,
    // followed by a navigator.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(smsVerificationFragment, 
    		depositAdProvider.get());
    // Sets the navigator through BaseBindingInjector after the view model, the same order used by
    // every other screen that gets one.
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(smsVerificationFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return smsVerificationFragment;
  }

  private com.callavik.callavik.ui.trade.trade.TradeSuccessFragment injectTradeSuccessFragment(
      com.callavik.callavik.ui.trade.trade.TradeSuccessFragment tradeSuccessFragment) {
    // The trade success screen receives only its view model from tradeOrderProvider, with no
    // navigator and no state holder.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(tradeSuccessFragment, 
    		tradeOrderProvider.get());
    return tradeSuccessFragment;
  }

  /**
   * The SEPA screen is backed by the DepositSepaViewModel, and it gets no navigator.
   */
  private com.callavik.callavik.ui.trade.deposit.DepositSepaFragment injectDepositSepaFragment(
      com.callavik.callavik.ui.trade.deposit.DepositSepaFragment depositSepaFragment) {
    // The SEPA view model comes from the field named depositConfirmFactory.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositSepaFragment, 
    		depositConfirmFactory.get());
    return depositSepaFragment;
  }

  private com.callavik.callavik.ui.trade.withdraw.WithdrawProviderFragment injectWithdrawProviderFragment(
      com.callavik.callavik.ui.trade.withdraw.WithdrawProviderFragment withdrawProviderFragment) {
    // The withdraw provider screen gets its PayoutProviderPresenter from withdrawFactory and no
    // navigator. The next screen, WithdrawFragment, does get one.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(withdrawProviderFragment, 
    		withdrawFactory.get());
    return withdrawProviderFragment;
  }

  private com.callavik.callavik.ui.trade.withdraw.WithdrawFragment injectWithdrawFragment(
      com.callavik.callavik.ui.trade.withdraw.WithdrawFragment withdrawFragment) {
    // WithdrawFragment takes WithdrawViewModel2 from withdrawFragmentProvider and then a
    // navigator.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(withdrawFragment, 
    		withdrawFragmentProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(withdrawFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return withdrawFragment;
  }

  private com.callavik.callavik.ui.trade.withdraw.VerifyEmailFragment injectVerifyEmailFragment(
      com.callavik.callavik.ui.trade.withdraw.VerifyEmailFragment verifyEmailFragment) {
    // The withdraw flow's email verification screen is filled from withdrawHelperProvider, which
    // supplies a WithdrawPresenter.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(verifyEmailFragment, 
    		withdrawHelperProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(verifyEmailFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return verifyEmailFragment;
  }

  /**
   * Unlike the other screens, both the receiver empty view model and the navigator go in through
   * SendActivityInjector, not BaseViewHolderInjector or BaseBindingInjector. Moving this screen to
   * the shared injectors means moving both fields.
   */
  private com.callavik.callavik.ui.trade.send.ReceiverSelectionFragment injectReceiverSelectionFragment(
      com.callavik.callavik.ui.trade.send.ReceiverSelectionFragment receiverSelectionFragment) {
    // The view model here is the SendHelper, set through the shared BaseViewHolderInjector like
    // every other screen. The two calls that follow use SendActivityInjector instead.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(receiverSelectionFragment, 
    		sendHelperProvider.get());
    // Adds a second view model, the ReceiverEmptyViewModel from sendAddressFactory, in a field of
    // its own apart from the SendHelper.
    com.callavik.callavik.ui.trade.send.SendActivityInjector.injectEmptyViewModel(receiverSelectionFragment, 
    		sendAddressFactory.get());
    // This is the only navigator set through SendActivityInjector rather than BaseBindingInjector.
    // It still uses the same null-checked base component, so a null component throws here after
    // both view models are in place.
    com.callavik.callavik.ui.trade.send.SendActivityInjector.injectNavigator(receiverSelectionFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return receiverSelectionFragment;
  }

  private com.callavik.callavik.ui.trade.send.SendAmountFragment injectSendAmountFragment(
      com.callavik.callavik.ui.trade.send.SendAmountFragment sendAmountFragment) {
    // The send amount screen is the third screen to get the shared wizard state holder, after its
    // SendAmountPresenter.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(sendAmountFragment, 
    		sendFragmentProvider.get());
    com.callavik.callavik.ui.trade.base.WizardFragmentInjector.injectStateHolder(sendAmountFragment, 
    		wizardStateHolderProvider.get());
    return sendAmountFragment;
  }

  private com.callavik.callavik.ui.trade.send.SendFragment injectSendFragment(
      com.callavik.callavik.ui.trade.send.SendFragment sendFragment) {
    // SendFragment is backed by SendSummaryView from sendSummaryProvider, plus a navigator.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(sendFragment, 
    		sendSummaryProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(sendFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return sendFragment;
  }

  /**
   * The send flow has its own VerifyEmailFragment, separate from the withdraw one. It takes the
   * SendTransactionPresenter, while the withdraw version takes the WithdrawPresenter.
   * The two methods cannot be merged by simple name.
   */
  private com.callavik.callavik.ui.trade.send.VerifyEmailFragment injectSendVerifyEmailFragment(
      com.callavik.callavik.ui.trade.send.VerifyEmailFragment verifyEmailFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(verifyEmailFragment, 
    		sendRequestFactory.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(verifyEmailFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return verifyEmailFragment;
  }

  /**
   * The deposit payment screen is backed by the DepositPaymentViewModel. DepositPaymentFragment2 is
   * a different class with its own presenter and no navigator.
   */
  private com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment injectDepositPaymentFragment(
      com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment depositPaymentFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositPaymentFragment, 
    		depositActivityProvider.get());
    // Unlike DepositPaymentFragment2, this screen does receive a navigator, set after its
    // DepositPaymentViewModel.
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(depositPaymentFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return depositPaymentFragment;
  }

  private com.callavik.callavik.ui.trade.transfer.TransferFragment injectTransferFragment(
      com.callavik.callavik.ui.trade.transfer.TransferFragment transferFragment) {
    // The transfer entry screen gets the TransferPresenter and a navigator. The review and success
    // screens that follow get only view models.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transferFragment, 
    		transferFactory.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(transferFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return transferFragment;
  }

  /**
   * The transfer review and success screens, like the transaction detail screen below, receive
   * only a view model and no navigator.
   */
  private com.callavik.callavik.ui.trade.transfer.TransferReviewFragment injectTransferReviewFragment(
      com.callavik.callavik.ui.trade.transfer.TransferReviewFragment transferReviewFragment) {
    // The review screen's view model is a TransferConfirmation, read from the field named
    // transferFragmentProvider.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transferReviewFragment, 
    		transferFragmentProvider.get());
    return transferReviewFragment;
  }

  private com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment injectTransferSuccessFragment(
      com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment transferSuccessFragment) {
    // The success screen takes its object from the transaction completed view model factory
    // provider.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transferSuccessFragment, 
    		transactionCompletedViewModelFactoryProvider.get());
    return transferSuccessFragment;
  }

  private com.callavik.callavik.ui.trade.trade.TransactionDetailFragment injectTransactionDetailFragment(
      com.callavik.callavik.ui.trade.trade.TransactionDetailFragment transactionDetailFragment) {
    // The TradeDetailViewModel comes from tradeResultProvider, a different provider from the trade
    // detail factory used by injectTradeDetailFragment.
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transactionDetailFragment, 
    		tradeResultProvider.get());
    return transactionDetailFragment;
  }

  /**
   * Adapts the String from AppDependencies.provideString() to the raw javax.inject Provider
   * interface. No inject method here reads it.
   */
  private static class StringProvider implements Provider {
    private final AppDependencies appDependencies;

    /**
     * Raw-typed get() forwards to provide(), so callers of the untyped Provider receive the same
     * null-checked String as an Object.
     */
    @Override
    public Object get() {
      return provide();
    }

    /**
     * Keeps a reference to the dependencies; the String is asked for on each get() call, not read
     * once here.
     */
    StringProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    public String provide() {
      // provideString() is called on every call. A null result throws a NullPointerException with
      // this message instead of being returned.
      return Preconditions.checkNotNull(appDependencies.provideString(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
