/*
 * Fills framework-created fragments and dialogs (verification, lock, deposit address,
 * announcement, destination tag, price alert, transaction history, airdrop) with their view models
 * and services. Each private inject method takes an already-built instance, hands one dependency
 * at a time to a static injector method, and returns that same instance. Dependencies come from
 * provider fields read with get(), or from the shared appDependencies object, whose getters are
 * each wrapped in Preconditions.checkNotNull so a null result throws NullPointerException during
 * injection. Some view models are built with new inside the inject method, so every injection gets
 * a fresh object, while all four history fragments draw one dependency from the same
 * historyDataSource provider.
 */
package com.callavik.callavik.di;
import android.content.Context;

import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.announcement.AnnouncementDialog;
import com.callavik.callavik.ui.announcement.AnnouncementViewModel;
import com.callavik.callavik.ui.base.BaseViewHolderInjector;
import com.callavik.callavik.ui.base.DialogViewModelInjector;
import com.callavik.callavik.ui.base.ViewModelInjector;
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
import com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogFragment;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertDialogViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.dialog.LockDialogFragment;
import com.callavik.callavik.ui.dialog.LockDialogFragmentInjector;
import com.callavik.callavik.ui.dialog.LockViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropFragment;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropFragmentInjector;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.BpTermsViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.IeoTermsViewModel;
import com.callavik.callavik.ui.ieoInvestments.details.IeoDetailsScreenViewModel;
import com.callavik.callavik.ui.maintenance.KillSwitchViewModel;
import com.callavik.callavik.ui.profile.MySavingsViewModel;
import com.callavik.callavik.ui.profile.PrivacyPolicyViewModel;
import com.callavik.callavik.ui.profile.TermsAndPrivacySettingsViewModel;
import com.callavik.callavik.ui.profile.history.CryptoTransactionsFragment;
import com.callavik.callavik.ui.profile.history.CryptoTransactionsFragmentInjector;
import com.callavik.callavik.ui.profile.history.CryptoTransactionsViewModel;
import com.callavik.callavik.ui.profile.history.EmptyTransactionHistoryViewModel;
import com.callavik.callavik.ui.profile.history.FiatTransactionsFragment;
import com.callavik.callavik.ui.profile.history.FiatTransactionsFragmentInjector;
import com.callavik.callavik.ui.profile.history.FiatTransactionsViewModel;
import com.callavik.callavik.ui.profile.history.TradesFragment;
import com.callavik.callavik.ui.profile.history.TradesFragmentInjector;
import com.callavik.callavik.ui.profile.history.TradesViewModel;
import com.callavik.callavik.ui.profile.history.TransactionsFragment;
import com.callavik.callavik.ui.profile.history.TransactionsFragmentInjector;
import com.callavik.callavik.ui.profile.history.TransactionsViewModel;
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
import com.callavik.callavik.ui.trade.send.factory.DestinationTagDialog;
import com.callavik.callavik.ui.trade.send.destinationtag.DestinationTagDialogInjector;
import com.callavik.callavik.ui.trade.send.factory.DestinationTagViewModel;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupFragment;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.verification.flow.FullVerificationIntroViewModel;
import com.callavik.callavik.ui.verification.flow.IntroViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationIntroViewModel;
import com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragment;
import com.callavik.callavik.ui.verification.flow.VerificationTypeSelectionFragmentInjector;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressFragment;
import com.callavik.callavik.ui.wallets.detail.deposit.DepositAddressViewModel;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

final class AppComponentImpl2 implements ScreenComponent {
  /**
   * Source of every non-provider dependency below; it must be set before any inject method runs,
   * because each lookup dereferences it directly and a null field throws before checkNotNull is
   * reached.
   */
  private AppDependencies appDependencies;

  /**
   * Adapts appDependencies.getStringValue() to the raw javax.inject.Provider interface; it caches
   * nothing, so every get() asks appDependencies again.
   */
  private static class StringProvider implements Provider {
    private final AppDependencies appDependencies;

    /**
     * The raw Provider type makes get() return Object, so callers receive the String typed as
     * Object; the actual lookup and null check live in provideString.
     */
    @Override
    public Object get() {
      return provideString();
    }

