/*
 * Wires the dependencies of one activity. Builder collects an ActivityModule, a TradeWizardModule
 * and the AppComponent, and the private constructor runs initialize once to fill every provider
 * field. After that, the inject methods and the AppDependencies getters only call get() on those
 * fields or read the app component. Three kinds of provider are mixed: DoubleCheck wrappers over
 * module factories that build their value on first use; lambdas that ask the app component and
 * reject null; and the generated _Factory providers. No field is assigned after initialize
 * returns.
 */
package com.callavik.callavik.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.ClipboardManager;
import android.content.Context;
import com.callavik.callavik.commons.ContentViewProvider;
import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.injection.PasswordValidator;
import com.callavik.callavik.commons.injection.PasswordValidator_Factory;
import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.commons.settings.SettingsAccess;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.AirdropApi;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.data.remote.TradeApi;
import com.callavik.callavik.di.components.ActivityComponent;
import com.callavik.callavik.di2.ActivityModule;
import com.callavik.callavik.di2.BaseAdapterFactory;
import com.callavik.callavik.di2.BaseNavigatorFactory;
import com.callavik.callavik.di2.BasePresenterFactory;
import com.callavik.callavik.di2.ContextFactory;
import com.callavik.callavik.di2.DialogHelperFactory;
import com.callavik.callavik.di2.DispatcherFactory;
import com.callavik.callavik.di2.LifecycleProviderFactory;
import com.callavik.callavik.di2.StringObservableFactory;
import com.callavik.callavik.di2.TradeAdapterFactory;
import com.callavik.callavik.di2.TradeWizardModule;
import com.callavik.callavik.di2.UtilFactory;
import com.callavik.callavik.di2.VerificationPresenterFactory;
import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseActivity_MembersInjector;
import com.callavik.callavik.ui.base.BaseAndroidActivityInjector;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.marker.BaseView;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel;
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel_Factory;
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity;
import com.callavik.callavik.ui.contacts.edit.ContactEditActivity_MembersInjector;
import com.callavik.callavik.ui.contacts.edit.ContactEditViewModel;
import com.callavik.callavik.ui.contacts.edit.ContactEditViewModel_Factory;
import com.callavik.callavik.ui.dashboard.charts.ChartActivity;
import com.callavik.callavik.ui.dashboard.charts.ChartActivity_MembersInjector;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel_Factory;
import com.callavik.callavik.ui.dialog.AppLockContract;
import com.callavik.callavik.ui.ieoInvestments.IeoSoldOutChecker;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropClaimValidator;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsActivity_MembersInjector;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel_Factory;
import com.callavik.callavik.ui.main.MainActivity;
import com.callavik.callavik.ui.main.MainActivity_MembersInjector;
import com.callavik.callavik.ui.maintenance.KillSwitchActivity;
import com.callavik.callavik.ui.maintenance.KillSwitchActivity_MembersInjector;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel_Factory;
import com.callavik.callavik.ui.maintenance.MaintenanceActivity;
import com.callavik.callavik.ui.maintenance.MaintenancePresenter;
import com.callavik.callavik.ui.maintenance.MaintenancePresenter_Factory;
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionActivity;
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionPresenter;
import com.callavik.callavik.ui.maintenance.connection.InternetConnectionPresenter_Factory;
import com.callavik.callavik.ui.onboarding.EnrollPinActivity;
import com.callavik.callavik.ui.onboarding.EnrollPinViewModel;
import com.callavik.callavik.ui.onboarding.EnrollPinViewModel_Factory;
import com.callavik.callavik.ui.onboarding.LoginActivity;
import com.callavik.callavik.ui.onboarding.LoginActivity_MembersInjector;
import com.callavik.callavik.ui.onboarding.OnboardingActivity;
import com.callavik.callavik.ui.onboarding.OnboardingActivity_MembersInjector;
import com.callavik.callavik.ui.onboarding.OnboardingViewModel;
import com.callavik.callavik.ui.onboarding.OnboardingViewModel_Factory;
import com.callavik.callavik.ui.onboarding.PinCodeValidator;
import com.callavik.callavik.ui.onboarding.PinCodeValidator_Factory;
import com.callavik.callavik.ui.onboarding.PrivacyPolicyViewModel2;
import com.callavik.callavik.ui.onboarding.PrivacyPolicyViewModel2_Factory;
import com.callavik.callavik.ui.onboarding.RegisterActivity;
import com.callavik.callavik.ui.onboarding.RegisterActivity_MembersInjector;
import com.callavik.callavik.ui.onboarding.RegisterValidator;
import com.callavik.callavik.ui.onboarding.RegisterValidator_Factory;
import com.callavik.callavik.ui.onboarding.RegisterViewModel;
import com.callavik.callavik.ui.onboarding.RegisterViewModel_Factory;
import com.callavik.callavik.ui.onboarding.ResetPasswordActivity;
import com.callavik.callavik.ui.onboarding.ResetPasswordViewModel;
import com.callavik.callavik.ui.onboarding.TermsViewModel;
import com.callavik.callavik.ui.onboarding.TermsViewModel_Factory;
import com.callavik.callavik.ui.onboarding.VerifyEmailActivity;
import com.callavik.callavik.ui.onboarding.VerifyEmailPresenter;
import com.callavik.callavik.ui.profile.CallavikPrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.CallavikPrivacyPolicyViewModel_Factory;
import com.callavik.callavik.ui.profile.CallavikTermsViewModel;
import com.callavik.callavik.ui.profile.CallavikTermsViewModel_Factory;
import com.callavik.callavik.ui.profile.MyAccountActivity;
import com.callavik.callavik.ui.profile.MyAccountActivity_MembersInjector;
import com.callavik.callavik.ui.profile.MySavingsActivity;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.MySavingsViewModel_Factory;
import com.callavik.callavik.ui.profile.PrivacyPolicyActivity;
import com.callavik.callavik.ui.profile.PrivacyPolicyActivity_MembersInjector;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel_Factory;
import com.callavik.callavik.ui.profile.ProfileViewModel;
import com.callavik.callavik.ui.profile.ProfileViewModel_Factory;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsActivity_MembersInjector;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel_Factory;
import com.callavik.callavik.ui.profile.history.ExportViewModel;
import com.callavik.callavik.ui.profile.history.ExportViewModel_Factory;
import com.callavik.callavik.ui.profile.history.HistoryActivity;
import com.callavik.callavik.ui.profile.history.HistoryActivity_MembersInjector;
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity;
import com.callavik.callavik.ui.profile.history.TransactionDetailsActivity_MembersInjector;
import com.callavik.callavik.ui.profile.history.TransactionDetailsViewModel;
import com.callavik.callavik.ui.profile.history.TransactionDetailsViewModel_Factory;
import com.callavik.callavik.ui.profile.security.ChangePasswordActivity;
import com.callavik.callavik.ui.profile.security.ChangePasswordViewModel;
import com.callavik.callavik.ui.profile.security.ChangePasswordViewModel_Factory;
import com.callavik.callavik.ui.profile.security.SecurityActivity;
import com.callavik.callavik.ui.profile.security.SecurityActivity_MembersInjector;
import com.callavik.callavik.ui.profile.security.SecurityViewModel;
import com.callavik.callavik.ui.profile.security.SecurityViewModel_Factory;
import com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard_Factory;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard_Factory;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaDisableActivity_MembersInjector;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSetupActivity_MembersInjector;
import com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel;
import com.callavik.callavik.ui.profile.taf.TafFaqCellViewModel_Factory;
import com.callavik.callavik.ui.profile.taf.TellAFriendActivity;
import com.callavik.callavik.ui.profile.taf.TellAFriendActivity_MembersInjector;
import com.callavik.callavik.ui.profile.taf.TellAFriendViewModel;
import com.callavik.callavik.ui.profile.taf.TellAFriendViewModel_Factory;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanActivity_MembersInjector;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessStatesActivity;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel_Factory;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel_Factory;
import com.callavik.callavik.ui.splash.SplashscreenActivity;
import com.callavik.callavik.ui.splash.SplashscreenActivity_MembersInjector;
import com.callavik.callavik.ui.trade.TradeActivity;
import com.callavik.callavik.ui.trade.TradeActivity_MembersInjector;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.TradeViewModel;
import com.callavik.callavik.ui.trade.TradeViewModel_Factory;
import com.callavik.callavik.ui.trade.base.BaseWizardActivity_MembersInjector;
import com.callavik.callavik.ui.trade.deposit.DepositResultViewModel;
import com.callavik.callavik.ui.trade.deposit.DepositResultViewModel_Factory;
import com.callavik.callavik.ui.trade.deposit.DepositSuccessActivity;
import com.callavik.callavik.ui.trade.deposit.DepositWizardActivity;
import com.callavik.callavik.ui.trade.deposit.DepositWizardNavigator;
import com.callavik.callavik.ui.trade.deposit.DepositWizardNavigator_Factory;
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountEditPresenter;
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountEditPresenter_Factory;
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity;
import com.callavik.callavik.ui.trade.provider.edit.PayoutAccountFormActivity_MembersInjector;
import com.callavik.callavik.ui.trade.send.SendSuccessActivity;
import com.callavik.callavik.ui.trade.send.SendViewModel;
import com.callavik.callavik.ui.trade.send.SendViewModel_Factory;
import com.callavik.callavik.ui.trade.send.SendWizardActivity;
import com.callavik.callavik.ui.trade.send.SendWizardViewModel;
import com.callavik.callavik.ui.trade.transfer.TransferLimits;
import com.callavik.callavik.ui.trade.transfer.TransferLimits_Factory;
import com.callavik.callavik.ui.trade.transfer.TransferWizardActivity;
import com.callavik.callavik.ui.trade.withdraw.WithdrawSuccessActivity;
import com.callavik.callavik.ui.trade.withdraw.WithdrawViewModel;
import com.callavik.callavik.ui.trade.withdraw.WithdrawViewModel_Factory;
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizard;
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizardActivity;
import com.callavik.callavik.ui.trade.withdraw.WithdrawWizard_Factory;
import com.callavik.callavik.ui.trade.send.SendWizardViewModel_Factory;
import com.callavik.callavik.ui.trade.swap.BaseSearchActivity;
import com.callavik.callavik.ui.trade.swap.BaseSearchActivity_MembersInjector;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel_Factory;
import com.callavik.callavik.ui.trade.swap.SwapActivity;
import com.callavik.callavik.ui.trade.swap.SwapActivity_MembersInjector;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel_Factory;
import com.callavik.callavik.ui.trade.trade.BuyWizardActivity;
import com.callavik.callavik.ui.trade.trade.BuyWizardPresenter;
import com.callavik.callavik.ui.trade.trade.BuyWizardPresenter_Factory;
import com.callavik.callavik.ui.trade.trade.InvestTradeConfig;
import com.callavik.callavik.ui.trade.trade.InvestTradeConfig_Factory;
import com.callavik.callavik.ui.trade.trade.InvestWizardActivity;
import com.callavik.callavik.ui.trade.trade.SellTradeConfig;
import com.callavik.callavik.ui.trade.trade.SellTradeConfig_Factory;
import com.callavik.callavik.ui.trade.trade.SellWizardActivity;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import com.callavik.callavik.ui.verification.VerificationWizardActivity;
import com.callavik.callavik.ui.verification.VerificationWizardActivity_MembersInjector;
import com.callavik.callavik.ui.verification.VerificationWizardPresenter;
import com.callavik.callavik.ui.verification.VerificationWizardPresenter_Factory;
import com.callavik.callavik.ui.verification.WizardDataHost;
import com.callavik.callavik.ui.wallets.create.CoinSpinnerAdapter;
import com.callavik.callavik.ui.wallets.create.CoinSpinnerAdapter_Factory;
import com.callavik.callavik.ui.wallets.create.CreateWalletViewModel;
import com.callavik.callavik.ui.wallets.create.CreateWalletViewModel_Factory;
import com.callavik.callavik.ui.wallets.create.RenameWalletViewModel;
import com.callavik.callavik.ui.wallets.create.RenameWalletViewModel_Factory;
import com.callavik.callavik.ui.wallets.create.WalletCreateActivity;
import com.callavik.callavik.ui.wallets.create.WalletEditActivity;
import com.callavik.callavik.ui.wallets.create.WalletNameValidator;
import com.callavik.callavik.ui.wallets.create.WalletNameValidator_Factory;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.Single;
import javax.inject.Provider;

