/*
 * Builds the application's object graph and hands out its shared objects and member injections. A
 * Builder requires one AppModule and fills in default instances for the other five modules, then
 * the constructor runs initialize, which wraps every stored factory in DoubleCheck. As a result,
 * each binding is created only on its first get and reused for the life of the component. The
 * bindings form a chain: context feeds preferences and settings, those feed the OkHttp
 * interceptors and client, and the client, base URL and converter feed Retrofit. Retrofit in turn
 * feeds the four API interfaces and the repositories built on them. The getters and inject methods
 * only read these providers, so they can be called in any order after construction.
 */
package com.callavik.callavik.di;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.callavik.callavik.commons.AccessTokenProvider;
import com.callavik.callavik.commons.ContentViewProvider;
import com.callavik.callavik.commons.ShortcutHelper;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.commons.lock.WithdrawLock;
import com.callavik.callavik.data.ConfigFactory;
import com.callavik.callavik.data.CurrencyConverter;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.HelperFactory;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.ProfileRepository;
import com.callavik.callavik.data.RepositoryFactory;
import com.callavik.callavik.data.StoreFactory;
import com.callavik.callavik.data.factory.AmountFormatter;
import com.callavik.callavik.data.factory.ApiClientProvider;
import com.callavik.callavik.data.model.enums.Language;
import com.callavik.callavik.data.remote.AirdropApi;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import com.callavik.callavik.data.remote.TradeApi;
import com.callavik.callavik.data.remote.UserAuthenticator;
import com.callavik.callavik.data.remote.auth.ServiceInjector;
import com.callavik.callavik.data.remote.auth.SocketActivityCallbacks;
import com.callavik.callavik.data.remote.auth.SocketManager;
import com.callavik.callavik.di2.AppConfigFactory;
import com.callavik.callavik.di2.ApiFactory;
import com.callavik.callavik.di2.ApiModule;
import com.callavik.callavik.di2.ApiModule_ProvideTradeApiFactory;
import com.callavik.callavik.di2.ApiServiceFactory;
import com.callavik.callavik.di2.ApiUrlModule;
import com.callavik.callavik.di2.AppModule;
import com.callavik.callavik.di2.AuthServiceFactory;
import com.callavik.callavik.di2.BaseUrlFactory;
import com.callavik.callavik.di2.CacheFactory;
import com.callavik.callavik.di2.CacheInterceptorFactory;
import com.callavik.callavik.di2.ClipboardManagerFactory;
import com.callavik.callavik.di2.CommonsModule;
import com.callavik.callavik.di2.CommonsServiceFactory;
import com.callavik.callavik.di2.ConfigStringFactory;
import com.callavik.callavik.di2.ContextFactory2;
import com.callavik.callavik.di2.ConverterFactoryFactory;
import com.callavik.callavik.di2.ConstantStringFactory;
import com.callavik.callavik.di2.DataModule;
import com.callavik.callavik.di2.DataRepositoryFactory;
import com.callavik.callavik.di2.DefaultInterceptorFactory;
import com.callavik.callavik.di2.HttpClientFactory;
import com.callavik.callavik.di2.LanguageFactory;
import com.callavik.callavik.di2.LocaleAdapterFactory;
import com.callavik.callavik.di2.NetworkInterceptorFactory;
import com.callavik.callavik.di2.NetworkModule;
import com.callavik.callavik.di2.PreferencesFactory;
import com.callavik.callavik.di2.RemoteServiceFactory;
import com.callavik.callavik.di2.ResourceStringFactory;
import com.callavik.callavik.di2.RetrofitFactory;
import com.callavik.callavik.di2.ServiceManagerFactory;
import com.callavik.callavik.di2.SessionInterceptorFactory;
import com.callavik.callavik.di2.SettingsFactory;
import com.callavik.callavik.di2.SharedPreferencesFactory;
import com.callavik.callavik.di2.SharedPrefsGatewayFactory;
import com.callavik.callavik.service.FCMService;
import com.callavik.callavik.service.FcmServiceInjector;
import com.callavik.callavik.service.SMSBroadcastReceiver;
import com.callavik.callavik.service.SmsReceiverInjector;
import com.callavik.callavik.ui.dialog.AppLockLifecycleCallbacks;
import com.callavik.callavik.ui.dialog.SessionInjector;
import com.callavik.callavik.ui.ieoInvestments.IeoInvestmentsViewModelFactory;
import com.callavik.callavik.ui.ieoInvestments.IeoSoldOutChecker;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropClaimValidator;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropInfoFactory;
import com.callavik.callavik.ui.trade.TradeDataFactory;
import com.callavik.callavik.ui.trade.TradeEligibility;
import com.callavik.callavik.data.DataRefreshTracker;
import com.callavik.callavik.data.FieldInjector;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Application component that wires the singleton providers and performs member injection.
 */
