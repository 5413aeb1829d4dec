package com.callavik.callavik.di;

import android.content.ClipboardManager;
import android.content.Context;

import com.callavik.callavik.commons.SocialImageLoader;
import com.callavik.callavik.commons.StringFormatter;
import com.callavik.callavik.commons.helpers.CurrencyHelper;
import com.callavik.callavik.commons.utils.TrendUtils;
import com.callavik.callavik.data.AccountRepository;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.MarketRepository;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.TradeManager;
import com.callavik.callavik.data.local.cache.LocalCache;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.RemoteRepository;
import com.callavik.callavik.di2.FragmentModule;
import com.callavik.callavik.ui.base.common.ErrorHandler;
import com.callavik.callavik.ui.base.common.EventTracker;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.base.support.ApplicationResourceProvider;
import com.callavik.callavik.ui.contacts.ContactDetailPresenter;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.DashboardPresenter;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.details.DetailsViewModel;
import com.callavik.callavik.ui.features.FeaturesViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropClaimViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropTermsViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.onboarding.EmailValidator;
import com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel;
import com.callavik.callavik.ui.onboarding.LoginViewModel;
import com.callavik.callavik.ui.onboarding.SignInValidator;
import com.callavik.callavik.ui.onboarding.SignupViewModel;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.ProfileHelper;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;
import com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel;
import com.callavik.callavik.ui.profile.history.HistoryDetailViewModel;
import com.callavik.callavik.ui.profile.history.HistoryFilterViewModel;
import com.callavik.callavik.ui.profile.history.HistoryItemMapper;
import com.callavik.callavik.ui.profile.history.TransactionHistoryViewModel;
import com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel;
import com.callavik.callavik.ui.profile.settings.SettingsViewModel;
import com.callavik.callavik.ui.profile.settings.items.SettingsItemMapper;
import com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.common.SavingsMapper;
import com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel;
import com.callavik.callavik.ui.start.StartViewModel;
import com.callavik.callavik.ui.trade.TradeAdditionalTermsCache;
import com.callavik.callavik.ui.ieoInvestments.airdrop.BpTermsViewModel;
import com.callavik.callavik.ui.trade.trade.TradeSuccessViewModel;
import com.callavik.callavik.ui.trade.trade.TradeTermsViewModel;
import com.callavik.callavik.ui.trade.common.OfferFormatter;
import com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsViewModel;
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressViewModel;
import com.callavik.callavik.ui.trade.deposit.DepositAmountPresenter;
import com.callavik.callavik.ui.trade.deposit.DepositPaymentPresenter;
import com.callavik.callavik.ui.trade.deposit.DepositPaymentViewModel;
import com.callavik.callavik.ui.trade.deposit.DepositPresenter;
import com.callavik.callavik.ui.trade.deposit.DepositSepaViewModel;
import com.callavik.callavik.ui.trade.deposit.SepaInformationAdapter;
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderAdapter;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter;
import com.callavik.callavik.ui.trade.send.SendAmountViewModel;
import com.callavik.callavik.ui.trade.send.SendSummaryPresenter;
import com.callavik.callavik.ui.trade.send.SendTransactionPresenter;
import com.callavik.callavik.ui.wallets.detail.TransactionDetailPresenter;
import com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter;
import com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel;
import com.callavik.callavik.ui.trade.send.address.SendAddressPresenter;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapTermsViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.trade.trade.OrdersPresenter;
import com.callavik.callavik.ui.trade.deposit.SmsVerificationViewModel;
import com.callavik.callavik.ui.trade.trade.TradeAmountViewModel;
import com.callavik.callavik.ui.trade.trade.TradePaymentViewModel;
import com.callavik.callavik.ui.trade.trade.TradeSelectionViewModel;
import com.callavik.callavik.ui.trade.trade.TradeSummaryViewModel;
import com.callavik.callavik.ui.trade.trade.TradeWizardViewModel;
import com.callavik.callavik.ui.profile.history.TradesViewModel;
import com.callavik.callavik.ui.trade.transfer.TransferAmountViewModel;
import com.callavik.callavik.ui.trade.transfer.TransferSuccessViewModel;
import com.callavik.callavik.ui.trade.transfer.TransferSummaryViewModel;
import com.callavik.callavik.ui.trade.withdraw.RecipientPresenter;
import com.callavik.callavik.ui.trade.withdraw.WithdrawPresenter;
import com.callavik.callavik.ui.trade.withdraw.WithdrawViewModel;
import com.callavik.callavik.ui.verification.SavingsVerificationChecker;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationAddressViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationCountryViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationDocumentViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationFailedViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationIdentViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationIntroViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationPendingViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationPersonalDataViewModel;
import com.callavik.callavik.ui.verification.steps.VerificationSuccessViewModel;
import com.callavik.callavik.ui.wallets.WalletsViewModel;
import com.callavik.callavik.ui.profile.history.CryptoTransactionsViewModel;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;
import com.callavik.callavik.ui.profile.history.FiatTransactionsViewModel;
import com.callavik.callavik.ui.wallets.detail.SecondaryTickerViewModel;
import com.callavik.callavik.ui.wallets.detail.WalletDetailDataMapper;
import com.callavik.callavik.ui.wallets.detail.WalletDetailPresenter;
import com.callavik.callavik.ui.wallets.detail.deposit.AddressListViewModel;
import com.callavik.callavik.ui.wallets.detail.deposit.address.DepositAddressAdapter;
import com.callavik.callavik.ui.profile.history.TransactionsViewModel;
import com.callavik.callavik.ui.wallets.detail.transactions.items.TransactionItemMapper;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;
import com.callavik.callavik.ui.wallets.overview.OverviewMapper;
import com.callavik.callavik.ui.wallets.overview.OverviewViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component that wires the screen-level view models, presenters and helpers.
public final class AppComponentImpl2 implements ScreenComponent {