/**
 * The activity component that BaseActivity and TermsAndPrivacySettingsActivity build with
 * modules holding the activity, on top of the app component CallavikApp created. It injects the
 * activities and is the AppDependencies of the fragment and view-holder components built inside
 * them. Written in the form Dagger gives its components, over the factories of ActivityModule and
 * TradeWizardModule in di2 and the factories and members injectors Dagger generates.
 */
public final class DaggerAppComponent implements ActivityComponent {

    /**
     * Message for every Preconditions.checkNotNull on a value read from appComponent. A null there
     * throws NullPointerException with this text instead of passing null into a constructor or a
     * members injector.
     */
    private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

    /**
     * Set once in initialize and never reassigned. The lambdas read it when get() runs, and
     * getAirdropApi and the String getters read it directly.
     */
    private AppComponent appComponent;

    /**
     * There is one Navigator per component. Every activity injection, every view model factory and
     * every AppDependencies getter that asks for a Navigator goes through this field, so they all
     * share that one object.
     */
    private Provider<Navigator> navigatorProvider;

    /**
     * Backed by the app component's getWalletRepository. It is exposed again under six
     * AppDependencies names: getWalletRepository, userRepository, getProfileRepository, getRxBus,
     * getPreferences and depositPaymentService.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<ApiService> apiServiceProvider;

    /**
     * Backed by the app component's getCryptoRepository. Besides many view model factories, it is
     * passed into the three scoped module factories that build MessageDisplay, Toaster and
     * Single<String>.
     */
    private Provider<ResourceProvider> resourceProviderProvider;

    private Provider<MessageDisplay> messageDisplayProvider;

    private Provider<Toaster> toasterProvider;

    private Provider<ContactEditViewModel> contactEditViewModelProvider;

    /**
     * App-level ContentViewProvider read through getPreferences. Only the
     * BaseActivity_MembersInjector path uses it, as the viewContainer member, and no
     * AppDependencies getter exposes it.
     */
    private Provider<ContentViewProvider> contentViewProviderProvider;

    /**
     * One SignatureStore per component. It is injected as pinCodeProvide on BaseActivity
     * subclasses, as eventBus through BaseAndroidActivityInjector and as pinCodeProvider on
     * OnboardingActivity. It also reaches EnrollPinViewModel, VerifyEmailPresenter and
     * TermsAndPrivacySettingsViewModel.
     */
    private Provider<SignatureStore> signatureStoreProvider;

    private Provider<PreferencesStore> preferencesStoreProvider;

    /**
     * One SettingsAccess per component. No view model takes it; it goes only to the activities'
     * analyticsTracker or tracker member.
     */
    private Provider<SettingsAccess> settingsAccessProvider;

    /**
     * App-level EventBus. Besides view models, it reaches one scoped object, the AppLockContract
     * built by DialogHelperFactory.
     */
    private Provider<EventBus> eventBusProvider;

    /**
     * One AppLockContract per component, injected as activityLocker or as dialogHelper.
     */
    private Provider<AppLockContract> appLockContractProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<AmountFormatter> amountFormatterProvider;

    private Provider<CurrencyConverter> currencyConverterProvider;

    private Provider<TradeEligibility> tradeEligibilityProvider;

    private Provider<ChartScreenViewModel> chartScreenViewModelProvider;

    private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

    private Provider<AirdropClaimValidator> airdropClaimValidatorProvider;

    /**
     * One factory serves MainActivity, LoginActivity and SplashscreenActivity, whose view model
     * slot takes an EmptyViewModel<BaseView>.
     */
    private Provider<EmptyViewModel<BaseView>> emptyViewModelProvider;

    private Provider<ShortcutHelper> shortcutHelperProvider;

    private Provider<CallavikApi> callavikApiProvider;

    private Provider<KillSwitchViewModel> killSwitchViewModelProvider;

    private Provider<MaintenancePresenter> maintenancePresenterProvider;

    private Provider<InternetConnectionPresenter> internetConnectionPresenterProvider;

    private Provider<PinCodeValidator> pinCodeValidatorProvider;

    private Provider<EnrollPinViewModel> enrollPinViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    /**
     * App-level value read through getGson. It goes to RegisterViewModel and to
     * OnboardingActivity's prefs member.
     */
    private Provider<RxSharedPreferences> rxSharedPreferencesProvider;

    /**
     * Holds the app component's getApiKey value. Only VerifyEmailPresenter receives it.
     */
    private Provider<String> deviceNameProvider;

    /**
     * Holds the app component's getBaseUrl value. RegisterViewModel and VerifyEmailPresenter
     * receive it.
     */
    private Provider<String> deviceIdProvider;

    private Provider<RegisterValidator> registerValidatorProvider;

    private Provider<PasswordValidator> passwordValidatorProvider;

