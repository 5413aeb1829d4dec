/*
 * Supplies the icon, texts and buttons of a result dialog from a single VerificationStatus. On
 * attach it subscribes to the stored profile, copies its verified value into status and calls
 * notifyChange so bound views re-read the getters. Every getter switches on status: VERIFIED and
 * DOCUMENTED are treated as success, FRAUD has its own icon and subtitle, and any other value,
 * null included, falls into the else branches. The secondary button opens the support request page
 * and the tertiary button pops the back stack.
 */
package com.callavik.callavik.ui.verification.flow

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.Profile
import com.callavik.callavik.data.model.enums.VerificationStatus
import com.callavik.callavik.ui.base.BaseDialogViewModel
import com.callavik.callavik.ui.base.navigation.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class VerificationResultViewModel @Inject constructor(
        private val resourceProvider : ResourceProvider,
        private val navigator: Navigator,
        private val profileRepo: ProfileRepository
) : BaseDialogViewModel<InfoContract.InfoView>() {

    private var status: VerificationStatus? = null
    private val disposables = CompositeDisposable()
    /**
     * Resolved once at construction, since the label does not depend on status.
     */
    private val contactSupportLabel: String = resourceProvider.getString(R.string.contact_support)

    /**
     * Only stores the value; bound views see it when they next read the getters, which attach
     * forces with notifyChange.
     */
    fun setStatus(status: VerificationStatus?) {
        this.status = status
    }

    override fun attach(view: InfoContract.InfoView, savedState: Bundle?) {
        super.attach(view, savedState)
        // Clearing first keeps a repeated attach from leaving the earlier profile subscription
        // running.
        disposables.clear()

        val disposable = profileRepo.observeProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setStatus(it.verified)
                    notifyChange()
                }, ResultErrorHandler)
        disposable.addTo(disposables)
    }

    /**
     * Only logs; status keeps its previous value, so if it was never set every getter uses its
     * else branch.
     */
    private object ResultErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Timber.d(error, "error while fetching profile")
        }
    }

    override val primaryIcon: Drawable
        get() {
            return when (status) {
                VerificationStatus.VERIFIED -> resourceProvider.getDrawable(R.drawable.ic_result_ok)
                VerificationStatus.DOCUMENTED -> resourceProvider.getDrawable(R.drawable.ic_result_ok)
                VerificationStatus.FRAUD -> resourceProvider.getDrawable(R.drawable.ic_result_fail)
                else -> resourceProvider.getDrawable(R.drawable.ic_result_sad_smiley)
            }
        }

    override val title: String
        get() {
            // FRAUD has no case of its own here and shares the generic failure title.
            return when (status) {
                VerificationStatus.VERIFIED -> resourceProvider.getString(R.string.verification_successful)
                VerificationStatus.DOCUMENTED -> resourceProvider.getString(R.string.verification_successful)
                else -> resourceProvider.getString(R.string.oops_somethings_went_wrong)
            }
        }

    override val subtitle: String
        get() {
            return when (status) {
                VerificationStatus.VERIFIED -> resourceProvider.getString(R.string.verification_successful_description)
                VerificationStatus.DOCUMENTED -> resourceProvider.getString(R.string.verification_documented_successful_description)
                VerificationStatus.FRAUD -> resourceProvider.getString(R.string.verification_failed_description)
                else -> resourceProvider.getString(R.string.verification_cancelled_description)
            }
        }

    override fun onSecondaryButtonClick(view: View) {
        navigator.openUrl("https://support.example/requests/new")
    }

    /**
     * Success states show a done label, all others an ok label.
     */
    override val message: String
        get() = when(status) {
            VerificationStatus.VERIFIED -> resourceProvider.getString(R.string.done)
            VerificationStatus.DOCUMENTED -> resourceProvider.getString(R.string.done)
            else -> resourceProvider.getString(R.string.ok)
        }

    override fun onTertiaryButtonClick(view: View) {
        navigator.popBackStack()
    }

    /**
     * The contact-support button is hidden for the two success states and shown for every other
     * status.
     */
    override val secondaryButtonVisible: Boolean
        get() = when(status) {
            VerificationStatus.VERIFIED -> false
            VerificationStatus.DOCUMENTED -> false
            else -> true
        }

    override val secondaryText: String
        get() = contactSupportLabel
}
