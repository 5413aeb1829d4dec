/*
 * Hosts the PIN enrollment screen under a create-PIN title. It keeps autofill out of the window
 * and exposes a shared flag that says whether an instance is currently started.
 */
package com.callavik.callavik.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.View
import com.callavik.callavik.R
import com.callavik.callavik.databinding.RegisterPinBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.marker.BaseView

class EnrollPinActivity : BaseActivity<RegisterPinBinding, EnrollPinViewModel>(), BaseView {

    /**
     * The flag is in the companion, so every instance shares it and only this class can write it;
     * if two instances exist, the first one to stop clears it.
     */
    companion object {
        // True while the activity is between onStart and onStop.
        var isStarted: Boolean = false
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_enroll_pin)
        supportActionBar?.title = getString(R.string.create_a_pin)
        // Autofill exists from API 26; excluding the whole view tree keeps autofill services from
        // filling or saving the PIN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }

    }

    override fun onStart() {
        super.onStart()
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }
}