    /**
     * One Single<String> per component. RegisterViewModel, VerifyEmailPresenter and
     * getStringObservable all share it.
     */
    private Provider<Single<String>> stringStreamProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<PrivacyPolicyViewModel2> privacyPolicyViewModel2Provider;

    private Provider<TermsViewModel> termsViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<VerifyEmailPresenter> verifyEmailPresenterProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<MySavingsViewModel> mySavingsViewModelProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private Provider<CallavikTermsViewModel> callavikTermsViewModelProvider;

    private Provider<CallavikPrivacyPolicyViewModel> callavikPrivacyPolicyViewModelProvider;

    /**
     * One RxPermissions per component, built from the activity module. ExportViewModel and
     * VerificationWizardPresenter use it, and getKeyValueStore returns it.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    private Provider<ExportViewModel> exportViewModelProvider;

    private Provider<TransactionDetailsViewModel> transactionDetailsViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<SecurityViewModel> securityViewModelProvider;

    private Provider<DeactivateTwoFaWizard> deactivateTwoFaWizardProvider;

    private Provider<ActivateTwoFaWizard> activateTwoFaWizardProvider;

    private Provider<TellAFriendViewModel> tellAFriendViewModelProvider;

    private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

    private Provider<SavingsPlanWizardViewModel> savingsPlanWizardViewModelProvider;

    /**
     * App-level TradeApi. SavingsPlanSuccessViewModel, SearchViewModel and the walletRepository
     * getter use it.
     */
    private Provider<TradeApi> tradeApiProvider;

    private Provider<SavingsPlanSuccessViewModel> savingsPlanSuccessViewModelProvider;

    private Provider<TradeViewModel> tradeViewModelProvider;

    private Provider<DepositResultViewModel> depositResultViewModelProvider;

    private Provider<DepositWizardNavigator> depositWizardNavigatorProvider;

    private Provider<SendWizardViewModel> sendWizardViewModelProvider;

    private Provider<TransferLimits> transferLimitsProvider;

    private Provider<WithdrawWizard> withdrawWizardProvider;

    private Provider<WithdrawViewModel> withdrawViewModelProvider;

    private Provider<PayoutAccountEditPresenter> payoutAccountEditPresenterProvider;

    private Provider<SendViewModel> sendViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SwapWizardViewModel> swapWizardViewModelProvider;

    private Provider<BuyWizardPresenter> buyWizardPresenterProvider;

    private Provider<InvestTradeConfig> investTradeConfigProvider;

    private Provider<SellTradeConfig> sellTradeConfigProvider;

    private Provider<VerificationWizardPresenter> verificationWizardPresenterProvider;

    /**
     * The activity module's Context, one per component. It feeds WalletNameValidator,
     * CoinSpinnerAdapter and getContext2; AppComponent.getContext is never read in this class.
     */
    private Provider<Context> contextProvider;

    private Provider<WalletNameValidator> walletNameValidatorProvider;

    private Provider<CoinSpinnerAdapter> coinSpinnerAdapterProvider;

    private Provider<CreateWalletViewModel> createWalletViewModelProvider;

    private Provider<RenameWalletViewModel> renameWalletViewModelProvider;

    private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;

    /**
     * Like the two fields below, only an AppDependencies getter reads this one. No activity
     * injection or view model factory here takes a ClipboardManager, IeoSoldOutChecker or
     * WithdrawLock.
     */
    private Provider<ClipboardManager> clipboardManagerProvider;

    private Provider<IeoSoldOutChecker> ieoSoldOutCheckerProvider;

    private Provider<WithdrawLock> withdrawLockProvider;

    /**
     * The only binding built from TradeWizardModule, with one WizardViewModel per component.
     * getTradeComponent2 is its only reader.
     */
    private Provider<WizardViewModel> wizardViewModelProvider;

    /**
     * Built from the activity module through VerificationPresenterFactory, one per component.
     * getVerificationComponent is its only reader.
     */
    private Provider<WizardDataHost> wizardDataHostProvider;

