/*
 * Assigns the navigator field of a BaseWizardActivity for any WizardViewModel subtype; the
 * activity must not read navigator before this call.
 */
package com.callavik.callavik.ui.trade.base;

import com.callavik.callavik.ui.base.navigation.Navigator;
import com.callavik.callavik.ui.trade.wizard.WizardViewModel;

public final class BaseWizardActivityInjector<VM extends WizardViewModel> {

    public static <VM extends WizardViewModel> void injectNavigator(BaseWizardActivity<VM> repository,
                                                                    Navigator navigator) {
        repository.navigator = navigator;
    }
}
