/*
 * Single static setter that writes a ResourceProvider into the resources field of a
 * KillSwitchActivity, without any checks.
 */
package com.callavik.callavik.ui.maintenance;

import com.callavik.callavik.commons.resources.ResourceProvider;

public final class KillSwitchActivityInjector {

    public static void injectCommonsPrefs(KillSwitchActivity activity, ResourceProvider resourceProvider) {
        activity.resources = resourceProvider;
    }
}
