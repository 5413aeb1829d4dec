/*
 * Builds and holds the app's object graph and hands its parts to Android screens, services and
 * helpers. A Builder collects an AppModule, a TradeModule and a CoreComponent, and the constructor
 * turns them into Provider fields in two passes, initialize and then initialize2. Bindings owned
 * by the core component, such as ResourceProvider, ApiService or LocalStore, are fetched again on
 * every request through small nested Provider classes. App-level helpers and many view models are
 * wrapped in DoubleCheck, so one instance lives as long as the component. Public accessors return
 * single bindings, and each inject method fills one target's injectable fields through its
 * MembersInjector; screens on the view-model-factory base class also get a ViewModelFactory over a
 * 53-entry map from view model class to provider.
 */
package com.callavik.callavik.di.component;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import android.content.ClipboardManager;
import android.content.Context;

import io.reactivex.Single;

import com.callavik.callavik.data.LocalStore;
import com.callavik.callavik.di.module.TradeModule;
import com.callavik.callavik.di.module.TradeModule_ProvideTradeConfigFactory;
import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.service.FCMService;
import com.callavik.callavik.service.SMSBroadcastReceiver;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel_Factory;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel_Factory;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel_Factory;
import com.callavik.callavik.ui.dashboard.charts.ChartActivity;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.main.MainActivity;
import com.callavik.callavik.ui.maintenance.KillSwitchActivity;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.maintenance.MaintenanceActivity;
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionActivity;
import com.callavik.callavik.ui.onboarding.EmailValidator;
import com.callavik.callavik.ui.onboarding.EmailValidator_Factory;
import com.callavik.callavik.ui.onboarding.EnrollPinActivity;
import com.callavik.callavik.ui.onboarding.LoginActivity;
import com.callavik.callavik.ui.onboarding.OnboardingActivity;
import com.callavik.callavik.ui.onboarding.OnboardingActivityViewModel_Factory;
import com.callavik.callavik.ui.onboarding.PinCodeValidator;
import com.callavik.callavik.ui.onboarding.PinCodeValidator_Factory;
import com.callavik.callavik.ui.onboarding.RegisterActivity;
import com.callavik.callavik.ui.onboarding.RegisterCredentialsViewModel;
import com.callavik.callavik.ui.onboarding.RegisterCredentialsViewModel_Factory;
import com.callavik.callavik.ui.onboarding.RegisterPersonalDataViewModel_Factory;
import com.callavik.callavik.ui.onboarding.RegisterViewModel;
import com.callavik.callavik.ui.onboarding.RegisterViewModel_Factory;
import com.callavik.callavik.ui.onboarding.ResetPasswordActivity;
import com.callavik.callavik.ui.onboarding.ResetPasswordViewModel;
import com.callavik.callavik.ui.onboarding.ResetPasswordViewModel_Factory;
import com.callavik.callavik.ui.onboarding.VerifyEmailActivity;
import com.callavik.callavik.ui.onboarding.VerifyEmailViewModel;
import com.callavik.callavik.ui.onboarding.VerifyEmailViewModel_Factory;
import com.callavik.callavik.ui.profile.CallavikPrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.CallavikTermsViewModel;
import com.callavik.callavik.ui.profile.MyAccountActivity;
import com.callavik.callavik.ui.profile.MySavingsActivity;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyActivity;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;
import com.callavik.callavik.ui.profile.history.HistoryActivity;
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity;
import com.callavik.callavik.ui.profile.security.ChangePasswordActivity;
import com.callavik.callavik.ui.profile.security.SecurityActivity;
import com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel;
import com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel;
import com.callavik.callavik.ui.profile.taf.TellAFriendActivity;
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessStatesActivity;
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
import com.callavik.callavik.ui.splash.SplashscreenActivity;
import com.callavik.callavik.ui.trade.TradeActivity;
import com.callavik.callavik.ui.trade.deposit.DepositSuccessActivity;
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity;
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity;
import com.callavik.callavik.ui.trade.send.SendSuccessActivity;
import com.callavik.callavik.ui.trade.send.SendSuccessViewModel;
import com.callavik.callavik.ui.trade.send.SendWizardActivity;
import com.callavik.callavik.ui.trade.send.SendWizardViewModel;
import com.callavik.callavik.ui.trade.swap.BaseSearchActivity;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapActivity;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel_Factory;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel_Factory;
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity;
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity;
import com.callavik.callavik.ui.trade.trade.SellWizardActivity;
import com.callavik.callavik.ui.trade.trade.SellWizardViewModel;
import com.callavik.callavik.ui.trade.transfer.TransferWizardActivity;
import com.callavik.callavik.ui.trade.withdraw.WithdrawSuccessActivity;
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity;
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardViewModel_Factory;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.verification.VerificationWizardActivity;
import com.callavik.callavik.ui.wallets.create.WalletCreateActivity;
import com.callavik.callavik.ui.wallets.create.WalletEditActivity;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationComponent implements AppComponent {
  /**
   * Device id read from the core component on each get(), with no caching here; in this class only
   * the VerifyEmailViewModel factory consumes it.
   */
  private Provider<String> deviceIdProvider;
  /**
   * DoubleCheck-wrapped, so every VerifyEmailActivity this component injects receives the same
   * VerifyEmailViewModel object for as long as the component lives.
   */
  private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;
  /**
   * Cached per component and passed to both the wallet create and the wallet edit view model
   * factories, so those two view models share one palette object.
   */
  private Provider<com.callavik.callavik.ui.wallets.create.WalletColorPalette> walletColorPaletteProvider;
  /**
   * Cached like the palette and also shared by both wallet view models; it is built from the
   * app-module context together with the core resource provider.
   */
  private Provider<com.callavik.callavik.ui.wallets.create.WalletFormValidator> walletFormValidatorProvider;
  /**
   * The create and edit wallet view models below take identical seven-provider argument lists in
   * the same order; only the factory class differs, so a new dependency for one usually means
   * touching both wirings.
   */
  private Provider<com.callavik.callavik.ui.wallets.create.WalletCreateViewModel> walletCreateViewModelProvider;
  private Provider<com.callavik.callavik.ui.wallets.create.WalletEditViewModel> walletEditViewModelProvider;
  /**
   * Cached per component. ContactEditActivity receives this view model and, separately, its own
   * navigator, account repository and resource provider.
   */
  private Provider<com.callavik.callavik.ui.contacts.edit.ContactEditViewModel> contactEditViewModelProvider;
  /**
   * Shares the one cached password validator with the reset-password and register view models, so
   * all three validate passwords through the same object.
   */
  private Provider<com.callavik.callavik.ui.profile.security.ChangePasswordViewModel> changePasswordViewModelProvider;
  /**
   * Built from exactly the same five providers, in the same order, as the change-password view
   * model, and cached per component in the same way.
   */
  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
  /**
   * Cached validator built only from resources; in this class only the enroll-pin view model
   * consumes it.
   */
  private Provider<PinCodeValidator> pinCodeValidatorProvider;
  private Provider<com.callavik.callavik.ui.onboarding.EnrollPinViewModel> enrollPinViewModelProvider;
  /**
   * Pass-through to the core component: it stores no instance, and each get() asks the core
   * component again and rejects a null result.
   */
  private Provider<com.callavik.callavik.data.SettingsRepository> settingsRepositoryProvider;
  /**
   * Pass-through like the settings repository; many dashboard, savings and trade factories read
   * the trade state holder through it.
   */
  private Provider<com.callavik.callavik.ui.trade.TradeStateHolder> tradeStateHolderProvider;
  private Provider<com.callavik.callavik.ui.trade.TradeViewModel> tradeViewModelProvider;
  /**
   * Left without DoubleCheck and placed only in the ViewModelFactory maps under
   * TermsAndPrivacySettingsViewModel.class, so this class keeps no instance of what it produces.
   */
  private Provider<TermsAndPrivacySettingsViewModel> termsProvider;
  /**
   * Same treatment as the terms provider: a map-only entry under PrivacyPolicyViewModel.class with
   * no cached result here.
   */
  private Provider<PrivacyPolicyViewModel> privacyProvider;
  /**
   * Pass-through to the core component's asset repository; it must be assigned before the first
   * dashboard factory that takes it in initialize, and initialize2 reads it as well.
   */
  private Provider<com.callavik.callavik.data.market.assets.AssetRepository> assetRepositoryProvider;
  private Provider<com.callavik.callavik.data.CurrencyRepository> currencyRepositoryProvider;
  /**
   * Map-only provider for the portfolio screen, built from eleven providers that mix core
   * pass-throughs with cached app-module helpers.
   */
  private Provider<DashboardPortfolioViewModel> portfolioProvider;
  private Provider<DashboardActivityViewModel> dashboardActivityProvider;
  private Provider<DashboardChartsViewModel> dashboardChartsProvider;
  private Provider<FundsScreenViewModel> fundsProvider;
  private Provider<ChartScreenViewModel> chartScreenProvider;
  /**
   * Map-only provider; besides the navigator and account repository it receives a contacts loader
   * factory created inline rather than kept in a field.
   */
  private Provider<ContactsViewModel> contactsProvider;
  private Provider<ContactsEmptyViewModel> contactsEmptyProvider;
  private Provider<ActivityEmptyViewModel> activityEmptyProvider;
  /**
   * Holds the CoreComponent passed to the builder, despite the field's name. The public accessors
   * and the inject methods call it directly instead of going through the pass-through providers.
   */
  private CoreComponent module;
  /**
   * This and the next two fields are savings outcome view models reachable only through the
   * ViewModelFactory maps; none of them is cached by this class.
   */
  private Provider<PlanDepositFailedViewModel> planDepositFailedProvider;
  private Provider<ProcessingPlanViewModel> processingPlanProvider;
  private Provider<FailedPlanViewModel> failedPlanProvider;
  /**
   * Map-only; the payment selection view model needs only the account repository and resources.
   */
  private Provider<SelectPaymentViewModel> selectPaymentProvider;
  private Provider<SavingsDepositPaymentViewModel> savingsDepositPaymentProvider;
  private Provider<DashboardSavingsViewModel> dashboardSavingsProvider;
  private Provider<SavingsPlanSmsViewModel> savingsPlanSmsProvider;
  private Provider<MySavingsViewModel> mySavingsProvider;
  /**
   * Core clipboard manager, read on each get(); in this class only the SEPA savings view model
   * factory receives it.
   */
  private Provider<ClipboardManager> clipboardManagerProvider;
  /**
   * Map-only; the SEPA view model is the one factory here that receives the clipboard manager and
   * an inline IBAN formatter factory.
   */
  private Provider<SavingsSepaViewModel> savingsSepaProvider;
  private Provider<SavingsVerificationRequiredViewModel> savingsVerificationRequiredProvider;
  private Provider<SavingsEmptyViewModel> savingsEmptyProvider;
  /**
   * Map-only provider for the wallet deposit details view model, which reads the trading API
   * rather than the general API service.
   */
  private Provider<DetailsDepositViewModel> detailsDepositProvider;
  private Provider<SavingsMaintenanceViewModel> savingsMaintenanceProvider;
  private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletProvider;
  /**
   * Map-only; the review card needs navigation, resources and user preferences.
   */
  private Provider<AppReviewCardViewModel> appReviewCardProvider;
  private Provider<TafFaqCellViewModel> tafFaqCellProvider;
  /**
   * Map-only provider for the IEO details screen; IeoDetailsActivity itself gets a separately
   * constructed instance with the same five inputs.
   */
  private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenProvider;
  private Provider<AirdropSuccessViewModel> airdropSuccessProvider;
  /**
   * DoubleCheck-wrapped, so BuyWizardActivity receives one shared BuyWizardViewModel for the
   * component's lifetime.
   */
  private Provider<com.callavik.callavik.ui.trade.trade.BuyWizardViewModel> buyWizardProvider;
  private Provider<com.callavik.callavik.ui.trade.trade.InvestWizardViewModel> investWizardProvider;
  /**
   * Cached per component like the buy and invest wizards; SellWizardActivity is its only consumer
   * in this class.
   */
  private Provider<SellWizardViewModel> sellWizardProvider;
  /**
   * Cached per component and assigned in initialize2; the transfer wizard also needs the account
   * repository.
   */
  private Provider<com.callavik.callavik.ui.trade.transfer.TransferWizardViewModel> transferWizardProvider;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositWizardViewModel> depositWizardProvider;
  private Provider<com.callavik.callavik.ui.trade.deposit.DepositSuccessViewModel> depositSuccessProvider;
  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawWizardViewModel> withdrawWizardProvider;
  /**
   * Map-only empty-state view model that takes just resources and navigation.
   */
  private Provider<PortfolioEmptyViewModel> portfolioEmptyProvider;
  private Provider<VerificationRequiredViewModel> verificationRequiredProvider;
  /**
   * Map-only provider; KillSwitchActivity itself receives a directly constructed
   * KillSwitchViewModel with the same two inputs.
   */
  private Provider<KillSwitchViewModel> killSwitchProvider;
  /**
   * Core trading API read on each get(); swap, savings and send/withdraw success factories take
   * it, so it must be assigned before the first of them.
   */
  private Provider<com.callavik.callavik.data.remote.TradingApi> tradingApiProvider;
  /**
   * Not cached, and used twice: it is a map entry and it is also handed to the swap amount view
   * model factory as a dependency.
   */
  private Provider<SwapWizardViewModel> swapWizardProvider;
  private Provider<SwapAmountViewModel> swapAmountProvider;
  private Provider<SearchViewModel> searchProvider;
  private Provider<FromSelectionViewModel> fromSelectionProvider;
  private Provider<ToSelectionViewModel> toSelectionProvider;
  private Provider<SwapSuccessViewModel> swapSuccessProvider;
  private Provider<VerificationPopupViewModel> verificationPopupProvider;
  /**
   * Map entry for the deactivate wizard; TwoFaDisableActivity's own view model is a separate
   * object created with new during injection.
   */
  private Provider<DeactivateTwoFaWizard> deactivateTwoFaProvider;
  /**
   * Map entry for the activate wizard; TwoFaSetupActivity likewise gets its own directly
   * constructed instance.
   */
  private Provider<ActivateTwoFaWizard> activateTwoFaProvider;
  private Provider<EnterPasswordViewModel> enterPasswordProvider;
  private Provider<EnterCodeViewModel> enterCodeProvider;
  private Provider<ConfirmCodeViewModel> confirmCodeProvider;
  private Provider<SaveRecoveryCodeViewModel> saveRecoveryCodeProvider;
  private Provider<TwoFaSuccessViewModel> twoFaSuccessProvider;
  private Provider<TwoFaSuccessDeactivatedViewModel> twoFaSuccessDeactivatedProvider;
  /**
   * Not cached; handed to the summary, deposit payment, SMS and SEPA factories as a provider, so
   * this class does not make those view models share one wizard object.
   */
  private Provider<SavingsPlanWizardViewModel> savingsPlanWizardProvider;
  private Provider<SavingsPlanAmountViewModel> savingsPlanAmountProvider;
  private Provider<SavingsSummaryViewModel> savingsSummaryProvider;
  private Provider<SavingsPlanSuccessViewModel> savingsPlanSuccessProvider;
  private Provider<ActivePlanViewModel> activePlanProvider;
  private Provider<AddedPlanViewModel> addedPlanProvider;
  private Provider<PendingPlanViewModel> pendingPlanProvider;
  /**
   * App-module context, cached per component. It is a different source from context(), which reads
   * the core component every time.
   */
  private Provider<Context> contextProvider;
  /**
   * Cached payout account form view model built from seven providers; PayoutAccountFormActivity is
   * its only consumer here.
   */
  private Provider<com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormViewModel> payoutAccountFormProvider;
  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawSuccessViewModel> withdrawSuccessProvider;
  /**
   * Cached send wizard view model built from resources, navigation and the account repository.
   */
  private Provider<SendWizardViewModel> sendWizardProvider;
  private Provider<SendSuccessViewModel> sendSuccessProvider;
  /**
   * Cached verification wizard view model; it is the consumer of the RxPermissions binding
   * together with the history view model.
   */
  private Provider<com.callavik.callavik.ui.verification.VerificationWizardViewModel> verificationWizardProvider;
  private Provider<com.callavik.callavik.ui.profile.MyAccountViewModel> myAccountProvider;
  private Provider<com.callavik.callavik.ui.profile.history.HistoryViewModel> historyProvider;
  private Provider<com.callavik.callavik.ui.profile.security.SecurityViewModel> securityProvider;
  private Provider<com.callavik.callavik.ui.profile.taf.TellAFriendViewModel> tellAFriendProvider;
  private Provider<com.callavik.callavik.ui.maintenance.MaintenanceViewModel> maintenanceProvider;
  private Provider<com.callavik.callavik.ui.maintenance.connection.InternetConnectionViewModel> internetConnectionProvider;
  /**
   * Cached Navigator from the app module; almost every factory and inject method reads it, so all
   * screens of one component share a single Navigator object.
   */
  private Provider<com.callavik.callavik.ui.base.navigation.Navigator> navigatorProvider;
  /**
   * Pass-through for the core ResourceProvider. Nearly every factory takes it, so it is assigned
   * early in initialize, before the first factory that needs it.
   */
  private Provider<com.callavik.callavik.commons.resources.ResourceProvider> resourceProviderProvider;
  /**
   * Cached message displayer built from the app module and the resource provider pass-through.
   */
  private Provider<com.callavik.callavik.ui.base.helpers.MessageDisplayer> messageDisplayerProvider;
  private Provider<com.callavik.callavik.ui.base.helpers.KeyboardController> keyboardControllerProvider;
  /**
   * Cached error handler built like the message displayer; most network-facing view models receive
   * it.
   */
  private Provider<com.callavik.callavik.ui.base.helpers.ErrorHandler> errorHandlerProvider;
  /**
   * Cached AppConfig; every activity injected here and several view models receive this same
   * object.
   */
  private Provider<com.callavik.callavik.commons.AppConfig> appConfigProvider;
  /**
   * Cached RxPermissions from the app module, consumed by the verification wizard and history view
   * models and exposed by permissions().
   */
  private Provider<RxPermissions> permissionsProvider;
  /**
   * Cached Single<String> built from the app module and resources, so the register and
   * verify-email view models and stringStream() all get the same Single object.
   */
  private Provider<Single<String>> stringStreamProvider;
  /**
   * The only binding taken from the TradeModule; in this class it is exposed by tradeConfig() and
   * passed to no factory.
   */
  private Provider<com.callavik.callavik.ui.trade.config.TradeConfig> tradeConfigProvider;
  /**
   * Cached verification helper, reachable only through verificationHelper() in this class.
   */
  private Provider<com.callavik.callavik.ui.verification.VerificationHelper> verificationHelperProvider;
  /**
   * Cached session timeout; every activity injected by this component receives the same
   * SessionTimeout object.
   */
  private Provider<com.callavik.callavik.commons.session.SessionTimeout> sessionTimeoutProvider;
  /**
   * Pass-through for the core LocalStore; it must be assigned before the screen tracker, which is
   * built from it.
   */
  private Provider<LocalStore> localStoreProvider;
  /**
   * Cached screen tracker built from the local store pass-through; every activity injected here
   * receives this one object.
   */
  private Provider<com.callavik.callavik.ui.tracking.ScreenTracker> screenTrackerProvider;
  /**
   * Pass-through for the core ApiService, assigned before the onboarding view model, the first
   * factory that takes it.
   */
  private Provider<com.callavik.callavik.data.remote.ApiService> apiServiceProvider;
  /**
   * Pass-through for the core account repository, read by many factories in both initialization
   * passes.
   */
  private Provider<com.callavik.callavik.data.AccountRepository> accountRepositoryProvider;
  /**
   * Cached onboarding view model; each OnboardingActivity injection receives the same object.
   */
  private Provider<com.callavik.callavik.ui.onboarding.OnboardingActivityViewModel> onboardingViewModelProvider;
  /**
   * Core app version name, read on each get(); the register and verify-email view model factories
   * consume it.
   */
  private Provider<String> appVersionNameProvider;
  private Provider<com.callavik.callavik.data.UserPreferences> userPreferencesProvider;
  /**
   * Cached email validator built only from resources; the register view model is its consumer.
   */
  private Provider<EmailValidator> emailValidatorProvider;
  private Provider<com.callavik.callavik.commons.injection.PasswordValidator> passwordValidatorProvider;
  /**
   * Core RxSharedPreferences, read on each get(); among factories only the register view model
   * takes it.
   */
  private Provider<RxSharedPreferences> externalClientProvider;
  /**
   * Cached register view model; RegisterActivity also receives the personal data and credentials
   * view models below.
   */
  private Provider<RegisterViewModel> registerViewModelProvider;
  private Provider<com.callavik.callavik.ui.onboarding.RegisterPersonalDataViewModel> registerPersonalDataViewModelProvider;
  private Provider<RegisterCredentialsViewModel> registerCredentialsViewModelProvider;

  /**
   * Private, so a component is only made through Builder.build(). initialize must run before
   * initialize2, because the second pass passes providers stored by the first; reversed, those
   * factories would be created with null provider fields.
   */
  private ApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a fresh Builder each call; appModule, tradeModule and coreComponent must all be set on
   * it before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Java passes each provider field's current value into a factory's create
   * call, so a field must be assigned before any line that passes it. DoubleCheck.provider makes
   * the first get() build the object and every later get() return that same object.
   */
  private void initialize(Builder builder) {
    // Stored before any other step so that accessors and inject methods can reach the core
    // component; they call it directly rather than through the pass-through providers.
    module = builder.coreComponent;
    // Context comes from the app module, not the core component, and is cached after the first
    // get().
    contextProvider = DoubleCheck.provider(
        com.callavik.callavik.di.module.AppModule_ProvideContextFactory.create(builder.appModule));
    navigatorProvider = DoubleCheck.provider(
        com.callavik.callavik.di.module.AppModule_ProvideNavigatorFactory.create(builder.appModule));
    // Core pass-through with no DoubleCheck: each get() asks the core component again. It is set
    // here because the message displayer, error handler and string stream factories on the next
    // lines take it.
    resourceProviderProvider = new ResourceProviderProvider(builder.coreComponent);
    // Depends on the resource provider assigned just above; moving this line earlier would hand
    // the factory a null provider.
    messageDisplayerProvider = DoubleCheck.provider(com.callavik.callavik.di.module.AppModule_ProvideMessageDisplayerFactory
        .create(builder.appModule, resourceProviderProvider));
    keyboardControllerProvider = DoubleCheck.provider(
        com.callavik.callavik.di.module.AppModule_ProvideKeyboardControllerFactory.create(builder.appModule));
    // Error handler, cached per component and built from the resource provider; most later
    // factories depend on it, so it must stay ahead of them.
    errorHandlerProvider = DoubleCheck.provider(com.callavik.callavik.di.module.AppModule_ProvideErrorHandlerFactory
        .create(builder.appModule, resourceProviderProvider));
    appConfigProvider = DoubleCheck.provider(
        com.callavik.callavik.di.module.AppModule_ProvideAppConfigFactory.create(builder.appModule));
    // RxPermissions from the app module, cached; read by the verification wizard and history
    // factories in initialize2.
    permissionsProvider = DoubleCheck.provider(
        com.callavik.callavik.di.module.AppModule_ProvidePermissionsFactory.create(builder.appModule));
    // The Single<String> is built once from the app module and resources and then reused, so later
    // consumers receive the identical object.
    stringStreamProvider = DoubleCheck.provider(com.callavik.callavik.di.module.AppModule_ProvideStringStreamFactory
        .create(builder.appModule, resourceProviderProvider));
    // Only this binding comes from the TradeModule, so the builder's tradeModule is otherwise
    // unused in wiring.
    tradeConfigProvider = DoubleCheck.provider(TradeModule_ProvideTradeConfigFactory.create(builder.tradeModule));
    verificationHelperProvider = DoubleCheck.provider(
        com.callavik.callavik.di.module.AppModule_ProvideVerificationHelperFactory.create(builder.appModule));
    sessionTimeoutProvider = DoubleCheck.provider(
        com.callavik.callavik.di.module.AppModule_ProvideSessionTimeoutFactory.create(builder.appModule));
    // The local store pass-through must precede the screen tracker on the next line, which is
    // built from it.
    localStoreProvider = new LocalStoreProvider(builder.coreComponent);
    screenTrackerProvider = DoubleCheck.provider(com.callavik.callavik.di.module.AppModule_ProvideScreenTrackerFactory
        .create(builder.appModule, localStoreProvider));
    // API service and account repository pass-throughs are assigned here because the onboarding
    // view model on the next statement takes both.
    apiServiceProvider = new ApiServiceProvider(builder.coreComponent);
    accountRepositoryProvider = new AccountRepositoryProvider(builder.coreComponent);
    // Onboarding view model built from six providers and cached, so every OnboardingActivity
    // injection reuses one instance.
    onboardingViewModelProvider = DoubleCheck.provider(OnboardingActivityViewModel_Factory.create(apiServiceProvider,
        errorHandlerProvider, resourceProviderProvider, navigatorProvider, localStoreProvider, accountRepositoryProvider));
    // App version name and user preferences pass-throughs are set here for the register and
    // verify-email factories that follow.
    appVersionNameProvider = new AppVersionNameProvider(builder.coreComponent);
    userPreferencesProvider = new UserPreferencesProvider(builder.coreComponent);
    // Email and password validators are cached, so each validator object is shared by every view
    // model that receives it.
    emailValidatorProvider = DoubleCheck.provider(EmailValidator_Factory.create(resourceProviderProvider));
    passwordValidatorProvider = DoubleCheck.provider(
        com.callavik.callavik.commons.validation.PasswordValidator_Factory.create(resourceProviderProvider));
    // RxSharedPreferences pass-through, assigned just before the register view model, which is its
    // only factory consumer.
    externalClientProvider = new ExternalClientProvider(builder.coreComponent);
    // Register view model built from ten providers in a fixed order: version name, resources, user
    // preferences, API service, the two validators, string stream, navigator, error handler and
    // the preferences client; cached per component.
    registerViewModelProvider = DoubleCheck.provider(RegisterViewModel_Factory.create(appVersionNameProvider,
        resourceProviderProvider, userPreferencesProvider, apiServiceProvider, emailValidatorProvider,
        passwordValidatorProvider, stringStreamProvider, navigatorProvider, errorHandlerProvider,
        externalClientProvider));
    // Personal data and credentials view models take the same four providers in the same order and
    // are each cached per component.
    registerPersonalDataViewModelProvider = DoubleCheck.provider(RegisterPersonalDataViewModel_Factory.create(
        resourceProviderProvider, userPreferencesProvider, apiServiceProvider, navigatorProvider));
    registerCredentialsViewModelProvider = DoubleCheck.provider(RegisterCredentialsViewModel_Factory.create(
        resourceProviderProvider, userPreferencesProvider, apiServiceProvider, navigatorProvider));
    // Device id pass-through, needed only by the verify-email view model on the next statement.
    deviceIdProvider = new DeviceIdProvider(builder.coreComponent);
    // Verify-email view model built from ten providers, including the device id, version name,
    // string stream and app config; cached per component.
    verifyEmailViewModelProvider = DoubleCheck.provider(VerifyEmailViewModel_Factory.create(resourceProviderProvider,
        apiServiceProvider, deviceIdProvider, appVersionNameProvider, navigatorProvider, userPreferencesProvider,
        stringStreamProvider, appConfigProvider, errorHandlerProvider, messageDisplayerProvider));
    // The wallet palette reads the cached app-module context; it and the form validator are cached
    // and shared by both wallet view models.
    walletColorPaletteProvider = DoubleCheck.provider(
        com.callavik.callavik.ui.wallets.create.WalletColorPalette_Factory.create(contextProvider));
    walletFormValidatorProvider = DoubleCheck.provider(com.callavik.callavik.ui.wallets.create.WalletFormValidator_Factory
        .create(contextProvider, resourceProviderProvider));
    // Wallet create view model with seven inputs; it shares the palette and validator objects with
    // the edit view model below.
    walletCreateViewModelProvider = DoubleCheck.provider(com.callavik.callavik.ui.wallets.create.WalletCreateViewModel_Factory
        .create(apiServiceProvider, walletColorPaletteProvider, navigatorProvider, accountRepositoryProvider,
        walletFormValidatorProvider, errorHandlerProvider, messageDisplayerProvider));
    // Identical inputs to the wallet create view model, in the same order; cached separately, so
    // create and edit screens hold different view model objects.
    walletEditViewModelProvider = DoubleCheck.provider(com.callavik.callavik.ui.wallets.create.WalletEditViewModel_Factory
        .create(apiServiceProvider, walletColorPaletteProvider, navigatorProvider, accountRepositoryProvider,
        walletFormValidatorProvider, errorHandlerProvider, messageDisplayerProvider));
    // Contact edit view model, cached, built from navigation, account repository, API service,
    // resources, error handler and message displayer.
    contactEditViewModelProvider = DoubleCheck.provider(com.callavik.callavik.ui.contacts.edit.ContactEditViewModel_Factory
        .create(navigatorProvider, accountRepositoryProvider, apiServiceProvider, resourceProviderProvider,
        errorHandlerProvider, messageDisplayerProvider));
    // Change-password view model; the password validator it receives is the same cached object
    // used by reset-password and register.
    changePasswordViewModelProvider = DoubleCheck.provider(
        com.callavik.callavik.ui.profile.security.ChangePasswordViewModel_Factory.create(resourceProviderProvider,
        apiServiceProvider, passwordValidatorProvider, navigatorProvider, errorHandlerProvider));
    // Reset-password view model with the same five providers as change-password, cached on its
    // own.
    resetPasswordViewModelProvider = DoubleCheck.provider(ResetPasswordViewModel_Factory.create(resourceProviderProvider,
        apiServiceProvider, passwordValidatorProvider, navigatorProvider, errorHandlerProvider));
    // PIN validator cached and passed only to the enroll-pin view model on the next statement.
    pinCodeValidatorProvider = DoubleCheck.provider(PinCodeValidator_Factory.create(resourceProviderProvider));
    enrollPinViewModelProvider = DoubleCheck.provider(com.callavik.callavik.ui.onboarding.EnrollPinViewModel_Factory
        .create(pinCodeValidatorProvider, appConfigProvider, navigatorProvider, userPreferencesProvider));
    // Settings repository and trade state holder pass-throughs are set here for the trade view
    // model and for many map providers later in this pass.
    settingsRepositoryProvider = new SettingsRepositoryProvider(builder.coreComponent);
    tradeStateHolderProvider = new TradeStateHolderProvider(builder.coreComponent);
    // Trade view model built from six providers and cached; TradeActivity is its consumer.
    tradeViewModelProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.TradeViewModel_Factory.create(
        navigatorProvider, accountRepositoryProvider, errorHandlerProvider, settingsRepositoryProvider,
        tradeStateHolderProvider, resourceProviderProvider));
    // From here through the airdrop success provider, view model providers are not wrapped in
    // DoubleCheck and are used only as ViewModelFactory map entries, so this class keeps none of
    // their results.
    termsProvider = com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel_Factory.create(apiServiceProvider,
        resourceProviderProvider, userPreferencesProvider, errorHandlerProvider, appConfigProvider, navigatorProvider,
        settingsRepositoryProvider, accountRepositoryProvider);
    // Privacy policy view model provider; its argument order matches the direct constructor call
    // in the privacy policy injection method.
    privacyProvider = com.callavik.callavik.ui.profile.PrivacyPolicyViewModel_Factory.create(apiServiceProvider,
        errorHandlerProvider, userPreferencesProvider, messageDisplayerProvider, resourceProviderProvider,
        navigatorProvider);
    // Asset and currency repository pass-throughs must precede the dashboard and chart factories
    // that take them.
    assetRepositoryProvider = new AssetRepositoryProvider(builder.coreComponent);
    currencyRepositoryProvider = new CurrencyRepositoryProvider(builder.coreComponent);
    // Portfolio view model provider with eleven inputs, among them the currency repository, trade
    // state holder and user preferences.
    portfolioProvider = com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel_Factory.create(apiServiceProvider,
        errorHandlerProvider, accountRepositoryProvider, assetRepositoryProvider, localStoreProvider,
        settingsRepositoryProvider, resourceProviderProvider, navigatorProvider, currencyRepositoryProvider,
        tradeStateHolderProvider, userPreferencesProvider);
    // Dashboard activity view model provider with six inputs; unlike the portfolio it takes no
    // local store or currency repository.
    dashboardActivityProvider = com.callavik.callavik.ui.dashboard.DashboardActivityViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, navigatorProvider);
    // Dashboard charts view model provider with seven inputs, adding the local store to the
    // dashboard activity set.
    dashboardChartsProvider = com.callavik.callavik.ui.dashboard.DashboardChartsViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, localStoreProvider, navigatorProvider);
    // Funds screen provider with eight inputs, including the currency repository and trade state
    // holder.
    fundsProvider = FundsScreenViewModel_Factory.create(apiServiceProvider, errorHandlerProvider,
        accountRepositoryProvider, settingsRepositoryProvider, assetRepositoryProvider, currencyRepositoryProvider,
        tradeStateHolderProvider, navigatorProvider);
    // Chart screen provider with eleven inputs. ChartActivity builds its own ChartScreenViewModel
    // with the same values in the same order, so both wirings must change together.
    chartScreenProvider = com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, resourceProviderProvider, localStoreProvider, currencyRepositoryProvider,
        tradeStateHolderProvider, navigatorProvider, messageDisplayerProvider);
    // Contacts view model provider; the contacts loader factory is created inline here and not
    // stored, so no other binding shares it.
    contactsProvider = com.callavik.callavik.ui.contacts.ContactsViewModel_Factory.create(
        com.callavik.callavik.ui.contacts.data.ContactsLoader_Factory.create(), navigatorProvider,
        accountRepositoryProvider);
    // Contacts empty state gets resources, navigation and the message displayer.
    contactsEmptyProvider = com.callavik.callavik.ui.contacts.ContactsEmptyViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider, messageDisplayerProvider);
    // Activity empty state also receives the trade state holder besides resources and navigation.
    activityEmptyProvider = com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider, tradeStateHolderProvider);
    // Portfolio empty, verification-required and kill-switch view models all take only resources
    // and navigation.
    portfolioEmptyProvider = PortfolioEmptyViewModel_Factory.create(resourceProviderProvider, navigatorProvider);
    verificationRequiredProvider = com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider);
    killSwitchProvider = com.callavik.callavik.ui.maintenance.KillSwitchViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider);
    // Trading API pass-through, assigned before the swap factories that follow.
    tradingApiProvider = new TradingApiProvider(builder.coreComponent);
    // Swap wizard provider from resources, trading API and account repository. It must be assigned
    // before the swap amount factory, which receives this provider as an input.
    swapWizardProvider = SwapWizardViewModel_Factory.create(resourceProviderProvider, tradingApiProvider,
        accountRepositoryProvider);
    // Swap amount view model provider with seven inputs, the last being the swap wizard provider
    // itself rather than a wizard object.
    swapAmountProvider = com.callavik.callavik.ui.trade.swap.SwapAmountViewModel_Factory.create(
        resourceProviderProvider, tradingApiProvider, accountRepositoryProvider, assetRepositoryProvider,
        navigatorProvider, errorHandlerProvider, swapWizardProvider);
    // Search view model provider with the same three inputs as the swap wizard; BaseSearchActivity
    // constructs a SearchViewModel directly from those same values.
    searchProvider = com.callavik.callavik.ui.trade.swap.SearchViewModel_Factory.create(resourceProviderProvider,
        tradingApiProvider, accountRepositoryProvider);
    // From and to selection providers take only resources and the asset repository.
    fromSelectionProvider = com.callavik.callavik.ui.trade.swap.FromSelectionViewModel_Factory.create(
        resourceProviderProvider, assetRepositoryProvider);
    toSelectionProvider = ToSelectionViewModel_Factory.create(resourceProviderProvider, assetRepositoryProvider);
    // Swap success provider adds navigation to the resources and asset repository.
    swapSuccessProvider = com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel_Factory.create(
        resourceProviderProvider, assetRepositoryProvider, navigatorProvider);
    // Verification popup provider from resources and navigation only.
    verificationPopupProvider = com.callavik.callavik.ui.verification.VerificationPopupViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider);
    // Both two-factor wizard providers need only the navigator; the setup and disable activities
    // also construct their own wizard objects with new.
    deactivateTwoFaProvider = com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard_Factory.create(
        navigatorProvider);
    activateTwoFaProvider = com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard_Factory.create(
        navigatorProvider);
    // Password step of the two-factor flow: navigator, API service, error handler and resources.
    enterPasswordProvider = com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel_Factory.create(
        navigatorProvider, apiServiceProvider, errorHandlerProvider, resourceProviderProvider);
    // Code entry and recovery-code steps need only the navigator.
    enterCodeProvider = com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel_Factory.create(
        navigatorProvider);
    // Code confirmation adds the settings repository to the password step's four inputs.
    confirmCodeProvider = com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel_Factory.create(
        navigatorProvider, apiServiceProvider, errorHandlerProvider, resourceProviderProvider,
        settingsRepositoryProvider);
    saveRecoveryCodeProvider = com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel_Factory.create(
        navigatorProvider);
    // Two-factor success view model provider: navigator, resources, settings repository and user
    // preferences.
    twoFaSuccessProvider = com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel_Factory.create(
        navigatorProvider, resourceProviderProvider, settingsRepositoryProvider, userPreferencesProvider);
    // Deactivation success takes the same inputs as the success view model except user
    // preferences.
    twoFaSuccessDeactivatedProvider = com.callavik.callavik.ui.profile.security.twofa
        .TwoFaSuccessDeactivatedViewModel_Factory.create(navigatorProvider, resourceProviderProvider,
        settingsRepositoryProvider);
    // Savings plan wizard provider from the local store only. It must precede the summary, deposit
    // payment, SMS and SEPA factories, which receive this provider.
    savingsPlanWizardProvider = com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel_Factory.create(
        localStoreProvider);
    // Savings amount provider: trading API, asset repository, error handler and resources.
    savingsPlanAmountProvider = com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel_Factory.create(
        tradingApiProvider, assetRepositoryProvider, errorHandlerProvider, resourceProviderProvider);
    // Savings summary provider; it receives the savings plan wizard provider assigned above.
    savingsSummaryProvider = com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel_Factory.create(
        tradingApiProvider, assetRepositoryProvider, errorHandlerProvider, savingsPlanWizardProvider,
        resourceProviderProvider);
    // Savings plan success provider with six inputs; the success-states activity constructs the
    // same view model directly with the same values in the same order.
    savingsPlanSuccessProvider = com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel_Factory.create(
        tradingApiProvider, navigatorProvider, accountRepositoryProvider, resourceProviderProvider, localStoreProvider,
        errorHandlerProvider);
    // Active, added, pending, deposit-failed and processing plan providers all take the same eight
    // providers in the same order.
    activePlanProvider = com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, localStoreProvider, navigatorProvider, resourceProviderProvider);
    addedPlanProvider = com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, localStoreProvider, navigatorProvider, resourceProviderProvider);
    pendingPlanProvider = com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, localStoreProvider, navigatorProvider, resourceProviderProvider);
    planDepositFailedProvider = com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel_Factory
        .create(apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, localStoreProvider, navigatorProvider, resourceProviderProvider);
    processingPlanProvider = com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, localStoreProvider, navigatorProvider, resourceProviderProvider);
    // The failed-plan provider takes the eight-provider list used above minus the asset
    // repository.
    failedPlanProvider = com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel_Factory.create(
        apiServiceProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        localStoreProvider, navigatorProvider, resourceProviderProvider);
    // Payment selection provider: account repository and resources.
    selectPaymentProvider = com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel_Factory.create(
        accountRepositoryProvider, resourceProviderProvider);
    // Savings deposit payment provider with seven inputs, including the savings plan wizard
    // provider.
    savingsDepositPaymentProvider = com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel_Factory.create(
        accountRepositoryProvider, navigatorProvider, savingsPlanWizardProvider, tradingApiProvider,
        resourceProviderProvider, errorHandlerProvider, messageDisplayerProvider);
    // Dashboard savings provider reads the trading API where the other dashboard providers read
    // the API service.
    dashboardSavingsProvider = com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel_Factory.create(
        tradingApiProvider, errorHandlerProvider, accountRepositoryProvider, settingsRepositoryProvider,
        assetRepositoryProvider, navigatorProvider);
    // Savings SMS provider: trading API, local store, the savings plan wizard provider and the
    // error handler.
    savingsPlanSmsProvider = com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel_Factory.create(
        tradingApiProvider, localStoreProvider, savingsPlanWizardProvider, errorHandlerProvider);
    // My-savings provider; MySavingsActivity constructs a MySavingsViewModel directly from the
    // same six values in this order.
    mySavingsProvider = com.callavik.callavik.ui.profile.MySavingsViewModel_Factory.create(tradingApiProvider,
        accountRepositoryProvider, settingsRepositoryProvider, userPreferencesProvider, navigatorProvider,
        errorHandlerProvider);
    // Clipboard pass-through set just before the SEPA provider, its only consumer here.
    clipboardManagerProvider = new ClipboardManagerProvider(builder.coreComponent);
    // SEPA provider with eight inputs; the IBAN formatter factory is created inline and is not
    // shared with any other binding.
    savingsSepaProvider = com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel_Factory.create(
        assetRepositoryProvider, savingsPlanWizardProvider, resourceProviderProvider, navigatorProvider,
        tradingApiProvider, com.callavik.callavik.ui.savingsPlan.IbanFormatter_Factory.create(),
        clipboardManagerProvider, messageDisplayerProvider);
    // Savings verification-required, savings empty and savings maintenance providers take only
    // resources and navigation.
    savingsVerificationRequiredProvider = com.callavik.callavik.ui.verification
        .SavingsVerificationRequiredViewModel_Factory.create(resourceProviderProvider, navigatorProvider);
    savingsEmptyProvider = SavingsEmptyViewModel_Factory.create(resourceProviderProvider, navigatorProvider);
    // Deposit details provider with six inputs, built on the trading API.
    detailsDepositProvider = com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel_Factory.create(
        accountRepositoryProvider, navigatorProvider, tradingApiProvider, resourceProviderProvider,
        errorHandlerProvider, messageDisplayerProvider);
    savingsMaintenanceProvider = com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider);
    // Wallet selection for savings plans also receives the trade state holder.
    savingsPlanSelectWalletProvider = com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel_Factory
        .create(resourceProviderProvider, accountRepositoryProvider, navigatorProvider, errorHandlerProvider,
        tradeStateHolderProvider);
    // Review card provider from navigation, resources and user preferences.
    appReviewCardProvider = com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel_Factory.create(
        navigatorProvider, resourceProviderProvider, userPreferencesProvider);
    // FAQ cell provider from resources only; TellAFriendActivity builds its five FAQ cells
    // directly instead of using this.
    tafFaqCellProvider = com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel_Factory.create(
        resourceProviderProvider);
    // IEO details provider with five inputs; its order matches the direct constructor call in the
    // IEO details injection method.
    ieoDetailsScreenProvider = com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel_Factory.create(
        localStoreProvider, accountRepositoryProvider, errorHandlerProvider, userPreferencesProvider,
        apiServiceProvider);
    airdropSuccessProvider = com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel_Factory.create(
        navigatorProvider, resourceProviderProvider);
    // Wizard view models from here on are cached again: one buy, one invest and one sell view
    // model per component, each from resources and navigation.
    buyWizardProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.BuyWizardViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider));
    investWizardProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.InvestWizardViewModel_Factory
        .create(resourceProviderProvider, navigatorProvider));
    sellWizardProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.SellWizardViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider));
  }

  // Second part of the provider setup
  private void initialize2(Builder builder) {
    // Second wiring pass. It reuses providers assigned in initialize, such as resources,
    // navigation, repositories, trading API, permissions and error handler, so it must run after
    // it. Every provider here is DoubleCheck-wrapped, giving one view model per activity type per
    // component.
    transferWizardProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.transfer.TransferWizardViewModel_Factory
        .create(resourceProviderProvider, navigatorProvider, accountRepositoryProvider));
    // Deposit and withdraw wizards need only resources and navigation, like buy, invest and sell.
    depositWizardProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositWizardViewModel_Factory
        .create(resourceProviderProvider, navigatorProvider));
    // Deposit success adds the asset repository and message displayer.
    depositSuccessProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositSuccessViewModel_Factory
        .create(resourceProviderProvider, navigatorProvider, assetRepositoryProvider, messageDisplayerProvider));
    withdrawWizardProvider = DoubleCheck.provider(WithdrawWizardViewModel_Factory.create(resourceProviderProvider,
        navigatorProvider));
    // Payout account form view model with seven inputs, cached; PayoutAccountFormActivity is its
    // consumer.
    payoutAccountFormProvider = DoubleCheck.provider(
        com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormViewModel_Factory.create(resourceProviderProvider,
        assetRepositoryProvider, apiServiceProvider, navigatorProvider, accountRepositoryProvider,
        messageDisplayerProvider, errorHandlerProvider));
    // Withdraw success view model with seven inputs, reading both the trading API and the account
    // repository.
    withdrawSuccessProvider = DoubleCheck.provider(
        com.callavik.callavik.ui.trade.withdraw.WithdrawSuccessViewModel_Factory.create(resourceProviderProvider,
        navigatorProvider, assetRepositoryProvider, tradingApiProvider, accountRepositoryProvider,
        messageDisplayerProvider, errorHandlerProvider));
    // Send wizard from resources, navigation and account repository; send success adds assets,
    // trading API and error handler.
    sendWizardProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendWizardViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider, accountRepositoryProvider));
    sendSuccessProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendSuccessViewModel_Factory.create(
        resourceProviderProvider, navigatorProvider, assetRepositoryProvider, tradingApiProvider,
        accountRepositoryProvider, errorHandlerProvider));
    // Verification wizard view model, cached; it is one of the two consumers of the cached
    // RxPermissions.
    verificationWizardProvider = DoubleCheck.provider(
        com.callavik.callavik.ui.verification.VerificationWizardViewModel_Factory.create(navigatorProvider,
        permissionsProvider, settingsRepositoryProvider, errorHandlerProvider));
    // My-account view model with eight inputs, including the trade state holder.
    myAccountProvider = DoubleCheck.provider(com.callavik.callavik.ui.profile.MyAccountViewModel_Factory.create(
        apiServiceProvider, accountRepositoryProvider, userPreferencesProvider, navigatorProvider, errorHandlerProvider,
        assetRepositoryProvider, resourceProviderProvider, tradeStateHolderProvider));
    // History view model; the other consumer of the RxPermissions binding.
    historyProvider = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.HistoryViewModel_Factory.create(
        apiServiceProvider, permissionsProvider, messageDisplayerProvider, errorHandlerProvider));
    // Security view model with six inputs, including settings repository and user preferences.
    securityProvider = DoubleCheck.provider(com.callavik.callavik.ui.profile.security.SecurityViewModel_Factory.create(
        navigatorProvider, resourceProviderProvider, apiServiceProvider, errorHandlerProvider,
        settingsRepositoryProvider, userPreferencesProvider));
    // Tell-a-friend view model with eight inputs, cached per component.
    tellAFriendProvider = DoubleCheck.provider(com.callavik.callavik.ui.profile.taf.TellAFriendViewModel_Factory.create(
        resourceProviderProvider, apiServiceProvider, navigatorProvider, userPreferencesProvider, errorHandlerProvider,
        settingsRepositoryProvider, accountRepositoryProvider, assetRepositoryProvider));
    // Maintenance and internet-connection view models each take only the API service.
    maintenanceProvider = DoubleCheck.provider(com.callavik.callavik.ui.maintenance.MaintenanceViewModel_Factory.create(
        apiServiceProvider));
    internetConnectionProvider = DoubleCheck.provider(
        com.callavik.callavik.ui.maintenance.connection.InternetConnectionViewModel_Factory.create(apiServiceProvider));
  }

  /**
   * Reads the core component on every call; Preconditions.checkNotNull turns a null into a
   * NullPointerException carrying the given message. This is not the same source as appContext(),
   * which uses the app module.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(module.context(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * API service straight from the core component, null-checked on every call; this accessor does
   * not go through the pass-through provider field.
   */
  @Override
  public com.callavik.callavik.data.remote.ApiService apiService() {
    return Preconditions.checkNotNull(module.apiService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.callavik.callavik.data.remote.TradingApi tradingApi() {
    return Preconditions.checkNotNull(module.tradingApi(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Public API is exposed only through this accessor; no provider field or factory in this class
   * takes it.
   */
  @Override
  public com.callavik.callavik.data.remote.PublicApi publicApi() {
    return Preconditions.checkNotNull(module.publicApi(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Connectivity monitor from the core component; every BaseActivity screen receives it during
   * injection.
   */
  @Override
  public com.callavik.callavik.commons.ConnectivityMonitor connectivityMonitor() {
    return Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Request signer from the core component; the signed-request inject method reads the same
   * source.
   */
  @Override
  public com.callavik.callavik.data.remote.request.RequestSigner requestSigner() {
    return Preconditions.checkNotNull(module.requestSigner(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxSharedPreferences externalClient() {
    return Preconditions.checkNotNull(module.externalClient(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Asset repository, fetched from the core component and null-checked on each call.
   */
  @Override
  public com.callavik.callavik.data.market.assets.AssetRepository assetRepository() {
    return Preconditions.checkNotNull(module.assetRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.callavik.callavik.data.AccountRepository accountRepository() {
    return Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.callavik.callavik.data.CurrencyRepository currencyRepository() {
    return Preconditions.checkNotNull(module.currencyRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.callavik.callavik.data.SettingsRepository settingsRepository() {
    return Preconditions.checkNotNull(module.settingsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.callavik.callavik.commons.NotificationHelper notificationHelper() {
    return Preconditions.checkNotNull(module.notificationHelper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.callavik.callavik.data.UserPreferences userPreferences() {
    return Preconditions.checkNotNull(module.userPreferences(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Session store is only exposed here; no provider field or inject method in this class reads it.
   */
  @Override
  public com.callavik.callavik.commons.session.SessionStore sessionStore() {
    return Preconditions.checkNotNull(module.sessionStore(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public com.callavik.callavik.commons.resources.ResourceProvider resourceProvider() {
    return Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Clipboard manager, read from the core component on each call, like the nested clipboard
   * provider does.
   */
  @Override
  public ClipboardManager clipboardManager() {
    return Preconditions.checkNotNull(module.clipboardManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocalStore localStore() {
    return Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Trade state holder from the core component; ChartActivity's direct view model construction
   * reads the same source.
   */
  @Override
  public com.callavik.callavik.ui.trade.TradeStateHolder tradeStateHolder() {
    return Preconditions.checkNotNull(module.tradeStateHolder(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Airdrop repository is used in this class only by this accessor and by IEO details injection.
   */
  @Override
  public com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropRepository airdropRepository() {
    return Preconditions.checkNotNull(module.airdropRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * IEO repository is only exposed here and is not passed to any factory in this class.
   */
  @Override
  public com.callavik.callavik.ui.ieoInvestments.IeoRepository ieoRepository() {
    return Preconditions.checkNotNull(module.ieoRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * App version name, null-checked; the app version provider reads the same core method.
   */
  @Override
  public String appVersionName() {
    return Preconditions.checkNotNull(module.appVersionName(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Device id, null-checked on every call, read from the same core method as the device id
   * provider.
   */
  @Override
  public String deviceId() {
    return Preconditions.checkNotNull(module.deviceId(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each public inject method hands its target to a private members method, which fills the fields
   * and returns the same object; the returned value is dropped here.
   */
  @Override
  public void injectTrackingClient(com.callavik.callavik.ui.tracking.TrackingClient trackingClient) {
    injectTrackingClientMembers(trackingClient);
  }

  /**
   * Fills a SignedRequest with the request signer.
   */
  @Override
  public void injectSignedRequest(com.callavik.callavik.data.remote.request.SignedRequest request) {
    injectSignedRequestMembers(request);
  }

  /**
   * Fills the SMS receiver with the local store.
   */
  @Override
  public void injectSMSBroadcastReceiver(SMSBroadcastReceiver receiver) {
    injectSMSBroadcastReceiverMembers(receiver);
  }

  /**
   * Fills the messaging service with six core bindings.
   */
  @Override
  public void injectFCMService(FCMService service) {
    injectFCMServiceMembers(service);
  }

  /**
   * Fills the account data loader with the account repository.
   */
  @Override
  public void injectAccountDataLoader(com.callavik.callavik.data.AccountDataLoader loader) {
    injectAccountDataLoaderMembers(loader);
  }

  /**
   * Returns the cached app-module context; the first call builds it and later calls return that
   * same object.
   */
  @Override
  public Context appContext() {
    return contextProvider.get();
  }

  /**
   * Returns the one cached Navigator that the screens of this component also receive.
   */
  @Override
  public com.callavik.callavik.ui.base.navigation.Navigator navigator() {
    return navigatorProvider.get();
  }

  @Override
  public com.callavik.callavik.ui.base.helpers.MessageDisplayer messageDisplayer() {
    return messageDisplayerProvider.get();
  }

  /**
   * Returns the cached error handler shared with the view models built here.
   */
  @Override
  public com.callavik.callavik.ui.base.helpers.ErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public com.callavik.callavik.commons.AppConfig appConfig() {
    return appConfigProvider.get();
  }

  @Override
  public RxPermissions permissions() {
    return permissionsProvider.get();
  }

  /**
   * Returns the same cached Single object on every call.
   */
  @Override
  public Single<String> stringStream() {
    return stringStreamProvider.get();
  }

  /**
   * Returns the cached TradeModule configuration; this is the only reader of that binding in this
   * class.
   */
  @Override
  public com.callavik.callavik.ui.trade.config.TradeConfig tradeConfig() {
    return tradeConfigProvider.get();
  }

  /**
   * Returns the cached verification helper; nothing else in this class reads it.
   */
  @Override
  public com.callavik.callavik.ui.verification.VerificationHelper verificationHelper() {
    return verificationHelperProvider.get();
  }

  /**
   * Each public activity inject method below simply forwards to its private members method.
   */
  @Override
  public void injectMainActivity(MainActivity activity) {
    injectMainActivityMembers(activity);
  }

  @Override
  public void injectOnboardingActivity(OnboardingActivity activity) {
    injectOnboardingActivityMembers(activity);
  }

  @Override
  public void injectLoginActivity(LoginActivity activity) {
    injectLoginActivityMembers(activity);
  }

  @Override
  public void injectRegisterActivity(RegisterActivity activity) {
    injectRegisterActivityMembers(activity);
  }

  @Override
  public void injectVerifyEmailActivity(VerifyEmailActivity activity) {
    injectVerifyEmailActivityMembers(activity);
  }

  @Override
  public void injectSplashscreenActivity(SplashscreenActivity activity) {
    injectSplashscreenActivityMembers(activity);
  }

  @Override
  public void injectWalletCreateActivity(WalletCreateActivity activity) {
    injectWalletCreateActivityMembers(activity);
  }

  @Override
  public void injectWalletEditActivity(WalletEditActivity activity) {
    injectWalletEditActivityMembers(activity);
  }

  @Override
  public void injectContactEditActivity(ContactEditActivity activity) {
    injectContactEditActivityMembers(activity);
  }

  @Override
  public void injectChangePasswordActivity(ChangePasswordActivity activity) {
    injectChangePasswordActivityMembers(activity);
  }

  @Override
  public void injectResetPasswordActivity(ResetPasswordActivity activity) {
    injectResetPasswordActivityMembers(activity);
  }

  @Override
  public void injectEnrollPinActivity(EnrollPinActivity activity) {
    injectEnrollPinActivityMembers(activity);
  }

  @Override
  public void injectTradeActivity(TradeActivity activity) {
    injectTradeActivityMembers(activity);
  }

  @Override
  public void injectSwapActivity(SwapActivity activity) {
    injectSwapActivityMembers(activity);
  }

  @Override
  public void injectBuyWizardActivity(BuyWizardActivity activity) {
    injectBuyWizardActivityMembers(activity);
  }

  @Override
  public void injectInvestWizardActivity(InvestWizardActivity activity) {
    injectInvestWizardActivityMembers(activity);
  }

  @Override
  public void injectSellWizardActivity(SellWizardActivity activity) {
    injectSellWizardActivityMembers(activity);
  }

  @Override
  public void injectTransferWizardActivity(TransferWizardActivity activity) {
    injectTransferWizardActivityMembers(activity);
  }

  @Override
  public void injectDepositWizardActivity(DepositWizardActivity activity) {
    injectDepositWizardActivityMembers(activity);
  }

  @Override
  public void injectDepositSuccessActivity(DepositSuccessActivity activity) {
    injectDepositSuccessActivityMembers(activity);
  }

  @Override
  public void injectWithdrawWizardActivity(WithdrawWizardActivity activity) {
    injectWithdrawWizardActivityMembers(activity);
  }

  @Override
  public void injectPayoutAccountFormActivity(PayoutAccountFormActivity activity) {
    injectPayoutAccountFormActivityMembers(activity);
  }

  @Override
  public void injectWithdrawSuccessActivity(WithdrawSuccessActivity activity) {
    injectWithdrawSuccessActivityMembers(activity);
  }

  @Override
  public void injectSendWizardActivity(SendWizardActivity activity) {
    injectSendWizardActivityMembers(activity);
  }

  @Override
  public void injectSendSuccessActivity(SendSuccessActivity activity) {
    injectSendSuccessActivityMembers(activity);
  }

  @Override
  public void injectSavingsPlanActivity(SavingsPlanActivity activity) {
    injectSavingsPlanActivityMembers(activity);
  }

  @Override
  public void injectSavingsPlanSuccessStatesActivity(SavingsPlanSuccessStatesActivity activity) {
    injectSavingsPlanSuccessStatesActivityMembers(activity);
  }

  @Override
  public void injectVerificationWizardActivity(VerificationWizardActivity activity) {
    injectVerificationWizardActivityMembers(activity);
  }

  @Override
  public void injectMyAccountActivity(MyAccountActivity activity) {
    injectMyAccountActivityMembers(activity);
  }

  @Override
  public void injectMySavingsActivity(MySavingsActivity activity) {
    injectMySavingsActivityMembers(activity);
  }

  @Override
  public void injectHistoryActivity(HistoryActivity activity) {
    injectHistoryActivityMembers(activity);
  }

  @Override
  public void injectSecurityActivity(SecurityActivity activity) {
    injectSecurityActivityMembers(activity);
  }

  @Override
  public void injectTermsAndPrivacySettingsActivity(TermsAndPrivacySettingsActivity activity) {
    injectTermsAndPrivacySettingsActivityMembers(activity);
  }

  @Override
  public void injectTellAFriendActivity(TellAFriendActivity activity) {
    injectTellAFriendActivityMembers(activity);
  }

  @Override
  public void injectTwoFaSetupActivity(TwoFaSetupActivity activity) {
    injectTwoFaSetupActivityMembers(activity);
  }

  @Override
  public void injectTwoFaDisableActivity(TwoFaDisableActivity activity) {
    injectTwoFaDisableActivityMembers(activity);
  }

  @Override
  public void injectPrivacyPolicyActivity(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivityMembers(activity);
  }

  @Override
  public void injectChartActivity(ChartActivity activity) {
    injectChartActivityMembers(activity);
  }

  @Override
  public void injectBaseSearchActivity(BaseSearchActivity activity) {
    injectBaseSearchActivityMembers(activity);
  }

  @Override
  public void injectMaintenanceActivity(MaintenanceActivity activity) {
    injectMaintenanceActivityMembers(activity);
  }

  @Override
  public void injectTransactionDetailsActivity(TransactionDetailsActivity activity) {
    injectTransactionDetailsActivityMembers(activity);
  }

  @Override
  public void injectKillSwitchActivity(KillSwitchActivity activity) {
    injectKillSwitchActivityMembers(activity);
  }

  @Override
  public void injectInternetConnectionActivity(InternetConnectionActivity activity) {
    injectInternetConnectionActivityMembers(activity);
  }

  @Override
  public void injectIeoDetailsActivity(IeoDetailsActivity activity) {
    injectIeoDetailsActivityMembers(activity);
  }

  /**
   * Sets only user preferences, taken directly from the core component and null-checked.
   */
  private com.callavik.callavik.ui.tracking.TrackingClient injectTrackingClientMembers(
      com.callavik.callavik.ui.tracking.TrackingClient trackingClient) {
    com.callavik.callavik.ui.tracking.TrackingClient_MembersInjector.injectUserPreferences(trackingClient,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    return trackingClient;
  }

  /**
   * Sets the request signer directly from the core component; no cached provider is involved.
   */
  private com.callavik.callavik.data.remote.request.SignedRequest injectSignedRequestMembers(
      com.callavik.callavik.data.remote.request.SignedRequest request) {
    com.callavik.callavik.data.remote.request.SignedRequest_MembersInjector.injectRequestSigner(request,
        Preconditions.checkNotNull(module.requestSigner(), "Cannot return null from a non-@Nullable component method"));
    return request;
  }

  /**
   * Sets the local store from the core component.
   */
  private SMSBroadcastReceiver injectSMSBroadcastReceiverMembers(SMSBroadcastReceiver receiver) {
    com.callavik.callavik.service.SMSBroadcastReceiver_MembersInjector.injectLocalStore(receiver,
        Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method"));
    return receiver;
  }

  /**
   * All six members come straight from the core component on each call: local store, user
   * preferences, API service, account and settings repositories, and resources.
   */
  private FCMService injectFCMServiceMembers(FCMService service) {
    com.callavik.callavik.service.FCMService_MembersInjector.injectLocalStore(service,
        Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.service.FCMService_MembersInjector.injectUserPreferences(service,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.service.FCMService_MembersInjector.injectApiService(service,
        Preconditions.checkNotNull(module.apiService(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.service.FCMService_MembersInjector.injectAccountRepository(service,
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.service.FCMService_MembersInjector.injectSettingsRepository(service,
        Preconditions.checkNotNull(module.settingsRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.service.FCMService_MembersInjector.injectResourceProvider(service,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return service;
  }

  /**
   * Sets only the account repository from the core component.
   */
  private com.callavik.callavik.data.AccountDataLoader injectAccountDataLoaderMembers(
      com.callavik.callavik.data.AccountDataLoader loader) {
    com.callavik.callavik.data.AccountDataLoader_MembersInjector.injectAccountRepository(loader,
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"));
    return loader;
  }

  /**
   * MainActivity gets a fresh EmptyViewModel per injection, then the six base fields shared by
   * BaseActivity screens, then five fields of its own.
   */
  private MainActivity injectMainActivityMembers(MainActivity activity) {
    // A new EmptyViewModel is created on every injection, so no two MainActivity instances share
    // one.
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        new com.callavik.callavik.ui.base.viewmodel.EmptyViewModel());
    // Connectivity monitor from the core component; a null from there stops injection with a
    // NullPointerException.
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    // App config from the cached provider, the same object for every screen.
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    // User preferences come from the core component, not from the user preferences pass-through
    // field.
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Session timeout and screen tracker are cached, so all activities share one object of each.
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    // Navigator from the cached provider, then notification helper, trading API, account
    // repository and API service from the core component.
    com.callavik.callavik.ui.main.MainActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
    com.callavik.callavik.ui.main.MainActivity_MembersInjector.injectNotificationHelper(activity,
        Preconditions.checkNotNull(module.notificationHelper(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.main.MainActivity_MembersInjector.injectTradingApi(activity,
        Preconditions.checkNotNull(module.tradingApi(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.main.MainActivity_MembersInjector.injectAccountRepository(activity,
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.main.MainActivity_MembersInjector.injectApiService(activity,
        Preconditions.checkNotNull(module.apiService(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Onboarding receives the cached onboarding view model and the base fields, then nine fields of
   * its own.
   */
  private OnboardingActivity injectOnboardingActivityMembers(OnboardingActivity activity) {
    // The cached onboarding view model, the same object across every OnboardingActivity injected
    // by this component.
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        onboardingViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    // OnboardingActivity also has its own asset repository, navigator, user preferences and
    // repository fields, filled after the base ones.
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectAssetRepository(activity,
        Preconditions.checkNotNull(module.assetRepository(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectAccountRepository(activity,
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectCurrencyRepository(activity,
        Preconditions.checkNotNull(module.currencyRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectSettingsRepository(activity,
        Preconditions.checkNotNull(module.settingsRepository(),
        "Cannot return null from a non-@Nullable component method"));
    // App config is set a second time through the onboarding injector, from the same cached
    // provider used for the base field.
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    // The RxSharedPreferences client comes from the core component.
    com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector.injectExternalClient(activity,
        Preconditions.checkNotNull(module.externalClient(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Login gets a fresh EmptyViewModel, the base fields and the navigator.
   */
  private LoginActivity injectLoginActivityMembers(LoginActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        new com.callavik.callavik.ui.base.viewmodel.EmptyViewModel());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.onboarding.LoginActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
    return activity;
  }

  /**
   * RegisterActivity receives three cached view models: the main register one plus the personal
   * data and credentials ones.
   */
  private RegisterActivity injectRegisterActivityMembers(RegisterActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        registerViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    // Personal data and credentials view models are injected into their own fields after the base
    // fields.
    com.callavik.callavik.ui.onboarding.RegisterActivity_MembersInjector.injectPersonalDataViewModel(activity,
        registerPersonalDataViewModelProvider.get());
    com.callavik.callavik.ui.onboarding.RegisterActivity_MembersInjector.injectCredentialsViewModel(activity,
        registerCredentialsViewModelProvider.get());
    return activity;
  }

  /**
   * Verify-email gets its cached view model and only the base fields.
   */
  private VerifyEmailActivity injectVerifyEmailActivityMembers(VerifyEmailActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        verifyEmailViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Splash gets a fresh EmptyViewModel, the base fields, then navigator, user preferences, account
   * repository and API service.
   */
  private SplashscreenActivity injectSplashscreenActivityMembers(SplashscreenActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        new com.callavik.callavik.ui.base.viewmodel.EmptyViewModel());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.splash.SplashscreenActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    com.callavik.callavik.ui.splash.SplashscreenActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.splash.SplashscreenActivity_MembersInjector.injectAccountRepository(activity,
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.splash.SplashscreenActivity_MembersInjector.injectApiService(activity,
        Preconditions.checkNotNull(module.apiService(), "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Wallet create gets its cached view model and the base fields only.
   */
  private WalletCreateActivity injectWalletCreateActivityMembers(WalletCreateActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        walletCreateViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Wallet edit gets its cached view model and the base fields only.
   */
  private WalletEditActivity injectWalletEditActivityMembers(WalletEditActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        walletEditViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Contact edit adds resources, account repository and navigator to the base fields.
   */
  private ContactEditActivity injectContactEditActivityMembers(ContactEditActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        contactEditViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.contacts.edit.ContactEditActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.contacts.edit.ContactEditActivity_MembersInjector.injectAccountRepository(activity,
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.contacts.edit.ContactEditActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Change password gets its cached view model and the base fields.
   */
  private ChangePasswordActivity injectChangePasswordActivityMembers(ChangePasswordActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        changePasswordViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Reset password gets its cached view model and the base fields.
   */
  private ResetPasswordActivity injectResetPasswordActivityMembers(ResetPasswordActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        resetPasswordViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Enroll PIN gets its cached view model and the base fields.
   */
  private EnrollPinActivity injectEnrollPinActivityMembers(EnrollPinActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        enrollPinViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Trade gets the cached trade view model, the base fields and the navigator.
   */
  private TradeActivity injectTradeActivityMembers(TradeActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, tradeViewModelProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.TradeActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
    return activity;
  }

  /**
   * SwapActivity uses the view-model-factory base class: it gets a factory, four base fields, a
   * directly built view model, then navigator and resources.
   */
  private SwapActivity injectSwapActivityMembers(SwapActivity activity) {
    // A new 53-entry map from view model class to provider is built on every injection. The same
    // entries are repeated in every factory-based inject method here, so adding a map-only view
    // model means extending each copy.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    // Session timeout, screen tracker, app config and user preferences follow, in that order, for
    // each factory-based screen.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // A fresh SwapWizardViewModel is built with new from core resources, trading API and account
    // repository; it is a separate object from anything swapWizardProvider returns.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new SwapWizardViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.tradingApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method")));
    // Navigator and resources go into SwapActivity's own fields.
    com.callavik.callavik.ui.trade.swap.SwapActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
    com.callavik.callavik.ui.trade.swap.SwapActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Buy wizard gets its cached view model, the base fields, and the navigator through the wizard
   * base class injector.
   */
  private BuyWizardActivity injectBuyWizardActivityMembers(BuyWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, buyWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Invest wizard follows the same pattern as buy, with its own cached view model.
   */
  private InvestWizardActivity injectInvestWizardActivityMembers(InvestWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, investWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Sell wizard follows the same pattern, with its own cached view model.
   */
  private SellWizardActivity injectSellWizardActivityMembers(SellWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, sellWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Transfer wizard follows the wizard pattern with its cached view model from initialize2.
   */
  private TransferWizardActivity injectTransferWizardActivityMembers(TransferWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, transferWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Deposit wizard follows the wizard pattern with its cached view model.
   */
  private DepositWizardActivity injectDepositWizardActivityMembers(DepositWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, depositWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Deposit success gets its cached view model and the base fields, with no navigator field.
   */
  private DepositSuccessActivity injectDepositSuccessActivityMembers(DepositSuccessActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, depositSuccessProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Withdraw wizard follows the wizard pattern with its cached view model.
   */
  private WithdrawWizardActivity injectWithdrawWizardActivityMembers(WithdrawWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, withdrawWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Payout form gets its cached view model, the base fields and resources.
   */
  private PayoutAccountFormActivity injectPayoutAccountFormActivityMembers(PayoutAccountFormActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        payoutAccountFormProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity_MembersInjector.injectResourceProvider(
        activity, Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Withdraw success gets its cached view model and the base fields.
   */
  private WithdrawSuccessActivity injectWithdrawSuccessActivityMembers(WithdrawSuccessActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        withdrawSuccessProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Send wizard follows the wizard pattern with its cached view model.
   */
  private SendWizardActivity injectSendWizardActivityMembers(SendWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, sendWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Send success gets its cached view model and the base fields.
   */
  private SendSuccessActivity injectSendSuccessActivityMembers(SendSuccessActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, sendSuccessProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * SavingsPlanActivity uses the factory base class; its own view model is a new
   * SavingsPlanWizardViewModel built from the core local store.
   */
  private SavingsPlanActivity injectSavingsPlanActivityMembers(SavingsPlanActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Built with new on each injection, so this activity's wizard object is not one the map's
    // savings plan wizard provider returned.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new SavingsPlanWizardViewModel(Preconditions.checkNotNull(module.localStore(),
        "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Success-states screen: factory, base fields, and a directly constructed savings plan success
   * view model.
   */
  private SavingsPlanSuccessStatesActivity injectSavingsPlanSuccessStatesActivityMembers(
      SavingsPlanSuccessStatesActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Constructed with trading API, navigator, account repository, resources, local store and
    // error handler, the same order as the savings plan success factory.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new SavingsPlanSuccessViewModel(Preconditions.checkNotNull(module.tradingApi(),
        "Cannot return null from a non-@Nullable component method"), navigatorProvider.get(),
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method"),
        errorHandlerProvider.get()));
    return activity;
  }

  /**
   * Verification wizard gets its cached view model, the base fields and the navigator.
   */
  private VerificationWizardActivity injectVerificationWizardActivityMembers(VerificationWizardActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        verificationWizardProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.verification.VerificationWizardActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * My account gets its cached view model, the base fields and the navigator.
   */
  private MyAccountActivity injectMyAccountActivityMembers(MyAccountActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, myAccountProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.profile.MyAccountActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * My savings uses the factory base class and a directly constructed view model.
   */
  private MySavingsActivity injectMySavingsActivityMembers(MySavingsActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Built from trading API, account and settings repositories, user preferences, navigator and
    // error handler, matching the my-savings factory's order.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new MySavingsViewModel(Preconditions.checkNotNull(module.tradingApi(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.settingsRepository(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"),
        navigatorProvider.get(), errorHandlerProvider.get()));
    return activity;
  }

  /**
   * History gets its cached view model, the base fields and the navigator.
   */
  private HistoryActivity injectHistoryActivityMembers(HistoryActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, historyProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.profile.history.HistoryActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Security gets its cached view model, the base fields and the navigator.
   */
  private SecurityActivity injectSecurityActivityMembers(SecurityActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, securityProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.profile.security.SecurityActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Terms and privacy settings: only a factory and a directly built view model are set, both
   * through this activity's own injector.
   */
  private TermsAndPrivacySettingsActivity injectTermsAndPrivacySettingsActivityMembers(
      TermsAndPrivacySettingsActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    // Eight inputs in the same order as the terms factory: API service, resources, user
    // preferences, error handler, app config, navigator, settings and account repositories.
    com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity_MembersInjector.injectViewModel(activity,
        new TermsAndPrivacySettingsViewModel(Preconditions.checkNotNull(module.apiService(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"),
        errorHandlerProvider.get(), appConfigProvider.get(), navigatorProvider.get(),
        Preconditions.checkNotNull(module.settingsRepository(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method")));
    return activity;
  }

  /**
   * Tell a friend gets its cached view model, the base fields, five FAQ cell view models and
   * resources.
   */
  private TellAFriendActivity injectTellAFriendActivityMembers(TellAFriendActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, tellAFriendProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    // Each FAQ cell gets its own new TafFaqCellViewModel, so the five cells never share one
    // object.
    com.callavik.callavik.ui.profile.taf.TellAFriendActivity_MembersInjector.injectFirstFaqCellViewModel(activity,
        new TafFaqCellViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.profile.taf.TellAFriendActivity_MembersInjector.injectSecondFaqCellViewModel(activity,
        new TafFaqCellViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.profile.taf.TellAFriendActivity_MembersInjector.injectThirdFaqCellViewModel(activity,
        new TafFaqCellViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.profile.taf.TellAFriendActivity_MembersInjector.injectFourthFaqCellViewModel(activity,
        new TafFaqCellViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.profile.taf.TellAFriendActivity_MembersInjector.injectFifthFaqCellViewModel(activity,
        new TafFaqCellViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method")));
    // Resources are set last, into the activity's own field.
    com.callavik.callavik.ui.profile.taf.TellAFriendActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Two-factor setup uses the factory base class; its view model is a new ActivateTwoFaWizard.
   */
  private TwoFaSetupActivity injectTwoFaSetupActivityMembers(TwoFaSetupActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // A new ActivateTwoFaWizard built from the cached navigator, separate from the map's
    // activate-wizard provider.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new ActivateTwoFaWizard(navigatorProvider.get()));
    com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Two-factor disable mirrors setup, with a new DeactivateTwoFaWizard.
   */
  private TwoFaDisableActivity injectTwoFaDisableActivityMembers(TwoFaDisableActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // A new DeactivateTwoFaWizard built from the cached navigator.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new DeactivateTwoFaWizard(navigatorProvider.get()));
    com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity_MembersInjector.injectResourceProvider(
        activity, Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Privacy policy: factory, base fields, a directly built view model, and two more view models
   * for terms and privacy text.
   */
  private PrivacyPolicyActivity injectPrivacyPolicyActivityMembers(PrivacyPolicyActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Built with the same six inputs and order as the privacy provider in initialize.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new PrivacyPolicyViewModel(Preconditions.checkNotNull(module.apiService(),
        "Cannot return null from a non-@Nullable component method"), errorHandlerProvider.get(),
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"),
        messageDisplayerProvider.get(), Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"), navigatorProvider.get()));
    // Terms and privacy policy view models are each created new from resources and the cached
    // navigator.
    com.callavik.callavik.ui.profile.PrivacyPolicyActivity_MembersInjector.injectTermsViewModel(activity,
        new CallavikTermsViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"), navigatorProvider.get()));
    com.callavik.callavik.ui.profile.PrivacyPolicyActivity_MembersInjector.injectPrivacyViewModel(activity,
        new CallavikPrivacyPolicyViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"), navigatorProvider.get()));
    return activity;
  }

  /**
   * Chart screen: factory, base fields, a directly built chart view model, then resources.
   */
  private ChartActivity injectChartActivityMembers(ChartActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Eleven inputs in the same order as the chart screen factory; the two wirings must change
    // together.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new ChartScreenViewModel(Preconditions.checkNotNull(module.apiService(),
        "Cannot return null from a non-@Nullable component method"), errorHandlerProvider.get(),
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.settingsRepository(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.assetRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.currencyRepository(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.tradeStateHolder(),
        "Cannot return null from a non-@Nullable component method"), navigatorProvider.get(),
        messageDisplayerProvider.get()));
    com.callavik.callavik.ui.dashboard.charts.ChartActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Search screens use the factory base class with a directly built SearchViewModel, then the
   * navigator.
   */
  private BaseSearchActivity injectBaseSearchActivityMembers(BaseSearchActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Same three inputs as the search provider: resources, trading API and account repository.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new SearchViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.tradingApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.trade.swap.BaseSearchActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Maintenance gets its cached view model and the base fields.
   */
  private MaintenanceActivity injectMaintenanceActivityMembers(MaintenanceActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity, maintenanceProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * Transaction details gets a new argument-free view model, the base fields and the navigator.
   */
  private TransactionDetailsActivity injectTransactionDetailsActivityMembers(TransactionDetailsActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        new com.callavik.callavik.ui.profile.history.TransactionDetailsViewModel());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.profile.history.TransactionDetailsActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    return activity;
  }

  /**
   * Kill switch: factory, base fields, a directly built view model, then resources.
   */
  private KillSwitchActivity injectKillSwitchActivityMembers(KillSwitchActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Built from core resources and the cached navigator, matching the kill-switch provider's two
    // inputs.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new KillSwitchViewModel(Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"), navigatorProvider.get()));
    com.callavik.callavik.ui.maintenance.KillSwitchActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  /**
   * Internet connection screen gets its cached view model and the base fields.
   */
  private InternetConnectionActivity injectInternetConnectionActivityMembers(InternetConnectionActivity activity) {
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectViewModel(activity,
        internetConnectionProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectConnectivityMonitor(activity,
        Preconditions.checkNotNull(module.connectivityMonitor(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectAppConfig(activity, appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    return activity;
  }

  /**
   * IEO details: factory, base fields, a directly built view model, then five fields of its own.
   */
  private IeoDetailsActivity injectIeoDetailsActivityMembers(IeoDetailsActivity activity) {
    // Same 53-entry map, rebuilt for this injection.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModelFactory(activity,
        new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsProvider)
        .put(PrivacyPolicyViewModel.class, privacyProvider).put(DashboardPortfolioViewModel.class, portfolioProvider)
        .put(DashboardActivityViewModel.class, dashboardActivityProvider)
        .put(DashboardChartsViewModel.class, dashboardChartsProvider).put(FundsScreenViewModel.class, fundsProvider)
        .put(ChartScreenViewModel.class, chartScreenProvider).put(ContactsViewModel.class, contactsProvider)
        .put(ContactsEmptyViewModel.class, contactsEmptyProvider).put(ActivityEmptyViewModel.class, activityEmptyProvider)
        .put(PortfolioEmptyViewModel.class, portfolioEmptyProvider)
        .put(VerificationRequiredViewModel.class, verificationRequiredProvider)
        .put(KillSwitchViewModel.class, killSwitchProvider).put(SwapWizardViewModel.class, swapWizardProvider)
        .put(SwapAmountViewModel.class, swapAmountProvider).put(SearchViewModel.class, searchProvider)
        .put(FromSelectionViewModel.class, fromSelectionProvider).put(ToSelectionViewModel.class, toSelectionProvider)
        .put(SwapSuccessViewModel.class, swapSuccessProvider)
        .put(VerificationPopupViewModel.class, verificationPopupProvider)
        .put(DeactivateTwoFaWizard.class, deactivateTwoFaProvider).put(ActivateTwoFaWizard.class, activateTwoFaProvider)
        .put(EnterPasswordViewModel.class, enterPasswordProvider).put(EnterCodeViewModel.class, enterCodeProvider)
        .put(ConfirmCodeViewModel.class, confirmCodeProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeProvider)
        .put(TwoFaSuccessViewModel.class, twoFaSuccessProvider)
        .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedProvider)
        .put(SavingsPlanWizardViewModel.class, savingsPlanWizardProvider)
        .put(SavingsPlanAmountViewModel.class, savingsPlanAmountProvider)
        .put(SavingsSummaryViewModel.class, savingsSummaryProvider)
        .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessProvider)
        .put(ActivePlanViewModel.class, activePlanProvider).put(AddedPlanViewModel.class, addedPlanProvider)
        .put(PendingPlanViewModel.class, pendingPlanProvider)
        .put(PlanDepositFailedViewModel.class, planDepositFailedProvider)
        .put(ProcessingPlanViewModel.class, processingPlanProvider).put(FailedPlanViewModel.class, failedPlanProvider)
        .put(SelectPaymentViewModel.class, selectPaymentProvider)
        .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentProvider)
        .put(DashboardSavingsViewModel.class, dashboardSavingsProvider)
        .put(SavingsPlanSmsViewModel.class, savingsPlanSmsProvider).put(MySavingsViewModel.class, mySavingsProvider)
        .put(SavingsSepaViewModel.class, savingsSepaProvider)
        .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredProvider)
        .put(SavingsEmptyViewModel.class, savingsEmptyProvider).put(DetailsDepositViewModel.class, detailsDepositProvider)
        .put(SavingsMaintenanceViewModel.class, savingsMaintenanceProvider)
        .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletProvider)
        .put(AppReviewCardViewModel.class, appReviewCardProvider).put(TafFaqCellViewModel.class, tafFaqCellProvider)
        .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenProvider)
        .put(AirdropSuccessViewModel.class, airdropSuccessProvider).build()));
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectSessionTimeout(activity,
        sessionTimeoutProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectScreenTracker(activity,
        screenTrackerProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectAppConfig(activity,
        appConfigProvider.get());
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectUserPreferences(activity,
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Built from local store, account repository, error handler, user preferences and API service,
    // in the same order as the IEO details provider.
    com.callavik.callavik.ui.base.BaseViewModelActivity_MembersInjector.injectViewModel(activity,
        new IeoDetailsScreenViewModel(Preconditions.checkNotNull(module.localStore(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"), errorHandlerProvider.get(),
        Preconditions.checkNotNull(module.userPreferences(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(module.apiService(), "Cannot return null from a non-@Nullable component method")));
    // Account and airdrop repositories from the core component, then the cached error handler and
    // navigator, then resources.
    com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity_MembersInjector.injectAccountRepository(activity,
        Preconditions.checkNotNull(module.accountRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity_MembersInjector.injectAirdropRepository(activity,
        Preconditions.checkNotNull(module.airdropRepository(),
        "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity_MembersInjector.injectErrorHandler(activity,
        errorHandlerProvider.get());
    com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity_MembersInjector.injectNavigator(activity,
        navigatorProvider.get());
    com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity_MembersInjector.injectResourceProvider(activity,
        Preconditions.checkNotNull(module.resourceProvider(),
        "Cannot return null from a non-@Nullable component method"));
    return activity;
  }

  // Providers below hand out bindings of the core component
  private static class ClipboardManagerProvider implements Provider {
    /**
     * Kept so each get() can ask the core component again; no instance is stored, so changes in
     * what the core returns show up at once.
     */
    private final CoreComponent coreComponent;

    /**
     * The class implements raw Provider, so get() returns Object; the typed helper below fixes the
     * runtime type.
     */
    @Override
    public Object get() {
      return clipboardManager();
    }

    ClipboardManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Rejects null from the core component with a NullPointerException on every call.
     */
    public ClipboardManager clipboardManager() {
      return Preconditions.checkNotNull(coreComponent.clipboardManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TradingApiProvider implements Provider {
    /**
     * Core component reference for the trading API pass-through, used by swap, savings and success
     * factories.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return tradingApi();
    }

    TradingApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Null-checks the trading API on every call.
     */
    public com.callavik.callavik.data.remote.TradingApi tradingApi() {
      return Preconditions.checkNotNull(coreComponent.tradingApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CurrencyRepositoryProvider implements Provider {
    /**
     * Core component reference for the currency repository pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return currencyRepository();
    }

    CurrencyRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.data.CurrencyRepository currencyRepository() {
      return Preconditions.checkNotNull(coreComponent.currencyRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AssetRepositoryProvider implements Provider {
    /**
     * Core component reference for the asset repository pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return assetRepository();
    }

    AssetRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.data.market.assets.AssetRepository assetRepository() {
      return Preconditions.checkNotNull(coreComponent.assetRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TradeStateHolderProvider implements Provider {
    /**
     * Core component reference for the trade state holder pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return tradeStateHolder();
    }

    TradeStateHolderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.ui.trade.TradeStateHolder tradeStateHolder() {
      return Preconditions.checkNotNull(coreComponent.tradeStateHolder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SettingsRepositoryProvider implements Provider {
    /**
     * Core component reference for the settings repository pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return settingsRepository();
    }

    SettingsRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.data.SettingsRepository settingsRepository() {
      return Preconditions.checkNotNull(coreComponent.settingsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeviceIdProvider implements Provider {
    /**
     * Core component reference for the device id pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return deviceId();
    }

    DeviceIdProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public String deviceId() {
      return Preconditions.checkNotNull(coreComponent.deviceId(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExternalClientProvider implements Provider {
    /**
     * Core component reference for the RxSharedPreferences pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return externalClient();
    }

    ExternalClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public RxSharedPreferences externalClient() {
      return Preconditions.checkNotNull(coreComponent.externalClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserPreferencesProvider implements Provider {
    /**
     * Core component reference for the user preferences pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return userPreferences();
    }

    UserPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.data.UserPreferences userPreferences() {
      return Preconditions.checkNotNull(coreComponent.userPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppVersionNameProvider implements Provider {
    /**
     * Core component reference for the version name pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return appVersionName();
    }

    AppVersionNameProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public String appVersionName() {
      return Preconditions.checkNotNull(coreComponent.appVersionName(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AccountRepositoryProvider implements Provider {
    /**
     * Core component reference for the account repository pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return accountRepository();
    }

    AccountRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.data.AccountRepository accountRepository() {
      return Preconditions.checkNotNull(coreComponent.accountRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApiServiceProvider implements Provider {
    /**
     * Core component reference for the API service pass-through.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return apiService();
    }

    ApiServiceProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.data.remote.ApiService apiService() {
      return Preconditions.checkNotNull(coreComponent.apiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalStoreProvider implements Provider {
    /**
     * Core component reference for the local store pass-through; the screen tracker and several
     * savings factories read through it.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return localStore();
    }

    LocalStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public LocalStore localStore() {
      return Preconditions.checkNotNull(coreComponent.localStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourceProviderProvider implements Provider {
    /**
     * Core component reference for the resource provider pass-through, the most widely used of
     * these.
     */
    private final CoreComponent coreComponent;

    @Override
    public Object get() {
      return resourceProvider();
    }

    ResourceProviderProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    public com.callavik.callavik.commons.resources.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNull(coreComponent.resourceProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    /**
     * All three fields start null and must each be set before build().
     */
    private com.callavik.callavik.di.module.AppModule appModule;
    private TradeModule tradeModule;
    private CoreComponent coreComponent;

    /**
     * Private, so instances come only from ApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Checks appModule, then tradeModule, then coreComponent; the first missing one is named in
     * the IllegalStateException, so with only coreComponent set the message names AppModule. Each
     * call makes a separate component with its own DoubleCheck caches.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            com.callavik.callavik.di.module.AppModule.class.getCanonicalName() + " must be set");
      }
      if (tradeModule == null) {
        throw new IllegalStateException(TradeModule.class.getCanonicalName() + " must be set");
      }
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
      }
      return new ApplicationComponent(this);
    }

    public Builder appModule(com.callavik.callavik.di.module.AppModule appModule) {
      // checkNotNull throws at once on null, so a null module never reaches build(); a second call
      // replaces the earlier value, and returning this allows chaining.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder tradeModule(TradeModule tradeModule) {
      // Same rule as appModule: null is rejected here, and a later call replaces the stored
      // module.
      this.tradeModule = Preconditions.checkNotNull(tradeModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Same rule: null is rejected here; the stored component becomes the field the accessors and
      // pass-through providers read.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
