/*
 * Supplies screen objects with their dependencies: it holds one Provider per view model or
 * presenter type plus an AppDependencies source, and fills fragments and view holders from them.
 * For each of the three fragments, the inject method builds a fresh 53-entry map from view model
 * class to provider and wraps it in a ViewModelFactory. It hands that factory to the fragment,
 * then constructs the fragment's own view model directly from appDependencies getters, each
 * checked for null. Each of the six view holders instead gets one object from a dedicated provider
 * field, and the start holder also gets a tracker and preferences. The provider fields and
 * appDependencies are shared state that every inject method reads, so they must hold values before
 * the first injection. The nested StringValueProvider adapts a string getter on AppDependencies to
 * the Provider interface.
 */
package com.callavik.callavik.di;
import android.content.Context;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.BaseViewHolderInjector;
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
import com.callavik.callavik.ui.savingsPlan.SavingsDepositPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsMaintenanceViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.base.BaseSavingsFragmentInjector;
import com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedFragment;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanFragment;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.verification.flow.CameraPermissionPresenter;
import com.callavik.callavik.ui.verification.flow.CameraPermissionViewHolder;
import com.callavik.callavik.ui.verification.flow.PersonalDataViewHolder;
import com.callavik.callavik.ui.verification.flow.PersonalDataViewModel;
import com.callavik.callavik.ui.verification.flow.ProfilePresenter;
import com.callavik.callavik.ui.verification.flow.ProfileViewHolder;
import com.callavik.callavik.ui.verification.flow.VerificationResultViewHolder;
import com.callavik.callavik.ui.verification.flow.VerificationResultViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationSetupViewHolder;
import com.callavik.callavik.ui.verification.flow.VerificationSetupViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationStartViewHolder;
import com.callavik.callavik.ui.verification.flow.VerificationStartViewHolderInjector;
import com.callavik.callavik.ui.verification.flow.VerificationStartViewModel;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Implements ScreenComponent by keeping every binding in instance fields, so all inject methods
 * read the same providers and the same appDependencies. None of the inject methods checks these
 * fields before use, so they must be assigned before the first call.
 */
final class AppComponentImpl2 implements ScreenComponent {

    /**
     * Providers for the dashboard, chart, contacts and empty-state screens. These and the groups
     * below become the 53 entries of each fragment's ViewModelFactory map, keyed by view model
     * class; contextProvider and the six verification fields are the exceptions.
     */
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

    /**
     * Providers for verification gating, the kill switch screen and the swap flow. Nothing in the
     * map's types ties a key class to its provider, so the class put beside each field must be the
     * one named in its type parameter.
     */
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
     * Two-factor wizard providers; the view models for the individual steps follow further down.
     */
    private Provider<DeactivateTwoFaWizard> deactivateTwoFaWizardProvider;
    private Provider<ActivateTwoFaWizard> activateTwoFaWizardProvider;
    private Provider<EnterPasswordViewModel> enterPasswordViewModelProvider;
    /**
     * This provider is not among the map entries, so no screen can obtain a Context through
     * ViewModelFactory by class lookup.
     */
    private Provider<Context> contextProvider;
    private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;
    private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;
    private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;
    private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;
    private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

    /**
     * Providers for the two-factor code entry, code confirmation, recovery-code and success steps.
     */
    private Provider<EnterCodeViewModel> enterCodeViewModelProvider;
    private Provider<ConfirmCodeViewModel> confirmCodeViewModelProvider;
    private Provider<SaveRecoveryCodeViewModel> saveRecoveryCodeViewModelProvider;
    private Provider<TwoFaSuccessViewModel> twoFaSuccessViewModelProvider;
    private Provider<TwoFaSuccessDeactivatedViewModel> twoFaSuccessDeactivatedViewModelProvider;

