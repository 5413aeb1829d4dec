/*
 * Hands Dagger ContactAdapter objects. The factory holds no state, so create always returns one
 * shared factory, while each get builds a new adapter.
 */
package com.callavik.callavik.ui.contacts.adapter;

import dagger.internal.Factory;

public final class ContactsStoreFactory implements Factory {

    private static final ContactsStoreFactory INSTANCE = new ContactsStoreFactory();

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactAdapter newInstance() {
        return new ContactAdapter();
    }

    public static Factory<ContactAdapter> create() {
        return INSTANCE;
    }
}
