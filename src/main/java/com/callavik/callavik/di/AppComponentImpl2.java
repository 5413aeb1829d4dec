package com.callavik.callavik.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import io.reactivex.Single;
import static dagger.internal.Preconditions.checkNotNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.arch.lifecycle.ViewModel;
import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.di2.FragmentModule;
import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.announcement.AnnouncementDialog;
import com.callavik.callavik.ui.announcement.AnnouncementViewModel;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.BaseViewHolderInjector;
import com.callavik.callavik.ui.base.BaseViewInjector;
import com.callavik.callavik.ui.base.ViewModelInjector;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.contacts.ContactDetailFragment;
import com.callavik.callavik.ui.contacts.ContactDetailPresenter;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsFragment;
import com.callavik.callavik.ui.contacts.ContactsInjector;
import com.callavik.callavik.ui.contacts.ContactsViewInjector;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityInjector;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsFragment;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardFragment;
import com.callavik.callavik.ui.dashboard.DashboardFragment2;
import com.callavik.callavik.ui.dashboard.DashboardMembersInjector;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.SavingsPlanOverviewFragment;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;
import com.callavik.callavik.ui.dashboard.FundsFragment;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel_Factory;
import com.callavik.callavik.ui.dashboard.PortfolioFragment;
import com.callavik.callavik.ui.dashboard.PortfolioFragmentInjector;
import com.callavik.callavik.ui.dashboard.SavingsEmptyFragment;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.SavingsFragmentInjector;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogFragment;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.dialog.LockDialogFragment;
import com.callavik.callavik.ui.dialog.LockViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessFragment;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.BpTermsViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropDialog;
import com.callavik.callavik.ui.ieoInvestments.airdrop.IeoTermsViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.onboarding.EmailValidator;
import com.callavik.callavik.ui.onboarding.ForgotPasswordFragment;
import com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel;
import com.callavik.callavik.ui.onboarding.LoginFormFragment;
import com.callavik.callavik.ui.onboarding.LoginViewModel;
import com.callavik.callavik.ui.onboarding.SignInValidator;
import com.callavik.callavik.ui.onboarding.TwoFactorAuthFragment;
import com.callavik.callavik.ui.onboarding.TwoFactorAuthViewModel;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.ProfileFragment;
import com.callavik.callavik.ui.profile.ProfileSettingsActivityMembersInjector;
import com.callavik.callavik.ui.profile.ProfileViewModel2;
import com.callavik.callavik.ui.profile.SavingsPlanDetailViewModel;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;
import com.callavik.callavik.ui.profile.history.CryptoTransactionsFragment;
import com.callavik.callavik.ui.profile.history.CryptoTransactionsViewModel;
import com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel;
import com.callavik.callavik.ui.profile.history.FiatTransactionHistoryFragment;
import com.callavik.callavik.ui.profile.history.FiatTransactionsViewModel;
import com.callavik.callavik.ui.profile.history.TradeHistoryFragment;
import com.callavik.callavik.ui.profile.history.TradesViewModel;
import com.callavik.callavik.ui.profile.history.CryptoTransactionHistoryFragment;
import com.callavik.callavik.ui.profile.history.TransactionsViewModel;
import com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeFragment;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeFragment;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordFragment;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaStepOneInjector;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaStepThreeInjector;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaStepTwoInjector;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaWizardInjector;
import com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountFragment_MembersInjector;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentFragment;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentFragment_MembersInjector;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.adapters.FiatSpinnerAdapter;
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsAmountAdapter;
import com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedFragment;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanFragment;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.base.BaseBindingInjector;
import com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsViewModel;
import com.callavik.callavik.ui.trade.deposit.DepositAmountPresenter;
import com.callavik.callavik.ui.trade.deposit.DepositPaymentPresenter;
import com.callavik.callavik.ui.trade.deposit.DepositPaymentViewModel;
import com.callavik.callavik.ui.trade.deposit.DepositSepaViewModel;
import com.callavik.callavik.ui.trade.deposit.SepaInformationAdapter;
import com.callavik.callavik.ui.trade.deposit.SmsVerificationViewModel;
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderAdapter;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter;
import com.callavik.callavik.ui.trade.send.SendTransactionPresenter;
import com.callavik.callavik.ui.trade.send.factory.DestinationTagDialog;
import com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountFragment;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapBindingInjector;
import com.callavik.callavik.ui.trade.swap.SwapSuccessFragment;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapTermsViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.trade.trade.AdditionalTermsFragment;
import com.callavik.callavik.ui.trade.trade.TradeSuccessViewModel;
import com.callavik.callavik.ui.trade.trade.TradeSuccessViewModelFactory;
import com.callavik.callavik.ui.trade.trade.TradeTermsViewModel;
import com.callavik.callavik.ui.trade.trade.ViewMemberInjector;
import com.callavik.callavik.ui.trade.transfer.TransferSuccessViewModel;
import com.callavik.callavik.ui.trade.withdraw.WithdrawPresenter;
import com.callavik.callavik.ui.trade.withdraw.WithdrawViewModel;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredFragment;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupFragment;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.verification.WizardDataHost;
import com.callavik.callavik.ui.verification.flow.CameraPermissionPresenter;
import com.callavik.callavik.ui.verification.flow.VerificationInfoFragment;
import com.callavik.callavik.ui.verification.flow.FullVerificationIntroViewModel;
import com.callavik.callavik.ui.verification.flow.IntroViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationPersonalFragment;
import com.callavik.callavik.ui.verification.flow.PersonalDataViewModel;
import com.callavik.callavik.ui.verification.flow.ProfilePresenter;
import com.callavik.callavik.ui.verification.flow.VerificationWaitingFragment;
import com.callavik.callavik.ui.verification.flow.VerificationCheckViewModelFactory;
import com.callavik.callavik.ui.verification.flow.InfoFragment;
import com.callavik.callavik.ui.verification.flow.VerificationResultViewModel;
import com.callavik.callavik.ui.verification.flow.IdSelectionFragment;
import com.callavik.callavik.ui.verification.flow.VerificationSetupViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationStartFragment;
import com.callavik.callavik.ui.verification.flow.VerificationStartViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragment;
import com.callavik.callavik.ui.wallets.WalletFieldInjector;
import com.callavik.callavik.ui.wallets.WalletsFragment;
import com.callavik.callavik.ui.wallets.WalletsViewModel;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositFragment;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;
import com.callavik.callavik.ui.wallets.detail.TransactionDetailPresenter;
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragmentInjector;
import com.callavik.callavik.ui.wallets.detail.WalletDetailInteractorInjector;
import com.callavik.callavik.ui.wallets.detail.WalletDetailLauncherInjector;
import com.callavik.callavik.ui.wallets.detail.WalletDetailPresenter;
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressFragment;
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressViewModel;
import com.callavik.callavik.ui.wallets.detail.deposit.address.DepositAddressAdapter;
import com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter;
import com.callavik.callavik.ui.wallets.modules.DepotsViewModel;
import com.callavik.callavik.ui.wallets.modules.PortfolioViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.data.remote.TradeApi;
import javax.inject.Provider;

// Dagger component that wires the screen-level view models, presenters and helpers.
public final class AppComponentImpl2 implements ScreenComponent {
  private Provider<DataRepository> dataRepo;
  private Provider<SignatureStore> deviceInfoProvider;
  private Provider<com.callavik.callavik.ui.onboarding.SignInValidator> loginValidatorProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<String> primaryStringProvider;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<String> secondaryStringProvider;
  private Provider<WithdrawLock> withdrawLockProvider;
  private Provider<Single<String>> stringObservableProvider;
  private Provider<RxSharedPreferences> thirdPartyClientProvider;
  private Provider<Toaster> toaster;
  private Provider<com.callavik.callavik.ui.trade.trade.TradeDetailViewModel> tradeResultProvider;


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


  /**
   * Typed like DataProvider2, which reads the store from AppDependencies on every get().
   */
  private Provider<PreferencesStore> preferencesStoreProvider;


  private Provider<LoginViewModel> loginViewModelProvider;


  private Provider<Single<String>> stringStreamProvider;


  private Provider<MessageDisplay> messageDisplay;


  private Provider<RxSharedPreferences> settingsProvider;


  private Provider<EmailValidator> emailValidatorProvider;


  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;


  private Provider<SignInValidator> signInValidatorProvider;


  private Provider<WalletsAdapter> walletsAdapterProvider;


  private Provider<EventBus> eventBusProvider;


  private Provider<WalletsViewModel> walletsViewModelProvider;


  private AppDependencies appDependencies;


  private Provider<DataRepository> dataRepositoryProvider;


  private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;


  private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;


  private Provider<ProfileRepository> profileRepository;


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


  private Provider<ContactDetailPresenter> contactDetailPresenterProvider;


  private Provider<WalletDetailPresenter> walletDetailPresenterProvider;


  private Provider<CryptoTransactionsViewModel> cryptoTransactionsViewModelProvider;


  private Provider<FiatTransactionsViewModel> fiatTransactionsViewModelProvider;


  private Provider<TransactionsViewModel> transactionsViewModelProvider;


  private Provider<TradeTermsViewModel> tradeTermsViewModelProvider;


  private Provider<TradeSuccessViewModel> tradeSuccessViewModelProvider;


  private Provider<BpTermsViewModel> bpTermsViewModelProvider;


  private Provider<TradesViewModel> tradesViewModelProvider;


  private Provider<ProviderAdapter> providerAdapterProvider;


  private Provider<DepositPaymentPresenter> depositPaymentPresenterProvider;


  private Provider<SmsVerificationViewModel> smsVerificationViewModelProvider;


  private Provider<DepositAmountPresenter> depositAmountPresenterProvider;


  private Provider<DepositAdditionalTermsViewModel> depositAdditionalTermsViewModelProvider;


  private Provider<DepositSepaViewModel> depositSepaViewModelProvider;


  private Provider<DepositPaymentViewModel> depositPaymentViewModelProvider;


  private Provider<SepaInformationAdapter> sepaInformationAdapterProvider;


  private Provider<PayoutProviderAdapter> payoutProviderAdapterProvider;


  private Provider<WithdrawPresenter> withdrawPresenterProvider;


  private Provider<WithdrawViewModel> withdrawViewModelProvider;


  private Provider<SendTransactionPresenter> sendTransactionPresenterProvider;


  private Provider<TransactionDetailPresenter> transactionDetailPresenterProvider;


  private Provider<TransactionDetailsFormatter> transactionDetailsFormatterProvider;


  private Provider<DepositAddressViewModel> depositAddressViewModelProvider;


  private Provider<TransferSuccessViewModel> transferSuccessViewModelProvider;


  private Provider<SwapTermsViewModel> swapTermsViewModelProvider;


  private Provider<RxPermissions> verificationSdkProvider;


  private Provider<DepositAddressAdapter> depositAddressAdapterProvider;


  private Provider<DestinationTagViewModel> destinationTagViewModelProvider;


  private Provider<EmptyTransactionHistoryViewModel> emptyTransactionHistoryViewModelProvider;


    private Provider<AmountFormatter> amountFormatterProvider;

    private Provider<CurrencyConverter> currencyConverterProvider;

    private Provider<TradeEligibility> tradeEligibilityProvider;

    private Provider<CallavikApi> callavikApiProvider;


    private Provider<TradeApi> tradeApiProvider;

    private Provider<com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter> transactionMapperProvider;

    private Provider<ShortcutHelper> shortcutHelperProvider;

    private Provider<com.callavik.callavik.ui.wallets.detail.WalletEmptyViewModel> walletActionsViewModelProvider;

    private Provider<com.callavik.callavik.ui.wallets.detail.WalletDetailPresenter> walletDetailViewModelProvider;

    private Provider<com.callavik.callavik.ui.wallets.detail.EmptyWalletViewModel> emptyWalletViewModelProvider;

    private Provider<com.callavik.callavik.ui.wallets.detail.FiatWalletDetailPresenter> fiatWalletDetailViewModelProvider;

    private Provider<WizardViewModel> tradeCalculator;











  private Provider<com.callavik.callavik.ui.trade.base.TradeAmountAdapter> baseTradeProvider;


  private Provider<com.callavik.callavik.ui.trade.trade.TradeAmountsPresenter> tradeViewModelFactory;


  private Provider<com.callavik.callavik.ui.trade.deposit.DepositAmountPresenter> depositViewModelFactory;


  private Provider<com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter> providerRepository;






  private Provider<com.callavik.callavik.ui.trade.trade.IeoInvestViewModel> tradeScreenHelper;


  private Provider<com.callavik.callavik.ui.trade.trade.AdditionalTermsViewModel> tradeOrderFactory2;


  private Provider<FiatSpinnerAdapter> providerListFactory2;


  private Provider<com.callavik.callavik.ui.verification.WizardDataHost> verificationTokenProvider;


  private Provider<com.callavik.callavik.ui.verification.flow.VerificationIntroViewModel2> verificationViewModelFactory;


  private Provider<com.callavik.callavik.ui.verification.flow.PhoneNumberFormatter> verificationReasonFactory;


  private Provider<com.callavik.callavik.ui.verification.flow.FormValidator> verificationStatusFactory;


  private Provider<com.callavik.callavik.ui.verification.flow.PersonalDataViewModel> verificationFlowFactory;


  private Provider<com.callavik.callavik.ui.verification.flow.VerificationSetupViewModel> verificationDocumentFactory;


  private Provider<RxPermissions> verificationRetryProvider;


  private Provider<com.callavik.callavik.ui.verification.flow.CameraPermissionPresenter> verificationCodeFactory;


  private Provider<VerificationStartViewModel> verificationPhoneFactory;


  private Provider<com.callavik.callavik.ui.verification.flow.VerificationResultViewModel> verificationAddressFactory;


  private Provider<ProfilePresenter> verificationSuccessFactory;


  private Provider<com.callavik.callavik.ui.apidata.PriceAlertViewModel> notificationFactory;


  private Provider<com.callavik.callavik.ui.dialog.LockViewModel> chartFactory;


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


  /**
   * Holds the SmsVerificationViewModel binding. The field name does not describe its type.
   */
  private Provider<SmsVerificationViewModel> depositAdProvider;


  private Provider<TradeSuccessViewModel> tradeOrderProvider;


  private Provider<com.callavik.callavik.ui.trade.deposit.SepaInformationAdapter> depositAmountFactory;


  private Provider<com.callavik.callavik.ui.trade.deposit.DepositSepaViewModel> depositConfirmFactory;


  private Provider<com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderAdapter> providerListFactory;


  private Provider<com.callavik.callavik.ui.trade.withdraw.PayoutProviderPresenter> withdrawFactory;


  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawViewModel2> withdrawFragmentProvider;


  private Provider<com.callavik.callavik.ui.trade.withdraw.WithdrawPresenter> withdrawHelperProvider;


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
   * The only field in this list assigned without DoubleCheck. See initialize.
   */
  private Provider<com.callavik.callavik.ui.trade.trade.TradeFormatter> tradeOrderProvider2;

  private Provider<com.callavik.callavik.ui.dashboard.AnnouncementViewModel> announcementViewModelProvider;


  private Provider<TwoFactorAuthViewModel> twoFactorAuthViewModelProvider;






    // This provider is called directly in injectProfileFragment and is not a key in any factory
    // map. Asking a factory for ProfileViewModel2 therefore finds no entry under that class.
    private Provider<ProfileViewModel2> profileHelperProvider;

    
    /**
     * Provider of ContactDetailPresenter. It is kept out of the view-model factory map and is read
     * only by injectContactsFragment.
     */
    private Provider<ContactDetailPresenter> contactsManager;


  private Provider<PortfolioViewModel> portfolioViewModelProvider;


  private Provider<DepotsViewModel> depotsViewModelProvider;


  private Provider<com.callavik.callavik.ui.wallets.detail.TransactionDetailPresenter> transactionDetailViewModelProvider;

