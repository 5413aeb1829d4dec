/*
 * Writes a resource provider straight into a ContactDetailFragment's field, so injection can
 * happen after the fragment is built.
 */
package com.callavik.callavik.ui.contacts;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class ContactsInjector {

    public static void injectAppContext(ContactDetailFragment contactDetailFragment, ResourceProvider appContext) {
        contactDetailFragment.resourceProvider = appContext;
    }
}
