/*
 * Connects the app's screens to their view models and supporting services. Two-factor fragments
 * each get a freshly built ViewModelFactory holding 53 view-model classes paired with provider
 * fields, plus a view model constructed directly from null-checked appDependencies getters. The
 * savings-plan dialog gets only such a directly built view model. The wallet, depot, portfolio and
 * transaction screens take their view models from one provider field each. Every appDependencies
 * result passes through Preconditions.checkNotNull, so a null getter throws NullPointerException
 * midway and leaves any earlier injection steps on that instance in place. The methods only read
 * the shared fields and return the instance they were given.
 */
package com.callavik.callavik.di;
import android.content.Context;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.BaseViewHolderInjector;
import com.callavik.callavik.ui.base.BaseViewInjector;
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
import com.callavik.callavik.ui.profile.SavingsPlanDetailViewModel;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;
import com.callavik.callavik.ui.profile.security.twofa.ActivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.ConfirmCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.DeactivateTwoFaWizard;
import com.callavik.callavik.ui.profile.security.twofa.EnterCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.EnterPasswordViewModel;
import com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeViewModel;
import com.callavik.callavik.ui.profile.security.twofa.TwoFaStepThreeInjector;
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
import com.callavik.callavik.ui.wallets.detail.FiatWalletDetailViewModel;
import com.callavik.callavik.ui.wallets.detail.TransactionDetailViewModel;
import com.callavik.callavik.ui.wallets.detail.WalletDetailFragmentInjector;
import com.callavik.callavik.ui.wallets.detail.WalletDetailInteractorInjector;
import com.callavik.callavik.ui.wallets.detail.walletdetail.WalletDetailViewModel;
import com.callavik.callavik.ui.wallets.detail.walletdetail.ViewModelInjector;
import com.callavik.callavik.ui.wallets.modules.DepotsViewModel;
import com.callavik.callavik.ui.wallets.modules.PortfolioViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ScreenComponent by holding provider fields and an AppDependencies reference that the
 * private inject methods read on every call. Fields whose view-model class appears in the factory
 * chains feed those chains. The portfolio, depots, wallet-detail, fiat-detail, transaction-detail
 * and two wallet-state providers are called directly with get() instead.
 */
final class AppComponentImpl2 implements ScreenComponent {
  /**
   * One of the 53 providers passed into each ViewModelFactory chain, keyed by
   * PrivacyPolicyViewModel.class.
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

  /**
   * Typed for Context, unlike the view-model providers around it, and not passed to any factory
   * chain or inject method in this class.
   */
  private Provider<Context> contextProvider;

  private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;

  private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;

  private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

  private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

  private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

  /**
   * Read directly by injectPortfolioFragment and absent from the factory chains, so a factory
   * built here cannot produce PortfolioViewModel.
   */
  private Provider<PortfolioViewModel> portfolioViewModelProvider;

  /**
   * Read directly by injectDepotsFragment only. DepotsViewModel is not a factory key.
   */
  private Provider<DepotsViewModel> depotsViewModelProvider;

  /**
   * The field name says actions, but the type is WalletEmptyViewModel from the wallets.detail
   * package. Only injectWalletDetailFragment reads it, passing the value to
   * WalletDetailFragmentInjector.injectModel.
   */
  private Provider<com.callavik.callavik.ui.wallets.detail.WalletEmptyViewModel> walletActionsViewModelProvider;

  private Provider<WalletDetailViewModel> walletDetailViewModelProvider;

  /**
   * Provides EmptyWalletViewModel, a different class from the WalletEmptyViewModel above. Only
   * injectFiatWalletDetailFragment reads it, as the interactor for the fiat screen.
   */
  private Provider<com.callavik.callavik.ui.wallets.detail.EmptyWalletViewModel> emptyWalletViewModelProvider;

  private Provider<FiatWalletDetailViewModel> fiatWalletDetailViewModelProvider;

  /**
   * Read only by injectTransactionDetailFragment. TransactionDetailViewModel is not among the
   * factory keys.
   */
  private Provider<TransactionDetailViewModel> transactionDetailViewModelProvider;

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

  /**
   * Source of every repository, store, client and component used to build view models directly.
   * Each getter is called again on every injection, and each result is wrapped in checkNotNull at
   * the call site rather than being cached in a field.
   */
  private AppDependencies appDependencies;

  /**
   * Although declared last, this provider is the first pair in each factory chain. The chain order
   * is the written order of the .a calls, not the field order.
   */
  private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;