    /**
     * Private, so an instance only comes from Builder.build, which has checked that the modules
     * and the app component are set.
     */
    private DaggerAppComponent(Builder builder) {
        // All wiring happens here, before build() hands the component out. Any getter or inject
        // call therefore sees fully assigned provider fields.
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder. Each build() gives a separate component with its own
     * activity-scoped instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here as in the other components: a provider field is handed to the factories
     * below it, so it must be assigned first. The app-level bindings are read from the app
     * component on every get(); the activity-level ones hold the activity and are created once per
     * component; the view models are made anew for every injection.
     */
    private void initialize(final Builder builder) {
        // The lambdas below read this field when their get() runs, not when they are created. They
        // therefore see the value set here even though it is assigned before them.
        this.appComponent = builder.appComponent;
        // DoubleCheck defers BaseNavigatorFactory until the first get() and guards it with a lock.
        // Creating the component does not by itself build a Navigator.
        this.navigatorProvider = DoubleCheck.provider(BaseNavigatorFactory.create(builder.activityModule));
        // A plain lambda rather than DoubleCheck, so nothing is cached here. A checkNotNull
        // failure surfaces at the get() that needs the value, during an injection or a getter
        // call.
        this.dataRepositoryProvider = () -> Preconditions.checkNotNull(appComponent.getWalletRepository(), NON_NULL);
        this.apiServiceProvider = () -> Preconditions.checkNotNull(appComponent.getApiService(), NON_NULL);
        this.resourceProviderProvider = () -> Preconditions.checkNotNull(appComponent.getCryptoRepository(), NON_NULL);
        // resourceProviderProvider is assigned on the line above. A _Factory or module create call
        // receives the field's value at this moment, so moving this line higher would hand it
        // null.
        this.messageDisplayProvider = DoubleCheck.provider(BaseAdapterFactory.create(builder.activityModule, resourceProviderProvider));
        this.toasterProvider = DoubleCheck.provider(BasePresenterFactory.create(builder.activityModule, resourceProviderProvider));
        // Unscoped, so each get() builds a new ContactEditViewModel. Three of its six providers
        // are scoped, so every instance shares this component's Navigator, MessageDisplay and
        // Toaster.
        this.contactEditViewModelProvider = ContactEditViewModel_Factory.create(navigatorProvider, dataRepositoryProvider, apiServiceProvider, resourceProviderProvider, messageDisplayProvider, toasterProvider);
        this.contentViewProviderProvider = () -> Preconditions.checkNotNull(appComponent.getPreferences(), NON_NULL);
        this.signatureStoreProvider = DoubleCheck.provider(UtilFactory.create(builder.activityModule));
        this.preferencesStoreProvider = () -> Preconditions.checkNotNull(appComponent.getSettingsStore(), NON_NULL);
        this.settingsAccessProvider = DoubleCheck.provider(DispatcherFactory.create(builder.activityModule));
        this.eventBusProvider = () -> Preconditions.checkNotNull(appComponent.getTransactionRepository(), NON_NULL);
        // eventBusProvider, assigned just above, goes into the scoped AppLockContract factory.
        // Reordering the two lines would pass null.
        this.appLockContractProvider = DoubleCheck.provider(DialogHelperFactory.create(builder.activityModule, eventBusProvider));
        this.profileRepositoryProvider = () -> Preconditions.checkNotNull(appComponent.getUserRepository(), NON_NULL);
        this.amountFormatterProvider = () -> Preconditions.checkNotNull(appComponent.getLocalAccountStore(), NON_NULL);
        this.currencyConverterProvider = () -> Preconditions.checkNotNull(appComponent.getPriceRepository(), NON_NULL);
        this.tradeEligibilityProvider = () -> Preconditions.checkNotNull(appComponent.getTradeComponent(), NON_NULL);
        // Eleven providers, each of a different type: Api, MessageDisplay, DataRepository,
        // ProfileRepository, AmountFormatter, ResourceProvider, EventBus, CurrencyConverter,
        // TradeEligibility, Navigator and Toaster. Arguments passed in the wrong order would
        // therefore fail to compile rather than inject the wrong value.
        this.chartScreenViewModelProvider = ChartScreenViewModel_Factory.create(apiServiceProvider, messageDisplayProvider, dataRepositoryProvider, profileRepositoryProvider, amountFormatterProvider, resourceProviderProvider, eventBusProvider, currencyConverterProvider, tradeEligibilityProvider, navigatorProvider, toasterProvider);
        this.ieoDetailsScreenViewModelProvider = IeoDetailsScreenViewModel_Factory.create(eventBusProvider, dataRepositoryProvider, messageDisplayProvider, preferencesStoreProvider, apiServiceProvider);
        this.airdropClaimValidatorProvider = () -> Preconditions.checkNotNull(appComponent.getAirdropComponent(), NON_NULL);
        // The explicit type argument makes the factory an EmptyViewModel<BaseView> provider,
        // matching the field. Each get() returns a new instance for whichever of the three
        // activities asks.
        this.emptyViewModelProvider = EmptyViewModel_Factory.<BaseView>create();
        this.shortcutHelperProvider = () -> Preconditions.checkNotNull(appComponent.getSettings(), NON_NULL);
        this.callavikApiProvider = () -> Preconditions.checkNotNull(appComponent.getWebSocketClient(), NON_NULL);
        this.killSwitchViewModelProvider = KillSwitchViewModel_Factory.create(resourceProviderProvider, navigatorProvider);
        this.maintenancePresenterProvider = MaintenancePresenter_Factory.create(apiServiceProvider);
        this.internetConnectionPresenterProvider = InternetConnectionPresenter_Factory.create(apiServiceProvider);
        this.pinCodeValidatorProvider = PinCodeValidator_Factory.create(resourceProviderProvider);
        this.enrollPinViewModelProvider = EnrollPinViewModel_Factory.create(pinCodeValidatorProvider, signatureStoreProvider, navigatorProvider, preferencesStoreProvider);
        this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(apiServiceProvider, messageDisplayProvider, resourceProviderProvider, navigatorProvider, eventBusProvider, dataRepositoryProvider);
        this.rxSharedPreferencesProvider = () -> Preconditions.checkNotNull(appComponent.getGson(), NON_NULL);
        this.deviceNameProvider = () -> Preconditions.checkNotNull(appComponent.getApiKey(), NON_NULL);
        // The app component hands the Android device id out as getBaseUrl (see AppComponentImpl).
        this.deviceIdProvider = () -> Preconditions.checkNotNull(appComponent.getBaseUrl(), NON_NULL);
        this.registerValidatorProvider = RegisterValidator_Factory.create(resourceProviderProvider);
        this.passwordValidatorProvider = PasswordValidator_Factory.create(resourceProviderProvider);
        // Scoped, so RegisterViewModel, VerifyEmailPresenter and getStringObservable on one
        // component share a single Single<String>. Later gets return that object rather than
        // building another.
        this.stringStreamProvider = DoubleCheck.provider(StringObservableFactory.create(builder.activityModule, resourceProviderProvider));
        // Its one String parameter receives deviceIdProvider, the getBaseUrl value, not
        // deviceNameProvider. registerValidatorProvider and passwordValidatorProvider are both
        // unscoped, so each RegisterViewModel gets its own validators.
        this.registerViewModelProvider = RegisterViewModel_Factory.create(deviceIdProvider, resourceProviderProvider, preferencesStoreProvider, apiServiceProvider, registerValidatorProvider, passwordValidatorProvider, stringStreamProvider, navigatorProvider, messageDisplayProvider, rxSharedPreferencesProvider);
        // PrivacyPolicyViewModel2 and the TermsViewModel on the next line take the same four
        // providers in the same order. RegisterActivity receives a new instance of each per
        // injection.
        this.privacyPolicyViewModel2Provider = PrivacyPolicyViewModel2_Factory.create(resourceProviderProvider, preferencesStoreProvider, apiServiceProvider, navigatorProvider);
        this.termsViewModelProvider = TermsViewModel_Factory.create(resourceProviderProvider, preferencesStoreProvider, apiServiceProvider, navigatorProvider);
        // ui/onboarding's hand-written ResetPasswordViewModel_Factory builds an EnrollPinViewModel, so
        // the view model is built here from its constructor.
        this.resetPasswordViewModelProvider = () -> new ResetPasswordViewModel(resourceProviderProvider.get(), apiServiceProvider.get(), passwordValidatorProvider.get(), navigatorProvider.get(), messageDisplayProvider.get());
        // Its two Strings are the device model and the Android id; Dagger's factory would hand both the
        // same String, so it is built from its constructor.
        this.verifyEmailPresenterProvider = () -> new VerifyEmailPresenter(resourceProviderProvider.get(), apiServiceProvider.get(), deviceNameProvider.get(), deviceIdProvider.get(), navigatorProvider.get(), preferencesStoreProvider.get(), stringStreamProvider.get(), signatureStoreProvider.get(), messageDisplayProvider.get(), toasterProvider.get());
        this.profileViewModelProvider = ProfileViewModel_Factory.create(apiServiceProvider, dataRepositoryProvider, preferencesStoreProvider, navigatorProvider, messageDisplayProvider, amountFormatterProvider, resourceProviderProvider, tradeEligibilityProvider);
        this.mySavingsViewModelProvider = MySavingsViewModel_Factory.create(callavikApiProvider, dataRepositoryProvider, profileRepositoryProvider, preferencesStoreProvider, navigatorProvider, messageDisplayProvider);
        this.privacyPolicyViewModelProvider = PrivacyPolicyViewModel_Factory.create(apiServiceProvider, messageDisplayProvider, preferencesStoreProvider, toasterProvider, resourceProviderProvider, navigatorProvider);
        this.callavikTermsViewModelProvider = CallavikTermsViewModel_Factory.create(resourceProviderProvider, navigatorProvider);
        this.callavikPrivacyPolicyViewModelProvider = CallavikPrivacyPolicyViewModel_Factory.create(resourceProviderProvider, navigatorProvider);
        // Assigned before exportViewModelProvider and verificationWizardPresenterProvider, which
        // receive this field's value. Moving it below them would hand them null.
        this.rxPermissionsProvider = DoubleCheck.provider(LifecycleProviderFactory.create(builder.activityModule));
        this.exportViewModelProvider = ExportViewModel_Factory.create(apiServiceProvider, rxPermissionsProvider, toasterProvider, messageDisplayProvider);
        // The factory takes no providers, so the view model gets nothing from this graph through
        // its constructor.
        this.transactionDetailsViewModelProvider = TransactionDetailsViewModel_Factory.create();
        this.changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(resourceProviderProvider, apiServiceProvider, passwordValidatorProvider, navigatorProvider, messageDisplayProvider);
        this.securityViewModelProvider = SecurityViewModel_Factory.create(navigatorProvider, resourceProviderProvider, apiServiceProvider, messageDisplayProvider, profileRepositoryProvider, preferencesStoreProvider);
        // Both two-factor wizards take only the Navigator. Both also appear in the
        // viewModelFactory map.
        this.deactivateTwoFaWizardProvider = DeactivateTwoFaWizard_Factory.create(navigatorProvider);
        this.activateTwoFaWizardProvider = ActivateTwoFaWizard_Factory.create(navigatorProvider);
        this.tellAFriendViewModelProvider = TellAFriendViewModel_Factory.create(resourceProviderProvider, apiServiceProvider, navigatorProvider, preferencesStoreProvider, messageDisplayProvider, profileRepositoryProvider, dataRepositoryProvider, amountFormatterProvider);
        this.tafFaqCellViewModelProvider = TafFaqCellViewModel_Factory.create(resourceProviderProvider);
        // Takes only the EventBus; SavingsPlanActivity receives it both directly and through the
        // factory map.
        this.savingsPlanWizardViewModelProvider = SavingsPlanWizardViewModel_Factory.create(eventBusProvider);
        // Assigned just before its first user, savingsPlanSuccessViewModelProvider.
        // searchViewModelProvider further down reads it as well.
        this.tradeApiProvider = () -> Preconditions.checkNotNull(appComponent.getTradeApi(), NON_NULL);
        this.savingsPlanSuccessViewModelProvider = SavingsPlanSuccessViewModel_Factory.create(tradeApiProvider, navigatorProvider, dataRepositoryProvider, resourceProviderProvider, eventBusProvider, messageDisplayProvider);
        this.tradeViewModelProvider = TradeViewModel_Factory.create(navigatorProvider, dataRepositoryProvider, messageDisplayProvider, profileRepositoryProvider, tradeEligibilityProvider, resourceProviderProvider);
        this.depositResultViewModelProvider = DepositResultViewModel_Factory.create(resourceProviderProvider, navigatorProvider, amountFormatterProvider, toasterProvider);
        this.depositWizardNavigatorProvider = DepositWizardNavigator_Factory.create(resourceProviderProvider, navigatorProvider);
        this.sendWizardViewModelProvider = SendWizardViewModel_Factory.create(resourceProviderProvider, navigatorProvider, dataRepositoryProvider);
        this.transferLimitsProvider = TransferLimits_Factory.create(resourceProviderProvider, navigatorProvider, dataRepositoryProvider);
        this.withdrawWizardProvider = WithdrawWizard_Factory.create(resourceProviderProvider, navigatorProvider);
        this.withdrawViewModelProvider = WithdrawViewModel_Factory.create(resourceProviderProvider, navigatorProvider, amountFormatterProvider, callavikApiProvider, dataRepositoryProvider, toasterProvider, messageDisplayProvider);
        this.payoutAccountEditPresenterProvider = PayoutAccountEditPresenter_Factory.create(resourceProviderProvider, amountFormatterProvider, apiServiceProvider, navigatorProvider, dataRepositoryProvider, toasterProvider, messageDisplayProvider);
        this.sendViewModelProvider = SendViewModel_Factory.create(resourceProviderProvider, navigatorProvider, amountFormatterProvider, callavikApiProvider, dataRepositoryProvider, messageDisplayProvider);
        this.searchViewModelProvider = SearchViewModel_Factory.create(resourceProviderProvider, tradeApiProvider, dataRepositoryProvider);
        this.swapWizardViewModelProvider = SwapWizardViewModel_Factory.create(resourceProviderProvider, callavikApiProvider, dataRepositoryProvider);
        // The buy, invest and sell configs take the same two providers. Each wizard activity gets
        // a new one through BaseActivity_MembersInjector.injectViewModel.
        this.buyWizardPresenterProvider = BuyWizardPresenter_Factory.create(resourceProviderProvider, navigatorProvider);
        this.investTradeConfigProvider = InvestTradeConfig_Factory.create(resourceProviderProvider, navigatorProvider);
        this.sellTradeConfigProvider = SellTradeConfig_Factory.create(resourceProviderProvider, navigatorProvider);
        this.verificationWizardPresenterProvider = VerificationWizardPresenter_Factory.create(navigatorProvider, rxPermissionsProvider, profileRepositoryProvider, messageDisplayProvider);
        // Only the two wallet factories below and getContext2 use this, so it can be assigned this
        // late. Moving it beneath walletNameValidatorProvider would hand that factory null.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.activityModule));
        this.walletNameValidatorProvider = WalletNameValidator_Factory.create(contextProvider);
        // Unscoped, like WalletNameValidator. CreateWalletViewModel and RenameWalletViewModel
        // therefore each receive their own adapter and validator per injection.
        this.coinSpinnerAdapterProvider = CoinSpinnerAdapter_Factory.create(contextProvider, resourceProviderProvider);
        this.createWalletViewModelProvider = CreateWalletViewModel_Factory.create(apiServiceProvider, walletNameValidatorProvider, navigatorProvider, dataRepositoryProvider, coinSpinnerAdapterProvider, messageDisplayProvider, toasterProvider);
        this.renameWalletViewModelProvider = RenameWalletViewModel_Factory.create(apiServiceProvider, walletNameValidatorProvider, navigatorProvider, dataRepositoryProvider, coinSpinnerAdapterProvider, messageDisplayProvider, toasterProvider);
        // Eight providers that mix the scoped SignatureStore and Navigator with app-level
        // repositories. TermsAndPrivacySettingsActivity receives this view model directly and also
        // through the factory map.
        this.termsAndPrivacySettingsViewModelProvider = TermsAndPrivacySettingsViewModel_Factory.create(apiServiceProvider, resourceProviderProvider, preferencesStoreProvider, messageDisplayProvider, signatureStoreProvider, navigatorProvider, profileRepositoryProvider, dataRepositoryProvider);
        // These three lambdas back only AppDependencies getters, so no factory above depends on
        // them being assigned earlier.
        this.clipboardManagerProvider = () -> Preconditions.checkNotNull(appComponent.getClipboardManager(), NON_NULL);
        this.ieoSoldOutCheckerProvider = () -> Preconditions.checkNotNull(appComponent.getIeoComponent(), NON_NULL);
        this.withdrawLockProvider = () -> Preconditions.checkNotNull(appComponent.getNetworkMonitor(), NON_NULL);
        // The only use of builder.tradeWizardModule. build() requires that module even though no
        // activity injection here reads a WizardViewModel.
        this.wizardViewModelProvider = DoubleCheck.provider(TradeAdapterFactory.create(builder.tradeWizardModule));
        this.wizardDataHostProvider = DoubleCheck.provider(VerificationPresenterFactory.create(builder.activityModule));
    }

    /**
     * A new factory on every call, over the view models of the activities that ask for one.
     */
    private ViewModelProvider.Factory viewModelFactory() {
        // newMapBuilder(12) is sized for the twelve entries put below, one per activity injected
        // with a factory. The raw Provider casts let each typed provider fit the
        // Provider<ViewModel> value type. Each call makes a new factory and map, but the map
        // values are the same provider fields, so view models it creates share this component's
        // scoped objects.
        return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(12)
                .put(ChartScreenViewModel.class, (Provider) chartScreenViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, (Provider) ieoDetailsScreenViewModelProvider)
                .put(KillSwitchViewModel.class, (Provider) killSwitchViewModelProvider)
                .put(MySavingsViewModel.class, (Provider) mySavingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class, (Provider) privacyPolicyViewModelProvider)
                .put(DeactivateTwoFaWizard.class, (Provider) deactivateTwoFaWizardProvider)
                .put(ActivateTwoFaWizard.class, (Provider) activateTwoFaWizardProvider)
                .put(SavingsPlanWizardViewModel.class, (Provider) savingsPlanWizardViewModelProvider)
                .put(SavingsPlanSuccessViewModel.class, (Provider) savingsPlanSuccessViewModelProvider)
                .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                .put(SwapWizardViewModel.class, (Provider) swapWizardViewModelProvider)
                .put(TermsAndPrivacySettingsViewModel.class, (Provider) termsAndPrivacySettingsViewModelProvider)
                .build());
    }