  private Provider<com.callavik.callavik.ui.trade.base.SelectWalletPresenter> baseWizardViewModelFactoryProvider;

  private Provider<com.callavik.callavik.ui.trade.base.FiatSelectPresenter> tradeDetailViewModelFactoryProvider;

  /**
   * Shared by the sell, deposit amount and send amount steps. Whether those steps see one common
   * state depends on this provider handing back the same instance on each get(); every injection
   * calls get() again rather than keeping a copy here.
   */
  private Provider<com.callavik.callavik.ui.trade.base.TradeAmountAdapter> wizardStateHolderProvider;















  private Provider<com.callavik.callavik.ui.trade.transfer.TransferSuccessViewModel> transactionCompletedViewModelFactoryProvider;





    private Provider<com.callavik.callavik.ui.trade.swap.SwapTermsViewModel> swapNavigator;



  /**
   * Yields the IeoTermsViewModel injected as airdrop tracker into AirdropFragment.
   */
  private Provider<IeoTermsViewModel> airdropStatusPresenter;


  private Provider<String> stringProvider;














































































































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
   * Adapts AppDependencies.getApiKey to a Provider, so the key is fetched on every get call rather
   * than captured once at construction.
   */
  private static class ApiKeyProvider implements Provider<String> {
    private final AppDependencies component;

    ApiKeyProvider(AppDependencies component) {
      this.component = component;
    }

    @Override
    public String get() {
      return provide();
    }

