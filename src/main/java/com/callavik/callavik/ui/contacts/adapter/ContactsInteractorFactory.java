/*
 * Supplies ContactFieldViewModel objects to Dagger. It holds a resource provider and a navigator
 * provider and resolves both again each time an instance is requested.
 */
package com.callavik.callavik.ui.contacts.adapter;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class ContactsInteractorFactory implements Factory {
    private final Provider<ResourceProvider> appContext;

    private final Provider<Navigator> navigator;

    public ContactsInteractorFactory(Provider<ResourceProvider> appContext, Provider<Navigator> navigator) {
        this.appContext = appContext;
        this.navigator = navigator;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactFieldViewModel newInstance() {
        // Builds a new ContactFieldViewModel per call, with the resource provider first and the
        // navigator second, matching its constructor.
        return new ContactFieldViewModel(appContext.get(), navigator.get());
    }

    /**
     * create simply wraps the constructor and keeps no shared instance.
     */
    public static Factory<ContactFieldViewModel> create(Provider<ResourceProvider> appContext, Provider<Navigator> navigator) {
        return new ContactsInteractorFactory(appContext, navigator);
    }
}
