/*
 * Sets up three screen objects: SavingsSummaryScreen, SavingsPlanSmsScreen and HistoryItems. Each
 * private inject method first builds a ViewModelFactory from a 53-entry map of ViewModel class to
 * Provider field. It then builds that screen's ViewModel directly from getters on appDependencies
 * and hands it over through BaseFragmentInjector. The two savings plan screens also receive the
 * base component through ViewModelInjector. All three methods read the same Provider fields and
 * the same appDependencies, and every getter result is passed through checkNotNull.
 * ContextProvider2 wraps an AppDependencies as a raw Provider whose get() returns the API key
 * string.
 */
package com.callavik.callavik.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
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
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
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
import com.callavik.callavik.ui.savingsPlan.HistoryItems;
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsScreen;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryScreen;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.SepaInformationAdapter;
import com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector;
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

import dagger.internal.MapBuilder;

import javax.inject.Provider;

/**
 * Keeps the per-type Provider fields and the AppDependencies source used by the inject methods.
 * Each method takes the screen instance, fills it in and returns that same object. Nothing in this
 * class caches a built ViewModel, so each call makes new ones.
 */
final class AppComponentImpl2 implements ScreenComponent {


  /**
   * Each Provider field from here on is stored under its own ViewModel class key in the map given
   * to ViewModelFactory. The same field-to-key pairing is repeated in all three inject methods, so
   * adding a ViewModel type means adding a field and a put call in each method, and raising the
   * map size hint.
   */
  private Provider<TermsAndPrivacySettingsViewModel>
      termsAndPrivacySettingsViewModelProvider;

  private Provider<PrivacyPolicyViewModel>privacyPolicyViewModelProvider;

  private Provider<DashboardPortfolioViewModel>
      dashboardPortfolioViewModelProvider;

  private Provider<DashboardActivityViewModel>
      dashboardActivityViewModelProvider;

  private Provider<DashboardChartsViewModel>
      dashboardChartsViewModelProvider;

  private Provider<FundsScreenViewModel>
      fundsScreenViewModelProvider;

  private Provider<ChartScreenViewModel>
      chartScreenViewModelProvider;

  private Provider<ContactsViewModel>
      contactsViewModelProvider;

  private Provider<ContactsEmptyViewModel>
      contactsEmptyViewModelProvider;

  private Provider<ActivityEmptyViewModel>
      activityEmptyViewModelProvider;

  private Provider<PortfolioEmptyViewModel>
      portfolioEmptyViewModelProvider;

  private Provider<VerificationRequiredViewModel>
      verificationRequiredViewModelProvider;

  private Provider<KillSwitchViewModel>
      killSwitchViewModelProvider;

  private Provider<SwapWizardViewModel>
      swapWizardViewModelProvider;

  private Provider<SwapAmountViewModel>
      swapAmountViewModelProvider;

  private Provider<SearchViewModel>
      searchViewModelProvider;

  private Provider<FromSelectionViewModel>
      fromSelectionViewModelProvider;

  private Provider<ToSelectionViewModel>
      toSelectionViewModelProvider;

  private Provider<SwapSuccessViewModel>
      swapSuccessViewModelProvider;

  private Provider<VerificationPopupViewModel>
      verificationPopupViewModelProvider;

  private Provider<DeactivateTwoFaWizard>
      deactivateTwoFaWizardProvider;

  private Provider<ActivateTwoFaWizard>
      activateTwoFaWizardProvider;

  private Provider<EnterPasswordViewModel>
      enterPasswordViewModelProvider;

  /**
   * This provider is not among the 53 entries put into any ViewModelFactory map below.
   */
  private Provider<Context> contextProvider;

  private Provider<SavingsPlanSelectWalletViewModel>
      savingsPlanSelectWalletViewModelProvider;

  private Provider<AppReviewCardViewModel>
      appReviewCardViewModelProvider;

  private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

  private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

  private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

  private Provider<EnterCodeViewModel> enterCodeViewModelProvider;

  private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

  private Provider<SaveRecoveryCodeViewModel> saveRecoveryCodeViewModelProvider;

  private Provider<TwoFaSuccessViewModel> twoFaSuccessViewModelProvider;

  private Provider<TwoFaSuccessDeactivatedViewModel>twoFaSuccessDeactivatedViewModelProvider;

