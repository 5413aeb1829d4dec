/*
 * Single static setter that assigns a Navigator to a TransactionDetailsActivity's navigator field.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class TransactionDetailsActivityMembersInjector {

    public static void injectNavigator(TransactionDetailsActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