  /**
   * Injects the two-factor recovery-code fragment in three steps: factory, view model, then base
   * component. If getBaseComponent returns null, the factory is already set on the fragment when
   * the exception is thrown.
   */
  private com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment injectSaveRecoveryCodeFragment(
          com.callavik.callavik.ui.profile.security.twofa.SaveRecoveryCodeFragment fragment) {
    // Builds a new ViewModelFactory on each call, so two fragments injected this way never share
    // one factory object. The argument 53 equals the number of class-provider pairs that follow.
    // The same 53-pair chain is copied verbatim into the two other two-factor inject methods, so a
    // key added to one copy is not seen by the others.
    BaseFragmentInjector.injectViewModelFactory(
        fragment,
        new ViewModelFactory(
            b.a.d_2.a(53)
                .a(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
                .a(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider)
                .a(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider)
                .a(DashboardActivityViewModel.class, dashboardActivityViewModelProvider)
                .a(DashboardChartsViewModel.class, dashboardChartsViewModelProvider)
                .a(FundsScreenViewModel.class, fundsScreenViewModelProvider)
                .a(ChartScreenViewModel.class, chartScreenViewModelProvider)
                .a(ContactsViewModel.class, contactsViewModelProvider)
                .a(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider)
                .a(ActivityEmptyViewModel.class, activityEmptyViewModelProvider)
                .a(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider)
                .a(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider)
                .a(KillSwitchViewModel.class, killSwitchViewModelProvider)
                .a(SwapWizardViewModel.class, swapWizardViewModelProvider)
                .a(SwapAmountViewModel.class, swapAmountViewModelProvider)
                .a(SearchViewModel.class, searchViewModelProvider)
                .a(FromSelectionViewModel.class, fromSelectionViewModelProvider)
                .a(ToSelectionViewModel.class, toSelectionViewModelProvider)
                .a(SwapSuccessViewModel.class, swapSuccessViewModelProvider)
                .a(VerificationPopupViewModel.class, verificationPopupViewModelProvider)
                .a(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider)
                .a(ActivateTwoFaWizard.class, activateTwoFaWizardProvider)
                .a(EnterPasswordViewModel.class, enterPasswordViewModelProvider)
                .a(EnterCodeViewModel.class, enterCodeViewModelProvider)
                .a(ConfirmCodeViewModel.class, confirmCodeViewModelProvider)
                .a(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider)
                .a(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider)
                .a(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider)
                .a(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider)
                .a(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider)
                .a(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider)
                .a(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider)
                .a(ActivePlanViewModel.class, activePlanViewModelProvider)
                .a(AddedPlanViewModel.class, addedPlanViewModelProvider)
                .a(PendingPlanViewModel.class, pendingPlanViewModelProvider)
                .a(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider)
                .a(ProcessingPlanViewModel.class, processingPlanViewModelProvider)
                .a(FailedPlanViewModel.class, failedPlanViewModelProvider)
                .a(SelectPaymentViewModel.class, selectPaymentViewModelProvider)
                .a(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider)
                .a(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider)
                .a(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider)
                .a(MySavingsViewModel.class, mySavingsViewModelProvider)
                .a(SavingsSepaViewModel.class, savingsSepaViewModelProvider)
                .a(SavingsVerificationRequiredViewModel.class,
                    savingsVerificationRequiredViewModelProvider)
                .a(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
                .a(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
                .a(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
                .a(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider)
                .a(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
                .a(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
                .a(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
                .a(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
                .a()));
    // Constructs SaveRecoveryCodeViewModel with new and its single base-component argument,
    // bypassing saveRecoveryCodeViewModelProvider even though that provider is also in the factory
    // above. The fragment therefore holds this fresh instance alongside a factory keyed for the
    // same class.
    BaseFragmentInjector.injectViewModel(
        fragment,
        new SaveRecoveryCodeViewModel(
            Preconditions.checkNotNull(
                appDependencies.getBaseComponent(),
                "Cannot return null from a non-@Nullable component method")));
    // Calls getBaseComponent a second time instead of reusing the value from the view-model step,
    // and null-checks it again. A getter that returns different objects per call would give the
    // view model and the fragment different components.
    TwoFaStepThreeInjector.injectBase(
        fragment,
        Preconditions.checkNotNull(
            appDependencies.getBaseComponent(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the argument itself; no copy or wrapper is made.
    return fragment;
  }

  /**
   * Injects the two-factor success fragment: the same 53-pair factory first, then a
   * TwoFaSuccessViewModel built from four appDependencies values.
   */
  private com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessFragment injectTwoFaSuccessFragment(
          com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessFragment fragment) {
    // Identical chain to the one in injectSaveRecoveryCodeFragment. Each call allocates a fresh
    // factory, and this method reads the provider fields at call time.
    BaseFragmentInjector.injectViewModelFactory(
        fragment,
        new ViewModelFactory(
            b.a.d_2.a(53)
                .a(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
                .a(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider)
                .a(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider)
                .a(DashboardActivityViewModel.class, dashboardActivityViewModelProvider)
                .a(DashboardChartsViewModel.class, dashboardChartsViewModelProvider)
                .a(FundsScreenViewModel.class, fundsScreenViewModelProvider)
                .a(ChartScreenViewModel.class, chartScreenViewModelProvider)
                .a(ContactsViewModel.class, contactsViewModelProvider)
                .a(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider)
                .a(ActivityEmptyViewModel.class, activityEmptyViewModelProvider)
                .a(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider)
                .a(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider)
                .a(KillSwitchViewModel.class, killSwitchViewModelProvider)
                .a(SwapWizardViewModel.class, swapWizardViewModelProvider)
                .a(SwapAmountViewModel.class, swapAmountViewModelProvider)
                .a(SearchViewModel.class, searchViewModelProvider)
                .a(FromSelectionViewModel.class, fromSelectionViewModelProvider)
                .a(ToSelectionViewModel.class, toSelectionViewModelProvider)
                .a(SwapSuccessViewModel.class, swapSuccessViewModelProvider)
                .a(VerificationPopupViewModel.class, verificationPopupViewModelProvider)
                .a(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider)
                .a(ActivateTwoFaWizard.class, activateTwoFaWizardProvider)
                .a(EnterPasswordViewModel.class, enterPasswordViewModelProvider)
                .a(EnterCodeViewModel.class, enterCodeViewModelProvider)
                .a(ConfirmCodeViewModel.class, confirmCodeViewModelProvider)
                .a(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider)
                .a(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider)
                .a(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider)
                .a(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider)
                .a(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider)
                .a(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider)
                .a(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider)
                .a(ActivePlanViewModel.class, activePlanViewModelProvider)
                .a(AddedPlanViewModel.class, addedPlanViewModelProvider)
                .a(PendingPlanViewModel.class, pendingPlanViewModelProvider)
                .a(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider)
                .a(ProcessingPlanViewModel.class, processingPlanViewModelProvider)
                .a(FailedPlanViewModel.class, failedPlanViewModelProvider)
                .a(SelectPaymentViewModel.class, selectPaymentViewModelProvider)
                .a(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider)
                .a(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider)
                .a(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider)
                .a(MySavingsViewModel.class, mySavingsViewModelProvider)
                .a(SavingsSepaViewModel.class, savingsSepaViewModelProvider)
                .a(SavingsVerificationRequiredViewModel.class,
                    savingsVerificationRequiredViewModelProvider)
                .a(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
                .a(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
                .a(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
                .a(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider)
                .a(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
                .a(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
                .a(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
                .a(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
                .a()));
    // Java evaluates constructor arguments left to right, so the getters run in the order base
    // component, crypto repository, user repository, settings store. The first null throws, and
    // the getters after it are never called. For example, a null user repository leaves
    // getSettingsStore uncalled and the view model unset, while the factory from the step above
    // stays injected.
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
    // Returns the same fragment it received, now holding both the factory and the directly built
    // view model.
    return fragment;
  }

  /**
   * Injects the fragment shown after two-factor deactivation. The structure is the same as
   * injectTwoFaSuccessFragment, but its view model takes three dependencies.
   */
  private com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment injectTwoFaSuccessDeactivatedFragment(
          com.callavik.callavik.ui.profile.security.twofa.TwoFaSuccessDeactivatedFragment fragment) {
    // Third copy of the 53-pair factory chain, kept identical to the other two.
    BaseFragmentInjector.injectViewModelFactory(
        fragment,
        new ViewModelFactory(
            b.a.d_2.a(53)
                .a(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider)
                .a(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider)
                .a(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider)
                .a(DashboardActivityViewModel.class, dashboardActivityViewModelProvider)
                .a(DashboardChartsViewModel.class, dashboardChartsViewModelProvider)
                .a(FundsScreenViewModel.class, fundsScreenViewModelProvider)
                .a(ChartScreenViewModel.class, chartScreenViewModelProvider)
                .a(ContactsViewModel.class, contactsViewModelProvider)
                .a(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider)
                .a(ActivityEmptyViewModel.class, activityEmptyViewModelProvider)
                .a(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider)
                .a(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider)
                .a(KillSwitchViewModel.class, killSwitchViewModelProvider)
                .a(SwapWizardViewModel.class, swapWizardViewModelProvider)
                .a(SwapAmountViewModel.class, swapAmountViewModelProvider)
                .a(SearchViewModel.class, searchViewModelProvider)
                .a(FromSelectionViewModel.class, fromSelectionViewModelProvider)
                .a(ToSelectionViewModel.class, toSelectionViewModelProvider)
                .a(SwapSuccessViewModel.class, swapSuccessViewModelProvider)
                .a(VerificationPopupViewModel.class, verificationPopupViewModelProvider)
                .a(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider)
                .a(ActivateTwoFaWizard.class, activateTwoFaWizardProvider)
                .a(EnterPasswordViewModel.class, enterPasswordViewModelProvider)
                .a(EnterCodeViewModel.class, enterCodeViewModelProvider)
                .a(ConfirmCodeViewModel.class, confirmCodeViewModelProvider)
                .a(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider)
                .a(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider)
                .a(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider)
                .a(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider)
                .a(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider)
                .a(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider)
                .a(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider)
                .a(ActivePlanViewModel.class, activePlanViewModelProvider)
                .a(AddedPlanViewModel.class, addedPlanViewModelProvider)
                .a(PendingPlanViewModel.class, pendingPlanViewModelProvider)
                .a(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider)
                .a(ProcessingPlanViewModel.class, processingPlanViewModelProvider)
                .a(FailedPlanViewModel.class, failedPlanViewModelProvider)
                .a(SelectPaymentViewModel.class, selectPaymentViewModelProvider)
                .a(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider)
                .a(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider)
                .a(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider)
                .a(MySavingsViewModel.class, mySavingsViewModelProvider)
                .a(SavingsSepaViewModel.class, savingsSepaViewModelProvider)
                .a(SavingsVerificationRequiredViewModel.class,
                    savingsVerificationRequiredViewModelProvider)
                .a(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider)
                .a(DetailsDepositViewModel.class, detailsDepositViewModelProvider)
                .a(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider)
                .a(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider)
                .a(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
                .a(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
                .a(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
                .a(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
                .a()));
    // Passes the same first three values as the TwoFaSuccessViewModel construction, in the same
    // order, but omits the settings store. getSettingsStore is never called on this path.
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
    // Returns the received fragment instance.
    return fragment;
  }

  /**
   * Injects the savings-plan details dialog through BaseViewInjector rather than
   * BaseFragmentInjector. No ViewModelFactory is set; the dialog gets only the view model built
   * below.
   */
  private com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog injectSavingsPlanDetailsDialog(
          com.callavik.callavik.ui.profile.SavingsPlanDetailsDialog instance) {
    // Builds SavingsPlanDetailViewModel from six appDependencies values, evaluated in argument
    // order: crypto repository, web-socket client, wallet repository, base component, local
    // account store, activity base component. Because the view model is injected only after all
    // six pass checkNotNull, a null from any of them leaves the dialog with no view model at all.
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
    // Returns the same dialog instance.
    return instance;
  }

  /**
   * Single-step injection. The portfolio screen's only dependency from this class is one
   * PortfolioViewModel.
   */
  private com.callavik.callavik.ui.wallets.modules.PortfolioFragment injectPortfolioFragment(
          com.callavik.callavik.ui.wallets.modules.PortfolioFragment instance) {
    // Calls get() once per injection, so whether two portfolio screens share a view model depends
    // entirely on portfolioViewModelProvider. No null check is applied to this value, unlike the
    // appDependencies getters.
    BaseViewHolderInjector.injectViewModel(instance, portfolioViewModelProvider.get());
    return instance;
  }

  /**
   * Same single-step pattern as injectPortfolioFragment, but for the depots screen.
   */
  private com.callavik.callavik.ui.wallets.modules.DepotsFragment injectDepotsFragment(
          com.callavik.callavik.ui.wallets.modules.DepotsFragment instance) {
    // One get() per call on depotsViewModelProvider, passed unchecked to BaseViewHolderInjector.
    BaseViewHolderInjector.injectViewModel(instance, depotsViewModelProvider.get());
    return instance;
  }

  /**
   * Injects the crypto wallet detail screen. Steps run in this order: view model, crypto
   * repository via ViewModelInjector, base component, empty-state view model, trade component. A null from a
   * later getter leaves the earlier fields already set. WalletDetailViewModel is not a factory
   * key, so it comes only from walletDetailViewModelProvider.
   */
  private com.callavik.callavik.ui.wallets.detail.WalletDetailFragment injectWalletDetailFragment(
          com.callavik.callavik.ui.wallets.detail.WalletDetailFragment instance) {
    // Set first, so the view model is already in place if any of the later checkNotNull calls
    // throws.
    BaseViewHolderInjector.injectViewModel(instance, walletDetailViewModelProvider.get());
    // ViewModelInjector.injectCommons comes from the walletdetail package and receives only the
    // crypto repository. The fiat screen uses this same step with the same argument.
    ViewModelInjector.injectCommons(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getCryptoRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // WalletDetailFragmentInjector.injectBase receives the base component; no other inject method
    // here passes a base component through this injector.
    WalletDetailFragmentInjector.injectBase(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getBaseComponent(),
            "Cannot return null from a non-@Nullable component method"));
    // One get() per injection, so each injected fragment receives whatever
    // walletActionsViewModelProvider yields on that call.
    WalletDetailFragmentInjector.injectModel(instance, walletActionsViewModelProvider.get());
    // The only place in this class that reads getTradeComponent. That getter is therefore called
    // only when a crypto wallet detail screen is injected.
    WalletDetailFragmentInjector.injectTrade(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getTradeComponent(),
            "Cannot return null from a non-@Nullable component method"));
    // Returns the received instance, with all five fields injected.
    return instance;
  }

  /**
   * Fiat counterpart of injectWalletDetailFragment. It shares the view-model and crypto-repository
   * steps, but gets no base component or trade component. FiatWalletDetailViewModel is
   * not a factory key.
   */
  private com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment injectFiatWalletDetailFragment(
          com.callavik.callavik.ui.wallets.detail.FiatWalletDetailFragment instance) {
    // The view model comes from fiatWalletDetailViewModelProvider with one get() per injection.
    BaseViewHolderInjector.injectViewModel(instance, fiatWalletDetailViewModelProvider.get());
    // Same crypto-repository step as the crypto wallet screen, with the same null check. A null
    // repository throws after the view model is already set.
    ViewModelInjector.injectCommons(
        instance,
        Preconditions.checkNotNull(
            appDependencies.getCryptoRepository(),
            "Cannot return null from a non-@Nullable component method"));
    // The interactor is an EmptyWalletViewModel from emptyWalletViewModelProvider, injected
    // through WalletDetailInteractorInjector. The crypto screen instead takes a
    // WalletEmptyViewModel through WalletDetailFragmentInjector.injectModel.
    WalletDetailInteractorInjector.injectInteractor(instance, emptyWalletViewModelProvider.get());
    // Returns the same fiat fragment instance.
    return instance;
  }

  /**
   * Single-step injection for the transaction detail screen.
   */
  private com.callavik.callavik.ui.wallets.detail.TransactionDetailFragment injectTransactionDetailFragment(
          com.callavik.callavik.ui.wallets.detail.TransactionDetailFragment instance) {
    // One get() per call; the value is passed to BaseViewHolderInjector without a null check.
    BaseViewHolderInjector.injectViewModel(instance, transactionDetailViewModelProvider.get());
    return instance;
  }

  /**
   * Adapts AppDependencies.getApiKey to the raw javax.inject.Provider interface. It is static, so
   * it holds no reference to the enclosing component and sees only the AppDependencies passed to
   * its constructor.
   */
  private static class ApiKeyProvider implements Provider {
    /**
     * Kept for the provider's lifetime and queried on every get(). A key change inside
     * AppDependencies is seen on the next call, since nothing is cached here.
     */
    private final AppDependencies component;

    /**
     * Stores the reference without a check. A null component would fail only later, when get() or
     * getApiKey runs.
     */
    ApiKeyProvider(AppDependencies component) {
      this.component = component;
    }

    /**
     * Overrides the raw Provider.get, so callers receive Object and must cast it to String
     * themselves.
     */
    @Override
    public Object get() {
      // Delegates to getApiKey and inherits its null check, so get() never returns null; it throws
      // NullPointerException instead.
      return getApiKey();
    }

    /**
     * Typed accessor that callers holding an ApiKeyProvider can use to avoid the cast needed after
     * get().
     */
    public String getApiKey() {
      // Each call asks the component for the key afresh. A null result throws NullPointerException
      // carrying the message below instead of being returned.
      return Preconditions.checkNotNull(
              component.getApiKey(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
