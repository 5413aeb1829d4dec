/*
 * Supplies screen objects to fragments. The class keeps one AppDependencies source plus 55 typed
 * Provider fields, and each private inject method copies these into the fragment passed to it and
 * returns that same fragment. The EnterPassword, ConfirmCode and EnterCode methods follow one
 * pattern: build a ViewModelFactory from a map of 53 view-model classes to their providers,
 * construct the fragment's own view model directly from dependency getters, then pass a base
 * component to a step-specific injector. The contact-detail method instead takes its presenter
 * from a provider field. StringProvider adapts the dependencies' string getter to the raw Provider
 * interface.
 */
package com.callavik.callavik.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.BaseViewHolderInjector;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.contacts.ContactDetailFragment;
import com.callavik.callavik.ui.contacts.ContactDetailPresenter;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsInjector;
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
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeFragment;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeFragment;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordFragment;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaStepOneInjector;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaStepTwoInjector;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaWizardInjector;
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

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.MapBuilder;

final class AppComponentImpl2 implements ScreenComponent {
    /**
     * Read afresh on every inject call, and none of its results are cached here, so each injection
     * sees whatever the getters return at that moment. Every getter result is wrapped in
     * checkNotNull. A null therefore raises NullPointerException with the component-method message
     * rather than reaching a fragment or constructor.
     */
    private AppDependencies appDependencies;
    
    /**
     * Every field from here to savingsMaintenanceViewModelProvider, except contextProvider and
     * contactsManager, is put into the factory map under the class of the type it supplies, e.g.
     * TermsAndPrivacySettingsViewModel.class maps to this provider. The map stores the provider
     * objects themselves without calling get. No view model is created while the map is built,
     * only when something later calls get on an entry.
     */
    private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;
    
    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;
    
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
    
    /**
     * Keyed in the factory map as DeactivateTwoFaWizard.class, so the map holds wizard types
     * alongside screen view models. ActivateTwoFaWizard on the next field is keyed the same way.
     */
    private Provider<DeactivateTwoFaWizard> deactivateTwoFaWizardProvider;
    
    private Provider<ActivateTwoFaWizard> activateTwoFaWizardProvider;
    
    /**
     * The factory map's EnterPasswordViewModel entry holds this provider.
     * injectEnterPasswordFragment, however, constructs its EnterPasswordViewModel with new, so the
     * view model it injects does not come from this field.
     */
    private Provider<EnterPasswordViewModel> enterPasswordViewModelProvider;
    
    private Provider<Context> contextProvider;
    
    private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;
    
    private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;
    
    private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;
    
    private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;
    
    private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;
    
    /**
     * Source of the ContactDetailPresenter that injectContactsFragment injects as the view model,
     * with get called once per injection. Unlike the view-model providers above, it is not one of
     * the 53 factory map entries.
     */
    private Provider<ContactDetailPresenter> contactsManager;
    
    /**
     * In this class it is read only when put into the factory map. injectEnterCodeFragment builds
     * its EnterCodeViewModel directly rather than calling get here.
     */
    private Provider<EnterCodeViewModel> enterCodeViewModelProvider;
    
    /**
     * As with the EnterCode entry, injectConfirmCodeFragment constructs its ConfirmCodeViewModel
     * itself, so this provider is reached only through the factory map.
     */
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

    // Provides the String binding exposed by the app dependencies.
    private static class StringProvider implements Provider {
        /**
         * Captured at construction and read on each getString call, so the string is fetched from
         * the dependencies every time rather than held after the first read.
         */
        private final AppDependencies appDependencies;

        /**
         * Returns Object because the class implements the raw Provider type. Callers that need a
         * String without a cast can call getString, which this simply delegates to.
         */
        @Override
        public Object get() {
            return getString();
        }

        /**
         * Takes the dependency source as an argument because the class is static and cannot reach
         * the outer appDependencies field.
         */
        StringProvider(AppDependencies appDependencies) {
            this.appDependencies = appDependencies;
        }

