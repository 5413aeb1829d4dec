/*
 * Fills in three screens (SelectPaymentFragment, SavingsPlanAmountFragment and
 * DashboardSavingsScreen) with what they need, taking repositories, APIs and helpers from the
 * shared appDependencies field and view-model providers from the provider fields. Each inject
 * method first hands the screen a fresh ViewModelFactory whose map ties 53 ViewModel classes to
 * those provider fields. It then builds that screen's own view model with new and passes it
 * through BaseFragmentInjector.injectViewModel, then adds any screen-specific members. Every value
 * taken from appDependencies goes through Dagger's Preconditions.checkNotNull, so a null getter
 * result stops injection with a NullPointerException carrying the shown message. StringProvider
 * wraps the dependency component's string getter as a Provider with the same null check.
 */
package com.callavik.callavik.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.DashboardSavingsScreen;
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
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountFragment;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountFragment_MembersInjector;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanAmountViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSelectWalletViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSmsViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanSuccessViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsPlanWizardViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSepaViewModel;
import com.callavik.callavik.ui.savingsPlan.SavingsSummaryViewModel;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentFragment;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentFragment_MembersInjector;
import com.callavik.callavik.ui.savingsPlan.SelectPaymentViewModel;
import com.callavik.callavik.ui.savingsPlan.adapters.FiatSpinnerAdapter;
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsAmountAdapter;
import com.callavik.callavik.ui.savingsPlan.cancel.ViewModelInjector;
import com.callavik.callavik.ui.savingsPlan.successScreens.ActivePlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.AddedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.FailedPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PendingPlanViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.PlanDepositFailedViewModel;
import com.callavik.callavik.ui.savingsPlan.successScreens.ProcessingPlanViewModel;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapter;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Package-private and final, implementing ScreenComponent. Holds the state the three inject
 * methods share: 53 view-model provider fields that feed every factory map, two adapter provider
 * fields read only on the SelectPaymentFragment path, and appDependencies as the source of
 * repositories and APIs. The inject methods read these fields at call time and never write them,
 * so whatever a field refers to when a method runs is what that screen receives. A factory built
 * earlier keeps the provider references it was built with.
 */
final class AppComponentImpl2 implements ScreenComponent {
    private Provider<Context> contextProvider;
    /**
     * One provider per factory entry. Each of the 53 fields from here through
     * airdropSuccessViewModelProvider is put under its own class key, in this same order, in all
     * three factory maps. A field added here needs a matching put in each of the three maps and a
     * matching change to the newBuilder size.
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
    /**
     * Supplies the ProviderAdapter for SelectPaymentFragment. Its get() is called once per
     * injectSelectPaymentFragment call, and the result goes straight to
     * SelectPaymentFragment_MembersInjector.injectProviderAdapter.
     */
    private Provider<ProviderAdapter> providerRepository;
    /**
     * Supplies the FiatSpinnerAdapter for SelectPaymentFragment. It is read once per injection,
     * right after the ProviderAdapter, as the last step of that method.
     */
    private Provider<FiatSpinnerAdapter> providerListFactory2;
    /**
     * Backs every non-provider dependency in the three inject methods. Its getters are called
     * afresh on each injection, and each result is null-checked at the point of use. The same
     * getter can run more than once in a single method: getResourceProvider runs twice and
     * getDataRepository runs twice in injectSavingsPlanAmountFragment.
     */
    private AppDependencies appDependencies;

    // Provides the string exposed by the dependency component.
    private static class StringProvider implements Provider<String> {
        /**
         * The component whose getString() backs this provider. It is set once in the constructor
         * and is final after that.
         */
        private final AppDependencies component;

        /**
         * Provider entry point. It routes through getValue so that a direct caller of getValue and
         * a caller of get() hit the same null check.
         */
        @Override
        public String get() {
            return getValue();
        }

        /**
         * Stores the component as given. A null argument surfaces only later, as a
         * NullPointerException when get() or getValue() dereferences it.
         */
        StringProvider(AppDependencies component) {
            this.component = component;
        }

