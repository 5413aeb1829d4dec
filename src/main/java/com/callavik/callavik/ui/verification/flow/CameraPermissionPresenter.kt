/*
 * Backs the wizard dialog that asks for camera and microphone access. Its icon and texts are read
 * from resources once, when the presenter is built. The tertiary button sends one RxPermissions
 * request for both permissions and decides once both results are in. A full grant hands control to
 * the wizard through navigateTo, and a permanent denial asks the view for the settings dialog.
 * Errors go to PermissionErrorConsumer. The primary button only asks the view to show the denied
 * dialog.
 */
package com.callavik.callavik.ui.verification.flow

import android.Manifest
import android.graphics.drawable.Drawable
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.ui.base.BaseDialogViewModel
import com.callavik.callavik.ui.base.screen.LoadingScreen
import com.callavik.callavik.ui.verification.WizardDataHost
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import timber.log.Timber

class CameraPermissionPresenter @Inject constructor(
    resourceProvider: ResourceProvider,
    private val wizard: WizardDataHost,
    private val rxPermissions: RxPermissions
) : BaseDialogViewModel<VerificationInfoContract.View>(),
    LoadingScreen<VerificationInfoContract.View> {

    /**
     * Holds the permission subscriptions, and each tertiary click adds one more.
     */
    private val disposables = CompositeDisposable()

    // Resources are resolved once, when the presenter is created
    private val permissionIcon: Drawable = resourceProvider.getDrawable(R.drawable.ic_verification_permission_gfx)
    private val permissionTitle: String = resourceProvider.getString(R.string.verification_permission_title)
    private val permissionDescription: String = resourceProvider.getString(R.string.verification_permission_description)
    private val okText: String = resourceProvider.getString(R.string.ok)
    private val notNowText: String = resourceProvider.getString(R.string.not_now)

    override val primaryButtonVisible = true

    override val primaryIcon: Drawable = permissionIcon

    override val title: String = permissionTitle

    override val subtitle: String = permissionDescription

    override val message: String = okText

    override val primaryText: String = notNowText

    override fun setLoading(loading: Boolean) {
        this.loading.set(!loading)
    }

    /**
     * requestEach emits one Permission per requested name, and toList buffers them until the
     * request completes, so the when block runs once with both results.
     */
    override fun onTertiaryButtonClick(v: View) {
        // Both permissions go into one request. The combined result checks granted first, then the rationale
        // flag, and falls through to the settings dialog.
        val disposable = rxPermissions.requestEach(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .toList()
            .subscribe(Consumer<List<Permission>> { permissions ->
                when {
                    // Only this branch advances the wizard. With the rationale flag set, the dialog
                    // stays open and only a log line is written.
                    permissions.all { it.granted } -> wizard.navigateTo(this)
                    permissions.any { it.shouldShowRequestPermissionRationale } -> Timber.d(
                        "not all permissions granted: %s",
                        permissions.toString()
                    )
                    else -> {
                        // Reached when some permission is denied and none reports a rationale,
                        // which is what RxPermissions reports after "never ask again". For
                        // example, camera granted and audio denied without rationale lands here.
                        Timber.d(
                            "user denied with never ask again %s",
                            permissions.toString()
                        )
                        // After a permanent denial the system no longer shows its prompt, so only
                        // the app settings screen can grant access.
                        view?.showOpenSettingsDialog()
                    }
                }
            }, PermissionErrorConsumer)
        // Tying the subscription to the composite keeps it available for disposal along with the
        // others.
        disposable.addTo(disposables)
    }

    override fun onPrimaryButtonClick(v: View) {
        // Declining never triggers a permission request.
        view?.showPermissionDeniedDialog()
    }
}
