package com.callavik.callavik.ui.maintenance

import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import timber.log.Timber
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
     * failed request and restarts the interval; only a 401 reaches the error callback: the API
     * answers again, there is just no session to return.
     */
    fun startPolling() {
        // Poll every 10 seconds until the API answers again
        Observable.interval(10, TimeUnit.SECONDS)
                .flatMap { api.getUserSession().toObservable() }
                .retry { it.httpApiError?.status != ApiError.STATUS_401 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("request success, hiding maintenance screen")
                    // A success closes the view, but ticks keep going until stopPolling or detach
                    // clears them.
                    view?.close()
                }, { view?.close() })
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
