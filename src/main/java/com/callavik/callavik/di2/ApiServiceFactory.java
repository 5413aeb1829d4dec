/*
 * Supplies a SocketManager by gathering dependencies from their providers and passing them to
 * NetworkModule.provideSocketClient. The static create method and the public constructor only
 * store the module and the providers. All work happens in provide(), which get() forwards to.
 * Nothing is cached, so every get() returns the result of a new provideSocketClient call, and a
 * null result becomes a NullPointerException.
 */
package com.callavik.callavik.di2;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.auth.SocketManager;

public final class ApiServiceFactory implements Factory {
    /**
     * The module whose provideSocketClient builds the SocketManager, held for the life of this
     * factory.
     */
    private final NetworkModule module;
    private final Provider<String> baseUrlProvider;
    private final Provider<DataRepository> dataProvider;
    private final Provider<PreferencesStore> repositoryProvider;
    private final Provider<Moshi> gsonProvider;
    private final Provider<EventBus> settingsProvider;

    @Override
    public Object get() {

        return provide();

    }


    /**
     * Stores the providers without calling them, so no dependency is resolved until provide()
     * runs.
     */
    public ApiServiceFactory(NetworkModule module, Provider<String> baseUrlProvider, Provider<DataRepository> dataProvider, Provider<PreferencesStore> repositoryProvider, Provider<Moshi> gsonProvider, Provider<EventBus> settingsProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * All five providers are queried on every call in declaration order. gsonProvider supplies a
     * Moshi and settingsProvider an EventBus, each matched to provideSocketClient by position.
     */
    public SocketManager provide() {

        return Preconditions.checkNotNull(module.provideSocketClient(baseUrlProvider.get(), dataProvider.get(), repositoryProvider.get(), gsonProvider.get(), settingsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Exposes the raw-typed factory as Factory<SocketManager>; the generic type comes only from
     * this declared return type.
     */
    public static Factory<SocketManager> create(NetworkModule module, Provider<String> baseUrlProvider, Provider<DataRepository> dataProvider, Provider<PreferencesStore> repositoryProvider,
                                                Provider<Moshi> gsonProvider, Provider<EventBus> settingsProvider) {

        return new ApiServiceFactory(module, baseUrlProvider, dataProvider, repositoryProvider, gsonProvider, settingsProvider);

    }
}
