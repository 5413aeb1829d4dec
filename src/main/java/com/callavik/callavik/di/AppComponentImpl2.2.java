/*
 * Builds the screen-level object graph: initialize takes the Builder's appDependencies, wraps each
 * app-wide dependency in a small provider object that reads from it, then combines those providers
 * into one provider per view model. Each assignment passes the current value of earlier fields
 * into a factory's create call, so the order of statements in initialize is the order of
 * dependency, and a field read before it is assigned would be passed as null. Some results are
 * wrapped in DoubleCheck.provider, so the first get() builds the instance and every later get() on
 * that field returns the same one; the rest get no caching from this class. Every field stays null
 * until initialize has run.
 */
package com.callavik.callavik.di;

import android.content.ClipboardManager;
import android.content.Context;

import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel_Factory;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.onboarding.OnboardingViewModel_Factory;
import com.callavik.callavik.ui.profile.AccountViewModel_Factory;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel;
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
import com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Final and package-private, so only code in the di package can name or extend it; it is handed
 * out through the ScreenComponent interface.
 */
final class AppComponentImpl2 implements ScreenComponent {
    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;
    /**
     * The next three dependencies are first used by the dashboard portfolio factory, so initialize
     * assigns them immediately before that factory is created.
     */
    private Provider<com.callavik.callavik.data.local.database.LocalDataSource> localDataSourceProvider;
    private Provider<com.callavik.callavik.data.TradeRepository> tradeRepositoryProvider;
    private Provider<com.callavik.callavik.ui.trade.TradeNavigator> tradeNavigatorProvider;
    /**
     * Provider fields from here through the swap, two-factor and savings screens hold bare
     * factories with no DoubleCheck wrapper, so this class adds no caching to them.
     */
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
    /**
     * Supplies the remote service used by the swap, savings, deposit and wallet history view
     * models, as opposed to apiService, which the dashboard, onboarding and profile factories
     * take.
     */
    private Provider<com.callavik.callavik.data.remote.RemoteDataService> remoteDataServiceProvider;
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
    /**
     * Assigned first in initialize because the onboarding factory takes it as its first argument.
     */
    private Provider<Context> contextProvider;
    private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;
    private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;
    private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;
    private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;
    private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;
    /**
     * From this field on, most view model providers are wrapped in DoubleCheck in initialize, so
     * each is built once per component instance; transactionListViewModelProvider is the
     * exception.
     */
    private Provider<com.callavik.callavik.ui.profile.ProfileViewModel> profileViewModelProvider;
    /**
     * Wrapped in DoubleCheck, so the contacts manager, wallet detail and fiat wallet detail
     * factories all receive the same mapper instance.
     */
    private Provider<com.callavik.callavik.ui.wallets.detail.transactions.mapper.TransactionMapper> transactionMapperProvider;
    private Provider<com.callavik.callavik.ui.contacts.ContactsManager> contactsManagerProvider;
    private Provider<com.callavik.callavik.ui.profile.settings.mapper.SettingsMapper> settingsMapperProvider;
    private Provider<com.callavik.callavik.ui.profile.settings.SettingsViewModel> settingsViewModelProvider;
    private Provider<com.callavik.callavik.ui.wallets.overview.WalletListViewModel> walletListViewModelProvider;
    private Provider<com.callavik.callavik.ui.wallets.overview.WalletSelectionViewModel> walletSelectionViewModelProvider;
    /**
     * Held as a plain Provider, not wrapped; any reuse of the FormatHelper depends on what
     * FormatHelperProvider returns.
     */
    private Provider<com.callavik.callavik.commons.FormatHelper> formatHelperProvider;
    private Provider<com.callavik.callavik.ui.wallets.detail.WalletActionsViewModel> walletActionsViewModelProvider;
    private Provider<com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailViewModel> walletDetailViewModelProvider;
    private Provider<com.callavik.callavik.ui.wallets.detail.EmptyWalletViewModel> emptyWalletViewModelProvider;
    private Provider<com.callavik.callavik.ui.wallets.detail.FiatWalletDetailViewModel> fiatWalletDetailViewModelProvider;
    private Provider<com.callavik.callavik.ui.wallets.detail.transactions.TransactionListViewModel> transactionListViewModelProvider;
    private Provider<com.callavik.callavik.ui.wallets.detail.WalletHistoryViewModel> walletHistoryViewModelProvider;
    /**
     * Read from the app dependencies rather than built here; both trade view models receive this
     * same provider.
     */
    private Provider<com.callavik.callavik.ui.trade.calculator.TradeCalculator> tradeCalculatorProvider;
    private Provider<com.callavik.callavik.ui.trade.base.TradeAmountViewModel> tradeAmountViewModelProvider;
    private Provider<com.callavik.callavik.ui.trade.base.TradeSummaryViewModel> tradeSummaryViewModelProvider;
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
    /**
     * Needed only by the SEPA savings view model, which is created right after this provider is
     * assigned.
     */
    private Provider<ClipboardManager> clipboardManagerProvider;
    private Provider<SavingsSepaViewModel> savingsSepaViewModelProvider;
    private Provider<SavingsVerificationRequiredViewModel> savingsVerificationRequiredViewModelProvider;
    private Provider<SavingsEmptyViewModel> savingsEmptyViewModelProvider;
    private Provider<DetailsDepositViewModel> detailsDepositViewModelProvider;
    private Provider<SavingsMaintenanceViewModel> savingsMaintenanceViewModelProvider;
    /**
     * Declared through the Provider interface, while the dependency providers below keep their
     * concrete class types.
     */
    private Provider<com.callavik.callavik.data.remote.ApiService> apiServiceProvider;
    /**
     * These fields keep their concrete provider types; each one reads its value from the same
     * appDependencies object, and initialize passes them straight into the view model factories.
     */
    private PrimaryStringProvider primaryStringProvider;
    private SecondaryStringProvider secondaryStringProvider;
    private ResourceHelperProvider resourceHelperProvider;
    private UserRepositoryProvider userRepositoryProvider;
    private AppPreferencesProvider preferencesProvider;
    private AnalyticsTrackerProvider analyticsProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private DeviceInfoProvider deviceInfoProvider;