    /**
     * The AppDependencies getters hold no logic of their own; each returns get() from one
     * provider. Scoped values (Toaster, MessageDisplay, Navigator, SignatureStore, Context,
     * RxPermissions, Single<String>, WizardViewModel, WizardDataHost) are therefore the same
     * object on every call. App-level values are asked of the app component each time.
     */
    @Override
    public Toaster getActivityBaseComponent() {
        return toasterProvider.get();
    }

    @Override
    public MessageDisplay getAdapterComponent() {
        return messageDisplayProvider.get();
    }

    @Override
    public ApiService getApiService() {
        return apiServiceProvider.get();
    }

    @Override
    public Navigator getBaseComponent() {
        return navigatorProvider.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
        return clipboardManagerProvider.get();
    }

    @Override
    public SignatureStore getCommonComponent() {
        return signatureStoreProvider.get();
    }

    /**
     * Returns the activity module's Context, not AppComponent.getContext.
     */
    @Override
    public Context getContext2() {
        return contextProvider.get();
    }

    @Override
    public ResourceProvider getCryptoRepository() {
        return resourceProviderProvider.get();
    }

    @Override
    public RxSharedPreferences getGson() {
        return rxSharedPreferencesProvider.get();
    }

    @Override
    public IeoSoldOutChecker getIeoComponent() {
        return ieoSoldOutCheckerProvider.get();
    }

    /**
     * Returns the per-component RxPermissions, the object ExportViewModel and
     * VerificationWizardPresenter also hold.
     */
    @Override
    public RxPermissions getKeyValueStore() {
        return rxPermissionsProvider.get();
    }

    @Override
    public AmountFormatter getLocalAccountStore() {
        return amountFormatterProvider.get();
    }

    @Override
    public WithdrawLock getNetworkMonitor() {
        return withdrawLockProvider.get();
    }

    @Override
    public CurrencyConverter getPriceRepository() {
        return currencyConverterProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
        return resourceProviderProvider.get();
    }

    @Override
    public ShortcutHelper getSettings() {
        return shortcutHelperProvider.get();
    }

    @Override
    public PreferencesStore getSettingsStore() {
        return preferencesStoreProvider.get();
    }

    /**
     * Returns the same Single that RegisterViewModel and VerifyEmailPresenter received from this
     * component.
     */
    @Override
    public Single<String> getStringObservable() {
        return stringStreamProvider.get();
    }

    @Override
    public TradeEligibility getTradeComponent() {
        return tradeEligibilityProvider.get();
    }

    @Override
    public WizardViewModel getTradeComponent2() {
        return wizardViewModelProvider.get();
    }

    @Override
    public EventBus getTransactionRepository() {
        return eventBusProvider.get();
    }

    @Override
    public ProfileRepository getUserRepository() {
        return profileRepositoryProvider.get();
    }

    @Override
    public WizardDataHost getVerificationComponent() {
        return wizardDataHostProvider.get();
    }

    @Override
    public DataRepository getWalletRepository() {
        return dataRepositoryProvider.get();
    }

    @Override
    public CallavikApi getWebSocketClient() {
        return callavikApiProvider.get();
    }