  /**
   * Adapts AppDependencies to a Provider, so the preferences store can be passed wherever a
   * Provider<PreferencesStore> is expected. It holds nothing but the dependency reference.
   */
  private static class DataProvider2 implements Provider<PreferencesStore> {

    private final AppDependencies dependencies;

    DataProvider2(AppDependencies dependencies) {
      this.dependencies = dependencies;

    }

    @Override
    public PreferencesStore get() {
      // Each call goes back to dependencies.preferencesStore(), because nothing is cached here.
      // Whether callers share one store depends on what AppDependencies returns. A null result
      // fails at once with a NullPointerException carrying this message, so it never reaches a
      // consumer.
      return Preconditions.checkNotNull(dependencies.preferencesStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the String returned by providedString(), not a Context. It follows the same rule as
   * DataProvider2: nothing is cached, and every get() goes back to the dependency.
   */
  private static class ContextProvider2 implements Provider<String> {

    private final AppDependencies component;

    ContextProvider2(AppDependencies component) {
      this.component = component;

    }

    @Override
    public String get() {
      // A null String is rejected here with a NullPointerException. Consumers of this provider can
      // therefore assume a non-null value.
      return Preconditions.checkNotNull(component.providedString(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * Throws a NullPointerException on a null module but stores nothing. The built component is
     * the same whether or not this is called. It returns this so calls can be chained.
     */
    @Deprecated
    public Builder setLegacyModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    private AppDependencies appDependencies;

    /**
     * Private, so a Builder can only be obtained through AppComponentImpl2.builder().
     */
    private Builder() {}

    /**
     * Required before build(). A null argument is rejected here with a NullPointerException, so
     * the field can only be null if this method was never called. Calling it twice keeps the last
     * value.
     */
    public Builder setAppComponentDependencies(AppDependencies appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public ScreenComponent build() {
      // This is reached only when setAppComponentDependencies was skipped. The error uses the
      // canonical name of AppDependencies to say which requirement is missing.
      if (appDependencies == null) {
        throw new IllegalStateException(AppDependencies.class.getCanonicalName() + " must be set");
      }
      // Every call makes a new component from the same builder. Two build() calls give two
      // components with separate provider fields.
      return new AppComponentImpl2(this);
    }
  }

  /**
   * Dependencies are held as Provider rather than as instances. Each object is produced when get()
   * is called on its provider, not when the component is built.
   */
  private Provider<Context> contextProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Two providers share the type String, so they are told apart only by field, not by type.
   * Swapping one for the other compiles but hands consumers the wrong value.
   */
  private Provider<String> providedStringProvider;

  private Provider<String> secondStringProvider;

  private Provider<ApplicationResourceProvider> applicationResourceProvider;

  /**
   * Typed like DataProvider2, which reads the store from AppDependencies on every get().
   */
  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<StringFormatter> stringFormatterProvider;

  private Provider<CurrencyHelper> currencyHelperProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<TrendUtils> trendUtilsProvider;

  private Provider<SignupViewModel> signupViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<c.b.t<String>> stringStreamProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<com.d.a.a.g> settingsProvider;

  private Provider<EmailValidator> emailValidatorProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<SignInValidator> signInValidatorProvider;

  private Provider<WalletsAdapter> walletsAdapterProvider;

  private Provider<MarketRepository> marketRepositoryProvider;

  private Provider<TradeManager> tradeManagerProvider;

  private Provider<WalletsViewModel> walletsViewModelProvider;

  private AppDependencies appDependencies;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;

  private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

  private Provider<LocalCache> localCacheProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<TradeAdditionalTermsCache> tradeAdditionalTermsCacheProvider;

  private Provider<DashboardPortfolioViewModel> dashboardPortfolioViewModelProvider;

  private Provider<DashboardActivityViewModel> dashboardActivityViewModelProvider;

  private Provider<DashboardChartsViewModel> dashboardChartsViewModelProvider;

  private Provider<FundsScreenViewModel> fundsScreenViewModelProvider;

  private Provider<ChartScreenViewModel> chartScreenViewModelProvider;

  private Provider<ContactsViewModel> contactsViewModelProvider;

  private Provider<ContactsEmptyViewModel> contactsEmptyViewModelProvider;

  private Provider<ActivityEmptyViewModel> activityEmptyViewModelProvider;

  private Provider<PortfolioEmptyViewModel> portfolioEmptyViewModelProvider;

  private Provider<VerificationRequiredViewModel> verificationRequiredViewModelProvider;

  private Provider<KillSwitchViewModel> killSwitchViewModelProvider;

  private Provider<RemoteRepository> remoteRepositoryProvider;

  private Provider<SwapWizardViewModel> swapWizardViewModelProvider;

  private Provider<SwapAmountViewModel> swapAmountViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<FromSelectionViewModel> fromSelectionViewModelProvider;

  private Provider<ToSelectionViewModel> toSelectionViewModelProvider;

  private Provider<SwapSuccessViewModel> swapSuccessViewModelProvider;

  private Provider<VerificationPopupViewModel> verificationPopupViewModelProvider;

  private Provider<DeactivateTwoFaWizard> deactivateTwoFaWizardProvider;

  private Provider<ActivateTwoFaWizard> activateTwoFaWizardProvider;

  private Provider<EnterPasswordViewModel> enterPasswordViewModelProvider;

  private Provider<EnterCodeViewModel> enterCodeViewModelProvider;

  private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

  private Provider<SaveRecoveryCodeViewModel> saveRecoveryCodeViewModelProvider;

  private Provider<TwoFaSuccessViewModel> twoFaSuccessViewModelProvider;

  private Provider<TwoFaSuccessDeactivatedViewModel> twoFaSuccessDeactivatedViewModelProvider;

  private Provider<SavingsPlanWizardViewModel> savingsPlanWizardViewModelProvider;

  private Provider<SavingsPlanAmountViewModel> savingsPlanAmountViewModelProvider;

  private Provider<SavingsSummaryViewModel> savingsSummaryViewModelProvider;

  private Provider<SavingsPlanSuccessViewModel> savingsPlanSuccessViewModelProvider;

  private Provider<ActivePlanViewModel> activePlanViewModelProvider;

  private Provider<AddedPlanViewModel> addedPlanViewModelProvider;

  private Provider<PendingPlanViewModel> pendingPlanViewModelProvider;

  private Provider<PlanDepositFailedViewModel> planDepositFailedViewModelProvider;

  private Provider<ProcessingPlanViewModel> processingPlanViewModelProvider;

  private Provider<FailedPlanViewModel> failedPlanViewModelProvider;

  private Provider<SelectPaymentViewModel> selectPaymentViewModelProvider;

  private Provider<SavingsDepositPaymentViewModel> savingsDepositPaymentViewModelProvider;

  private Provider<DashboardSavingsViewModel> dashboardSavingsViewModelProvider;

  private Provider<SavingsPlanSmsViewModel> savingsPlanSmsViewModelProvider;

  private Provider<MySavingsViewModel> mySavingsViewModelProvider;

  private Provider<ClipboardManager> clipboardManagerProvider;

  private Provider<SavingsSepaViewModel> savingsSepaViewModelProvider;

  private Provider<SavingsVerificationRequiredViewModel> savingsVerificationRequiredViewModelProvider;

  private Provider<SavingsEmptyViewModel> savingsEmptyViewModelProvider;

  private Provider<DetailsDepositViewModel> detailsDepositViewModelProvider;

  private Provider<SavingsMaintenanceViewModel> savingsMaintenanceViewModelProvider;

  private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;

  private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;

  private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

  private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

  private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

  private Provider<ProfileHelper> profileHelperProvider;

  private Provider<TransactionItemMapper> transactionItemMapperProvider;

  private Provider<ContactDetailPresenter> contactDetailPresenterProvider;

  private Provider<SettingsItemMapper> settingsItemMapperProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<OverviewViewModel> overviewViewModelProvider;

  private Provider<OverviewMapper> overviewMapperProvider;

  private Provider<SocialImageLoader> socialImageLoaderProvider;

  private Provider<WalletDetailDataMapper> walletDetailDataMapperProvider;

  private Provider<WalletDetailPresenter> walletDetailPresenterProvider;

  private Provider<CryptoTransactionsViewModel> cryptoTransactionsViewModelProvider;

  private Provider<FiatTransactionsViewModel> fiatTransactionsViewModelProvider;

  private Provider<TransactionsViewModel> transactionsViewModelProvider;

  private Provider<SecondaryTickerViewModel> secondaryTickerViewModelProvider;

  private Provider<OfferFormatter> offerFormatterProvider;

  private Provider<TradeTermsViewModel> tradeTermsViewModelProvider;

  private Provider<TradeSuccessViewModel> tradeSuccessViewModelProvider;

  private Provider<BpTermsViewModel> bpTermsViewModelProvider;

  private Provider<TradesViewModel> tradesViewModelProvider;

  private Provider<DepositPresenter> depositPresenterProvider;

  private Provider<ProviderAdapter> providerAdapterProvider;

  private Provider<DepositPaymentPresenter> depositPaymentPresenterProvider;

  private Provider<SmsVerificationViewModel> smsVerificationViewModelProvider;

  private Provider<OrdersPresenter> ordersPresenterProvider;

  private Provider<DepositAmountPresenter> depositAmountPresenterProvider;

  private Provider<DepositAdditionalTermsViewModel> depositAdditionalTermsViewModelProvider;

  private Provider<DepositSepaViewModel> depositSepaViewModelProvider;

  private Provider<TradeSummaryViewModel> tradeSummaryViewModelProvider;

  private Provider<DepositPaymentViewModel> depositPaymentViewModelProvider;

  private Provider<SepaInformationAdapter> sepaInformationAdapterProvider;

  private Provider<PayoutProviderAdapter> payoutProviderAdapterProvider;

  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  private Provider<WithdrawViewModel> withdrawViewModelProvider;

  private Provider<RecipientPresenter> recipientPresenterProvider;

  private Provider<SendAddressPresenter> sendAddressPresenterProvider;

  private Provider<SendAmountViewModel> sendAmountViewModelProvider;

  private Provider<SendSummaryPresenter> sendSummaryPresenterProvider;

  private Provider<SendTransactionPresenter> sendTransactionPresenterProvider;

  private Provider<TransactionDetailPresenter> transactionDetailPresenterProvider;

  private Provider<TransactionDetailsFormatter> transactionDetailsFormatterProvider;

  private Provider<DepositAddressViewModel> depositAddressViewModelProvider;

  private Provider<TransferAmountViewModel> transferAmountViewModelProvider;

  private Provider<TransferSuccessViewModel> transferSuccessViewModelProvider;

  private Provider<TransferSummaryViewModel> transferSummaryViewModelProvider;

  private Provider<TradeAmountViewModel> tradeAmountViewModelProvider;

  private Provider<TradeWizardViewModel> tradeWizardViewModelProvider;

  private Provider<SwapTermsViewModel> swapTermsViewModelProvider;

  private Provider<TradeSelectionViewModel> tradeSelectionViewModelProvider;

  private Provider<TradePaymentViewModel> tradePaymentViewModelProvider;

  private Provider<SavingsMapper> savingsMapperProvider;

  private Provider<SavingsVerificationChecker> savingsVerificationCheckerProvider;

  private Provider<VerificationIntroViewModel> verificationIntroViewModelProvider;

  private Provider<VerificationCountryViewModel> verificationCountryViewModelProvider;

  private Provider<VerificationAddressViewModel> verificationAddressViewModelProvider;

  private Provider<VerificationPersonalDataViewModel> verificationPersonalDataViewModelProvider;

  private Provider<VerificationDocumentViewModel> verificationDocumentViewModelProvider;

  private Provider<com.k.a.b_2> verificationSdkProvider;

  private Provider<VerificationIdentViewModel> verificationIdentViewModelProvider;

  private Provider<VerificationSuccessViewModel> verificationSuccessViewModelProvider;

  private Provider<VerificationPendingViewModel> verificationPendingViewModelProvider;

  private Provider<VerificationFailedViewModel> verificationFailedViewModelProvider;

  private Provider<FeaturesViewModel> featuresViewModelProvider;

  private Provider<DetailsViewModel> detailsViewModelProvider;

  private Provider<DepositAddressAdapter> depositAddressAdapterProvider;

  private Provider<AddressListViewModel> addressListViewModelProvider;

  private Provider<StartViewModel> startViewModelProvider;

  private Provider<DestinationTagViewModel> destinationTagViewModelProvider;

  private Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;

  private Provider<EmptyTransactionHistoryViewModel> emptyTransactionHistoryViewModelProvider;

  private Provider<HistoryFilterViewModel> historyFilterViewModelProvider;

  private Provider<HistoryDetailViewModel> historyDetailViewModelProvider;

  private Provider<HistoryItemMapper> historyItemMapperProvider;

  private Provider<AirdropClaimViewModel> airdropClaimViewModelProvider;

  private Provider<AirdropTermsViewModel> airdropTermsViewModelProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already made sure
   * appDependencies is set. Both steps read the same builder in this fixed order.
   */
  private AppComponentImpl2(Builder builder) {
    initialize(builder);
    initializeProviders(builder);
  }

  /**
   * Static entry point. Each call returns a new Builder with appDependencies unset, so no state
   * carries over from one component to the next.
   */
  public static Builder builder() {
    return new Builder();
  }

}
