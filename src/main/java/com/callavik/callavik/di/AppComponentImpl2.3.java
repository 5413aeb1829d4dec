/*
 * Wires screen-level objects into a long list of fragments and dialogs. initializeProviders builds
 * one provider per screen object from shared providers such as resourceProvider, navigatorProvider
 * and dataRepo. Most are wrapped in Dagger's DoubleCheck, so the first get() creates the object
 * and later calls return that same instance. Each public inject overload of ScreenComponent passes
 * the given screen to a private inject helper, which reads those providers. Each factory keeps the
 * provider references it is handed when it is created, so the statement order inside
 * initializeProviders is a dependency order and must be kept.
 */
package com.callavik.callavik.di;

import android.content.ClipboardManager;
import android.content.Context;
import com.callavik.callavik.ui.trade.deposit.SmsVerificationViewModel;
import com.callavik.callavik.ui.trade.deposit.SmsVerificationViewModelFactory;
import com.callavik.callavik.ui.trade.trade.TradeScreenAdapter;
import com.callavik.callavik.ui.trade.trade.TradeSuccessViewModel;
import com.callavik.callavik.ui.trade.trade.TradeSuccessViewModelFactory;
import com.callavik.callavik.ui.verification.flow.VerificationStartViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragment;
import com.callavik.callavik.ui.verification.flow.ProfilePresenter;
import com.callavik.callavik.ui.verification.flow.VerificationCheckViewModelFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Providers live in instance fields, so DoubleCheck caching belongs to one AppComponentImpl2. Two
 * instances would each build and cache their own presenters and view models, and a screen injected
 * by one would not share objects with a screen injected by the other.
 */
final class AppComponentImpl2 implements ScreenComponent {
  /**
   * Provider fields are filled in by initialize and initializeProviders and read by the inject
   * helpers. Each one must be set before any inject call that needs it, or a null provider is
   * dereferenced.
   */
  private Provider<com.callavik.callavik.data.factory.AmountFormatter> amountFormatterProvider;

  private Provider<com.callavik.callavik.data.CurrencyConverter> currencyConverterProvider;

  private Provider<com.callavik.callavik.ui.trade.TradeEligibility> tradeEligibilityProvider;

  private Provider<com.callavik.callavik.data.remote.CallavikApi> callavikApiProvider;

  private Provider<Context> contextProvider;

  /**
   * Supplies WizardViewModel. It is passed into most trade, deposit, withdraw, send, transfer and
   * savings factories in initializeProviders, so it has to be assigned before that method starts.
   */
  private Provider<com.callavik.callavik.ui.trade.wizard.WizardViewModel> tradeCalculator;

  /**
   * Built first in initializeProviders because tradeViewModelFactory, depositViewModelFactory and
   * sendFragmentProvider all take it as a dependency.
   */
  private Provider<com.callavik.callavik.ui.trade.base.TradeAmountAdapter> baseTradeProvider;

  private Provider<com.callavik.callavik.ui.trade.trade.TradeAmountsPresenter> tradeViewModelFactory;

  private Provider<com.callavik.callavik.ui.trade.deposit.DepositAmountPresenter> depositViewModelFactory;

  /**
   * Read by depositRouter, so its assignment has to come before depositRouter's.
   */
  private Provider<com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter> providerRepository;

  private Provider<ClipboardManager> clipboardManagerProvider;

  private Provider<com.callavik.callavik.data.remote.ApiService> apiServiceProvider;

  private Provider<com.callavik.callavik.ui.trade.trade.IeoInvestViewModel> tradeScreenHelper;

  private Provider<com.callavik.callavik.ui.trade.trade.AdditionalTermsViewModel> tradeOrderFactory2;

  private Provider<com.callavik.callavik.ui.savingsPlan.adapters.FiatSpinnerAdapter> providerListFactory2;

  /**
   * Assigned directly from builder.appDependencies rather than through DoubleCheck. It feeds six
   * verification factories: verificationViewModelFactory, verificationFlowFactory,
   * verificationDocumentFactory, verificationCodeFactory, verificationPhoneFactory and
   * verificationSuccessFactory.
   */
  private Provider<com.callavik.callavik.ui.verification.WizardDataHost> verificationTokenProvider;