    public String provide() {
      // A null key fails fast with NullPointerException instead of reaching code that expects a
      // value.
      return Preconditions.checkNotNull(component.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Adapts AppDependencies.getSettingsStore to a Provider; every get asks the dependencies again.
   */
  private static class SettingsStoreProvider implements Provider<PreferencesStore> {
    private final AppDependencies dependencies;

    SettingsStoreProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PreferencesStore get() {
      return provide();
    }

    public PreferencesStore provide() {
      // A null store throws NullPointerException carrying the message below.
      return Preconditions.checkNotNull(dependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method");
    }
  }


    // Provides the string exposed by the dependency component.
    private static class StringProvider implements Provider<String> {
        private final AppDependencies component;

        @Override
        public String get() {
            // get() and getValue() return the same thing; both go through the null check.
            return getValue();
        }

        StringProvider(AppDependencies component) {
            this.component = component;
        }

        public String getValue() {
            // A null string is not passed on as null. It throws a NullPointerException with this
            // message, so callers of get() never see null.
            return Preconditions.checkNotNull(component.getString(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Exposes component.stringValue() as a Provider. Because the class implements the raw Provider
     * type, get() is typed as Object. getString() returns the same value typed as String.
     */
    private static class ComponentStringProvider implements Provider {
        private final AppDependencies component;

        @Override
        public Object get() {
            return getString();
        }

        ComponentStringProvider(AppDependencies component) {
            this.component = component;
        }

        public String getString() {
            // checkNotNull throws NullPointerException with the given message when stringValue()
            // returns null, so a null never reaches the caller. The value is fetched from the
            // component on every call and never cached.
            return Preconditions.checkNotNull(component.stringValue(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /** Supplies a String taken from the app component. */
    private static class StringValueProvider implements Provider {

        private final AppDependencies component;

        /**
         * Delegates to getValue so both entry points apply the same null check.
         */
        @Override
        public Object get() {
            return getValue();
        }

        StringValueProvider(AppDependencies component) {
            this.component = component;
        }

        /**
         * Calls the component on every request and caches nothing here. Each call re-reads the
         * current value and throws a NullPointerException if the component returns null.
         */
        public String getValue() {
            return Preconditions.checkNotNull(component.getStringValue(), "Cannot return null from a non-@Nullable component method");
        }
    }


  /**
   * Every nested provider below follows the same rule. Each get() calls one AppDependencies getter
   * afresh, caches nothing, and throws a NullPointerException with the shared message if that
   * getter returns null. Whether repeated get() calls return the same object is up to
   * AppDependencies. The bound value is decided by the getter, not by the class name. Here it is
   * the SignatureStore from getCommonComponent().
   */
  private static class CommonsHelperProvider implements Provider<SignatureStore> {
    private final AppDependencies appDependencies;

    CommonsHelperProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public SignatureStore get() {
      return Preconditions.checkNotNull(appDependencies.getCommonComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds ShortcutHelper to whatever getSettings() returns.
   */
  private static class CommonsProvider implements Provider<ShortcutHelper> {
    private final AppDependencies appDependencies;

    CommonsProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ShortcutHelper get() {
      return Preconditions.checkNotNull(appDependencies.getSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds WithdrawLock to getNetworkMonitor().
   */
  private static class CommonsCurrencyProvider implements Provider<WithdrawLock> {
    private final AppDependencies appDependencies;

    CommonsCurrencyProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public WithdrawLock get() {
      return Preconditions.checkNotNull(appDependencies.getNetworkMonitor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds ResourceProvider to getCryptoRepository(). This is the same getter that
   * injectAirdropFragment calls directly for AirdropSuccessViewModel.
   */
  private static class CommonsFormatProvider implements Provider<ResourceProvider> {
    private final AppDependencies appDependencies;

    CommonsFormatProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(appDependencies.getCryptoRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds MessageDisplay to getAdapterComponent().
   */
  private static class BaseAdapterProvider implements Provider<MessageDisplay> {
    private final AppDependencies appDependencies;

    BaseAdapterProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public MessageDisplay get() {
      return Preconditions.checkNotNull(appDependencies.getAdapterComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds Toaster to getActivityBaseComponent().
   */
  private static class BaseActivityProvider implements Provider<Toaster> {
    private final AppDependencies appDependencies;

    BaseActivityProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(appDependencies.getActivityBaseComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds Navigator to getBaseComponent(). This is the same getter that injectAirdropFragment
   * calls directly for AirdropSuccessViewModel.
   */
  private static class BaseCallbackProvider implements Provider<Navigator> {
    private final AppDependencies appDependencies;

    BaseCallbackProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(appDependencies.getBaseComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds Context to getContext2(). The result is fetched again on every get(), and this class
   * never holds the Context itself.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppDependencies appDependencies;

    ContextProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appDependencies.getContext2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds ClipboardManager to getClipboardManager().
   */
  private static class ClipboardManagerProvider implements Provider<ClipboardManager> {
    private final AppDependencies appDependencies;

    ClipboardManagerProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ClipboardManager get() {
      return Preconditions.checkNotNull(appDependencies.getClipboardManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds CurrencyConverter to getPriceRepository().
   */
  private static class DataProvider implements Provider<CurrencyConverter> {
    private final AppDependencies appDependencies;

    DataProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public CurrencyConverter get() {
      return Preconditions.checkNotNull(appDependencies.getPriceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds EventBus to getTransactionRepository().
   */
  private static class DataStoreProvider implements Provider<EventBus> {
    private final AppDependencies appDependencies;

    DataStoreProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appDependencies.getTransactionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * The value comes from getKeyValueStore(), with the same null check as the other providers.
   */
  private static class ExternalClientProvider implements Provider<RxPermissions> {
    private final AppDependencies appDependencies;

    ExternalClientProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public RxPermissions get() {
      return Preconditions.checkNotNull(appDependencies.getKeyValueStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * The value comes from getGson(), with the same null check as the other providers.
   */
  private static class GsonProvider implements Provider<RxSharedPreferences> {
    private final AppDependencies appDependencies;

    GsonProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public RxSharedPreferences get() {
      return Preconditions.checkNotNull(appDependencies.getGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds AmountFormatter to getLocalAccountStore().
   */
  private static class LocalDataSourceProvider implements Provider<AmountFormatter> {
    private final AppDependencies appDependencies;

    LocalDataSourceProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public AmountFormatter get() {
      return Preconditions.checkNotNull(appDependencies.getLocalAccountStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds ApiService to getApiService().
   */
  private static class RemoteServiceProvider implements Provider<ApiService> {
    private final AppDependencies appDependencies;

    RemoteServiceProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(appDependencies.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds ProfileRepository to getUserRepository().
   */
  private static class PreferencesProvider implements Provider<ProfileRepository> {
    private final AppDependencies appDependencies;

    PreferencesProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(appDependencies.getUserRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds CallavikApi to getWebSocketClient().
   */
  private static class RemoteApiProvider implements Provider<CallavikApi> {
    private final AppDependencies appDependencies;

    RemoteApiProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public CallavikApi get() {
      return Preconditions.checkNotNull(appDependencies.getWebSocketClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds TradeApi to walletRepository().
   */
  private static class TradeApiProvider implements Provider<TradeApi> {
    private final AppDependencies appDependencies;

    TradeApiProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public TradeApi get() {
      return Preconditions.checkNotNull(appDependencies.walletRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * The value comes from getStringObservable(). The observable is fetched again on every get(),
   * not stored here.
   */
  private static class StringObservableProvider implements Provider<Single<String>> {
    private final AppDependencies appDependencies;

    StringObservableProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Single<String> get() {
      return Preconditions.checkNotNull(appDependencies.getStringObservable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds TradeEligibility to getTradeComponent().
   */
  private static class TradeDataProvider implements Provider<TradeEligibility> {
    private final AppDependencies appDependencies;

    TradeDataProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public TradeEligibility get() {
      return Preconditions.checkNotNull(appDependencies.getTradeComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds WizardViewModel to getTradeComponent2(). That getter is separate from
   * getTradeComponent(), which TradeDataProvider uses.
   */
  private static class TradeFeatureProvider implements Provider<WizardViewModel> {
    private final AppDependencies appDependencies;

    TradeFeatureProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public WizardViewModel get() {
      return Preconditions.checkNotNull(appDependencies.getTradeComponent2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds DataRepository to getWalletRepository().
   */
  private static class DataBridgeProvider implements Provider<DataRepository> {
    private final AppDependencies appDependencies;

    DataBridgeProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(appDependencies.getWalletRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


  /**
   * Binds WizardDataHost to getVerificationComponent().
   */
  private static class VerificationStatusProvider implements Provider<WizardDataHost> {
    private final AppDependencies appDependencies;

    VerificationStatusProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public WizardDataHost get() {
      return Preconditions.checkNotNull(appDependencies.getVerificationComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }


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


    // Wires up the providers from the builder's dependencies; shared instances are wrapped in DoubleCheck.
    private void initialize(Builder builder) {
        // Adapters over appDependencies come first. A factory keeps the Provider reference it is
        // given in create(). A field that is still null at that moment would be kept as null and
        // fail only on the first get().
        contextProvider = new ContextProvider(builder.appDependencies);
        apiServiceProvider = new RemoteServiceProvider(builder.appDependencies);
        primaryStringProvider = new StringProvider(builder.appDependencies);
        secondaryStringProvider = new ApiKeyProvider(builder.appDependencies);
        navigatorProvider = new BaseCallbackProvider(builder.appDependencies);
        preferencesStoreProvider = new SettingsStoreProvider(builder.appDependencies);
        preferencesStoreProvider = new DataProvider2(builder.appDependencies);
        resourceProvider = new CommonsFormatProvider(builder.appDependencies);
        messageDisplay = new BaseAdapterProvider(builder.appDependencies);
        deviceInfoProvider = new CommonsHelperProvider(builder.appDependencies);
        withdrawLockProvider = new CommonsCurrencyProvider(builder.appDependencies);
        // DoubleCheck makes this a lazy, thread-safe singleton per component. The first get()
        // builds the view model and reads its ten dependencies, and every later call returns that
        // same object. Its two Strings are the device model (secondaryStringProvider) and the
        // Android id (primaryStringProvider), so it is built from its constructor: Dagger's factory
        // takes one Provider<String> for both.
        twoFactorAuthViewModelProvider = DoubleCheck.provider((Provider<TwoFactorAuthViewModel>) () ->
                new TwoFactorAuthViewModel(contextProvider.get(), apiServiceProvider.get(),
                        secondaryStringProvider.get(), primaryStringProvider.get(), navigatorProvider.get(),
                        preferencesStoreProvider.get(), deviceInfoProvider.get(), resourceProvider.get(),
                        messageDisplay.get(), withdrawLockProvider.get()));
        // Must be assigned before loginViewModelProvider, which takes it. It is scoped, so login
        // uses one validator for the life of the component.
        loginValidatorProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.onboarding.SignInValidator_Factory.create(resourceProvider));
        // These three adapters are first needed by the login view model below and must stay
        // above it.
        stringObservableProvider = new StringObservableProvider(builder.appDependencies);
        toaster = new BaseActivityProvider(builder.appDependencies);
        thirdPartyClientProvider = new GsonProvider(builder.appDependencies);
        // The validator and the three adapters it needs are all assigned above. Being scoped, it
        // resolves them only once, on its first get(). Like the two-factor view model it takes the
        // device model and the Android id.
        loginViewModelProvider = DoubleCheck.provider((Provider<LoginViewModel>) () ->
                new LoginViewModel(apiServiceProvider.get(), secondaryStringProvider.get(),
                        primaryStringProvider.get(), loginValidatorProvider.get(), deviceInfoProvider.get(),
                        navigatorProvider.get(), preferencesStoreProvider.get(), resourceProvider.get(),
                        stringObservableProvider.get(), toaster.get(), messageDisplay.get(),
                        thirdPartyClientProvider.get()));
        // One shared WalletFilter. walletsViewModel, walletList, walletSelection, tradeAmount and
        // tradeSummary all receive this same scoped instance. It must be assigned before the first
        // of them.
        walletsAdapterProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.adapter.WalletsAdapter_Factory.create());
        // The asset and account repository adapters are first used by walletsViewModel on the next
        // statement.
        dataRepo = new DataBridgeProvider(builder.appDependencies);
        profileRepository = new PreferencesProvider(builder.appDependencies);
        walletsViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.WalletsViewModel_Factory.create(walletsAdapterProvider,
                        navigatorProvider, dataRepo, profileRepository));
        // Kept as a field for use after initialize. Every statement here reads
        // builder.appDependencies directly, so where this line sits does not change the wiring.
        appDependencies = builder.appDependencies;
        // The market repository adapter is first needed by the dashboard factory on the next
        // statement.
        eventBusProvider = new DataStoreProvider(builder.appDependencies);
        privacyPolicyViewModelProvider = com.callavik.callavik.ui.profile.PrivacyPolicyViewModel_Factory.create(
                apiServiceProvider, messageDisplay, preferencesStoreProvider, toaster,
                resourceProvider, navigatorProvider);
        termsAndPrivacySettingsViewModelProvider =
                com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel_Factory.create(
                        apiServiceProvider, resourceProvider, preferencesStoreProvider, messageDisplay,
                        deviceInfoProvider, navigatorProvider, profileRepository, dataRepo);
        // The local data, trade repository and trade navigator adapters are first taken by the
        // dashboard portfolio factory just below. They must stay above it.
        amountFormatterProvider = new LocalDataSourceProvider(builder.appDependencies);
        currencyConverterProvider = new DataProvider(builder.appDependencies);
        tradeEligibilityProvider = new TradeDataProvider(builder.appDependencies);
        // The dashboard tab view models from here through killSwitch are unscoped. A caller that
        // asks twice gets two separate instances.
        dashboardPortfolioViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel_Factory
                .create(apiServiceProvider, messageDisplay, dataRepo, amountFormatterProvider,
                        eventBusProvider, profileRepository, resourceProvider,
                        navigatorProvider, currencyConverterProvider, tradeEligibilityProvider,
                        preferencesStoreProvider);
        dashboardActivityViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardActivityViewModel_Factory
                .create(apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        amountFormatterProvider, navigatorProvider);
        dashboardChartsViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardChartsViewModel_Factory
                .create(apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        amountFormatterProvider, eventBusProvider, navigatorProvider);
        fundsScreenViewModelProvider = com.callavik.callavik.ui.dashboard.FundsScreenViewModel_Factory.create(
                apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                amountFormatterProvider, currencyConverterProvider, tradeEligibilityProvider, navigatorProvider);
        chartScreenViewModelProvider = com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel_Factory.create(
                apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                amountFormatterProvider, resourceProvider, eventBusProvider, currencyConverterProvider,
                tradeEligibilityProvider, navigatorProvider, toaster);
        // The contact adapter comes from an inline factory rather than a field.
        contactsViewModelProvider = com.callavik.callavik.ui.contacts.ContactsViewModel_Factory.create(
                com.callavik.callavik.ui.contacts.adapter.ContactAdapter_Factory.create(), navigatorProvider,
                dataRepo);
        contactsEmptyViewModelProvider = com.callavik.callavik.ui.contacts.ContactsEmptyViewModel_Factory.create(
                resourceProvider, navigatorProvider, toaster);
        activityEmptyViewModelProvider = com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel_Factory.create(
                resourceProvider, navigatorProvider, tradeEligibilityProvider);
        // PortfolioEmptyViewModel_Factory is referenced through its import, unlike its neighbours,
        // which use fully qualified names. Both resolve to the same kind of generated factory.
        portfolioEmptyViewModelProvider = PortfolioEmptyViewModel_Factory.create(resourceProvider,
                navigatorProvider);
        verificationRequiredViewModelProvider =
                com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel_Factory.create(
                        resourceProvider, navigatorProvider);
        killSwitchViewModelProvider = com.callavik.callavik.ui.maintenance.KillSwitchViewModel_Factory.create(
                resourceProvider, navigatorProvider);
        // Must come before the swap view models. swapWizard is the first factory that takes
        // remoteDataService.
        callavikApiProvider = new RemoteApiProvider(builder.appDependencies);
        tradeApiProvider = new TradeApiProvider(builder.appDependencies);
        swapWizardViewModelProvider = com.callavik.callavik.ui.trade.swap.SwapWizardViewModel_Factory.create(
                resourceProvider, callavikApiProvider, dataRepo);
        // Receives swapWizardViewModelProvider as a Provider. That provider is unscoped, so no
        // wizard instance is shared through it with screens that request the wizard directly.
        swapAmountViewModelProvider = com.callavik.callavik.ui.trade.swap.SwapAmountViewModel_Factory.create(
                resourceProvider, tradeApiProvider, dataRepo, amountFormatterProvider,
                navigatorProvider, messageDisplay, swapWizardViewModelProvider);
        searchViewModelProvider = com.callavik.callavik.ui.trade.swap.SearchViewModel_Factory.create(
                resourceProvider, tradeApiProvider, dataRepo);
        fromSelectionViewModelProvider = com.callavik.callavik.ui.trade.swap.FromSelectionViewModel_Factory.create(
                resourceProvider, amountFormatterProvider);
        toSelectionViewModelProvider = com.callavik.callavik.ui.trade.swap.ToSelectionViewModel_Factory.create(
                resourceProvider, amountFormatterProvider);
        swapSuccessViewModelProvider = com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel_Factory.create(
                resourceProvider, amountFormatterProvider, navigatorProvider);
        // Unscoped and takes only analytics and resources, as do the killSwitch and
        // verification-required bindings.
        verificationPopupViewModelProvider =
                com.callavik.callavik.ui.verification.VerificationPopupViewModel_Factory.create(resourceProvider,
                        navigatorProvider);
        // The activate and deactivate wizards take only the resource helper. Both are unscoped, so
        // each get() starts a new wizard.
        deactivateTwoFaWizardProvider =
                com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard_Factory.create(
                        navigatorProvider);
        activateTwoFaWizardProvider =
                com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard_Factory.create(
                        navigatorProvider);
        // The first two-factor step that talks to the API. It takes the API service, the error
        // handler and analytics, while the code-entry and recovery-code steps take only resources.
        enterPasswordViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel_Factory.create(
                        navigatorProvider, apiServiceProvider, messageDisplay, resourceProvider);
        enterCodeViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel_Factory.create(
                        navigatorProvider);
        // Also takes the account repository, as do both two-factor success screens below.
        confirmCodeViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel_Factory.create(
                        navigatorProvider, apiServiceProvider, messageDisplay, resourceProvider,
                        profileRepository);
        saveRecoveryCodeViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel_Factory.create(
                        navigatorProvider);
        twoFaSuccessViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel_Factory.create(
                        navigatorProvider, resourceProvider, profileRepository, preferencesStoreProvider);
        twoFaSuccessDeactivatedViewModelProvider =
                com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedViewModel_Factory.create(
                        navigatorProvider, resourceProvider, profileRepository);
        // Must be assigned before the summary, deposit payment, SMS and SEPA factories, all of
        // which take it.
        savingsPlanWizardViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel_Factory.create(
                        eventBusProvider);
        savingsPlanAmountViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel_Factory.create(
                        callavikApiProvider, amountFormatterProvider, messageDisplay, resourceProvider);
        // The first consumer of the savings wizard provider, which is set on the previous
        // statements.
        savingsSummaryViewModelProvider = com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel_Factory.create(
                callavikApiProvider, amountFormatterProvider, messageDisplay,
                savingsPlanWizardViewModelProvider, resourceProvider);
        savingsPlanSuccessViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel_Factory.create(
                        tradeApiProvider, navigatorProvider, dataRepo, resourceProvider,
                        eventBusProvider, messageDisplay);
        // The plan result screens from here through processing take the same eight providers, in
        // the same order.
        activePlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel_Factory.create(
                        apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        amountFormatterProvider, eventBusProvider, navigatorProvider, resourceProvider);
        addedPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel_Factory.create(
                        apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        amountFormatterProvider, eventBusProvider, navigatorProvider, resourceProvider);
        pendingPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel_Factory.create(
                        apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        amountFormatterProvider, eventBusProvider, navigatorProvider, resourceProvider);
        planDepositFailedViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel_Factory.create(
                        apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        amountFormatterProvider, eventBusProvider, navigatorProvider, resourceProvider);
        processingPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel_Factory.create(
                        apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        amountFormatterProvider, eventBusProvider, navigatorProvider, resourceProvider);
        // Takes seven of the eight providers passed to the other plan result screens.
        // amountFormatterProvider is not among them.
        failedPlanViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel_Factory.create(
                        apiServiceProvider, messageDisplay, dataRepo, profileRepository,
                        eventBusProvider, navigatorProvider, resourceProvider);
        // Needs only the asset repository and analytics. It does not take the savings wizard,
        // unlike the deposit payment step after it.
        selectPaymentViewModelProvider = com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel_Factory.create(
                dataRepo, resourceProvider);
        savingsDepositPaymentViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel_Factory.create(
                        dataRepo, navigatorProvider, savingsPlanWizardViewModelProvider,
                        callavikApiProvider, resourceProvider, messageDisplay, toaster);
        // Uses remoteDataService where the other dashboard tab view models use apiService.
        dashboardSavingsViewModelProvider = com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel_Factory
                .create(callavikApiProvider, messageDisplay, dataRepo,
                        profileRepository, amountFormatterProvider, navigatorProvider);
        savingsPlanSmsViewModelProvider = com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel_Factory.create(
                callavikApiProvider, eventBusProvider, savingsPlanWizardViewModelProvider,
                messageDisplay);
        mySavingsViewModelProvider = com.callavik.callavik.ui.profile.MySavingsViewModel_Factory.create(
                callavikApiProvider, dataRepo, profileRepository, preferencesStoreProvider,
                navigatorProvider, messageDisplay);
        // The clipboard adapter is created just before its only consumer here, the SEPA view
        // model.
        clipboardManagerProvider = new ClipboardManagerProvider(builder.appDependencies);
        // The SEPA information adapter comes from an inline factory, so no other binding in this
        // component receives it.
        savingsSepaViewModelProvider = com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel_Factory.create(
                amountFormatterProvider, savingsPlanWizardViewModelProvider, resourceProvider, navigatorProvider,
                tradeApiProvider, com.callavik.callavik.ui.savingsPlan.SepaInformationAdapter_Factory.create(),
                clipboardManagerProvider, toaster);
        savingsVerificationRequiredViewModelProvider =
                com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel_Factory.create(
                        resourceProvider, navigatorProvider);
        savingsEmptyViewModelProvider = com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel_Factory.create(
                resourceProvider, navigatorProvider);
        detailsDepositViewModelProvider = com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel_Factory
                .create(dataRepo, navigatorProvider, tradeApiProvider, resourceProvider,
                        messageDisplay, toaster);
        savingsMaintenanceViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel_Factory.create(resourceProvider,
                        navigatorProvider);
        // Placed after the savings block but depends only on providers assigned near the top. Its
        // position has no ordering effect.
        savingsPlanSelectWalletViewModelProvider =
                com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel_Factory.create(
                        resourceProvider, dataRepo, navigatorProvider, messageDisplay,
                        tradeEligibilityProvider);
        appReviewCardViewModelProvider =
                com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel_Factory.create(
                        navigatorProvider, resourceProvider, preferencesStoreProvider);
        tafFaqCellViewModelProvider = com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel_Factory.create(
                resourceProvider);
        // Takes the user repository and API service in addition to market and asset data. Unscoped
        // like the other IEO binding.
        ieoDetailsScreenViewModelProvider =
                com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel_Factory.create(
                        eventBusProvider, dataRepo, messageDisplay,
                        preferencesStoreProvider, apiServiceProvider);
        airdropSuccessViewModelProvider =
                com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel_Factory.create(
                        navigatorProvider, resourceProvider);
        // From here on, most bindings are scoped again, so each is built once on its first get()
        // and then reused.
        // Must come before contactsManager, walletDetail and fiatWalletDetail. All three take this
        // one scoped transaction adapter.
        transactionMapperProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.transactions.TransactionAdapter_Factory.create());
        // The contact detail presenter passes its own inline ContactAdapter factory, separate from
        // the one given to contactsViewModel above.
        contactsManager = DoubleCheck.provider(
                com.callavik.callavik.ui.contacts.ContactDetailPresenter_Factory.create(eventBusProvider,
                        navigatorProvider, dataRepo, apiServiceProvider, toaster,
                        messageDisplay, com.callavik.callavik.ui.contacts.adapter.ContactAdapter_Factory.create(),
                        transactionMapperProvider, tradeEligibilityProvider, resourceProvider));
        // The format helper adapter is first needed by walletDetail below.
        amountFormatterProvider = new LocalDataSourceProvider(builder.appDependencies);
        shortcutHelperProvider = new CommonsProvider(builder.appDependencies);
        // Scoped and passed to walletDetail, so the crypto wallet screen gets the same
        // WalletEmptyViewModel instance as walletDetail.
        walletActionsViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.WalletDetailViewModelFactory.create(resourceProvider,
                        navigatorProvider, tradeEligibilityProvider, profileRepository));
        // Takes fourteen providers. walletActions, formatHelper and transactionMapper must all be
        // assigned above this statement.
        walletDetailViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.WalletDetailPresenterFactory.create(eventBusProvider,
                        toaster, dataRepo, navigatorProvider, apiServiceProvider,
                        shortcutHelperProvider, messageDisplay, walletActionsViewModelProvider,
                        tradeEligibilityProvider, transactionMapperProvider, amountFormatterProvider,
                        currencyConverterProvider, resourceProvider, profileRepository));
        // Must be assigned before fiatWalletDetail, which takes it. Being scoped, the fiat wallet
        // screen gets the same instance that fiatWalletDetail receives.
        emptyWalletViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.EmptyWalletViewModel_Factory.create(tradeEligibilityProvider,
                        resourceProvider, navigatorProvider, profileRepository));
        fiatWalletDetailViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.WalletDetailNavigatorFactory.create(
                        eventBusProvider, navigatorProvider, apiServiceProvider, messageDisplay,
                        transactionMapperProvider, emptyWalletViewModelProvider, tradeEligibilityProvider,
                        dataRepo, amountFormatterProvider, currencyConverterProvider, resourceProvider));
        transactionDetailsFormatterProvider =
                com.callavik.callavik.ui.wallets.detail.injection.TransactionDetailsFormatter_Factory.create(
                        resourceProvider, dataRepo, amountFormatterProvider, currencyConverterProvider);
        transactionDetailViewModelProvider = DoubleCheck.provider(
                com.callavik.callavik.ui.wallets.detail.WalletDetailAdapterFactory.create(resourceProvider,
                        apiServiceProvider, callavikApiProvider, messageDisplay, amountFormatterProvider, dataRepo,
                        currencyConverterProvider, navigatorProvider, transactionDetailsFormatterProvider));
        // The trade calculator adapter is first needed by the trade wizard bindings.
        tradeCalculator = new TradeFeatureProvider(builder.appDependencies);
    }


  /**
   * Wires the screen-level bindings. The order of assignments matters: each create() call reads
   * the provider fields it is given at that moment. A field assigned further down would be
   * captured as null, and the failure would only surface when that dependency is first requested.
   * Every field passed in here must already hold its provider before this method runs.
   */
  private void initializeProviders(final Builder builder) {
    // baseTradeProvider comes first because tradeViewModelFactory, depositViewModelFactory and
    // sendFragmentProvider all take it. Moving it below any of them would hand those factories a
    // null provider.
    this.baseTradeProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.base.TradeAmountAdapter_Factory.create(amountFormatterProvider, dataRepo));

    this.tradeViewModelFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.TradeDetailsFactory.create(resourceProvider, callavikApiProvider, navigatorProvider, amountFormatterProvider, dataRepo, currencyConverterProvider, baseTradeProvider, tradeCalculator, messageDisplay));

    this.depositViewModelFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositConfirmFactory.create(resourceProvider, callavikApiProvider, navigatorProvider, amountFormatterProvider, dataRepo, currencyConverterProvider, baseTradeProvider, tradeCalculator));

    // Takes no dependencies, but is still scoped, so depositRouter and every other consumer share
    // the one instance. It must precede depositRouter.
    this.providerRepository = DoubleCheck.provider(com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter_Factory.create());

    this.depositRouter = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositAmountFactory.create(tradeCalculator, providerRepository, dataRepo, resourceProvider, messageDisplay));

    this.tradeFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.OfferViewModelImpl_Factory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, tradeEligibilityProvider));

    this.tradeInteractor = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.TradeTermsViewModelFactory.create(resourceProvider));

    this.depositFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositSummaryFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay));

    this.depositAddressProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositSingletonFactory.create());

    // Holds the SmsVerificationViewModel binding. It is scoped, so every screen injected from this
    // component sees the same instance.
    this.depositAdProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.SmsVerificationViewModel_Factory.create(tradeCalculator, callavikApiProvider, eventBusProvider, messageDisplay));

    this.tradeOrderProvider = DoubleCheck.provider(TradeSuccessViewModelFactory.create(tradeCalculator, resourceProvider, amountFormatterProvider, navigatorProvider, preferencesStoreProvider));

    // depositConfirmFactory receives this provider on the next assignment, so the two lines must
    // stay in this order.
    this.depositAmountFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositHelperSingletonFactory.create());

    this.depositConfirmFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositClipboardFactory.create(amountFormatterProvider, tradeCalculator, resourceProvider, navigatorProvider, callavikApiProvider, depositAmountFactory, clipboardManagerProvider, toaster));

    // This is a separate binding from providerRepository and feeds only withdrawFactory below,
    // which must come after it.
    this.providerListFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderAdapter_Factory.create());

    this.withdrawFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.withdraw.WithdrawFormFactory.create(tradeCalculator, providerListFactory, dataRepo, navigatorProvider));

    this.withdrawFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.withdraw.WithdrawLimitsFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, messageDisplay, navigatorProvider, tradeCalculator));

    this.withdrawHelperProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.withdraw.WithdrawQuoteFactory.create(resourceProvider, navigatorProvider, profileRepository, dataRepo, callavikApiProvider, tradeCalculator, messageDisplay));
    // The first two wizard steps; both share the scoped wallets adapter and the activity's wizard.
    this.baseWizardViewModelFactoryProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.base.TradeWizardViewModelFactory.create(walletsAdapterProvider, resourceProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, tradeEligibilityProvider, currencyConverterProvider));
    this.tradeDetailViewModelFactoryProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.base.WizardStateFactory.create(walletsAdapterProvider, resourceProvider, dataRepo, tradeCalculator, currencyConverterProvider, messageDisplay, tradeEligibilityProvider));
    // The amount steps get the same scoped amount adapter their presenters take.
    this.wizardStateHolderProvider = baseTradeProvider;

    // sendHelperProvider depends on both this and sendAddressFactory. Both must be assigned before
    // it.
    this.sendRouterFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.factory.SendAdapter_Factory.create());

    this.sendAddressFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.ReceiverEmptyViewModel_Factory.create(resourceProvider, navigatorProvider));

    // This has the longest argument list of the send bindings. It relies on sendRouterFactory and
    // sendAddressFactory already being set above.
    this.sendHelperProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendHelper_Factory.create(sendRouterFactory, dataRepo, profileRepository, tradeCalculator, callavikApiProvider, resourceProvider, navigatorProvider, toaster, messageDisplay, tradeEligibilityProvider, sendAddressFactory));

    this.sendFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendAmountPresenter_Factory.create(resourceProvider, callavikApiProvider, navigatorProvider, amountFormatterProvider, dataRepo, currencyConverterProvider, baseTradeProvider, tradeCalculator, messageDisplay));

    this.sendSummaryProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendSummaryView_Factory.create(navigatorProvider, tradeCalculator, resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, currencyConverterProvider, messageDisplay));

    this.sendRequestFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.SendTransactionPresenter_Factory.create(resourceProvider, navigatorProvider, profileRepository, callavikApiProvider, tradeCalculator, messageDisplay, toaster));

    this.depositActivityProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.deposit.DepositPaymentViewModel_Factory.create(dataRepo, navigatorProvider, tradeCalculator, tradeApiProvider, resourceProvider, messageDisplay, toaster));

    this.transferFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.transfer.TransferFormFactory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, currencyConverterProvider));

    this.transferFragmentProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.transfer.TransferConfirmFactory.create(walletsAdapterProvider, resourceProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, tradeEligibilityProvider, currencyConverterProvider));


    // Unlike its neighbours, this provider is not wrapped in DoubleCheck, so every get() on it
    // goes straight to TradeFormatterFactory and builds a new TradeFormatter. Wrapping it
    // would make all consumers share one adapter instance.
    this.tradeOrderProvider2 = com.callavik.callavik.ui.trade.trade.TradeFormatterFactory.create(resourceProvider, dataRepo, amountFormatterProvider, currencyConverterProvider);

    // This must run after tradeOrderProvider2 is assigned, because create() receives the field's
    // current value. It is handed the unscoped adapter provider, so any adapter it pulls is fresh,
    // even though this view model itself is cached.
    this.tradeResultProvider = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.TradeDetailViewModel_Factory.create(resourceProvider, apiServiceProvider, callavikApiProvider, messageDisplay, amountFormatterProvider, dataRepo, currencyConverterProvider, navigatorProvider, tradeOrderProvider2));

    this.swapNavigator = DoubleCheck.provider(com.callavik.callavik.ui.trade.swap.SwapDetailFactory.create(resourceProvider, navigatorProvider));

    this.tradeScreenHelper = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.IeoInvestViewModel_Factory.create(resourceProvider, amountFormatterProvider, callavikApiProvider, dataRepo, navigatorProvider, tradeCalculator, messageDisplay, tradeEligibilityProvider));

    this.tradeOrderFactory2 = DoubleCheck.provider(com.callavik.callavik.ui.trade.trade.AdditionalTermsViewModelFactory.create(resourceProvider, navigatorProvider));

    this.providerListFactory2 = DoubleCheck.provider(com.callavik.callavik.ui.savingsPlan.adapters.SavingsPlanContextFactory.create(contextProvider, resourceProvider));

    // This provider is built directly from builder.appDependencies and is not wrapped in
    // DoubleCheck here. Whether repeated get() calls return the same object depends on
    // VerificationStatusProvider alone. It must be assigned before the verification factories
    // below, which all take it as an argument.
    this.verificationTokenProvider = new VerificationStatusProvider(builder.appDependencies);

    this.verificationViewModelFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationDocumentViewModelFactory.newInstance(resourceProvider, navigatorProvider, dataRepo, verificationTokenProvider));

    // This and the next binding have no dependency on other fields here. They must still come
    // before verificationFlowFactory, which takes both.
    this.verificationReasonFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.StatusCheckUseCaseFactory.getInstance());

    this.verificationStatusFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.StatusUseCaseFactory.newInstance(resourceProvider));

    // Depends on verificationReasonFactory, verificationStatusFactory and
    // verificationTokenProvider. All three are assigned above, and that ordering must be kept.
    this.verificationFlowFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationMainViewModelFactory.newInstance(dataRepo, profileRepository, apiServiceProvider, resourceProvider, verificationReasonFactory, verificationStatusFactory, verificationTokenProvider, messageDisplay));

    this.verificationDocumentFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationFlowViewModelFactory.newInstance(dataRepo, apiServiceProvider, resourceProvider, messageDisplay, verificationTokenProvider, profileRepository));

    // Like verificationTokenProvider, this is read from builder.appDependencies without
    // DoubleCheck. It has to be set before verificationCodeFactory is created, since that create()
    // captures it.
    this.verificationRetryProvider = new ExternalClientProvider(builder.appDependencies);

    this.verificationCodeFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationSubmitViewModelFactory.newInstance(resourceProvider, verificationTokenProvider, verificationRetryProvider));

    this.verificationPhoneFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.VerificationStepViewModelFactory.newInstance(navigatorProvider, resourceProvider, verificationTokenProvider, apiServiceProvider, messageDisplay));

    this.verificationAddressFactory = DoubleCheck.provider(com.callavik.callavik.ui.verification.flow.StatusViewModelFactory.newInstance(resourceProvider, navigatorProvider, profileRepository));

    // Holds the ProfilePresenter binding built by VerificationCheckViewModelFactory. It shares the
    // cached verificationTokenProvider with the other verification bindings.
    this.verificationSuccessFactory = DoubleCheck.provider(VerificationCheckViewModelFactory.newInstance(apiServiceProvider, profileRepository, verificationTokenProvider, navigatorProvider));

    this.notificationFactory = DoubleCheck.provider(com.callavik.callavik.ui.apidata.CardViewModelFactory.create(apiServiceProvider, dataRepo));

    this.chartFactory = DoubleCheck.provider(com.callavik.callavik.ui.dialog.OverviewViewModelFactory.create(contextProvider, apiServiceProvider, resourceProvider, navigatorProvider, deviceInfoProvider, preferencesStoreProvider, toaster, dataRepo));

    // walletDetailViewModel takes this provider, so it must stay before that assignment.
    this.walletDetailStateFactory = DoubleCheck.provider(com.callavik.callavik.ui.wallets.detail.deposit.address.EmptyFactory.create());

    this.walletDetailViewModel = DoubleCheck.provider(com.callavik.callavik.ui.wallets.detail.deposit.DetailFactory.create(resourceProvider, apiServiceProvider, messageDisplay, walletDetailStateFactory, toaster, clipboardManagerProvider, dataRepo, amountFormatterProvider));

    this.contactsFactory = DoubleCheck.provider(com.callavik.callavik.ui.announcement.PresenterFactory.create(dataRepo, resourceProvider, navigatorProvider, apiServiceProvider));

    this.sendFactory = DoubleCheck.provider(com.callavik.callavik.ui.trade.send.factory.SendHistoryFactory.create(resourceProvider, messageDisplay));

    this.historyFactory = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.TradesViewModelFactory.create(callavikApiProvider, messageDisplay, dataRepo));

    this.historyDataSource = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModelFactory.create(resourceProvider));

    this.historyDetailsPresenter = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.FiatTransactionsViewModelFactory.create(apiServiceProvider, dataRepo));

    this.historyDetailFactory = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.TransactionsViewModelFactory.create(apiServiceProvider, messageDisplay, dataRepo));

    this.historyFilterFactory = DoubleCheck.provider(com.callavik.callavik.ui.profile.history.CryptoTransactionsViewModelFactory.create(apiServiceProvider, messageDisplay, dataRepo));

    this.airdropFactory = DoubleCheck.provider(com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropStatusFactory.create(navigatorProvider));

    this.airdropStatusPresenter = DoubleCheck.provider(com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSharingFactory.create(navigatorProvider));

    // The view models of the login, dashboard, profile, portfolio and transfer-success screens,
    // which the inject methods below read and no piece set.
    this.forgotPasswordViewModelProvider = com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel_Factory.create(apiServiceProvider, com.callavik.callavik.ui.onboarding.EmailValidator_Factory.create(resourceProvider), navigatorProvider, preferencesStoreProvider, resourceProvider, toaster, messageDisplay, stringObservableProvider);

    this.announcementViewModelProvider = com.callavik.callavik.ui.dashboard.AnnouncementViewModel_Factory.create(eventBusProvider, resourceProvider, apiServiceProvider, dataRepo, navigatorProvider, preferencesStoreProvider, messageDisplay, toaster, profileRepository);

    this.profileHelperProvider = com.callavik.callavik.ui.profile.ProfileViewModel2_Factory.create(resourceProvider, apiServiceProvider, navigatorProvider, preferencesStoreProvider, profileRepository);

    this.portfolioViewModelProvider = com.callavik.callavik.ui.wallets.modules.PortfolioViewModel_Factory.create(walletsAdapterProvider, dataRepo, resourceProvider, navigatorProvider);
    this.depotsViewModelProvider = com.callavik.callavik.ui.wallets.modules.DepotsViewModel_Factory.create(walletsAdapterProvider, dataRepo, navigatorProvider);

    this.transactionCompletedViewModelFactoryProvider = com.callavik.callavik.ui.trade.transfer.TransferSuccessViewModel_Factory.create(tradeCalculator, resourceProvider, navigatorProvider, amountFormatterProvider, toaster);
  }


  /**
   * Each inject overload only forwards to a matching private helper. Java picks the overload by
   * the argument's static type at compile time. A caller holding the fragment as a broader type
   * will not reach these methods.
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
   * This PortfolioFragment is a different class from the dashboard one above and has its own
   * helper. Importing the wrong package silently selects the other overload.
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
   * Overloads are matched by static type. A subclass of BaseWizardFragment without its own
   * overload binds here and receives only what this helper sets.
   */
  @Override
  public void inject(com.callavik.callavik.ui.trade.base.BaseWizardFragment fragment) {
    injectBaseWizardFragment(fragment);
  }


  /**
   * A separate overload from BaseWizardFragment. Callers must pass the TradeDetailFragment type
   * for this helper to be chosen.
   */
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
   * This is the send flow's VerifyEmailFragment, routed to injectSendVerifyEmailFragment and not
   * to the withdraw helper.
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


  @Override
  public void inject(com.callavik.callavik.ui.trade.trade.TransactionDetailFragment fragment) {
    injectTransactionDetailFragment(fragment);
  }


  @Override
  public void inject(com.callavik.callavik.ui.trade.swap.SwapAmountFragment fragment) {
    injectSwapAmountFragment(fragment);
  }


  @Override
  public void inject(com.callavik.callavik.ui.trade.swap.SwapSuccessFragment fragment) {
    injectSendDetailFragment(fragment);
  }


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


  @Override
  public void inject(com.callavik.callavik.ui.dashboard.SavingsPlanOverviewFragment fragment) {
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
   * The fragment lives in the verification package although its helper is named for savings. The
   * overload is chosen by the parameter type, not by the name.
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


  @Override
  public void inject(VerificationTypeSelectionFragment fragment) {
    injectVerificationTypeSelectionFragment(fragment);
  }


  @Override
  public void inject(com.callavik.callavik.ui.dialog.LockDialogFragment fragment) {
    injectLockDialogFragment(fragment);
  }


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


  @Override
  public void inject(com.callavik.callavik.ui.profile.history.CryptoTransactionHistoryFragment fragment) {
    injectCryptoTransactionHistoryFragment(fragment);
  }


  @Override
  public void inject(ClaimAirdropDialog claimAirdropDialog) {
    // Delegates to injectAirdrop, which performs the member injection for the dialog.
    injectAirdrop(claimAirdropDialog);
  }


  @Override
  public void inject(AirdropSuccessFragment airdropSuccessFragment) {
    // Delegates to injectAirdropFragment for the success screen.
    injectAirdropFragment(airdropSuccessFragment);
  }


  private TwoFactorAuthFragment injectTwoFactorAuthFragment(TwoFactorAuthFragment instance) {
    // get is called at injection time, so each call to this method asks the provider again;
    // whether that yields a new view model depends on the provider.
    BaseViewHolderInjector.injectViewModel(instance, twoFactorAuthViewModelProvider.get());
    return instance;
  }


  private LoginFormFragment injectLoginFormFragment(LoginFormFragment instance) {
    // The view model is fetched from the provider on each injection, not cached in this class.
    BaseViewHolderInjector.injectViewModel(instance, loginViewModelProvider.get());
    return instance;
  }


  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    // Like the other holder-style screens, this one takes a concrete view model rather than a
    // factory.
    BaseViewHolderInjector.injectViewModel(instance, forgotPasswordViewModelProvider.get());
    return instance;
  }


  /**
   * WalletsFragment receives three members in a fixed order: view model, interactor, then
   * navigator. A null base component stops injection after the first two are already set.
   */
  private WalletsFragment injectWalletsFragment(WalletsFragment instance) {
    // walletsViewModelProvider is the field typed for WalletsViewModel, so it supplies the view model.
    BaseViewHolderInjector.injectViewModel(instance, walletsViewModelProvider.get());
    // walletsAdapterProvider is the field typed for WalletsAdapter; the adapter it yields is what
    // the fragment receives as its interactor.
    WalletFieldInjector.injectInteractor(instance, walletsAdapterProvider.get());
    // The navigator is the base component, read straight from appDependencies and null-checked at
    // each injection.
    WalletFieldInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Sets the factory first, then the activity view model, then the empty-state view model; every
   * dependency is null-checked as it is read.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    // Each injection builds a new ViewModelFactory over its own map, so DashboardFragment and
    // PortfolioFragment never share a factory instance even though their maps hold the same
    // providers. The 53 passed to newMapBuilder is a size hint equal to the number of put calls
    // below; keep the two in step when a view model is added or removed. The map stores providers,
    // not view models, so assembling it builds none of them. AnnouncementViewModel,
    // TwoFactorAuthViewModel, LoginViewModel, ForgotPasswordViewModel and WalletsViewModel are not
    // keys here, so this factory has no entry for them.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
            .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
            .build()));
    // The view model is constructed here from appDependencies rather than taken from
    // dashboardActivityViewModelProvider, so the fragment holds a fresh instance that is separate
    // from anything the factory produces for the same class. The arguments are positional and must
    // follow the constructor's parameter order. The factory is already injected at this point, so
    // a null from any getter throws NullPointerException and leaves the fragment with a factory
    // but no view model.
    BaseFragmentInjector.injectViewModel(instance, new DashboardActivityViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    // ActivityEmptyViewModel is also built directly, so it is a separate instance from the one
    // activityEmptyViewModelProvider yields through the factory.
    DashboardActivityInjector.setEmptyViewModel(instance, new ActivityEmptyViewModel(Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }


  private DashboardFragment2 injectDashboardFragment2(DashboardFragment2 instance) {
    // AnnouncementViewModel comes only from its provider; it has no key in either factory map.
    BaseViewHolderInjector.injectViewModel(instance, announcementViewModelProvider.get());
    return instance;
  }


  /**
   * Sets the factory, then the portfolio view model, then the DashboardMembersInjector members, in
   * that order.
   */
  private PortfolioFragment injectPortfolioFragment(PortfolioFragment instance) {
    // The factory map repeats the one in injectDashboardFragment entry for entry, with the same 53
    // size hint; any change to one list has to be made to the other.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
            .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
            .build()));
    // The eleven arguments are positional and must follow the DashboardPortfolioViewModel
    // constructor order. This instance is separate from the one
    // dashboardPortfolioViewModelProvider yields through the factory. A null from any getter stops
    // injection here, after the factory is set and before any DashboardMembersInjector call runs.
    BaseFragmentInjector.injectViewModel(instance, new DashboardPortfolioViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method")));
    // injectResourceProvider receives the crypto repository getter, which returns the ResourceProvider.
    DashboardMembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
    DashboardMembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"));
    // The review card is constructed directly, so it is a separate instance from the one
    // appReviewCardViewModelProvider supplies to the factory.
    DashboardMembersInjector.injectReviewCard(instance, new AppReviewCardViewModel(Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method")));
    // The settings store is read again from appDependencies; the same getter already fed the
    // portfolio view model and the review card above.
    DashboardMembersInjector.injectSettings(instance, Preconditions.checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


    // Injection runs in a fixed order: factory, screen view model, verification view model, then
    // app settings. If any dependency getter returns null, checkNotNull throws
    // NullPointerException at that point. The setters before it stay applied and the ones after it
    // never run. The method returns the same instance it was given.
    private FundsFragment injectDashboardFragment(FundsFragment instance) {
        // Each call builds a new ViewModelFactory over a new map, so no two injected fragments
        // share a factory object. The map holds providers, not view models, so none of these 53
        // view models is constructed until the factory is asked for its class. All three maps in
        // this class list the same entries. A class added to only one of them can be resolved only
        // by the fragments that receive that map.
        BaseFragmentInjector.injectViewModelFactory(instance,
                new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                        .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                        .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                        .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                        .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                        .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                        .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                        .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                        .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                        .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                        .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                        .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                        .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                        .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                        .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                        .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                        .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                        .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                        .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                        .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                        .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                        .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                        .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                        .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                        .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                        .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                        .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                        .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                        .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                        .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                        .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                        .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                        .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                        .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                        .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                        .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                        .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                        .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                        .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                        .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                        .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                        .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                        .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                        .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                        .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                        .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                        .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                        .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                        .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                        .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                        .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                        .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                        .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
                        .build()));
        // This view model is created here with new, not taken from fundsScreenViewModelProvider.
        // It is therefore a different object from anything the factory returns for
        // FundsScreenViewModel. The eight arguments are evaluated left to right, and the first
        // null among them stops construction with the message shown.
        BaseFragmentInjector.injectViewModel(instance,
                new FundsScreenViewModel(checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // This is a fresh VerificationRequiredViewModel on every call. It is separate from the one
        // verificationRequiredViewModelProvider supplies through the factory. getBaseComponent is
        // queried again here instead of reusing the earlier result.
        PortfolioFragmentInjector.setVerificationViewModel(instance,
                new VerificationRequiredViewModel(checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // Receives the crypto repository. getCryptoRepository is queried a second time here
        // because the code does not keep the result from the statement above.
        PortfolioFragmentInjector.setAppSettings(instance,
                checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    // This has the same shape as injectDashboardFragment: factory first, then the view model, then
    // three savings setters. A null dependency stops injection partway, with the earlier setters
    // already applied.
    private DashboardChartsFragment injectDashboardCharts(DashboardChartsFragment instance) {
        // 53 is the exact number of puts and is used to size the map up front. A second put with a
        // key that is already present replaces the earlier provider, so each class must appear
        // once. The built map is read-only; to change it, edit this chain.
        BaseFragmentInjector.injectViewModelFactory(instance,
                new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                        .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                        .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                        .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                        .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                        .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                        .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                        .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                        .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                        .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                        .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                        .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                        .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                        .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                        .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                        .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                        .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                        .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                        .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                        .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                        .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                        .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                        .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                        .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                        .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                        .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                        .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                        .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                        .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                        .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                        .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                        .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                        .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                        .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                        .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                        .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                        .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                        .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                        .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                        .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                        .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                        .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                        .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                        .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                        .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                        .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                        .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                        .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                        .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                        .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                        .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                        .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                        .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
                        .build()));
        // This takes seven dependencies. The sixth is the transaction repository, where
        // FundsScreenViewModel takes the price repository. The view model is built with new, so it
        // is separate from whatever dashboardChartsViewModelProvider produces for the factory.
        BaseFragmentInjector.injectViewModel(instance,
                new DashboardChartsViewModel(checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // The three savings setters each take exactly the dependency passed on the following line:
        // the local account store, the price repository for setAppSettings, and the crypto
        // repository for setFormatter. Keep these pairs as written when reordering.
        SavingsFragmentInjector.setTransactionRepository(instance,
                checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"));
        SavingsFragmentInjector.setAppSettings(instance,
                checkNotNull(appDependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method"));
        SavingsFragmentInjector.setFormatter(instance,
                checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    // This is the only inject method here that installs no view-model factory. Its view model
    // comes from profileHelperProvider.get(), so whether fragments share one ProfileViewModel2 is
    // decided by that provider, not by this method. The view model is set before the four members
    // below.
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseViewHolderInjector.injectViewModel(instance,
                profileHelperProvider.get());
        // Each setter receives the dependency on its own argument line. injectUserRepository gets
        // the wallet repository, injectProfileRepository gets the user repository,
        // injectPreferences gets the settings store, and injectSettings gets the common component.
        // Keep these pairs as written when editing.
        ProfileSettingsActivityMembersInjector.injectUserRepository(instance,
                checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"));
        ProfileSettingsActivityMembersInjector.injectProfileRepository(instance,
                checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        ProfileSettingsActivityMembersInjector.injectPreferences(instance,
                checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method"));
        ProfileSettingsActivityMembersInjector.injectSettings(instance,
                checkNotNull(appDependencies.getCommonComponent(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    // Injection order is factory, contacts view model, empty view model, then navigator. A null
    // from any dependency getter throws NullPointerException and leaves the later setters
    // unapplied. The same instance is returned.
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        // This map is identical to the other two, but ContactsViewInjector receives it rather than
        // BaseFragmentInjector.
        ContactsViewInjector.setViewModelFactory(instance,
                new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                        .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                        .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                        .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                        .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                        .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                        .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                        .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                        .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                        .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                        .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                        .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                        .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                        .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                        .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                        .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                        .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                        .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                        .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                        .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                        .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                        .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                        .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                        .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                        .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                        .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                        .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                        .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                        .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                        .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                        .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                        .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                        .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                        .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                        .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                        .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                        .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                        .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                        .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                        .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                        .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                        .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                        .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                        .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                        .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                        .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                        .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                        .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                        .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                        .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                        .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                        .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                        .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
                        .build()));
        // A new ContactAdapter is created on each injection, so the adapter belongs to this view
        // model alone and is never shared between fragments. The view model itself is built
        // directly and is separate from the instances contactsViewModelProvider supplies.
        ContactsViewInjector.setContactsViewModel(instance,
                new ContactsViewModel(new com.callavik.callavik.ui.contacts.adapter.ContactAdapter(),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method")));
        // This is the only place in this class that reads getActivityBaseComponent. A null there
        // throws after the contacts view model has already been set.
        ContactsViewInjector.setEmptyViewModel(instance,
                new ContactsEmptyViewModel(checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getActivityBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // The navigator is the base component itself. It is the third getBaseComponent call in
        // this method, and each call is checked on its own.
        ContactsViewInjector.setNavigator(instance,
                checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


  /**
   * contactsManager.get() runs once per injection. Whether two fragments share a presenter depends
   * on that provider, not on this method.
   */
  private ContactDetailFragment injectContactsFragment(ContactDetailFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, contactsManager.get());
    // The crypto repository is fetched and null-checked here, after the view model has already
    // been set. A null repository therefore fails with the presenter already injected.
    ContactsInjector.injectAppContext(instance, checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Sets three members in turn: the view-model factory, a directly built EnterPasswordViewModel,
   * and the base component via the step-two injector. The same instance is returned for chaining.
   */
  private EnterPasswordFragment injectEnterPasswordFragment(EnterPasswordFragment instance) {
    // The 53 passed to newMapBuilder matches the 53 put calls that follow, one per view-model
    // class. It only presizes the map, so keep it equal to the entry count when a class is added
    // or removed. Each key must appear once: a second put with the same class key would replace
    // the earlier provider in the map.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider).put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider).put(ContactsViewModel.class, (Provider) contactsViewModelProvider).put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider).put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider).put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider).put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider).put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider).put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider).put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider).put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider).put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider).put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider).put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
    // This view model is built with new from appDependencies, not taken from
    // enterPasswordViewModelProvider. It is a separate instance from anything the factory would
    // return for EnterPasswordViewModel.class. The constructor arguments are base component, API
    // service, adapter component and crypto repository, in that order.
    BaseFragmentInjector.injectViewModel(instance, new EnterPasswordViewModel(checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method")));
    TwoFaStepTwoInjector.injectBase(instance, checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Same three-step sequence as injectEnterPasswordFragment, but with ConfirmCodeViewModel and the
   * wizard injector.
   */
  private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
    // The map has the same 53 entries as in injectEnterPasswordFragment. An entry added to one of
    // the three copies must be added to all of them, or that fragment's factory cannot supply the
    // new class.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider).put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider).put(ContactsViewModel.class, (Provider) contactsViewModelProvider).put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider).put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider).put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider).put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider).put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider).put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider).put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider).put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider).put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider).put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider).put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
    // ConfirmCodeViewModel takes the same four dependencies as EnterPasswordViewModel plus the
    // user repository, last. Like the password screen, it is built directly rather than through
    // confirmCodeViewModelProvider.
    BaseFragmentInjector.injectViewModel(instance, new ConfirmCodeViewModel(checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method")));
    // The base component is fetched a second time for the wizard injector, independently of the
    // one passed into ConfirmCodeViewModel.
    TwoFaWizardInjector.injectBase(instance, checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Same three-step sequence, with EnterCodeViewModel and the step-one injector.
   */
  private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
    // The map has the same 53 entries as the other two fragment injections, so any change here
    // must be mirrored there.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider).put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider).put(ContactsViewModel.class, (Provider) contactsViewModelProvider).put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider).put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider).put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider).put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider).put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider).put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider).put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider).put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider).put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider).put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider).put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
    // EnterCodeViewModel needs only the base component. It is constructed directly, bypassing
    // enterCodeViewModelProvider.
    BaseFragmentInjector.injectViewModel(instance, new EnterCodeViewModel(checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    // As in the other two fragments, the base component is fetched and checked once for the view
    // model and once more for the step injector.
    TwoFaStepOneInjector.injectBase(instance, checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Injects the save-recovery-code step: the shared factory, a freshly built
   * SaveRecoveryCodeViewModel, and the base component for TwoFaStepThreeInjector. Returns the
   * argument so callers can chain.
   */
  private com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment injectSaveRecoveryCodeFragment(
          com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment fragment) {
    // The 53 passed first equals the number of class/provider pairs listed after it. This list is
    // repeated with the same 53 pairs in the same order in injectTwoFaSuccessFragment and
    // injectTwoFaSuccessDeactivatedFragment. When a view model is added or removed, all three
    // lists and their counts have to change together. A new ViewModelFactory is built on every
    // call, so fragments never share one factory object.
    BaseFragmentInjector.injectViewModelFactory(
        fragment,
        new ViewModelFactory(
            MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class,
                    (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
                .build()));
    // The factory is set before the view model. If a checkNotNull below throws, the fragment keeps
    // the factory but gets no view model and no base component. The view model here is built with
    // new on every call rather than taken from saveRecoveryCodeViewModelProvider. So this instance
    // is not the one the factory would hand out for SaveRecoveryCodeViewModel.class.
    BaseFragmentInjector.injectViewModel(
        fragment,
        new SaveRecoveryCodeViewModel(
            Preconditions.checkNotNull(
                appDependencies.getBaseComponent(),
                "Cannot return null from a non-@Nullable component method")));
    // getBaseComponent() is called again here and checked again, separately from the call passed
    // to the view model above.
    TwoFaStepThreeInjector.injectBase(
        fragment,
        Preconditions.checkNotNull(
            appDependencies.getBaseComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return fragment;
  }


  /**
   * Injects the two-factor success screen with the shared factory and a freshly built
   * TwoFaSuccessViewModel. Returns the argument.
   */
  private com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessFragment injectTwoFaSuccessFragment(
          com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessFragment fragment) {
    BaseFragmentInjector.injectViewModelFactory(
        fragment,
        new ViewModelFactory(
            MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class,
                    (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
                .build()));
    // Arguments must follow the constructor's order: base component, crypto repository, user
    // repository, settings store. Each is checked for null in that order, so the first null getter
    // is the one reported. Like the save-recovery step, this instance is built with new and is not
    // taken from twoFaSuccessViewModelProvider.
    BaseFragmentInjector.injectViewModel(
        fragment,
        new TwoFaSuccessViewModel(
            Preconditions.checkNotNull(
                appDependencies.getBaseComponent(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getCryptoRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getUserRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getSettingsStore(),
                "Cannot return null from a non-@Nullable component method")));
    return fragment;
  }


  /**
   * Injects the screen shown after two-factor is turned off. It follows the same steps as
   * injectTwoFaSuccessFragment, but its view model takes no settings store.
   */
  private com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment injectTwoFaSuccessDeactivatedFragment(
          com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment fragment) {
    BaseFragmentInjector.injectViewModelFactory(
        fragment,
        new ViewModelFactory(
            MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class,
                    (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
                .build()));
    // Constructor order is base component, crypto repository, user repository. A new instance is
    // built on every call rather than taken from twoFaSuccessDeactivatedViewModelProvider.
    BaseFragmentInjector.injectViewModel(
        fragment,
        new TwoFaSuccessDeactivatedViewModel(
            Preconditions.checkNotNull(
                appDependencies.getBaseComponent(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getCryptoRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getUserRepository(),
                "Cannot return null from a non-@Nullable component method")));
    return fragment;
  }


  /**
   * The dialog gets only a view model and no ViewModelFactory. SavingsPlanDetailViewModel is not
   * one of the 53 factory keys, so this is the only place shown where it is created.
   */
  private com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog injectSavingsPlanDetailsDialog(
          com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog instance) {
    // Six dependencies, checked for null in constructor order: crypto repository, web socket
    // client, wallet repository, base component, local account store, activity base component. A
    // null from any of them throws before the view model exists, so the dialog is left without
    // one.
    BaseViewInjector.injectViewModel(
        instance,
        new SavingsPlanDetailViewModel(
            Preconditions.checkNotNull(
                appDependencies.getCryptoRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getWebSocketClient(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getWalletRepository(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getBaseComponent(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getLocalAccountStore(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appDependencies.getActivityBaseComponent(),
                "Cannot return null from a non-@Nullable component method")));
    return instance;
  }


  /**
   * PortfolioViewModel and DepotsViewModel are not among the 53 factory keys. These fragments get
   * them straight from their provider fields, with one get() per injection.
   */
  private com.callavik.callavik.ui.wallets.modules.PortfolioFragment injectPortfolioFragment(
          com.callavik.callavik.ui.wallets.modules.PortfolioFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, portfolioViewModelProvider.get());
    return instance;
  }


  private com.callavik.callavik.ui.wallets.modules.DepotsFragment injectDepotsFragment(
          com.callavik.callavik.ui.wallets.modules.DepotsFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, depotsViewModelProvider.get());
    return instance;
  }


  /**
   * Injects the crypto wallet detail screen. Steps run in this order: view model, crypto
   * repository via ViewModelInjector, base component, empty-state view model, trade component. A null from a
   * later getter leaves the earlier fields already set. WalletDetailPresenter is not a factory
   * key, so it comes only from walletDetailViewModelProvider.
   */
  private com.callavik.callavik.ui.wallets.detail.WalletDetailFragment injectWalletDetailFragment(
          com.callavik.callavik.ui.wallets.detail.WalletDetailFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, walletDetailViewModelProvider.get());
    com.callavik.callavik.ui.wallets.detail.walletdetail.ViewModelInjector.injectCommons(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getCryptoRepository(),
            "Cannot return null from a non-@Nullable component method"));
    WalletDetailFragmentInjector.injectBase(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getBaseComponent(),
            "Cannot return null from a non-@Nullable component method"));
    // The scoped walletActionsViewModelProvider, so the fragment shares its empty-state view
    // model with the presenter.
    WalletDetailFragmentInjector.injectModel(instance, walletActionsViewModelProvider.get());
    // The trade component is only injected into this crypto wallet screen.
    // injectFiatWalletDetailFragment below receives an interactor instead.
    WalletDetailFragmentInjector.injectTrade(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getTradeComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Fiat counterpart of injectWalletDetailFragment. It shares the view-model and crypto-repository
   * steps, but gets no base component or trade component. FiatWalletDetailPresenter is
   * not a factory key.
   */
  private com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment injectFiatWalletDetailFragment(
          com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, fiatWalletDetailViewModelProvider.get());
    com.callavik.callavik.ui.wallets.detail.walletdetail.ViewModelInjector.injectCommons(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getCryptoRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // This step runs last, after the crypto repository getter has passed its null check.
    WalletDetailInteractorInjector.injectInteractor(instance, emptyWalletViewModelProvider.get());
    return instance;
  }


  /**
   * TransactionDetailPresenter is not a factory key; the fragment gets it only from
   * transactionDetailViewModelProvider.
   */
  private com.callavik.callavik.ui.wallets.detail.TransactionDetailFragment injectTransactionDetailFragment(
          com.callavik.callavik.ui.wallets.detail.TransactionDetailFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, transactionDetailViewModelProvider.get());
    return instance;
  }


  /**
   * Every method below first sets the view model factory through BaseViewHolderInjector, then adds
   * the extras that screen needs. A fragment type missing from this list gets none of its fields
   * set by this class.
   */
  private com.callavik.callavik.ui.trade.base.BaseWizardFragment injectBaseWizardFragment(
      com.callavik.callavik.ui.trade.base.BaseWizardFragment baseWizardFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(baseWizardFragment, 
    		baseWizardViewModelFactoryProvider.get());
    return baseWizardFragment;
  }


  private com.callavik.callavik.ui.trade.base.TradeDetailFragment injectTradeDetailFragment(
      com.callavik.callavik.ui.trade.base.TradeDetailFragment tradeDetailFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(tradeDetailFragment, 
    		tradeDetailViewModelFactoryProvider.get());
    return tradeDetailFragment;
  }


  /**
   * The sell screen takes its factory from the trade amounts provider, not from one named after
   * selling, and also receives the shared wizard state holder.
   */
  private com.callavik.callavik.ui.trade.trade.SellFragment injectSellFragment(
      com.callavik.callavik.ui.trade.trade.SellFragment sellFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(sellFragment, 
    		tradeViewModelFactory.get());
    com.callavik.callavik.ui.trade.base.WizardFragmentInjector.injectStateHolder(sellFragment, 
    		wizardStateHolderProvider.get());
    return sellFragment;
  }


  private com.callavik.callavik.ui.trade.deposit.DepositAmountFragment injectDepositAmountFragment(
      com.callavik.callavik.ui.trade.deposit.DepositAmountFragment depositAmountFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositAmountFragment, 
    		depositViewModelFactory.get());
    com.callavik.callavik.ui.trade.base.WizardFragmentInjector.injectStateHolder(depositAmountFragment, 
    		wizardStateHolderProvider.get());
    return depositAmountFragment;
  }


  private com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment2 injectDepositPaymentFragment2(
      com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment2 depositPaymentFragment2) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositPaymentFragment2, 
    		depositRouter.get());
    return depositPaymentFragment2;
  }


  private com.callavik.callavik.ui.trade.trade.OfferFragment injectOfferFragment(
      com.callavik.callavik.ui.trade.trade.OfferFragment offerFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(offerFragment, 
    		tradeFragmentProvider.get());
    // A null base component makes checkNotNull throw a NullPointerException with this message. The
    // fragment then fails during injection instead of holding a null navigator it would only trip
    // over later.
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(offerFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    // The offer screen is the only one here that also receives the trade terms interactor, set
    // after the view model factory and the navigator.
    com.callavik.callavik.ui.trade.trade.ModelMemberInjector.injectMember(offerFragment, 
    		tradeInteractor.get());
    return offerFragment;
  }


  /**
   * This screen gets two factories. The general deposit factory goes in as its view model factory,
   * and the additional terms factory is set separately through DepositMembersInjector. Changing
   * either one does not affect the other.
   */
  private com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsFragment injectDepositAdditionalTermsFragment(
      com.callavik.callavik.ui.trade.deposit.DepositAdditionalTermsFragment depositAdditionalTermsFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositAdditionalTermsFragment, 
    		depositFragmentProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(depositAdditionalTermsFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.trade.deposit.DepositMembersInjector.injectDepositSummaryAdditionalTermsViewModel(depositAdditionalTermsFragment, 
    		depositAddressProvider.get());
    return depositAdditionalTermsFragment;
  }


  private com.callavik.callavik.ui.trade.deposit.SmsVerificationFragment injectSmsVerificationFragment(
      com.callavik.callavik.ui.trade.deposit.SmsVerificationFragment smsVerificationFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(smsVerificationFragment, 
    		depositAdProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(smsVerificationFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return smsVerificationFragment;
  }


  private com.callavik.callavik.ui.trade.trade.TradeSuccessFragment injectTradeSuccessFragment(
      com.callavik.callavik.ui.trade.trade.TradeSuccessFragment tradeSuccessFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(tradeSuccessFragment, 
    		tradeOrderProvider.get());
    return tradeSuccessFragment;
  }


  /**
   * The SEPA screen is backed by the deposit code factory, and it gets no navigator.
   */
  private com.callavik.callavik.ui.trade.deposit.DepositSepaFragment injectDepositSepaFragment(
      com.callavik.callavik.ui.trade.deposit.DepositSepaFragment depositSepaFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositSepaFragment, 
    		depositConfirmFactory.get());
    return depositSepaFragment;
  }


  private com.callavik.callavik.ui.trade.withdraw.WithdrawProviderFragment injectWithdrawProviderFragment(
      com.callavik.callavik.ui.trade.withdraw.WithdrawProviderFragment withdrawProviderFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(withdrawProviderFragment, 
    		withdrawFactory.get());
    return withdrawProviderFragment;
  }


  private com.callavik.callavik.ui.trade.withdraw.WithdrawFragment injectWithdrawFragment(
      com.callavik.callavik.ui.trade.withdraw.WithdrawFragment withdrawFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(withdrawFragment, 
    		withdrawFragmentProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(withdrawFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return withdrawFragment;
  }


  private com.callavik.callavik.ui.trade.withdraw.VerifyEmailFragment injectVerifyEmailFragment(
      com.callavik.callavik.ui.trade.withdraw.VerifyEmailFragment verifyEmailFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(verifyEmailFragment, 
    		withdrawHelperProvider.get());
    return verifyEmailFragment;
  }


  /**
   * Unlike the other screens, both the receiver view model factory and the navigator go in through
   * SendActivityInjector, not BaseViewHolderInjector or BaseBindingInjector. Moving this screen to
   * the shared injectors means moving both fields.
   */
  private com.callavik.callavik.ui.trade.send.ReceiverSelectionFragment injectReceiverSelectionFragment(
      com.callavik.callavik.ui.trade.send.ReceiverSelectionFragment receiverSelectionFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(receiverSelectionFragment, 
    		sendHelperProvider.get());
    com.callavik.callavik.ui.trade.send.SendActivityInjector.injectEmptyViewModel(receiverSelectionFragment, 
    		sendAddressFactory.get());
    com.callavik.callavik.ui.trade.send.SendActivityInjector.injectNavigator(receiverSelectionFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return receiverSelectionFragment;
  }


  private com.callavik.callavik.ui.trade.send.SendAmountFragment injectSendAmountFragment(
      com.callavik.callavik.ui.trade.send.SendAmountFragment sendAmountFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(sendAmountFragment, 
    		sendFragmentProvider.get());
    com.callavik.callavik.ui.trade.base.WizardFragmentInjector.injectStateHolder(sendAmountFragment, 
    		wizardStateHolderProvider.get());
    return sendAmountFragment;
  }


  private com.callavik.callavik.ui.trade.send.SendFragment injectSendFragment(
      com.callavik.callavik.ui.trade.send.SendFragment sendFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(sendFragment, 
    		sendSummaryProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(sendFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return sendFragment;
  }


  /**
   * The send flow has its own VerifyEmailFragment, separate from the withdraw one. It takes the
   * SendTransactionPresenter, while the withdraw version takes the WithdrawPresenter. The two
   * methods cannot be merged by simple name.
   */
  private com.callavik.callavik.ui.trade.send.VerifyEmailFragment injectSendVerifyEmailFragment(
      com.callavik.callavik.ui.trade.send.VerifyEmailFragment verifyEmailFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(verifyEmailFragment, 
    		sendRequestFactory.get());
    return verifyEmailFragment;
  }


  /**
   * The deposit payment screen is backed by the QR code factory. DepositPaymentFragment2 is a
   * different class with its own factory and no navigator.
   */
  private com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment injectDepositPaymentFragment(
      com.callavik.callavik.ui.trade.deposit.DepositPaymentFragment depositPaymentFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(depositPaymentFragment, 
    		depositActivityProvider.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(depositPaymentFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return depositPaymentFragment;
  }


  private com.callavik.callavik.ui.trade.transfer.TransferFragment injectTransferFragment(
      com.callavik.callavik.ui.trade.transfer.TransferFragment transferFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transferFragment, 
    		transferFactory.get());
    com.callavik.callavik.ui.trade.base.BaseBindingInjector.injectNavigator(transferFragment, 
    		Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return transferFragment;
  }


  /**
   * The transfer review and success screens, like the transaction detail screen below, receive
   * only a view model factory and no navigator.
   */
  private com.callavik.callavik.ui.trade.transfer.TransferReviewFragment injectTransferReviewFragment(
      com.callavik.callavik.ui.trade.transfer.TransferReviewFragment transferReviewFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transferReviewFragment, 
    		transferFragmentProvider.get());
    return transferReviewFragment;
  }


  private com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment injectTransferSuccessFragment(
      com.callavik.callavik.ui.trade.transfer.TransferSuccessFragment transferSuccessFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transferSuccessFragment, 
    		transactionCompletedViewModelFactoryProvider.get());
    return transferSuccessFragment;
  }


  private com.callavik.callavik.ui.trade.trade.TransactionDetailFragment injectTransactionDetailFragment(
      com.callavik.callavik.ui.trade.trade.TransactionDetailFragment transactionDetailFragment) {
    com.callavik.callavik.ui.base.BaseViewHolderInjector.injectViewModel(transactionDetailFragment, 
    		tradeResultProvider.get());
    return transactionDetailFragment;
  }


    private SwapAmountFragment injectSwapAmountFragment(
            SwapAmountFragment swapAmountFragment) {
        // Each call builds a new 53-entry ViewModelFactory keyed by view-model class, so fragments
        // injected separately never share one factory object. The 53 given to newMapBuilder
        // matches the number of put calls below, so keep the two in step when adding or removing
        // an entry. Keys are Class objects, and each class appears once; a repeated class would
        // leave only one provider under that key.
        BaseFragmentInjector.injectViewModelFactory(swapAmountFragment, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
        // The view model is built here with new instead of coming from
        // swapAmountViewModelProvider, so each injected SwapAmountFragment gets its own
        // SwapAmountViewModel. The SwapWizardViewModel nested inside it is also a fresh instance,
        // separate from anything the factory above could hand out for SwapWizardViewModel.class.
        // The factory is set before this line, so if any checkNotNull here throws, the fragment
        // keeps the factory but gets no view model.
        BaseFragmentInjector.injectViewModel(swapAmountFragment,
                new SwapAmountViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.walletRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.userRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.tracker(), "Cannot return null from a non-@Nullable component method"),
                        new SwapWizardViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                                Preconditions.checkNotNull(appDependencies.getSavingsApi(), "Cannot return null from a non-@Nullable component method"),
                                Preconditions.checkNotNull(appDependencies.userRepository(), "Cannot return null from a non-@Nullable component method")))
        );
        // The detail view model slot receives whatever swapNavigator yields when get() is called
        // here. Whether that is the same object across fragments depends on how the provider was
        // set up, not on this method.
        SwapBindingInjector.injectDetailViewModel(swapAmountFragment, swapNavigator.get());
        // From-selection and to-selection view models are built from the same two arguments,
        // session and asset repository, but as two separate instances. State held by one is never
        // seen by the other.
        SwapBindingInjector
                .injectFromSelection(swapAmountFragment, new FromSelectionViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method")));
        SwapBindingInjector
                .injectToSelection(swapAmountFragment, new ToSelectionViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method")));
        // The fragment also gets session and navigator directly, alongside the view models that
        // received them. Each checkNotNull call queries appDependencies again, so these are
        // whatever the dependency returns on this call.
        SwapBindingInjector
                .injectResources(swapAmountFragment, Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"));
        SwapBindingInjector
                .injectNavigator(swapAmountFragment, Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
        return swapAmountFragment;
    }


    private SwapSuccessFragment injectSendDetailFragment(
            SwapSuccessFragment swapSuccessFragment) {
        // This builds the same 53-entry factory map as injectSwapAmountFragment, with the same
        // size and keys. A change to the set of view-model providers has to be made in every copy,
        // or fragments will resolve different classes.
        BaseFragmentInjector.injectViewModelFactory(swapSuccessFragment, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
        // Built directly rather than through swapSuccessViewModelProvider, so each
        // SwapSuccessFragment gets a new SwapSuccessViewModel. Session, asset repository and
        // navigator are checked in that order, and the first null stops construction.
        BaseFragmentInjector.injectViewModel(swapSuccessFragment,
                new SwapSuccessViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method")));
        return swapSuccessFragment;
    }


    private DetailsDepositFragment injectDetailsDeposit(
            DetailsDepositFragment detailsDepositFragment) {
        // Same factory map as in the swap fragments. The size 53 and the entry list must stay
        // identical across all three copies.
        BaseFragmentInjector.injectViewModelFactory(detailsDepositFragment, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
        // The argument order here differs from the swap view models: user repository, navigator,
        // wallet repository, session, tracker, clipboard. It must follow the
        // DetailsDepositViewModel constructor. This is the only view model here that receives the
        // clipboard, so a null clipboard fails only this injection.
        BaseFragmentInjector.injectViewModel(detailsDepositFragment,
                new DetailsDepositViewModel(Preconditions.checkNotNull(appDependencies.userRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.walletRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.tracker(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.clipboard(), "Cannot return null from a non-@Nullable component method"))
        );
        // Session is injected into the fragment separately from the copy passed into the view
        // model. It is read from appDependencies again at this point.
        WalletDetailLauncherInjector
                .injectSession(detailsDepositFragment, Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"));
        return detailsDepositFragment;
    }


    /**
     * Unlike the other inject methods, this one installs no ViewModelFactory. The fragment's view
     * model is whatever tradeScreenHelper yields, so this fragment cannot resolve view models
     * through the class-keyed map.
     */
    private AdditionalTermsFragment injectAdditionalTermsFragment(
            AdditionalTermsFragment additionalTermsFragment) {
        // The view model is set before navigator and member injection. If tradeScreenHelper.get()
        // or the navigator check throws, later fields stay unset.
        BaseViewHolderInjector.injectViewModel(additionalTermsFragment, tradeScreenHelper.get());
        BaseBindingInjector
                .injectNavigator(additionalTermsFragment, Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
        // The trade order factory is taken from its provider on each injection. No null check is
        // applied to it, unlike the values read from appDependencies.
        ViewMemberInjector.injectMember(additionalTermsFragment, tradeOrderFactory2.get());
        return additionalTermsFragment;
    }


    /**
     * Fills a SelectPaymentFragment in a fixed order: the view model factory, then its own view
     * model, then the members shared through ViewModelInjector, then the two adapters. The
     * fragment passed in is the one returned.
     */
    private SelectPaymentFragment injectSelectPaymentFragment(SelectPaymentFragment instance) {
        // A fresh factory map is built for every fragment injected. It maps each view model class
        // to its provider, so building it creates no view model; one is made only when the factory
        // is asked for that class. The builder is sized for the 53 entries listed. Each class
        // appears exactly once, and adding or removing an entry should keep that number and the
        // other two maps in step.
        BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
            .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
            .build()));
        // The fragment's own view model is constructed directly here, a new one on every call,
        // from the profile repository and resource provider. It is not obtained through
        // selectPaymentViewModelProvider, so it need not be the same object the factory would
        // return for SelectPaymentViewModel.class.
        BaseFragmentInjector.injectViewModel(instance,new SelectPaymentViewModel(Preconditions.checkNotNull(appDependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method")));
        // The base component is handed over as a whole rather than as separate members. As with
        // every other getter here, a null from it aborts injection.
        com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector.injectMembers(instance,Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
        // get() is called once per injection and the fragment keeps that object. Whether it is
        // shared with other fragments depends on how the provider was bound, not on this method.
        SelectPaymentFragment_MembersInjector.injectProviderAdapter(instance, providerRepository.get());
        // Same rule as the line above: one get() per injection, and the fragment holds the result.
        SelectPaymentFragment_MembersInjector.injectFiatNameAdapter(instance, providerListFactory2.get());
        return instance;
    }


    /**
     * Fills a SavingsPlanAmountFragment in this order: the factory, a directly constructed view
     * model, the ViewModelInjector members, the resource provider, then a new
     * SavingsAmountAdapter. The fragment passed in is the one returned.
     */
    private SavingsPlanAmountFragment injectSavingsPlanAmountFragment(SavingsPlanAmountFragment instance) {
        // Same 53-entry map as in the other inject methods, rebuilt for this fragment. An entry
        // added to one map and not the others would make that view model reachable from some
        // screens only.
        BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
            .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
            .build()));
        // Constructor argument order is savings API, data repository, adapter component, resource
        // provider. A new view model is built per injection and is not taken from
        // savingsPlanAmountViewModelProvider.
        BaseFragmentInjector.injectViewModel(instance,new SavingsPlanAmountViewModel(Preconditions.checkNotNull(appDependencies.getSavingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method")));
        // Shared base members are injected after the view model is set, matching the order used
        // for SelectPaymentFragment.
        com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector.injectMembers(instance,Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
        // The resource provider is asked for again rather than reused from the view model
        // construction above. The fragment and its view model each receive whatever the getter
        // returns at this point.
        SavingsPlanAmountFragment_MembersInjector.injectResourceProvider(instance,Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        // A new adapter is built on every injection from the data repository and profile
        // repository. Both getters are called again here, separately from the view model's
        // arguments, and both are null-checked.
        SavingsPlanAmountFragment_MembersInjector.injectSavingsAmountPresetAdapter(instance,new SavingsAmountAdapter(Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method")));
        return instance;
    }


    /**
     * Fills a SavingsPlanOverviewFragment with only the factory and its view model. Unlike the two
     * savings-plan fragments, no ViewModelInjector members or adapters are set here.
     */
    private SavingsPlanOverviewFragment injectDashboardSavingsScreen(
            SavingsPlanOverviewFragment instance) {
        // Third copy of the same 53-entry factory map. The key set and providers must match the
        // other two so that any view model class resolves the same way from every screen.
        BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
            .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
            .build()));
        // Six dependencies in this constructor order: savings API, adapter component, profile
        // repository, alerter, data repository, base component. Here the base component goes to
        // the view model itself instead of through ViewModelInjector. A null from any of the six
        // getters throws before the view model exists, so the screen is left without one.
        BaseFragmentInjector.injectViewModel(instance, new DashboardSavingsViewModel(Preconditions.checkNotNull(appDependencies.getSavingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAlerter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        return instance;
    }


  /**
   * Performs three writes onto the same fragment in a fixed sequence: factory, view model, then
   * members from the base component. It returns the same instance it was given, so a caller can
   * inject and use the result in one expression.
   */
  private SavingsSummaryFragment injectSavingsSummaryFragment(SavingsSummaryFragment instance) {
    // The 53 passed to newMapBuilder is the count of put calls below. It only presizes the map, so
    // adding an entry without raising it still works but may trigger a resize. A repeated class
    // key would overwrite the earlier provider rather than fail. Keys are concrete view model
    // classes, so the factory can only resolve a class that appears here exactly.
    BaseFragmentInjector.injectViewModelFactory(instance,new ViewModelFactory(
        MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class,(Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class,
                (Provider) savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class,
                (Provider) savingsPlanSelectWalletViewModelProvider
            ).put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()
    ));
    // The screen's view model is constructed directly here, not taken from
    // savingsSummaryViewModelProvider in the map above. A new SavingsPlanWizardViewModel is
    // created on every call, so the wizard passed in is not shared with any other screen injected
    // by this component. Arguments are evaluated left to right, so the first null getter
    // (getSavingsApi first) is the one reported.
    BaseFragmentInjector.injectViewModel(instance,
        new SavingsSummaryViewModel(
            checkNotNull(appDependencies.getSavingsApi(),
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.getLocalAccountStore(),
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.getAdapterComponent(),
                "Cannot return null from a non-@Nullable component method"),
            new SavingsPlanWizardViewModel(
                checkNotNull(appDependencies.getTransactionRepository(), 
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(appDependencies.getCryptoRepository(), 
                "Cannot return null from a non-@Nullable component method")));
    // This runs after the view model is set. Anything it injects that reads the view model will
    // therefore find it already present. Like the other dependencies, a null base component stops
    // injection with NullPointerException.
    com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector.injectMembers(instance,
        checkNotNull(appDependencies.getBaseComponent(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * Same three-step sequence as injectSavingsSummaryFragment: factory, view model, base component
   * members. Only the concrete view model passed to the fragment differs.
   */
  private SavingsPlanSmsFragment injectSavingsPlanSmsFragment(SavingsPlanSmsFragment instance) {
    // Identical 53-entry map to the one in injectSavingsSummaryFragment. Adding a view model class
    // means adding it to every copy in this file and raising each size hint to match.
    BaseFragmentInjector.injectViewModelFactory(instance,new ViewModelFactory(
        MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class,(Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(
                TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider
            ).put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(
                SavingsVerificationRequiredViewModel.class,
                (Provider) savingsVerificationRequiredViewModelProvider
            ).put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(
                SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider
            ).put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
    // getTransactionRepository() is called twice here. One result goes to the SMS view model
    // itself and one to the new SavingsPlanWizardViewModel nested inside it. Both calls are
    // null-checked independently. As in the summary screen, the wizard is a fresh instance per
    // injection.
    BaseFragmentInjector.injectViewModel(instance,
        new SavingsPlanSmsViewModel(
            checkNotNull(appDependencies.getSavingsApi(), 
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.getTransactionRepository(), 
                "Cannot return null from a non-@Nullable component method"),
            new SavingsPlanWizardViewModel(
                checkNotNull(appDependencies.getTransactionRepository(), 
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(appDependencies.getAdapterComponent(),
                "Cannot return null from a non-@Nullable component method")));
    // Same member injection step as the summary screen, run only after the view model has been
    // set.
    com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector.injectMembers(instance,
        checkNotNull(appDependencies.getBaseComponent(), 
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  /**
   * SavingsSepaFragment receives a SavingsSepaViewModel. Unlike the two methods above, this
   * one has no ViewModelInjector.injectMembers step, so the base component reaches this screen
   * only through the view model constructor.
   */
  private SavingsSepaFragment injectSavingsSepaFragment(SavingsSepaFragment instance) {
    // Third copy of the same 53-entry factory map. It must be kept in step with the other two when
    // an entry is added or removed.
    BaseFragmentInjector.injectViewModelFactory(instance,new ViewModelFactory(
        MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class,(Provider) termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
            .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
            .put(SearchViewModel.class, (Provider) searchViewModelProvider)
            .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
            .put(
                TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider
            ).put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
            .put(
                SavingsVerificationRequiredViewModel.class,
                (Provider) savingsVerificationRequiredViewModelProvider
            ).put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
            .put(
                SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider
            ).put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
    // Eight constructor arguments, in this order: local account store, a new wizard view model,
    // crypto repository, base component, trade API, a new SepaInformationAdapter, clipboard
    // manager, activity base component. A fresh SepaInformationAdapter and a fresh
    // SavingsPlanWizardViewModel are created for each injected SavingsSepaFragment, so no adapter state
    // carries over between fragments. Any null getter result stops injection with
    // NullPointerException before the view model is built.
    BaseFragmentInjector.injectViewModel(instance,
        new SavingsSepaViewModel(
            checkNotNull(appDependencies.getLocalAccountStore(), 
                "Cannot return null from a non-@Nullable component method"),
            new SavingsPlanWizardViewModel(
                checkNotNull(appDependencies.getTransactionRepository(), 
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(appDependencies.getCryptoRepository(), 
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.getBaseComponent(), 
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.walletRepository(), 
                "Cannot return null from a non-@Nullable component method"),
            new com.callavik.callavik.ui.savingsPlan.SepaInformationAdapter(),
            checkNotNull(appDependencies.getClipboardManager(), 
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.getActivityBaseComponent(), 
                "Cannot return null from a non-@Nullable component method")));
    return instance;
  }


    /**
     * Injects the factory, a newly built SavingsDepositPaymentViewModel and the shared service
     * into the fragment, then returns the same fragment. Every appDependencies accessor is
     * null-checked, and a null service throws NullPointerException. Because the factory is
     * injected first, a null found while building the view model leaves the fragment with its
     * factory set but no view model.
     */
    private SavingsDepositPaymentFragment injectSavingsDepositPaymentFragment(SavingsDepositPaymentFragment fragment) {
        // The map has 53 entries, one per view model class, and 53 is passed to newMapBuilder to
        // size it. Each inject method builds its own copy of this same map. Adding or removing a
        // view model means changing the entry list and this count in all four methods.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
        // This view model is built here with new rather than taken from
        // savingsDepositPaymentViewModelProvider. Each injection therefore gets a fresh instance.
        // The SavingsPlanWizardViewModel passed into it is also created inline, so it is a new
        // object and not one obtained from savingsPlanWizardViewModelProvider. The arguments are,
        // in order: the deposit payment, shared, wizard, payment, screen, account and payment
        // method services.
        BaseFragmentInjector.injectViewModel(fragment,
                new SavingsDepositPaymentViewModel(Preconditions.checkNotNull(appDependencies.depositPaymentService(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method"),
                new SavingsPlanWizardViewModel(Preconditions.checkNotNull(appDependencies.savingsPlanWizardService(),
                "Cannot return null from a non-@Nullable component method")),
                Preconditions.checkNotNull(appDependencies.paymentService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.screenService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.accountService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.paymentMethodService(), "Cannot return null from a non-@Nullable component method")));
        // sharedService() is read and null-checked again here. The fragment receives it directly
        // as its navigator, in addition to the copy passed into its view model. Of the four
        // fragments here, only this one gets the shared service set on itself.
        com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector.injectMembers(fragment,
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method"));
        // Returns the argument itself after injection, not a copy.
        return fragment;
    }


    /**
     * Injects the factory and a new SavingsEmptyViewModel built from the screen and shared
     * services, in that order. The fragment itself gets no shared service.
     */
    private SavingsEmptyFragment injectSavingsEmptyFragment(SavingsEmptyFragment fragment) {
        // Same 53 entries as in injectSavingsDepositPaymentFragment. A new ViewModelFactory and a new map
        // are built on every call, while the providers placed in it are the shared fields of this
        // component.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
        // Constructed directly, not through savingsEmptyViewModelProvider, so this instance is
        // distinct from any the factory creates for SavingsEmptyViewModel.class. If either service
        // is null, injection stops here after the factory has already been set.
        BaseFragmentInjector.injectViewModel(fragment,
                new SavingsEmptyViewModel(Preconditions.checkNotNull(appDependencies.screenService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method")));
        return fragment;
    }


    /**
     * Injects the factory and a new SavingsVerificationRequiredViewModel built from the screen and
     * shared services, in that order. The fragment itself gets no shared service.
     */
    private SavingsVerificationRequiredFragment injectSavingsVerificationRequiredFragment(SavingsVerificationRequiredFragment fragment) {
        // Same 53 entries as in injectSavingsDepositPaymentFragment. A new ViewModelFactory and a new map
        // are built on every call, while the providers placed in it are the shared fields of this
        // component.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
        // Constructed directly, not through savingsVerificationRequiredViewModelProvider, so this
        // instance is distinct from any the factory creates for that class. If either service is
        // null, injection stops here after the factory has already been set.
        BaseFragmentInjector.injectViewModel(fragment,
                new SavingsVerificationRequiredViewModel(Preconditions.checkNotNull(appDependencies.screenService(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method")));
        return fragment;
    }


    /**
     * Injects the factory and a new SavingsMaintenanceViewModel built from the screen and shared
     * services, in that order. The fragment itself gets no shared service.
     */
    private SavingsMaintenanceFragment injectSavingsMaintenanceFragment(SavingsMaintenanceFragment fragment) {
        // Same 53 entries as in injectSavingsDepositPaymentFragment. A new ViewModelFactory and a new map
        // are built on every call, while the providers placed in it are the shared fields of this
        // component.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
        // Constructed directly, not through savingsMaintenanceViewModelProvider, so this instance
        // is distinct from any the factory creates for that class. If either service is null,
        // injection stops here after the factory has already been set.
        BaseFragmentInjector.injectViewModel(fragment,
                new SavingsMaintenanceViewModel(Preconditions.checkNotNull(appDependencies.screenService(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method")));
        return fragment;
    }


    /**
     * Injection order here is factory map, then a newly built view model, then the
     * savings-specific tracker. The tracker is fetched from appDependencies a second time for
     * BaseSavingsFragmentInjector. The fragment's own tracker field is set independently of the
     * one passed into the view model.
     */
    private SavingsPlanSelectWalletFragment injectSavingsPlanSelectWalletFragment(SavingsPlanSelectWalletFragment fragment) {
        // The builder is sized for 53 entries, which is exactly the number of put calls below.
        // Adding or removing a view model means updating this count and the matching entry in all
        // three factory maps, or the fragments will resolve different sets of classes. The raw Map
        // cast lets providers of many different view model types pass as one map argument. The map
        // is rebuilt on every injection, so each fragment gets its own factory.
        BaseFragmentInjector.injectViewModelFactory(fragment, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()
        ));
        // This view model is constructed here with new rather than taken from
        // savingsPlanSelectWalletProvider. The fragment's injected view model is therefore a fresh
        // instance, separate from anything the factory map would produce for the same class.
        // Arguments are positional in the order formatter, RxBus, tracker, adapter component, trade
        // component. Reordering them breaks the call if the types differ, or silently swaps them
        // if they match.
        BaseFragmentInjector.injectViewModel(fragment, new SavingsPlanSelectWalletViewModel(Preconditions.checkNotNull(appDependencies.getFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method")));
        // The savings base fragment needs its own navigator reference, the tracker. This is in
        // addition to the one inside the view model.
        com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector.injectMembers(fragment, Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }


    /**
     * Same factory map as the other fragment injectors, followed by a view model built with new
     * from eight appDependencies getters. No savings tracker is injected here, unlike the
     * select-wallet fragment.
     */
    private ProcessingPlanFragment injectProcessingPlanFragment(ProcessingPlanFragment fragment) {
        // Identical 53-entry map to the select-wallet injector; the same count and ordering rules
        // apply. The entry order only affects iteration order of the map, not lookup by class.
        BaseFragmentInjector.injectViewModelFactory(fragment, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()
        ));
        // Eight positional constructor arguments: API service, data repository, RxBus, user
        // repository, savings repository, navigator, tracker, formatter. Each getter is wrapped in
        // checkNotNull, so a null from appDependencies throws a NullPointerException carrying the
        // message here during injection, not later inside the view model.
        BaseFragmentInjector.injectViewModel(fragment, new ProcessingPlanViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getSavingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getFormatter(), "Cannot return null from a non-@Nullable component method")));
        return fragment;
    }


    /**
     * Mirrors injectProcessingPlanFragment with PlanDepositFailedViewModel in place of
     * ProcessingPlanViewModel. The factory map and dependency order are the same.
     */
    private PlanDepositFailedFragment injectPlanDepositFailedFragment(PlanDepositFailedFragment fragment) {
        // Identical 53-entry map. A view model missing from this copy but present in the others
        // would resolve through the factory in some fragments and not here.
        BaseFragmentInjector.injectViewModelFactory(fragment, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()
        ));
        // Same eight dependencies in the same order as the processing-plan view model. Keep the
        // two lists in step if either constructor changes. This view model is also built with new,
        // independent of planDepositFailedViewModelProvider in the factory map.
        BaseFragmentInjector.injectViewModel(fragment, new PlanDepositFailedViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getSavingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getFormatter(), "Cannot return null from a non-@Nullable component method")));
        return fragment;
    }


    /**
     * The verification steps get their view model straight from a provider, not through a
     * ViewModelFactory. Whether each call yields a new instance depends on how the provider was
     * bound.
     */
    private VerificationPersonalFragment injectVerificationPersonalFragment(VerificationPersonalFragment viewHolder) {
        // get() is called on every injection. The provider field must already be set, or this
        // throws a NullPointerException.
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationFlowFactory.get());
        return viewHolder;
    }


    /**
     * Same pattern as the personal-data step, fed by the VerificationSetupViewModel provider.
     */
    private IdSelectionFragment injectIdSelectionFragment(IdSelectionFragment viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationDocumentFactory.get());
        return viewHolder;
    }


    /**
     * This step receives a CameraPermissionPresenter through the same view model injector used
     * for the other steps.
     */
    private VerificationInfoFragment injectVerificationInfoFragment(VerificationInfoFragment viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationCodeFactory.get());
        return viewHolder;
    }


    /**
     * The only step here that takes extra dependencies. Its navigator (the tracker) and wizard are
     * injected after the view model.
     */
    private VerificationStartFragment injectVerificationStartFragment(VerificationStartFragment viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationPhoneFactory.get());
        // Tracker is fetched again rather than reused from elsewhere. Any identity between tracker
        // instances depends entirely on what getTracker returns.
        com.callavik.callavik.ui.verification.flow.VerificationStartFragment_MembersInjector.injectNavigator(viewHolder, Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"));
        // The wizard is the one verificationTokenProvider reads from appDependencies.
        com.callavik.callavik.ui.verification.flow.VerificationStartFragment_MembersInjector.injectWizard(viewHolder, verificationTokenProvider.get());
        return viewHolder;
    }


    /**
     * Fed by the VerificationResultViewModel provider through the shared view model injector.
     */
    private InfoFragment injectInfoFragment(InfoFragment viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationAddressFactory.get());
        return viewHolder;
    }


    /**
     * This step receives a ProfilePresenter through the same view model injector. Its provider
     * field must be assigned before injection.
     */
    private VerificationWaitingFragment injectVerificationWaitingFragment(VerificationWaitingFragment viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationSuccessFactory.get());
        return viewHolder;
    }


  private VerificationPopupFragment injectVerificationPopupFragment(VerificationPopupFragment instance) {
    // The capacity 53 equals the number of put calls that follow. When a ViewModel entry is added
    // or removed, change the number with it so the map stays sized to its contents. The map and
    // its ViewModelFactory are built anew on every call, so each VerificationPopupFragment gets
    // its own factory. Only the classes listed here are keys. LockViewModel,
    // DepositAddressViewModel, AnnouncementViewModel and the history and airdrop ViewModels held
    // in the later fields are not among them; the methods below hand those to their screens
    // directly.
    ViewModelInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, (Provider) dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, (Provider) dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, (Provider) dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, (Provider) fundsScreenViewModelProvider).put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider).put(ContactsViewModel.class, (Provider) contactsViewModelProvider).put(ContactsEmptyViewModel.class, (Provider) contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, (Provider) activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, (Provider) portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, (Provider) verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider).put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider).put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(FromSelectionViewModel.class, (Provider) fromSelectionViewModelProvider).put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider).put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, (Provider) verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider).put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider).put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider).put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider).put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider).put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider).put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, (Provider) savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, (Provider) savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider).build()));
    // This VerificationPopupViewModel is constructed here rather than taken from
    // verificationPopupViewModelProvider. It is therefore a separate instance from any the factory
    // above would produce for the same class.
    ViewModelInjector.injectViewModel(instance, new VerificationPopupViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }


  private VerificationTypeSelectionFragment injectVerificationTypeSelectionFragment(VerificationTypeSelectionFragment instance) {
    // Each of the three ViewModels here is constructed fresh, and each re-reads its dependencies
    // from appDependencies. The step view and the presenter therefore never share an instance with
    // the main ViewModel. VerificationIntroViewModel also takes the profile repository and the adapter
    // component; the other two take only the first four.
    BaseViewHolderInjector.injectViewModel(instance, new com.callavik.callavik.ui.verification.flow.VerificationIntroViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getVerificationComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragment_MembersInjector.injectQuickVm(instance, new IntroViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getVerificationComponent(), "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragment_MembersInjector.injectFullVm(instance, new FullVerificationIntroViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getVerificationComponent(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }


  /**
   * The ViewModel is set first, then preferences, navigator, base component, user session and
   * common component. A null from any of those getters throws after the ViewModel is already set,
   * leaving the dialog partly injected.
   */
  private LockDialogFragment injectLockDialogFragment(LockDialogFragment instance) {
    com.callavik.callavik.ui.base.BaseMvvmDialogFragment_MembersInjector.injectViewModel(instance, chartFactory.get());
    com.callavik.callavik.ui.dialog.LockDialogFragment_MembersInjector.injectDataRepository(instance, Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.dialog.LockDialogFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.dialog.LockDialogFragment_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.dialog.LockDialogFragment_MembersInjector.injectUserManager(instance, Preconditions.checkNotNull(appDependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.dialog.LockDialogFragment_MembersInjector.injectPinCodeProvider(instance, Preconditions.checkNotNull(appDependencies.getCommonComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  private DepositAddressFragment injectDepositAddressFragment(DepositAddressFragment instance) {
    // DepositAddressFragment receives only its ViewModel and reads nothing from appDependencies.
    BaseViewHolderInjector.injectViewModel(instance, walletDetailViewModel.get());
    return instance;
  }


  private AnnouncementDialog injectAnnouncementDialog(AnnouncementDialog instance) {
    // AnnouncementDialog receives only its ViewModel and reads nothing from appDependencies.
    com.callavik.callavik.ui.base.BaseMvvmDialogFragment_MembersInjector.injectViewModel(instance, contactsFactory.get());
    return instance;
  }


  private DestinationTagDialog injectDestinationTagDialog(DestinationTagDialog instance) {
    // The ViewModel from sendFactory is set before the resource provider is read. A null resource
    // provider throws with the ViewModel already in place.
    com.callavik.callavik.ui.base.BaseMvvmDialogFragment_MembersInjector.injectViewModel(instance, sendFactory.get());
    com.callavik.callavik.ui.trade.send.factory.DestinationTagDialog_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  private PriceAlertDialogFragment injectPriceAlertDialogFragment(PriceAlertDialogFragment instance) {
    // A new PriceAlertDialogViewModel is built for every dialog, reading all eight dependencies
    // each time. Arguments are evaluated left to right, so the first getter in this list that
    // returns null is the one that throws. That happens before injectViewModel runs, so the dialog
    // is left with no ViewModel at all.
    com.callavik.callavik.ui.base.BaseMvvmDialogFragment_MembersInjector.injectViewModel(instance, new PriceAlertDialogViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPriceConverter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getActivityBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }


  /**
   * TradesFragment receives historyDataSource through injectPresenter and the base component
   * through injectNavigator. The three transaction fragments below take these two the other way
   * round, so check the slots when copying one of these methods.
   */
  private TradeHistoryFragment injectTradeHistoryFragment(TradeHistoryFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyFactory.get());
    com.callavik.callavik.ui.profile.history.TradeHistoryFragment_MembersInjector.injectEmptyViewModel(instance, historyDataSource.get());
    com.callavik.callavik.ui.profile.history.TradeHistoryFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }


  private FiatTransactionHistoryFragment injectFiatTransactionHistoryFragment(FiatTransactionHistoryFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyDetailsPresenter.get());
    com.callavik.callavik.ui.profile.history.FiatTransactionHistoryFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.profile.history.FiatTransactionHistoryFragment_MembersInjector.injectEmptyViewModel(instance, historyDataSource.get());
    return instance;
  }


  private CryptoTransactionsFragment injectCryptoTransactionsFragment(CryptoTransactionsFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyDetailFactory.get());
    com.callavik.callavik.ui.profile.history.CryptoTransactionsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.profile.history.CryptoTransactionsFragment_MembersInjector.injectEmptyVm(instance, historyDataSource.get());
    return instance;
  }


  private CryptoTransactionHistoryFragment injectCryptoTransactionHistoryFragment(CryptoTransactionHistoryFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyFilterFactory.get());
    com.callavik.callavik.ui.profile.history.CryptoTransactionHistoryFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    com.callavik.callavik.ui.profile.history.CryptoTransactionHistoryFragment_MembersInjector.injectEmptyViewModel(instance, historyDataSource.get());
    return instance;
  }


  private ClaimAirdropDialog injectAirdrop(ClaimAirdropDialog instance) {
    // ClaimAirdropViewModel is built directly here, while the next two objects come from providers.
    // airdropFactory supplies the BpTermsViewModel and airdropStatusPresenter the IeoTermsViewModel.
    com.callavik.callavik.ui.base.BaseMvvmDialogFragment_MembersInjector.injectViewModel(instance, new ClaimAirdropViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAirdropApi(), "Cannot return null from a non-@Nullable component method")));
    com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropDialog_MembersInjector.injectBpTermsViewModel(instance, airdropFactory.get());
    com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropDialog_MembersInjector.injectIeoTermsViewModel(instance, airdropStatusPresenter.get());
    return instance;
  }


  /**
   * The factory is injected first, then the screen's own view model. The same instance that was
   * passed in is returned, so callers can chain the call.
   */
  private AirdropSuccessFragment injectAirdropFragment(AirdropSuccessFragment instance) {
    // A new map and a new ViewModelFactory are built on every call. Only Provider references go
    // into the map, so no view model is created here; one is created only when the factory asks a
    // provider for it. The 53 passed to newMapBuilder is a size hint equal to the number of put
    // calls below. Keep it in step when entries are added or removed, and keep each class to a
    // single entry, so that no later put replaces an earlier one.
    BaseFragmentInjector.injectViewModelFactory(instance,
        new ViewModelFactory(
            MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class,
                    (Provider) termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class,
                    (Provider) privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class,
                    (Provider) dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class,
                    (Provider) dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class,
                    (Provider) dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class,
                    (Provider) fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class,
                    (Provider) chartScreenViewModelProvider)
                .put(ContactsViewModel.class,
                    (Provider) contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class,
                    (Provider) contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class,
                    (Provider) activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class,
                    (Provider) portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class,
                    (Provider) verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, (Provider) swapAmountViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(FromSelectionViewModel.class,
                    (Provider) fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, (Provider) toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, (Provider) swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class,
                    (Provider) verificationPopupViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(EnterPasswordViewModel.class, (Provider) enterPasswordViewModelProvider)
                .put(EnterCodeViewModel.class, (Provider) enterCodeViewModelProvider)
                .put(ConfirmCodeViewModel.class, (Provider) confirmCodeViewModelProvider)
                .put(SaveRecoveryCodeViewModel.class, (Provider) saveRecoveryCodeViewModelProvider)
                .put(TwoFaSuccessViewModel.class, (Provider) twoFaSuccessViewModelProvider)
                .put(TwoFaSuccessDeactivatedViewModel.class, (Provider) twoFaSuccessDeactivatedViewModelProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanAmountViewModel.class, (Provider) savingsPlanAmountViewModelProvider)
                .put(SavingsSummaryViewModel.class, (Provider) savingsSummaryViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(ActivePlanViewModel.class, (Provider) activePlanViewModelProvider)
                .put(AddedPlanViewModel.class, (Provider) addedPlanViewModelProvider)
                .put(PendingPlanViewModel.class, (Provider) pendingPlanViewModelProvider)
                .put(PlanDepositFailedViewModel.class, (Provider) planDepositFailedViewModelProvider)
                .put(ProcessingPlanViewModel.class, (Provider) processingPlanViewModelProvider)
                .put(FailedPlanViewModel.class, (Provider) failedPlanViewModelProvider)
                .put(SelectPaymentViewModel.class, (Provider) selectPaymentViewModelProvider)
                .put(SavingsDepositPaymentViewModel.class, (Provider) savingsDepositPaymentViewModelProvider)
                .put(DashboardSavingsViewModel.class, (Provider) dashboardSavingsViewModelProvider)
                .put(SavingsPlanSmsViewModel.class, (Provider) savingsPlanSmsViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(SavingsSepaViewModel.class, (Provider) savingsSepaViewModelProvider)
                .put(SavingsVerificationRequiredViewModel.class,
                    (Provider) savingsVerificationRequiredViewModelProvider)
                .put(SavingsEmptyViewModel.class, (Provider) savingsEmptyViewModelProvider)
                .put(DetailsDepositViewModel.class, (Provider) detailsDepositViewModelProvider)
                .put(SavingsMaintenanceViewModel.class, (Provider) savingsMaintenanceViewModelProvider)
                .put(SavingsPlanSelectWalletViewModel.class,
                    (Provider) savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, (Provider) appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, (Provider) tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, (Provider) airdropSuccessViewModelProvider)
                .build()));
    // This view model is built with new, so it is a fresh object on every call and does not come
    // from airdropSuccessViewModelProvider. Its arguments are the Navigator from
    // getBaseComponent() and the ResourceProvider from getCryptoRepository(). These are the same
    // getters that BaseCallbackProvider and CommonsFormatProvider use. If either getter returns
    // null, checkNotNull throws a NullPointerException with the given message before the view
    // model exists.
    BaseFragmentInjector.injectViewModel(instance,
        new AirdropSuccessViewModel(
            Preconditions.checkNotNull(appDependencies.getBaseComponent(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appDependencies.getCryptoRepository(),
                "Cannot return null from a non-@Nullable component method")));
    return instance;
  }
}
