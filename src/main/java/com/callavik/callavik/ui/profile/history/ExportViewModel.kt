/*
 * Downloads a transaction export, asks for WRITE_EXTERNAL_STORAGE, and then passes the bytes to
 * the attached ExportView. The download result is observed on the main thread. Failures go to
 * alerter, and a denied permission shows a toast instead. Both subscriptions join disposables, so
 * detach drops any result still pending.
 */
package com.callavik.callavik.ui.profile.history

import android.Manifest
import com.callavik.callavik.R
import com.callavik.callavik.data.remote.ApiService
import com.callavik.callavik.ui.base.errors.MessageDisplay
import com.callavik.callavik.ui.base.errors.Toaster
import com.callavik.callavik.ui.base.viewmodel.BaseViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class ExportViewModel @Inject
constructor(
    private val api: ApiService,
    private val rxPermissions: RxPermissions,
    val toaster: Toaster,
    val alerter: MessageDisplay) : BaseViewModel<ExportView>() {
  private val disposables = CompositeDisposable()

  // format goes unchanged to exportTrades and is later compared to "pdf". Any other value, such as
  // "PDF" or "csv", is passed to showCsv.
  fun exportTransactions(format: String) {
    api
        .exportTrades(format)
        .observeOn(mainThread())
        .subscribe({
          Timber.d("successfully loaded export")
          writeFile(it.bytes(), format)
        }, {
          Timber.e(it, "error while loading export")
          alerter.showError(it)
        })
        .addTo(disposables)
  }

  private fun writeFile(bytes: ByteArray, format: String)  {
    // Requests only one permission, so a single Permission result is evaluated.
    rxPermissions
        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe({ permission ->
          if (permission.granted) {
            if (format == "pdf") {
              // If no view is attached, view is null and the bytes are dropped without notice.
              view?.showPdf(bytes)
            } else {
              view?.showCsv(bytes)
            }
          } else {
            toaster.showResource(R.string.export_write_permission_needed_message)
          }
        }, {
          // An IOException thrown by showPdf or showCsv inside the success lambda also ends up
          // here. RxJava 2 lambda subscribers route onNext failures to onError.
          Timber.e(it, "error while requesting write permissions or writing export")
          alerter.showError(it)
        })
        .addTo(disposables)
  }

  override fun detach() {
    super.detach()
    disposables.clear()
  }
}
