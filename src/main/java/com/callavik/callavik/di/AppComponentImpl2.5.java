/*
 * Wires dependencies into four screen classes: FundsFragment, DashboardChartsFragment,
 * ProfileFragment and ContactsFragment. Each private inject method takes an already created
 * instance, hands it collaborators through static injector helpers, and returns that same
 * instance. Three of the methods build a ViewModelFactory from a 53-entry map that pairs each
 * ViewModel class with one of the Provider fields below. Most view models handed to the screens
 * are built directly with new from getters on the shared appDependencies field; ProfileFragment
 * instead pulls its view model from a provider. Every appDependencies result passes through
 * checkNotNull, so a null dependency fails fast with a NullPointerException instead of reaching a
 * constructor.
 */
package com.callavik.callavik.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.BaseViewHolderInjector;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsFragment;
import com.callavik.callavik.ui.contacts.ContactsViewInjector;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsFragment;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;
import com.callavik.callavik.ui.dashboard.FundsFragment;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioFragmentInjector;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.SavingsFragmentInjector;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.ProfileFragment;
import com.callavik.callavik.ui.profile.ProfileSettingsActivityMembersInjector;
import com.callavik.callavik.ui.profile.ProfileViewModel2;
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
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;

import dagger.internal.MapBuilder;

import javax.inject.Provider;

/**
 * Implements ScreenComponent by filling fragment fields by hand through static injector helpers. A
 * Provider<SomeViewModel> is not a Provider<ViewModel>, because Java generics are invariant, so
 * each map value is cast to the raw Provider type; that raw cast is what the unchecked and
 * rawtypes suppression silences. Removing the annotation only brings the warnings back; removing
 * the casts stops the map code from compiling.
 */
@SuppressWarnings(value = {"unchecked", "rawtypes"})
final class AppComponentImpl2 implements ScreenComponent {
    // Each Provider field in this block becomes a value in the class-to-provider map that the
    // factory-building methods assemble. The map stores the provider reference the field holds at
    // the moment an inject method runs, so reassigning a field later does not change a factory
    // that was already built.
    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private Provider<DashboardPortfolioViewModel> dashboardPortfolioViewModelProvider;

    private Provider<DashboardActivityViewModel> dashboardActivityViewModelProvider;

    // Registered in the factory map under DashboardChartsViewModel, while injectDashboardCharts
    // builds its own DashboardChartsViewModel with new. The fragment's directly injected view
    // model is therefore a different object from whatever this provider returns through the
    // factory.
    private Provider<DashboardChartsViewModel> dashboardChartsViewModelProvider;

    // Registered in the factory map under FundsScreenViewModel, but injectDashboardFragment
    // injects a FundsScreenViewModel created with new rather than one taken from this provider, so
    // the two paths yield distinct objects.
    private Provider<FundsScreenViewModel> fundsScreenViewModelProvider;

    private Provider<ChartScreenViewModel> chartScreenViewModelProvider;

    // Mapped under ContactsViewModel in the factory, while injectContactsFragment also sets a
    // ContactsViewModel it constructs itself with a new adapter. A change to how this view model
    // is built has to be made in both places.
    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<ContactsEmptyViewModel> contactsEmptyViewModelProvider;

    private Provider<ActivityEmptyViewModel> activityEmptyViewModelProvider;

    private Provider<PortfolioEmptyViewModel> portfolioEmptyViewModelProvider;

    // Mapped under VerificationRequiredViewModel in the factory; injectDashboardFragment
    // separately constructs its own VerificationRequiredViewModel from the crypto repository and
    // base component.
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

    private Provider<Context> contextProvider;

    private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;

    private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;

    private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

    private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

    private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

    // Supplies the ProfileViewModel2 that injectProfileFragment injects. It is not among the
    // factory map's entries, so no factory built here can produce ProfileViewModel2. Each fragment
    // gets whatever get() returns, which may be a fresh or a shared object depending on how the
    // provider is bound.
    private Provider<ProfileViewModel2> profileHelperProvider;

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

    // Source of every repository, service and component that the inject methods pass along. Each
    // getter result is wrapped in checkNotNull, and the getters are called again for every use,
    // even within one method; for example getBaseComponent is called twice in
    // injectContactsFragment's ContactsEmptyViewModel and navigator steps.
    private AppDependencies appDependencies;

    // Declared last but put first into each factory map. MapBuilder keeps insertion order, so this
    // entry leads any iteration over the map.
    private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;

    // Provides the API key string exposed by the app dependencies.
    private static class ContextProvider2 implements Provider<String> {
        /**
         * Holds the dependencies object that get() reads on every call; nothing is cached, so each
         * get() goes back to getApiKey.
         */
        private final AppDependencies component;

        /**
         * Stores the reference without a null check; a null argument only surfaces later, as a
         * NullPointerException when get() dereferences it.
         */
        ContextProvider2(AppDependencies component) {
            this.component = component;
        }

