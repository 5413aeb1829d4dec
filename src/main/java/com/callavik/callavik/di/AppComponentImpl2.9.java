/*
 * Fills four fragment types with their dependencies and returns each fragment once it is filled.
 * Each private inject method takes a fragment that already exists, passes values to static
 * injector helpers in a fixed order, and returns the same instance. All methods share two kinds of
 * state: the Provider fields, and appDependencies. The Provider fields are put into a 53-entry
 * class-to-provider map every time a ViewModelFactory is built. The session, repositories,
 * navigator, tracker and clipboard are read from appDependencies and null-checked at every use.
 * Most screen view models are built with new at injection time, while the swap navigator, trade
 * helper and terms view model come from providers.
 */
package com.callavik.callavik.di;
import android.content.Context;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.BaseViewModelInjector;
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
import com.callavik.callavik.ui.trade.base.BaseBindingInjector;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountFragment;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapBindingInjector;
import com.callavik.callavik.ui.trade.swap.SwapNavigator;
import com.callavik.callavik.ui.trade.swap.SwapSuccessFragment;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.trade.trade.AdditionalTermsFragment;
import com.callavik.callavik.ui.trade.trade.AdditionalTermsViewModel;
import com.callavik.callavik.ui.trade.trade.TradeScreenHelper;
import com.callavik.callavik.ui.trade.trade.ViewMemberInjector;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositFragment;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;
import com.callavik.callavik.ui.wallets.detail.WalletDetailLauncherInjector;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per view model class that a ViewModelFactory can look up by class, plus
 * providers the inject methods call directly. None of these fields is final and the shown code
 * only reads them, so all must be set before any inject method runs. Otherwise calls such as
 * swapNavigator.get() or tradeScreenHelper.get() throw NullPointerException partway through an
 * injection, leaving the fragment half filled.
 */
final class AppComponentImpl2 implements ScreenComponent {
    /**
     * First of the providers that back the view model maps. Each is put under the class named in
     * its own Provider type, and all three maps below repeat the same class-to-field pairs.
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

    private Provider<VerificationRequiredViewModel> verificationRequiredViewModelProvider;

    private Provider<KillSwitchViewModel> killSwitchViewModelProvider;

    /**
     * Stored in every map under SwapWizardViewModel.class. The wizard given to SwapAmountViewModel
     * in injectSwapAmountFragment is built with new and does not come from this provider.
     */
    private Provider<SwapWizardViewModel> swapWizardViewModelProvider;

    /**
     * Mapped under SwapAmountViewModel.class for factory lookups. The view model set directly on
     * SwapAmountFragment is a separate instance built with new.
     */
    private Provider<SwapAmountViewModel> swapAmountViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Mapped for factory lookups. The FromSelectionViewModel handed to SwapBindingInjector is
     * built with new, so a lookup through the factory yields whatever this provider returns
     * instead.
     */
    private Provider<FromSelectionViewModel> fromSelectionViewModelProvider;

    /**
     * Same arrangement as the from-selection provider: mapped by class, while SwapAmountFragment
     * gets its own ToSelectionViewModel built with new.
     */
    private Provider<ToSelectionViewModel> toSelectionViewModelProvider;

    /**
     * Mapped under SwapSuccessViewModel.class. injectSendDetailFragment builds its
     * SwapSuccessViewModel with new rather than calling this provider.
     */
    private Provider<SwapSuccessViewModel> swapSuccessViewModelProvider;

    private Provider<VerificationPopupViewModel> verificationPopupViewModelProvider;

    private Provider<DeactivateTwoFaWizard> deactivateTwoFaWizardProvider;

    private Provider<ActivateTwoFaWizard> activateTwoFaWizardProvider;

    private Provider<EnterPasswordViewModel> enterPasswordViewModelProvider;

    /**
     * Provides a Context. Unlike the view model providers around it, it is not put into any of the
     * three maps.
     */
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

    /**
     * Mapped under DetailsDepositViewModel.class. injectDetailsDeposit sets a
     * DetailsDepositViewModel it builds itself with six reads from appDependencies.
     */
    private Provider<DetailsDepositViewModel> detailsDepositViewModelProvider;

    private Provider<SavingsMaintenanceViewModel> savingsMaintenanceViewModelProvider;

