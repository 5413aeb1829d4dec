/*
 * Abstract wizard step that asks the user to confirm a transaction through email. Its title, hint
 * and subhint come from string resources. The subtitle embeds the user's email, which arrives from
 * the profile repository after attach and is framed by newlines. Each profile emission stores the
 * email and calls notifyChange so the bound text refreshes, while load errors are only logged.
 * Tapping the subtitle opens an email app through the navigator.
 */
package com.callavik.callavik.ui.trade.base

import android.content.Intent
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.ViewBinder
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.trade.wizard.WizardStep
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

abstract class TradeEmailViewModel<V : BaseView>(
        val resourceProvider: ResourceProvider,
        val navigator: Navigator,
        private val profileRepo: ProfileRepository
) : BaseViewModel<V>(), ViewBinder<V>, WizardStep {

    override fun getHint() = resourceProvider.getString(R.string.open_mail_app)
    override fun isEnabled() = true
    /**
     * The getter runs after construction, so buttonEnabled is already initialized despite being
     * declared below.
     */
    override fun getSecondaryBinding() = buttonEnabled
    private val buttonEnabled = ObservableBoolean(true)

    override fun getSubhint() = resourceProvider.getString(R.string.cancel_transaction)
    override fun isVisible() = true

    override fun getTitle() = resourceProvider.getString(R.string.transaction_verification_email_title)
    /**
     * The subtitle is empty until the first profile emission sets email.
     */
    override fun getSubtitle(): String =
        email?.let {
            resourceProvider.getStringFormatted(R.string.transaction_verification_email_description, "\n$it\n")
        } ?: ""

    override fun getPrimaryBinding() = descriptionVisible
    private val descriptionVisible = ObservableBoolean(false)

    override fun onSubtitleClick(view: View) {
        // The selector intent launches the main activity of an app in the email category.
        navigator.startActivityForResult(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL))
    }

    /**
     * Overwritten on every profile emission, so a later profile change updates the subtitle.
     */
    var email: String? = null
    override fun attach(view: V, arguments: Bundle?) {
        super.attach(view, arguments)
        profileRepo.observeProfile()
                .subscribe({
                    email = it.email
                    notifyChange()
                }, {
                    // A failing profile stream leaves email unchanged and the subtitle as it was.
                    Timber.e(it, "error loading mail")
                })
                .addTo(disposables)
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }

    val disposables = CompositeDisposable()
}
