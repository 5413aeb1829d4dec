/*
 * Supplies screens with their view models and collaborators. Each private inject helper takes a
 * fragment, pulls values either from the Provider fields or straight from appDependencies, hands
 * them to static injector helpers, and returns the same instance. DashboardFragment and
 * PortfolioFragment also receive a new ViewModelFactory built from a 53-entry map from view model
 * class to Provider, so both factories resolve through the same shared Provider fields. Every
 * lookup on appDependencies goes through Dagger's Preconditions.checkNotNull, so a null dependency
 * fails with a NullPointerException during injection rather than later inside the screen. Two
 * small Provider adapters expose the API key and the settings store from AppDependencies with the
 * same null check.
 */
package com.callavik.callavik.di;

import android.content.Context;

import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.BaseViewHolderInjector;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.AnnouncementViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityInjector;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardFragment;
import com.callavik.callavik.ui.dashboard.DashboardFragment2;
import com.callavik.callavik.ui.dashboard.DashboardMembersInjector;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioFragment;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessFragment;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.ClaimAirdropDialog;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.onboarding.ForgotPasswordFragment;
import com.callavik.callavik.ui.onboarding.ForgotPasswordViewModel;
import com.callavik.callavik.ui.onboarding.LoginFormFragment;
import com.callavik.callavik.ui.onboarding.LoginViewModel;
import com.callavik.callavik.ui.onboarding.TwoFactorAuthFragment;
import com.callavik.callavik.ui.onboarding.TwoFactorAuthViewModel;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;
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
import com.callavik.callavik.ui.wallets.WalletFieldInjector;
import com.callavik.callavik.ui.wallets.WalletsFragment;
import com.callavik.callavik.ui.wallets.WalletsViewModel;
import com.callavik.callavik.ui.wallets.adapter.WalletsAdapter;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Wires view models and the view model factory into screens and hands out
// providers backed by the app dependencies.
final class AppComponentImpl2 implements ScreenComponent {
  /**
   * Read only by injectDashboardFragment2 and not a key in the factory map. Like every Provider
   * field here, it is asked for a value with get() at the moment a fragment is injected. Whether
   * get() yields a new or a shared object is decided by the provider stored in the field, not by
   * this class.
   */
  private Provider<AnnouncementViewModel> announcementViewModelProvider;

  /**
   * The fields from here through privacyPolicyViewModelProvider are exactly the 53 values of the
   * factory maps built for the two dashboard fragments. The map holds the Provider objects
   * themselves, so get() on them runs later, only when a screen asks its factory for that class.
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

  private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;

  private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

  /**
   * The fields from here through forgotPasswordViewModelProvider are not in the factory map. Each
   * is read only by the helper for its own fragment, which is the only path shown for those view
   * models.
   */
  private Provider<TwoFactorAuthViewModel> twoFactorAuthViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  /**
   * Both this field and walletsViewModelProvider are read only by injectWalletsFragment, and
   * neither is a key in the factory map.
   */
  private Provider<WalletsAdapter> walletsAdapterProvider;

  private Provider<WalletsViewModel> walletsViewModelProvider;

  private Provider<Context> contextProvider;

  /**
   * Source of every dependency that is not taken from a Provider field. Its getters are called
   * anew on each injection, so each injected fragment sees whatever they return at that moment.
   * Each result is null-checked before use.
   */
  private AppDependencies appDependencies;

  /**
   * Adapts AppDependencies.getApiKey to Provider<String>. Nothing is cached, so every get() calls
   * the getter again and returns its current value.
   */
  private static class ApiKeyProvider implements Provider<String> {
    /**
     * Kept for the provider's lifetime; each request for a value goes back to this object.
     */
    private final AppDependencies component;

    ApiKeyProvider(AppDependencies component) {
      this.component = component;
    }

    @Override
    public String get() {
      // get() and provide() yield the same result; get() is the Provider entry point used by
      // anything holding this as a Provider<String>.
      return provide();
    }