    /**
     * Supplies the object that injectAdditionalTermsFragment sets as the view model through
     * BaseViewModelInjector. TradeScreenHelper is not a key in any of the maps.
     */
    private Provider<TradeScreenHelper> tradeScreenHelper;

    /**
     * Yields the AdditionalTermsViewModel that injectAdditionalTermsFragment hands to
     * ViewMemberInjector. AdditionalTermsViewModel is not one of the 53 map keys, so it is
     * reachable only through this field.
     */
    private Provider<AdditionalTermsViewModel> tradeOrderFactory2;

    /**
     * Source of the SwapNavigator given to SwapAmountFragment through injectDetailViewModel. get
     * is called once per injection, and the scope of this provider decides whether two fragments
     * receive the same navigator.
     */
    private Provider<SwapNavigator> swapNavigator;

    private AppDependencies appDependencies;

    /**
     * Goes into each map under TermsAndPrivacySettingsViewModel.class as the first of the 53 put
     * calls.
     */
    private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;

    // Exposes the string value of the app dependencies as a provider.
    private static class StringValueProvider implements Provider {
        /**
         * Kept so that stringValue() is read at get time rather than at construction. Nothing is
         * cached here, so each get asks appDependencies again.
         */
        private final AppDependencies appDependencies;

        /**
         * Delegates to provideStringValue. Because the class implements the raw Provider type,
         * callers receive the String typed as Object and must cast it.
         */
        @Override
        public Object get() {
            return provideStringValue();
        }

        /**
         * Stores the reference without checking it. A null argument surfaces only when get first
         * calls stringValue on it, as a plain NullPointerException without the component message.
         */
        StringValueProvider(AppDependencies appDependencies) {
            this.appDependencies = appDependencies;
        }

