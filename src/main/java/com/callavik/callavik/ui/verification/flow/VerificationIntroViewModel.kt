/*
 * Backs the screen where the user picks quick or full verification. On attach it fetches the
 * remote profile, stores it, and sets documentedVerified, liteOptionVisible and option1 from the
 * profile's verified flag. A second subscription watches option1 and swaps the continue button
 * label. option1 holds the choice: the two click handlers write it, selectedType reads it, and
 * onContinueClicked hands this form to the wizard. Both subscriptions go into one
 * CompositeDisposable that detach clears.
 */
package com.callavik.callavik.ui.verification.flow

import android.databinding.ObservableField
import android.os.Bundle
import android.view.View
import io.reactivex.functions.Consumer
import com.callavik.callavik.R
import com.callavik.callavik.commons.extensions.observe
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.LoadingScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.VerificationType
import com.callavik.callavik.ui.verification.WizardDataHost
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class VerificationIntroViewModel @Inject
constructor(val resourceProvider: ResourceProvider,
            private val navigator: Navigator,
            private val dataRepo: DataRepository,
            private val wizard: WizardDataHost,
            val profileRepo: ProfileRepository,
            val alerter: MessageDisplay) : BaseViewModel<BaseView>(), LoadingScreen<BaseView>, VerificationForm {

    private val disposables: CompositeDisposable = CompositeDisposable()
    // This stays unset (null) until the profile arrives. Afterwards it is true only for a profile
    // that is not documented-verified.
    override val liteOptionVisible = ObservableField<Boolean>()
    override val liteTitle: String = resourceProvider.getString(R.string.verify_intro_lite_verification_title)
    override val fullTitle: String = resourceProvider.getString(R.string.verify_intro_full_verification_title)
    // true means the quick option. It starts true so that the webapp label already in buttonText
    // matches the choice before any observer runs.
    override val option1 = ObservableField(true)
    override val title: String = resourceProvider.getString(R.string.verify_intro_title)
    override val buttonText = ObservableField(resourceProvider.getString(R.string.verify_intro_continue_to_webapp))
    override val documentedVerified = ObservableField<Boolean>()

    override fun attach(view: BaseView, bundle: Bundle?) {
        super.attach(view, bundle)

        loadProfile()

        // Null values are skipped, so clearing option1 keeps the last label. For example,
        // onFullSelected sets false, and the button switches from the webapp label to the continue
        // label.
        option1.observe().subscribe({
            if (it != null) {
                val label = if (it) {
                    resourceProvider.getString(R.string.verify_intro_continue_to_webapp)
                } else {
                    resourceProvider.getString(R.string.verify_intro_continue_button)
                }
                buttonText.set(label)
            }
        }, ErrorIgnorer).addTo(disposables)
    }

    private fun loadProfile() {
        // A verified profile hides the lite option and forces option1 to false, which the observer
        // turns into the continue label and selectedType turns into FULL. An unverified profile
        // re-selects quick. Errors go to the alerter.
        profileRepo.loadRemoteProfile().subscribe({
            profileRepo.updateProfile(it)
            documentedVerified.set(it.isDocumentedVerified)

            liteOptionVisible.set(!it.isDocumentedVerified)
            option1.set(!it.isDocumentedVerified)
        }, {
            alerter.showError(it)
        }).addTo(disposables)
    }

    // Null counts as not true, so an unset option1 yields FULL.
    override val selectedType: VerificationType
        get() = if (option1.get() == true) VerificationType.QUICK else VerificationType.FULL

    override fun onLiteSelected(view: View) {
        option1.set(true)
    }

    override fun onFullSelected(view: View) {
        option1.set(false)
    }

    override fun setLoading(loading: Boolean) {

    }

    override fun onContinueClicked(view: View) {
        wizard.navigateTo(this)
    }

    override fun detach() {
        super.detach()

        // clear() disposes both subscriptions but keeps the container usable, so a later attach
        // can add new ones.
        disposables.clear()
    }

    // This is passed as the option1 subscription's error handler, so an error there is swallowed
    // instead of reaching RxJava's default error handling.
    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) { }
    }
}
