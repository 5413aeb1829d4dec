/*
 * Static setters that copy a dependency straight into a field of an IeoDetailsActivity. Each
 * method writes one field, with no checks and no state of its own. The fields are written
 * directly, so they must be visible from this package. Each setter has to run before the activity
 * reads that field.
 */
package com.callavik.callavik.ui.ieoInvestments.details;

import com.callavik.callavik.commons.resources.ResourceProvider;
import com.callavik.callavik.data.DataRepository;
import com.callavik.callavik.ui.base.errors.MessageDisplay;
import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.ieoInvestments.airdrop.AirdropClaimValidator;

public final class IeoDetailsActivityInjector {

    public static void injectDataRepository(IeoDetailsActivity presenter, DataRepository store) {
        presenter.dataRepo = store;
    }

    public static void injectAirdropState(IeoDetailsActivity presenter, AirdropClaimValidator helper) {
        presenter.airdropHelper = helper;
    }

    /**
     * Writes the MessageDisplay into the alerter field; calling it again replaces the earlier
     * value.
     */
    public static void injectBaseNavigator(IeoDetailsActivity presenter, MessageDisplay alerter) {
        presenter.alerter = alerter;
    }

    /**
     * Writes the Navigator into the navigator field in the same way.
     */
    public static void injectBaseSession(IeoDetailsActivity presenter, Navigator navigator) {
        presenter.navigator = navigator;
    }

    public static void injectCommonsPrefs(IeoDetailsActivity presenter, ResourceProvider resourceProvider) {
        presenter.resourceProvider = resourceProvider;
    }
}