  private Provider<com.callavik.callavik.ui.verification.flow.VerificationIntroViewModel2> verificationViewModelFactory;

  /**
   * Built with no arguments, and taken by verificationFlowFactory together with
   * verificationStatusFactory.
   */
  private Provider<com.callavik.callavik.ui.verification.flow.PhoneNumberFormatter> verificationReasonFactory;

  private Provider<com.callavik.callavik.ui.verification.flow.FormValidator> verificationStatusFactory;

  private Provider<com.callavik.callavik.ui.verification.flow.PersonalDataViewModel> verificationFlowFactory;

  private Provider<com.callavik.callavik.ui.verification.flow.VerificationSetupViewModel> verificationDocumentFactory;

  /**
   * Also assigned directly from builder.appDependencies without DoubleCheck. Within
   * initializeProviders only verificationCodeFactory takes it.
   */
  private Provider<com.external.client.ExternalClient> verificationRetryProvider;

  private Provider<com.callavik.callavik.ui.verification.flow.CameraPermissionPresenter> verificationCodeFactory;

  private Provider<VerificationStartViewModel> verificationPhoneFactory;

  private Provider<com.callavik.callavik.ui.verification.flow.VerificationResultViewModel> verificationAddressFactory;

  private Provider<ProfilePresenter> verificationSuccessFactory;

  private Provider<com.callavik.callavik.ui.apidata.PriceAlertViewModel> notificationFactory;

  private Provider<com.callavik.callavik.ui.dialog.LockViewModel> chartFactory;

  /**
   * Dependency of walletDetailViewModel, so it is assigned just before it.
   */
  private Provider<com.callavik.callavik.ui.wallets.detail.deposit.address.DepositAddressAdapter> walletDetailStateFactory;

  private Provider<com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressViewModel> walletDetailViewModel;

  private Provider<com.callavik.callavik.ui.announcement.AnnouncementViewModel> contactsFactory;

  private Provider<com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel> sendFactory;

  private Provider<com.callavik.callavik.ui.profile.history.TradesViewModel> historyFactory;

  private Provider<com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel> historyDataSource;

  private Provider<com.callavik.callavik.ui.profile.history.FiatTransactionsViewModel> historyDetailsPresenter;

  private Provider<com.callavik.callavik.ui.profile.history.TransactionsViewModel> historyDetailFactory;

  private Provider<com.callavik.callavik.ui.profile.history.CryptoTransactionsViewModel> historyFilterFactory;

  private Provider<com.callavik.callavik.ui.ieoInvestments.airdrop.BpTermsViewModel> airdropFactory;

  private Provider<com.callavik.callavik.ui.trade.deposit.DepositPaymentPresenter> depositRouter;

  private Provider<com.callavik.callavik.ui.trade.trade.OfferViewModelImpl> tradeFragmentProvider;

  private Provider<com.callavik.callavik.ui.trade.trade.TradeTermsViewModel> tradeInteractor;

  private Provider<com.callavik.callavik.ui.trade.deposit.DepositViewModel> depositFragmentProvider;

  private Provider<com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsViewModel> depositAddressProvider;

  private Provider<SmsVerificationViewModel> depositAdProvider;

  private Provider<TradeSuccessViewModel> tradeOrderProvider;

  /**
   * Dependency of depositConfirmFactory. Its factory takes no arguments, so it can be built at any
   * point before depositConfirmFactory.
   */
  private Provider<com.callavik.callavik.ui.trade.deposit.SepaInformationAdapter> depositAmountFactory;

  private Provider<com.callavik.callavik.ui.trade.deposit.DepositSepaViewModel> depositConfirmFactory;

  /**
   * Dependency of withdrawFactory, assigned right before it.
   */
  private Provider<com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderAdapter> providerListFactory;

  private Provider<com.callavik.callavik.ui.trade.withdraw.PayoutProviderPresenter> withdrawFactory;

  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawViewModel2> withdrawFragmentProvider;

  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawPresenter> withdrawHelperProvider;

