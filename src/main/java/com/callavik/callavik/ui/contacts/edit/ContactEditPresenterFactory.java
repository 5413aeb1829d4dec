/*
 * Creates ContactEditViewModel instances for Dagger from six providers held since construction.
 * Each get or newInstance call resolves every provider once and passes the results by position to
 * a new view model. create only wraps the constructor and keeps nothing between calls.
 */
package com.callavik.callavik.ui.contacts.edit;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.data.remote.ApiService;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class ContactEditPresenterFactory implements Factory {
    private final Provider<Navigator> navigator;

    private final Provider<DataRepository> sessionStore;

    private final Provider<ApiService> remoteApi;

    private final Provider<ResourceProvider> appContext;

    /**
     * Supplies the MessageDisplay, which is passed fifth to the view model.
     */
    private final Provider<MessageDisplay> errorType;

    /**
     * Supplies the Toaster, which is passed last.
     */
    private final Provider<Toaster> errorReporter;

    public ContactEditPresenterFactory(
            Provider<Navigator> navigator,
            Provider<DataRepository> sessionStore,
            Provider<ApiService> remoteApi,
            Provider<ResourceProvider> appContext,
            Provider<MessageDisplay> errorType,
            Provider<Toaster> errorReporter) {
        this.navigator = navigator;
        this.sessionStore = sessionStore;
        this.remoteApi = remoteApi;
        this.appContext = appContext;
        this.errorType = errorType;
        this.errorReporter = errorReporter;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactEditViewModel newInstance() {
        // The order is navigator, data repository, API service, resource provider, message
        // display, then toaster. It must stay aligned with the ContactEditViewModel constructor,
        // and this factory's own constructor takes the same order.
        return new ContactEditViewModel(navigator.get(), sessionStore.get(),
                remoteApi.get(), appContext.get(), errorType.get(), errorReporter.get());
    }

    public static Factory<ContactEditViewModel> create(
            Provider<Navigator> navigator,
            Provider<DataRepository> sessionStore,
            Provider<ApiService> remoteApi,
            Provider<ResourceProvider> appContext,
            Provider<MessageDisplay> errorType,
            Provider<Toaster> errorReporter) {
        return new ContactEditPresenterFactory(navigator, sessionStore, remoteApi, appContext, errorType, errorReporter);
    }
}