        /**
         * Throws NullPointerException with the component-method message when the dependencies
         * return null. Since get delegates here, get never yields null either.
         */
        public String getString() {
            return checkNotNull(appDependencies.getString(), "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * Fills a ContactDetailFragment in two steps. The presenter from contactsManager goes in as the
   * view model through BaseViewHolderInjector, then the crypto repository goes in through
   * ContactsInjector.injectAppContext. No ViewModelFactory is built here, unlike the other inject
   * methods.
   */
  private ContactDetailFragment injectContactsFragment(ContactDetailFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, contactsManager.get());
    // If getCryptoRepository returns null, checkNotNull throws after the presenter has already
    // been injected. The fragment is then left with a view model but no repository.
    ContactsInjector.injectAppContext(instance, checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
    // Returns the same instance it received, so a caller can inject and keep using the fragment in
    // one expression.
    return instance;
  }

  /**
   * Injects three things in fixed order: a freshly built ViewModelFactory, an
   * EnterPasswordViewModel made from four dependencies, and the base component via
   * TwoFaStepTwoInjector. A null from any getter throws at that step. Injections already done stay
   * applied, and the later ones never happen.
   */
  private EnterPasswordFragment injectEnterPasswordFragment(EnterPasswordFragment instance) {
    // A new map and factory are built on every call. The capacity 53 equals the number of put
    // calls here, one for each provider field except contextProvider and contactsManager. The raw
    // Map cast drops the builder's inferred generic types, so the map is handed to the
    // ViewModelFactory constructor as an unchecked raw Map.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, fundsScreenViewModelProvider).put(ChartScreenViewModel.class, chartScreenViewModelProvider).put(ContactsViewModel.class, contactsViewModelProvider).put(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, killSwitchViewModelProvider).put(SwapWizardViewModel.class, swapWizardViewModelProvider).put(SwapAmountViewModel.class, swapAmountViewModelProvider).put(SearchViewModel.class, searchViewModelProvider).put(FromSelectionViewModel.class, fromSelectionViewModelProvider).put(ToSelectionViewModel.class, toSelectionViewModelProvider).put(SwapSuccessViewModel.class, swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, enterPasswordViewModelProvider).put(EnterCodeViewModel.class, enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, activePlanViewModelProvider).put(AddedPlanViewModel.class, addedPlanViewModelProvider).put(PendingPlanViewModel.class, pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, processingPlanViewModelProvider).put(FailedPlanViewModel.class, failedPlanViewModelProvider).put(SelectPaymentViewModel.class, selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, mySavingsViewModelProvider).put(SavingsSepaViewModel.class, savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
    // Java evaluates the constructor arguments left to right: base component, API service, adapter
    // component, crypto repository. The first null throws before the view model exists, so nothing
    // is injected by this line. The instance made here is separate from anything
    // enterPasswordViewModelProvider supplies.
    BaseFragmentInjector.injectViewModel(instance, new EnterPasswordViewModel(checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method")));
    // getBaseComponent is called a second time instead of reusing the value given to the view
    // model, so the injector gets whatever the getter returns now. This fragment uses
    // TwoFaStepTwoInjector, while ConfirmCodeFragment uses TwoFaWizardInjector and
    // EnterCodeFragment uses TwoFaStepOneInjector.
    TwoFaStepTwoInjector.injectBase(instance, checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    // The caller receives the same fragment, now holding the factory, view model and base
    // component.
    return instance;
  }

  /**
   * Same sequence as injectEnterPasswordFragment. The view model is a ConfirmCodeViewModel built
   * from five dependencies, and the last step goes through TwoFaWizardInjector.
   */
  private ConfirmCodeFragment injectConfirmCodeFragment(ConfirmCodeFragment instance) {
    // This map matches the ones in the other two factory-building methods entry for entry. A
    // provider meant to be visible to every factory must be put into all three maps, with the
    // capacity argument raised to the new count in each.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, fundsScreenViewModelProvider).put(ChartScreenViewModel.class, chartScreenViewModelProvider).put(ContactsViewModel.class, contactsViewModelProvider).put(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, killSwitchViewModelProvider).put(SwapWizardViewModel.class, swapWizardViewModelProvider).put(SwapAmountViewModel.class, swapAmountViewModelProvider).put(SearchViewModel.class, searchViewModelProvider).put(FromSelectionViewModel.class, fromSelectionViewModelProvider).put(ToSelectionViewModel.class, toSelectionViewModelProvider).put(SwapSuccessViewModel.class, swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, enterPasswordViewModelProvider).put(EnterCodeViewModel.class, enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, activePlanViewModelProvider).put(AddedPlanViewModel.class, addedPlanViewModelProvider).put(PendingPlanViewModel.class, pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, processingPlanViewModelProvider).put(FailedPlanViewModel.class, failedPlanViewModelProvider).put(SelectPaymentViewModel.class, selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, mySavingsViewModelProvider).put(SavingsSepaViewModel.class, savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
    // Takes the user repository as a fifth argument beyond the four EnterPasswordViewModel uses.
    // Because arguments are evaluated in order, a null user repository throws only after the other
    // four getters have already been called.
    BaseFragmentInjector.injectViewModel(instance, new ConfirmCodeViewModel(checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method")));
    // Fetches the base component again rather than reusing the one passed to ConfirmCodeViewModel.
    // A null here throws after the factory and view model are already injected.
    TwoFaWizardInjector.injectBase(instance, checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three-step order as the other factory-building methods. EnterCodeViewModel needs only the
   * base component, which is fetched twice: once for the view model and once for
   * TwoFaStepOneInjector.
   */
  private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
    // Built per call, so two EnterCodeFragment instances injected one after the other each get
    // their own ViewModelFactory. Both factories hold the same provider references.
    BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, fundsScreenViewModelProvider).put(ChartScreenViewModel.class, chartScreenViewModelProvider).put(ContactsViewModel.class, contactsViewModelProvider).put(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, killSwitchViewModelProvider).put(SwapWizardViewModel.class, swapWizardViewModelProvider).put(SwapAmountViewModel.class, swapAmountViewModelProvider).put(SearchViewModel.class, searchViewModelProvider).put(FromSelectionViewModel.class, fromSelectionViewModelProvider).put(ToSelectionViewModel.class, toSelectionViewModelProvider).put(SwapSuccessViewModel.class, swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, enterPasswordViewModelProvider).put(EnterCodeViewModel.class, enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, activePlanViewModelProvider).put(AddedPlanViewModel.class, addedPlanViewModelProvider).put(PendingPlanViewModel.class, pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, processingPlanViewModelProvider).put(FailedPlanViewModel.class, failedPlanViewModelProvider).put(SelectPaymentViewModel.class, selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, mySavingsViewModelProvider).put(SavingsSepaViewModel.class, savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
    // Only getBaseComponent is read for the view model, so this step fails only when that getter
    // returns null.
    BaseFragmentInjector.injectViewModel(instance, new EnterCodeViewModel(checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    // A second getBaseComponent call. A null here throws after the factory and view model are
    // already set on the fragment.
    TwoFaStepOneInjector.injectBase(instance, checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    // Returns the instance it was given so injection can be chained with further use of the
    // fragment.
    return instance;
  }
}
