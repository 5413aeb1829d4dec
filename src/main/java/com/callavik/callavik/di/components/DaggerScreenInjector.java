/*
 * Supplies view models and services to RecyclerView-style view holders from one AppDependencies
 * object. The Builder takes that object, and the constructor runs initialize() once to build a
 * graph of Provider objects. Some providers are thin adapters that ask AppDependencies on every
 * get(). The rest wrap factories in DoubleCheck, so each view model is created once and then
 * shared. Each public inject overload forwards to a private injectMembers overload of the same
 * type, which gets the view model and hands it to BaseDialogInjector. Two holder types also
 * receive a ResourceProvider.
 */
package com.callavik.callavik.di.components;

import android.content.ClipboardManager;

import com.callavik.callavik.di.AppDependencies;
import com.callavik.callavik.di.ScreenInjector;
import com.callavik.callavik.ui.wallets.detail.deposit.address.WalletAddressViewHolder;
import com.callavik.callavik.ui.dashboard.SavingsPlanStatusViewHolder;
import com.callavik.callavik.ui.dashboard.chart.DashboardCardViewHolder;
import com.callavik.callavik.ui.trade.send.factory.ContactViewHolder2;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.ui.base.BaseDialogInjector;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.contacts.adapter.ContactFieldViewHolder;
import com.callavik.callavik.ui.contacts.adapter.ContactFieldViewModel;
import com.callavik.callavik.ui.contacts.adapter.ContactViewHolder;
import com.callavik.callavik.ui.contacts.adapter.ContactViewModel;
import com.callavik.callavik.ui.contacts.adapter.ContactsInteractorFactory;
import com.callavik.callavik.ui.contacts.adapter.ContactsRepositoryFactory;
import com.callavik.callavik.ui.dashboard.AssetViewModelFactory;
import com.callavik.callavik.ui.dashboard.CoinPriceItemViewModel;
import com.callavik.callavik.ui.dashboard.CoinPriceViewHolder;
import com.callavik.callavik.ui.dashboard.SavingsPlanCardViewModel;
import com.callavik.callavik.ui.dashboard.SavingsPlanCardViewModel_Factory;
import com.callavik.callavik.ui.dashboard.WalletViewHolder;
import com.callavik.callavik.ui.dashboard.WalletViewModel;
import com.callavik.callavik.ui.dashboard.WalletViewModelFactory;
import com.callavik.callavik.ui.dashboard.chart.ChartItemViewModel;
import com.callavik.callavik.ui.dashboard.chart.ChartViewModelFactory;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertItemViewModel;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertItemViewModel_Factory;
import com.callavik.callavik.ui.dashboard.charts.PriceAlertViewHolder;
import com.callavik.callavik.ui.ieoInvestments.IeoSoldOutChecker;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropDetailsViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropEarningsViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropFactory;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropViewHolder;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropViewHolder2;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropViewModel;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropViewModelFactory;
import com.callavik.callavik.ui.ieoInvestments.airdrop.IeoAirdropFactory;
import com.callavik.callavik.ui.ieoInvestments.airdrop.IeoDetailsViewHolder;
import com.callavik.callavik.ui.onboarding.CoinChartViewHolder;
import com.callavik.callavik.ui.onboarding.ProfileFragmentMembersInjector;
import com.callavik.callavik.ui.profile.ProfileMenuViewHolder;
import com.callavik.callavik.ui.profile.SavingsPlanViewModelFactory;
import com.callavik.callavik.ui.profile.a.a.DeviceItemViewModel;
import com.callavik.callavik.ui.profile.devices.list.DeviceItemViewModelFactory;
import com.callavik.callavik.ui.profile.a.a.DeviceViewHolder;
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsPlanFactory;
import com.callavik.callavik.ui.savingsPlan.adapters.SavingsPlanViewModel;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderViewModelProvider;
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderViewHolder;
import com.callavik.callavik.ui.trade.provider.adapter.PayoutProviderViewModel;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapterFactory;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderAdapterFactoryProvider;
import com.callavik.callavik.ui.trade.provider.adapter.ProviderViewHolder;
import com.callavik.callavik.ui.trade.send.factory.AddViewHolder;
import com.callavik.callavik.ui.trade.send.factory.AddViewModel;
import com.callavik.callavik.ui.trade.send.factory.HeaderViewHolder;
import com.callavik.callavik.ui.trade.send.factory.HeaderViewModel;
import com.callavik.callavik.ui.trade.send.factory.InternalTransferViewHolder;
import com.callavik.callavik.ui.trade.send.factory.InternalTransferViewModel;
import com.callavik.callavik.ui.trade.send.factory.SendConfirmFactory;
import com.callavik.callavik.ui.trade.send.factory.SendDetailFactory;
import com.callavik.callavik.ui.trade.send.factory.SendEmptyFactory;
import com.callavik.callavik.ui.trade.send.factory.SendFeeFactory;
import com.callavik.callavik.ui.trade.send.factory.SendInitFactory;
import com.callavik.callavik.ui.trade.send.factory.SendSummaryFactory;
import com.callavik.callavik.ui.trade.send.factory.SendToViewHolder;
import com.callavik.callavik.ui.trade.send.factory.SendToViewModel;
import com.callavik.callavik.ui.trade.swap.SwapInjector;
import com.callavik.callavik.ui.trade.swap.SwapItemViewHolder;
import com.callavik.callavik.ui.trade.swap.SwapItemViewModel;
import com.callavik.callavik.ui.trade.swap.SwapMainFactory;
import com.callavik.callavik.ui.wallets.adapter.FiatListViewModel;
import com.callavik.callavik.ui.wallets.adapter.FiatWalletViewHolder;
import com.callavik.callavik.ui.wallets.adapter.StackedWalletViewHolder;
import com.callavik.callavik.ui.wallets.adapter.StackedWalletViewModel;
import com.callavik.callavik.ui.wallets.adapter.WalletsDataFactory;
import com.callavik.callavik.ui.wallets.adapter.WalletsStateFactory;
import com.callavik.callavik.ui.wallets.detail.deposit.address.ClipboardFactory;
import com.callavik.callavik.ui.wallets.detail.deposit.address.ClipboardHelper;
import com.callavik.callavik.ui.wallets.detail.injection.providers.CryptoTransactionItem;
import com.callavik.callavik.ui.wallets.detail.injection.providers.CryptoTransactionItemFactory;
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionItem2;
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionItem2_Factory;
import com.callavik.callavik.ui.wallets.detail.injection.providers.FiatTransactionViewHolder;
import com.callavik.callavik.ui.wallets.detail.injection.providers.DateHeaderViewModel;
import com.callavik.callavik.ui.wallets.detail.injection.providers.DateHeaderViewModel_Factory;
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradePresenter;
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradePresenterFactory;
import com.callavik.callavik.ui.wallets.detail.injection.providers.TradeViewHolder;
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransactionViewHolder;
import com.callavik.callavik.ui.wallets.detail.injection.providers.CryptoTransactionPresenter;
import com.callavik.callavik.ui.wallets.detail.injection.providers.CryptoTransactionPresenter_Factory;
import com.callavik.callavik.ui.wallets.detail.injection.providers.TransferViewHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each DoubleCheck-wrapped view model lives as long as this component, so all holders of one type
 * injected through the same DaggerScreenInjector share a single view model instance. A new
 * component, built through builder(), starts with fresh instances.
 */
