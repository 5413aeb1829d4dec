/*
 * Declares what the start screen's view must do: show a list of identity providers, and launch the
 * provider the server returned.
 */
package com.callavik.callavik.ui.verification.flow

import com.callavik.callavik.data.model.IdentityProvider
import com.callavik.callavik.ui.base.marker.BaseView

interface VerificationStartContract {

    interface VerificationStartView : BaseView {
        fun showProviders(providers: List<IdentityProvider>)
        fun onProviderSelected(provider: IdentityProvider)
    }

}
