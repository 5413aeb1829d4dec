/*
 * Static setter that puts a Navigator into a HistoryActivity's navigator field, storing whatever
 * is passed, null included.
 */
package com.callavik.callavik.ui.profile.history;

import com.callavik.callavik.ui.base.navigation.Navigator;

public final class HistoryActivityMembersInjector {

    public static void injectNavigator(HistoryActivity instance, Navigator navigator) {
        instance.navigator = navigator;
      }
}