    public String provide() {
      // A null key throws a NullPointerException with this message, so callers of get() never
      // receive null.
      return Preconditions.checkNotNull(component.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ApiKeyProvider, for AppDependencies.getSettingsStore. A fresh lookup is made
   * on every call and the result is not stored.
   */
  private static class SettingsStoreProvider implements Provider<PreferencesStore> {
    private final AppDependencies dependencies;

    SettingsStoreProvider(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PreferencesStore get() {
      // Delegates so both entry points share the single null check in provide().
      return provide();
    }

    public PreferencesStore provide() {
      // A null store raises a NullPointerException here instead of handing null to whatever
      // consumes this provider.
      return Preconditions.checkNotNull(dependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Public ScreenComponent entry for the airdrop dialog. All member setting happens in the private
   * helper, and this method adds no checks of its own.
   */
  @Override
  public void inject(ClaimAirdropDialog claimAirdropDialog) {
    injectAirdrop(claimAirdropDialog);
  }

  /**
   * Public ScreenComponent entry for the airdrop success screen, delegating in the same way as the
   * dialog overload.
   */
  @Override
  public void inject(AirdropSuccessFragment airdropSuccessFragment) {
    injectAirdropFragment(airdropSuccessFragment);
  }

  /**
   * Sets one view model taken from its own provider. TwoFactorAuthViewModel is not a key in the
   * factory map, so this call is the fragment's only source for it here. Returns the same instance
   * it was given.
   */
  private TwoFactorAuthFragment injectTwoFactorAuthFragment(TwoFactorAuthFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, twoFactorAuthViewModelProvider.get());
    return instance;
  }

  /**
   * Same single-step pattern as the two-factor helper, with the login view model.
   */
  private LoginFormFragment injectLoginFormFragment(LoginFormFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, loginViewModelProvider.get());
    return instance;
  }

  /**
   * Same single-step pattern, with the forgot-password view model.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, forgotPasswordViewModelProvider.get());
    return instance;
  }

  /**
   * WalletsFragment receives three members: view model, interactor and navigator. Steps run in the
   * order written, and each one is finished before the next one starts.
   */
  private WalletsFragment injectWalletsFragment(WalletsFragment instance) {
    // walletsViewModelProvider is the field typed for WalletsViewModel, so it supplies the view model.
    BaseViewHolderInjector.injectViewModel(instance, walletsViewModelProvider.get());
    // walletsAdapterProvider is the field typed for WalletsAdapter; the adapter it yields is what
    // the fragment receives as its interactor.
    WalletFieldInjector.injectInteractor(instance, walletsAdapterProvider.get());
    // The app's BaseComponent is what the fragment gets as its navigator. If getBaseComponent
    // returns null, the exception comes after the view model and interactor are already set, which
    // leaves the fragment partly injected.
    WalletFieldInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    // Returning the argument lets a caller inject and use the fragment in one expression.
    return instance;
  }

  /**
   * DashboardFragment gets a view model factory plus two view models that are built directly, not
   * taken from Provider fields.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    // A new factory and a new map are built on every call. For example, injecting two
    // DashboardFragments yields two factories that still share the same 53 Provider objects. The
    // size hint of 53 equals the number of put calls that follow, and a hint that differs would
    // only change sizing, not contents. A class put twice would silently replace its earlier
    // entry.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, chartScreenViewModelProvider)
            .put(ContactsViewModel.class, contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, swapAmountViewModelProvider)
            .put(SearchViewModel.class, searchViewModelProvider)
            .put(FromSelectionViewModel.class, fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider)
            .put(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
            .build()));
    // Built with new from six dependencies, not through dashboardActivityViewModelProvider, so it
    // is a separate object from anything the factory makes for DashboardActivityViewModel.class.
    // Arguments are evaluated left to right. If getWalletRepository returns null, getApiService
    // and getAdapterComponent have already run, the exception is thrown, and the constructor never
    // runs. The factory set above stays in place.
    BaseFragmentInjector.injectViewModel(instance, new DashboardActivityViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    // Also built directly, from the crypto repository, base component and trade component, and
    // independent of activityEmptyViewModelProvider in the map. If any of the three lookups is
    // null, the fragment keeps the factory and view model already set but gets no empty-state
    // model.
    DashboardActivityInjector.setEmptyViewModel(instance, new ActivityEmptyViewModel(Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method")));
    // The same instance comes back, now holding the factory, view model and empty-state model.
    return instance;
  }

  /**
   * AnnouncementViewModel is the only value set here, and this is the only place its provider is
   * read.
   */
  private DashboardFragment2 injectDashboardFragment2(DashboardFragment2 instance) {
    // The provider is asked at injection time, so the view model comes from whatever
    // announcementViewModelProvider holds when this runs.
    BaseViewHolderInjector.injectViewModel(instance, announcementViewModelProvider.get());
    return instance;
  }

  /**
   * PortfolioFragment follows the dashboard pattern, then gets four more members from
   * appDependencies and one more directly built view model.
   */
  private PortfolioFragment injectPortfolioFragment(PortfolioFragment instance) {
    // This map must match the one in injectDashboardFragment entry for entry. Editing only one
    // would let the two screens resolve a class differently or fail to resolve it at all.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider)
            .put(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider)
            .put(DashboardActivityViewModel.class, dashboardActivityViewModelProvider)
            .put(DashboardChartsViewModel.class, dashboardChartsViewModelProvider)
            .put(FundsScreenViewModel.class, fundsScreenViewModelProvider)
            .put(ChartScreenViewModel.class, chartScreenViewModelProvider)
            .put(ContactsViewModel.class, contactsViewModelProvider)
            .put(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider)
            .put(ActivityEmptyViewModel.class, activityEmptyViewModelProvider)
            .put(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider)
            .put(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider)
            .put(KillSwitchViewModel.class, killSwitchViewModelProvider)
            .put(SwapWizardViewModel.class, swapWizardViewModelProvider)
            .put(SwapAmountViewModel.class, swapAmountViewModelProvider)
            .put(SearchViewModel.class, searchViewModelProvider)
            .put(FromSelectionViewModel.class, fromSelectionViewModelProvider)
            .put(ToSelectionViewModel.class, toSelectionViewModelProvider)
            .put(SwapSuccessViewModel.class, swapSuccessViewModelProvider)
            .put(VerificationPopupViewModel.class, verificationPopupViewModelProvider)
            .put(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider)
            .put(ActivateTwoFaWizard.class, activateTwoFaWizardProvider)
            .put(EnterPasswordViewModel.class, enterPasswordViewModelProvider)
            .put(EnterCodeViewModel.class, enterCodeViewModelProvider)
            .put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider)
            .put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider)
            .put(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider)
            .put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider)
            .put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider)
            .put(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider)
            .put(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider)
            .put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider)
            .put(ActivePlanViewModel.class, activePlanViewModelProvider)
            .put(AddedPlanViewModel.class, addedPlanViewModelProvider)
            .put(PendingPlanViewModel.class, pendingPlanViewModelProvider)
            .put(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider)
            .put(ProcessingPlanViewModel.class, processingPlanViewModelProvider)
            .put(FailedPlanViewModel.class, failedPlanViewModelProvider)
            .put(SelectPaymentViewModel.class, selectPaymentViewModelProvider)
            .put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider)
            .put(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider)
            .put(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider)
            .put(MySavingsViewModel.class, mySavingsViewModelProvider)
            .put(SavingsSepaViewModel.class, savingsSepaViewModelProvider)
            .put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider)
            .put(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
            .build()));
    // Built with new from eleven lookups whose order must follow the constructor's parameters.
    // getSettingsStore comes last. It is separate from dashboardPortfolioViewModelProvider, and a
    // null from any lookup stops construction after the factory is already set.
    BaseFragmentInjector.injectViewModel(instance, new DashboardPortfolioViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method")));
    // The crypto repository is what injectPreferences receives.
    DashboardMembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
    // The local account store is what injectSettings receives.
    DashboardMembersInjector.injectSettings(instance, Preconditions.checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"));
    // A new AppReviewCardViewModel built from the base component, crypto repository and settings
    // store. It is a separate object from anything appReviewCardViewModelProvider would supply
    // through the factory.
    DashboardMembersInjector.injectReviewCard(instance, new AppReviewCardViewModel(Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method")));
    // This is the third call to getSettingsStore in this method. Whether the three calls return
    // the same object is up to AppDependencies.
    DashboardMembersInjector.injectSettingsStore(instance, Preconditions.checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same fragment with all six members set, or the method never gets here because a
    // null lookup threw first.
    return instance;
  }
}