public final class DaggerScreenInjector implements ScreenInjector {
    /**
     * Assigned in initialize() and read only when CoinChartViewHolder and SwapItemViewHolder are
     * injected, which fetch a ResourceProvider straight from it rather than through
     * commonsUtilsProvider.
     */
    private AppDependencies appComponentDependencies;
    /**
     * A plain adapter, not memoized: every get() calls AppDependencies.getResourceProvider() again
     * and null-checks the result. Nearly every factory below receives it.
     */
    private Provider<ResourceProvider> commonsUtilsProvider;
    /**
     * From here down, fields whose factories are wrapped by DoubleCheck in initialize() return the
     * same object on every get(). The remaining fields, such as those for ApiService,
     * ClipboardManager and Toaster, are plain adapters that return whatever AppDependencies gives
     * at that moment.
     */
    private Provider<ContactViewModel> contactsPresenterProvider;
    private Provider<AmountFormatter> dataSourceProvider;
    private Provider<CurrencyConverter> userRepositoryProvider;
    private Provider<DataRepository> localStoreProvider;
    private Provider<StackedWalletViewModel> walletsPresenterProvider;
    private Provider<FiatListViewModel> walletsDetailPresenterProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<CryptoTransactionPresenter> walletDetailPresenterProvider;
    private Provider<DeviceItemViewModel> profilePresenterProvider;
    private Provider<HeaderViewModel> sendPresenterProvider;
    private Provider<DateHeaderViewModel> walletDetailActionProvider;
    private Provider<ProviderAdapterFactory> tradeProviderPresenterProvider;
    private Provider<PayoutProviderViewModel> payoutProviderPresenterProvider;
    private Provider<com.callavik.callavik.ui.trade.send.factory.ContactViewModel> sendAmountPresenterProvider;
    private Provider<com.callavik.callavik.ui.trade.send.factory.ContactFieldViewModel> sendAddressPresenterProvider;
    private Provider<SendToViewModel> sendConfirmPresenterProvider;
    private Provider<FiatTransactionItem2> walletDetailFeePresenterProvider;
    private Provider<ContactFieldViewModel> contactsSearchPresenterProvider;
    private Provider<TradePresenter> walletDetailTransferPresenterProvider;
    private Provider<InternalTransferViewModel> sendSummaryPresenterProvider;
    private Provider<AddViewModel> sendSuccessPresenterProvider;
    /**
     * Filled by ClipboardManagerProvider and consumed only by the ClipboardFactory graph that
     * builds ClipboardHelper for WalletAddressViewHolder.
     */
    private Provider<ClipboardManager> clipboardManagerProvider;
    private Provider<Toaster> baseAdapterProvider;
    private Provider<ClipboardHelper> walletDetailCardProvider;
    private Provider<ChartItemViewModel> chartItemViewModelProvider;
    private Provider<WalletViewModel> walletViewModelProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<CoinPriceItemViewModel> coinPriceItemViewModelProvider;
    private Provider<SwapItemViewModel> swapItemViewModelProvider;
    private Provider<com.callavik.callavik.ui.profile.SavingsPlanViewModel> profileMenuViewModelProvider;
    private Provider<PriceAlertItemViewModel> priceAlertItemViewModelProvider;
    /**
     * Assigned only after most other providers, because only the two eight-argument factories
     * below consume it.
     */
    private Provider<CallavikApi> callavikApiProvider;
    private Provider<SavingsPlanCardViewModel> dashboardSavingsViewModelProvider;
    private Provider<SavingsPlanViewModel> savingsPlanViewModelProvider;
    /**
     * Shared by three factories: SavingsPlanViewModelFactory, SavingsPlanCardViewModel_Factory and
     * IeoAirdropFactory.
     */
    private Provider<MessageDisplay> messageDisplayProvider;
    private Provider<CryptoTransactionItem> cryptoTransactionItemProvider;
    private Provider<AirdropDetailsViewModel> airdropDetailsViewModelProvider;
    private Provider<AirdropEarningsViewModel> airdropEarningsViewModelProvider;
    private Provider<IeoSoldOutChecker> ieoSoldOutCheckerProvider;
    private Provider<TradeEligibility> tradeEligibilityProvider;
    private Provider<Navigator> baseActivityHelperProvider;
    private Provider<AirdropViewModel> airdropViewModelProvider;

