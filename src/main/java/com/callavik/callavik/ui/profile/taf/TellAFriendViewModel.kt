/*
 * Drives the tell-a-friend screen. On attach it picks the fiat used for formatting and loads
 * referral stats into observable strings. sendInvite posts the entered email and name, then
 * reloads the stats. Every subscription goes into one CompositeDisposable that detach clears.
 * Errors from either call are shown through the alerter and logged.
 */
package com.callavik.callavik.ui.profile.taf

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.factory.AmountFormatter
import com.callavik.callavik.data.model.Fiat
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.json.requests.TafEmailRequest
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class TellAFriendViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val api: ApiService,
    private val navigator: Navigator,
    val userManager: PreferencesStore,
    val alerter: MessageDisplay,
    private val profileRepo: ProfileRepository,
    private val dataRepo: DataRepository,
    val formatter: AmountFormatter
) : BaseViewModel<TellAFriendView>() {

    private val disposables = CompositeDisposable()

    val email = ObservableField<String>()
    val loading = ObservableBoolean()
    val name = ObservableField<String>()
    val acceptedCount = ObservableField<String>()
    val earnedAmount = ObservableField<String>()
    val sentCount = ObservableField<String>()
    /**
     * Set in attach before loadStats runs. Its success handler reads this field, so that handler
     * would throw if it ran before attach.
     */
    lateinit var defaultFiat: Fiat

    // Used when the repository has no fiat stored
    private val fallbackFiat = Fiat("", "euro", 2, "EUR", 1.0, "", "", "", 0.0, false, "")

    fun isUserVerified() = userManager.isVerified()

    override fun attach(view: TellAFriendView, savedInstance: Bundle?) {
        super.attach(view, savedInstance)
        defaultFiat = dataRepo.fiat ?: fallbackFiat
        loadStats()
    }

    fun loadStats() {
        api.getTellAFriendStats()
            .subscribe({
                // earned is formatted with the chosen fiat. The sent and accepted counts are shown
                // as plain decimal strings.
                earnedAmount.set(formatter.formatFiat(it.earned, defaultFiat, null, false, true))
                sentCount.set(it.sent.toString())
                acceptedCount.set(it.accepted.toString())
            }, {
                alerter.showError(it)
                Timber.d(it, "Error getting tell a friend stats")
            })
            .addTo(disposables)
    }

    fun sendInvite(v: View) {
        loading.set(true)
        // A missing email is sent as an empty string, while a missing name stays null.
        api.sendTellAFriendEmail(TafEmailRequest(email.get() ?: "", name.get()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                alerter.showMessage(resourceProvider.getString(R.string.tell_a_friend_success))
                // The stats are refreshed after a successful send. The inputs are cleared only on
                // success, so after a failure the user's entries stay in place.
                loadStats()
                loading.set(false)
                email.set(null)
                name.set(null)
            }, {
                alerter.showError(it)
                Timber.d(it, "Error send invite")
                // loading is reset on both paths, so neither outcome leaves it stuck at true.
                loading.set(false)
            })
            .addTo(disposables)
    }

    fun openAffiliateLink(v: View) {
        navigator.openUrl("https://web.exchange.example/affiliate")
    }

    override fun detach() {
        super.detach()
        // clear rather than dispose, so the same container can accept new subscriptions if the
        // view model is attached again.
        disposables.clear()
    }

    fun openSupportLink(view: View) {
        navigator.openUrl("https://support.exchange.example/hc/en-us/articles/115002576209")
    }
}