    /**
     * There is no provider field behind this getter. The app component is asked directly and the
     * null check runs here on each call.
     */
    @Override
    public AirdropApi getAirdropApi() {
        return Preconditions.checkNotNull(appComponent.getRemoteRepository(), NON_NULL);
    }

    @Override
    public PreferencesStore preferencesStore() {
        return preferencesStoreProvider.get();
    }

    /**
     * This getter and the next two return the app component's getApiKey, the same value
     * deviceNameProvider holds.
     */
    @Override
    public String getApiKey() {
        return Preconditions.checkNotNull(appComponent.getApiKey(), NON_NULL);
    }

    @Override
    public String getStringValue() {
        return Preconditions.checkNotNull(appComponent.getApiKey(), NON_NULL);
    }

    @Override
    public String stringValue() {
        return Preconditions.checkNotNull(appComponent.getApiKey(), NON_NULL);
    }

    /**
     * This getter and providedString return getBaseUrl, the same value deviceIdProvider holds.
     */
    @Override
    public String getString() {
        return Preconditions.checkNotNull(appComponent.getBaseUrl(), NON_NULL);
    }

    @Override
    public String providedString() {
        return Preconditions.checkNotNull(appComponent.getBaseUrl(), NON_NULL);
    }

    @Override
    public ResourceProvider session() {
        return resourceProviderProvider.get();
    }

    /**
     * Returns the app-level TradeApi read through getTradeApi.
     */
    @Override
    public TradeApi walletRepository() {
        return tradeApiProvider.get();
    }

    @Override
    public DataRepository userRepository() {
        return dataRepositoryProvider.get();
    }

    /**
     * assetRepository, getDataRepository and getSavingsRepository all return the app-level
     * AmountFormatter, like getLocalAccountStore.
     */
    @Override
    public AmountFormatter assetRepository() {
        return amountFormatterProvider.get();
    }

    /**
     * navigator, getTracker, getNavigator, sharedService and getBaseComponent all return this
     * component's one Navigator.
     */
    @Override
    public Navigator navigator() {
        return navigatorProvider.get();
    }

    /**
     * tracker and accountService return the scoped MessageDisplay, like getAdapterComponent.
     * clipboard and paymentMethodService return the scoped Toaster, like getActivityBaseComponent.
     */
    @Override
    public MessageDisplay tracker() {
        return messageDisplayProvider.get();
    }

    @Override
    public Toaster clipboard() {
        return toasterProvider.get();
    }

    @Override
    public DataRepository getProfileRepository() {
        return dataRepositoryProvider.get();
    }

    /**
     * getSavingsApi and paymentService return the app-level CallavikApi, the same one
     * getWebSocketClient returns.
     */
    @Override
    public CallavikApi getSavingsApi() {
        return callavikApiProvider.get();
    }

    @Override
    public AmountFormatter getDataRepository() {
        return amountFormatterProvider.get();
    }

    /**
     * Returns the ProfileRepository binding, the same one getUserRepository returns.
     */
    @Override
    public ProfileRepository getAlerter() {
        return profileRepositoryProvider.get();
    }

    @Override
    public DataRepository getRxBus() {
        return dataRepositoryProvider.get();
    }

    @Override
    public Navigator getTracker() {
        return navigatorProvider.get();
    }

    @Override
    public ResourceProvider getFormatter() {
        return resourceProviderProvider.get();
    }

    @Override
    public AmountFormatter getSavingsRepository() {
        return amountFormatterProvider.get();
    }

    @Override
    public Navigator getNavigator() {
        return navigatorProvider.get();
    }

    @Override
    public DataRepository getPreferences() {
        return dataRepositoryProvider.get();
    }

    @Override
    public CurrencyConverter getPriceConverter() {
        return currencyConverterProvider.get();
    }

    /**
     * preferencesStore, getUserSession and getSettingsStore all return the app-level
     * PreferencesStore.
     */
    @Override
    public PreferencesStore getUserSession() {
        return preferencesStoreProvider.get();
    }

    @Override
    public DataRepository depositPaymentService() {
        return dataRepositoryProvider.get();
    }

    @Override
    public Navigator sharedService() {
        return navigatorProvider.get();
    }

    /**
     * Returns the app-level EventBus, the same one getTransactionRepository returns.
     */
    @Override
    public EventBus savingsPlanWizardService() {
        return eventBusProvider.get();
    }

    @Override
    public CallavikApi paymentService() {
        return callavikApiProvider.get();
    }

    /**
     * The fifth name for the app-level ResourceProvider, after getCryptoRepository,
     * getResourceProvider, session and getFormatter.
     */
    @Override
    public ResourceProvider screenService() {
        return resourceProviderProvider.get();
    }

    @Override
    public MessageDisplay accountService() {
        return messageDisplayProvider.get();
    }

    @Override
    public Toaster paymentMethodService() {
        return toasterProvider.get();
    }

    /**
     * Each public inject overload delegates to a private injectX method and discards the instance
     * it returns. Java picks the overload by the argument's static type, so a subclass passed as
     * its parent type gets only the parent's members.
     */
    @Override
    public void inject(ContactEditActivity activity) {
        injectContactEditActivity(activity);
    }

    @Override
    public void inject(ChartActivity activity) {
        injectChartActivity(activity);
    }

