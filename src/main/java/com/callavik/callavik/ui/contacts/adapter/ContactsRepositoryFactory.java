/*
 * Supplies ContactViewModel objects to Dagger from a navigator provider and a resource provider.
 * Both are resolved each time an instance is asked for.
 */
package com.callavik.callavik.ui.contacts.adapter;

import dagger.internal.Factory;
import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

import javax.inject.Provider;

public final class ContactsRepositoryFactory implements Factory {
    private final Provider<Navigator> navigator;

    private final Provider<ResourceProvider> appContext;

    public ContactsRepositoryFactory(Provider<Navigator> navigator, Provider<ResourceProvider> appContext) {
        this.navigator = navigator;
        this.appContext = appContext;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactViewModel newInstance() {
        // Here the navigator comes first and the resource provider second, the reverse of the
        // field view model factory. Keep this order tied to the ContactViewModel constructor.
        return new ContactViewModel(navigator.get(), appContext.get());
    }

    public static Factory<ContactViewModel> create(Provider<Navigator> navigator, Provider<ResourceProvider> appContext) {
        return new ContactsRepositoryFactory(navigator, appContext);
    }
}
