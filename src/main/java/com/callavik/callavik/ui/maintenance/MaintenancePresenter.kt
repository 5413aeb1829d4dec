package com.callavik.callavik.ui.maintenance

import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import e.a.a_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MaintenancePresenter @Inject constructor(
        val api: ApiService
) : BaseViewModel<MaintenanceContract.View>(), MaintenanceContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * The first request goes out after 10 seconds, not immediately. retry() resubscribes after a
     * failed request and restarts the interval, so the error callback is not normally reached.
     */
    fun startPolling() {
        // Poll every 10 seconds until the API answers again
        Observable.interval(10, TimeUnit.SECONDS)
                .flatMap { api.getUserSession().toObservable() }
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    a_2.a("request success, hiding maintenance screen")
                    // A success closes the view, but ticks keep going until stopPolling or detach
                    // clears them.
                    view?.close()
                }, { a_2.d(it, "error while loading") })
                .addTo(disposables)
    }

    fun stopPolling() {
        // clear() disposes the poll but leaves the container usable, so startPolling can run
        // again.
        disposables.clear()
    }

    override fun detach() {
        super.detach()
        disposables.clear()
    }
}