public final class AppComponentImpl implements AppComponent {

    private Provider<Context> context;

    private Provider<Retrofit> retrofit;

    /**
     * Holds the ContentViewProvider built by AppConfigFactory from the commons module alone;
     * getPreferences returns it.
     */
    private Provider<ContentViewProvider> networkInfo;

    /**
     * Holds the SocketManager built by the di2 ApiServiceFactory; it is used by
     * getRemoteAccountService and by the SocketActivityCallbacks injection.
     */
    private Provider<SocketManager> authRepository;

    private Provider<RxSharedPreferences> settings;

    private Provider<ApiService> apiService;

    private Provider<CallavikApi> remoteConfig;

    private Provider<AirdropApi> remoteCache;

    private Provider<TradeApi> tradeApi;

    private Provider<ResourceProvider> connectivityChecker;

    private Provider<Moshi> gson;

    private Provider<ShortcutHelper> appUtils;

    private Provider<ClipboardManager> clipboardManager;

    private Provider<PreferencesStore> appPreferences;

    private Provider<AccessTokenProvider> appLogger;

    private Provider<DataRepository> dataManager;

    private Provider<CurrencyConverter> appRepository;

    private Provider<ProfileRepository> walletRepository;

    private Provider<TradeEligibility> tradeViewModel;

    private Provider<AirdropClaimValidator> airdropViewModel;

    private Provider<IeoSoldOutChecker> ieoViewModel;

    private Provider<WithdrawLock> errorHandler;

    /**
     * Both string fields feed only getBaseUrl and getApiKey; they are separate from the baseUrl
     * and apiKey fields below.
     */
    private Provider<String> firstString;

    private Provider<String> secondString;

    private Provider<SharedPreferences> sharedPreferences;

    private Provider<HttpUrl> baseUrl;

    private Provider<Cache> httpCache;

    private Provider<Interceptor> headerInterceptor;

    private Provider<Interceptor> authInterceptor;

    private Provider<Interceptor> loggingInterceptor;

    private Provider<Interceptor> cacheInterceptor;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<Language> language;

    private Provider<Converter.Factory> converterFactory;

    private Provider<String> apiKey;

    /**
     * Holds the EventBus from ConfigFactory; it is shared by authRepository, the SMS receiver
     * injection and the FCM service injection.
     */
    private Provider<EventBus> appPreferencesProvider;

    private Provider<UserAuthenticator> remoteFactory;

