/*
 * Sets the resourceProvider field of a DetailsDepositFragment directly; nothing else on the
 * fragment is touched.
 */
package com.callavik.callavik.ui.wallets.detail;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class WalletDetailLauncherInjector {

    public static void injectSession(DetailsDepositFragment target, ResourceProvider resourceProvider) {
        target.resourceProvider = resourceProvider;
    }
}