    /**
     * Savings plan providers, covering the wizard, amount, summary, success-screen states, payment
     * and deposit steps. ProcessingPlanViewModel and PlanDepositFailedViewModel are also
     * constructed directly in their fragments' inject methods, so those fragments receive
     * instances made outside these providers.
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
    private Provider<SavingsDepositPaymentViewModel> savingsDepositPaymentViewModelProvider;
    private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;
    private Provider<DashboardSavingsViewModel> dashboardSavingsViewModelProvider;
    private Provider<SavingsPlanSmsViewModel> savingsPlanSmsViewModelProvider;
    private Provider<MySavingsViewModel> mySavingsViewModelProvider;
    private Provider<SavingsSepaViewModel> savingsSepaViewModelProvider;
    private Provider<SavingsVerificationRequiredViewModel> savingsVerificationRequiredViewModelProvider;
    private Provider<SavingsEmptyViewModel> savingsEmptyViewModelProvider;
    private Provider<DetailsDepositViewModel> detailsDepositViewModelProvider;
    private Provider<SavingsMaintenanceViewModel> savingsMaintenanceViewModelProvider;

    /**
     * Each of these six is read by exactly one view holder inject method below, and none of them
     * is put in the factory map. Match them by declared type when wiring: for example,
     * verificationFlowFactory holds PersonalDataViewModel and feeds PersonalDataViewHolder.
     */
    private Provider<PersonalDataViewModel> verificationFlowFactory;
    private Provider<VerificationSetupViewModel> verificationDocumentFactory;
    private Provider<CameraPermissionPresenter> verificationCodeFactory;
    private Provider<VerificationStartViewModel> verificationPhoneFactory;
    private Provider<VerificationResultViewModel> verificationAddressFactory;
    private Provider<ProfilePresenter> verificationSuccessFactory;
    /**
     * Source of every dependency that the fragment and view holder methods build or pass on
     * directly. Every getter result goes through Preconditions.checkNotNull, which throws
     * NullPointerException with the given message instead of letting null through.
     */
    private AppDependencies appDependencies;

    /** Supplies a String taken from the app component. */
    private static class StringValueProvider implements Provider {

        /**
         * The component is kept rather than the string itself, so the string is read again on
         * every get() and a changed value shows up on the next call.
         */
        private final AppDependencies component;

        /**
         * Raw Provider, so get() is typed as Object. Callers that need a String without casting
         * use getValue() directly.
         */
        @Override
        public Object get() {
            return getValue();
        }

        /**
         * A null component is not rejected here; it only fails with NullPointerException on the
         * first get() or getValue().
         */
        StringValueProvider(AppDependencies component) {
            this.component = component;
        }