    /**
     * The dependency source is final and fixed here, so one StringProvider always reads from the
     * same AppDependencies.
     */
    StringProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    public String provideString() {
      // A null string value is rejected instead of handed on: checkNotNull throws
      // NullPointerException carrying the message, so neither this method nor get() ever returns
      // null.
      return Preconditions.checkNotNull(appDependencies.getStringValue(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Most provider fields from here down to airdropSuccessViewModelProvider are the values of the
   * class-keyed map built in injectVerificationPopupFragment; a new view model class needs both a
   * field here and a matching put there.
   */
  private Provider<ContactsViewModel> contactsViewModelProvider;

  private Provider<ContactsEmptyViewModel> contactsEmptyViewModelProvider;

  private Provider<ActivityEmptyViewModel> activityEmptyViewModelProvider;

  private Provider<PortfolioEmptyViewModel> portfolioEmptyViewModelProvider;

  private Provider<DashboardActivityViewModel> dashboardActivityViewModelProvider;

  private Provider<DashboardPortfolioViewModel> dashboardPortfolioViewModelProvider;

  private Provider<VerificationRequiredViewModel> verificationRequiredViewModelProvider;

  private Provider<KillSwitchViewModel> killSwitchViewModelProvider;

  private Provider<SwapWizardViewModel> swapWizardViewModelProvider;

  private Provider<SwapAmountViewModel> swapAmountViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<FromSelectionViewModel> fromSelectionViewModelProvider;

  private Provider<ToSelectionViewModel> toSelectionViewModelProvider;

  private Provider<SwapSuccessViewModel> swapSuccessViewModelProvider;

  private Provider<FundsScreenViewModel> fundsScreenViewModelProvider;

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

  private Provider<Context> contextProvider;

  private Provider<DashboardSavingsViewModel> dashboardSavingsViewModelProvider;

  private Provider<SavingsPlanSmsViewModel> savingsPlanSmsViewModelProvider;

  private Provider<MySavingsViewModel> mySavingsViewModelProvider;

  private Provider<SavingsSepaViewModel> savingsSepaViewModelProvider;

  private Provider<SavingsVerificationRequiredViewModel> savingsVerificationRequiredViewModelProvider;

  private Provider<SavingsEmptyViewModel> savingsEmptyViewModelProvider;

  private Provider<DetailsDepositViewModel> detailsDepositViewModelProvider;

  private Provider<SavingsMaintenanceViewModel> savingsMaintenanceViewModelProvider;

  private Provider<SavingsPlanSelectWalletViewModel> savingsPlanSelectWalletViewModelProvider;

  private Provider<DashboardChartsViewModel> dashboardChartsViewModelProvider;

  private Provider<ChartScreenViewModel> chartScreenViewModelProvider;

  private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;

  private Provider<TermsAndPrivacySettingsViewModel> termsAndPrivacySettingsViewModelProvider;

  private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

  private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

  private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

  private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

  /**
   * The names of the fields below do not match the types they supply: chartFactory supplies
   * LockViewModel and is read only by injectLockDialogFragment; each must be set before its inject
   * method runs, since get() on a null field throws NullPointerException.
   */
  private Provider<LockViewModel> chartFactory;

  /**
   * Supplies DepositAddressViewModel; read only by injectDepositAddressFragment.
   */
  private Provider<DepositAddressViewModel> walletDetailViewModel;

  /**
   * Supplies AnnouncementViewModel; read only by injectAnnouncementDialog.
   */
  private Provider<AnnouncementViewModel> contactsFactory;

  /**
   * Supplies DestinationTagViewModel; read only by injectDestinationTagDialog.
   */
  private Provider<DestinationTagViewModel> sendFactory;

  /**
   * Supplies TradesViewModel, the main view model of TradesFragment.
   */
  private Provider<TradesViewModel> historyFactory;

  /**
   * Supplies EmptyTransactionHistoryViewModel to all four history fragments; get() is called once
   * per fragment injection, so whether they share an instance depends on what this provider
   * returns.
   */
  private Provider<EmptyTransactionHistoryViewModel> historyDataSource;

  /**
   * Supplies FiatTransactionsViewModel, the main view model of FiatTransactionsFragment.
   */
  private Provider<FiatTransactionsViewModel> historyDetailsPresenter;

  /**
   * Supplies TransactionsViewModel, the main view model of TransactionsFragment.
   */
  private Provider<TransactionsViewModel> historyDetailFactory;

  /**
   * Supplies CryptoTransactionsViewModel, the main view model of CryptoTransactionsFragment.
   */
  private Provider<CryptoTransactionsViewModel> historyFilterFactory;

  /**
   * Supplies BpTermsViewModel, which AirdropFragment receives as its airdrop state.
   */
  private Provider<BpTermsViewModel> airdropFactory;

  /**
   * Supplies IeoTermsViewModel, which AirdropFragment receives as its airdrop tracker.
   */
  private Provider<IeoTermsViewModel> airdropStatusPresenter;

  /**
   * Gives the popup two things: a ViewModelFactory backed by providers for 53 view model classes,
   * then its own VerificationPopupViewModel. The factory is injected first, so if a checkNotNull
   * in the second step throws, the fragment keeps the factory but has no view model.
   */
  private VerificationPopupFragment injectVerificationPopupFragment(VerificationPopupFragment instance) {
    // The 53 passed to newMapBuilder equals the 53 put calls that follow, one per view model
    // class, each keyed by its Class object with the matching provider as value; adding or
    // removing a class means adding or removing a put and keeping this count in step.
    ViewModelInjector.injectViewModelFactory(instance, new ViewModelFactory(MapBuilder.newMapBuilder(53).put(TermsAndPrivacySettingsViewModel.class, termsAndPrivacySettingsViewModelProvider).put(PrivacyPolicyViewModel.class, privacyPolicyViewModelProvider).put(DashboardPortfolioViewModel.class, dashboardPortfolioViewModelProvider).put(DashboardActivityViewModel.class, dashboardActivityViewModelProvider).put(DashboardChartsViewModel.class, dashboardChartsViewModelProvider).put(FundsScreenViewModel.class, fundsScreenViewModelProvider).put(ChartScreenViewModel.class, chartScreenViewModelProvider).put(ContactsViewModel.class, contactsViewModelProvider).put(ContactsEmptyViewModel.class, contactsEmptyViewModelProvider).put(ActivityEmptyViewModel.class, activityEmptyViewModelProvider).put(PortfolioEmptyViewModel.class, portfolioEmptyViewModelProvider).put(VerificationRequiredViewModel.class, verificationRequiredViewModelProvider).put(KillSwitchViewModel.class, killSwitchViewModelProvider).put(SwapWizardViewModel.class, swapWizardViewModelProvider).put(SwapAmountViewModel.class, swapAmountViewModelProvider).put(SearchViewModel.class, searchViewModelProvider).put(FromSelectionViewModel.class, fromSelectionViewModelProvider).put(ToSelectionViewModel.class, toSelectionViewModelProvider).put(SwapSuccessViewModel.class, swapSuccessViewModelProvider).put(VerificationPopupViewModel.class, verificationPopupViewModelProvider).put(DeactivateTwoFaWizard.class, deactivateTwoFaWizardProvider).put(ActivateTwoFaWizard.class, activateTwoFaWizardProvider).put(EnterPasswordViewModel.class, enterPasswordViewModelProvider).put(EnterCodeViewModel.class, enterCodeViewModelProvider).put(ConfirmCodeViewModel.class, confirmCodeViewModelProvider).put(SaveRecoveryCodeViewModel.class, saveRecoveryCodeViewModelProvider).put(TwoFaSuccessViewModel.class, twoFaSuccessViewModelProvider).put(TwoFaSuccessDeactivatedViewModel.class, twoFaSuccessDeactivatedViewModelProvider).put(SavingsPlanWizardViewModel.class, savingsPlanWizardViewModelProvider).put(SavingsPlanAmountViewModel.class, savingsPlanAmountViewModelProvider).put(SavingsSummaryViewModel.class, savingsSummaryViewModelProvider).put(SavingsPlanSuccessViewModel.class, savingsPlanSuccessViewModelProvider).put(ActivePlanViewModel.class, activePlanViewModelProvider).put(AddedPlanViewModel.class, addedPlanViewModelProvider).put(PendingPlanViewModel.class, pendingPlanViewModelProvider).put(PlanDepositFailedViewModel.class, planDepositFailedViewModelProvider).put(ProcessingPlanViewModel.class, processingPlanViewModelProvider).put(FailedPlanViewModel.class, failedPlanViewModelProvider).put(SelectPaymentViewModel.class, selectPaymentViewModelProvider).put(SavingsDepositPaymentViewModel.class, savingsDepositPaymentViewModelProvider).put(DashboardSavingsViewModel.class, dashboardSavingsViewModelProvider).put(SavingsPlanSmsViewModel.class, savingsPlanSmsViewModelProvider).put(MySavingsViewModel.class, mySavingsViewModelProvider).put(SavingsSepaViewModel.class, savingsSepaViewModelProvider).put(SavingsVerificationRequiredViewModel.class, savingsVerificationRequiredViewModelProvider).put(SavingsEmptyViewModel.class, savingsEmptyViewModelProvider).put(DetailsDepositViewModel.class, detailsDepositViewModelProvider).put(SavingsMaintenanceViewModel.class, savingsMaintenanceViewModelProvider).put(SavingsPlanSelectWalletViewModel.class, savingsPlanSelectWalletViewModelProvider).put(AppReviewCardViewModel.class, appReviewCardViewModelProvider).put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider).put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider).put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider).build()));
    // Built here with new from the resource provider and base component rather than taken from
    // verificationPopupViewModelProvider, so each injection creates a fresh object separate from
    // anything the factory above can hand out for the same class.
    ViewModelInjector.injectViewModel(instance, new VerificationPopupViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * Gives the fragment three view models, each built with new on every call:
   * VerificationIntroViewModel as main view model, IntroViewModel as step view and
   * FullVerificationIntroViewModel as presenter.
   */
  private VerificationTypeSelectionFragment injectVerificationTypeSelectionFragment(VerificationTypeSelectionFragment instance) {
    // Java evaluates constructor arguments left to right, so the resource provider is checked
    // first and a null there throws before preferences, verification component, navigator or
    // adapter component are read; only this view model also takes the navigator and adapter
    // component, six arguments against four below.
    BaseViewHolderInjector.injectViewModel(instance, new VerificationIntroViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getVerificationComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method")));
    // Takes the same four dependencies in the same order as the first four of the call above;
    // every getter is called again, so one injection reads getResourceProvider three times.
    VerificationTypeSelectionFragmentInjector.injectStepView(instance, new IntroViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getVerificationComponent(), "Cannot return null from a non-@Nullable component method")));
    // If a getter here returns null, the main view model and step view set above stay in place and
    // only the presenter is left unset.
    VerificationTypeSelectionFragmentInjector.injectPresenter(instance, new FullVerificationIntroViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getVerificationComponent(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * Sets six dependencies in order: the LockViewModel from chartFactory, then preferences,
   * navigator, base component, user session and common component from appDependencies. Each step
   * stands alone, so a null user session throws after the first four are already set on the
   * fragment.
   */
  private LockDialogFragment injectLockDialogFragment(LockDialogFragment instance) {
    DialogViewModelInjector.injectViewModel(instance, chartFactory.get());
    LockDialogFragmentInjector.injectPreferences(instance, Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"));
    LockDialogFragmentInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"));
    LockDialogFragmentInjector.injectBaseComponent(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    LockDialogFragmentInjector.injectUserSession(instance, Preconditions.checkNotNull(appDependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"));
    LockDialogFragmentInjector.injectCommonComponent(instance, Preconditions.checkNotNull(appDependencies.getCommonComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the view model is injected: DepositAddressViewModel comes from
   * walletDetailViewModel.get(), and no appDependencies lookup or checkNotNull is involved.
   */
  private DepositAddressFragment injectDepositAddressFragment(DepositAddressFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, walletDetailViewModel.get());
    return instance;
  }

  /**
   * As with the deposit address screen, a single provider supplies the dialog's view model and
   * nothing is read from appDependencies.
   */
  private AnnouncementDialog injectAnnouncementDialog(AnnouncementDialog instance) {
    DialogViewModelInjector.injectViewModel(instance, contactsFactory.get());
    return instance;
  }

  /**
   * Sets the view model from sendFactory first, then gives the dialog the resource provider as its
   * dependency; a null resource provider throws after the view model is already set.
   */
  private DestinationTagDialog injectDestinationTagDialog(DestinationTagDialog instance) {
    DialogViewModelInjector.injectViewModel(instance, sendFactory.get());
    DestinationTagDialogInjector.injectDependency(instance, Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every call builds a new PriceAlertDialogViewModel from eight appDependencies lookups instead
   * of a provider field, so no instance is shared between dialogs.
   */
  private PriceAlertDialogFragment injectPriceAlertDialogFragment(PriceAlertDialogFragment instance) {
    // Arguments are checked left to right: resource provider, formatter, adapter component,
    // preferences, base component, price converter, alerter, activity base component; the first
    // null aborts before the rest are read and before the dialog receives anything.
    DialogViewModelInjector.injectViewModel(instance, new PriceAlertDialogViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPriceConverter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAlerter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getActivityBaseComponent(), "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  /**
   * Injects TradesViewModel from historyFactory as main view model, the
   * EmptyTransactionHistoryViewModel from historyDataSource as presenter, and the base component
   * as navigator.
   */
  private TradesFragment injectTradesFragment(TradesFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyFactory.get());
    // Here historyDataSource goes to injectPresenter, while the three transaction fragments below
    // pass it to injectNavigator and give the base component to injectPresenter; keep each
    // fragment's pairing when changing either injector.
    TradesFragmentInjector.injectPresenter(instance, historyDataSource.get());
    TradesFragmentInjector.injectNavigator(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three steps as the other transaction fragments, with FiatTransactionsViewModel from
   * historyDetailsPresenter as the main view model.
   */
  private FiatTransactionsFragment injectFiatTransactionsFragment(FiatTransactionsFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyDetailsPresenter.get());
    FiatTransactionsFragmentInjector.injectPresenter(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    FiatTransactionsFragmentInjector.injectNavigator(instance, historyDataSource.get());
    return instance;
  }

  /**
   * Same pattern with TransactionsViewModel from historyDetailFactory; the base component is
   * checked before historyDataSource.get() runs, so a null base component leaves the fragment with
   * only its main view model.
   */
  private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyDetailFactory.get());
    TransactionsFragmentInjector.injectPresenter(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    TransactionsFragmentInjector.injectNavigator(instance, historyDataSource.get());
    return instance;
  }

  /**
   * Same pattern with CryptoTransactionsViewModel from historyFilterFactory, presenter from the
   * base component and navigator from historyDataSource.
   */
  private CryptoTransactionsFragment injectCryptoTransactionsFragment(CryptoTransactionsFragment instance) {
    BaseViewHolderInjector.injectViewModel(instance, historyFilterFactory.get());
    CryptoTransactionsFragmentInjector.injectPresenter(instance, Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"));
    CryptoTransactionsFragmentInjector.injectNavigator(instance, historyDataSource.get());
    return instance;
  }

  /**
   * Sets three things on the airdrop fragment: a freshly built AirdropViewModel, then
   * BpTermsViewModel as airdrop state and IeoTermsViewModel as tracker, both from provider fields.
   */
  private AirdropFragment injectAirdropFragment(AirdropFragment instance) {
    // Built with new on each call from six appDependencies lookups, checked left to right from the
    // resource provider to the data repository.
    DialogViewModelInjector.injectViewModel(instance, new AirdropViewModel(Preconditions.checkNotNull(appDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getPriceConverter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appDependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method")));
    // Runs only after the AirdropViewModel was built and set, so airdropFactory and
    // airdropStatusPresenter are never read if any lookup above throws.
    AirdropFragmentInjector.injectAirdropState(instance, airdropFactory.get());
    AirdropFragmentInjector.injectAirdropTracker(instance, airdropStatusPresenter.get());
    return instance;
  }
}