    /**
     * All wiring happens once here, so the component keeps the AppDependencies reference the
     * Builder held at build() time; later calls to moduleDependencies() on that Builder do not
     * reach an already built component.
     */
    private DaggerScreenInjector( Builder builder ) {
        initialize(builder);
    }

    /**
     * Entry point: call moduleDependencies() on the result, then build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory reads provider fields as they stand when create() runs, so any
     * provider must be assigned before the first line that passes it on, or the factory receives
     * null. Constructing the adapters only stores the AppDependencies reference; no getter on it
     * runs here.
     */
    private void initialize(final Builder builder) {
        // Assigned first together with commonsUtilsProvider, because the very next line already
        // passes both to ContactsRepositoryFactory.
        this.baseActivityHelperProvider = new NavigatorProvider(builder.appComponentDependencies);
        this.commonsUtilsProvider = new ResourceProviderProvider(builder.appComponentDependencies);
        // DoubleCheck.provider memoizes: the first get() runs the wrapped factory and stores its
        // result, and later calls return that stored object under double-checked locking. For
        // example, two ContactViewHolder injections both receive the same ContactViewModel.
        this.contactsPresenterProvider = DoubleCheck.provider(ContactsRepositoryFactory.create(this.baseActivityHelperProvider, this.commonsUtilsProvider));
        // AmountFormatter, CurrencyConverter and DataRepository are set up together here because
        // the two wallet factories on the following lines need all three plus ResourceProvider.
        this.dataSourceProvider =  new AmountFormatterProvider(builder.appComponentDependencies);
        this.userRepositoryProvider = new CurrencyConverterProvider(builder.appComponentDependencies);
        this.localStoreProvider = new DataRepositoryProvider(builder.appComponentDependencies);
        // WalletsStateFactory and WalletsDataFactory take the same four inputs in the same order
        // but produce different types: StackedWalletViewModel and FiatListViewModel.
        this.walletsPresenterProvider = DoubleCheck.provider(WalletsStateFactory.create(this.commonsUtilsProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        this.walletsDetailPresenterProvider = DoubleCheck.provider(WalletsDataFactory.create(this.commonsUtilsProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        // Assigned before walletDetailPresenterProvider, the first factory that takes an
        // ApiService.
        this.apiServiceProvider =  new ApiServiceProvider(builder.appComponentDependencies);
        // Six inputs: ResourceProvider, ApiService, Navigator, AmountFormatter, CurrencyConverter
        // and DataRepository. FiatTransactionItem2_Factory, TradePresenterFactory and
        // CryptoTransactionItemFactory take the same six in the same order.
        this.walletDetailPresenterProvider = DoubleCheck.provider(CryptoTransactionPresenter_Factory.create(this.commonsUtilsProvider, this.apiServiceProvider, this.baseActivityHelperProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        // Obtained through getInstance() rather than create(), with no inputs from this component,
        // but still memoized by DoubleCheck.
        this.profilePresenterProvider = DoubleCheck.provider(DeviceItemViewModelFactory.getInstance());
        // SendEmptyFactory and SendInitFactory, further down, take no inputs; their view models
        // depend on nothing this component provides.
        this.sendPresenterProvider = DoubleCheck.provider(SendEmptyFactory.create());
        this.walletDetailActionProvider = DoubleCheck.provider(DateHeaderViewModel_Factory.create(this.commonsUtilsProvider));
        this.tradeProviderPresenterProvider = DoubleCheck.provider(ProviderAdapterFactoryProvider.create(this.commonsUtilsProvider, this.dataSourceProvider));
        this.payoutProviderPresenterProvider = DoubleCheck.provider(PayoutProviderViewModelProvider.create(this.commonsUtilsProvider, this.dataSourceProvider, this.baseActivityHelperProvider));
        // SendFeeFactory, SendConfirmFactory and SendDetailFactory each take only
        // ResourceProvider, but fill three separate fields, which the send-flow contact and SendTo
        // holders each read.
        this.sendAmountPresenterProvider = DoubleCheck.provider(SendFeeFactory.create(this.commonsUtilsProvider));
        this.sendAddressPresenterProvider = DoubleCheck.provider(SendConfirmFactory.create(this.commonsUtilsProvider));
        this.sendConfirmPresenterProvider = DoubleCheck.provider(SendDetailFactory.create(this.commonsUtilsProvider));
        this.walletDetailFeePresenterProvider = DoubleCheck.provider(FiatTransactionItem2_Factory.create(this.commonsUtilsProvider, this.apiServiceProvider, this.baseActivityHelperProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        // Takes ResourceProvider before Navigator, the reverse of ContactsRepositoryFactory above;
        // the argument order follows each factory's signature.
        this.contactsSearchPresenterProvider = DoubleCheck.provider(ContactsInteractorFactory.create(this.commonsUtilsProvider, this.baseActivityHelperProvider));
        this.walletDetailTransferPresenterProvider = DoubleCheck.provider(TradePresenterFactory.create(this.commonsUtilsProvider, this.apiServiceProvider, this.baseActivityHelperProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        this.sendSummaryPresenterProvider = DoubleCheck.provider(SendSummaryFactory.create(this.commonsUtilsProvider));
        this.sendSuccessPresenterProvider = DoubleCheck.provider(SendInitFactory.create());
        // ClipboardManager and Toaster are both needed by ClipboardFactory on the line after next,
        // so both are assigned first.
        this.clipboardManagerProvider = new ClipboardManagerProvider(builder.appComponentDependencies);
        this.baseAdapterProvider =  new ToasterProvider(builder.appComponentDependencies);
        this.walletDetailCardProvider = DoubleCheck.provider(ClipboardFactory.create(this.clipboardManagerProvider, this.baseAdapterProvider, this.commonsUtilsProvider));
        // ChartViewModelFactory takes Navigator first and ResourceProvider second, while
        // AssetViewModelFactory on the next line takes them the other way round.
        this.chartItemViewModelProvider = DoubleCheck.provider(ChartViewModelFactory.create(this.baseActivityHelperProvider, this.commonsUtilsProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        this.walletViewModelProvider = DoubleCheck.provider(AssetViewModelFactory.create(this.commonsUtilsProvider, this.baseActivityHelperProvider, this.dataSourceProvider, this.userRepositoryProvider));
        // EventBus enters the graph only here and is consumed by WalletViewModelFactory and
        // SwapMainFactory, the two seven-argument factories.
        this.eventBusProvider =  new EventBusProvider(builder.appComponentDependencies);
        // The resulting CoinPriceItemViewModel is read by two holder types, CoinPriceViewHolder
        // and CoinChartViewHolder, so both receive the very same instance.
        this.coinPriceItemViewModelProvider = DoubleCheck.provider(WalletViewModelFactory.create(this.commonsUtilsProvider, this.apiServiceProvider, this.eventBusProvider, this.baseActivityHelperProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        // Stored for the direct getResourceProvider() calls in two injectMembers overloads;
        // nothing in initialize() reads this field.
        this.appComponentDependencies = builder.appComponentDependencies;
        this.swapItemViewModelProvider = DoubleCheck.provider(SwapMainFactory.create(this.commonsUtilsProvider, this.apiServiceProvider, this.eventBusProvider, this.baseActivityHelperProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        // Needs only ResourceProvider and ApiService; it produces the savings-plan adapter view
        // model, a different type from the profile SavingsPlanViewModel built below.
        this.savingsPlanViewModelProvider = DoubleCheck.provider(SavingsPlanFactory.create(this.commonsUtilsProvider, this.apiServiceProvider));
        this.priceAlertItemViewModelProvider = DoubleCheck.provider(PriceAlertItemViewModel_Factory.create(this.commonsUtilsProvider, this.dataSourceProvider));
        // CallavikApi and MessageDisplay must exist before the two eight-argument factories below.
        // MessageDisplay is also passed to IeoAirdropFactory.
        this.callavikApiProvider =  new CallavikApiProvider(builder.appComponentDependencies);
        this.messageDisplayProvider =  new MessageDisplayProvider(builder.appComponentDependencies);
        // This factory and SavingsPlanCardViewModel_Factory take the same eight inputs in the same
        // order. They yield different view model types and
        // separate instances.
        this.profileMenuViewModelProvider = DoubleCheck.provider(SavingsPlanViewModelFactory.create(this.baseActivityHelperProvider, this.commonsUtilsProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider, this.callavikApiProvider, this.baseAdapterProvider, this.messageDisplayProvider));
        // Its SavingsPlanCardViewModel is injected into SavingsPlanStatusViewHolder, while the
        // twin above serves ProfileMenuViewHolder.
        this.dashboardSavingsViewModelProvider = DoubleCheck.provider(SavingsPlanCardViewModel_Factory.create(this.baseActivityHelperProvider, this.commonsUtilsProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider, this.callavikApiProvider, this.baseAdapterProvider, this.messageDisplayProvider));
        this.cryptoTransactionItemProvider = DoubleCheck.provider(CryptoTransactionItemFactory.create(this.commonsUtilsProvider, this.apiServiceProvider, this.baseActivityHelperProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        // AirdropFactory yields AirdropDetailsViewModel, which is injected into
        // AirdropViewHolder2.
        this.airdropDetailsViewModelProvider = DoubleCheck.provider(AirdropFactory.create(this.commonsUtilsProvider));
        // Both this adapter and the next must be assigned before IeoAirdropFactory consumes them
        // two lines further down.
        this.ieoSoldOutCheckerProvider =  new IeoSoldOutCheckerProvider(builder.appComponentDependencies);
        this.tradeEligibilityProvider =  new TradeEligibilityProvider(builder.appComponentDependencies);
        // Seven inputs: TradeEligibility, IeoSoldOutChecker, MessageDisplay, then the shared
        // ResourceProvider, AmountFormatter, CurrencyConverter and DataRepository. The result is
        // an AirdropViewModel, injected into IeoDetailsViewHolder.
        this.airdropViewModelProvider = DoubleCheck.provider(IeoAirdropFactory.create(this.tradeEligibilityProvider, this.ieoSoldOutCheckerProvider, this.messageDisplayProvider, this.commonsUtilsProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
        // Despite the factory's name, this fills airdropEarningsViewModelProvider with an
        // AirdropEarningsViewModel, used by AirdropViewHolder.
        this.airdropEarningsViewModelProvider = DoubleCheck.provider(AirdropViewModelFactory.create(this.commonsUtilsProvider, this.dataSourceProvider, this.userRepositoryProvider, this.localStoreProvider));
    }

    /**
     * Each public inject overload is chosen at compile time by the argument's static type and
     * delegates to the injectMembers overload of the same type, which discards the returned
     * instance.
     */
    @Override
    public void inject(ContactViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(StackedWalletViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(FiatWalletViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(TransferViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(DeviceViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(HeaderViewHolder target) {
        injectMembers(target);
    }

    /**
     * Shares its simple name with the send-flow HeaderViewHolder above, so it is fully qualified;
     * it receives a DateHeaderViewModel rather than a HeaderViewModel.
     */
    @Override
    public void inject(com.callavik.callavik.ui.wallets.detail.injection.providers.HeaderViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(ProviderViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(PayoutProviderViewHolder target) {
        injectMembers(target);
    }

    /**
     * injectContactFragment is overloaded. The argument's static type decides whether this
     * com.callavik.callavik.ui.trade.send.factory.ContactViewHolder version or the ContactFieldViewHolder version runs.
     */
    @Override
    public void inject(com.callavik.callavik.ui.trade.send.factory.ContactViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(ContactViewHolder2 target) {
        injectMembers(target);
    }

    @Override
    public void inject(SendToViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(FiatTransactionViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(ContactFieldViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(TradeViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(InternalTransferViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(AddViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(WalletAddressViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(DashboardCardViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(WalletViewHolder target) {
        injectMembers(target);
    }

    /**
     * CoinPriceViewHolder and CoinChartViewHolder draw from the same memoized provider, so they
     * end up holding one shared view model.
     */
    @Override
    public void inject(CoinPriceViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(CoinChartViewHolder target) {
        injectMembers(target);
    }

    /**
     * Besides its view model, this holder also receives a ResourceProvider in the matching
     * injectMembers overload.
     */
    @Override
    public void inject(SwapItemViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(PriceAlertViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(ProfileMenuViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(SavingsPlanStatusViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(TransactionViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(AirdropViewHolder2 target) {
        injectMembers(target);
    }

    @Override
    public void inject(IeoDetailsViewHolder target) {
        injectMembers(target);
    }

    @Override
    public void inject(AirdropViewHolder target) {
        injectMembers(target);
    }

    /**
     * Each injectMembers overload follows the same pattern: get() from one provider field, pass
     * the result to BaseDialogInjector.injectViewModel and return the same instance. The first
     * get() on a DoubleCheck field creates the view model; later ones reuse it.
     */
    private ContactViewHolder injectMembers(ContactViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, contactsPresenterProvider.get());
        return instance;
    }

    /**
     * Unlike ContactViewHolder, whose view model depends on Navigator and ResourceProvider, this
     * holder's StackedWalletViewModel also depends on AmountFormatter, CurrencyConverter and
     * DataRepository.
     */
    private StackedWalletViewHolder injectMembers(StackedWalletViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletsPresenterProvider.get());
        return instance;
    }

    private FiatWalletViewHolder injectMembers(FiatWalletViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletsDetailPresenterProvider.get());
        return instance;
    }

    private TransferViewHolder injectMembers(TransferViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletDetailPresenterProvider.get());
        return instance;
    }

    private DeviceViewHolder injectMembers(DeviceViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, profilePresenterProvider.get());
        return instance;
    }

    private HeaderViewHolder injectMembers(HeaderViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, sendPresenterProvider.get());
        return instance;
    }

    /**
     * Overload resolution keeps the two HeaderViewHolder types apart, so passing the wallet-detail
     * type lands here with a DateHeaderViewModel.
     */
    private com.callavik.callavik.ui.wallets.detail.injection.providers.HeaderViewHolder injectMembers(com.callavik.callavik.ui.wallets.detail.injection.providers.HeaderViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletDetailActionProvider.get());
        return instance;
    }

    private ProviderViewHolder injectMembers(ProviderViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, tradeProviderPresenterProvider.get());
        return instance;
    }

    private PayoutProviderViewHolder injectMembers(PayoutProviderViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, payoutProviderPresenterProvider.get());
        return instance;
    }

    /**
     * Reads sendAmountPresenterProvider, which SendFeeFactory fills with the send-flow
     * ContactViewModel, a different type from the one in the contacts adapter package.
     */
    private com.callavik.callavik.ui.trade.send.factory.ContactViewHolder injectMembers(com.callavik.callavik.ui.trade.send.factory.ContactViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, sendAmountPresenterProvider.get());
        return instance;
    }

    private ContactViewHolder2 injectMembers(ContactViewHolder2 instance) {
        BaseDialogInjector.injectViewModel(instance, sendAddressPresenterProvider.get());
        return instance;
    }

    private SendToViewHolder injectMembers(SendToViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, sendConfirmPresenterProvider.get());
        return instance;
    }

    private FiatTransactionViewHolder injectMembers(FiatTransactionViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletDetailFeePresenterProvider.get());
        return instance;
    }

    private ContactFieldViewHolder injectMembers(ContactFieldViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, contactsSearchPresenterProvider.get());
        return instance;
    }

    private TradeViewHolder injectMembers(TradeViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletDetailTransferPresenterProvider.get());
        return instance;
    }

    private InternalTransferViewHolder injectMembers(InternalTransferViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, sendSummaryPresenterProvider.get());
        return instance;
    }

    private AddViewHolder injectMembers(AddViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, sendSuccessPresenterProvider.get());
        return instance;
    }

    /**
     * The ClipboardHelper comes from ClipboardFactory with ClipboardManager, Toaster and
     * ResourceProvider as inputs.
     */
    private WalletAddressViewHolder injectMembers(WalletAddressViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletDetailCardProvider.get());
        return instance;
    }

    private DashboardCardViewHolder injectMembers(DashboardCardViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, chartItemViewModelProvider.get());
        return instance;
    }

    private WalletViewHolder injectMembers(WalletViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, walletViewModelProvider.get());
        return instance;
    }

    private CoinPriceViewHolder injectMembers(CoinPriceViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, coinPriceItemViewModelProvider.get());
        return instance;
    }

    /**
     * Two injection steps: the shared CoinPriceItemViewModel first, then a ResourceProvider
     * through ProfileFragmentMembersInjector.injectAnalytics.
     */
    private CoinChartViewHolder injectMembers(CoinChartViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, coinPriceItemViewModelProvider.get());
        // Calls getResourceProvider() directly on the stored AppDependencies instead of going
        // through commonsUtilsProvider; the outcome is the same: a null result throws
        // NullPointerException with the given message before injectAnalytics runs.
        ProfileFragmentMembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponentDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Like CoinChartViewHolder, this takes a second value after its view model, here through
     * SwapInjector.injectSession.
     */
    private SwapItemViewHolder injectMembers(SwapItemViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, swapItemViewModelProvider.get());
        // If getResourceProvider() returns null, checkNotNull throws and injectSession is never
        // called, although the view model was already injected on the line above.
        SwapInjector.injectSession(instance, Preconditions.checkNotNull(appComponentDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PriceAlertViewHolder injectMembers(PriceAlertViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, priceAlertItemViewModelProvider.get());
        return instance;
    }

    /**
     * ProfileMenuViewHolder and SavingsPlanStatusViewHolder get view models from factories with
     * identical inputs, yet their view model types differ and neither shares an instance with the
     * other.
     */
    private ProfileMenuViewHolder injectMembers(ProfileMenuViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, profileMenuViewModelProvider.get());
        return instance;
    }

    private SavingsPlanStatusViewHolder injectMembers(SavingsPlanStatusViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, dashboardSavingsViewModelProvider.get());
        return instance;
    }

    private TransactionViewHolder injectMembers(TransactionViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, cryptoTransactionItemProvider.get());
        return instance;
    }

    private AirdropViewHolder2 injectMembers(AirdropViewHolder2 instance) {
        BaseDialogInjector.injectViewModel(instance, airdropDetailsViewModelProvider.get());
        return instance;
    }

    /**
     * IeoDetailsViewHolder reads airdropViewModelProvider, the only view model built with
     * TradeEligibility and IeoSoldOutChecker.
     */
    private IeoDetailsViewHolder injectMembers(IeoDetailsViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, airdropViewModelProvider.get());
        return instance;
    }

    /**
     * Completes the set of overloads: each public inject method shown has exactly one matching
     * injectMembers.
     */
    private AirdropViewHolder injectMembers(AirdropViewHolder instance) {
        BaseDialogInjector.injectViewModel(instance, airdropEarningsViewModelProvider.get());
        return instance;
    }

    /**
     * Each nested adapter below has the same shape: it stores the AppDependencies reference and
     * turns one getter into a Provider. It is not memoized, so every get() calls the getter again.
     */
    private static class IeoSoldOutCheckerProvider implements Provider<IeoSoldOutChecker> {
        private final AppDependencies appComponentDependencies;

        IeoSoldOutCheckerProvider( final AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public IeoSoldOutChecker get() {
            // The value comes from getIeoComponent(); a null result throws NullPointerException
            // with the message shown.
            return Preconditions.checkNotNull( appComponentDependencies.getIeoComponent(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Consumed only by IeoAirdropFactory.
     */
    private static class TradeEligibilityProvider implements Provider<TradeEligibility> {
        private final AppDependencies appComponentDependencies;

        TradeEligibilityProvider( final AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public TradeEligibility get() {
            // The value comes from getTradeComponent(); a null result is rejected with the same
            // message as in every other adapter.
            return Preconditions.checkNotNull( appComponentDependencies.getTradeComponent(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * The MessageDisplay comes from getAdapterComponent(), as the get() below shows.
     */
    private static class MessageDisplayProvider implements Provider<MessageDisplay> {
        private final AppDependencies appComponentDependencies;

        MessageDisplayProvider( AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public MessageDisplay get() {
            // Every call re-reads getAdapterComponent(); memoization happens only in the
            // DoubleCheck-wrapped view models that consume it.
            return Preconditions.checkNotNull( appComponentDependencies.getAdapterComponent(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Feeds only the two eight-argument savings-plan factories.
     */
    private static class CallavikApiProvider implements Provider<CallavikApi> {
        private final AppDependencies appComponentDependencies;

        CallavikApiProvider( AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public CallavikApi get() {
            // The CallavikApi is whatever getWebSocketClient() returns; a null result throws
            // NullPointerException.
            return Preconditions.checkNotNull( appComponentDependencies.getWebSocketClient(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Its value reaches WalletViewModelFactory and SwapMainFactory.
     */
    private static class EventBusProvider implements Provider<EventBus> {
        private final AppDependencies appComponentDependencies;

        EventBusProvider( final AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public EventBus get() {
            // The EventBus comes from getTransactionRepository(); a null result throws
            // NullPointerException.
            return Preconditions.checkNotNull( appComponentDependencies.getTransactionRepository(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Toaster goes to ClipboardFactory and to both savings-plan factories.
     */
    private static class ToasterProvider implements Provider<Toaster> {
        private final AppDependencies appComponentDependencies;

        ToasterProvider( AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public Toaster get() {
            // Obtained from getActivityBaseComponent() on every call and null-checked.
            return Preconditions.checkNotNull( appComponentDependencies.getActivityBaseComponent(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Unlike the other adapters, this one returns an Android platform type,
     * android.content.ClipboardManager.
     */
    private static class ClipboardManagerProvider implements Provider<ClipboardManager> {
        private final AppDependencies appComponentDependencies;

        ClipboardManagerProvider( final AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public ClipboardManager get() {
            // A null from getClipboardManager() throws here, not later inside the clipboard
            // helper.
            return Preconditions.checkNotNull( appComponentDependencies.getClipboardManager(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * ApiService is consumed by every six- and seven-argument factory and by SavingsPlanFactory.
     */
    private static class ApiServiceProvider implements Provider<ApiService> {
        private final AppDependencies appComponentDependencies;

        ApiServiceProvider( final AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public ApiService get() {
            // Re-queried on each get(); a view model that has been memoized keeps whatever
            // instance it received when it was first built.
            return Preconditions.checkNotNull( appComponentDependencies.getApiService(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * DataRepository is the last of the shared trio (AmountFormatter, CurrencyConverter,
     * DataRepository) that many wallet and trade factories take together.
     */
    private static class DataRepositoryProvider implements Provider<DataRepository> {
        private final AppDependencies appComponentDependencies;

        DataRepositoryProvider( AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public DataRepository get() {
            // The DataRepository comes from getWalletRepository().
            return Preconditions.checkNotNull( appComponentDependencies.getWalletRepository(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Used by every factory that also takes AmountFormatter and DataRepository, as well as by
     * AssetViewModelFactory.
     */
    private static class CurrencyConverterProvider implements Provider<CurrencyConverter> {
        private final AppDependencies appComponentDependencies;

        CurrencyConverterProvider( AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public CurrencyConverter get() {
            // The CurrencyConverter comes from getPriceRepository() and is null-checked.
            return Preconditions.checkNotNull( appComponentDependencies.getPriceRepository(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * AmountFormatter is second only to ResourceProvider in how many factories consume it.
     */
    private static class AmountFormatterProvider implements Provider<AmountFormatter> {
        private final AppDependencies appComponentDependencies;

        AmountFormatterProvider( final AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public AmountFormatter get() {
            // The AmountFormatter comes from getLocalAccountStore().
            return Preconditions.checkNotNull( appComponentDependencies.getLocalAccountStore(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Backs commonsUtilsProvider; the two direct getResourceProvider() calls in injectMembers
     * bypass this adapter but apply the same null check.
     */
    private static class ResourceProviderProvider implements Provider<ResourceProvider> {
        private final AppDependencies appComponentDependencies;

        ResourceProviderProvider( AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public ResourceProvider get() {
            // A null from getResourceProvider() throws NullPointerException with this message on
            // every get() attempt.
            return Preconditions.checkNotNull( appComponentDependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * Backs baseActivityHelperProvider, the first provider assigned in initialize().
     */
    private static class NavigatorProvider implements Provider<Navigator> {
        private final AppDependencies appComponentDependencies;

        NavigatorProvider( AppDependencies appComponentDependencies ) {
            this.appComponentDependencies = appComponentDependencies;
        }

        @Override
        public Navigator get() {
            // The Navigator comes from getBaseComponent().
            return Preconditions.checkNotNull( appComponentDependencies.getBaseComponent(), "Cannot return null from a non-@Nullable component method" );
        }
    }

    /**
     * moduleDependencies() must be called with a non-null value before build(). If it is called more
     * than once, the last value wins.
     */
    public static final class Builder {
        /**
         * Stays null until moduleDependencies() is called; build() reads it.
         */
        private AppDependencies appComponentDependencies;

        /**
         * Private, so the only way to obtain a Builder is DaggerScreenInjector.builder().
         */
        private Builder() {
        }

        public ScreenInjector build() {
            // Catches only the case where moduleDependencies() was never called, because that method
            // already rejects null.
            if ( appComponentDependencies == null ) {
                // The message uses the canonical class name, giving
                // "com.callavik.callavik.di.AppDependencies must be set".
                throw new IllegalStateException( AppDependencies.class.getCanonicalName() + " must be set" );
            }
            // The new component runs initialize() at once, so all providers are wired before
            // build() returns; view models are not created until the first injection that needs
            // them.
            return new DaggerScreenInjector( this );
        }

        /**
         * Returns this so the call can be chained: builder().moduleDependencies(deps).build().
         */
        public Builder moduleDependencies( AppDependencies appComponentDependencies ) {
            // checkNotNull without a message throws NullPointerException at once for null, so a
            // null never reaches build() and that case never shows up as the
            // IllegalStateException.
            this.appComponentDependencies = Preconditions.checkNotNull( appComponentDependencies );
            return this;
        }
    }
}