        /**
         * Delegates to the component each time and adds a null check, so the result is either a
         * non-null String or an exception.
         */
        public String getValue() {
            // A null from getStringValue() becomes a NullPointerException carrying this message,
            // so consumers of this provider never receive null.
            return Preconditions.checkNotNull(component.getStringValue(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Prepares a SavingsPlanSelectWalletFragment in three steps: the view model factory, then its
     * own view model, then the tracker held by the savings base class. Each call builds its own
     * map and factory, so two fragments never share one factory instance. The same fragment is
     * returned so the result can be used inline.
     */
    private SavingsPlanSelectWalletFragment injectSavingsPlanSelectWalletFragment(SavingsPlanSelectWalletFragment fragment) {
        // Sized for exactly the 53 puts that follow; the hint only presizes the map, so a wrong
        // number costs a resize rather than an error. Adding a view model means adding a field and
        // adding the same put here and in the other two fragment methods. The raw Map cast drops
        // the builder's generic types so the result fits the factory's constructor.
        BaseFragmentInjector.injectViewModelFactory(fragment, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53)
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
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()
        ));
        // The view model is built with new instead of being taken from
        // savingsPlanSelectWalletViewModelProvider, so it is a separate object from anything the
        // factory returns for that class. Arguments are positional in constructor order:
        // formatter, event bus, tracker, data repository, wallet repository. All five are checked
        // before the constructor runs, so a null getter aborts injection after the factory has
        // already been set.
        BaseFragmentInjector.injectViewModel(fragment, new SavingsPlanSelectWalletViewModel(Preconditions.checkNotNull(appDependencies.getFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method")));
        // getTracker() is called and checked a second time here. Whether it yields the same object
        // passed to the view model above depends on AppDependencies.
        BaseSavingsFragmentInjector.injectTracker(fragment, Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Same shape as the select-wallet method, minus the savings-base tracker step: the factory is
     * injected first, then a directly built ProcessingPlanViewModel.
     */
    private ProcessingPlanFragment injectProcessingPlanFragment(ProcessingPlanFragment fragment) {
        // Same 53 entries in the same order as the other two maps. Keep the three copies in step,
        // or this fragment's factory will miss a class that the others resolve.
        BaseFragmentInjector.injectViewModelFactory(fragment, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53)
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
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()
        ));
        // Eight dependencies in constructor order: API service, data repository, event bus, user
        // repository, savings repository, navigator, tracker, formatter. Java evaluates all eight
        // checks before construction, so any null getter leaves the fragment holding a factory but
        // no view model.
        BaseFragmentInjector.injectViewModel(fragment, new ProcessingPlanViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getSavingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getFormatter(), "Cannot return null from a non-@Nullable component method")));
        // Returned unchanged so the caller can use the injected fragment inline.
        return fragment;
    }

    /**
     * Identical in shape to injectProcessingPlanFragment; only the view model class it builds
     * differs.
     */
    private PlanDepositFailedFragment injectPlanDepositFailedFragment(PlanDepositFailedFragment fragment) {
        // Built anew on every call, as in the two methods above, so the 53 puts and the new
        // factory are paid for on each fragment injection.
        BaseFragmentInjector.injectViewModelFactory(fragment, new ViewModelFactory((Map) MapBuilder.newMapBuilder(53)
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
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()
        ));
        // Takes the same eight dependencies in the same order as ProcessingPlanViewModel. The two
        // constructor calls are written out separately, so a change to either constructor must be
        // made on its own line.
        BaseFragmentInjector.injectViewModel(fragment, new PlanDepositFailedViewModel(Preconditions.checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getRxBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getSavingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getFormatter(), "Cannot return null from a non-@Nullable component method")));
        return fragment;
    }

    /**
     * Each view holder method takes its object from one provider field with a single get() per
     * call; whether holders share an instance depends on that provider. The field must be set
     * first, or get() is called on null and throws NullPointerException.
     */
    private PersonalDataViewHolder injectPersonalDataViewHolder(PersonalDataViewHolder viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationFlowFactory.get());
        // Returns the same holder so callers can use it inline, as every inject method here does.
        return viewHolder;
    }

    /**
     * Injects the VerificationSetupViewModel held by verificationDocumentFactory, one get() per
     * holder.
     */
    private VerificationSetupViewHolder injectVerificationSetupViewHolder(VerificationSetupViewHolder viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationDocumentFactory.get());
        return viewHolder;
    }

    /**
     * Passes a CameraPermissionPresenter through BaseViewHolderInjector.injectViewModel, so that
     * injector's parameter must accept presenters as well as view models.
     */
    private CameraPermissionViewHolder injectCameraPermissionViewHolder(CameraPermissionViewHolder viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationCodeFactory.get());
        return viewHolder;
    }

    /**
     * The only view holder that receives more than its view model. The tracker and preferences
     * follow, each checked for null.
     */
    private VerificationStartViewHolder injectVerificationStartViewHolder(VerificationStartViewHolder viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationPhoneFactory.get());
        // Runs after the view model is set, so a null tracker throws here with the view model
        // already injected and preferences still unset.
        VerificationStartViewHolderInjector.injectTracker(viewHolder, Preconditions.checkNotNull(appDependencies.getTracker(), "Cannot return null from a non-@Nullable component method"));
        // Preferences come straight from appDependencies rather than from a provider field; no
        // other method here reads getPreferences().
        VerificationStartViewHolderInjector.injectPreferences(viewHolder, Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
        return viewHolder;
    }

    /**
     * Injects the VerificationResultViewModel held by verificationAddressFactory.
     */
    private VerificationResultViewHolder injectVerificationResultViewHolder(VerificationResultViewHolder viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationAddressFactory.get());
        return viewHolder;
    }

    /**
     * Injects a ProfilePresenter, the second presenter type that goes through the view-model
     * injector, taken from verificationSuccessFactory.
     */
    private ProfileViewHolder injectProfileViewHolder(ProfileViewHolder viewHolder) {
        BaseViewHolderInjector.injectViewModel(viewHolder, verificationSuccessFactory.get());
        return viewHolder;
    }
}
