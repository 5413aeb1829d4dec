/*
 * Drives the verification waiting screen by polling the server for the profile while a view is
 * attached. attach starts the poll and detach clears it, so polling runs only between those two
 * calls. Each fetched profile is stored in ProfileRepository, and depending on its verification
 * status the wizard is asked to move on. The action button pops the back stack through Navigator.
 */
package com.callavik.callavik.ui.verification.flow

import android.os.Bundle
import android.view.View
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.enums.VerificationStatus
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.WizardDataHost
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ProfilePresenter @Inject constructor(
        val api: ApiService,
        val profileRepo: ProfileRepository,
        val wizard: WizardDataHost,
        private val navigator: Navigator
) : BaseViewModel<VerificationWaitingContract.VerificationWaitingView>(),
        VerificationWaitingContract.VerificationWaitingViewModel {

    /**
     * Holds the polling subscription from attach and is cleared in detach.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: VerificationWaitingContract.VerificationWaitingView, bundle: Bundle?) {
        super.attach(view, bundle)

        // Poll the profile every 3 seconds and notify the wizard once verification is no longer STARTED
        Observable.interval(3, TimeUnit.SECONDS)
                .flatMap { api.getProfile().toObservable() }
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    profileRepo.updateProfile(profile)
                    // Runs after updateProfile, so the repository already holds this profile when
                    // the wizard is told to move on.
                    val status = profile.verified
                    if (status != VerificationStatus.STARTED) {
                        // Polling keeps running after this call, so navigateTo is called again on
                        // each later tick until detach.
                        wizard.navigateTo(this)
                    }
                }, ProfileErrorHandler).addTo(disposables)
    }

    override fun detach() {
        super.detach()

        // clear() rather than dispose() keeps the container usable, so a later attach can add a
        // new poll.
        disposables.clear()
    }

    override fun onActionClicked(v: View) {
        navigator.popBackStack()
    }

    private object ProfileErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) = Timber.e(error, "error while updating profile")
    }
}
