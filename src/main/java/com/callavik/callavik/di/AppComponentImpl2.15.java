/*
 * Assembles a ScreenComponent from one AppDependencies object and uses it to inject an
 * AirdropSuccessFragment. Builder.build requires setAppComponentDependencies to have been called
 * first, and then gives that object to the private constructor; that reference is the only state
 * the component copies. injectAirdropFragment gives the fragment a ViewModelFactory whose map
 * pairs 53 view model classes with the component's provider fields. It then gives the fragment an
 * AirdropSuccessViewModel built directly from two AppDependencies getters. Each nested static
 * class is a javax.inject.Provider that forwards get() to one AppDependencies getter and throws
 * when that getter returns null.
 */
package com.callavik.callavik.di;

import android.content.ClipboardManager;
import android.content.Context;

import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.commons.SignatureStore;
import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.RestApi;
import com.callavik.callavik.di2.FragmentModule;
import com.callavik.callavik.di2.ViewModelFactory;
import com.callavik.callavik.ui.base.BaseFragmentInjector;
import com.callavik.callavik.ui.base.emptyview.VerificationRequiredViewModel;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.contacts.ContactsEmptyViewModel;
import com.callavik.callavik.ui.contacts.ContactsViewModel;
import com.callavik.callavik.ui.dashboard.ActivityEmptyViewModel;
import com.callavik.callavik.ui.dashboard.AnnouncementViewModel;
import com.callavik.callavik.ui.dashboard.DashboardActivityViewModel;
import com.callavik.callavik.ui.dashboard.DashboardChartsViewModel;
import com.callavik.callavik.ui.dashboard.DashboardPortfolioViewModel;
import com.callavik.callavik.ui.dashboard.DashboardSavingsViewModel;
import com.callavik.callavik.ui.dashboard.FundsScreenViewModel;
import com.callavik.callavik.ui.dashboard.PortfolioEmptyViewModel;
import com.callavik.callavik.ui.dashboard.SavingsEmptyViewModel;
import com.callavik.callavik.ui.dashboard.charts.ChartScreenViewModel;
import com.callavik.callavik.ui.dashboard.reviewPopup.AppReviewCardViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropSuccessFragment;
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
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.swap.FromSelectionViewModel;
import com.callavik.callavik.ui.trade.swap.SearchViewModel;
import com.callavik.callavik.ui.trade.swap.SwapAmountViewModel;
import com.callavik.callavik.ui.trade.swap.SwapSuccessViewModel;
import com.callavik.callavik.ui.trade.swap.SwapWizardViewModel;
import com.callavik.callavik.ui.trade.swap.ToSelectionViewModel;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;
import com.callavik.callavik.ui.verification.SavingsVerificationRequiredViewModel;
import com.callavik.callavik.ui.verification.VerificationPopupViewModel;
import com.callavik.callavik.ui.verification.WizardDataHost;
import com.callavik.callavik.ui.wallets.detail.DetailsDepositViewModel;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ScreenComponent; in the shown code instances are made only by Builder.build, since
 * the constructor is private.
 */
final class AppComponentImpl2 implements ScreenComponent {
  /**
   * Set once by the constructor from a Builder that has already rejected null.
   * injectAirdropFragment calls getBaseComponent() and getCryptoRepository() on it each time it
   * runs rather than keeping their results.
   */
  private AppDependencies appDependencies;

  /**
   * Has the Provider<Context> type that ContextProvider implements by reading getContext2().
   */
  private Provider<Context> contextProvider;

  /**
   * ApiKeyProvider and StringProvider are both Provider<String>, so the type alone does not tell
   * which getter a value here reads: ApiKeyProvider returns getApiKey() and StringProvider returns
   * getBaseUrl().
   */
  private Provider<String> stringProvider;

