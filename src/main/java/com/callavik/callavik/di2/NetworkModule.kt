/*
 * Builds the networking stack, where each provider takes what earlier providers return. The Moshi
 * from provideMoshi feeds provideConverterFactory, and that converter factory joins the
 * OkHttpClient from provideOkHttpClient and a base URL in provideRetrofit. The client is assembled
 * from a disk cache, up to four optional interceptors and a UserAuthenticator, and
 * provideNoInterceptor can fill any interceptor slot with null. The three interceptor providers
 * return HeaderInterceptor, ErrorResponseInterceptor and ConnectivityInterceptor respectively.
 * provideSocketClient is separate and hands a socket URL, the data repository, preferences, a
 * Moshi and the event bus to SocketManager.
 */
package com.callavik.callavik.di2

import android.content.Context
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.model.enums.Language
import com.callavik.callavik.data.model.enums.TradeStatus
import com.callavik.callavik.data.model.enums.TransactionStatus
import com.callavik.callavik.data.model.enums.TransactionType
import com.callavik.callavik.data.model.enums.VerificationDocument
import com.callavik.callavik.data.model.enums.VerificationStatus
import com.callavik.callavik.data.remote.ConnectivityInterceptor
import com.callavik.callavik.data.remote.ErrorHandlingCallAdapterFactory
import com.callavik.callavik.data.remote.ErrorResponseInterceptor
import com.callavik.callavik.data.remote.HeaderInterceptor
import com.callavik.callavik.data.remote.UserAuthenticator
import com.callavik.callavik.data.remote.auth.SocketManager
import com.callavik.callavik.data.remote.json.adapters.EnsuresBooleanAdapter
import com.callavik.callavik.data.remote.json.adapters.EnumWithDefaultValueJsonAdapter
import com.callavik.callavik.data.remote.json.adapters.EnvelopeJsonAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonActivitiesAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonAirdropAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonAnnouncementAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonAssetWalletsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonBestEarningsStatsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonBestVipLevelsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonContactAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonContactFieldAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonCountryAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonCryptoTransactionAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonCryptoTransactionsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonCryptoWalletAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonCryptocoinAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonDeviceAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonFiatAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonFiatFeesAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonFiatTransactionAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonFiatTransactionsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonFiatWalletAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonFormFieldAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonIdentityProviderAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonIeoPhaseAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonLanguageAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonLoginSessionAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonMasterDataAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonMetalAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonMetalWalletAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonNewslettersAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonOfferAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonOhlcAllCoinsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPaginationInfoAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPaymentOptionAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPayoutAccountAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPayoutAccountFieldAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPayoutProviderAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPortfolioPerformanceAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPriceAlertAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPriceAlertsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonProfileAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonPublicProfileAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonRateAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSavingsAmountAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSavingsPaymentsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSavingsPlanAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSepaInformationAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSessionAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSettingsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSocketCryptocoinAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSocketMetalAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSwapAmountAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSwapOfferAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonSwapRateAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonTagAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonTellAfriendAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonTradeAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonTradeAmountsAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonTradesAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonTwofaAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonUserdataAdapter
import com.callavik.callavik.data.remote.json.adapters.JsonVerificationDocumentsAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class NetworkModule {

    /**
     * Returns a HeaderInterceptor built from the preferences store and resource provider; passed
     * to provideOkHttpClient as authInterceptor, it is added first and so sees each request before
     * the other application interceptors.
     */
    fun provideAuthInterceptor(userManager: PreferencesStore, resourceProvider: ResourceProvider): Interceptor = HeaderInterceptor(userManager, resourceProvider)

    /**
     * Returns an ErrorResponseInterceptor; it and the two neighbouring providers all return plain
     * Interceptor, so only the method used tells them apart when filling the slots of
     * provideOkHttpClient.
     */
    fun provideLoggingInterceptor(): Interceptor = ErrorResponseInterceptor()

    /**
     * Returns a ConnectivityInterceptor, which provideOkHttpClient adds last among the application
     * interceptors when it is passed as connectivityInterceptor.
     */
    fun provideHeaderInterceptor(): Interceptor = ConnectivityInterceptor()

    /**
     * The SocketManager constructor takes the preferences store first and the socket URL second,
     * an order that differs from this method's parameters, so arguments cannot simply be passed
     * through positionally.
     */
    fun provideSocketClient(socketUrl: String, masterdataRepo: DataRepository, userManager: PreferencesStore, moshi: Moshi, rxBus: EventBus): SocketManager =
            SocketManager(userManager, socketUrl, masterdataRepo, moshi, rxBus)

    /**
     * Sizes the cache at 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB), which fits in an Int before
     * toLong widens it for the Cache constructor, and places it in an http folder under the app
     * cache directory.
     */
    fun provideHttpCache(ctx: Context): Cache {
        val cacheSize = 10 * 1024 * 1024
        val cache = File(ctx.cacheDir, "http")
        return Cache(cache, cacheSize.toLong())
    }

    /**
     * Supplies null for an interceptor slot; provideOkHttpClient skips any null interceptor, so a
     * slot filled from here adds nothing to the chain.
     */
    fun provideNoInterceptor(): Interceptor? = null

    /**
     * Every input except the authenticator may be null and is then left out. OkHttp asks the
     * authenticator for a new request when a response comes back 401 Unauthorized.
     */
    fun provideOkHttpClient(cache: Cache?, authInterceptor: Interceptor?, apiKeyInterceptor: Interceptor?,
                            loggingInterceptor: Interceptor?, connectivityInterceptor: Interceptor?,
                            userAuthenticator: UserAuthenticator): OkHttpClient {
        // Connect, read and write each time out after 15 seconds, so a call that stalls in any one
        // of these phases fails instead of waiting indefinitely.
        val builder = OkHttpClient.Builder()
                .authenticator(userAuthenticator)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)

        // With a null cache, responses are not stored on disk.
        cache?.let(builder::cache)

        // Application interceptors run in the order added: a request passes auth, apiKey, logging,
        // then connectivity before reaching OkHttp's own cache and network handling, and the
        // response returns through them in reverse. Reordering these lines changes which
        // interceptor sees another's changes.
        authInterceptor?.let { builder.addInterceptor(it) }
        apiKeyInterceptor?.let { builder.addInterceptor(it) }
        loggingInterceptor?.let { builder.addInterceptor(it) }
        connectivityInterceptor?.let { builder.addInterceptor(it) }
        return builder.build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, throwing
     * IllegalArgumentException at build time, and resolves relative endpoint paths below it.
     * Bodies pass through the given converter factory, and call results pass through
     * ErrorHandlingCallAdapterFactory.
     */
    fun provideRetrofit(httpClient: OkHttpClient, baseUrl: HttpUrl, converterFactory: Converter.Factory): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create())
            .build()

    /**
     * Moshi checks the registered adapters in the order they are added, ahead of its built-in
     * ones, and uses the first that handles a type, so an earlier entry wins over a later one for
     * the same type. The Language goes to the language, cryptocoin, fiat, payout provider, metal
     * and newsletter adapters. Dates are read as RFC 3339 text, and nullSafe turns a JSON null
     * into a null Date instead of failing. Each listed enum is registered with its UNKNOWN
     * constant as the default value.
     */
    fun provideMoshi(language: Language): Moshi = Moshi.Builder()
            .add(EnvelopeJsonAdapter)
            .add(EnsuresBooleanAdapter())
            .add(JsonPaginationInfoAdapter())
            .add(JsonCountryAdapter())
            .add(JsonLanguageAdapter(language))
            .add(JsonContactAdapter())
            .add(JsonContactFieldAdapter())
            .add(JsonCryptoWalletAdapter())
            .add(JsonFiatWalletAdapter())
            .add(JsonMasterDataAdapter())
            .add(JsonUserdataAdapter())
            .add(JsonSettingsAdapter())
            .add(JsonCryptocoinAdapter(language))
            .add(JsonSocketCryptocoinAdapter())
            .add(JsonSocketMetalAdapter())
            .add(JsonFiatAdapter(language))
            .add(JsonFiatTransactionsAdapter())
            .add(JsonCryptoTransactionsAdapter())
            .add(JsonFiatTransactionAdapter())
            .add(JsonCryptoTransactionAdapter())
            .add(JsonTradeAdapter())
            .add(JsonRateAdapter())
            .add(JsonProfileAdapter())
            .add(JsonLoginSessionAdapter())
            .add(JsonPublicProfileAdapter())
            .add(JsonOfferAdapter())
            .add(JsonDeviceAdapter())
            .add(JsonSessionAdapter())
            .add(JsonTradeAmountsAdapter())
            .add(JsonPaymentOptionAdapter())
            .add(JsonFiatFeesAdapter())
            .add(JsonPayoutProviderAdapter(language))
            .add(JsonFiatFeesAdapter())
            .add(JsonSepaInformationAdapter())
            .add(JsonFormFieldAdapter())
            .add(JsonPayoutAccountAdapter())
            .add(JsonPayoutAccountFieldAdapter())
            .add(JsonIdentityProviderAdapter())
            .add(JsonPortfolioPerformanceAdapter())
            .add(JsonOhlcAllCoinsAdapter())
            .add(JsonTwofaAdapter())
            .add(JsonTradesAdapter())
            .add(JsonAnnouncementAdapter())
            .add(JsonSwapOfferAdapter())
            .add(JsonSwapRateAdapter())
            .add(JsonSwapAmountAdapter())
            .add(JsonTellAfriendAdapter())
            .add(JsonSavingsPlanAdapter())
            .add(JsonPriceAlertAdapter())
            .add(JsonPriceAlertsAdapter())
            .add(JsonSavingsAmountAdapter())
            .add(JsonSavingsPlanAdapter())
            .add(JsonSavingsPaymentsAdapter())
            .add(JsonMetalAdapter(language))
            .add(JsonMetalWalletAdapter())
            .add(JsonNewslettersAdapter(language))
            .add(JsonActivitiesAdapter())
            .add(JsonAssetWalletsAdapter())
            .add(JsonAirdropAdapter())
            .add(JsonVerificationDocumentsAdapter())
            .add(JsonIeoPhaseAdapter())
            .add(JsonBestEarningsStatsAdapter())
            .add(JsonBestVipLevelsAdapter())
            .add(JsonTagAdapter())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(VerificationDocument::class.java, EnumWithDefaultValueJsonAdapter(VerificationDocument::class.java, VerificationDocument.UNKNOWN))
            .add(TransactionType::class.java, EnumWithDefaultValueJsonAdapter(TransactionType::class.java, TransactionType.UNKNOWN))
            .add(TransactionStatus::class.java, EnumWithDefaultValueJsonAdapter(TransactionStatus::class.java, TransactionStatus.UNKNOWN))
            .add(TradeStatus::class.java, EnumWithDefaultValueJsonAdapter(TradeStatus::class.java, TradeStatus.UNKNOWN))
            .add(VerificationStatus::class.java, EnumWithDefaultValueJsonAdapter(VerificationStatus::class.java, VerificationStatus.UNKNOWN))
            .build()

    /**
     * Retrofit bodies are read and written with the Moshi passed here, so every adapter registered
     * in provideMoshi applies to API responses and request bodies.
     */
    fun provideConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)
}
