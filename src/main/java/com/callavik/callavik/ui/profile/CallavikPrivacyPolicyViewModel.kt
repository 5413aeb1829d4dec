/*
 * Subclasses the terms view model with the same injected resource provider and navigator, and
 * overrides only clear, which does nothing here.
 */
package com.callavik.callavik.ui.profile

import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.navigation.Navigator
import javax.inject.Inject

/**
 * Reuses the terms text building from CallavikTermsViewModel unchanged.
 */
class CallavikPrivacyPolicyViewModel @Inject
constructor(resourceProvider: ResourceProvider, navigator: Navigator) : CallavikTermsViewModel(resourceProvider, navigator) {

    override fun clear() {
    }

}