    /**
     * Construction only happens through Builder.build, which makes sure all six modules are
     * non-null before initialize reads them.
     */
    private AppComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call receives the current value of a provider field, so a
     * field must be assigned above any line that passes it on. For example, moving the
     * okHttpClient assignment below retrofit would hand RetrofitFactory a null provider. No object
     * is built in this method, because DoubleCheck defers each factory until the first get.
     */
    private void initialize(final Builder builder) {
        // The context is the root binding; the cache, shared preferences, app utils, appLogger,
        // appPreferences, connectivityChecker, language, errorHandler, clipboard and firstString
        // all take it.
        this.context = DoubleCheck.provider(ContextFactory2.create(builder.appModule));
        this.httpCache = DoubleCheck.provider(CacheFactory.create(builder.networkModule, context));
        this.sharedPreferences =
                DoubleCheck.provider(
                        SharedPreferencesFactory.create(
                                builder.dataModule, context));
        // settings is built from the sharedPreferences provider, so the first get of settings also
        // creates sharedPreferences and context if they do not exist yet.
        this.settings =
                DoubleCheck.provider(
                        SharedPrefsGatewayFactory.create(
                                builder.dataModule, sharedPreferences));
        this.appUtils =
                DoubleCheck.provider(SettingsFactory.create(builder.appModule, context));
        this.appLogger = DoubleCheck.provider(
                ServiceManagerFactory.create(
                        builder.dataModule,
                        settings,
                        context));
        // appPreferences depends on five bindings, and its first get builds any of them still
        // missing. headerInterceptor, remoteFactory, authRepository and the FCM and dialog
        // injections all share this single instance.
        this.appPreferences =
                DoubleCheck.provider(
                        DataRepositoryFactory.create(
                                builder.dataModule,
                                sharedPreferences,
                                settings,
                                appUtils,
                                context,
                                appLogger));
        this.connectivityChecker =
                DoubleCheck.provider(
                        PreferencesFactory.create(builder.appModule, context));
        // headerInterceptor is the only interceptor with dependencies; the other three are built
        // from networkModule alone.
        this.headerInterceptor =
                DoubleCheck.provider(
                        SessionInterceptorFactory.create(
                                builder.networkModule,
                                appPreferences,
                                connectivityChecker));
        this.authInterceptor =
                DoubleCheck.provider(DefaultInterceptorFactory.create(builder.networkModule));
        this.loggingInterceptor =
                DoubleCheck.provider(CacheInterceptorFactory.create(builder.networkModule));
        this.cacheInterceptor =
                DoubleCheck.provider(NetworkInterceptorFactory.create(builder.networkModule));
        // The fully qualified name is needed because the di2 ApiServiceFactory is imported under
        // the same simple name and is used below for authRepository.
        this.remoteFactory =
                DoubleCheck.provider(
                        com.callavik.callavik.data.remote.ApiServiceFactory.create(
                                appPreferences));
        // The client takes the cache, all four interceptors and remoteFactory; the order in which
        // they are attached is decided inside HttpClientFactory, not here.
        this.okHttpClient =
                DoubleCheck.provider(
                        HttpClientFactory.create(
                                builder.networkModule,
                                httpCache,
                                headerInterceptor,
                                authInterceptor,
                                loggingInterceptor,
                                cacheInterceptor,
                                remoteFactory));
        this.baseUrl =
                DoubleCheck.provider(BaseUrlFactory.create(builder.apiUrlModule));
        this.language =
                DoubleCheck.provider(LanguageFactory.create(builder.appModule, context));
        // The field named gson holds the Moshi built from language. It is not what getGson returns.
        this.gson =
                DoubleCheck.provider(LocaleAdapterFactory.create(builder.networkModule, language));
        // gson and language are both cached, so the converter built from them is created once per
        // component and reused by every call through Retrofit.
        this.converterFactory =
                DoubleCheck.provider(
                        ConverterFactoryFactory.create(builder.networkModule, gson));
        // The four API bindings below all share this one Retrofit, and so one OkHttpClient, one
        // cache and one base URL.
        this.retrofit =
                DoubleCheck.provider(
                        RetrofitFactory.create(
                                builder.networkModule,
                                okHttpClient,
                                baseUrl,
                                converterFactory));
        this.apiService =
                DoubleCheck.provider(ApiFactory.create(builder.apiModule, retrofit));
        this.remoteConfig =
                DoubleCheck.provider(AuthServiceFactory.create(builder.apiModule, retrofit));
        this.remoteCache =
                DoubleCheck.provider(
                        RemoteServiceFactory.create(builder.apiModule, retrofit));
        this.tradeApi =
                DoubleCheck.provider(
                        ApiModule_ProvideTradeApiFactory.create(builder.apiModule, retrofit));
        this.networkInfo =
                DoubleCheck.provider(AppConfigFactory.create(builder.commonsModule));
        this.apiKey = DoubleCheck.provider(ConfigStringFactory.create(builder.apiUrlModule));
        // walletRepository is built only from apiService, and dataManager then takes apiService,
        // walletRepository and remoteConfig. As a result, the trade, airdrop and IEO bindings
        // below see the same walletRepository that dataManager holds.
        this.walletRepository = DoubleCheck.provider(StoreFactory.create(apiService));
        this.dataManager =
                DoubleCheck.provider(
                        RepositoryFactory.create(
                                apiService, walletRepository, remoteConfig));
        // ConfigFactory and HelperFactory are obtained through getInstance rather than create, and
        // they take no module or dependency; DoubleCheck still caches whatever they produce.
        this.appPreferencesProvider = DoubleCheck.provider(ConfigFactory.getInstance());
        // authRepository is the widest binding. Its first get creates apiKey, dataManager (and
        // through it Retrofit and the whole HTTP stack), appPreferences, gson and
        // appPreferencesProvider.
        this.authRepository =
                DoubleCheck.provider(
                        ApiServiceFactory.create(
                                builder.networkModule,
                                apiKey,
                                dataManager,
                                appPreferences,
                                gson,
                                appPreferencesProvider));
        this.appRepository = DoubleCheck.provider(HelperFactory.getInstance());
        this.errorHandler =
                DoubleCheck.provider(
                        CommonsServiceFactory.create(
                                builder.dataModule, settings, context));
        this.clipboardManager =
                DoubleCheck.provider(ClipboardManagerFactory.create(builder.appModule, context));
        this.tradeViewModel =
                DoubleCheck.provider(
                        TradeDataFactory.create(
                                appRepository,
                                connectivityChecker,
                                dataManager,
                                walletRepository,
                                errorHandler));
        // airdropViewModel and ieoViewModel take the same four dependencies, and each calls
        // ApiClientProvider.provider() on its own; that provider is passed in without a
        // DoubleCheck wrapper here.
        this.airdropViewModel =
                DoubleCheck.provider(
                        AirdropInfoFactory.create(
                                connectivityChecker,
                                dataManager,
                                ApiClientProvider.provider(),
                                walletRepository));
        this.ieoViewModel =
                DoubleCheck.provider(
                        IeoInvestmentsViewModelFactory.create(
                                connectivityChecker,
                                dataManager,
                                ApiClientProvider.provider(),
                                walletRepository));
        // firstString reads context, while secondString needs only dataModule.
        this.firstString =
                DoubleCheck.provider(ResourceStringFactory.create(builder.dataModule, context));
        this.secondString =
                DoubleCheck.provider(ConstantStringFactory.create(builder.dataModule));
    }

