/*
 * Creates ContactsEmptyViewModel instances for Dagger from three providers stored at construction.
 * Each request resolves the resource provider, the navigator and the toaster, and passes them in
 * that order.
 */
package com.callavik.callavik.ui.contacts;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.errors.Toaster;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class ContactsEmptyViewModelFactory implements Factory {
    private final Provider<ResourceProvider> appContext;

    private final Provider<Navigator> navigator;

    private final Provider<Toaster> errorReporter;

    public ContactsEmptyViewModelFactory(
            Provider<ResourceProvider> appContext,
            Provider<Navigator> navigator,
            Provider<Toaster> errorReporter) {
        this.appContext = appContext;
        this.navigator = navigator;
        this.errorReporter = errorReporter;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactsEmptyViewModel newInstance() {
        // The argument order must match the ContactsEmptyViewModel constructor: resource provider,
        // then navigator, then toaster. The providers are queried again on every call, so each
        // call yields a new view model.
        return new ContactsEmptyViewModel(appContext.get(), navigator.get(),errorReporter.get());
    }

    public static Factory<ContactsEmptyViewModel> create(
            Provider<ResourceProvider> appContext,
            Provider<Navigator> navigator,
            Provider<Toaster> errorReporter) {
        return new ContactsEmptyViewModelFactory(appContext, navigator, errorReporter);
    }
}