        /**
         * Returns appDependencies.stringValue() unchanged when it is non-null. A null result makes
         * checkNotNull throw NullPointerException with the message shown, so this method never
         * returns null.
         */
        public String provideStringValue() {
            return Preconditions.checkNotNull(appDependencies.stringValue(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Fills a SwapAmountFragment in seven steps: view model factory, main view model, swap
     * navigator, from-selection, to-selection, session, then navigator. Each step builds or
     * fetches its own values and none reads another step's result. The same instance is returned,
     * so the caller keeps its reference.
     */
    private SwapAmountFragment injectSwapAmountFragment(
            SwapAmountFragment swapAmountFragment) {
        // A new map and ViewModelFactory are built on every call from the shared provider fields,
        // so lookups from all three fragments resolve to the same provider objects. For example,
        // asking for SavingsSepaViewModel.class finds savingsSepaViewModelProvider, while
        // TradeScreenHelper.class has no entry. The presize of 53 equals the number of put calls,
        // so adding a view model means a new put here and in the two copies below.
        BaseFragmentInjector.injectViewModelFactory(swapAmountFragment, new ViewModelFactory(MapBuilder.newMapBuilder(53)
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
        // SwapAmountViewModel is built with new rather than taken from
        // swapAmountViewModelProvider, and it gets a fresh SwapWizardViewModel made from separate
        // session, walletRepository and userRepository reads. Its arguments are positional:
        // session, walletRepository, userRepository, assetRepository, navigator, tracker, then the
        // wizard. Any reordering must follow the constructor.
        BaseFragmentInjector.injectViewModel(swapAmountFragment,
                new SwapAmountViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.walletRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.userRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.tracker(), "Cannot return null from a non-@Nullable component method"),
                        new SwapWizardViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                                Preconditions.checkNotNull(appDependencies.walletRepository(), "Cannot return null from a non-@Nullable component method"),
                                Preconditions.checkNotNull(appDependencies.userRepository(), "Cannot return null from a non-@Nullable component method")))
        );
        // This is the only value in the method that comes from a field provider rather than from
        // appDependencies or new.
        SwapBindingInjector.injectDetailViewModel(swapAmountFragment, swapNavigator.get());
        // A fresh FromSelectionViewModel built from session and assetRepository. The
        // ToSelectionViewModel below takes the same two inputs but is a separate instance, so the
        // two selections keep no state in common through this code.
        SwapBindingInjector
                .injectFromSelection(swapAmountFragment, new FromSelectionViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method")));
        SwapBindingInjector
                .injectToSelection(swapAmountFragment, new ToSelectionViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method")));
        // The session passed here comes from its own call to session(), the fifth in this method.
        // The shown code does not hold one value across those calls, so each call passes its own
        // null check.
        SwapBindingInjector
                .injectSession(swapAmountFragment, Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"));
        // The second navigator read in this method; the first went into the SwapAmountViewModel
        // constructor above.
        SwapBindingInjector
                .injectNavigator(swapAmountFragment, Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
        // Returns the argument itself, now filled; no new fragment is created.
        return swapAmountFragment;
    }

    /**
     * Fills a SwapSuccessFragment with the shared view model factory and a new
     * SwapSuccessViewModel, then returns the same fragment. Unlike injectSwapAmountFragment, it
     * makes no SwapBindingInjector calls and does not touch swapNavigator.
     */
    private SwapSuccessFragment injectSendDetailFragment(
            SwapSuccessFragment swapSuccessFragment) {
        // Same 53 class-to-provider pairs as in injectSwapAmountFragment, built into a new map for
        // this fragment. The three copies match entry for entry and must be edited together, or
        // one fragment's factory will resolve a class the others cannot.
        BaseFragmentInjector.injectViewModelFactory(swapSuccessFragment, new ViewModelFactory(MapBuilder.newMapBuilder(53)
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
        // Built with new from session, assetRepository and navigator, in that positional order.
        // Because it does not use swapSuccessViewModelProvider, each injection produces its own
        // view model.
        BaseFragmentInjector.injectViewModel(swapSuccessFragment,
                new SwapSuccessViewModel(Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.assetRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method")));
        return swapSuccessFragment;
    }

    /**
     * Fills a DetailsDepositFragment with the shared view model factory and a new
     * DetailsDepositViewModel, then sets a session through WalletDetailLauncherInjector and
     * returns the same fragment.
     */
    private DetailsDepositFragment injectDetailsDeposit(
            DetailsDepositFragment detailsDepositFragment) {
        // Third copy of the same map. The keys and providers match the two above exactly,
        // including entries for swap and two-factor screens that this fragment's own code does not
        // name.
        BaseFragmentInjector.injectViewModelFactory(detailsDepositFragment, new ViewModelFactory(MapBuilder.newMapBuilder(53)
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
        // Argument order here is userRepository, navigator, walletRepository, session, tracker,
        // clipboard, which differs from the order in the swap view models. clipboard is read only
        // by this constructor in the shown code, so a null clipboard fails only this injection.
        BaseFragmentInjector.injectViewModel(detailsDepositFragment,
                new DetailsDepositViewModel(Preconditions.checkNotNull(appDependencies.userRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.walletRepository(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.tracker(), "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(appDependencies.clipboard(), "Cannot return null from a non-@Nullable component method"))
        );
        // Uses its own session() read, separate from the one passed to the view model above, with
        // the same null check.
        WalletDetailLauncherInjector
                .injectSession(detailsDepositFragment, Preconditions.checkNotNull(appDependencies.session(), "Cannot return null from a non-@Nullable component method"));
        return detailsDepositFragment;
    }

    /**
     * Fills an AdditionalTermsFragment without any ViewModelFactory or map. The view model comes
     * from tradeScreenHelper, the navigator from appDependencies, and one further member from
     * tradeOrderFactory2.
     */
    private AdditionalTermsFragment injectAdditionalTermsFragment(
            AdditionalTermsFragment additionalTermsFragment) {
        // Sets as view model whatever tradeScreenHelper yields, through BaseViewModelInjector
        // rather than the BaseFragmentInjector used by the other three methods. A get that throws
        // here stops the method before the navigator is set.
        BaseViewModelInjector.injectViewModel(additionalTermsFragment, tradeScreenHelper.get());
        // The navigator goes through BaseBindingInjector with the same null check used for every
        // appDependencies read.
        BaseBindingInjector
                .injectNavigator(additionalTermsFragment, Preconditions.checkNotNull(appDependencies.navigator(), "Cannot return null from a non-@Nullable component method"));
        // The additional terms view model is taken from its provider on each injection. No null check is
        // applied to it, unlike the values read from appDependencies.
        ViewMemberInjector.injectMember(additionalTermsFragment, tradeOrderFactory2.get());
        return additionalTermsFragment;
    }
}