    /**
     * Each getter returns the cached instance of its binding. The first call triggers creation of
     * that binding and any unbuilt dependencies, and later calls return the same object.
     */
    @Override
    public Context getContext() {
        return context.get();
    }

    @Override
    public ApiService getApiService() {
        return apiService.get();
    }

    /**
     * The returned value is the CallavikApi from AuthServiceFactory, stored in remoteConfig.
     */
    @Override
    public CallavikApi getWebSocketClient() {
        return remoteConfig.get();
    }

    @Override
    public AirdropApi getRemoteRepository() {
        // Returns the AirdropApi that RemoteServiceFactory builds from the shared Retrofit.
        return remoteCache.get();
    }

    @Override
    public TradeApi getTradeApi() {
        return tradeApi.get();
    }

    @Override
    public ContentViewProvider getPreferences() {
        return networkInfo.get();
    }

    @Override
    public SocketManager getRemoteAccountService() {
        // The first call here can build most of the graph, including the HTTP client and Retrofit,
        // through authRepository's dependencies.
        return authRepository.get();
    }

    /**
     * Returns the value built by SharedPrefsGatewayFactory, the settings field, not the Moshi held
     * in the gson field.
     */
    @Override
    public RxSharedPreferences getGson() {
        return settings.get();
    }

    /**
     * Unlike the other getters, this one uses no provider: each call constructs a fresh
     * AmountFormatter, so two callers never share an instance.
     */
    @Override
    public AmountFormatter getLocalAccountStore() {
        return new AmountFormatter();
    }

    @Override
    public DataRepository getWalletRepository() {
        // Returns dataManager, built by RepositoryFactory, not the ProfileRepository held in
        // walletRepository.
        return dataManager.get();
    }

    @Override
    public CurrencyConverter getPriceRepository() {
        return appRepository.get();
    }

    @Override
    public ProfileRepository getUserRepository() {
        // Returns the ProfileRepository from StoreFactory, which is the same instance dataManager
        // and the trade, airdrop and IEO bindings were given.
        return walletRepository.get();
    }

    @Override
    public ShortcutHelper getSettings() {
        return appUtils.get();
    }

    @Override
    public PreferencesStore getSettingsStore() {
        return appPreferences.get();
    }

    @Override
    public WithdrawLock getNetworkMonitor() {
        // Returns the WithdrawLock built by CommonsServiceFactory from settings and context.
        return errorHandler.get();
    }

    @Override
    public ResourceProvider getCryptoRepository() {
        return connectivityChecker.get();
    }

    @Override
    public ClipboardManager getClipboardManager() {
        return clipboardManager.get();
    }

    @Override
    public EventBus getTransactionRepository() {
        // Returns the same EventBus that the SMS receiver and FCM service receive through
        // injection.
        return appPreferencesProvider.get();
    }

    @Override
    public TradeEligibility getTradeComponent() {
        return tradeViewModel.get();
    }