        @Override
        public String get() {
            return checkNotNull(component.getApiKey(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Injects a FundsFragment in four steps: factory, main view model, verification view model,
    // then app settings. The steps run in order, so if any appDependencies getter returns null,
    // checkNotNull throws there. The setters before that point have already run and the ones after
    // it have not, leaving the fragment partly injected. The instance passed in is returned
    // unchanged in identity, so the caller can chain the call.
    private FundsFragment injectDashboardFragment(FundsFragment instance) {
        // Builds a fresh ViewModelFactory whose map is pre-sized for 53 entries, matching the 53
        // put calls below. The same list is repeated in injectDashboardCharts and
        // injectContactsFragment, so adding or removing a view model means editing all three maps.
        // A class missing from the list cannot be created through these factories. Each call
        // builds a new map and a new factory rather than sharing one.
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
        // Constructs the fragment's FundsScreenViewModel directly with eight checked dependencies
        // in this order: API service, adapter component, wallet repository, user repository, local
        // account store, price repository, trade component, base component. Because the arguments
        // are positional, they must follow the constructor's parameter order exactly.
        BaseFragmentInjector.injectViewModel(instance,
                new FundsScreenViewModel(checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // Sets a separate verification view model built from the crypto repository and the base
        // component, created here with new rather than taken from
        // verificationRequiredViewModelProvider.
        PortfolioFragmentInjector.setVerificationViewModel(instance,
                new VerificationRequiredViewModel(checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // Passes the crypto repository, fetched and null-checked again with its own getter call,
        // to the app-settings setter.
        PortfolioFragmentInjector.setAppSettings(instance,
                checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same object that was passed in, now populated.
        return instance;
    }

    // Injects a DashboardChartsFragment with the same shared factory list, its own chart view
    // model, and three values set through SavingsFragmentInjector. As in the other methods, a null
    // from any getter throws at that step and stops the remaining setters from running.
    private DashboardChartsFragment injectDashboardCharts(DashboardChartsFragment instance) {
        // Fresh 53-entry factory map, identical in contents and order to the one in
        // injectDashboardFragment; keep the three copies in step when registering or removing a
        // view model.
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
        // Constructs DashboardChartsViewModel from seven checked dependencies. It differs from the
        // FundsScreenViewModel list in taking the transaction repository where that list has the
        // price repository, and in having no trade component: API service, adapter component,
        // wallet repository, user repository, local account store, transaction repository, base
        // component.
        BaseFragmentInjector.injectViewModel(instance,
                new DashboardChartsViewModel(checkNotNull(appDependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // The local account store is handed to the fragment directly as well as to the view model
        // above; each comes from its own getAccountStore call.
        SavingsFragmentInjector.setLocalAccountStore(instance,
                checkNotNull(appDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method"));
        // Sets the price repository on the fragment, even though this fragment's view model was
        // not built with one.
        SavingsFragmentInjector.setPriceRepository(instance,
                checkNotNull(appDependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method"));
        // Passes the crypto repository to the app-settings setter, the same pairing used for
        // FundsFragment through PortfolioFragmentInjector.
        SavingsFragmentInjector.setAppSettings(instance,
                checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"));
        // Returns the injected fragment itself.
        return instance;
    }

    // Injects a ProfileFragment without a ViewModelFactory. It takes its view model from a
    // provider and then sets four dependencies through ProfileSettingsActivityMembersInjector.
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Calls get() on profileHelperProvider at injection time, so each fragment receives the
        // object that provider yields at that moment.
        BaseViewHolderInjector.injectViewModel(instance,
                profileHelperProvider.get());
        // Passes the value of getWalletRepository, null-checked, to injectUserRepository.
        ProfileSettingsActivityMembersInjector.injectUserRepository(instance,
                checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method"));
        // Passes the value of getUserRepository, null-checked, to injectLogger.
        ProfileSettingsActivityMembersInjector.injectLogger(instance,
                checkNotNull(appDependencies.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        // Passes getSettingsStore's value to injectPreferences; a null store throws here, after
        // the view model and the two earlier setters have already been applied.
        ProfileSettingsActivityMembersInjector.injectPreferences(instance,
                checkNotNull(appDependencies.getSettingsStore(), "Cannot return null from a non-@Nullable component method"));
        // Passes getCommonComponent's value to injectSettings as the last step.
        ProfileSettingsActivityMembersInjector.injectSettings(instance,
                checkNotNull(appDependencies.getCommonComponent(), "Cannot return null from a non-@Nullable component method"));
        // Returns the same ProfileFragment that was passed in.
        return instance;
    }

    // Injects a ContactsFragment through ContactsViewInjector: shared factory first, then a
    // contacts view model, an empty-state view model and a navigator. Both view models are created
    // with new here rather than drawn from the provider fields registered under the same classes.
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
        // Third copy of the 53-entry class-to-provider map; it is built anew on every call, so two
        // fragments injected one after the other get separate factory objects.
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
        // Creates a new ContactAdapter for each call, so adapters are never shared between
        // fragments. The adapter, base component and wallet repository are passed positionally and
        // must match the ContactsViewModel constructor's order.
        ContactsViewInjector.setContactsViewModel(instance,
                new ContactsViewModel(new com.callavik.callavik.ui.contacts.adapter.ContactAdapter(),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method")));
        // Builds the empty-state view model from the crypto repository, base component and
        // activity base component, each fetched and null-checked on its own.
        ContactsViewInjector.setEmptyViewModel(instance,
                new ContactsEmptyViewModel(checkNotNull(appDependencies.getCryptoRepository(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"),
                        checkNotNull(appDependencies.getActivityBaseComponent(), "Cannot return null from a non-@Nullable component method")));
        // Hands the base component to the fragment as its navigator; this is a further
        // getBaseComponent call separate from the ones feeding the two view models above.
        ContactsViewInjector.setNavigator(instance,
                checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
        // Returns the populated ContactsFragment, the same object the caller passed in.
        return instance;
    }

}
