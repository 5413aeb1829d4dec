package com.callavik.callavik.di2;

import javax.inject.Provider;

import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.EventBus;
import com.callavik.callavik.data.PreferencesStore;
import com.callavik.callavik.data.remote.auth.SocketManager;

/**
 * baseUrlProvider supplies a plain String rather than an HttpUrl. No parsing or validation of it
 * happens in this class.
 */
public final class ApiServiceFactory implements b.a.c_2 {
    private final NetworkModule module;
    private final Provider<String> baseUrlProvider;
    private final Provider<DataRepository> dataProvider;
    private final Provider<PreferencesStore> repositoryProvider;
    private final Provider<com.i.a.v> gsonProvider;
    private final Provider<EventBus> settingsProvider;

    @Override
    public Object get() {

        return provide();

    }


    public ApiServiceFactory(NetworkModule module, Provider<String> baseUrlProvider, Provider<DataRepository> dataProvider, Provider<PreferencesStore> repositoryProvider, Provider<com.i.a.v> gsonProvider, Provider<EventBus> settingsProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.dataProvider = dataProvider;
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * All five providers are queried on every call in declaration order. gsonProvider supplies a
     * com.i.a.v and settingsProvider an EventBus, each matched to provideSocketClient by position.
     */
    public SocketManager provide() {

        return b.a.e_2.a(module.provideSocketClient(baseUrlProvider.get(), dataProvider.get(), repositoryProvider.get(), gsonProvider.get(), settingsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b.a.c_2<SocketManager> create(NetworkModule module, Provider<String> baseUrlProvider, Provider<DataRepository> dataProvider, Provider<PreferencesStore> repositoryProvider,
                                                Provider<com.i.a.v> gsonProvider, Provider<EventBus> settingsProvider) {

        return new ApiServiceFactory(module, baseUrlProvider, dataProvider, repositoryProvider, gsonProvider, settingsProvider);

    }
}