    @Override
    public AirdropClaimValidator getAirdropComponent() {
        return airdropViewModel.get();
    }

    @Override
    public IeoSoldOutChecker getIeoComponent() {
        return ieoViewModel.get();
    }

    /**
     * Returns firstString from ResourceStringFactory, not the HttpUrl in baseUrl that Retrofit
     * uses.
     */
    @Override
    public String getBaseUrl() {
        return firstString.get();
    }

    @Override
    public String getApiKey() {
        // Returns secondString from ConstantStringFactory; the apiKey field, from
        // ConfigStringFactory, is only passed to authRepository.
        return secondString.get();
    }

    /**
     * The inject overloads give bindings to objects this component does not create. Each overload
     * delegates to a private helper that sets members through a static injector class.
     */
    @Override
    public void inject(AppLockLifecycleCallbacks appLockLifecycleCallbacks) {
        injectBaseDialog(appLockLifecycleCallbacks);
    }

    @Override
    public void inject(SocketActivityCallbacks socketActivityCallbacks) {
        injectAuthHandler(socketActivityCallbacks);
    }

    @Override
    public void inject(SMSBroadcastReceiver smSBroadcastReceiver) {
        injectSmsReceiver(smSBroadcastReceiver);
    }

    @Override
    public void inject(FCMService fCMService) {
        injectFcmService(fCMService);
    }

    @Override
    public void inject(DataRefreshTracker dataRefreshTracker) {
        injectDataRefreshTracker(dataRefreshTracker);
    }

    private AppLockLifecycleCallbacks injectBaseDialog(
            AppLockLifecycleCallbacks instance) {
        // appPreferences.get() builds that binding here if nothing has requested it yet; otherwise
        // it returns the cached one.
        SessionInjector.setSession(instance, appPreferences.get());
        return instance;
    }

    private SocketActivityCallbacks injectAuthHandler(
            SocketActivityCallbacks instance) {
        // The first SocketActivityCallbacks injected pays for creating authRepository and
        // everything beneath it.
        ServiceInjector.injectService(instance, authRepository.get());
        return instance;
    }

    private SMSBroadcastReceiver injectSmsReceiver(SMSBroadcastReceiver instance) {
        // The receiver gets the same EventBus instance that the FCM service gets.
        SmsReceiverInjector.injectUserRepository(instance, appPreferencesProvider.get());
        return instance;
    }

    /**
     * The six injections do not depend on each other's order. Because every provider is cached,
     * each new FCMService gets the same six objects as the previous one, and apiService.get()
     * forces Retrofit to be created if it does not exist yet.
     */
    private FCMService injectFcmService(FCMService instance) {
        FcmServiceInjector.injectUserRepository(instance, appPreferencesProvider.get());
        FcmServiceInjector.injectDataStore(instance, appPreferences.get());
        FcmServiceInjector.injectApiClient(instance, apiService.get());
        FcmServiceInjector.injectStorage(instance, dataManager.get());
        FcmServiceInjector.injectPreferences(instance, walletRepository.get());
        FcmServiceInjector.injectLogger(instance, connectivityChecker.get());
        return instance;
    }

    private DataRefreshTracker injectDataRefreshTracker(DataRefreshTracker instance) {
        // DataRefreshTracker receives only dataManager, which brings apiService, walletRepository
        // and remoteConfig into existence on first use.
        FieldInjector.injectDependency(instance, dataManager.get());
        return instance;
    }

    /**
     * Collects the modules for one component. Only appModule has a setter, so the other five are
     * always left for build to fill.
     */
    public static final class Builder {

        private AppModule appModule;

        private NetworkModule networkModule;

        private DataModule dataModule;

        private ApiUrlModule apiUrlModule;

        private ApiModule apiModule;

        private CommonsModule commonsModule;

        private Builder() {
        }

        /**
         * Fails fast only when appModule is missing. The other modules are default-constructed on
         * the first build and stored in the builder, so calling build twice gives two components
         * that share module objects but have separate caches, and therefore separate singletons.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                        + " must be set");
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (apiUrlModule == null) {
                this.apiUrlModule = new ApiUrlModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (commonsModule == null) {
                this.commonsModule = new CommonsModule();
            }
            return new AppComponentImpl(this);
        }

        public Builder setAppModule(AppModule appModule) {
            // checkNotNull rejects a null module here with a NullPointerException, before build
            // could raise its IllegalStateException.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