    // Wires up the providers from the builder's dependencies; shared instances are wrapped in DoubleCheck.
    private void initialize(Builder builder) {
        // Each of the ten providers assigned here is an argument to the onboarding factory below,
        // so they must all be set before it; moving one below would hand the factory a null
        // provider.
        contextProvider = new ContextProvider(builder.appDependencies);
        apiServiceProvider = new ApiServiceProvider(builder.appDependencies);
        primaryStringProvider = new PrimaryStringProvider(builder.appDependencies);
        secondaryStringProvider = new SecondaryStringProvider(builder.appDependencies);
        resourceHelperProvider = new ResourceHelperProvider(builder.appDependencies);
        userRepositoryProvider = new UserRepositoryProvider(builder.appDependencies);
        preferencesProvider = new AppPreferencesProvider(builder.appDependencies);
        analyticsProvider = new AnalyticsTrackerProvider(builder.appDependencies);
        errorHandlerProvider = new ErrorHandlerProvider(builder.appDependencies);
        deviceInfoProvider = new DeviceInfoProvider(builder.appDependencies);
        // DoubleCheck gives one OnboardingViewModel per component: the first get() calls the
        // factory, and later calls return that same instance, guarded so that concurrent first
        // calls still build only one.
        onboardingViewModelProvider = DoubleCheck.provider(OnboardingViewModel_Factory.create(contextProvider,
                apiServiceProvider, primaryStringProvider, secondaryStringProvider, resourceHelperProvider,
                userRepositoryProvider, preferencesProvider, analyticsProvider, errorHandlerProvider,
                deviceInfoProvider));
        // Created before the registration view model, which takes it; because it is wrapped, the
        // registration view model and any other caller of get() share one validator.
        registrationValidatorProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.onboarding.RegistrationValidator_Factory.create(analyticsProvider));
        // These three providers are first needed by the registration factory on the next
        // statement, so they are assigned only here rather than with the earlier group.
        stringObservableProvider = new StringObservableProvider(builder.appDependencies);
        messageHandlerProvider = new MessageHandlerProvider(builder.appDependencies);
        thirdPartyClientProvider = new ThirdPartyClientProvider(builder.appDependencies);
        // The twelve arguments follow the parameter order of the factory's create method; the
        // validator argument is the wrapped provider from above, not a new validator.
        registrationViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.onboarding.RegistrationViewModel_Factory.create(apiServiceProvider,
                        primaryStringProvider, secondaryStringProvider, registrationValidatorProvider,
                        preferencesProvider, resourceHelperProvider, userRepositoryProvider, analyticsProvider,
                        stringObservableProvider, messageHandlerProvider, errorHandlerProvider,
                        thirdPartyClientProvider));
        // Kept separate from the registration validator although both take only the analytics
        // provider, so login and registration each get their own cached validator.
        loginValidatorProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.onboarding.LoginValidator_Factory.create(analyticsProvider));
        // Depends on loginValidatorProvider, assigned one statement earlier, and on the message
        // handler and string observable providers first assigned for registration.
        loginViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.onboarding.LoginViewModel_Factory.create(apiServiceProvider,
                        loginValidatorProvider, resourceHelperProvider, userRepositoryProvider, analyticsProvider,
                        messageHandlerProvider, errorHandlerProvider, stringObservableProvider));
        // Takes no inputs; wrapped so the wallets, wallet list, wallet selection, trade amount and
        // trade summary view models all receive one shared WalletFilter instance.
        walletFilterProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.filter.WalletFilter_Factory.create());
        // Asset and account repository providers are first needed by the wallets view model and
        // are then reused by most factories that follow.
        assetRepositoryProvider = new AssetRepositoryProvider(builder.appDependencies);
        accountRepositoryProvider = new AccountRepositoryProvider(builder.appDependencies);
        walletsViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.WalletsViewModel_Factory.create(walletFilterProvider,
                        resourceHelperProvider, assetRepositoryProvider, accountRepositoryProvider));
        // Keeps the dependency object itself, so it stays reachable from this component after the
        // builder is gone.
        appDependencies = builder.appDependencies;
        // First needed by the dashboard view model; it later feeds the charts, savings, contacts,
        // wallet detail and IEO factories.
        marketRepositoryProvider = new MarketRepositoryProvider(builder.appDependencies);
        dashboardViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.dashboard.DashboardViewModel_Factory.create(marketRepositoryProvider,
                        analyticsProvider, apiServiceProvider, assetRepositoryProvider, resourceHelperProvider,
                        userRepositoryProvider, errorHandlerProvider, messageHandlerProvider,
                        accountRepositoryProvider));
        // Not wrapped, so this component does no caching for the account view model; the same
        // holds for the privacy policy view model below.
        accountViewModelProvider = AccountViewModel_Factory.create(apiServiceProvider, analyticsProvider,
                userRepositoryProvider, errorHandlerProvider, preferencesProvider, resourceHelperProvider,
                accountRepositoryProvider, assetRepositoryProvider);
        privacyPolicyViewModelProvider = com.callavik.callavik.ui.profile.PrivacyPolicyViewModel_Factory.create(
                apiServiceProvider, errorHandlerProvider, userRepositoryProvider, messageHandlerProvider,
                analyticsProvider, resourceHelperProvider);
        // Local data source, trade repository and trade navigator are assigned here because the
        // dashboard portfolio factory is the first to take them.
        localDataSourceProvider = new LocalDataSourceProvider(builder.appDependencies);
        tradeRepositoryProvider = new TradeRepositoryProvider(builder.appDependencies);
        tradeNavigatorProvider = new TradeNavigatorProvider(builder.appDependencies);
        // Eleven arguments in the factory's parameter order; not wrapped, so no instance is cached
        // here.
        dashboardPortfolioViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel_Factory
                .create(apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, localDataSourceProvider,
                        marketRepositoryProvider, accountRepositoryProvider, analyticsProvider,
                        resourceHelperProvider, tradeRepositoryProvider, tradeNavigatorProvider,
                        userRepositoryProvider);
        // The activity, charts, funds and chart screen factories all start with the api service,
        // error handler and asset repository; the rest of each argument list follows its own
        // factory's parameter order.
        dashboardActivityViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardActivityViewModel_Factory
                .create(apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        localDataSourceProvider, resourceHelperProvider);
        dashboardChartsViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardChartsViewModel_Factory
                .create(apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        localDataSourceProvider, marketRepositoryProvider, resourceHelperProvider);
        fundsScreenViewModelProvider = com.callavik.callavik.ui.dashboard.FundsScreenViewModel_Factory.create(
                apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                localDataSourceProvider, tradeRepositoryProvider, tradeNavigatorProvider, resourceHelperProvider);
        chartScreenViewModelProvider = com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel_Factory.create(
                apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                localDataSourceProvider, analyticsProvider, marketRepositoryProvider, tradeRepositoryProvider,
                tradeNavigatorProvider, resourceHelperProvider, messageHandlerProvider);
        // ContactMapper_Factory.create() is built inline and not stored; the contacts manager
        // below builds its own separate mapper factory, so the two never share a mapper through
        // this class.
        contactsViewModelProvider = com.callavik.callavik.ui.contacts.ContactsViewModel_Factory.create(
                com.callavik.callavik.ui.contacts.mapper.ContactMapper_Factory.create(), resourceHelperProvider,
                assetRepositoryProvider);
        // The empty-state, verification and kill switch view models need only analytics and
        // resources, plus a message handler or trade navigator where shown.
        contactsEmptyViewModelProvider = com.callavik.callavik.ui.contacts.ContactsEmptyViewModel_Factory.create(
                analyticsProvider, resourceHelperProvider, messageHandlerProvider);
        activityEmptyViewModelProvider = com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel_Factory.create(
                analyticsProvider, resourceHelperProvider, tradeNavigatorProvider);
        portfolioEmptyViewModelProvider = PortfolioEmptyViewModel_Factory.create(analyticsProvider,
                resourceHelperProvider);
        verificationRequiredViewModelProvider =
                com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel_Factory.create(
                        analyticsProvider, resourceHelperProvider);
        killSwitchViewModelProvider = com.callavik.callavik.ui.maintenance.KillSwitchViewModel_Factory.create(
                analyticsProvider, resourceHelperProvider);
        // Assigned here because the swap wizard on the next statement is its first user.
        remoteDataServiceProvider = new RemoteDataServiceProvider(builder.appDependencies);
        // Must stay above the swap amount factory, which takes this provider as its last argument.
        swapWizardViewModelProvider = com.callavik.callavik.ui.trade.swap.SwapWizardViewModel_Factory.create(
                analyticsProvider, remoteDataServiceProvider, assetRepositoryProvider);
        // Receives the wizard as a Provider rather than an instance, so the swap amount view model
        // decides when to call get(); with no DoubleCheck wrapper, this class does not make that
        // the same wizard other callers get.
        swapAmountViewModelProvider = com.callavik.callavik.ui.trade.swap.SwapAmountViewModel_Factory.create(
                analyticsProvider, remoteDataServiceProvider, assetRepositoryProvider, localDataSourceProvider,
                resourceHelperProvider, errorHandlerProvider, swapWizardViewModelProvider);
        searchViewModelProvider = com.callavik.callavik.ui.trade.swap.SearchViewModel_Factory.create(
                analyticsProvider, remoteDataServiceProvider, assetRepositoryProvider);
        // The from and to selection view models take the same two inputs, analytics and local
        // data.
        fromSelectionViewModelProvider = com.callavik.callavik.ui.trade.swap.FromSelectionViewModel_Factory.create(
                analyticsProvider, localDataSourceProvider);
        toSelectionViewModelProvider = com.callavik.callavik.ui.trade.swap.ToSelectionViewModel_Factory.create(
                analyticsProvider, localDataSourceProvider);
        swapSuccessViewModelProvider = com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel_Factory.create(
                analyticsProvider, localDataSourceProvider, resourceHelperProvider);
        verificationPopupViewModelProvider =
                com.callavik.callavik.ui.verification.VerificationPopupViewModel_Factory.create(analyticsProvider,
                        resourceHelperProvider);
        // Both two-factor wizards need only the resource helper; the steps that call the api also
        // take the api service, error handler and analytics.
        deactivateTwoFaWizardProvider =
                com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard_Factory.create(
                        resourceHelperProvider);
        activateTwoFaWizardProvider =
                com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard_Factory.create(
                        resourceHelperProvider);
        enterPasswordViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel_Factory.create(
                        resourceHelperProvider, apiServiceProvider, errorHandlerProvider, analyticsProvider);
        enterCodeViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel_Factory.create(
                        resourceHelperProvider);
        // Takes the account repository in addition to the password step's inputs.
        confirmCodeViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel_Factory.create(
                        resourceHelperProvider, apiServiceProvider, errorHandlerProvider, analyticsProvider,
                        accountRepositoryProvider);
        saveRecoveryCodeViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel_Factory.create(
                        resourceHelperProvider);
        // The success screen also takes the user repository, which the deactivated success screen
        // does not.
        twoFaSuccessViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel_Factory.create(
                        resourceHelperProvider, analyticsProvider, accountRepositoryProvider, userRepositoryProvider);
        twoFaSuccessDeactivatedViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedViewModel_Factory.create(
                        resourceHelperProvider, analyticsProvider, accountRepositoryProvider);
        // Needs only the market repository; the summary, deposit payment, SMS and SEPA factories
        // below take this provider, so it must be assigned before all four.
        savingsPlanWizardViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel_Factory.create(
                        marketRepositoryProvider);
        savingsPlanAmountViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel_Factory.create(
                        remoteDataServiceProvider, localDataSourceProvider, errorHandlerProvider, analyticsProvider);
        // Gets the wizard as its fourth argument, between the error handler and analytics.
        savingsSummaryViewModelProvider = com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel_Factory.create(
                remoteDataServiceProvider, localDataSourceProvider, errorHandlerProvider,
                savingsPlanWizardViewModelProvider, analyticsProvider);
        savingsPlanSuccessViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel_Factory.create(
                        remoteDataServiceProvider, resourceHelperProvider, assetRepositoryProvider, analyticsProvider,
                        marketRepositoryProvider, errorHandlerProvider);
        // The active, added, pending, deposit-failed and processing plan factories take the same
        // eight arguments in the same order.
        activePlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel_Factory.create(
                        apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        localDataSourceProvider, marketRepositoryProvider, resourceHelperProvider, analyticsProvider);
        addedPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel_Factory.create(
                        apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        localDataSourceProvider, marketRepositoryProvider, resourceHelperProvider, analyticsProvider);
        pendingPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel_Factory.create(
                        apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        localDataSourceProvider, marketRepositoryProvider, resourceHelperProvider, analyticsProvider);
        planDepositFailedViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel_Factory.create(
                        apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        localDataSourceProvider, marketRepositoryProvider, resourceHelperProvider, analyticsProvider);
        processingPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel_Factory.create(
                        apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        localDataSourceProvider, marketRepositoryProvider, resourceHelperProvider, analyticsProvider);
        // Takes seven arguments; unlike the other plan status screens, it receives no local data
        // source.
        failedPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel_Factory.create(
                        apiServiceProvider, errorHandlerProvider, assetRepositoryProvider, accountRepositoryProvider,
                        marketRepositoryProvider, resourceHelperProvider, analyticsProvider);
        selectPaymentViewModelProvider = com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel_Factory.create(
                assetRepositoryProvider, analyticsProvider);
        // Receives the same savings wizard provider as the summary view model, plus the message
        // handler for user feedback.
        savingsDepositPaymentViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel_Factory.create(
                        assetRepositoryProvider, resourceHelperProvider, savingsPlanWizardViewModelProvider,
                        remoteDataServiceProvider, analyticsProvider, errorHandlerProvider, messageHandlerProvider);
        // Passes the remote data service in the first slot where the other dashboard factories
        // pass the api service.
        dashboardSavingsViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel_Factory
                .create(remoteDataServiceProvider, errorHandlerProvider, assetRepositoryProvider,
                        accountRepositoryProvider, localDataSourceProvider, resourceHelperProvider);
        savingsPlanSmsViewModelProvider = com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel_Factory.create(
                remoteDataServiceProvider, marketRepositoryProvider, savingsPlanWizardViewModelProvider,
                errorHandlerProvider);
        mySavingsViewModelProvider = com.callavik.callavik.ui.profile.MySavingsViewModel_Factory.create(
                remoteDataServiceProvider, assetRepositoryProvider, accountRepositoryProvider, userRepositoryProvider,
                resourceHelperProvider, errorHandlerProvider);
        // Assigned just before the SEPA factory, which is its only user.
        clipboardManagerProvider = new ClipboardManagerProvider(builder.appDependencies);
        // Like the contact mapper, SepaDetailsMapper_Factory.create() is built inline and not kept
        // in a field.
        savingsSepaViewModelProvider = com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel_Factory.create(
                localDataSourceProvider, savingsPlanWizardViewModelProvider, analyticsProvider, resourceHelperProvider,
                remoteDataServiceProvider, com.callavik.callavik.ui.savingsPlan.SepaDetailsMapper_Factory.create(),
                clipboardManagerProvider, messageHandlerProvider);
        savingsVerificationRequiredViewModelProvider =
                com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel_Factory.create(
                        analyticsProvider, resourceHelperProvider);
        savingsEmptyViewModelProvider = com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel_Factory.create(
                analyticsProvider, resourceHelperProvider);
        // Combines the asset repository and remote service with the message handler.
        detailsDepositViewModelProvider = com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel_Factory
                .create(assetRepositoryProvider, resourceHelperProvider, remoteDataServiceProvider, analyticsProvider,
                        errorHandlerProvider, messageHandlerProvider);
        savingsMaintenanceViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel_Factory.create(analyticsProvider,
                        resourceHelperProvider);
        // Among the savings factories, the only one that takes the trade navigator.
        savingsPlanSelectWalletViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel_Factory.create(
                        analyticsProvider, assetRepositoryProvider, resourceHelperProvider, errorHandlerProvider,
                        tradeNavigatorProvider);
        appReviewCardViewModelProvider =
                com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel_Factory.create(
                        resourceHelperProvider, analyticsProvider, userRepositoryProvider);
        tafFaqCellViewModelProvider = com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel_Factory.create(
                analyticsProvider);
        // Takes both the market and asset repositories and calls through the api service.
        ieoDetailsScreenViewModelProvider =
                com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel_Factory.create(
                        marketRepositoryProvider, assetRepositoryProvider, errorHandlerProvider,
                        userRepositoryProvider, apiServiceProvider);
        airdropSuccessViewModelProvider =
                com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel_Factory.create(
                        resourceHelperProvider, analyticsProvider);
        // Wrapped, so every get() from this component returns the same profile view model.
        profileViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.profile.ProfileViewModel_Factory.create(analyticsProvider, apiServiceProvider,
                        resourceHelperProvider, userRepositoryProvider, accountRepositoryProvider));
        // Built before the contacts manager, wallet detail and fiat wallet detail factories, which
        // all take it; no inputs are needed.
        transactionMapperProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.transactions.mapper.TransactionMapper_Factory.create());
        // Ten arguments, including the shared transaction mapper and its own inline contact mapper
        // factory.
        contactsManagerProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.contacts.ContactsManager_Factory.create(marketRepositoryProvider,
                        resourceHelperProvider, assetRepositoryProvider, apiServiceProvider, messageHandlerProvider,
                        errorHandlerProvider, com.callavik.callavik.ui.contacts.mapper.ContactMapper_Factory.create(),
                        transactionMapperProvider, tradeNavigatorProvider, analyticsProvider));
        // The settings mapper must be assigned before the settings view model that takes it; both
        // are wrapped, so each is built at most once.
        settingsMapperProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.profile.settings.mapper.SettingsMapper_Factory.create());
        settingsViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.profile.settings.SettingsViewModel_Factory.create(settingsMapperProvider,
                        apiServiceProvider));
        // The wallet list and wallet selection view models both take the shared wallet filter.
        walletListViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.overview.WalletListViewModel_Factory.create(walletFilterProvider,
                        assetRepositoryProvider, analyticsProvider, resourceHelperProvider));
        walletSelectionViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.overview.WalletSelectionViewModel_Factory.create(walletFilterProvider,
                        assetRepositoryProvider, resourceHelperProvider));
        // First needed by the wallet detail factory a few statements below.
        formatHelperProvider = new FormatHelperProvider(builder.appDependencies);
        // Must be assigned before the wallet detail factory, which takes it; being wrapped, the
        // detail view model and any other get() caller share one actions view model.
        walletActionsViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.WalletActionsViewModel_Factory.create(analyticsProvider,
                        resourceHelperProvider, tradeNavigatorProvider, accountRepositoryProvider));
        // Fourteen arguments, the longest list here; it depends on walletActionsViewModelProvider,
        // formatHelperProvider and transactionMapperProvider, all assigned above.
        walletDetailViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.WalletDetailViewModel_Factory.create(marketRepositoryProvider,
                        messageHandlerProvider, assetRepositoryProvider, resourceHelperProvider, apiServiceProvider,
                        formatHelperProvider, errorHandlerProvider, walletActionsViewModelProvider,
                        tradeNavigatorProvider, transactionMapperProvider, localDataSourceProvider,
                        tradeRepositoryProvider, analyticsProvider, accountRepositoryProvider));
        // Placed before the fiat wallet detail factory, which takes it as an argument.
        emptyWalletViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.EmptyWalletViewModel_Factory.create(tradeNavigatorProvider,
                        analyticsProvider, resourceHelperProvider, accountRepositoryProvider));
        fiatWalletDetailViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.FiatWalletDetailViewModel_Factory.create(
                        marketRepositoryProvider, resourceHelperProvider, apiServiceProvider, errorHandlerProvider,
                        transactionMapperProvider, emptyWalletViewModelProvider, tradeNavigatorProvider,
                        assetRepositoryProvider, localDataSourceProvider, tradeRepositoryProvider, analyticsProvider));
        // Left unwrapped, unlike its neighbours, and passed as a provider into the wallet history
        // factory below, so this class caches no transaction list instance.
        transactionListViewModelProvider =
                com.callavik.callavik.ui.wallets.detail.transactions.TransactionListViewModel_Factory.create(
                        analyticsProvider, assetRepositoryProvider, localDataSourceProvider, tradeRepositoryProvider);
        // Takes transactionListViewModelProvider as its last argument, which is why that provider
        // is assigned on the statement just before.
        walletHistoryViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.WalletHistoryViewModel_Factory.create(analyticsProvider,
                        apiServiceProvider, remoteDataServiceProvider, errorHandlerProvider, localDataSourceProvider,
                        assetRepositoryProvider, tradeRepositoryProvider, resourceHelperProvider,
                        transactionListViewModelProvider));
        // Assigned here because the trade amount factory is its first user; both trade factories
        // below take it.
        tradeCalculatorProvider = new TradeCalculatorProvider(builder.appDependencies);
        // The two trade view models share the wallet filter, calculator, repository and navigator,
        // but only this one takes the resource helper.
        tradeAmountViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.trade.base.TradeAmountViewModel_Factory.create(walletFilterProvider,
                        analyticsProvider, assetRepositoryProvider, resourceHelperProvider, tradeCalculatorProvider,
                        errorHandlerProvider, tradeNavigatorProvider, tradeRepositoryProvider));
        // The last dependency provider assigned; its argument order differs from the trade amount
        // factory's, following its own create method.
        tradeSummaryViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.trade.base.TradeSummaryViewModel_Factory.create(walletFilterProvider,
                        analyticsProvider, assetRepositoryProvider, tradeCalculatorProvider, tradeRepositoryProvider,
                        errorHandlerProvider, tradeNavigatorProvider));
    }
}