  /**
   * Each view model provider field below backs one key of the ViewModelFactory map built in
   * injectAirdropFragment. A field that is not put into that map cannot be reached through that
   * factory.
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

  private Provider<TwoFaSuccessDeactivatedViewModel>
      twoFaSuccessDeactivatedViewModelProvider;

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

  private Provider<SavingsVerificationRequiredViewModel>
      savingsVerificationRequiredViewModelProvider;

  private Provider<SavingsEmptyViewModel> savingsEmptyViewModelProvider;

  private Provider<DetailsDepositViewModel> detailsDepositViewModelProvider;

  private Provider<SavingsMaintenanceViewModel> savingsMaintenanceViewModelProvider;

  private Provider<SavingsPlanSelectWalletViewModel>
      savingsPlanSelectWalletViewModelProvider;

  private Provider<AppReviewCardViewModel> appReviewCardViewModelProvider;

  private Provider<TafFaqCellViewModel> tafFaqCellViewModelProvider;

  private Provider<IeoDetailsScreenViewModel> ieoDetailsScreenViewModelProvider;

  /**
   * Also a key of the factory map, so the fragment can reach an AirdropSuccessViewModel both
   * through that factory and through the instance that injectAirdropFragment sets directly.
   */
  private Provider<AirdropSuccessViewModel> airdropSuccessViewModelProvider;

  private Provider<AnnouncementViewModel> announcementViewModelProvider;

  /**
   * Copies only the AppDependencies reference from the builder, so later calls on that Builder,
   * such as another setAppComponentDependencies, do not reach a component that has already been
   * built.
   */
  private AppComponentImpl2(Builder builder) {
    this.appDependencies = builder.appDependencies;
  }

  /**
   * Injects the fragment in two steps and returns it. First it builds a new map keyed by view
   * model class, with the provider field of that class's type as each value, wraps the map in a
   * new ViewModelFactory and passes it to BaseFragmentInjector.injectViewModelFactory. Then it
   * passes a newly built AirdropSuccessViewModel to BaseFragmentInjector.injectViewModel. The map
   * is built inside the call, so it holds whatever the provider fields reference at that moment,
   * and each injected fragment gets its own factory and map rather than a shared one.
   */
  private AirdropSuccessFragment injectAirdropFragment(AirdropSuccessFragment instance) {
    // The argument 53 equals the number of put calls chained below, one per class key, so the
    // builder is sized for exactly these entries; adding or removing a put should change it to
    // match. No class literal repeats, so the built map holds 53 entries, each pairing a class
    // with the provider field of that same type.
    BaseFragmentInjector.injectViewModelFactory(instance,
        new ViewModelFactory(
            MapBuilder.newMapBuilder(53)
                .put(TermsAndPrivacySettingsViewModel.class,
                    termsAndPrivacySettingsViewModelProvider)
                .put(PrivacyPolicyViewModel.class,
                    privacyPolicyViewModelProvider)
                .put(DashboardPortfolioViewModel.class,
                    dashboardPortfolioViewModelProvider)
                .put(DashboardActivityViewModel.class,
                    dashboardActivityViewModelProvider)
                .put(DashboardChartsViewModel.class,
                    dashboardChartsViewModelProvider)
                .put(FundsScreenViewModel.class,
                    fundsScreenViewModelProvider)
                .put(ChartScreenViewModel.class,
                    chartScreenViewModelProvider)
                .put(ContactsViewModel.class,
                    contactsViewModelProvider)
                .put(ContactsEmptyViewModel.class,
                    contactsEmptyViewModelProvider)
                .put(ActivityEmptyViewModel.class,
                    activityEmptyViewModelProvider)
                .put(PortfolioEmptyViewModel.class,
                    portfolioEmptyViewModelProvider)
                .put(VerificationRequiredViewModel.class,
                    verificationRequiredViewModelProvider)
                .put(KillSwitchViewModel.class, killSwitchViewModelProvider)
                .put(SwapWizardViewModel.class, swapWizardViewModelProvider)
                .put(SwapAmountViewModel.class, swapAmountViewModelProvider)
                .put(SearchViewModel.class, searchViewModelProvider)
                .put(FromSelectionViewModel.class,
                    fromSelectionViewModelProvider)
                .put(ToSelectionViewModel.class, toSelectionViewModelProvider)
                .put(SwapSuccessViewModel.class, swapSuccessViewModelProvider)
                .put(VerificationPopupViewModel.class,
                    verificationPopupViewModelProvider)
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
                    savingsPlanSelectWalletViewModelProvider)
                .put(AppReviewCardViewModel.class, appReviewCardViewModelProvider)
                .put(TafFaqCellViewModel.class, tafFaqCellViewModelProvider)
                .put(IeoDetailsScreenViewModel.class, ieoDetailsScreenViewModelProvider)
                .put(AirdropSuccessViewModel.class, airdropSuccessViewModelProvider)
                .build()));
    // This view model is built with new, so it is a fresh object on every call and does not come
    // from airdropSuccessViewModelProvider. Its arguments are the Navigator from
    // getBaseComponent() and the ResourceProvider from getCryptoRepository(). These are the same
    // getters that BaseCallbackProvider and CommonsFormatProvider use. If either getter returns
    // null, checkNotNull throws a NullPointerException with the given message before the view
    // model exists.
    BaseFragmentInjector.injectViewModel(instance,
        new AirdropSuccessViewModel(
            Preconditions.checkNotNull(appDependencies.getBaseComponent(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appDependencies.getCryptoRepository(),
                "Cannot return null from a non-@Nullable component method")));
    // Returns the same object that was passed in, now holding both the factory and the view model,
    // so a caller can inject and use the result in one expression.
    return instance;
  }