        /**
         * Asks the component on every call, so no string is cached here. If the component returns
         * different strings over time, successive get() calls return those different strings.
         */
        public String getValue() {
            // checkNotNull returns its argument unchanged when it is non-null and otherwise throws
            // NullPointerException with the given message, so this provider never hands out null.
            return Preconditions.checkNotNull(component.getString(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Injects in this order: view-model factory, then a newly built SelectPaymentViewModel, then
     * the base-component members, then the two adapters. It returns the same instance it was
     * given. If a check fails partway, the earlier steps stay applied; for example, a null profile
     * repository at the view-model step leaves the factory injected but no view model, base
     * members or adapters.
     */
    private SelectPaymentFragment injectSelectPaymentFragment(SelectPaymentFragment instance) {
        // Builds a new ViewModelFactory and a new map on every call, so neither is shared between
        // calls or screens. The map holds 53 entries, one per provider field, and the argument to
        // newBuilder matches that count. The other two inject methods put the same entries, so an
        // edit must be made in all three to keep the screens' factories alike.
        BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newBuilder(53)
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
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
            .build()));
        // Constructs the view model handed over here directly with new, from the profile
        // repository and the resource provider. It does not come from
        // selectPaymentViewModelProvider, even though that provider sits in the map under
        // SelectPaymentViewModel.class. Java evaluates arguments left to right, so
        // getProfileRepository is checked before getResourceProvider is even called.
        BaseFragmentInjector.injectViewModel(instance,new SelectPaymentViewModel(Preconditions.checkNotNull(appDependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method")));
        // Passes the null-checked base component to ViewModelInjector.injectMembers. The
        // savings-plan amount path makes the same call after its view model, while the dashboard
        // savings path passes the base component into its view model's constructor instead.
        ViewModelInjector.injectMembers(instance,Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
        // Pulls one ProviderAdapter from providerRepository per injection. Whether that is a new
        // object or a shared one depends on the provider behind this field.
        SelectPaymentFragment_MembersInjector.injectProviderAdapter(instance, providerRepository.get());
        // Follows the same pattern for the FiatSpinnerAdapter from providerListFactory2. Unlike
        // the appDependencies values above, this value is passed on exactly as the provider
        // returns it.
        SelectPaymentFragment_MembersInjector.injectFiatSpinnerAdapter(instance, providerListFactory2.get());
        // Returns the argument, so a caller can inject the fragment and use it in one expression.
        return instance;
    }

    /**
     * Has the same four-step shape as injectSelectPaymentFragment. The difference is the final
     * step, which injects a resource provider and a newly built SavingsAmountAdapter instead of
     * pulling adapters from provider fields. A failed check at any step leaves the earlier steps
     * applied and skips the rest.
     */
    private SavingsPlanAmountFragment injectSavingsPlanAmountFragment(SavingsPlanAmountFragment instance) {
        // Puts the same 53 class-to-provider pairs as the other inject methods, in a map rebuilt
        // for this call alone.
        BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newBuilder(53)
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
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
            .build()));
        // Builds SavingsPlanAmountViewModel from the savings API, data repository, adapter
        // component and resource provider, in that constructor order. The getters are checked left
        // to right, so a null savings API throws before the other three are asked for. As on the
        // payment screen, this instance does not come from savingsPlanAmountViewModelProvider.
        BaseFragmentInjector.injectViewModel(instance,new SavingsPlanAmountViewModel(Preconditions.checkNotNull(appDependencies.getSavingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method")));
        // Makes the same base-component member injection as the payment screen, after the view
        // model is in place.
        ViewModelInjector.injectMembers(instance,Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
        // Calls getResourceProvider again rather than reusing the value passed to the view model.
        // Whether the fragment and its view model share one resource provider object therefore
        // depends on what AppDependencies returns on each call.
        SavingsPlanAmountFragment_MembersInjector.injectResourceProvider(instance,Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        // Constructs SavingsAmountAdapter with new on every injection, from the data repository
        // and the profile repository, so each fragment instance gets its own adapter object. Both
        // getters are checked before the adapter is built.
        SavingsPlanAmountFragment_MembersInjector.injectSavingsAmountAdapter(instance,new SavingsAmountAdapter(Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method")));
        // Returns the instance passed in, now fully injected.
        return instance;
    }

    /**
     * Has the shortest path of the three. It injects only the view-model factory and a newly built
     * DashboardSavingsViewModel, with no ViewModelInjector.injectMembers call and no
     * screen-specific members.
     */
    private DashboardSavingsScreen injectDashboardSavingsScreen(DashboardSavingsScreen instance) {
        // Puts the same 53 entries again, so this screen's factory holds the same
        // class-to-provider pairs as the other two, including DashboardSavingsViewModel.class
        // mapped to dashboardSavingsViewModelProvider.
        BaseFragmentInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<? extends ViewModel>>newBuilder(53)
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
            .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
            .build()));
        // Takes six constructor arguments in order: savings API, adapter component, profile
        // repository, alerter, data repository and base component. A null from any of these
        // getters throws before the view model exists, leaving only the factory injected.
        BaseFragmentInjector.injectViewModel(instance, new DashboardSavingsViewModel(Preconditions.checkNotNull(appDependencies.getSavingsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAlerter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // Returns the same screen instance that was passed in.
        return instance;
    }
}
