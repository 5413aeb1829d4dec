/*
 * Drives the steps of the verification wizard. Each step's view model calls navigateTo with
 * itself, and the presenter picks the next fragment from that object's type. For the intro step,
 * the choice also depends on the selected verification type and the granted permissions. The
 * presenter owns the shared VerificationWizardData: attach restores it from the saved bundle and
 * saveState writes it back. Steps that need the remote profile load it asynchronously, with
 * loading shown on steps that implement LoadingScreen, and the subscription is kept so that detach
 * can drop it.
 */
package com.callavik.callavik.ui.verification

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.callavik.callavik.R
import com.callavik.callavik.data.ProfileRepository
import com.callavik.callavik.data.model.enums.VerificationStatus
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.screen.LoadingScreen
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.callavik.callavik.ui.verification.data.VerificationWizardData
import com.callavik.callavik.ui.verification.flow.CameraPermissionPresenter
import com.callavik.callavik.ui.verification.flow.IdSelectionFragment
import com.callavik.callavik.ui.verification.flow.InfoFragment
import com.callavik.callavik.ui.verification.flow.PersonalDataViewModel
import com.callavik.callavik.ui.verification.flow.ProfilePresenter
import com.callavik.callavik.ui.verification.flow.VerificationForm
import com.callavik.callavik.ui.verification.flow.VerificationInfoFragment
import com.callavik.callavik.ui.verification.flow.VerificationIntroViewModel
import com.callavik.callavik.ui.verification.flow.VerificationPersonalFragment
import com.callavik.callavik.ui.verification.flow.VerificationSetupViewModel
import com.callavik.callavik.ui.verification.flow.VerificationStartFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import timber.log.Timber
import javax.inject.Inject

class VerificationWizardPresenter
@Inject
constructor(

        private val navigator: Navigator,
        private val rxPermissions: RxPermissions,
        private val profileRepo: ProfileRepository,
        private val alerter: MessageDisplay

) : BaseViewModel<VerificationWizardContract.WizardView>(),
        WizardDataHost,
        VerificationWizardContract.WizardViewModelContract {

    companion object {
        private const val SIS_WIZARD_DATA = "sis_wizard_data"
    }

    // lateinit: set in attach, and reading it before then throws.
    override lateinit var data: VerificationWizardData

    private val disposables = CompositeDisposable()

    override fun attach(view: VerificationWizardContract.WizardView, savedInstanceState: Bundle?) {
        super.attach(view, savedInstanceState)

        // Restores the data written by saveState after recreation; otherwise the wizard starts
        // with an empty VerificationWizardData.
        data = savedInstanceState?.getParcelable(SIS_WIZARD_DATA)
                ?: VerificationWizardData()
    }

    override fun detach() {
        super.detach()
        // clear() disposes pending profile loads so that their callbacks cannot navigate after the
        // view is gone, and it leaves the container usable for a later attach.
        disposables.clear()
    }

    override fun saveState(stateBundle: Bundle?) {
        super.saveState(stateBundle)
        stateBundle?.putParcelable(SIS_WIZARD_DATA, data)
    }

    override fun navigateTo(viewModel: BaseViewModel<*>) {
        // Dispatch is by runtime type and the first matching branch wins, so the order matters for
        // a view model that implements several of these types. A view model that matches no branch
        // is ignored.
        when (viewModel) {

            is VerificationIntroViewModel -> {

                // QUICK goes to the eID popup whatever the permissions are. Otherwise, both
                // permissions granted means the profile is loaded. For example, camera granted but
                // audio denied leads to VerificationInfoFragment.
                when {
                    // view is null while detached, and then nothing happens.
                    isQuickVerification(viewModel) -> view?.showEidPopup()

                    hasCameraAndAudioPermission() -> loadProfileAndNavigate(viewModel)

                    else -> navigator.replaceFragmentAndAddToBackStack(R.id.verification_wizard_fragment_container,
                            VerificationInfoFragment(),
                            transitionType = Navigator.TransitionType.slide)
                }
            }

            is CameraPermissionPresenter -> {
                // Once past the permission step, the profile is loaded without checking the
                // permissions again.
                loadProfileAndNavigate(viewModel)
            }

            is PersonalDataViewModel -> {
                navigator.replaceFragmentAndAddToBackStack(R.id.verification_wizard_fragment_container,
                        IdSelectionFragment(),
                        transitionType = Navigator.TransitionType.slide)
            }

            is VerificationSetupViewModel -> {
                navigator.replaceFragmentAndAddToBackStack(R.id.verification_wizard_fragment_container,
                        VerificationStartFragment(),
                        transitionType = Navigator.TransitionType.slide)
            }

            is ProfilePresenter -> {
                // Uses replaceFragment without a back stack entry, unlike the other steps here.
                navigator.replaceFragment(R.id.verification_wizard_fragment_container,
                        InfoFragment(),
                        transitionType = Navigator.TransitionType.slide)
            }
        }
    }

    fun openVerificationWeb() {
        // Opens the page in a browser through ACTION_VIEW, then pops one entry off the back stack.
        val webpage = Uri.parse("https://web.wallet.example/verification")
        val intent = Intent(Intent.ACTION_VIEW, webpage)

        navigator.startActivityForResult(intent)

        navigator.popBackStack()
    }

    private fun isQuickVerification(viewModel: BaseViewModel<*>): Boolean {
        // Only a VerificationForm can count as quick; every other view model yields false.
        return viewModel is VerificationForm && viewModel.selectedType == VerificationType.QUICK
    }

    private fun loadProfileAndNavigate(viewModel: BaseViewModel<*>) {

        // Loading is switched off in the error callback and after navigating to ID selection.
        setLoading(viewModel, true)

        profileRepo.loadRemoteProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An unverified profile goes to the personal data step and leaves data
                    // untouched. Any other status copies the surname into the wizard data and
                    // opens ID selection with a back stack entry.
                    if (it.verified == VerificationStatus.UNVERIFIED) {
                        navigator.replaceFragment(R.id.verification_wizard_fragment_container,
                                VerificationPersonalFragment(),
                                transitionType = Navigator.TransitionType.slide)
                    } else {
                        data.surname = it.surname

                        navigator.replaceFragmentAndAddToBackStack(R.id.verification_wizard_fragment_container,
                                IdSelectionFragment(),
                                transitionType = Navigator.TransitionType.slide)

                        setLoading(viewModel, false)
                    }
                }, {
                    Timber.e(it, "error loading remote profile")
                    // The error is logged and shown to the user, and the current step stays on
                    // screen.
                    alerter.showError(it)
                    setLoading(viewModel, false)
                })
                .addTo(disposables)
    }

    private fun setLoading(viewModel: BaseViewModel<*>, isLoading: Boolean) {
        // Steps that do not implement LoadingScreen are skipped without notice.
        if (viewModel is LoadingScreen<*>) {
            viewModel.setLoading(isLoading)
        }
    }

    private fun hasCameraAndAudioPermission(): Boolean {
        // Both CAMERA and RECORD_AUDIO must already be granted. This only checks the permissions;
        // it never requests them.
        return rxPermissions.isGranted(Manifest.permission.CAMERA)
                && rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
    }
}
