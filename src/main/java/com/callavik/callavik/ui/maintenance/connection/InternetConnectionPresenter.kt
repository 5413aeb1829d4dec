/*
 * Checks the device's connectivity every 10 seconds on the main thread and asks the view to open
 * the splash screen once an active network is connected. The subscription is held in a
 * CompositeDisposable. Both stopPolling and detach clear it, so the ticks stop when the screen
 * pauses or the view detaches.
 */
package com.callavik.callavik.ui.maintenance.connection

import android.content.Context
import android.net.ConnectivityManager
import com.callavik.callavik.CallavikApp
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InternetConnectionPresenter @Inject constructor(
        private val api: ApiService
) : BaseViewModel<InternetConnectionContract.View>(), InternetConnectionContract.Presenter {

    private val disposables = CompositeDisposable()

    fun startPolling() {
        // Check every 10 seconds whether a network connection is available again
        Observable.interval(10, TimeUnit.SECONDS)
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val connectivityManager = CallavikApp.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // activeNetworkInfo is null when there is no active network. Once connected,
                    // every tick calls openSplashScreen until polling stops. For example, calls
                    // come at 10 s and again at 20 s if the screen is still resumed.
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        view?.openSplashScreen()
                    }
                }, { Timber.e(it, "error while loading") })
                .addTo(disposables)
    }

    fun stopPolling() {
        // clear() disposes the current subscription but leaves the container usable, so a later
        // startPolling can add a new one.
        disposables.clear()
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }
}
