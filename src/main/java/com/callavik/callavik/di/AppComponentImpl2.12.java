/*
 * Builds the view model wiring for four savings screens: a deposit fragment, an empty-state
 * fragment, a verification-required dialog and a maintenance fragment. Each inject method gives
 * its fragment a ViewModelFactory over a newly built map from view model class to one of the
 * provider fields. It then hands the fragment a view model that it constructs directly from
 * services read off appDependencies. The deposit fragment also receives the shared service. The
 * provider fields are the state the four methods share; they are only read, and their values at
 * call time go into every map. Each service read passes through Preconditions.checkNotNull, so a
 * null service ends injection with a NullPointerException.
 */
package com.callavik.callavik.di;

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
import com.callavik.callavik.ui.dashboard.SavingsEmptyFragment;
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
import com.callavik.callavik.ui.savingsPlan.SavingsDepositFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.common.SavingsFragmentInjector;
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
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredFragmentDialog;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Wires dependencies into the savings plan, dashboard and verification fragments,
// and into their view models.
final class AppComponentImpl2 implements AppComponent {
    /**
     * Put under the SwapWizardViewModel.class key in all four factory maps; each map copies
     * whatever provider this field holds at the moment that inject method runs.
     */
    private Provider<SwapWizardViewModel> swapWizardViewModelProvider;

    /**
     * Like the other swap providers here, this appears only as a map value and is never called
     * directly, so no swap view model is created while a savings fragment is being injected.
     */
    private Provider<SwapAmountViewModel> swapAmountViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<FromSelectionViewModel> fromSelectionViewModelProvider;

    private Provider<ToSelectionViewModel> toSelectionViewModelProvider;

    private Provider<SwapSuccessViewModel> swapSuccessViewModelProvider;

    /**
     * Mapped under VerificationPopupViewModel.class. The verification dialog injected below gets
     * its own view model built directly, not through this provider.
     */
    private Provider<VerificationPopupViewModel> verificationPopupViewModelProvider;

    /**
     * The two-factor providers from here down to twoFaSuccessDeactivatedViewModelProvider fill
     * keys 21 to 28 of each factory map, in declaration-independent map order.
     */
    private Provider<DeactivateTwoFaWizard> deactivateTwoFaWizardProvider;

    private Provider<ActivateTwoFaWizard> activateTwoFaWizardProvider;

    private Provider<EnterPasswordViewModel> enterPasswordViewModelProvider;

    /**
     * Source of every service passed to the directly built view models. Each accessor is called
     * fresh at each use and its result is null-checked before use.
     */
    private AppDependencies appDependencies;

    private Provider<Context> contextProvider;

    private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;

    private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;

    private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

    private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

    private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

    private Provider<EnterCodeViewModel> enterCodeViewModelProvider;

    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;

    private Provider<SaveRecoveryCodeViewModel> saveRecoveryCodeViewModelProvider;

    private Provider<TwoFaSuccessViewModel> twoFaSuccessViewModelProvider;

    private Provider<TwoFaSuccessDeactivatedViewModel> twoFaSuccessDeactivatedViewModelProvider;

    /**
     * Mapped under SavingsPlanWizardViewModel.class, but the deposit fragment's payment view model
     * receives a separately constructed wizard instead of one from this provider.
     */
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

    /**
     * Used only as a map value. The deposit fragment's injected SavingsDepositPaymentViewModel is
     * constructed inline, so the factory and the injected field can hold two distinct instances of
     * this class.
     */
    private Provider<SavingsDepositPaymentViewModel> savingsDepositPaymentViewModelProvider;

    private Provider<DashboardSavingsViewModel> dashboardSavingsViewModelProvider;

    private Provider<SavingsPlanSmsViewModel> savingsPlanSmsViewModelProvider;

    private Provider<MySavingsViewModel> mySavingsViewModelProvider;

    private Provider<SavingsSepaViewModel> savingsSepaViewModelProvider;

    /**
     * Map value only. injectSavingsVerificationRequiredFragmentDialog builds its
     * SavingsVerificationRequiredViewModel directly from screenService and sharedService instead.
     */
    private Provider<SavingsVerificationRequiredViewModel> savingsVerificationRequiredViewModelProvider;

    /**
     * Map value only. The empty-state fragment's injected SavingsEmptyViewModel is constructed
     * inline rather than obtained here.
     */
    private Provider<SavingsEmptyViewModel> savingsEmptyViewModelProvider;

    private Provider<DetailsDepositViewModel> detailsDepositViewModelProvider;

    /**
     * Map value only. The maintenance fragment's injected view model is constructed inline from
     * screenService and sharedService.
     */
    private Provider<SavingsMaintenanceViewModel> savingsMaintenanceViewModelProvider;
    /**
     * First entry put into every factory map; the providers declared from here to
     * killSwitchViewModelProvider fill map positions 1 to 13.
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
    /**
     * Thirteenth map entry, directly before the swap providers that follow it in each map.
     */
    private Provider<KillSwitchViewModel> killSwitchViewModelProvider;

