/*
 * Gives data-bound activities a shared setup: an activity component built lazily on top of the app
 * component, a binding whose viewModel variable is the injected view model, and the app lock. The
 * lock gets the preference and signature stores at creation and is asked to show its dialog after
 * every resume. Injection must be done before onCreate runs, since onCreate reads the view model
 * and the lock fields at once.
 */
package com.callavik.callavik.ui.base

import android.arch.lifecycle.ViewModelProvider
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.callavik.callavik.BR
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.commons.SignatureStore
import com.callavik.callavik.commons.settings.SettingsAccess
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.di.ComponentProvider
import com.callavik.callavik.di.DaggerAppComponent
import com.callavik.callavik.di.components.ActivityComponent
import com.callavik.callavik.di2.ActivityModule
import com.callavik.callavik.di2.TradeWizardModule
import com.callavik.callavik.ui.base.viewmodel.BaseAndroidViewModel
import com.callavik.callavik.ui.dialog.AppLockContract
import javax.inject.Inject

/**
 * Base for data-bound activities whose view model is an arch ViewModel. The subclass injects
 * itself before super.onCreate; onCreate then sets the layout with the view model bound to it and
 * wires the app lock.
 */
abstract class BaseAndroidViewModelActivity<B : ViewDataBinding, VM : BaseAndroidViewModel> : AppCompatActivity(),
        ComponentProvider {

    protected lateinit var binding: B

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: VM
    @Inject
    lateinit var appPreferences: SettingsAccess
    @Inject
    lateinit var activityLocker: AppLockContract
    @Inject
    lateinit var pinCodeProvider: SignatureStore
    @Inject
    lateinit var userManager: PreferencesStore

    @get:LayoutRes
    abstract val layoutXmlId: Int

    /**
     * Built on first access, so it is ready when the subclass injects itself before
     * super.onCreate; the same instance then serves fragments and view holders through
     * ComponentProvider.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutXmlId)
        binding.setVariable(BR.viewModel, viewModel)
        // Lets LiveData used in the layout update the views while this activity is started.
        binding.setLifecycleOwner(this)
        viewModel.clear()
        // Set here so both stores are in place before onPostResume first asks the lock for its
        // dialog.
        activityLocker.setUserManager(userManager)
        activityLocker.setPinCodeProvider(pinCodeProvider)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Called after every resume, so coming back to any of these activities gives the lock a
        // chance to show its dialog.
        activityLocker.showLockDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
