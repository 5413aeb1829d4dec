package com.callavik.callavik.ui.contacts.adapter;

import b.a.c_2;

public final class ContactsStoreFactory implements c_2 {

    /**
     * The factory holds no state, so one shared instance serves every create() call.
     */
    private static final ContactsStoreFactory INSTANCE = new ContactsStoreFactory();

    @Override
    public Object get() {
        return newInstance();
    }

    public ContactAdapter newInstance() {
        // A new ContactAdapter is still built on each call.
        return new ContactAdapter();
    }

    public static c_2<ContactAdapter> create() {
        return INSTANCE;
    }
}