  /**
   * Together with sendAddressFactory, an input to sendHelperProvider. Both must be assigned before
   * sendHelperProvider is.
   */
  private Provider<com.callavik.callavik.ui.trade.send.factory.SendAdapter> sendRouterFactory;

  private Provider<com.callavik.callavik.ui.trade.send.ReceiverEmptyViewModel> sendAddressFactory;

  private Provider<com.callavik.callavik.ui.trade.send.SendHelper> sendHelperProvider;

  private Provider<com.callavik.callavik.ui.trade.send.SendAmountPresenter> sendFragmentProvider;

  private Provider<com.callavik.callavik.ui.trade.send.SendSummaryView> sendSummaryProvider;

  private Provider<com.callavik.callavik.ui.trade.send.SendTransactionPresenter> sendRequestFactory;

  private Provider<com.callavik.callavik.ui.trade.deposit.DepositPaymentViewModel> depositActivityProvider;

  private Provider<com.callavik.callavik.ui.trade.transfer.TransferPresenter> transferFactory;

  private Provider<com.callavik.callavik.ui.trade.transfer.TransferConfirmation> transferFragmentProvider;

  /**
   * The only field in this list assigned without DoubleCheck. See initializeProviders.
   */
  private Provider<TradeScreenAdapter> tradeOrderProvider2;

  /**
   * Fills the screen-level provider fields in a fixed order. When a create call runs, Java passes
   * it the current value of each field. If a field has not yet been assigned, the factory receives
   * null and keeps it. A later assignment to that field does not reach the factory, so a
   * dependency must be set before any line that uses it. The shared fields it reads, such as
   * resourceProvider, navigatorProvider, dataRepo, messageDisplay, toaster and tradeCalculator,
   * have to be set before this method runs. builder must be non-null, since
   * builder.appDependencies is read further down.
   */
  private void initializeProviders(final Builder builder) {
    // Needs amountFormatterProvider and dataRepo already set. This must stay above every line that
    // passes baseTradeProvider.
    this.baseTradeProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.base.BaseTradeProviderFactory.create(amountFormatterProvider, dataRepo));

