/*
 * Writes dependencies straight into a ContactEditActivity's fields, so an injector can fill them
 * after the activity exists. Each method sets one field, and none depends on another.
 */
package com.callavik.callavik.ui.contacts.edit;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.navigation.Navigator;

public final class ContactEditInjector {

    public static void injectAppContext(ContactEditActivity contactEditActivity, ResourceProvider appContext) {
        contactEditActivity.resourceProvider = appContext;
    }
    public static void injectSessionStore(ContactEditActivity contactEditActivity, DataRepository sessionStore) {
        contactEditActivity.dataRepo = sessionStore;
    }

    public static void injectNavigator(ContactEditActivity contactEditActivity, Navigator navigator) {
        contactEditActivity.navigator = navigator;
    }
}
