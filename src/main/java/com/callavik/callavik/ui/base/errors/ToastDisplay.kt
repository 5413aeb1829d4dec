/*
 * Shows plain Toasts on a FragmentActivity. Text, resource and error calls all end in makeToast,
 * which builds a new Toast on every call and keeps only the latest one in a field.
 */
package com.callavik.callavik.ui.base.errors

import android.support.v4.app.FragmentActivity
import android.widget.Toast
import com.callavik.callavik.R
import com.callavik.callavik.commons.resources.ResourceProvider
import com.callavik.callavik.data.remote.ApiException2
import com.callavik.callavik.data.remote.httpApiError
import com.callavik.callavik.data.remote.isNetworkError

class ToastDisplay(val activity: FragmentActivity, private val resourceProvider: ResourceProvider) : Toaster {
    private var toast: Toast? = null

    override fun showText(title: String, duration: Int) {
        makeToast(title, duration)
    }

    /**
     * Maps ApiException2 the same way SnackbarDisplay does, but without the STATUS_406 check;
     * every other Throwable gets the default message, always as a short toast.
     */
    override fun showError(t: Throwable) {
        var message = resourceProvider.getString(R.string.default_error_message)
        if (t is ApiException2) {
            val error = t.httpApiError
            if (error != null && error.title.isNotBlank()) {
                message = error.title
            } else if (t.isNetworkError) {
                message = resourceProvider.getString(R.string.api_error_network)
            }
        }
        showText(message, Toast.LENGTH_SHORT)
    }

    override fun showResource(titleRes: Int, duration: Int) {
        // Resolves the string through the activity rather than through resourceProvider.
        val string = activity.getString(titleRes)
        makeToast(string, duration)
    }

    private fun makeToast(title: String, duration: Int) {
        toast = Toast.makeText(activity, title, duration)
        toast?.show()
    }
}