    /**
     * Adapts AppDependencies.stringValue() to the raw Provider interface, so get() is typed as
     * Object. Nothing is cached, and every get() reads stringValue() again and checks it again.
     */
    private static class ComponentStringProvider implements Provider {
        /**
         * Queried on every get(). It is set once by the constructor and is final, so the provider
         * can never switch to another source.
         */
        private final AppDependencies component;

        @Override
        public Object get() {
            // Delegating here makes the null check in getString apply to callers that use the raw
            // Provider interface as well.
            return getString();
        }

        ComponentStringProvider(AppDependencies component) {
            // The argument is stored as given. A null component is not rejected here and would
            // fail only on the first get().
            this.component = component;
        }

        public String getString() {
            // A null from stringValue() throws NullPointerException carrying this message instead
            // of reaching the caller; any non-null result is returned as is.
            return Preconditions.checkNotNull(component.stringValue(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Injects in three steps: the factory, then the payment view model, then the shared service.
     * It mutates the fragment passed in, which must be non-null because every injector call
     * dereferences it through the injectors.
     */
    private SavingsDepositFragment injectSavingsDepositFragment(SavingsDepositFragment fragment) {
        // A new map and factory are built on every call, so two injections never share one
        // factory. The builder is sized for 53 and exactly 53 distinct class keys are put, e.g.
        // TermsAndPrivacySettingsViewModel first and AirdropSuccessViewModel last. Only providers
        // are stored and none of their get() methods runs here, so building the map constructs no
        // view model.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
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
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
        // Constructor arguments in order are depositPaymentService, sharedService, a new
        // SavingsPlanWizardViewModel, paymentService, screenService, accountService and
        // paymentMethodService. The wizard is built inline from savingsPlanWizardService, so it is
        // not the instance the factory's SavingsPlanWizardViewModel provider would give. If any of
        // the seven accessors returns null, the NullPointerException is thrown before the
        // fragment's view model is set, although the factory from the previous step stays
        // injected.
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
        // This value comes from its own sharedService() call, separate from the one passed to the
        // view model above. A null here fails after the factory and view model are already
        // injected.
        SavingsFragmentInjector.injectSharedService(fragment,
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method"));
        // The same instance that was passed in is returned, now holding the factory, the view
        // model and the shared service.
        return fragment;
    }

    /**
     * Injects a factory and then a directly built SavingsEmptyViewModel; unlike the deposit
     * fragment, no shared service is injected into the fragment itself.
     */
    private SavingsEmptyFragment injectSavingsEmptyFragment(SavingsEmptyFragment fragment) {
        // The map has the same 53 keys and provider values as the deposit fragment's map but is a
        // separate object built for this call.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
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
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
        // Arguments are screenService then sharedService, each checked for null. A failure here
        // leaves the fragment with a factory but no view model.
        BaseFragmentInjector.injectViewModel(fragment,
                new SavingsEmptyViewModel(Preconditions.checkNotNull(appDependencies.screenService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method")));
        // Returns the argument itself after both injections.
        return fragment;
    }

    /**
     * Follows the same two-step pattern as the empty-state fragment: a fresh factory first, then a
     * directly constructed view model.
     */
    private SavingsVerificationRequiredFragmentDialog injectSavingsVerificationRequiredFragmentDialog(SavingsVerificationRequiredFragmentDialog fragment) {
        // A new 53-entry map is built per call. SavingsVerificationRequiredViewModel.class is the
        // 45th key and maps to its provider field, which is independent of the instance injected
        // below.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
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
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
        // Built from screenService and sharedService in that order. A null from either accessor
        // throws before injectViewModel runs.
        BaseFragmentInjector.injectViewModel(fragment,
                new SavingsVerificationRequiredViewModel(Preconditions.checkNotNull(appDependencies.screenService(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method")));
        // The dialog instance passed in comes back unchanged in identity, with its factory and
        // view model set.
        return fragment;
    }

    /**
     * Repeats the two-step pattern of the empty-state and dialog methods, here for the maintenance
     * fragment.
     */
    private SavingsMaintenanceFragment injectSavingsMaintenanceFragment(SavingsMaintenanceFragment fragment) {
        // This is the fourth identical 53-entry map built in the class, and a new one is built on
        // each call. Adding a view model to the factories means adding it to each of the four maps
        // and raising all four size hints to match.
        BaseFragmentInjector.injectViewModelFactory(fragment,
                new ViewModelFactory(MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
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
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
        // The SavingsMaintenanceViewModel is built from screenService then sharedService, and both
        // are null-checked. The fragment receives this inline instance rather than one from
        // savingsMaintenanceViewModelProvider.
        BaseFragmentInjector.injectViewModel(fragment,
                new SavingsMaintenanceViewModel(Preconditions.checkNotNull(appDependencies.screenService(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appDependencies.sharedService(), "Cannot return null from a non-@Nullable component method")));
        // Returns the injected fragment itself, so a caller can inject and use it in one
        // expression.
        return fragment;
    }
}