    // Takes nine providers, including baseTradeProvider from the line above. Through DoubleCheck,
    // every get() on tradeViewModelFactory in this component returns the one TradeAmountsPresenter
    // made on the first call.
    this.tradeViewModelFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.TradeDetailsFactory.create(resourceProvider, callavikApiProvider, navigatorProvider, amountFormatterProvider, dataRepo, currencyConverterProvider, baseTradeProvider, tradeCalculator, messageDisplay));

    // Takes the same first eight providers as tradeViewModelFactory but not messageDisplay.
    this.depositViewModelFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositConfirmFactory.create(resourceProvider, callavikApiProvider, navigatorProvider, amountFormatterProvider, dataRepo, currencyConverterProvider, baseTradeProvider, tradeCalculator));

    // Takes no dependencies, so its only ordering rule is to come before depositRouter.
    this.providerRepository = DoubleCheck.provider(com.callavik.callavik.ui.trade.provider.adapter.ProviderRepositoryFactory.create());

    // Reads providerRepository, which was just assigned. Moving this above the previous line would
    // hand the factory a null provider.
    this.depositRouter = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositAmountFactory.create(tradeCalculator, providerRepository, dataRepo, resourceProvider, messageDisplay));

    // Uses tradeEligibilityProvider in addition to the common trade dependencies. That field must
    // be assigned before this method runs.
    this.tradeFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.OfferViewModelImplFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, tradeEligibilityProvider));

    this.tradeInteractor = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.TradeTermsViewModelFactory.create(resourceProvider));

    this.depositFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositSummaryFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay));

    this.depositAddressProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositSingletonFactory.create());

    // Besides tradeCalculator and messageDisplay, this depends on eventBusProvider, which is
    // assigned outside this method.
    this.depositAdProvider = DoubleCheck.provider(SmsVerificationViewModelFactory.create(tradeCalculator, callavikApiProvider, eventBusProvider, messageDisplay));

    // Uses preferencesStoreProvider, which is read here and again by chartFactory further down.
    this.tradeOrderProvider = DoubleCheck.provider(TradeSuccessViewModelFactory.create(tradeCalculator, resourceProvider, amountFormatterProvider, navigatorProvider, preferencesStoreProvider));

    this.depositAmountFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositHelperSingletonFactory.create());

    // Reads depositAmountFactory from two lines up, as well as clipboardManagerProvider and
    // toaster.
    this.depositConfirmFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositClipboardFactory.create(amountFormatterProvider, tradeCalculator, resourceProvider, navigatorProvider, callavikApiProvider, depositAmountFactory, clipboardManagerProvider, toaster));

    this.providerListFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.provider.adapter.ProviderListFactory.create());

    // Depends on providerListFactory from the line above. The two must stay in this order.
    this.withdrawFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.withdraw.WithdrawFormFactory.create(tradeCalculator, providerListFactory, dataRepo, navigatorProvider));

    this.withdrawFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.withdraw.WithdrawLimitsFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, messageDisplay, navigatorProvider, tradeCalculator));

    // Uses profileRepository, which is shared with the send, verification and history factories
    // below.
    this.withdrawHelperProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.withdraw.WithdrawQuoteFactory.create(resourceProvider, navigatorProvider, profileRepository, dataRepo, callavikApiProvider, tradeCalculator, messageDisplay));

    this.sendRouterFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.factory.SendAdapterFactory.create());

    this.sendAddressFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendAddressFactory.create(resourceProvider, navigatorProvider));

    // Takes eleven providers. Two of them, sendRouterFactory and sendAddressFactory, were assigned
    // in the two lines above, so this line has to come after them.
    this.sendHelperProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendHelperFactory.create(sendRouterFactory, dataRepo, profileRepository, tradeCalculator, callavikApiProvider, resourceProvider, navigatorProvider, toaster, messageDisplay, tradeEligibilityProvider, sendAddressFactory));

    // Same dependency list as tradeViewModelFactory, including baseTradeProvider. It therefore
    // relies on baseTradeProvider having been set at the top.
    this.sendFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendFragmentFactory.create(resourceProvider, callavikApiProvider, navigatorProvider, amountFormatterProvider, dataRepo, currencyConverterProvider, baseTradeProvider, tradeCalculator, messageDisplay));

    this.sendSummaryProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendSummaryFactory.create(navigatorProvider, tradeCalculator, resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, currencyConverterProvider, messageDisplay));

    this.sendRequestFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendRequestFactory.create(resourceProvider, navigatorProvider, profileRepository, callavikApiProvider, tradeCalculator, messageDisplay, toaster));

    this.depositActivityProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositActivityFactory.create(dataRepo, navigatorProvider, tradeCalculator, callavikApiProvider, resourceProvider, messageDisplay, toaster));

    this.transferFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.transfer.TransferFormFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, currencyConverterProvider));

    // Reads walletsAdapterProvider, which is not used by any other factory in this method. It must
    // be assigned before initializeProviders runs.
    this.transferFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.transfer.TransferConfirmFactory.create(walletsAdapterProvider, resourceProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, tradeEligibilityProvider, currencyConverterProvider));

    // Wraps the TransferViewModelFactory result for the
    // transactionCompletedViewModelFactoryProvider field.
    this.transactionCompletedViewModelFactoryProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.transfer.TransferViewModelFactory.create(tradeCalculator, resourceProvider, navigatorProvider, amountFormatterProvider, toaster));

    // Kept without DoubleCheck, so no caching is added at this level. Whatever the factory's get
    // returns is passed straight through to each caller.
    this.tradeOrderProvider2 = com.callavik.callavik.ui.trade.trade.TradeScreenAdapterFactory.create(resourceProvider, dataRepo, amountFormatterProvider, currencyConverterProvider);

    // Receives tradeOrderProvider2 from the line above, so it must follow it. DoubleCheck caches
    // only the outer object built here. How often the inner provider is asked for an adapter
    // depends on that factory.
    this.tradeResultProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.TradeDetailViewModelFactory.create(resourceProvider, apiServiceProvider, callavikApiProvider, messageDisplay, amountFormatterProvider, dataRepo, currencyConverterProvider, navigatorProvider, tradeOrderProvider2));

    // Needs only resourceProvider and navigatorProvider, so its position here has no ordering
    // constraint beyond those two being set.
    this.swapNavigator = DoubleCheck.provider(com.callavik.callavik.ui.trade.swap.SwapDetailFactory.create(resourceProvider, navigatorProvider));

    this.tradeScreenHelper = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.IeoInvestViewModelFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, tradeEligibilityProvider));

    this.tradeOrderFactory2 = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.AdditionalTermsViewModelFactory.create(resourceProvider, navigatorProvider));

    // One of the two factories here that take contextProvider. The other is chartFactory.
    this.providerListFactory2 = DoubleCheck.provider(com.callavik.callavik.ui.savingsPlan.adapters.SavingsPlanContextFactory.create(contextProvider, resourceProvider));

    // builder.appDependencies is read here, so a null builder throws NullPointerException at this
    // point, after the trade providers above have already been assigned. Construction of this
    // provider is not wrapped, so any caching depends on VerificationStatusProvider itself.
    this.verificationTokenProvider = new VerificationStatusProvider(builder.appDependencies);

    // The first verification factory to use verificationTokenProvider. It has to stay below the
    // line that assigns it.
    this.verificationViewModelFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationDocumentViewModelFactory.create(resourceProvider, navigatorProvider, dataRepo, verificationTokenProvider));

    // Built with no arguments. It comes before verificationFlowFactory, which takes it.
    this.verificationReasonFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.StatusCheckUseCaseFactory.create());

    this.verificationStatusFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.StatusUseCaseFactory.create(resourceProvider));

    // Needs verificationReasonFactory and verificationStatusFactory from the two lines above, and
    // verificationTokenProvider from further up. Moving it above any of those would pass null.
    this.verificationFlowFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationMainViewModelFactory.create(dataRepo, profileRepository, apiServiceProvider, resourceProvider, verificationReasonFactory, verificationStatusFactory, verificationTokenProvider, messageDisplay));

    this.verificationDocumentFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationFlowViewModelFactory.create(dataRepo, apiServiceProvider, resourceProvider, messageDisplay, verificationTokenProvider, profileRepository));

    // Built from builder.appDependencies in the same way as verificationTokenProvider, and also
    // without DoubleCheck.
    this.verificationRetryProvider = new ExternalClientProvider(builder.appDependencies);

    // Takes verificationRetryProvider from the line above along with verificationTokenProvider. It
    // must follow both.
    this.verificationCodeFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationSubmitViewModelFactory.create(resourceProvider, verificationTokenProvider, verificationRetryProvider));

    // Assigns verificationPhoneFactory, whose type is VerificationStartViewModel, from
    // VerificationStepViewModelFactory.
    this.verificationPhoneFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationStepViewModelFactory.create(navigatorProvider, resourceProvider, verificationTokenProvider, apiServiceProvider, messageDisplay));

    // The one verification factory in this block that does not take verificationTokenProvider. It
    // needs only resourceProvider, navigatorProvider and profileRepository.
    this.verificationAddressFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.StatusViewModelFactory.create(resourceProvider, navigatorProvider, profileRepository));

    // Uses the imported VerificationCheckViewModelFactory. The result is exposed through
    // verificationSuccessFactory as ProfilePresenter.
    this.verificationSuccessFactory = DoubleCheck.provider(VerificationCheckViewModelFactory.create(apiServiceProvider, profileRepository, verificationTokenProvider, navigatorProvider));

    this.notificationFactory = DoubleCheck.provider(com.callavik.callavik.ui.apidata.CardViewModelFactory.create(apiServiceProvider, dataRepo));

    // Takes eight providers, including deviceInfoProvider and preferencesStoreProvider. Both must
    // be set before initializeProviders runs.
    this.chartFactory = DoubleCheck.provider(com.callavik.callavik.ui.dialog.OverviewViewModelFactory.create(contextProvider, apiServiceProvider, resourceProvider, navigatorProvider, deviceInfoProvider, preferencesStoreProvider, toaster, dataRepo));

    this.walletDetailStateFactory = DoubleCheck.provider(com.callavik.callavik.ui.wallets.detail.deposit.address.EmptyFactory.create());

    // Depends on walletDetailStateFactory from the line above. It also takes
    // clipboardManagerProvider, the same clipboard provider given to depositConfirmFactory.
    this.walletDetailViewModel = DoubleCheck.provider(com.callavik.callavik.ui.wallets.detail.deposit.DetailFactory.create(resourceProvider, apiServiceProvider, messageDisplay, walletDetailStateFactory, toaster, clipboardManagerProvider, dataRepo, amountFormatterProvider));

    this.contactsFactory = DoubleCheck.provider(com.callavik.callavik.ui.announcement.PresenterFactory.create(dataRepo, resourceProvider, navigatorProvider, apiServiceProvider));

    this.sendFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.factory.SendHistoryFactory.create(resourceProvider, messageDisplay));

    // First of five history factories. This one uses callavikApiProvider, while the other four use
    // apiServiceProvider or resourceProvider.
    this.historyFactory = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.TradesFactory.create(callavikApiProvider, messageDisplay, dataRepo));

    // Needs only resourceProvider.
    this.historyDataSource = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryFactory.create(resourceProvider));

    this.historyDetailsPresenter = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.FiatTransactionsFactory.create(apiServiceProvider, dataRepo));

    // Has the same three dependencies as historyFilterFactory on the next line, but they are
    // separate DoubleCheck wrappers and cache separate instances.
    this.historyDetailFactory = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.TransactionsFactory.create(apiServiceProvider, messageDisplay, dataRepo));

    this.historyFilterFactory = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.CryptoTransactionsFactory.create(apiServiceProvider, messageDisplay, dataRepo));

    // Both airdrop providers take only navigatorProvider.
    this.airdropFactory = DoubleCheck.provider(com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropStatusFactory.create(navigatorProvider));

    // Last assignment in the method. A new provider that depends on fields assigned above should
    // be added after them.
    this.airdropStatusPresenter = DoubleCheck.provider(com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSharingFactory.create(navigatorProvider));
  }

  /**
   * Each inject overload takes one screen type and hands it to a private helper that fills its
   * fields from the providers above. Java picks the overload from the argument's compile-time
   * type, so a screen declared as a supertype may bind to a different overload than its runtime
   * class suggests.
   */
  @Override
  public void inject(com.callavik.callavik.ui.onboarding.TwoFactorAuthFragment fragment) {
    injectTwoFactorAuthFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.onboarding.LoginFormFragment fragment) {
    injectLoginFormFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.onboarding.ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.wallets.WalletsFragment fragment) {
    injectWalletsFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.dashboard.DashboardFragment2 fragment) {
    injectDashboardFragment2(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.dashboard.PortfolioFragment fragment) {
    injectPortfolioFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.dashboard.DashboardFragment fragment) {
    injectDashboardFragment(fragment);
  }

  /**
   * Calls the helper with the same name that DashboardFragment uses. Which method body runs is
   * decided by overload resolution on the FundsFragment argument type.
   */
  @Override
  public void inject(com.callavik.callavik.ui.dashboard.FundsFragment fragment) {
    injectDashboardFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.dashboard.DashboardChartsFragment fragment) {
    injectDashboardCharts(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.contacts.ContactsFragment fragment) {
    injectContactsFragment(fragment);
  }

  /**
   * Uses the helper name injectContactsFragment, as ContactsFragment does. The chosen method
   * depends on the overloads declared for ContactDetailFragment.
   */
  @Override
  public void inject(com.callavik.callavik.ui.contacts.ContactDetailFragment fragment) {
    injectContactsFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.security.twofa.EnterPasswordFragment fragment) {
    injectEnterPasswordFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeFragment fragment) {
    injectConfirmCodeFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.security.twofa.EnterCodeFragment fragment) {
    injectEnterCodeFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment fragment) {
    injectSaveRecoveryCodeFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessFragment fragment) {
    injectTwoFaSuccessFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment fragment) {
    injectTwoFaSuccessDeactivatedFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog fragment) {
    injectSavingsPlanDetailsDialog(fragment);
  }

  /**
   * PortfolioFragment exists in both the dashboard and wallets.modules packages. The fully
   * qualified parameter types keep these two inject overloads apart, and each forwards to
   * injectPortfolioFragment by name.
   */
  @Override
  public void inject(com.callavik.callavik.ui.wallets.modules.PortfolioFragment fragment) {
    injectPortfolioFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.wallets.modules.DepotsFragment fragment) {
    injectDepotsFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.wallets.detail.WalletDetailFragment fragment) {
    injectWalletDetailFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment fragment) {
    injectFiatWalletDetailFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.wallets.detail.TransactionDetailFragment fragment) {
    injectTransactionDetailFragment(fragment);
  }

  /**
   * BaseWizardFragment and TradeDetailFragment in trade.base have their own helpers, separate from
   * the trade.trade screens below.
   */
  @Override
  public void inject(com.callavik.callavik.ui.trade.base.BaseWizardFragment fragment) {
    injectBaseWizardFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.base.TradeDetailFragment fragment) {
    injectTradeDetailFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.trade.SellFragment fragment) {
    injectSellFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.deposit.DepositAmountFragment fragment) {
    injectDepositAmountFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment2 fragment) {
    injectDepositPaymentFragment2(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.trade.OfferFragment fragment) {
    injectOfferFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsFragment fragment) {
    injectDepositAdditionalTermsFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.deposit.SmsVerificationFragment fragment) {
    injectSmsVerificationFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.trade.TradeSuccessFragment fragment) {
    injectTradeSuccessFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.deposit.DepositSepaFragment fragment) {
    injectDepositSepaFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.withdraw.WithdrawProviderFragment fragment) {
    injectWithdrawProviderFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.withdraw.WithdrawFragment fragment) {
    injectWithdrawFragment(fragment);
  }

  /**
   * One of two VerifyEmailFragment classes. This withdraw one goes to injectVerifyEmailFragment,
   * while the send one further down goes to injectSendVerifyEmailFragment.
   */
  @Override
  public void inject(com.callavik.callavik.ui.trade.withdraw.VerifyEmailFragment fragment) {
    injectVerifyEmailFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.send.ReceiverSelectionFragment fragment) {
    injectReceiverSelectionFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.send.SendAmountFragment fragment) {
    injectSendAmountFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.send.SendFragment fragment) {
    injectSendFragment(fragment);
  }

  /**
   * The send-package VerifyEmailFragment uses its own helper name, so changing one verify-email
   * screen's injection does not touch the other.
   */
  @Override
  public void inject(com.callavik.callavik.ui.trade.send.VerifyEmailFragment fragment) {
    injectSendVerifyEmailFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment fragment) {
    injectDepositPaymentFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.transfer.TransferFragment fragment) {
    injectTransferFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.transfer.TransferReviewFragment fragment) {
    injectTransferReviewFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment fragment) {
    injectTransferSuccessFragment(fragment);
  }

  /**
   * TransactionDetailFragment appears in both wallets.detail and trade.trade. Both forward to
   * injectTransactionDetailFragment, and the argument type selects the helper.
   */
  @Override
  public void inject(com.callavik.callavik.ui.trade.trade.TransactionDetailFragment fragment) {
    injectTransactionDetailFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.swap.SwapAmountFragment fragment) {
    injectSwapAmountFragment(fragment);
  }

  /**
   * SwapSuccessFragment is passed to injectSendDetailFragment rather than to a helper named after
   * swap screens.
   */
  @Override
  public void inject(com.callavik.callavik.ui.trade.swap.SwapSuccessFragment fragment) {
    injectSendDetailFragment(fragment);
  }

  /**
   * Forwards to injectDetailsDeposit, whose name does not end in Fragment, unlike most helpers
   * here.
   */
  @Override
  public void inject(com.callavik.callavik.ui.wallets.detail.DetailsDepositFragment fragment) {
    injectDetailsDeposit(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.trade.AdditionalTermsFragment fragment) {
    injectAdditionalTermsFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SelectPaymentFragment fragment) {
    injectSelectPaymentFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountFragment fragment) {
    injectSavingsPlanAmountFragment(fragment);
  }

  /**
   * DashboardSavingsScreen sits in the dashboard package but is grouped with the savings-plan
   * overloads.
   */
  @Override
  public void inject(com.callavik.callavik.ui.dashboard.DashboardSavingsScreen fragment) {
    injectDashboardSavingsScreen(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SavingsSummaryFragment fragment) {
    injectSavingsSummaryFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment fragment) {
    injectSavingsPlanSmsFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SavingsSepaFragment fragment) {
    injectSavingsSepaFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentFragment fragment) {
    injectSavingsDepositPaymentFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.dashboard.SavingsEmptyFragment fragment) {
    injectSavingsEmptyFragment(fragment);
  }

  /**
   * SavingsVerificationRequiredFragment comes from the verification package, although its helper
   * sits among the savings ones.
   */
  @Override
  public void inject(com.callavik.callavik.ui.verification.SavingsVerificationRequiredFragment fragment) {
    injectSavingsVerificationRequiredFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceFragment fragment) {
    injectSavingsMaintenanceFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletFragment fragment) {
    injectSavingsPlanSelectWalletFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanFragment fragment) {
    injectProcessingPlanFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedFragment fragment) {
    injectPlanDepositFailedFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.verification.flow.VerificationPersonalFragment fragment) {
    injectVerificationPersonalFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.verification.flow.IdSelectionFragment fragment) {
    injectIdSelectionFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.verification.flow.VerificationInfoFragment fragment) {
    injectVerificationInfoFragment(fragment);
  }

  /**
   * Verification screens are injected from providers such as verificationPhoneFactory and
   * verificationTokenProvider. Those providers must have been assigned by initializeProviders
   * before any call here.
   */
  @Override
  public void inject(com.callavik.callavik.ui.verification.flow.VerificationStartFragment fragment) {
    injectVerificationStartFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.verification.flow.InfoFragment fragment) {
    injectInfoFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.verification.flow.VerificationWaitingFragment fragment) {
    injectVerificationWaitingFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.verification.VerificationPopupFragment fragment) {
    injectVerificationPopupFragment(fragment);
  }

  /**
   * Parameter type comes from the import of VerificationTypeSelectionFragment, not from a fully
   * qualified name as in the other overloads.
   */
  @Override
  public void inject(VerificationTypeSelectionFragment fragment) {
    injectVerificationTypeSelectionFragment(fragment);
  }

  /**
   * LockDialogFragment's helper can draw on chartFactory, the LockViewModel provider assigned near
   * the end of initializeProviders.
   */
  @Override
  public void inject(com.callavik.callavik.ui.dialog.LockDialogFragment fragment) {
    injectLockDialogFragment(fragment);
  }

  /**
   * Pairs with walletDetailViewModel and walletDetailStateFactory, the DepositAddressViewModel and
   * DepositAddressAdapter providers built together in initializeProviders.
   */
  @Override
  public void inject(com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressFragment fragment) {
    injectDepositAddressFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.announcement.AnnouncementDialog fragment) {
    injectAnnouncementDialog(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.trade.send.factory.DestinationTagDialog fragment) {
    injectDestinationTagDialog(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogFragment fragment) {
    injectPriceAlertDialogFragment(fragment);
  }

  /**
   * The four history overloads from here down each forward to their own helper. The matching
   * history providers are assigned in one block near the end of initializeProviders.
   */
  @Override
  public void inject(com.callavik.callavik.ui.profile.history.TradeHistoryFragment fragment) {
    injectTradeHistoryFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.history.FiatTransactionHistoryFragment fragment) {
    injectFiatTransactionHistoryFragment(fragment);
  }

  @Override
  public void inject(com.callavik.callavik.ui.profile.history.CryptoTransactionsFragment fragment) {
    injectCryptoTransactionsFragment(fragment);
  }

  /**
   * CryptoTransactionHistoryFragment and CryptoTransactionsFragment are different classes with
   * different helpers. Injection for one does not cover the other.
   */
  @Override
  public void inject(com.callavik.callavik.ui.profile.history.CryptoTransactionHistoryFragment fragment) {
    injectCryptoTransactionHistoryFragment(fragment);
  }
}
