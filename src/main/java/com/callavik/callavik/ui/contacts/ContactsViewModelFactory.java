/*
 * Creates ContactsViewModel instances for Dagger from providers of a contact adapter, a navigator
 * and a data repository. The providers are stored at construction and resolved only when an
 * instance is requested.
 */
package com.callavik.callavik.ui.contacts;

import dagger.internal.Factory;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.contacts.adapter.ContactAdapter;

import javax.inject.Provider;

public final class ContactsViewModelFactory implements Factory {
    private final Provider<ContactAdapter> contactsApi;

    private final Provider<Navigator> navigator;

    private final Provider<DataRepository> sessionStore;

    public ContactsViewModelFactory(Provider<ContactAdapter> contactsApi, Provider<Navigator> navigator, Provider<DataRepository> sessionStore) {
        this.contactsApi = contactsApi;
        this.navigator = navigator;
        this.sessionStore = sessionStore;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactsViewModel newInstance() {
        // Resolves all three providers on every call and passes them by position to a new
        // ContactsViewModel. The argument order must therefore follow its constructor.
        return new ContactsViewModel(contactsApi.get(), navigator.get(), sessionStore.get());
    }

    public static Factory<ContactsViewModel> create(Provider<ContactAdapter> contactsApi, Provider<Navigator> navigator, Provider<DataRepository> sessionStore) {
        return new ContactsViewModelFactory(contactsApi, navigator, sessionStore);
    }
}