    @Override
    public void inject(IeoDetailsActivity activity) {
        injectIeoDetailsActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(KillSwitchActivity activity) {
        injectKillSwitchActivity(activity);
    }

    @Override
    public void inject(MaintenanceActivity activity) {
        injectMaintenanceActivity(activity);
    }

    @Override
    public void inject(InternetConnectionActivity activity) {
        injectInternetConnectionActivity(activity);
    }

    @Override
    public void inject(EnrollPinActivity activity) {
        injectEnrollPinActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(OnboardingActivity activity) {
        injectOnboardingActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
        injectRegisterActivity(activity);
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
        injectResetPasswordActivity(activity);
    }

    @Override
    public void inject(VerifyEmailActivity activity) {
        injectVerifyEmailActivity(activity);
    }

    @Override
    public void inject(MyAccountActivity activity) {
        injectMyAccountActivity(activity);
    }

    @Override
    public void inject(MySavingsActivity activity) {
        injectMySavingsActivity(activity);
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
        injectPrivacyPolicyActivity(activity);
    }

    @Override
    public void inject(HistoryActivity activity) {
        injectHistoryActivity(activity);
    }

    @Override
    public void inject(TransactionDetailsActivity activity) {
        injectTransactionDetailsActivity(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
        injectChangePasswordActivity(activity);
    }

    @Override
    public void inject(SecurityActivity activity) {
        injectSecurityActivity(activity);
    }

    @Override
    public void inject(TwoFaDisableActivity activity) {
        injectTwoFaDisableActivity(activity);
    }

    @Override
    public void inject(TwoFaSetupActivity activity) {
        injectTwoFaSetupActivity(activity);
    }

    @Override
    public void inject(TellAFriendActivity activity) {
        injectTellAFriendActivity(activity);
    }

    @Override
    public void inject(SavingsPlanActivity activity) {
        injectSavingsPlanActivity(activity);
    }

    @Override
    public void inject(SavingsPlanSuccessStatesActivity activity) {
        injectSavingsPlanSuccessStatesActivity(activity);
    }

    @Override
    public void inject(SplashscreenActivity activity) {
        injectSplashscreenActivity(activity);
    }

    @Override
    public void inject(TradeActivity activity) {
        injectTradeActivity(activity);
    }

    @Override
    public void inject(DepositSuccessActivity activity) {
        injectDepositSuccessActivity(activity);
    }

    @Override
    public void inject(DepositWizardActivity activity) {
        injectDepositWizardActivity(activity);
    }

    @Override
    public void inject(PayoutAccountFormActivity activity) {
        injectPayoutAccountFormActivity(activity);
    }

    @Override
    public void inject(TransferWizardActivity activity) {
        injectTransferWizardActivity(activity);
    }

    @Override
    public void inject(WithdrawWizardActivity activity) {
        injectWithdrawWizardActivity(activity);
    }

    @Override
    public void inject(WithdrawSuccessActivity activity) {
        injectWithdrawSuccessActivity(activity);
    }

    @Override
    public void inject(SendSuccessActivity activity) {
        injectSendSuccessActivity(activity);
    }

    @Override
    public void inject(SendWizardActivity activity) {
        injectSendWizardActivity(activity);
    }

    /**
     * Chosen for any argument whose static type is BaseSearchActivity. The activity receives
     * SearchViewModel and the Navigator on top of the base members.
     */
    @Override
    public void inject(BaseSearchActivity activity) {
        injectBaseSearchActivity(activity);
    }

    @Override
    public void inject(SwapActivity activity) {
        injectSwapActivity(activity);
    }

    @Override
    public void inject(BuyWizardActivity activity) {
        injectBuyWizardActivity(activity);
    }

    @Override
    public void inject(InvestWizardActivity activity) {
        injectInvestWizardActivity(activity);
    }

    @Override
    public void inject(SellWizardActivity activity) {
        injectSellWizardActivity(activity);
    }

    @Override
    public void inject(VerificationWizardActivity activity) {
        injectVerificationWizardActivity(activity);
    }

    @Override
    public void inject(WalletCreateActivity activity) {
        injectWalletCreateActivity(activity);
    }

    @Override
    public void inject(WalletEditActivity activity) {
        injectWalletEditActivity(activity);
    }

    /**
     * The only overload whose injector sets none of the shared base-activity members.
     */
    @Override
    public void inject(TermsAndPrivacySettingsActivity activity) {
        injectTermsAndPrivacySettingsActivity(activity);
    }

    /**
     * BaseActivity subclasses receive the same six base members in the same order. The view model
     * comes first, then ContentViewProvider, SignatureStore, PreferencesStore, SettingsAccess and
     * AppLockContract, and the activity's own members follow. The last three are shared per
     * component; the view model from its unscoped factory is new.
     */
    private ContactEditActivity injectContactEditActivity(ContactEditActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, contactEditViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        ContactEditActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        ContactEditActivity_MembersInjector.injectDataRepo(instance, dataRepositoryProvider.get());
        ContactEditActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * BaseAndroidActivityInjector subclasses get a fresh ViewModelFactory first. Then come the
     * tracker, the dialog helper, the SignatureStore as eventBus, the PreferencesStore as
     * dataStore and a view model instance. That instance comes from the same provider the
     * factory's map holds for ChartScreenViewModel.
     */
    private ChartActivity injectChartActivity(ChartActivity instance) {
        // viewModelFactory() is not cached, so every injection through this path builds its own
        // factory and map.
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        // The member named eventBus takes the component's SignatureStore.
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, chartScreenViewModelProvider.get());
        ChartActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        return instance;
    }

    /**
     * After the base members it sets five of its own, including the app-level
     * AirdropClaimValidator, which no other injection here uses.
     */
    private IeoDetailsActivity injectIeoDetailsActivity(IeoDetailsActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, ieoDetailsScreenViewModelProvider.get());
        IeoDetailsActivity_MembersInjector.injectDataRepo(instance, dataRepositoryProvider.get());
        IeoDetailsActivity_MembersInjector.injectAirdropHelper(instance, airdropClaimValidatorProvider.get());
        IeoDetailsActivity_MembersInjector.injectAlerter(instance, messageDisplayProvider.get());
        IeoDetailsActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        IeoDetailsActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        return instance;
    }

    /**
     * MainActivity, LoginActivity and SplashscreenActivity share the EmptyViewModel factory for
     * the base view model slot. MainActivity also gets ShortcutHelper and CallavikApi, both
     * app-level; ShortcutHelper reaches no other activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, emptyViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        MainActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        MainActivity_MembersInjector.injectShortcutUtil(instance, shortcutHelperProvider.get());
        MainActivity_MembersInjector.injectRemoteDataSource(instance, callavikApiProvider.get());
        MainActivity_MembersInjector.injectDataRepo(instance, dataRepositoryProvider.get());
        MainActivity_MembersInjector.injectApi(instance, apiServiceProvider.get());
        return instance;
    }

    /**
     * KillSwitchViewModel takes the ResourceProvider and Navigator, and the activity also receives
     * the ResourceProvider as resources.
     */
    private KillSwitchActivity injectKillSwitchActivity(KillSwitchActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, killSwitchViewModelProvider.get());
        KillSwitchActivity_MembersInjector.injectResources(instance, resourceProviderProvider.get());
        return instance;
    }

    /**
     * Only the six base members; MaintenancePresenter, built from the ApiService alone, goes into
     * the view model slot.
     */
    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, maintenancePresenterProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * Same shape as the maintenance screen, with InternetConnectionPresenter in the view model
     * slot.
     */
    private InternetConnectionActivity injectInternetConnectionActivity(InternetConnectionActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, internetConnectionPresenterProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * EnrollPinViewModel is made with the same scoped SignatureStore this method injects as
     * pinCodeProvide, so both refer to one object.
     */
    private EnrollPinActivity injectEnrollPinActivity(EnrollPinActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, enrollPinViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * Beyond the base members, only the Navigator is set.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, emptyViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        LoginActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The longest injection: after the base members it sets nine more, and reads two providers
     * twice. The SignatureStore given as pinCodeProvide and as pinCodeProvider is one scoped
     * object. The two PreferencesStore values are whatever the app component returns on two
     * separate calls.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, onboardingViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        OnboardingActivity_MembersInjector.injectFormatter(instance, amountFormatterProvider.get());
        OnboardingActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        OnboardingActivity_MembersInjector.injectUsermanager(instance, preferencesStoreProvider.get());
        OnboardingActivity_MembersInjector.injectDataRepo(instance, dataRepositoryProvider.get());
        OnboardingActivity_MembersInjector.injectPriceConverter(instance, currencyConverterProvider.get());
        OnboardingActivity_MembersInjector.injectResourcesProvider(instance, resourceProviderProvider.get());
        OnboardingActivity_MembersInjector.injectProfileRepo(instance, profileRepositoryProvider.get());
        OnboardingActivity_MembersInjector.injectPinCodeProvider(instance, signatureStoreProvider.get());
        OnboardingActivity_MembersInjector.injectPrefs(instance, rxSharedPreferencesProvider.get());
        return instance;
    }

    /**
     * RegisterActivity holds three view models. RegisterViewModel fills the base slot, and new
     * PrivacyPolicyViewModel2 and TermsViewModel instances fill its own fields.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, registerViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        RegisterActivity_MembersInjector.injectPrivacyVm(instance, privacyPolicyViewModel2Provider.get());
        RegisterActivity_MembersInjector.injectTermsVm(instance, termsViewModelProvider.get());
        return instance;
    }

    /**
     * resetPasswordViewModelProvider builds a new ResetPasswordViewModel per get() and reads its
     * five providers at that moment.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, resetPasswordViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * The presenter receives deviceNameProvider and deviceIdProvider in that order, both fetched
     * from the app component during this get().
     */
    private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, verifyEmailPresenterProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * ProfileViewModel fills the base slot, and the activity also gets the Navigator.
     */
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, profileViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        MyAccountActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * Only the base Android members; MySavingsViewModel is also reachable through the factory map.
     */
    private MySavingsActivity injectMySavingsActivity(MySavingsActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, mySavingsViewModelProvider.get());
        return instance;
    }

    /**
     * Three view model instances: PrivacyPolicyViewModel in the base slot, and
     * CallavikTermsViewModel and CallavikPrivacyPolicyViewModel in its own fields. Only the first
     * has an entry in the factory map.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, privacyPolicyViewModelProvider.get());
        PrivacyPolicyActivity_MembersInjector.injectTermsViewModel(instance, callavikTermsViewModelProvider.get());
        PrivacyPolicyActivity_MembersInjector.injectPrivacyPolicyViewModel(instance, callavikPrivacyPolicyViewModelProvider.get());
        return instance;
    }

    /**
     * The ExportViewModel here holds the scoped RxPermissions, the same object
     * VerificationWizardPresenter gets on this component.
     */
    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, exportViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        HistoryActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * TransactionDetailsViewModel needs no providers, and the activity's own member is the
     * Navigator.
     */
    private TransactionDetailsActivity injectTransactionDetailsActivity(TransactionDetailsActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, transactionDetailsViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        TransactionDetailsActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * ChangePasswordViewModel uses the same unscoped PasswordValidator factory as
     * RegisterViewModel and ResetPasswordViewModel, so each of them receives its own validator.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, changePasswordViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * SecurityViewModel takes six providers, and the activity separately receives the same scoped
     * Navigator.
     */
    private SecurityActivity injectSecurityActivity(SecurityActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, securityViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        SecurityActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The disable screen pairs with DeactivateTwoFaWizard and the setup screen with
     * ActivateTwoFaWizard. Both screens also get the Navigator and ResourceProvider as their own
     * members.
     */
    private TwoFaDisableActivity injectTwoFaDisableActivity(TwoFaDisableActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, deactivateTwoFaWizardProvider.get());
        TwoFaDisableActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        TwoFaDisableActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        return instance;
    }

    private TwoFaSetupActivity injectTwoFaSetupActivity(TwoFaSetupActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, activateTwoFaWizardProvider.get());
        TwoFaSetupActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        TwoFaSetupActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        return instance;
    }

    /**
     * Five separate get() calls, so tafFaq1 to tafFaq5 are five distinct TafFaqCellViewModel
     * objects. A single get() shared across the fields would make them one object.
     */
    private TellAFriendActivity injectTellAFriendActivity(TellAFriendActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, tellAFriendViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        TellAFriendActivity_MembersInjector.injectTafFaq1(instance, tafFaqCellViewModelProvider.get());
        TellAFriendActivity_MembersInjector.injectTafFaq2(instance, tafFaqCellViewModelProvider.get());
        TellAFriendActivity_MembersInjector.injectTafFaq3(instance, tafFaqCellViewModelProvider.get());
        TellAFriendActivity_MembersInjector.injectTafFaq4(instance, tafFaqCellViewModelProvider.get());
        TellAFriendActivity_MembersInjector.injectTafFaq5(instance, tafFaqCellViewModelProvider.get());
        TellAFriendActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        return instance;
    }

    /**
     * SavingsPlanWizardViewModel in the view model slot, plus the Navigator and ResourceProvider
     * as the activity's own members.
     */
    private SavingsPlanActivity injectSavingsPlanActivity(SavingsPlanActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, savingsPlanWizardViewModelProvider.get());
        SavingsPlanActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        SavingsPlanActivity_MembersInjector.injectResources(instance, resourceProviderProvider.get());
        return instance;
    }

