/*
 * Gives data-bound activities a common setup: a lazily built dependency component, injected
 * collaborators, a receiver for system time and date changes, and an app-lock dialog. The receiver
 * is registered in onCreate and unregistered in onDestroy. A subclass must be injected before it
 * calls initBinding, since initBinding reads the injected view model, container and locker.
 * initBinding inflates the layout, attaches the view model and configures the locker. The lock
 * dialog is requested after each resume.
 */
package com.callavik.callavik.ui.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.callavik.callavik.BR
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.commons.ContentViewProvider
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.settings.SettingsAccess
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.auth.SocketManager
import com.callavik.callavik.di.components.ActivityComponent
import com.callavik.callavik.di.ComponentProvider
import com.callavik.callavik.di.DaggerAppComponent
import com.callavik.callavik.di2.ActivityModule
import com.callavik.callavik.di2.TradeWizardModule
import com.callavik.callavik.service.SystemTimeChangedReceiver
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel
import com.callavik.callavik.ui.base.viewmodel.LifecycleViewModel
import com.callavik.callavik.ui.dialog.AppLockContract
import com.callavik.callavik.ui.dialog.UnlockListener
import com.callavik.callavik.util.ContextUtils
import timber.log.Timber
import javax.inject.Inject

/**
 * VM is the view model bound to the layout, and it is attached with this activity as its view.
 */
abstract class BaseActivity<B : ViewDataBinding, VM: LifecycleViewModel<*>> : AppCompatActivity(),
        ComponentProvider, SocketManager.SocketActivity, BaseView {

    protected lateinit var binding: B

    @Inject
    lateinit var viewModel: VM
    @Inject
    protected lateinit var viewContainer: ContentViewProvider
    @Inject
    lateinit var pinCodeProvide: SignatureStore
    @Inject
    lateinit var userManager: PreferencesStore
    @Inject
    lateinit var analyticsTracker: SettingsAccess
    @Inject
    lateinit var activityLocker: AppLockContract

    /**
     * This is handed to the locker only inside initBinding.
     */
    private var lockCallback: UnlockListener? = null
    private val systemTimeChangedReceiver = SystemTimeChangedReceiver()

    /**
     * Built once, on first access, with modules that receive this activity.
     */
    override val activityComponent: ActivityComponent by lazy {
        DaggerAppComponent.builder()
            .activityModule(ActivityModule(this))
            .tradeWizardModule(TradeWizardModule(this))
            .appComponent(CallavikApp.appComponent)
            .build()
    }

    /** The same component as activityComponent. */
    val activityComponent2: ActivityComponent
        get() = activityComponent

    /**
     * Has an effect only when called before initBinding, because the listener is passed to the
     * locker there.
     */
    fun setLockCallback(listener: UnlockListener?) {
        lockCallback = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED)
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
        // Each activity instance registers its own receiver, which onDestroy unregisters.
        registerReceiver(systemTimeChangedReceiver, intentFilter)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs on every return to the foreground, so the locker gets a chance to show its lock
        // dialog each time.
        activityLocker.showLockDialog()

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextUtils.requireContext(newBase))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its state into the same bundle, which comes back as
        // savedInstanceState when the activity is recreated.
        viewModel.saveState(outState)
    }

    override fun onDestroy() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // Catching it logs the case instead of crashing during destruction.
        try {
            unregisterReceiver(systemTimeChangedReceiver)
        } catch (e: IllegalArgumentException) {
            Timber.e("systemTimeChangedReceiver not registered")
        }

        // The view model is detached before the superclass finishes destruction.
        viewModel.detach()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun initBinding(savedInstanceState: Bundle?,
                              @LayoutRes viewId: Int) {
        // Inflates straight into the container view given for this activity, with attach set to
        // true, and exposes the view model to the layout as its viewModel variable.
        binding = DataBindingUtil.inflate(layoutInflater, viewId,
                viewContainer.forActivity(this), true)
        binding.setVariable(BR.viewModel, viewModel)

        // The generic cast is unchecked, so when this activity is not the view type the model
        // expects, the mismatch shows up as a ClassCastException from attach. This is tolerated
        // only for EmptyViewModel and is rethrown as a RuntimeException otherwise.
        try {
            (viewModel as LifecycleViewModel<BaseView>).attach(this, savedInstanceState)
        } catch (e: ClassCastException) {
            // This is okay as long as the ViewModel is of type EmptyViewModel.
            if (!(viewModel is EmptyViewModel<*>)) {
                throw RuntimeException(this.javaClass.simpleName + " must implement MvvmView subclass " +
                        "as declared in " + viewModel.javaClass.simpleName)
            }
        }

        // The locker gets its stores after attach, and a listener only if one was set beforehand.
        activityLocker.setUserManager(userManager)
        activityLocker.setPinCodeProvider(pinCodeProvide)
        lockCallback?.let { activityLocker.setListener(it) }
    }
}