  private Provider<SavingsPlanWizardViewModel>
      savingsPlanWizardViewModelProvider;

  private Provider<SavingsPlanAmountViewModel>
      savingsPlanAmountViewModelProvider;

  private Provider<SavingsSummaryViewModel>
      savingsSummaryViewModelProvider;

  private Provider<SavingsPlanSuccessViewModel>
      savingsPlanSuccessViewModelProvider;

  private Provider<ActivePlanViewModel>
      activePlanViewModelProvider;

  private Provider<AddedPlanViewModel>
      addedPlanViewModelProvider;

  private Provider<PendingPlanViewModel>
      pendingPlanViewModelProvider;

  private Provider<PlanDepositFailedViewModel>
      planDepositFailedViewModelProvider;

  private Provider<ProcessingPlanViewModel>
      processingPlanViewModelProvider;

  private Provider<FailedPlanViewModel>
      failedPlanViewModelProvider;

  private Provider<SelectPaymentViewModel>
      selectPaymentViewModelProvider;

  private Provider<SavingsDepositPaymentViewModel>
      savingsDepositPaymentViewModelProvider;

  private Provider<DashboardSavingsViewModel>
      dashboardSavingsViewModelProvider;

  private Provider<SavingsPlanSmsViewModel>
      savingsPlanSmsViewModelProvider;

  private Provider<MySavingsViewModel>
      mySavingsViewModelProvider;

  private Provider<SavingsSepaViewModel>
      savingsSepaViewModelProvider;

  private Provider<SavingsVerificationRequiredViewModel>
      savingsVerificationRequiredViewModelProvider;

  private Provider<SavingsEmptyViewModel>
      savingsEmptyViewModelProvider;

  private Provider<DetailsDepositViewModel>
      detailsDepositViewModelProvider;


  private Provider<SavingsMaintenanceViewModel>
      savingsMaintenanceViewModelProvider;

  private AppDependencies appDependencies;


  /**
   * Adapts an AppDependencies to the raw javax.inject.Provider interface. Because it is raw, get()
   * returns Object, and what it actually hands back is the String from getContext(). The declared
   * element type is not checked where this provider is assigned.
   */
  private static class ContextProvider2 implements Provider {
    /**
     * The dependency source captured at construction. It is read again on every get() call, so any
     * change in what it returns is seen on the next call.
     */
    private final AppDependencies component;

    @Override
    public Object get() {
      return getContext();
    }

    /**
     * Stores the component without checking it for null. A null component would only fail later,
     * when get() dereferences it.
     */
    ContextProvider2(AppDependencies component) {
      this.component = component;
    }

