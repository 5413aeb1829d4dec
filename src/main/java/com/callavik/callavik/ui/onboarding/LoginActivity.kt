/*
 * Shows the login form in a single fragment container. When the launching intent carries both
 * user_id and device_code, it passes them along to the form.
 */
package com.callavik.callavik.ui.onboarding

import android.os.Bundle
import com.callavik.callavik.R
import com.callavik.callavik.databinding.SingleFrameBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel
import javax.inject.Inject

class LoginActivity : BaseActivity<SingleFrameBinding, EmptyViewModel<BaseView>>() {

    override fun keepSocketOpen(): Boolean {
        return false
    }

    override fun connectOnStart(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the navigator is used below, or reading the lateinit field
        // throws.
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_login)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it would reset the form.
        if (savedInstanceState == null) {

            val bundle = Bundle()
            // If either extra is missing, the fragment gets an empty bundle.
            if (intent.hasExtra("user_id") && intent.hasExtra("device_code")) {
                bundle.putString("user_id", intent.getStringExtra("user_id"))
                bundle.putString("device_code", intent.getStringExtra("device_code"))
            }

            navigator.replaceFragment(R.id.login_fragment_container, LoginFormFragment(), bundle)
        }
    }

    @Inject
    lateinit var navigator: Navigator
}
