/*
 * Dagger factory that builds an AnnouncementViewModel from four providers: data repository,
 * resource provider, navigator and API service. get defers to the instance create method, which
 * takes one value from each provider and passes them in that order to the constructor. The static
 * create overload only bundles the providers into a new factory.
 */
package com.callavik.callavik.ui.announcement;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<AnnouncementViewModel> {
    private final Provider<DataRepository> dataRepository;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<Navigator> navigator;
    private final Provider<ApiService> apiService;

    /**
     * The providers are stored, not resolved, so no dependency is created until get or create
     * runs.
     */
    public PresenterFactory(Provider<DataRepository> dataRepository,
                            Provider<ResourceProvider> resourceProvider,
                            Provider<Navigator> navigator,
                            Provider<ApiService> apiService) {
        this.dataRepository = dataRepository;
        this.resourceProvider = resourceProvider;
        this.navigator = navigator;
        this.apiService = apiService;
    }

    @Override
    public AnnouncementViewModel get() {
        return create();
    }

    /**
     * Each call asks all four providers again, so a new view model is built every time and shares
     * only what the providers themselves reuse.
     */
    public AnnouncementViewModel create() {
        return new AnnouncementViewModel(dataRepository.get(),
                resourceProvider.get(),
                navigator.get(),
                apiService.get());
    }

    public static Factory<AnnouncementViewModel> create(Provider<DataRepository> dataRepository,
                                                       Provider<ResourceProvider> resourceProvider,
                                                       Provider<Navigator> navigator,
                                                       Provider<ApiService> apiService) {
        return new PresenterFactory(dataRepository, resourceProvider, navigator,
                apiService);
    }
}