    public String getContext() {
      return checkNotNull(component.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Three steps run in order: set the factory, set a directly built SavingsSummaryViewModel, then
   * inject members from the base component. If any checkNotNull in step two throws, the instance
   * already holds its factory but has no ViewModel and no base component.
   */
  private SavingsSummaryScreen injectSavingsSummaryScreen(SavingsSummaryScreen instance) {
    // MapBuilder is sized for 53 entries, which matches the 53 put calls that follow. The map
    // pairs each ViewModel class with its Provider field, for example
    // SavingsSummaryViewModel.class with savingsSummaryViewModelProvider. The builder keeps
    // entries by key, so a repeated key would replace the earlier provider rather than add one. A
    // new map and factory are built on every call.
    BaseFragmentInjector.injectViewModelFactory(instance,new ViewModelFactory(
        MapBuilder.newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
            .put(PrivacyPolicyViewModel.class,privacyPolicyViewModelProvider)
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
            .put(SavingsVerificationRequiredViewModel.class,
                savingsVerificationRequiredViewModelProvider)
            .put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
            .put(SavingsPlanSelectWalletViewModel.class,
                savingsPlanSelectWalletViewModelProvider
            ).put(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()
    ));
    // Builds the screen's ViewModel here instead of taking it from savingsSummaryViewModelProvider
    // in the map. Its arguments are the API service, local account store, adapter component, a
    // fresh SavingsPlanWizardViewModel built on the transaction repository, and the crypto
    // repository. Java evaluates the arguments left to right, so the first getter in this order
    // that returns null is the one that throws.
    BaseFragmentInjector.injectViewModel(instance,
        new SavingsSummaryViewModel(
            checkNotNull(appDependencies.getApiService(),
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
    // Runs after the ViewModel is set and gives the screen the base component. A null base
    // component throws here, after the factory and ViewModel are already in place on the instance.
    ViewModelInjector.injectMembers(instance,
        checkNotNull(appDependencies.getBaseComponent(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the argument itself, not a copy, so a caller can use the result or keep its own
    // reference interchangeably.
    return instance;
  }

  /**
   * Follows the same three steps as injectSavingsSummaryScreen. It differs only in the ViewModel
   * it builds: SavingsPlanSmsViewModel instead of SavingsSummaryViewModel. A failure in step two
   * or three leaves the earlier steps applied to the instance.
   */
  private SavingsPlanSmsScreen injectSavingsPlanSmsScreen(SavingsPlanSmsScreen instance) {
    // Same 53 class-to-provider entries, with the same size hint, as in
    // injectSavingsSummaryScreen. A change to the map in one method must be mirrored here and in
    // injectHistoryItems to keep the factories alike.
    BaseFragmentInjector.injectViewModelFactory(instance,new ViewModelFactory(
        MapBuilder.newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class,termsAndPrivacySettingsViewModelProvider)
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
            .put(
                TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider
            ).put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider)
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
            .put(
                SavingsVerificationRequiredViewModel.class,
                savingsVerificationRequiredViewModelProvider
            ).put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
            .put(
                SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider
            ).put(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
    // Arguments are the API service, the transaction repository, a fresh
    // SavingsPlanWizardViewModel, and the adapter component. getTransactionRepository() is called
    // twice, once directly and once for the wizard, and each result is null-checked separately.
    // Whether both calls return the same object depends on AppDependencies.
    BaseFragmentInjector.injectViewModel(instance,
        new SavingsPlanSmsViewModel(
            checkNotNull(appDependencies.getApiService(), 
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.getTransactionRepository(), 
                "Cannot return null from a non-@Nullable component method"),
            new SavingsPlanWizardViewModel(
                checkNotNull(appDependencies.getTransactionRepository(), 
                    "Cannot return null from a non-@Nullable component method")),
            checkNotNull(appDependencies.getAdapterComponent(),
                "Cannot return null from a non-@Nullable component method")));
    // Same base-component injection as in injectSavingsSummaryScreen, and it runs only once the
    // SavingsPlanSmsViewModel has been set.
    ViewModelInjector.injectMembers(instance,
        checkNotNull(appDependencies.getBaseComponent(), 
            "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance that was passed in, now holding its factory, its ViewModel and the
    // base component.
    return instance;
  }

  /**
   * Sets only two things: the factory and a directly built SavingsSepaViewModel. Unlike the two
   * methods above, it makes no ViewModelInjector.injectMembers call, so the base component reaches
   * this path only as a SavingsSepaViewModel constructor argument.
   */
  private HistoryItems injectHistoryItems(HistoryItems instance) {
    // Same 53-entry class-to-provider map and ViewModelFactory construction as in the two methods
    // above.
    BaseFragmentInjector.injectViewModelFactory(instance,new ViewModelFactory(
        MapBuilder.newMapBuilder(53)
            .put(TermsAndPrivacySettingsViewModel.class,termsAndPrivacySettingsViewModelProvider)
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
            .put(
                TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider
            ).put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider)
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
            .put(
                SavingsVerificationRequiredViewModel.class,
                savingsVerificationRequiredViewModelProvider
            ).put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
            .put(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
            .put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
            .put(
                SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider
            ).put(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
            .put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
            .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
    // Its eight arguments are the local account store, a fresh SavingsPlanWizardViewModel, the
    // crypto repository, the base component, the API service, a new SepaInformationAdapter, the
    // clipboard manager and the activity base component. Seven come from appDependencies; the
    // adapter and the wizard are built inline, so neither is shared with anything else built in
    // this class.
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
            checkNotNull(appDependencies.getApiService(), 
                "Cannot return null from a non-@Nullable component method"),
            new SepaInformationAdapter(),
            checkNotNull(appDependencies.getClipboardManager(), 
                "Cannot return null from a non-@Nullable component method"),
            checkNotNull(appDependencies.getActivityBaseComponent(), 
                "Cannot return null from a non-@Nullable component method")));
    // Hands back the same HistoryItems object that was passed in, with its factory and ViewModel
    // set.
    return instance;
  }


}
