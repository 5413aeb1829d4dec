/*
 * Shows messages as Alerter banners over an activity that is held only through a WeakReference, so
 * the display never keeps the activity alive and shows nothing once it is gone. showError and
 * showResources only work out a title and text, then hand them to showMessage, which does all the
 * drawing. Errors always carry the localized error title, and only the text depends on the
 * exception type.
 */
package com.callavik.callavik.ui.base.errors

import android.app.Activity
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.remote.ApiException2
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.isNetworkError
import com.callavik.callavik.data.remote.json.ApiError
import com.callavik.callavik.ui.base.errors.MessageDisplay.MessageStyle
import com.google.android.gms.common.api.ApiException
import com.tapadoo.alerter.Alerter
import java.lang.ref.WeakReference

class SnackbarDisplay(private val weakActivity: WeakReference<Activity>,
                      private val resourceProvider: ResourceProvider) : MessageDisplay {
    override fun showError(t: Throwable, swipeToDismiss: Boolean) {
        val title = resourceProvider.getString(R.string.error)
        var message = resourceProvider.getString(R.string.default_error_message)
        if (t is ApiException2) {
            val error = t.httpApiError
            // Checked first: a response code equal to ApiError.STATUS_406 shows nothing at all.
            // Otherwise a non-blank API error title wins over the network message, and any other
            // ApiException2 keeps the default text.
            if (t.response?.code() == ApiError.STATUS_406) {
                return
            } else if (error != null && error.title.isNotBlank()) {
                message = error.title
            } else if (t.isNetworkError) {
                message = resourceProvider.getString(R.string.api_error_network)
            }
        } else if (t is ApiException) {
            message = t.localizedMessage
        } else if (t is Exception) {
            message = t.localizedMessage
        }

        showMessage(title, message, MessageStyle.ERROR, swipeToDismiss)
    }

    override fun showResources(titleRes: Int, messageRes: Int, style: MessageStyle,
                               swipeToDismiss: Boolean) {
        showMessage(resourceProvider.getString(titleRes), resourceProvider.getString(messageRes), style, swipeToDismiss)
    }

    override fun showMessage(title: String?, message: String?, style: MessageStyle, swipeToDismiss: Boolean) {
        val activity = weakActivity.get()
        if (activity != null) {
            val alerter = Alerter.create(activity)
                    .setTitle(title)
                    .setText(message)
                    .setDismissable(swipeToDismiss)
            // Only ERROR gets the error colour and icon; INFO, SUCCESS and WARNING all share the
            // accent colour and have no icon.
            when (style) {
                MessageStyle.ERROR -> {
                    alerter.setBackgroundColorRes(R.color.error)
                    alerter.setIcon(R.drawable.ic_alert_error)
                }
                else -> alerter.setBackgroundColorRes(R.color.colorAccent)
            }
            alerter.show()
        }
    }
}
