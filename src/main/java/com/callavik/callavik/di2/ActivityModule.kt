/*
 * Builds activity-bound objects from the single AppCompatActivity passed to the constructor:
 * navigation, toast and snackbar displays, a recaptcha token Single, a settings resolver, an app
 * lock presenter, a permissions helper and a PIN signer chosen by platform version. Most providers
 * construct a new object around that activity on every call, so their results are tied to one
 * activity instance.
 */
package com.callavik.callavik.di2

import android.content.Context
import android.os.Build
import android.support.v7.app.AppCompatActivity
import com.callavik.callavik.commons.EcPinKeySigner
import com.callavik.callavik.commons.EcPinSigner
import com.callavik.callavik.commons.RsaPinSigner
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.settings.SettingsAccess
import com.callavik.callavik.commons.settings.SettingsResolver
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.EventBus
import com.callavik.callavik.data.RecaptchaTokenSource
import com.callavik.callavik.ui.base.errors.ActivityAnchor
import com.callavik.callavik.ui.base.errors.Anchor
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.SnackbarDisplay
import com.callavik.callavik.ui.base.errors.ToastDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.navigation.ActivityNavigator
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.dialog.AppLockContract
import com.callavik.callavik.ui.dialog.AppLockPresenter
import com.callavik.callavik.ui.verification.VerificationWizardActivity
import com.callavik.callavik.ui.verification.WizardDataHost
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Single
import java.lang.ref.WeakReference

class ActivityModule(private val activity: AppCompatActivity) {

    fun provideContext(): Context = activity

    fun provideBaseRouter(): Navigator = ActivityNavigator(activity)

    /**
     * Despite its name, returns a Toaster, namely a ToastDisplay on this activity.
     */
    fun provideViewModelFactory(resourceProvider: ResourceProvider): Toaster = ToastDisplay(activity, resourceProvider)

    /**
     * The snackbar display receives the activity only through a WeakReference rather than a strong
     * reference.
     */
    fun provideResourceViewModel(resourceProvider: ResourceProvider): MessageDisplay = SnackbarDisplay(WeakReference(activity), resourceProvider)

    fun provideNavigator(): Anchor = ActivityAnchor(activity)

    fun provideStringStream(resourceProvider: ResourceProvider): Single<String> = RecaptchaTokenSource(activity, resourceProvider)

    fun provideContentResolverWrapper(): SettingsAccess = SettingsResolver(activity.contentResolver)

    fun provideDialogManager(rxbus: EventBus): AppLockContract = AppLockPresenter(activity, activity.supportFragmentManager, rxbus)

    /**
     * Casts the activity, so calling this from any activity other than VerificationWizardActivity
     * throws ClassCastException; the result is that activity's existing viewModel, not a new
     * object.
     */
    fun provideVerificationWizard(): WizardDataHost = (activity as VerificationWizardActivity).viewModel

    fun provideProgressDialog(): RxPermissions = RxPermissions(activity)

    /**
     * Branches are checked top-down, so the P branch must precede the M branch, which every P
     * device also satisfies: API 28 and up gets EcPinKeySigner, API 23 to 27 gets EcPinSigner (API
     * 26, for example), and anything older gets RsaPinSigner.
     */
    fun provideDeviceInfo(): SignatureStore = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> EcPinKeySigner(activity)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> EcPinSigner(activity)
        else -> RsaPinSigner(activity)
    }
}
