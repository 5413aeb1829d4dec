/*
 * Lets an injector write a ContactsFragment's dependencies directly into its fields, one setter
 * per field. No setter reads another field, so the calls can run in any order, and a null argument
 * is stored as is.
 */
package com.callavik.callavik.ui.contacts;

import android.arch.lifecycle.ViewModelProvider;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class ContactsViewInjector {

    public static void setViewModelFactory(ContactsFragment contactsFragment, ViewModelProvider.Factory viewModelFactory) {
        contactsFragment.viewModelFactory = viewModelFactory;
    }

    public static void setContactsViewModel(ContactsFragment contactsFragment, ContactsViewModel contactsViewModel) {
        contactsFragment.viewModel = contactsViewModel;

    }

    public static void setEmptyViewModel(ContactsFragment contactsFragment, ContactsEmptyViewModel emptyViewModel) {
        contactsFragment.emptyVm = emptyViewModel;

    }
    public static void setNavigator(ContactsFragment contactsFragment, Navigator navigator) {
        contactsFragment.navigator = navigator;

    }
}
