/*
 * Shows the splash layout while master data is fetched, then routes the user to the main screen or
 * to onboarding. Navigation waits until at least one second has passed since onCreate:
 * scheduleNavigation either posts this Runnable on a main-thread Handler or calls run directly.
 * Some load failures, such as having no network or getting a 503 or unprocessable status, leave
 * the splash in place without navigating. onDestroy drops the subscription and any pending post,
 * so run does not fire on a destroyed activity.
 */
package com.callavik.callavik.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.view.ViewCompat
import android.view.animation.AccelerateInterpolator
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.R
import com.callavik.callavik.data.DataRepository
import com.callavik.callavik.data.PreferencesStore
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.databinding.SplashScreenBinding
import com.callavik.callavik.ui.base.BaseActivity
import com.callavik.callavik.ui.base.marker.BaseView
import com.callavik.callavik.ui.base.navigation.Navigator
import com.callavik.callavik.ui.base.viewmodel.EmptyViewModel
import com.callavik.callavik.ui.main.MainActivity
import com.callavik.callavik.ui.onboarding.OnboardingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashscreenActivity : BaseActivity<SplashScreenBinding, EmptyViewModel<BaseView>>(), Runnable {

    /**
     * start does nothing once isShown reports true; otherwise it launches the splash in a new task
     * and clears the activities above it.
     */
    companion object {
        private var splashShown = false
        fun isShown() = splashShown
        fun start(context: Context) {
            if (isShown())
                return
            context.startActivity(Intent(context, SplashscreenActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    @Inject internal lateinit var navigator: Navigator
    @Inject lateinit var usermanager: PreferencesStore
    @Inject lateinit var dataRepo: DataRepository
    @Inject internal lateinit var api: ApiService
    /**
     * Uptime in milliseconds when onCreate ran; the one second minimum is counted from here.
     */
    private var startTime = 0L

    // minimum time the splash screen stays visible
    private val splashDuration = TimeUnit.SECONDS.toMillis(1)

    private var handler = Handler(Looper.getMainLooper())

    private val disposables = CompositeDisposable()

    override fun connectOnStart() = false
    override fun keepSocketOpen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        initBinding(savedInstanceState, R.layout.activity_splashscreen)
        startTime = SystemClock.uptimeMillis()
        // Results are observed on the main thread because both branches use the main Handler,
        // touch views or start activities.
        api.getMasterdata().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ masterData ->
                    dataRepo.setMasterData(masterData)
                scheduleNavigation()
            }, { error ->
                Timber.d(error, "error while loading master data ")

                // Failures with no network, or with status 503 or unprocessable, return without
                // navigating, so the splash stays up. Any other error still moves on, without
                // master data having been stored.
                val apiEx = error.httpApiError
                if(!hasNetworkConnection()){
                    return@subscribe
                }else {
                    if(apiEx != null && (ApiError.STATUS_503 == apiEx.status || ApiError.STATUS_UNPROCESSABLE == apiEx.status)){
                        return@subscribe
                    }else{
                        scheduleNavigation()
                    }
                }
            }).addTo(disposables)

    }

    /**
     * Uses the application context from the app component; a null active network counts as
     * offline.
     */
    private fun hasNetworkConnection(): Boolean{
        val connectivityManager: ConnectivityManager = CallavikApp.appComponent.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected

    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        handler.removeCallbacks(this)
    }

    /**
     * Despite its name, elapsed is negative while part of the minimum time remains. Example: start
     * 5000 and now 5300 give elapsed 5300 - 6000 = -700, so run is posted after 700 ms. At now
     * 6200 elapsed is 200, so run happens at once.
     */
    private fun scheduleNavigation() {
        val elapsed = SystemClock.uptimeMillis() - (startTime + splashDuration)
        if (elapsed <= 0) {
            handler.postDelayed(this, -elapsed)
        } else {
            run()
        }
    }

    /**
     * When notifications are enabled the user goes to MainActivity and the splash is finished.
     * Otherwise onboarding opens, and the splash is not finished on that branch.
     */
    override fun run() {
        if (usermanager.isNotificationsEnabled()) {
            navigator.openActivity(MainActivity::class.java)
            finish()
        } else {
            val transitionName = ViewCompat.getTransitionName(binding.splashscreenLogoIv)
            // Without a transition name on the logo there is no shared element to animate, so
            // onboarding opens directly.
            if (transitionName.isNullOrEmpty()) {
                navigator.openActivity(OnboardingActivity::class.java)
            } else {
                val currentY = binding.splashscreenLogoIv.y

                // Animates translationY toward minus (logo y minus target view height). For y 800
                // and a target view 200 px high, the end value is -600, which lifts the logo 600
                // px.
                val translateAnimation = ValueAnimator.ofFloat(-(currentY - binding.viewtoanimateto.height))
                translateAnimation.addUpdateListener { val value = it.animatedValue as Float
                    binding.splashscreenLogoIv.translationY = value}
                translateAnimation.addListener(object : AnimatorListenerAdapter() {
                    // Onboarding starts only after the lift ends, with the logo as the shared
                    // element under the name onboarding_logo_transition.
                    override fun onAnimationEnd(animation: Animator) {
                        val opts = ActivityOptionsCompat.makeSceneTransitionAnimation(this@SplashscreenActivity,
                                binding.splashscreenLogoIv,
                                "onboarding_logo_transition")
                        navigator.openActivityWithOptions(OnboardingActivity::class.java, opts)
                    }
                })
                // The lift runs on an accelerating curve over 400 ms.
                translateAnimation.interpolator = AccelerateInterpolator(1.5f)
                translateAnimation.duration = 400
                translateAnimation.start()

            }
        }
    }

}
