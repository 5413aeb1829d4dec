/*
 * Dagger factory that builds a new DataRepository on each get() call, fetching an ApiService, a
 * ProfileRepository and a CallavikApi from their providers at that moment. None of the fetched
 * dependencies are cached, so whether they are shared depends on how each provider is scoped. The
 * static create() wires the three providers in.
 */
package com.callavik.callavik.data;

import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.data.remote.CallavikApi;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory {
    private final Provider<ApiService> remoteProvider;

    private final Provider<ProfileRepository> storeProvider;

    private final Provider<CallavikApi> localProvider;

    public DataRepository createInstance() {
        // The provider order must match the DataRepository constructor's parameter order:
        // ApiService, ProfileRepository, then CallavikApi.
        return new DataRepository(remoteProvider.get(), storeProvider.get(), localProvider.get());
    }

    public RepositoryFactory(Provider<ApiService> remoteProvider, Provider<ProfileRepository> storeProvider, Provider<CallavikApi> localProvider) {
        this.remoteProvider = remoteProvider;
        this.storeProvider = storeProvider;
        this.localProvider = localProvider;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Takes the providers in the same order as the constructor.
     */
    public static Factory<DataRepository> create(Provider<ApiService> remoteProvider, Provider<ProfileRepository> storeProvider, Provider<CallavikApi> localProvider) {
        return new RepositoryFactory(remoteProvider, storeProvider, localProvider);
    }
}