    /**
     * Only the base Android members, with SavingsPlanSuccessViewModel as the view model.
     */
    private SavingsPlanSuccessStatesActivity injectSavingsPlanSuccessStatesActivity(SavingsPlanSuccessStatesActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, savingsPlanSuccessViewModelProvider.get());
        return instance;
    }

    /**
     * preferencesStoreProvider is read twice, as userManager from the base injector and as
     * usermanager from the activity's own injector.
     */
    private SplashscreenActivity injectSplashscreenActivity(SplashscreenActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, emptyViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        SplashscreenActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        SplashscreenActivity_MembersInjector.injectUsermanager(instance, preferencesStoreProvider.get());
        SplashscreenActivity_MembersInjector.injectDataRepo(instance, dataRepositoryProvider.get());
        SplashscreenActivity_MembersInjector.injectApi(instance, apiServiceProvider.get());
        return instance;
    }

    /**
     * TradeViewModel fills the base slot, and the activity also receives the Navigator.
     */
    private TradeActivity injectTradeActivity(TradeActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, tradeViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        TradeActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * DepositResultViewModel fills the base slot; no activity-specific members follow.
     */
    private DepositSuccessActivity injectDepositSuccessActivity(DepositSuccessActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, depositResultViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * The deposit, transfer, withdraw, send, buy, invest and sell wizards add
     * BaseWizardActivity_MembersInjector.injectNavigator after the base members. That Navigator is
     * the scoped one already handed to each of their view model factories.
     */
    private DepositWizardActivity injectDepositWizardActivity(DepositWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, depositWizardNavigatorProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        BaseWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * PayoutAccountEditPresenter fills the view model slot, and the activity also gets the
     * ResourceProvider.
     */
    private PayoutAccountFormActivity injectPayoutAccountFormActivity(PayoutAccountFormActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, payoutAccountEditPresenterProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        PayoutAccountFormActivity_MembersInjector.injectResourceProvider(instance, resourceProviderProvider.get());
        return instance;
    }

    /**
     * TransferLimits fills the view model slot of the transfer wizard.
     */
    private TransferWizardActivity injectTransferWizardActivity(TransferWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, transferLimitsProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        BaseWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * WithdrawWizard takes only the ResourceProvider and Navigator.
     */
    private WithdrawWizardActivity injectWithdrawWizardActivity(WithdrawWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, withdrawWizardProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        BaseWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The withdraw, send and deposit success screens take only the six base members.
     */
    private WithdrawSuccessActivity injectWithdrawSuccessActivity(WithdrawSuccessActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, withdrawViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * SendViewModel takes six providers, including the app-level CallavikApi.
     */
    private SendSuccessActivity injectSendSuccessActivity(SendSuccessActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, sendViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * SendWizardViewModel takes the ResourceProvider, Navigator and DataRepository.
     */
    private SendWizardActivity injectSendWizardActivity(SendWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, sendWizardViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        BaseWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * SearchViewModel also has an entry in the factory map, and the activity receives the
     * Navigator.
     */
    private BaseSearchActivity injectBaseSearchActivity(BaseSearchActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, searchViewModelProvider.get());
        BaseSearchActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * SwapWizardViewModel, plus the Navigator and ResourceProvider as the activity's own members.
     */
    private SwapActivity injectSwapActivity(SwapActivity instance) {
        BaseAndroidActivityInjector.injectViewModelFactory(instance, viewModelFactory());
        BaseAndroidActivityInjector.injectTracker(instance, settingsAccessProvider.get());
        BaseAndroidActivityInjector.injectDialogHelper(instance, appLockContractProvider.get());
        BaseAndroidActivityInjector.injectEventBus(instance, signatureStoreProvider.get());
        BaseAndroidActivityInjector.injectDataStore(instance, preferencesStoreProvider.get());
        BaseAndroidActivityInjector.injectViewModel(instance, swapWizardViewModelProvider.get());
        SwapActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        SwapActivity_MembersInjector.injectResources(instance, resourceProviderProvider.get());
        return instance;
    }

    private BuyWizardActivity injectBuyWizardActivity(BuyWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, buyWizardPresenterProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        BaseWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private InvestWizardActivity injectInvestWizardActivity(InvestWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, investTradeConfigProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        BaseWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    private SellWizardActivity injectSellWizardActivity(SellWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, sellTradeConfigProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        BaseWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * VerificationWizardPresenter shares this component's RxPermissions and Navigator with the
     * activity's own Navigator member.
     */
    private VerificationWizardActivity injectVerificationWizardActivity(VerificationWizardActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, verificationWizardPresenterProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        VerificationWizardActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The create and edit screens take the same seven providers; only the view model class
     * differs, CreateWalletViewModel here and RenameWalletViewModel for the edit screen.
     */
    private WalletCreateActivity injectWalletCreateActivity(WalletCreateActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, createWalletViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    private WalletEditActivity injectWalletEditActivity(WalletEditActivity instance) {
        BaseActivity_MembersInjector.injectViewModel(instance, renameWalletViewModelProvider.get());
        BaseActivity_MembersInjector.injectViewContainer(instance, contentViewProviderProvider.get());
        BaseActivity_MembersInjector.injectPinCodeProvide(instance, signatureStoreProvider.get());
        BaseActivity_MembersInjector.injectUserManager(instance, preferencesStoreProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsTracker(instance, settingsAccessProvider.get());
        BaseActivity_MembersInjector.injectActivityLocker(instance, appLockContractProvider.get());
        return instance;
    }

    /**
     * Uses its own members injector instead of the base ones, so the activity receives no
     * SettingsAccess, AppLockContract, SignatureStore or PreferencesStore member. Its view model
     * still gets the scoped SignatureStore and Navigator.
     */
    private TermsAndPrivacySettingsActivity injectTermsAndPrivacySettingsActivity(TermsAndPrivacySettingsActivity instance) {
        TermsAndPrivacySettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        TermsAndPrivacySettingsActivity_MembersInjector.injectViewModel(instance, termsAndPrivacySettingsViewModelProvider.get());
        return instance;
    }

    /**
     * The three inputs are required; build() names the first one missing.
     */
    public static final class Builder {

        /**
         * Each field stays null until its setter runs, and build() checks them in declaration
         * order.
         */
        private ActivityModule activityModule;

        private TradeWizardModule tradeWizardModule;

        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * Example: builder().appComponent(c).build() throws IllegalStateException with
         * "com.callavik.callavik.di2.ActivityModule must be set", because the activity module is
         * checked first. A setter may be called again to replace a value before build().
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (tradeWizardModule == null) {
                throw new IllegalStateException(TradeWizardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder is not cleared. A second build() returns another component with its own
            // scoped instances over the same modules.
            return new DaggerAppComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException right away on null, so build() only ever sees a
         * missing module, never a null one.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * This module's only consumer is the WizardViewModel provider.
         */
        public Builder tradeWizardModule(TradeWizardModule tradeWizardModule) {
            this.tradeWizardModule = Preconditions.checkNotNull(tradeWizardModule);
            return this;
        }

        /**
         * The app component whose getters every app-level lambda and the String getters call.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
