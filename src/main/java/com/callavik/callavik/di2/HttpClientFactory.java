/*
 * Supplies an OkHttpClient by resolving a Cache, four Interceptors and a UserAuthenticator from
 * their providers and passing them to NetworkModule.provideOkHttpClient. get() forwards to
 * provide(). Every call reads all six providers again and runs the module method again, as no
 * client is cached. The four interceptor providers share one type, so only their position decides
 * which parameter each fills.
 */
package com.callavik.callavik.di2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.callavik.callavik.data.remote.UserAuthenticator;

public final class HttpClientFactory implements Factory {
    private final NetworkModule module;
    private final Provider<Cache> cacheProvider;
    /**
     * Interceptor providers 1 to 4 are passed to provideOkHttpClient in this numbered order;
     * swapping two at construction swaps their roles without any type error.
     */
    private final Provider<Interceptor> interceptor1Provider;
    private final Provider<Interceptor> interceptor2Provider;
    private final Provider<Interceptor> interceptor3Provider;
    private final Provider<Interceptor> interceptor4Provider;
    private final Provider<UserAuthenticator> tokenProvider;

    @Override
    public Object get() {

        return provide();

    }


    public HttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptor1Provider, Provider<Interceptor> interceptor2Provider,
                             Provider<Interceptor> interceptor3Provider, Provider<Interceptor> interceptor4Provider, Provider<UserAuthenticator> tokenProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.interceptor1Provider = interceptor1Provider;
        this.interceptor2Provider = interceptor2Provider;
        this.interceptor3Provider = interceptor3Provider;
        this.interceptor4Provider = interceptor4Provider;
        this.tokenProvider = tokenProvider;

    }

    public OkHttpClient provide() {

        // Providers are read left to right, Cache first and tokenProvider last; a null client
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideOkHttpClient(cacheProvider.get(), interceptor1Provider.get(), interceptor2Provider.get(), interceptor3Provider.get(), interceptor4Provider.get(), tokenProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<Cache> cacheProvider, Provider<Interceptor> interceptor1Provider, Provider<Interceptor> interceptor2Provider,
                                               Provider<Interceptor> interceptor3Provider, Provider<Interceptor> interceptor4rovider, Provider<UserAuthenticator> tokenProvider) {

        return new HttpClientFactory(module, cacheProvider, interceptor1Provider, interceptor2Provider, interceptor3Provider, interceptor4rovider, tokenProvider);
    }
}