  /**
   * Collects the one required input, an AppDependencies, and builds the component from it. Setters
   * return this so calls can be chained. One Builder can call build more than once, and each call
   * makes a new component that shares the same AppDependencies object.
   */
  public static final class Builder {
    private AppDependencies appDependencies;

    /**
     * Private, so a Builder can only be created from within AppComponentImpl2.
     */
    private Builder() {
    }

    /**
     * Fails fast if setAppComponentDependencies was never called. The IllegalStateException
     * message is the canonical name of AppDependencies followed by " must be set".
     */
    public ScreenComponent build() {
      // Only null is tested, so any non-null AppDependencies passes here. A getter that returns
      // null is caught later, when a provider's get() or injectAirdropFragment calls it.
      if (appDependencies == null) {
        throw new IllegalStateException(AppDependencies.class.getCanonicalName()
            + " must be set");
      }
      // The constructor reads appDependencies from this Builder now, so the value set most
      // recently before build is the one the new component keeps.
      return new AppComponentImpl2(this);
    }

    /**
     * Takes a FragmentModule only to reject null: Preconditions.checkNotNull throws a
     * NullPointerException for null. A non-null module is not stored, so it has no effect on what
     * build produces. The builder is returned for chaining.
     */
    @Deprecated
    public Builder setLegacyModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on null before the assignment, so a
     * null argument leaves any earlier value in place instead of clearing it. Calling this again
     * with a non-null value replaces the earlier one.
     */
    public Builder setAppComponentDependencies(AppDependencies appComponentDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appComponentDependencies);
      return this;
    }
  }

  /**
   * Adapts getCommonComponent() into a Provider<SignatureStore>. Like each nested provider class
   * below, it keeps the AppDependencies passed to its constructor and calls the getter again on
   * every get(), with no caching of its own. Whether callers share one instance therefore depends
   * only on that getter.
   */
  private static class CommonsHelperProvider implements Provider<SignatureStore> {
    private final AppDependencies appDependencies;

    /**
     * The argument is not checked, so a null AppDependencies fails only at the first get(), with a
     * NullPointerException from the getter call; the other provider constructors behave the same
     * way.
     */
    CommonsHelperProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public SignatureStore get() {
      // A null result becomes a NullPointerException carrying the message text. This happens when
      // get() is called, not when the provider is created, and the same holds for each provider
      // below.
      return Preconditions.checkNotNull(appDependencies.getCommonComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The provided type is ShortcutHelper and the getter is getSettings(); the class name matches
   * neither, so find it by the type it returns.
   */
  private static class CommonsProvider implements Provider<ShortcutHelper> {
    private final AppDependencies appDependencies;

    CommonsProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ShortcutHelper get() {
      return Preconditions.checkNotNull(appDependencies.getSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getNetworkMonitor(), whose result must be assignable to WithdrawLock for this
   * class to compile.
   */
  private static class CommonsCurrencyProvider implements Provider<WithdrawLock> {
    private final AppDependencies appDependencies;

    CommonsCurrencyProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public WithdrawLock get() {
      return Preconditions.checkNotNull(appDependencies.getNetworkMonitor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ResourceProvider from getCryptoRepository(). injectAirdropFragment calls the same
   * getter directly for the view model's second argument, so both paths receive whatever that
   * getter returns at the time of the call.
   */
  private static class CommonsFormatProvider implements Provider<ResourceProvider> {
    private final AppDependencies appDependencies;

    CommonsFormatProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ResourceProvider get() {
      // Called again on each get(); nothing here stores the first result.
      return Preconditions.checkNotNull(appDependencies.getCryptoRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the MessageDisplay returned by getAdapterComponent() each time get() is called.
   */
  private static class BaseAdapterProvider implements Provider<MessageDisplay> {
    private final AppDependencies appDependencies;

    BaseAdapterProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public MessageDisplay get() {
      return Preconditions.checkNotNull(appDependencies.getAdapterComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Toaster returned by getActivityBaseComponent().
   */
  private static class BaseActivityProvider implements Provider<Toaster> {
    private final AppDependencies appDependencies;

    BaseActivityProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Toaster get() {
      return Preconditions.checkNotNull(appDependencies.getActivityBaseComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider<Navigator> over getBaseComponent(), the getter that injectAirdropFragment also calls
   * directly for the AirdropSuccessViewModel's first argument.
   */
  private static class BaseCallbackProvider implements Provider<Navigator> {
    private final AppDependencies appDependencies;

    BaseCallbackProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNull(appDependencies.getBaseComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getContext2(); this is the nested class whose type matches the contextProvider field.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppDependencies appDependencies;

    ContextProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appDependencies.getContext2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passes through the ClipboardManager returned by getClipboardManager(); it does not look up any
   * system service itself.
   */
  private static class ClipboardManagerProvider implements Provider<ClipboardManager> {
    private final AppDependencies appDependencies;

    ClipboardManagerProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ClipboardManager get() {
      return Preconditions.checkNotNull(appDependencies.getClipboardManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One of the two Provider<String> classes here, and this one returns getApiKey(). Its field is
   * named component rather than appDependencies, but it holds the same AppDependencies type.
   */
  private static class ApiKeyProvider implements Provider<String> {
    private final AppDependencies component;

    ApiKeyProvider(AppDependencies component) {
      this.component = component;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(component.getApiKey(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the PreferencesStore returned by getSettingsStore(). It shares no code or state with
   * DataProvider below, which reads a different getter.
   */
  private static class DataProvider2 implements Provider<PreferencesStore> {
    private final AppDependencies dependencies;

    DataProvider2(AppDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PreferencesStore get() {
      return Preconditions.checkNotNull(dependencies.getSettingsStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the CurrencyConverter returned by getPriceRepository().
   */
  private static class DataProvider implements Provider<CurrencyConverter> {
    private final AppDependencies appDependencies;

    DataProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public CurrencyConverter get() {
      return Preconditions.checkNotNull(appDependencies.getPriceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the EventBus returned by getTransactionRepository().
   */
  private static class DataStoreProvider implements Provider<EventBus> {
    private final AppDependencies appDependencies;

    DataStoreProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNull(appDependencies.getTransactionRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the com.k.a.b_2 value returned by getKeyValueStore(). The type is written fully
   * qualified because it is not imported.
   */
  private static class ExternalClientProvider implements Provider<com.k.a.b_2> {
    private final AppDependencies appDependencies;

    ExternalClientProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public com.k.a.b_2 get() {
      return Preconditions.checkNotNull(appDependencies.getKeyValueStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the com.d.a.a.g value returned by getGson(), also written fully qualified rather than
   * imported.
   */
  private static class GsonProvider implements Provider<com.d.a.a.g> {
    private final AppDependencies appDependencies;

    GsonProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public com.d.a.a.g get() {
      return Preconditions.checkNotNull(appDependencies.getGson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AmountFormatter returned by getLocalAccountStore().
   */
  private static class LocalDataSourceProvider implements Provider<AmountFormatter> {
    private final AppDependencies appDependencies;

    LocalDataSourceProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public AmountFormatter get() {
      return Preconditions.checkNotNull(appDependencies.getLocalAccountStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ApiService returned by getApiService().
   */
  private static class RemoteServiceProvider implements Provider<ApiService> {
    private final AppDependencies appDependencies;

    RemoteServiceProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ApiService get() {
      return Preconditions.checkNotNull(appDependencies.getApiService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ProfileRepository returned by getUserRepository().
   */
  private static class PreferencesProvider implements Provider<ProfileRepository> {
    private final AppDependencies appDependencies;

    PreferencesProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public ProfileRepository get() {
      return Preconditions.checkNotNull(appDependencies.getUserRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the RestApi returned by getWebSocketClient().
   */
  private static class RemoteApiProvider implements Provider<RestApi> {
    private final AppDependencies appDependencies;

    RemoteApiProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public RestApi get() {
      return Preconditions.checkNotNull(appDependencies.getWebSocketClient(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the c.b.t<String> value returned by getStringObservable(); the getter's result must
   * be assignable to that parameterized type for this class to compile.
   */
  private static class StringObservableProvider implements Provider<c.b.t<String>> {
    private final AppDependencies appDependencies;

    StringObservableProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public c.b.t<String> get() {
      return Preconditions.checkNotNull(appDependencies.getStringObservable(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The second Provider<String>, which returns getBaseUrl(). Putting it where ApiKeyProvider is
   * expected would still compile but would deliver a different string.
   */
  private static class StringProvider implements Provider<String> {
    private final AppDependencies appDependencies;

    StringProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(appDependencies.getBaseUrl(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the TradeEligibility returned by getTradeComponent().
   */
  private static class TradeDataProvider implements Provider<TradeEligibility> {
    private final AppDependencies appDependencies;

    TradeDataProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public TradeEligibility get() {
      return Preconditions.checkNotNull(appDependencies.getTradeComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies a WizardViewModel from getTradeComponent2(). The factory map built in
   * injectAirdropFragment has no WizardViewModel.class key, so that factory does not reach this
   * provider.
   */
  private static class TradeFeatureProvider implements Provider<WizardViewModel> {
    private final AppDependencies appDependencies;

    TradeFeatureProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public WizardViewModel get() {
      return Preconditions.checkNotNull(appDependencies.getTradeComponent2(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the DataRepository returned by getWalletRepository().
   */
  private static class DataBridgeProvider implements Provider<DataRepository> {
    private final AppDependencies appDependencies;

    DataBridgeProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(appDependencies.getWalletRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the WizardDataHost returned by getVerificationComponent(). Like the other providers
   * it keeps no result, so each get() asks AppDependencies again and throws if the answer is null.
   */
  private static class VerificationStatusProvider implements Provider<WizardDataHost> {
    private final AppDependencies appDependencies;

    VerificationStatusProvider(AppDependencies appDependencies) {
      this.appDependencies = appDependencies;
    }

    @Override
    public WizardDataHost get() {
      return Preconditions.checkNotNull(appDependencies.getVerificationComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
